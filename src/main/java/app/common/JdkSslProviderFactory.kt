package app.common

/** Holds one value: a content info, or the text input session. */
class JdkSslProviderFactory(val value: Any?)
