package app.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

/** The navigation host's view model in a view-model store. */
class AppViewModel : ViewModel()

object AppViewModelFactory {
    val instance: ViewModelProvider.Factory = viewModelFactory { initializer { AppViewModel() } }
}
