package serializer

import kotlinx.serialization.StringFormat

/**
 * The text format that ConverterFactory encodes request bodies with and decodes responses with.
 */
class JdkSslProviderFactory(val format: StringFormat)
