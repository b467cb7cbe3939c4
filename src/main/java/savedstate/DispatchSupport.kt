@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package savedstate

import kotlin.reflect.KClassifier
import kotlin.reflect.KType

/** Re-creates the classes saved under the Restarter key once the owner is created. */
internal typealias BringIntoViewObserver = androidx.savedstate.Recreator

/** A type argument's classifier. */
internal fun KType.resolve(): KClassifier? = classifier

/** A text field's characters. */
internal val CharSequence.chars: CharSequence get() = this
