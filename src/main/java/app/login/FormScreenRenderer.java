/*
 * Stores five objects and a selector. On invoke with a Composer and an Integer, it passes them to
 * e7.f_2.i for selector 0, y0_2.a for 1, q5.b_2.f for 2, and E8.r_2.a for 3 and above. The field
 * names do not follow argument order: each branch reads the fields in its own order and casts
 * them. So the constructor that filled them decides which branch can run without
 * ClassCastException. The int i parameters are not stored, and no branch forwards flags.
 */
package app.login;

import C.y0_2;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

import java.util.List;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.intellij.markdown.ast.ASTNode;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class FormScreenRenderer implements Function2 {
    public final int $r8$classId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object action;

    /**
     * General constructor for selectors 0 and 1. Selector 0 needs a Modifier, three Function0
     * values and a GoogleSignInViewModel. Selector 1 needs a List, any object, a Function1, a
     * Modifier and a ComposableLambda.
     */
    public FormScreenRenderer(Object first, Object second, Function third, Object fourth, Object action, int i,
                              int $r8$classId) {
        this.$r8$classId = $r8$classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.action = action;
    }

    /**
     * Fixes selector 3 for E8.r_2.a, which receives the String, Function1, Function0,
     * InstanceViewModel and Modifier in this parameter order.
     */
    public FormScreenRenderer(String third, Function1 fourth, Function0 second, app.speech.ui.InstanceViewModel action, Modifier first, int i) {
        this.$r8$classId = 3;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
        this.action = action;
        this.first = first;
    }

    /**
     * Fixes id 2. The String is stored in second, and the Modifier in first.
     */
    public FormScreenRenderer(String second, ASTNode third, Modifier first, TextStyle fourth, com.mikepenz.markdown.annotator.AnnotatorSettings action, int i) {
        this.$r8$classId = 2;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.action = action;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Selectors 3 and above, and negative ones, all reach the default branch.
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                // Selectors 0, 2 and 3 pass 1 to U0.b_2.A, while selector 1 passes the constant
                // 24577.
                int updatedFlags = U0.b_2.A(1);
                Function0 fourth = (Function0) this.fourth;
                GoogleSignInViewModel action = (GoogleSignInViewModel) this.action;
                e7.f_2.i((Modifier) this.first, (Function0) this.second, (Function0) third, fourth, action, composer,
                        updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                int updatedFlags = U0.b_2.A(24577);
                List first = (List) this.first;
                ComposableLambda action = (ComposableLambda) this.action;
                // second goes through uncast, so any object is accepted in that position.
                y0_2.a(first, this.second, (Function1) third, (Modifier) this.fourth, action, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                int updatedFlags = U0.b_2.A(1);
                TextStyle fourth = (TextStyle) this.fourth;
                com.mikepenz.markdown.annotator.AnnotatorSettings action = (com.mikepenz.markdown.annotator.AnnotatorSettings) this.action;
                // The arguments go out as String, ASTNode, Modifier, TextStyle and
                // AnnotatorSettings, which is the order of the id-2 constructor's parameters.
                q5.b_2.f((String) this.second, (ASTNode) third, (Modifier) this.first, fourth, action, composer,
                        updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                int updatedFlags = U0.b_2.A(1);
                app.speech.ui.InstanceViewModel action = (app.speech.ui.InstanceViewModel) this.action;
                Modifier first = (Modifier) this.first;
                // The String is read from third and the Modifier from first, matching the id-3
                // constructor's storage.
                E8.r_2.a((String) third, (Function1) this.fourth, (Function0) this.second, action, first, composer,
                        updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
