/*
 * Stores four objects and flags with a selector. On invoke with a Composer and an Integer, it
 * forwards them to e7.f_2.j for selector 0, p7.a_2.c for 1, or e7.f_2.k otherwise. Selector 0 sets
 * the lowest bit of flags and passes the result through U0.b_2.A. The other branches pass 1 there
 * and hand flags on unchanged as an extra last argument.
 */
package app.login;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import org.intellij.markdown.MarkdownElementType;
import org.intellij.markdown.ast.ASTNode;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ScreenContentRenderer implements Function2 {
    public final int $r8$classId;
    public final Object action;
    public final Object second;
    public final Object first;
    public final Object action2;
    public final int flags;

    /**
     * General constructor for selectors 1 and up, with a String first. The i parameter is not
     * stored, only flags.
     */
    public ScreenContentRenderer(String action, Object second, Object first, Object action2, int i, int flags,
                                 int $r8$classId) {
        this.$r8$classId = $r8$classId;
        this.action = action;
        this.second = second;
        this.first = first;
        this.action2 = action2;
        this.flags = flags;
    }

    /**
     * Fixes selector 0 and stores its last parameter as flags. The three callbacks and the
     * Modifier reach e7.f_2.j in parameter order.
     */
    public ScreenContentRenderer(Function0 onSignInClick, Function0 onSignUpClick, Function0 onForgotPasswordClick,
                                 Modifier modifier, int i) {
        this.$r8$classId = 0;
        this.action = onSignInClick;
        this.second = onSignUpClick;
        this.first = onForgotPasswordClick;
        this.action2 = modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                int updatedFlags = U0.b_2.A(this.flags | 1);
                Function0 first = (Function0) this.first;
                Modifier action2 = (Modifier) this.action2;
                e7.f_2.j((Function0) this.action, (Function0) second, first, action2, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                int updatedFlags = U0.b_2.A(1);
                Function3 action2 = (Function3) this.action2;
                int flags = this.flags;
                // Branch 1 expects a Modifier in second, MarkdownColors in first and a Function3
                // in action2.
                p7.a_2.c((String) this.action, (Modifier) second, (com.mikepenz.markdown.model.MarkdownColors) this.first, action2, composer,
                        updatedFlags, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                int updatedFlags = U0.b_2.A(1);
                MarkdownElementType action2 = (MarkdownElementType) this.action2;
                int flags = this.flags;
                // The default branch expects an ASTNode, a TextStyle and a MarkdownElementType in
                // the same slots.
                e7.f_2.k((String) this.action, (ASTNode) second, (TextStyle) this.first, action2, composer,
                        updatedFlags, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
