/*
 * Assembles the sealed-class serializer that maps the server's socket messages to Event subclasses
 * by serial name. Each call of serializer() builds a new instance that pairs every listed Event
 * class with the serializer that encodes its message.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.instance.message

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * Builds the polymorphic serializer for Event, the messages the server sends on the app's socket.
 * Each subclass is told apart by its serial name, such as "app.status".
 */
object InstanceResponseSerializer {
    /**
     * The two arrays are paired by position: the n-th class uses the n-th serializer. For example,
     * ChatTasksPackage and ChatTasksPackageSerializer are both tenth. A new message type has to go
     * into both lists at the same index. An Event subclass left out of the lists cannot be encoded
     * or decoded through this serializer.
     */
    @OptIn(InternalSerializationApi::class)
    fun serializer(): KSerializer<Event> =
        SealedClassSerializer(
            serialName = "ai.instance.appbuilder.android.data.model.instance.InstanceResponse",
            baseClass = Event::class,
            subclasses = arrayOf(
                AppStatus2::class,
                AppErrorMessage::class,
                AppStdOut::class,
                AppStdError::class,
                GetPackagesStatus::class,
                ChatText::class,
                ChatExplanation::class,
                ChatConfirmation::class,
                ChatTasksFile::class,
                ChatTasksPackage::class,
                ChatTasksDatabaseMigrateMessage::class,
                ChatTasksDatabaseMigrateError::class,
                ChatCompleted::class,
                ChatStatusMessage::class,
                ChatError::class,
            ),
            subclassSerializers = arrayOf(
                AppStatusSerializer,
                AppErrorSerializer,
                AppStdoutSerializer,
                AppStdErrorSerializer,
                GetPackagesStatusSerializer,
                ChatTextSerializer,
                ChatExplanationSerializer,
                ChatConfirmationSerializer,
                ChatTasksFileSerializer,
                ChatTasksPackageSerializer,
                ChatTasksDatabaseMigrateSerializer,
                ChatTasksDatabaseMigrateErrorSerializer,
                ChatCompletedSerializer,
                ChatStatusSerializer,
                ChatErrorSerializer,
            ),
        )
}
