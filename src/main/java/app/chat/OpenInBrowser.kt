/*
 * Chat event asking the UI to open url in a browser.
 */
package app.chat

data class OpenInBrowser(val url: String) : ChatEvent {
    override fun toString(): String = "OpenInBrowser(url=$url)"
}
