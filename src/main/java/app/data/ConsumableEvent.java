/*
 * Holds content plus a consumed flag that EventObserver sets on first delivery.
 */
package app.data;

public final class ConsumableEvent<T> {

    public final T content;

    public boolean consumed;

    public ConsumableEvent(T content) {
        this.content = content;
    }
}
