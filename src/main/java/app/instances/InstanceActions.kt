package app.instances

/** The overview screen's view model, which renames and deletes apps from their action sheet. */
typealias InstanceActionsViewModel = R.InstancesViewModel

/** An action of the app sheet: ordinal 0 renames, 1 deletes. */
typealias RenameAction = R.InstanceSheetPage
