/*
 * Supplies the serializer for a numeric kind, built when invoked rather than at construction. The
 * file suppressions allow a direct call to the library's internal object serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package json.serializers

import app.instance.message.AppRestartCommand
import app.instance.message.AppStartCommand
import app.instance.message.AppStatus
import app.instance.message.ChatStatusCode
import app.instance.message.ChatStatusCommand
import app.instance.message.ChatStopCommand
import app.instance.message.ChatTasksDatabaseMigrateProgress
import app.instance.message.GetAppStatusCommand
import app.instance.message.PackageStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Lazy source of the socket messages' serializers: kinds 5 to 9 are the command objects, 10 to
 * 12 and 17 the payload enums.
 */
class ChildSerializerFactory(private val kind: Int) : () -> KSerializer<*> {
    /**
     * Any kind outside 5 to 12, not just 17, yields the PackageStatus serializer; for example,
     * kind 3 and kind 17 both return it.
     */
    override fun invoke(): KSerializer<*> = when (kind) {
        // Each command object is serialized under its literal name, such as "app.restart" for kind
        // 5, and decodes to its single instance.
        5 -> ObjectSerializer("app.restart", AppRestartCommand.INSTANCE)
        6 -> ObjectSerializer("app.start", AppStartCommand.INSTANCE)
        7 -> ObjectSerializer("chat.status", ChatStatusCommand.INSTANCE)
        8 -> ObjectSerializer("chat.stop", ChatStopCommand.INSTANCE)
        9 -> ObjectSerializer("app.getStatus", GetAppStatusCommand.INSTANCE)
        10 -> AppStatus.serializer()
        11 -> ChatStatusCode.serializer()
        12 -> ChatTasksDatabaseMigrateProgress.serializer()
        else -> PackageStatus.serializer()
    }
}
