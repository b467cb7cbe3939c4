package app.di

import app.util.LazyHolder

/** The application component's holder for code that has no application at hand. */
object ApplicationHolder {
    @JvmStatic
    var instance: LazyHolder? = null
}
