/*
 * Names theme.SequenceUtils in the app.ui.util package.
 */
package app.ui.util

typealias SequenceUtils = theme.SequenceUtils
