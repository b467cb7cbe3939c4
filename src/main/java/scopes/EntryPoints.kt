package scopes

import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

/** Entry point of an activity component, by which its view-model factory is looked up. */
interface ActivityEntryPoint

/** A view-model component: it maps each injected view model's class to the provider that builds it. */
interface ViewModelEntryPoint : ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint
