/*
 * Observer that passes each ConsumableEvent's content to the callback at most once. The first
 * onChanged marks the event consumed, and any later delivery of the same event finds the flag set
 * and does nothing.
 */
package app.data;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EventObserver<T> implements Observer {

    public final Function1<T, Unit> callback;

    public EventObserver(Function1<? super T, Unit> onEventUnhandledContent) {
        Intrinsics.checkNotNullParameter(onEventUnhandledContent, "onEventUnhandledContent");
        this.callback = (Function1<T, Unit>) onEventUnhandledContent;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onChanged(Object value) {
        ConsumableEvent consumableEvent = (ConsumableEvent) value;
        if (consumableEvent != null) {
            Object content;
            if (consumableEvent.consumed) {
                content = null;
            } else {
                consumableEvent.consumed = true;
                content = consumableEvent.content;
            }
            // Null content is never passed to the callback, though the event is still marked
            // consumed.
            if (content != null) {
                this.callback.invoke((T) content);
            }
        }
    }

}
