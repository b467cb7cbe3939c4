package usage

import retrofit2.http.GET
import usage.model.InstanceUsage

/**
 * The signed-in user's usage against the limits of the plan; InstanceUsage.resolveUsageState
 * applies the tier.
 */
interface UsageApi {
    @GET("usage")
    suspend fun fetchUsage(): InstanceUsage
}
