/*
 * Binds the fragment_recording layout into a FabMenuBinding and reacts to two view models kept in
 * the activity's store. HomeViewModel's status sets the start/resume icon and whether the stop and
 * discard buttons are visible. Its elapsedTime feeds the duration text, and VideoListViewModel's
 * nextIndex sets the default video name. All three buttons reach onClick, which stops the
 * recording, toggles pause and resume, or confirms a discard. The observers reach views through
 * requireBinding, so they only work while the binding exists.
 */
package alnotro.hai.screenrecorder.ui.home.record;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import app.base.ViewBindingFragment;
import app.tile.event.StopFromAppEvent;
import app.ui.binding.FabMenuBinding;
import app.recorder.service.RecordAction;
import app.main.core.ui.home.record.ClearDialogClickListener;
import app.util.VideoUtils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import alnotro.hai.screenrecorder.R;
import alnotro.hai.screenrecorder.ui.home.HomeViewModel;
import alnotro.hai.screenrecorder.ui.home.VideoListViewModel;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Displays the state of the current recording and lets the user stop or discard it.
 */
public final class RecordFragment extends ViewBindingFragment implements View.OnClickListener {
    /**
     * {@link alnotro.hai.screenrecorder.ui.home.HomeViewModel}.
     */
    public final Lazy homeViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, JvmClassMappingKt.getKotlinClass(alnotro.hai.screenrecorder.ui.home.HomeViewModel.class),
            new alnotro.hai.screenrecorder.ui.home.record.RecordViewModelStoreProvider(0, this),
            new alnotro.hai.screenrecorder.ui.home.record.RecordViewModelFactoryProvider(0,
            this));
    /**
     * {@link alnotro.hai.screenrecorder.ui.home.VideoListViewModel}.
     */
    public final Lazy videoListViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, JvmClassMappingKt.getKotlinClass(alnotro.hai.screenrecorder.ui.home.VideoListViewModel.class),
            new alnotro.hai.screenrecorder.ui.home.record.RecordViewModelStoreProvider(1, this),
            new alnotro.hai.screenrecorder.ui.home.record.RecordViewModelFactoryProvider(1,
            this));
    public static final int DEFAULT_INDEX = 0;

    /**
     * Static so that both the anonymous status observer and RecordObserver can reach views. It
     * fails on a null binding, and the cast assumes createBinding produced a FabMenuBinding.
     */
    public static final FabMenuBinding requireBinding(RecordFragment fragment) {
        ViewBinding currentBinding = fragment.binding;
        Intrinsics.checkNotNull(currentBinding);
        return (FabMenuBinding) currentBinding;
    }

    @Override()
    public void initData() {
        // Observed with the view lifecycle, so the callback never outlives the view.
        getHomeViewModel().status.observe(getViewLifecycleOwner(), new Observer() {
            @java.lang.Override()
            public void onChanged(Object value) {
                RecordAction state = (RecordAction) value;
                Intrinsics.checkNotNullExpressionValue(state, "state");
                // Cases: when not recording, the start icon shows and stop and discard are hidden.
                // When recording but isRecordingNow is false, the start icon shows and both are
                // visible. When both are true, the pause icon shows.
                boolean isRecordingViewVisible = VideoUtils.isRecording(state);
                boolean isResumeViewVisible = VideoUtils.isRecordingNow(state);
                FloatingActionButton startResume = RecordFragment.requireBinding(RecordFragment.this).fabStartResume;
                startResume.setEnabled(true);
                startResume.setImageResource(isResumeViewVisible && isRecordingViewVisible ? alnotro.hai.screenrecorder.R.drawable.ic_pause : alnotro.hai.screenrecorder.R.drawable.ic_start);
                FloatingActionButton fabStop = RecordFragment.requireBinding(RecordFragment.this).fabStop;
                Intrinsics.checkNotNullExpressionValue(fabStop, "binding.fabStop");
                fabStop.setVisibility(isRecordingViewVisible ? android.view.View.VISIBLE : android.view.View.GONE);
                FloatingActionButton fabDiscard = RecordFragment.requireBinding(RecordFragment.this).fabDiscard;
                Intrinsics.checkNotNullExpressionValue(fabDiscard, "binding.fabDiscard");
                fabDiscard.setVisibility(isRecordingViewVisible ? android.view.View.VISIBLE : android.view.View.GONE);
            }
        });
        // elapsedTime goes to RecordObserver kind 0, which sets the duration text, and nextIndex
        // goes to kind 1, which sets the default name. Both use this fragment as owner.
        getHomeViewModel().elapsedTime.observe(getViewLifecycleOwner(), new alnotro.hai.screenrecorder.ui.home.record.RecordObserver<java.lang.Long>(0, this));
        ((VideoListViewModel) videoListViewModel.getValue()).nextIndex.observe(getViewLifecycleOwner(), new alnotro.hai.screenrecorder.ui.home.record.RecordObserver<java.lang.Long>(1, this));
    }

    @java.lang.Override()
    public void onClick(android.view.View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Any id other than the three cases does nothing.
        switch (v.getId()) {
            case alnotro.hai.screenrecorder.R.id.fab_stop:
                // The stop event is logged before stopRecording is called with the fragment's
                // context.
                getHomeViewModel().logAnalyticsEvent(StopFromAppEvent.INSTANCE);
                alnotro.hai.screenrecorder.ui.home.HomeViewModel homeViewModel = getHomeViewModel();
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                homeViewModel.stopRecording(context);
                break;
            // Pauses or resumes; the status observer re-enables the button.
            case alnotro.hai.screenrecorder.R.id.fab_start_resume:
                // Disabling first keeps a second tap from sending another toggle before the new
                // status arrives.
                v.setEnabled(false);
                getHomeViewModel().togglePauseResume(requireContext());
                break;
            case alnotro.hai.screenrecorder.R.id.fab_discard:
                // The recording is discarded only through the OK button, whose
                // ClearDialogClickListener receives this fragment. Cancel has no listener and only
                // closes the dialog.
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext()).setTitle(getString(alnotro.hai.screenrecorder.R.string.discard));
                builder.setMessage(getString(alnotro.hai.screenrecorder.R.string.discard_record_desc));
                builder.setPositiveButton(getString(alnotro.hai.screenrecorder.R.string.core_ok), new ClearDialogClickListener(this));
                builder.setNegativeButton(getString(alnotro.hai.screenrecorder.R.string.core_cancel), null);
                builder.show();
                break;
        }
    }

    @java.lang.Override()
    public void initObservers() {
        FabMenuBinding menuBinding = (FabMenuBinding) binding;
        Intrinsics.checkNotNull(menuBinding);
        // The buttons share this fragment as listener; onClick tells them apart by view id.
        menuBinding.fabDiscard.setOnClickListener(this);
        menuBinding.fabStartResume.setOnClickListener(this);
        menuBinding = (FabMenuBinding) binding;
        Intrinsics.checkNotNull(menuBinding);
        menuBinding.fabStop.setOnClickListener(this);
    }

    @java.lang.Override()
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates without attaching, because the host attaches the returned root. missingId moves
        // ahead of each lookup so the exception can name the absent view.
        View view = inflater.inflate(R.layout.fragment_recording, container, false);
        int missingId = R.id.app_bar;
        AppBarLayout appBar = (AppBarLayout) view.findViewById(R.id.app_bar);
        if (appBar != null) {
            missingId = R.id.fab_discard;
            FloatingActionButton fabDiscard = (FloatingActionButton) view.findViewById(R.id.fab_discard);
            if (fabDiscard != null) {
                missingId = R.id.fab_start_resume;
                FloatingActionButton fabStartResume = (FloatingActionButton) view.findViewById(R.id.fab_start_resume);
                if (fabStartResume != null) {
                    missingId = R.id.fab_stop;
                    FloatingActionButton fabStop = (FloatingActionButton) view.findViewById(R.id.fab_stop);
                    if (fabStop != null) {
                        missingId = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
                        if (toolbar != null) {
                            missingId = R.id.tv_duration;
                            TextView durationView = (TextView) view.findViewById(R.id.tv_duration);
                            if (durationView != null) {
                                missingId = R.id.tv_video_name;
                                TextView nameView = (TextView) view.findViewById(R.id.tv_video_name);
                                if (nameView != null) {
                                    FabMenuBinding binding = new FabMenuBinding((ConstraintLayout) view, appBar, fabDiscard,
                                            fabStartResume, fabStop, toolbar, durationView, nameView);
                                    Intrinsics.checkNotNullExpressionValue(binding, "FragmentRecordingBinding\u2026flater, container, false)");
                                    return binding;
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if every view up to toolbar is found but tv_duration is not, missingId is
        // R.id.tv_duration and that name ends the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The first call fetches or creates the HomeViewModel from the activity's store; later calls
     * return the same instance held by the Lazy.
     */
    public final alnotro.hai.screenrecorder.ui.home.HomeViewModel getHomeViewModel() {
        return (HomeViewModel) homeViewModel.getValue();
    }
}
