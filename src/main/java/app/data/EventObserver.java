package app.data;

import f.r.e0;

import j.n_2;
import j.s.a.l_2;
import j.s.b.j_2;

/**
 * LiveData-style observer that passes each ConsumableEvent's content to the callback only the
 * first time it is seen.
 */
public final class EventObserver<T> implements e0 {

    public final l_2<T, n_2> callback;

    public EventObserver(l_2<? super T, n_2> onEventUnhandledContent) {
        j_2.e(onEventUnhandledContent, "onEventUnhandledContent");
        this.callback = (l_2<T, n_2>) onEventUnhandledContent;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void a(Object obj) {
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
                this.callback.j((T) obj2);
            }
        }
    }

}
