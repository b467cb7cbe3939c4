package providers

import javax.inject.Provider

/** Provides one binding of a component. */
interface ObjectProvider : Provider<Any?>
