/*
 * Packs six objects and a selector so that a later call with a Composer and an Integer forwards
 * them to one of three static functions: J_2.k for 0, K_2.c for 1 and J_2.f otherwise. invoke
 * casts each stored Object back to the type its branch expects, so a constructor paired with the
 * wrong selector fails with ClassCastException at call time. Neither constructor stores its n
 * parameter.
 */
package app.login;

import app.dialog.PrimaryButtonVariant;
import C.K_2;

import androidx.compose.ui.text.TextStyle;

import u7.J_2;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.intellij.markdown.ast.ASTNode;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class AuthScreenRenderer implements Function2 {

    public final int switching_field;
    public final Object validator;
    public final Object second;
    public final Object action;
    public final Object it;
    public final Object extra;
    public final Object third;

    /**
     * Takes the selector from its last parameter. For selector 0 the objects must be a Modifier,
     * four Function0 values and a GoogleSignInViewModel, in that order.
     */
    public AuthScreenRenderer(final Object validator, final Object second, final Object action, final Object it,
                              final Function extra, final Object third, final int n, final int switching_field) {
        this.switching_field = switching_field;
        this.validator = validator;
        this.second = second;
        this.action = action;
        this.it = it;
        this.extra = extra;
        this.third = third;
    }

    /**
     * Always selects branch 1. The second and third strings land in it and extra, which that
     * branch passes to K_2.c right after validator, so the argument order is kept.
     */
    public AuthScreenRenderer(final String validator, final String it, final String extra, final Function0 second,
                              final Function0 action, final PrimaryButtonVariant third, final int n) {
        this.switching_field = 1;
        this.validator = validator;
        this.it = it;
        this.extra = extra;
        this.second = second;
        this.action = action;
        this.third = third;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Every branch checks the Integer only for null, throwing NullPointerException if it is
        // missing, and then returns Unit.
        switch (this.switching_field) {
            case 0: {
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                final int updatedFlags = U0.b_2.A(1);
                final Function0 extra = (Function0) this.extra;
                final GoogleSignInViewModel third = (GoogleSignInViewModel) this.third;
                J_2.k((Modifier) this.validator, (Function0) this.second, (Function0) this.action, (Function0) this.it, extra,
                        third, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                // The other two branches pass 1 to U0.b_2.A, but this one passes the constant
                // 27649.
                final int updatedFlags = U0.b_2.A(27649);
                final Function0 action = (Function0) this.action;
                final PrimaryButtonVariant third = (PrimaryButtonVariant) this.third;
                K_2.c((String) this.validator, (String) this.it, (String) this.extra, (Function0) this.second, action,
                        third, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                final int updatedFlags = U0.b_2.A(1);
                // The default branch expects the markdown shape: a String, an ASTNode, a
                // TextStyle, AnnotatorSettings and two ComposableLambda values.
                final ComposableLambda extra = (ComposableLambda) this.extra;
                final ComposableLambda third = (ComposableLambda) this.third;
                J_2.f((String) this.validator, (ASTNode) this.second, (TextStyle) this.action, (com.mikepenz.markdown.annotator.AnnotatorSettings) this.it, extra,
                        third, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
