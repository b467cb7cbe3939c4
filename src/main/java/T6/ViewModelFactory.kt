package T6

/** Builds the injected view models in a view-model component and leaves the others to the default factory. */
typealias ViewModelFactory = dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
