/*
 * Composable callback that captures the full argument list of ChatScreenKt.drawChatInput,
 * including instance, speech and usage state, six booleans and four callbacks, and replays it with
 * each Composer it is invoked with. flags gains bit 0 and goes through U0.b_2.A as the changed
 * value, and mode goes through U0.b_2.A as the defaults value.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ToolbarComposable implements Function2 {
    /**
     * Constructor order is enabled, visible, busy; the fields declare enabled after onStop, but
     * invoke follows the constructor order, and that order is what drawChatInput receives.
     */
    public ToolbarComposable(app.chat2.InstanceState state,
                             boolean enabled, boolean visible, boolean busy, androidx.compose.foundation.text.input.TextFieldState textState,
                             Function0 onSend, Function0 onStop,
                             Function0 onClear, app.speech.SpeechToTextState speechState,
                             usage.model.UsageState usageState, boolean showErrors, boolean showUsage, boolean showTabs,
                             Function0 onOpenSettings, Modifier modifier, int flags, int mode) {
        this.state = state;
        this.enabled = enabled;
        this.visible = visible;
        this.busy = busy;
        this.textState = textState;
        this.onSend = onSend;
        this.onStop = onStop;
        this.onClear = onClear;
        this.speechState = speechState;
        this.usageState = usageState;
        this.showErrors = showErrors;
        this.showUsage = showUsage;
        this.showTabs = showTabs;
        this.onOpenSettings = onOpenSettings;
        this.modifier = modifier;
        this.flags = flags;
        this.mode = mode;

    }
    public final app.chat2.InstanceState state;
    public final boolean visible;
    public final boolean busy;
    public final androidx.compose.foundation.text.input.TextFieldState textState;
    public final Function0 onSend;
    public final Function0 onStop;
    public final boolean enabled;
    public final Function0 onClear;
    public final app.speech.SpeechToTextState speechState;
    public final boolean showErrors;
    public final usage.model.UsageState usageState;
    public final boolean showUsage;
    public final boolean showTabs;
    public final Function0 onOpenSettings;
    public final Modifier modifier;
    public final int flags;
    public final int mode;

    /**
     * The second argument is neither cast nor read here, so any value, including null, is
     * accepted.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // flags | 1 forces bit 0, e.g. 8 becomes 9, before U0.b_2.A; the stored flags are not
        // changed.
        int changed = U0.b_2.A(flags | 1);
        app.chat2.InstanceState instanceState = this.state;
        boolean enabled = this.enabled;
        boolean visible = this.visible;
        boolean busy = this.busy;
        androidx.compose.foundation.text.input.TextFieldState textFieldState = this.textState;
        Function0 onSend = this.onSend;
        Function0 onStop = this.onStop;
        Function0 onClear = this.onClear;
        app.speech.SpeechToTextState sttState = this.speechState;
        usage.model.UsageState usageState = this.usageState;
        boolean showErrors = this.showErrors;
        boolean showUsage = this.showUsage;
        boolean showTabs = this.showTabs;
        Function0 onOpenSettings = this.onOpenSettings;
        Modifier modifier = this.modifier;
        int defaults = U0.b_2.A(mode);
        // Six booleans sit in this call; swapping two of them still compiles but passes the wrong
        // flag, so keep enabled, visible, busy and showErrors, showUsage, showTabs in constructor
        // order.
        ChatScreenKt.drawChatInput(instanceState, enabled, visible, busy, textFieldState, onSend, onStop, onClear, sttState, usageState, showErrors, showUsage, showTabs, onOpenSettings, modifier, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
