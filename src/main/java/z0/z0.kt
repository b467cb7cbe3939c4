/*
 * Aliases AndroidX ViewModel as o_2.
 */
package z0

import androidx.lifecycle.ViewModel

typealias o_2 = ViewModel
