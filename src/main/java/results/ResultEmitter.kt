package results

/** An SDK listener that receives results and values (TaggedRunnable tags 7-12 and 16-19). */
interface ResultEmitter {
    fun onResult(result: Any?)

    fun onValue(value: ResultValue)
}

interface ResultValue
