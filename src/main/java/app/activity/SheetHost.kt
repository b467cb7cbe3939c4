package app.activity

/** What a bottom sheet closes through: the activity's back dispatcher. */
typealias SheetHost = androidx.activity.OnBackPressedDispatcher
