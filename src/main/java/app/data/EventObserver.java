package app.data;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * LiveData-style observer that passes each ConsumableEvent's content to the callback only the
 * first time it is seen.
 */
public final class EventObserver<T> implements Observer {

    public final Function1<T, Unit> callback;

    public EventObserver(Function1<? super T, Unit> onEventUnhandledContent) {
        Intrinsics.checkNotNullParameter(onEventUnhandledContent, "onEventUnhandledContent");
        this.callback = (Function1<T, Unit>) onEventUnhandledContent;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onChanged(Object obj) {
        ConsumableEvent consumableEvent = (ConsumableEvent) obj;
        // Null events are ignored; an already-consumed event, or one whose content is null, never
        // reaches the callback.
        if (consumableEvent != null) {
            Object obj2;
            if (consumableEvent.consumed) {
                obj2 = null;
            } else {
                // Marked consumed before the callback, so later observers of the same event get
                // nothing.
                consumableEvent.consumed = true;
                obj2 = consumableEvent.content;
            }
            if (obj2 != null) {
                this.callback.invoke((T) obj2);
            }
        }
    }

}
