/*
 * Keeps a paywall-sorted cache of instances in step with a remote API. loadInstancesIfStale
 * returns the shared flow at once and refreshes it in the background when empty or over a minute
 * old. The other calls hit the API first and only then patch the list, so a thrown error leaves it
 * untouched. Fetching one instance also publishes it on a replayed selection flow.
 */
package app.instances

import instance.CreateInstanceRequest
import app.instance.Instance
import app.instance.UpdateInstanceRequest
import instancesapi.InstancesApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.Instant
import kotlin.random.Random

class InstancesRepository(
    private val instancesApi: InstancesApi,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * In this class every change goes through update, which applies each edit atomically, so
     * concurrent edits are not lost.
     */
    @JvmField internal val instances = MutableStateFlow<List<Instance>>(emptyList())
    val instancesFlow = instances.asStateFlow()
    /**
     * Null until a background refresh succeeds, so the staleness check cannot pass before then.
     */
    @JvmField internal var lastUpdated: Instant? = null
    /**
     * Replay of one gives late subscribers the latest instance.
     */
    private val selected = MutableSharedFlow<Instance>(replay = 1)
    // The instance opened last, as the server returned it.
    val selectedInstance: SharedFlow<Instance> = selected.asSharedFlow()

    fun loadInstancesIfStale(): StateFlow<List<Instance>> {
        // An empty list always triggers a fetch.
        if (instances.value.isNotEmpty()) {
            // Example: updated 30000 ms ago returns the cache; 61000 ms ago refreshes.
            val now = Instant()
            val updated = lastUpdated
            // A non-empty list refreshed within the last minute is served as is
            if (updated != null && now.millis - updated.millis <= 60000L) {
                return instancesFlow
            }
        }
        // The fetch runs in a new scope, so the flow is returned before the list changes; collect
        // it to see the refresh.
        CoroutineScope(ioDispatcher).launch {
            try {
                withContext(ioDispatcher) {
                    val response = instancesApi.fetchInstances()
                    // sortedWith is stable, so equal paywall values keep server order.
                    val sorted = response.machines.sortedWith(compareBy { instance ->
                        instance.paywall
                    })
                    instances.update { sorted }
                    lastUpdated = Instant()
                }
            } catch (e: Exception) {
                // A failed refresh keeps the current list
            }
        }
        return instancesFlow
    }


    suspend fun requestInstance(name: String): Instance {
        // Only the id of the create response is used; the list gets the record re-read from the
        // server.
        val instanceId = instancesApi.createInstance(CreateInstanceRequest(displayName = name)).id
        val instance = instancesApi.getInstance(instanceId)
        // lastUpdated is not touched, so the next staleness refresh is not delayed.
        instances.update { previous ->
            (previous + instance).sortedWith(compareBy { it.paywall })
        }
        return instance
    }

    suspend fun fetchInstance(): Instance {
        // nextInt spans the full Int range, so a name like "Instance - -42" is possible.
        val name = "Instance - " + Random.nextInt()
        return requestInstance(name)
    }

    suspend fun fetchInstance(instance: Instance): Instance {
        val fetched = instancesApi.getInstance(instance.id)
        // An id not in the list leaves it unchanged, but the instance is still emitted.
        instances.update { list -> list.map { if (it.id == fetched.id) fetched else it } }
        selected.emit(fetched)
        return fetched
    }

    suspend fun removeInstance(instance: Instance) {
        instancesApi.deleteInstance(instance.id)
        instances.update { list ->
            list.filterNot { it.id == instance.id }
        }
    }

    suspend fun updateInstance(instance: Instance) {
        // Only name, pin and deployment flags are sent; the server's reply goes into the list.
        val instance = instancesApi.updateInstance(
            instance.id,
            UpdateInstanceRequest(
                displayName = instance.displayName,
                isPinned = instance.isPinned,
                isDeploymentEnabled = instance.isDeploymentEnabled,
            )
        )
        // Drop then append adds the instance even if it was not cached.
        instances.update { list ->
            list.filterNot { it.id == instance.id }
                .plus(instance)
                .sortedWith(compareBy { instance -> instance.paywall })
        }
    }

}
