/*
 * Builds the polymorphic serializer for the Command hierarchy under a long dotted serial name. It
 * pairs each listed Command subclass with the serializer used for it. Stateless commands go
 * through ObjectSerializer with their INSTANCE, so decoding those names returns that same
 * instance. ChatRestoreMessage is handled by ChatRestoreSerializer, whose chat.restore name
 * matches the entry in this table.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.instance.message

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

object InstanceRequestSerializers {
    /**
     * A new SealedClassSerializer is built on every call. Its two arrays are paired by position,
     * so any subclass added to or reordered in one array must be changed in the same slot of the
     * other.
     */
    @OptIn(InternalSerializationApi::class)
    fun serializer(): KSerializer<Command> =
        SealedClassSerializer(
            serialName = "ai.instance.appbuilder.android.data.model.instance.InstanceRequest",
            baseClass = Command::class,
            subclasses = arrayOf(
                AppRestartCommand::class,
                AppStartCommand::class,
                ChatMessage::class,
                ChatRestoreMessage::class,
                ChatStatusCommand::class,
                ChatStopCommand::class,
                GetAppStatusCommand::class,
            ),
            subclassSerializers = arrayOf(
                ObjectSerializer("app.restart", AppRestartCommand.INSTANCE),
                ObjectSerializer("app.start", AppStartCommand.INSTANCE),
                ChatSendSerializer,
                ChatRestoreSerializer,
                ObjectSerializer("chat.status", ChatStatusCommand.INSTANCE),
                ObjectSerializer("chat.stop", ChatStopCommand.INSTANCE),
                ObjectSerializer("app.getStatus", GetAppStatusCommand.INSTANCE),
            ),
        )
}
