package api

import retrofit2.http.DELETE

/**
 * The signed-in user's account. sync deletes it on the server together with its instances and
 * settings; the caller signs out afterwards.
 */
interface AccountApi {
    @DELETE("account")
    suspend fun sync()
}
