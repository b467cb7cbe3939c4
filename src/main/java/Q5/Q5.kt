package Q5

import com.google.firebase.components.ComponentFactory

/** Firebase's ComponentFactory as the shrinker left it: e creates the component from the container. */
interface a_2 : ComponentFactory<Any> {
    fun e(container: L5.q_2): Any

    override fun create(container: L5.q_2): Any = e(container)
}
