/*
 * Lists the three states that the web socket client reports.
 */
package app.websocket

enum class ConnectionState {
    Connecting,
    Connected,
    Disconnected,
}
