package app.widgets

/** Something the user can click. */
interface ClickableItem {
    val onClick: () -> Unit
}
