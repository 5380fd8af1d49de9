package app.ports;

import android.content.Context;

import app.data.repository.RecordingStore;
import app.tile.event.EventSink;

import androidx.work.WorkManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Access points for the shared context, recording store, dispatcher, work manager and event sink.
 */
public interface AppDependencies {
    Context getContext();
    RecordingStore getVideoRepository();
    CoroutineDispatcher getDispatcher();
    WorkManager getWorkManager();
    EventSink getEventSink();
}
