package E1

import androidx.lifecycle.viewmodel.CreationExtras

/** The retained holder of the activity's view-model creation extras (Hilt's SavedStateHandleHolder). */
class TaskWrapper(var defaultViewModelCreationExtras: CreationExtras?)
