package app.sheet

/** The sheet navigator whose sheet content ComposeLambda kind 7 draws. */
typealias SheetContent = app.sheets.SheetNavigator
