package app.chat

/**
 * The chat screen's pager pages, in page order.
 */
enum class ChatTab {
    Code,
    Preview;

    companion object {
        val CODE = Code
        val PREVIEW = Preview
        val BrowserPreview = Preview

        /** Tabs by page index. */
        @JvmField
        val byKey: Map<Int, ChatTab> = entries.associateBy { it.ordinal }

        @JvmStatic
        fun defaultTab(): ChatTab = Code
    }
}
