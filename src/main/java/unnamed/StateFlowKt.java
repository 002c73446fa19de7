package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;

public abstract class StateFlowKt {
    private static final Sentinel NONE = new Sentinel("NONE");
    private static final Sentinel PENDING = new Sentinel("PENDING");

    public static final Sentinel getPending() {
        return PENDING;
    }

    public static final Sentinel getNone() {
        return NONE;
    }

    public static final MutableStateFlow MutableStateFlow(Object initialValue) {
        // A null initial value is stored as NullSurrogate.NULL, never as a raw null.
        return new StateFlowImpl(initialValue == null ? NullSurrogate.NULL : initialValue);
    }

    // A state flow already behaves like a small DROP_OLDEST buffer, so it is returned unchanged in that case.
    public static final Flow createChannelFlow(ChannelFlow flow, CoroutineContext context, int capacity, CoroutineMode onBufferOverflow) {
        // Capacity 0, 1 or -2 together with DROP_OLDEST returns the flow as is. Capacity 5, or any
        // other overflow mode, builds a new channel flow.
        if ((capacity < 0 || capacity >= 2) && capacity != -2 || onBufferOverflow != CoroutineMode.DROP_OLDEST) {
            return ChannelFlowBuilder.create(flow, context, capacity, onBufferOverflow);
        }

        return flow;
    }

    // Retries until the value computed from the current one is stored atomically.
    public static final <T> void update(MutableStateFlow stateFlow, Function1 function) {
        Object value;
        do {
            // Under contention the function may run several times for one update, so it must
            // tolerate repeated calls.
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, function.invoke(value)));
    }
}
