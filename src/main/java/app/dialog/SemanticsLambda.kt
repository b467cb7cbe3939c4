/*
 * Applies text in a way chosen by kind. Kinds 0 and 2 both pass an M1.u receiver with text, then
 * with 5, to M1.s_2. Kinds 1 and 3 pass text to M1.q_2.d.a, and kind 3 also passes 0.0f to
 * M1.q_2.r.a.
 */
package app.dialog

import org.orbitmvi.orbit.syntax.IntentContext
import app.chat2.InstanceState
import app.chat2.UserMessage
import a7.a
import M1.a

class SemanticsLambda(val text: String, val kind: Int) : n7.k_2 {
    override fun invoke(p0: Any?): Any? {
        val unit = a7.C_2.a
        when (kind) {
            0 -> {
                val receiver = p0 as M1.u
                M1.s_2.d(receiver, text)
                M1.s_2.e(receiver, 5)
                return unit
            }
            1 -> {
                val receiver = p0 as M1.u
                M1.q_2.d.a(receiver, text)
                return unit
            }
            2 -> {
                val receiver = p0 as M1.u
                M1.s_2.d(receiver, text)
                M1.s_2.e(receiver, 5)
                return unit
            }
            3 -> {
                val receiver = p0 as M1.u
                M1.q_2.d.a(receiver, text)
                M1.q_2.r.a(receiver, 0.0f)
                return unit
            }
        }
        // Any other kind returns a copy of the IntentContext's InstanceState. In the copy,
        // messages come from b7.o_2.S0 given the old list and a new UserMessage, and attachments
        // are set to b7.w_2.a.
        val state = (p0 as IntentContext<*>).state as InstanceState
        val message = UserMessage(text)
        return state.copy(messages = b7.o_2.S0(state.messages, message), attachments = b7.w_2.a)
    }
}
