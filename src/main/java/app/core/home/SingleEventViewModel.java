/*
 * Holds a one-shot event stream: mutableEvent is the writable source, and event is the same object
 * exposed read-only, with each value wrapped in ConsumableEvent.
 */
package app.core.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.ConsumableEvent;

import kotlin.Unit;

public final class SingleEventViewModel extends ViewModel {
    public final MutableLiveData<ConsumableEvent<Unit>> mutableEvent = new MutableLiveData<>();
    public final LiveData<ConsumableEvent<Unit>> event = mutableEvent;
}
