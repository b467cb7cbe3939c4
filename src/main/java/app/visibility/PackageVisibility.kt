package app.visibility

import app.descriptors.LocalVisibility
import app.descriptors.PrivateVisibility
import app.descriptors.PublicVisibility
import app.descriptors.Visibility

public object PackageVisibility : Visibility("package", false) {
    override fun normalize(): Visibility = LocalVisibility

    override fun getInternalDisplayName() = "public/*package*/"

    /**
     * Returns 0 for itself, 1 against private or public, and -1 for every other visibility.
     */
    override fun compareTo(visibility: Visibility): Int? = when {
        this === visibility -> 0
        visibility === PrivateVisibility || visibility === PublicVisibility -> 1
        else -> -1
    }
}
