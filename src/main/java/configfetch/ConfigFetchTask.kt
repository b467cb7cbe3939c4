package configfetch

import config.ConfigHolder

/** A report queue that flushes its transport at the highest priority (TaggedRunnable tag 21). */
interface ConfigFetchTask {
    val configHolder: ConfigHolder
}
