package app.dialog

import app.design.theme.color as tokenColor

/** A backdrop in [color] around the outline of [shape], drawn behind the content: an outer border. */
fun OuterBorderDraw(shape: Any?, color: Long, kind: Int) = MultiDrawer(shape, tokenColor(color), kind)

/** The backdrop a button's press effect draws around [shape]. */
fun ShapeBackgroundDraw(shape: Any?, color: Long, kind: Int) = MultiDrawer(shape, tokenColor(color), kind)

typealias BorderedContentRestart = ButtonSlotLambda
