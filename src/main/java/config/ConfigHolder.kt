package config

import com.google.android.datatransport.runtime.TransportContext

/** A data-transport transport as TaggedRunnable's tag 21 reads it: the context its events are sent in. */
interface ConfigHolder {
    val request: TransportContext
}
