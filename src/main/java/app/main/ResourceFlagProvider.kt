/*
 * Answers every Resources query with the fixed flag given at construction.
 */
package app.main

import android.content.res.Resources

class ResourceFlagProvider(
    private val flag: Boolean,
) : (Resources) -> Boolean {
    override fun invoke(resources: Resources): Boolean = flag
}
