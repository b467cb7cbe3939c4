/*
 * Short name for an activity result launcher from String to Boolean.
 */
package Z

import androidx.activity.compose.ManagedActivityResultLauncher

typealias k_2 = ManagedActivityResultLauncher<String, Boolean>
