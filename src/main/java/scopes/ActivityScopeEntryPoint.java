package scopes;

import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;

/** An activity component as the view-model factories of navigation entries read it: view-model keys and component builder. */
public interface ActivityScopeEntryPoint extends HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
}
