/*
 * Short name for the AndroidX component activity type.
 */
package Y

import androidx.activity.ComponentActivity

typealias m_2 = ComponentActivity
