package config

import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule
import org.joda.time.Instant

/**
 * Settings applied to a JsonBuilder; kind 3 is the one for the server's REST and socket messages:
 * unknown keys are skipped and the @Contextual Instant fields are ISO-8601 strings.
 */
class JsonOptions(val kind: Int) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
        builder.serializersModule = SerializersModule {
            contextual(Instant::class, InstantSerializer)
        }
    }
}
