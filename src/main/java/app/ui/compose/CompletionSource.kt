/*
 * Names a Play services TaskCompletionSource of any value as CompletionSource.
 */
package app.ui.compose

typealias CompletionSource = com.google.android.gms.tasks.TaskCompletionSource<Any?>
