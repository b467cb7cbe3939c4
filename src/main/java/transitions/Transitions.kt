package transitions

import android.view.View
import android.view.ViewGroup
import fragments.FragmentTransition

interface FragmentView : FragmentTransition

/** The container whose view transition TaggedRunnable's tag 26 ends. */
interface ViewContainer {
    val container: ViewGroup
    val view: View
}

interface ViewHost
