/*
 * Stores four objects and a selector. On invoke with a Composer and an Integer, it forwards them,
 * with 1 passed through U0.b_2.A, to one of ten static functions chosen by $r8$classId. The four
 * constructors assign the fields in different orders, and each branch reads and casts them in its
 * own order. So the selector must match the constructor and the types it was given, or the cast
 * throws ClassCastException. No constructor stores its int i parameter, and every branch returns
 * Unit after the call.
 */
package app.login;

import app.chat.AiChatViewModel;

import app.speech.ui.SpeechViewModel;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;

import ai.instance.appbuilder.android.ui.onboarding.SlideContent;

import androidx.lifecycle.ViewModel;

import u7.J_2;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import org.intellij.markdown.ast.ASTNode;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class OnboardingSlideRenderer implements Function2 {
    public final int $r8$classId;
    public final Object second;
    public final Object first;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes selector 8. J_2.m receives second, first, third and fourth, so the SlideContent comes
     * first in the call.
     */
    public OnboardingSlideRenderer(SlideContent second, Function0 first, Function1 third, Modifier fourth, int i) {
        this.$r8$classId = 8;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Stores the objects in plain field order, which is how branches 2 to 5 read them. Those
     * branches hold a String or Instance in first and a TextStyle or Function1 in third.
     */
    public OnboardingSlideRenderer(Object first, Object second, Object third, Object fourth, int i,
                                   int $r8$classId) {
        this.$r8$classId = $r8$classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Swaps the last two slots, putting the view model in fourth and the Modifier in third.
     * Branches 0, 1, 6 and the default read them this way. second is typed Function because branch
     * 6 needs a Function1 there.
     */
    public OnboardingSlideRenderer(Function0 first, Function second, ViewModel fourth, Modifier third, int i,
                                   int $r8$classId) {
        this.$r8$classId = $r8$classId;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * Fixes selector 7. Here second holds a Function1, which i9.a_2.d receives before the
     * Function0 in first.
     */
    public OnboardingSlideRenderer(Function1 second, Function0 first, SpeechViewModel fourth, Modifier third, int i) {
        this.$r8$classId = 7;
        this.second = second;
        this.first = first;
        this.fourth = fourth;
        this.third = third;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The ten branches differ only in the callee and the casts. Selectors above 8 or below 0
        // reach the default branch.
        switch ($r8$classId) {
            case 0: {
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                int updatedFlags = U0.b_2.A(1);
                Modifier third = (Modifier) this.third;
                // Branch 0 expects app.login.LoginViewModel, whereas the default branch expects
                // app.login2.LoginViewModel, so the two are not interchangeable.
                LoginViewModel fourth = (LoginViewModel) this.fourth;
                a.a_2.I((Function0) first, (Function0) this.second, third, fourth, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                int updatedFlags = U0.b_2.A(1);
                Modifier third = (Modifier) this.third;
                SignupViewModel fourth = (SignupViewModel) this.fourth;
                i9.a_2.k((Function0) first, (Function0) this.second, third, fourth, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                int updatedFlags = U0.b_2.A(1);
                TextStyle third = (TextStyle) this.third;
                Function4 fourth = (Function4) this.fourth;
                // Branches 2, 3 and 4 share the String, ASTNode, TextStyle shape. They differ only
                // in the type of fourth: Function4, ComposableLambda or Function5.
                a.a_2.J((String) first, (ASTNode) this.second, third, fourth, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                int updatedFlags = U0.b_2.A(1);
                TextStyle third = (TextStyle) this.third;
                ComposableLambda fourth = (ComposableLambda) this.fourth;
                E8.r_2.i((String) first, (ASTNode) this.second, third, fourth, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                int updatedFlags = U0.b_2.A(1);
                TextStyle third = (TextStyle) this.third;
                Function5 fourth = (Function5) this.fourth;
                E8.r_2.h((String) first, (ASTNode) this.second, third, fourth, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                int updatedFlags = U0.b_2.A(1);
                Function1 third = (Function1) this.third;
                Modifier fourth = (Modifier) this.fourth;
                // Branch 5 passes an app.instance.Instance and two Function1 values, with the
                // Modifier last.
                ui.instance.list.InstanceListItems.InstanceListItem((app.instance.Instance) first, (Function1) this.second, third, fourth, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                int updatedFlags = U0.b_2.A(1);
                AiChatViewModel fourth = (AiChatViewModel) this.fourth;
                Modifier third = (Modifier) this.third;
                // In branch 6 the AiChatViewModel goes before the Modifier, even though they sit
                // in fourth and third.
                i9.a_2.f((Function0) first, (Function1) this.second, fourth, third, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                int updatedFlags = U0.b_2.A(1);
                SpeechViewModel fourth = (SpeechViewModel) this.fourth;
                Modifier third = (Modifier) this.third;
                // Branch 7 reverses the two callbacks relative to the fields, passing second
                // before first.
                i9.a_2.d((Function1) this.second, (Function0) first, fourth, third, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                int updatedFlags = U0.b_2.A(1);
                Function1 third = (Function1) this.third;
                Modifier fourth = (Modifier) this.fourth;
                J_2.m((SlideContent) this.second, (Function0) first, third, fourth, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                int updatedFlags = U0.b_2.A(1);
                app.login2.LoginViewModel fourth = (app.login2.LoginViewModel) this.fourth;
                Modifier third = (Modifier) this.third;
                // The default branch passes two Function0 callbacks, then the login2 view model
                // and the Modifier.
                d5.f_2.f((Function0) first, (Function0) this.second, fourth, third, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
