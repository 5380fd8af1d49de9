/*
 * Drives a home screen's view of a bound recording service: it mirrors the service's recording
 * status, keeps a live elapsed-time value, and sends pause, resume, stop and cancel commands as
 * started-service intents. bindRecordService connects through serviceConnection. On connect, the
 * service's status LiveData becomes a source of mutableStatus, and statusObserver copies each
 * action into status and passes it to applyRecordStatus. applyRecordStatus starts or stops a 500
 * ms timer chain on uiHandler that writes into mutableElapsed, which is read through elapsedTime.
 * The bound flag both ends that chain and guards unbinding, and -1 in the elapsed value marks that
 * nothing is being recorded.
 */
package alnotro.hai.screenrecorder.ui.home;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.util.VideoUtils;
import app.domain.prefs.TotalOpenAppAccessor;
import app.recorder.service.RecordAction;
import app.tile.event.EventSink;
import app.tile.event.AnalyticsEvent;

import alnotro.hai.screenrecorder.recorder.RecordService;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class HomeViewModel extends ViewModel {
    /**
     * Stays null until onServiceConnected stores the bound service; readers throw an
     * uninitialized-property exception before that.
     */
    public RecordService recordService;
    public final EventSink analyticsHelper;
    public final Handler uiHandler;
    public final Runnable timerRunnable;
    /**
     * True from onServiceConnected until onServiceDisconnected or unbindRecordService; the timer
     * reposts itself only while it is true.
     */
    public boolean bound;
    /**
     * Has no source until the service connects. As a MediatorLiveData, it listens to that source
     * only while status has active observers.
     */
    public final MediatorLiveData<RecordAction> mutableStatus;
    public final LiveData<RecordAction> status;
    public final MutableLiveData<Long> mutableElapsed;
    public final LiveData<Long> elapsedTime;
    /**
     * Both writes the action into mutableStatus and runs applyRecordStatus, so timer state follows
     * each status the service emits.
     */
    public final Observer<RecordAction> statusObserver;
    public final TotalOpenAppAccessor totalOpenAppUseCase;
    public final ServiceConnection serviceConnection;
    public HomeViewModel(EventSink analyticsHelper, TotalOpenAppAccessor totalOpenAppUseCase) {
        Intrinsics.checkNotNullParameter(analyticsHelper, "analyticsHelper");
        Intrinsics.checkNotNullParameter(totalOpenAppUseCase, "totalOpenAppUseCase");
        this.analyticsHelper = analyticsHelper;
        this.totalOpenAppUseCase = totalOpenAppUseCase;
        // The no-argument Handler uses the calling thread's Looper, so the ViewModel has to be
        // built on a thread that has one, normally the main thread.
        this.uiHandler = new Handler();
        // Refreshes the elapsed recording time every 500 ms while the service is bound.
        this.timerRunnable = (new Runnable() {
            @Override
            public void run() {
                HomeViewModel model = HomeViewModel.this;
                // Once bound is false the chain ends, because the runnable is not posted again.
                if (model.bound) {
                    MutableLiveData<Long> elapsed = model.mutableElapsed;
                    RecordService service = HomeViewModel.this.recordService;
                    if (service == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recordService");
                        throw null;
                    }

                    // Elapsed value = now − baseTime + elapsedOffset. For example, now 25,000,
                    // baseTime 10,000 and elapsedOffset 3,000 give 18,000. Both fields come from
                    // the same bound service.
                    Long elapsedTime = SystemClock.elapsedRealtime() - HomeViewModel.requireRecordService(HomeViewModel.this).baseTime + service.elapsedOffset;
                    elapsed.setValue(elapsedTime);
                    // Reposts itself, so one post from applyRecordStatus keeps ticking until
                    // removeCallbacks runs or bound turns false.
                    HomeViewModel.this.uiHandler.postDelayed(this, 500L);
                }

            }
        });
        this.mutableStatus = new MediatorLiveData<RecordAction>();
        this.status = this.mutableStatus;
        this.mutableElapsed = new MutableLiveData<>(-1L);
        // Drops consecutive equal values, so a repeated -1 reset is not sent to observers again.
        LiveData<Long> distinctElapsed = Transformations.distinctUntilChanged(this.mutableElapsed);
        Intrinsics.checkExpressionValueIsNotNull(distinctElapsed, "Transformations.distinctUntilChanged(this)");
        this.elapsedTime = distinctElapsed;
        this.statusObserver = (new Observer<RecordAction>() {
            @Override
            public void onChanged(RecordAction action) {
                HomeViewModel.this.mutableStatus.setValue(action);
                HomeViewModel model = HomeViewModel.this;
                // A null action fails here, after it has already been published to status but
                // before any timer change.
                Intrinsics.checkNotNullExpressionValue(action, "it");
                applyRecordStatus(model, action);
            }
        });
        this.serviceConnection = (new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                Intrinsics.checkNotNullParameter(name, "name");
                Intrinsics.checkNotNullParameter(service, "service");
                HomeViewModel model = HomeViewModel.this;
                model.bound = true;
                // The cast needs the binder to be RecordService's local binder, so the service
                // must run in this process. Any other binder throws ClassCastException.
                RecordService connectedService = ((RecordService.LocalBinder) service).getRecordService();
                model.recordService = connectedService;
                MediatorLiveData<RecordAction> status = model.mutableStatus;
                if (connectedService == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recordService");
                    throw null;
                }

                // If the connection fires again, re-adding the same LiveData with the same
                // observer leaves the mediator unchanged.
                status.addSource(connectedService.statusLiveData, model.statusObserver);
                // Applies the service's current action right away, so the timer and elapsed value
                // are correct before the first status emission arrives.
                applyRecordStatus(HomeViewModel.this, RecordService.currentAction);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                Intrinsics.checkNotNullParameter(name, "name");
                // Runs only when the connection is lost unexpectedly. The timer stops on its next
                // tick because the runnable checks bound.
                HomeViewModel.this.bound = false;
            }
        });
    }

    /**
     * Runs the timer only when the status passes both isRecording and isRecordingNow. Elapsed is
     * reset to -1 only when isRecording is false. So a status that is recording but not
     * recording-now, the case in which togglePauseResume sends RESUME, stops the timer but keeps
     * the last elapsed value.
     */
    public static final void applyRecordStatus(HomeViewModel model, RecordAction status) {
        Objects.requireNonNull(model);
        if (VideoUtils.isRecording(status) && VideoUtils.isRecordingNow(status)) {
            // Removed first, so repeated recording statuses never stack timer chains.
            model.uiHandler.removeCallbacks(model.timerRunnable);
            model.uiHandler.post(model.timerRunnable);
        } else {
            model.uiHandler.removeCallbacks(model.timerRunnable);
        }

        if (!VideoUtils.isRecording(status)) {
            model.mutableElapsed.setValue(-1L);
        }

    }

    /**
     * Returns the bound service, or throws an uninitialized-property exception if
     * onServiceConnected has not run yet.
     */
    public static final RecordService requireRecordService(HomeViewModel model) {
        RecordService service = model.recordService;
        if (service == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recordService");
            throw null;
        }
        return service;
    }

    public final void logAnalyticsEvent(AnalyticsEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.analyticsHelper.logEvent(event);
    }

    /**
     * Binding is asynchronous, so recordService and bound are set later, when serviceConnection's
     * callback runs.
     */
    public final void bindRecordService(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, RecordService.class);
        // Context.BIND_AUTO_CREATE: binding also creates the service if needed.
        context.bindService(intent, this.serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Skips unbindService when not bound, since unbinding a connection that is not registered
     * throws.
     */
    public final void unbindRecordService(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (this.bound) {
            context.unbindService(this.serviceConnection);
            // onServiceDisconnected does not run on unbind, so the flag is cleared here; the timer
            // stops on its next tick.
            this.bound = false;
        }

    }

    /**
     * Reads the service's static currentAction rather than status, so it answers even when nothing
     * is bound.
     */
    public final boolean isRecording() {
        RecordAction currentAction = RecordService.currentAction;
        return VideoUtils.isRecording(currentAction);
    }

    /**
     * Sends PAUSE when the current action counts as recording-now. Anything else, including no
     * recording at all, sends RESUME.
     */
    public final void togglePauseResume(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        RecordAction currentAction = RecordService.currentAction;
        RecordAction action = VideoUtils.isRecordingNow(currentAction) ? RecordAction.PAUSE : RecordAction.RESUME;
        context.startService(RecordService.Companion.newIntent(context, action, 0, null, false));
    }

    /**
     * Stop and cancel go through startService with an intent, so they do not need the binding.
     */
    public final void stopRecording(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.startService(RecordService.Companion.newIntent(context, RecordAction.STOP, 0, null, false));
    }

    public final void cancelRecording(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        context.startService(RecordService.Companion.newIntent(context, RecordAction.CANCEL, 0, null, false));
    }

}
