package app.core.home;

import androidx.lifecycle.LiveData;

import f.r.d0;
import f.r.o0;

import app.data.ConsumableEvent;

import j.n_2;

/**
 * Carries one-shot events wrapped so that each is consumed once, even when observers re-subscribe.
 */
public final class SingleEventViewModel extends o0 {
    public final d0<ConsumableEvent<n_2>> mutableEvent = new d0<>();
    public final LiveData<ConsumableEvent<n_2>> event = mutableEvent;
}
