/*
 * Supplies one default value per call, chosen by the integer kind fixed at construction: invoke
 * switches on it and builds an object, returns an existing one, or throws. LocalDefaults uses
 * kinds 0 to 11 as the fallback factories of its composition locals, where a throwing kind means
 * the local must be provided by an ancestor. Higher kinds return design-token placeholders, a chat
 * tab, and kotlinx serializers for an enum and for navigation objects.
 */
package compose.defaults;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.design.tokens.Accent;
import app.design.tokens.Background;
import app.design.tokens.Border;
import app.design.tokens.Code;
import app.design.tokens.Content;
import app.design.tokens.Decorative;
import app.design.tokens.Gradients;
import app.design.tokens.Icons;
import app.design.tokens.InstanceColors;
import app.design.tokens.InstanceDimensions;
import app.design.tokens.InstanceTypography;
import app.design.tokens.ShapeTokenLocals;
import app.design.tokens.ShapeTokens;
import app.design.tokens.Spacing;
import app.design.tokens.TypeScale;

import app.chat.ChatTab;

import app.navigation2.DeleteAccountScreen;
import app.navigation2.EmailPrompt;
import app.navigation2.EmailVerification;
import app.navigation2.InitialPrompt;
import app.navigation2.MainScreen;
import app.navigation2.MainSettingsScreen;
import app.navigation2.ManageSubscriptionScreen;
import app.navigation2.OnboardingRoute;
import app.navigation2.StartPrompt;

import app.playground.ConsoleLogLevel;

import java.lang.annotation.Annotation;

import n1.J_2;
import n1.jvm.r_2;

import androidx.compose.ui.text.TextStyle;

import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlin.jvm.functions.Function0;

public final class LocalDefaultFactory implements Function0 {
    /**
     * Read on every invoke. Values outside 0 to 28, including negatives, fall to the default
     * branch.
     */
    public final int kind;

    public LocalDefaultFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Cases that use new (0, 1, 2, 5, 12, 14, 15, 16 and 21 onward) allocate a fresh object on
        // every call, so two reads of the same default are not the same instance.
        switch (this.kind) {
            case 0:
                return new LocalDefaultProvider(0);
            case 1:
                return new com.mikepenz.markdown.model.DefaultMarkdownAnnotator(null, new com.mikepenz.markdown.model.DefaultMarkdownAnnotatorConfig());
            case 2:
                return new com.mikepenz.markdown.model.DefaultMarkdownExtendedSpans(null);
            case 3:
                return d5.f_2.z(null, null, 4194303);
            case 4:
                // Throwing here makes a read of LocalMarkdownAnimations without a provider fail
                // with this message instead of returning a placeholder. Kinds 6 to 11 and 17
                // follow the same rule.
                throw new IllegalStateException("No local MarkdownAnimations");
            case 5:
                return new LocalDefaultProvider(1);
            case 6:
                throw new IllegalStateException("CompositionLocal ReferenceLinkHandler not present");
            case 7:
                throw new IllegalStateException("No local MarkdownColors");
            case 8:
                throw new IllegalStateException("No local MarkdownTypography");
            case 9:
                throw new IllegalStateException("No local Padding");
            case 10:
                throw new IllegalStateException("No local MarkdownDimens");
            case 11:
                throw new IllegalStateException("No local ImageTransformer");
            case 12:
                // One value fills every color slot of every group, so the default palette is
                // uniform: 11 background entries, 8 content entries, 4 border entries, four accent
                // pairs and 5 decorative entries.
                long j = r_2.m;
                return new InstanceColors(new Background(j, j, j, j, j, j, j, j, j, j, j), new Content(j, j, j, j, j, j, j, j), new Border(j, j, j, j), new Accent(j, j), new Accent(j, j), new Accent(j, j), new Accent(j, j), new Decorative(j, j, j, j, j));
            case 13:
                ProvidableCompositionLocal compositionLocal = ShapeTokenLocals.LocalShape;
                return ShapeTokens.Default;
            case 14:
                // NaN in every spacing and icon size marks them as unset, and any arithmetic on
                // them yields NaN rather than a usable size.
                return new InstanceDimensions(new Spacing(Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN), new Icons(Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN, Float.NaN), Modifier.Companion);
            case 15:
                return new Gradients(J_2.solidColor(r_2.m), J_2.solidColor(r_2.m), J_2.solidColor(r_2.m));
            case 16:
                // Both type-scale slots share TypeScale.standard, and both code styles use the
                // Compose default TextStyle.
                return new InstanceTypography(TypeScale.standard, TypeScale.standard, new Code(TextStyle.Companion.getDefault(), TextStyle.Companion.getDefault()));
            case 17:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 18:
                return ChatTab.Companion.defaultTab();
            case 19:
                return ConsoleLogLevel.Companion.serializer();
            case 20:
                // Serial names pair with ConsoleLogLevel.values() by index, so the first constant
                // is written as log and the fifth as error. Reordering the enum or this array
                // changes the encoded names.
                return EnumsKt.createMarkedEnumSerializer("ai.instance.appbuilder.android.ui.instance.browser.ConsoleLoggingMessage.Method", ConsoleLogLevel.values(), new String[]{"log", "debug", "info", "warn", "error"}, new Annotation[][]{null, null, null, null, null});
            case 21:
                // Unlike its neighbouring cases, this object serializes under the short name
                // delete. Cases 23 and 24 likewise use main and subscription.
                return new ObjectSerializer("delete", DeleteAccountScreen.INSTANCE, new Annotation[0]);
            case 22:
                return new ObjectSerializer("ai.instance.appbuilder.android.ui.navigation.Main", MainScreen.INSTANCE, new Annotation[0]);
            case 23:
                return new ObjectSerializer("main", MainSettingsScreen.INSTANCE, new Annotation[0]);
            case 24:
                return new ObjectSerializer("subscription", ManageSubscriptionScreen.INSTANCE, new Annotation[0]);
            case 25:
                return new ObjectSerializer("ai.instance.appbuilder.android.ui.navigation.Onboarding", OnboardingRoute.INSTANCE, new Annotation[0]);
            case 26:
                return new ObjectSerializer("ai.instance.appbuilder.android.ui.navigation.Onboarding.InitialPrompt", InitialPrompt.INSTANCE, new Annotation[0]);
            case 27:
                return new ObjectSerializer("ai.instance.appbuilder.android.ui.navigation.Onboarding.Login.Email", EmailPrompt.INSTANCE, new Annotation[0]);
            case 28:
                return new ObjectSerializer("ai.instance.appbuilder.android.ui.navigation.Onboarding.Login.Start", StartPrompt.INSTANCE, new Annotation[0]);
            // Any unlisted kind, not only 29, yields this serializer, so an out-of-range kind
            // returns a navigation serializer instead of failing.
            default:
                return new ObjectSerializer("ai.instance.appbuilder.android.ui.navigation.Onboarding.SignUp.Email", EmailVerification.INSTANCE, new Annotation[0]);
        }
    }
}
