/*
 * Describes the package-level visibility kind: not public, shown as public with a package marker,
 * and normalized to protected.
 */
package app.visibility

import app.descriptors.ProtectedVisibility
import app.descriptors.PrivateVisibility
import app.descriptors.PrivateToThisVisibility
import app.descriptors.Visibility

public object PackageVisibility : Visibility("package", false) {
    /**
     * Any code that normalizes this visibility treats it as protected.
     */
    override fun normalize(): Visibility = ProtectedVisibility

    override fun getInternalDisplayName() = "public/*package*/"

    /**
     * Returns 0 for itself, 1 against private or private-to-this, and -1 for every other visibility.
     */
    override fun compareTo(visibility: Visibility): Int? = when {
        this === visibility -> 0
        visibility === PrivateVisibility || visibility === PrivateToThisVisibility -> 1
        else -> -1
    }
}
