package app.main

/** Where the app update check stands. */
sealed interface AiResponse {
    data object CheckingForUpdate : AiResponse

    data object NoUpdate : AiResponse
}
