/*
 * Names app.ui.views.ViewUtils in the app.ui.common package as well.
 */
package app.ui.common

typealias ViewUtils = app.ui.views.ViewUtils
