package typefaces

/** The text view that a font callback sets the retrieved typeface on. */
typealias TypefaceHolder = android.widget.TextView
