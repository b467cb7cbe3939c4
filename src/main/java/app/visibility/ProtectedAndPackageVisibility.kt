package app.visibility

import app.descriptors.LocalVisibility
import app.descriptors.PrivateVisibility
import app.descriptors.PublicVisibility
import app.descriptors.UnknownVisibility
import app.descriptors.Visibility

public object ProtectedAndPackageVisibility : Visibility("protected_and_package", true) {
    override fun normalize(): Visibility = LocalVisibility

    override fun getInternalDisplayName() = "protected/*protected and package*/"

    /**
     * Like PackageVisibility, but null means the two cannot be ordered.
     */
    override fun compareTo(visibility: Visibility): Int? = when {
        this == visibility -> 0
        // Unknown visibility is incomparable, so no ordering is returned.
        visibility === UnknownVisibility -> null
        visibility === PrivateVisibility || visibility === PublicVisibility -> 1
        else -> -1
    }
}
