/*
 * Suspend lambda that, given a CoroutineScope, launches collection of the availabilityChecker's
 * text flow. The flow is first passed to a G.T_2 built with 2, and each resulting element goes to
 * an EditorTextUpdater bound to the captured Syntax, which overwrites the editor field.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.orbitmvi.orbit.syntax.Syntax;
import kotlinx.coroutines.flow.Flow;

public final class TextFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Syntax flow;
    public Object input;
    public final AiChatViewModel model;
    public TextFlowCollector(AiChatViewModel model, Syntax flow,
                             Continuation completion) {
        super(2, completion);
        this.model = model;
        this.flow = flow;
    }

    /**
     * Constructor without a completion; create makes the copy that actually runs.
     */
    public TextFlowCollector(AiChatViewModel model, Syntax flow) {
        this(model, flow, null);
    }
    @Override
    public final Continuation create(Object value, Continuation completion) {
        TextFlowCollector textFlowCollector = new TextFlowCollector(model, flow, completion);
        textFlowCollector.input = value;
        return textFlowCollector;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) { return ((TextFlowCollector) create((CoroutineScope) obj,
            (Continuation) obj2)).invokeSuspend(Unit.INSTANCE); }
    @Override public final Object invokeSuspend(Object obj) { CoroutineSingletons SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) input;
        Flow textFlow = model.availabilityChecker.text;
        G.T_2 mappedText = new G.T_2(textFlow, 2);
        EditorTextUpdater editorTextUpdater = new EditorTextUpdater(flow, null);
        // EditorTextUpdater casts each element to String, so whatever G.T_2 emits must be a String
        // or the collection fails.
        Flow updates = kotlinx.coroutines.flow.FlowKt.onEach(mappedText, editorTextUpdater);
        kotlinx.coroutines.flow.FlowKt.launchIn(updates, scope);
    return Unit.INSTANCE; }
}
