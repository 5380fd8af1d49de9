package app.core.home;

import androidx.lifecycle.LiveData;

import f.r.d0;
import f.r.o0;

import app.data.ConsumableEvent;

import kotlin.Unit;

/**
 * Carries one-shot events wrapped so that each is consumed once, even when observers re-subscribe.
 */
public final class SingleEventViewModel extends o0 {
    public final d0<ConsumableEvent<Unit>> mutableEvent = new d0<>();
    public final LiveData<ConsumableEvent<Unit>> event = mutableEvent;
}
