package app.model

import app.chat2.ChatItem
import app.chat2.ItemStatus
import java.util.UUID

/** The card that closes a finished AI response. */
data class CompletionItem(val status: CompletionStatus, override val id: String = UUID.randomUUID().toString()) : ChatItem

enum class CompletionStatus { Done }

/** A task's current step: what happens ([status]) to which file or package ([name]). */
data class TaskProgress(val status: ItemStatus, val name: String)

enum class TaskStatus { InProgress, Complete }

/** A saved schedule entry; [start] and [end] are packed times. */
data class ScheduleEntry(
    val id: Int,
    val title: String,
    val subtitle: String,
    val start: Long,
    val end: Long,
    val createdAt: Long,
)
