/*
 * Suspend lambda invoked with each new text string that writes the string into the TextFieldState
 * taken from the current Orbit state, replacing everything in the field. create copies the Syntax
 * holder into a new instance and stores the string in text. invoke runs that copy at once.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.Syntax;

public final class EditorTextUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public EditorTextUpdater(Syntax editorHolder, Continuation completion) {
        super(2, completion);
        this.editorHolder = editorHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        EditorTextUpdater updater = new EditorTextUpdater(editorHolder, completion);
        updater.text = value;
        return updater;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) { return ((EditorTextUpdater) create((String) obj,
            (Continuation) obj2)).invokeSuspend(Unit.INSTANCE); }
    @Override public final Object invokeSuspend(Object obj) {
        CoroutineSingletons SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The cast assumes invoke passed a String; create accepts any Object, so a direct create
        // call with another type fails here.
        String text = (String) this.text;
        androidx.compose.foundation.text.input.TextFieldState textFieldState = ((ChatState) editorHolder.getState()).getCurrentTextState();
        androidx.compose.foundation.text.input.TextFieldBuffer buffer = textFieldState.startEdit();
        // Example: a field holding "abc" and text "xy" gives replace(0, 3, "xy"), leaving "xy"; an
        // empty field gives replace(0, 0, text).
        try {
            // replace the whole field content with the new text
            buffer.replace(0, buffer.getLength(), text);
            textFieldState.commitEdit(buffer);
        } finally {
            // Runs even when replace or commitEdit throws, so the edit begun by startEdit is
            // always finished.
            textFieldState.finishEditing();
        }
        return Unit.INSTANCE; }

    public Object text;
    public final Syntax editorHolder;
}
