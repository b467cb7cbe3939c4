package api.instances

import app.instance.Instance
import app.instance.InstancesResponse
import app.instance.UpdateInstanceRequest
import instance.CreateInstanceRequest
import instance.CreateInstanceResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The signed-in user's instances on the server. Creating one answers only its id; the instance
 * itself is read with getInstance.
 */
interface InstancesApi {
    @GET("machines")
    suspend fun fetchInstances(): InstancesResponse

    @POST("machines")
    suspend fun createInstance(@Body request: CreateInstanceRequest): CreateInstanceResponse

    @GET("machines/{id}")
    suspend fun getInstance(@Path("id") id: String): Instance

    @PUT("machines/{id}")
    suspend fun updateInstance(@Path("id") id: String, @Body request: UpdateInstanceRequest): Instance

    @DELETE("machines/{id}")
    suspend fun deleteInstance(@Path("id") id: String)
}
