/*
 * Adapts the serializer's format into Retrofit converters by delegating to the
 * kotlinx-serialization converter factory built for contentType.
 */
package converter

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import serializer.JdkSslProviderFactory
import java.lang.reflect.Type

/**
 * Retrofit converters that read and write bodies of contentType with the serializer's format.
 */
class ConverterFactory(contentType: MediaType, serializer: JdkSslProviderFactory) : Converter.Factory() {
    /**
     * Built once per factory, so every converter shares the same format and media type.
     */
    private val delegate = serializer.format.asConverterFactory(contentType)

    /**
     * Returns whatever the delegate returns, including null, which makes Retrofit try the next
     * factory.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? = delegate.responseBodyConverter(type, annotations, retrofit)

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody>? =
        delegate.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
}
