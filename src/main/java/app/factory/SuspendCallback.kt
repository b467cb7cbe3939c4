/*
 * Gives the lifecycle ViewModelProvider.Factory type the alias SuspendCallback.
 */
package app.factory

import androidx.lifecycle.ViewModelProvider

typealias SuspendCallback = ViewModelProvider.Factory
