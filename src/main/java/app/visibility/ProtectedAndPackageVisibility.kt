/*
 * Describes a visibility kind that is both protected and package-level: shown as protected with a
 * marker and normalized to protected. It ranks above the private kinds, below the others, and has
 * no order against internal.
 */
package app.visibility

import app.descriptors.ProtectedVisibility
import app.descriptors.PrivateVisibility
import app.descriptors.PrivateToThisVisibility
import app.descriptors.InternalVisibility
import app.descriptors.Visibility

public object ProtectedAndPackageVisibility : Visibility("protected_and_package", true) {
    /**
     * Like the package kind, normalizing gives ProtectedVisibility.
     */
    override fun normalize(): Visibility = ProtectedVisibility

    override fun getInternalDisplayName() = "protected/*protected and package*/"

    override fun compareTo(visibility: Visibility): Int? = when {
        // This check uses equals, while the other branches compare by identity with ===.
        this == visibility -> 0
        // Internal visibility is incomparable, so no ordering is returned.
        visibility === InternalVisibility -> null
        // Either private kind ranks lower, so the result is 1; every other visibility gives -1.
        visibility === PrivateVisibility || visibility === PrivateToThisVisibility -> 1
        else -> -1
    }
}
