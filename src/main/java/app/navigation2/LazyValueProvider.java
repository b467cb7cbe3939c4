/*
 * Supplies one value per instance, chosen by the int fixed at construction: the switch in invoke
 * returns serializers for navigation objects and slide content, serial descriptors for JSON
 * elements, Material 3 defaults such as typography, shapes and a top app bar state, dimensions,
 * boolean flags or a random UUID. Nothing is cached, so every invoke call evaluates its branch
 * again. Because caseId cannot change, callers that need different values create separate
 * instances.
 */
package app.navigation2;

import androidx.compose.material3.tokens.TypographyTokens;
import androidx.compose.material3.tokens.TypographyTokensKt;
import androidx.compose.material3.Shapes;
import P0.I2;
import androidx.compose.material3.TopAppBarState;
import androidx.compose.material3.Typography;
import P0.X0_2;
import P0.n0_2;
import P0.o0_2;
import androidx.compose.material3.RangeSliderState;

import androidx.compose.runtime.ProvidableCompositionLocal;

import ai.instance.appbuilder.android.ui.onboarding.SlideContent;

import java.lang.annotation.Annotation;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ObjectSerializer;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.text.TextStyle;

/**
 * One Function0 serves many unrelated values, chosen by caseId. Routes depend on fixed cases: 0
 * SignUpStart, 2 WelcomeScreen, 3 SettingsScreen and 4 YourAppsScreen. Renumbering a case silently
 * changes what those callers receive.
 */
public final class LazyValueProvider implements Function0 {
    /**
     * Final, so an instance yields the same kind of value for its whole life.
     */
    public final int caseId;

    /**
     * Any int is accepted. Values with no matching case are not rejected and reach the default
     * branch.
     */
    public LazyValueProvider(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke() {
        // The chosen branch runs again on each call. A caller that needs one shared result must
        // keep the first value itself.
        switch (this.caseId) {
            case 0:
                // The string becomes the descriptor's serial name. Changing it changes how this
                // object is identified when encoded.
                return new ObjectSerializer("ai.instance.appbuilder.android.ui.navigation.Onboarding.SignUp.Start", SignUpStart.INSTANCE, new Annotation[0]);
            // SlideContent's own serializer comes from its companion. Cases 5 to 7 get further
            // SlideContent serializers through static factory methods instead.
            case 1:
                return SlideContent.Companion.serializer();
            case 2:
                // Cases 2 to 4 follow case 0. Each call wraps the singleton in a new
                // ObjectSerializer with no annotations, and the serial name string identifies the
                // object when encoded.
                return new ObjectSerializer("ai.instance.appbuilder.android.ui.navigation.Onboarding.Welcome", WelcomeScreen.INSTANCE, new Annotation[0]);
            case 3:
                return new ObjectSerializer("ai.instance.appbuilder.android.ui.navigation.Settings", SettingsScreen.INSTANCE, new Annotation[0]);
            case 4:
                return new ObjectSerializer("ai.instance.appbuilder.android.ui.navigation.YourApps", YourAppsScreen.INSTANCE, new Annotation[0]);
            case 5:
                return SlideContent.createSerializer();
            case 6:
                return SlideContent.createChildSerializer();
            case 7:
                return SlideContent.createNestedSerializer();
            case 8:
                {
                    // The local is never used; only the read of P0.i_2.a has any effect. Cases 10,
                    // 11, 13, 15, 17 and 24 follow the same pattern.
                    float ignored = P0.i_2.a;
                    return P0.N_2.a;
                }
            case 9:
                // -3.4028235E38f is -Float.MAX_VALUE, the most negative finite float.
                return new TopAppBarState(-3.4028235E38f, 0.0f, 0.0f);
            case 10:
                {
                    ProvidableCompositionLocal ignored = P0.o_2.a;
                    return P0.S_2.a;
                }
            case 11:
                {
                    ProvidableCompositionLocal ignored = P0.o_2.a;
                    return P0.T_2.a;
                }
            case 12:
                return P0.E_2.d(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 65535);
            case 13:
                {
                    ProvidableCompositionLocal ignored = P0.E_2.a;
                    return true;
                }
            // The float is boxed to Float because invoke returns Object. The boolean results of
            // cases 13, 15, 17 and 24 are boxed the same way, so callers must cast.
            case 14:
                return 1.0f;
            case 15:
                {
                    HorizontalAlignmentLine ignored = n0_2.a;
                    return true;
                }
            case 16:
                // Case 22 passes 0 to the same call, so the two cases differ only in their
                // argument.
                return d2.o_2.dp(48);
            case 17:
                {
                    ProvidableCompositionLocal ignored = o0_2.a;
                    return false;
                }
            case 18:
                return X0_2.a;
            case 19:
                // Returns a fresh random UUID on every call, unlike the constant cases.
                return UUID.randomUUID();
            case 20:
                // Cases 20 and 21 build a new object on each call.
                return new RangeSliderState();
            case 21:
                return new Shapes();
            case 22:
                return d2.o_2.dp(0);
            case 23:
                // The default text style is read fresh on each call, not captured once.
                return TypographyTokensKt.getDefaultTextStyle();
            case 24:
                {
                    float ignored = I2.a;
                    return true;
                }
            case 25:
                {
                    // Fifteen styles are read once each. The constructor receives all fifteen
                    // twice, in the same order, making thirty arguments.
                    TextStyle displayLarge;
                    displayLarge = TypographyTokens.INSTANCE.getDisplayLarge();
                    TextStyle displayMedium;
                    displayMedium = TypographyTokens.INSTANCE.getDisplayMedium();
                    TextStyle displaySmall;
                    displaySmall = TypographyTokens.INSTANCE.getDisplaySmall();
                    TextStyle headlineLarge;
                    headlineLarge = TypographyTokens.INSTANCE.getHeadlineLarge();
                    TextStyle headlineMedium;
                    headlineMedium = TypographyTokens.INSTANCE.getHeadlineMedium();
                    TextStyle headlineSmall;
                    headlineSmall = TypographyTokens.INSTANCE.getHeadlineSmall();
                    TextStyle titleLarge;
                    titleLarge = TypographyTokens.INSTANCE.getTitleLarge();
                    TextStyle titleMedium;
                    titleMedium = TypographyTokens.INSTANCE.getTitleMedium();
                    TextStyle titleSmall;
                    titleSmall = TypographyTokens.INSTANCE.getTitleSmall();
                    TextStyle bodyLarge;
                    bodyLarge = TypographyTokens.INSTANCE.getBodyLarge();
                    TextStyle bodyMedium;
                    bodyMedium = TypographyTokens.INSTANCE.getBodyMedium();
                    TextStyle bodySmall;
                    bodySmall = TypographyTokens.INSTANCE.getBodySmall();
                    TextStyle labelLarge;
                    labelLarge = TypographyTokens.INSTANCE.getLabelLarge();
                    TextStyle labelMedium;
                    labelMedium = TypographyTokens.INSTANCE.getLabelMedium();
                    TextStyle labelSmall;
                    labelSmall = TypographyTokens.INSTANCE.getLabelSmall();
                    // The arguments bind to constructor parameters by position only. Swapping two
                    // TextStyle values still compiles but puts a style in the wrong slot.
                    return new Typography(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall,
                            displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall);
                }
            case 26:
                // Returns the shared Unit singleton, which gives callers a non-null result that
                // carries no data.
                return Unit.INSTANCE;
            case 27:
                // Cases 27, 28 and the default return serial descriptors, not serializers, for
                // JSON literal, object and array elements in that order.
                return json.serializers.JsonLiteralSerializer.INSTANCE.getDescriptor();
            case 28:
                return kotlinx.serialization.json.JsonObjectSerializer.INSTANCE.getDescriptor();
            // Every caseId not listed above, including 29 and negative values, returns b9.u.b.
            default:
                // Catch-all: any caseId outside 0 to 28, negatives included, gets the JSON array
                // descriptor.
                return kotlinx.serialization.json.JsonArraySerializer.INSTANCE.getDescriptor();
        }
    }
}
