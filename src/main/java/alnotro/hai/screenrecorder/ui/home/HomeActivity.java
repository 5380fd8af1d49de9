/*
 * Hosts the main navigation and routes the start button. While a recording runs, the button
 * toggles pause and resume through HomeViewModel. Otherwise it disables itself and runs
 * PermissionHelper until onPermissionGranted or onPermissionDenied enables it again. Results from
 * the settings pages and the runtime dialog return through onActivityResult and
 * onRequestPermissionsResult to the same helper. Play tasks report through listener objects for
 * update availability, review info and the sync module's install, whose progress reaches
 * showStatus, showNetworkError and showDownloaded.
 */
package alnotro.hai.screenrecorder.ui.home;

import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.splitinstall.SplitInstallRequest;
import com.google.android.play.core.tasks.Task;

import app.core.home.ComponentActivityBase;
import app.core.home.NavigationDestinationListener;
import app.core.home.PermissionCallback;
import app.core.home.PermissionHelper;
import app.core.home.RecordingStateObserver;
import app.core.home.SingleEventViewModel;
import app.core.home.UpdateSnackbarAction;
import app.data.ConsumableEvent;
import app.tile.event.InAppUpdateEvent;
import app.tile.event.SyncVideoEvent;
import app.ui.binding.BottomBarLayoutBinding;
import app.ui.home.install.AppUpdateHelper;
import app.ui.home.install.CallbackOnCompleteListener;
import app.ui.home.install.InAppReviewHelper;
import app.ui.home.install.InstallRequestListener;
import app.ui.home.install.InstallStateCallback;
import app.ui.home.install.InstallStatus;
import app.ui.home.install.ReviewInfoListener;
import app.ui.home.install.SplitInstallController;
import app.ui.home.install.SplitInstallFailureListener;
import app.ui.home.install.UpdateAvailabilityListener;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import alnotro.hai.screenrecorder.R;
import alnotro.hai.screenrecorder.ui.tile.CountdownActivity;

/**
 * The main screen: the navigation graph under a bottom app bar with the start button. It joins the
 * permission flow, the in-app update and review, and the install of the "sync" feature module.
 */
public final class HomeActivity extends ComponentActivityBase<BottomBarLayoutBinding>
        implements PermissionCallback, InstallStateCallback {
    public static final int NO_REQUEST_CODE = -1;
    /**
     * CountdownActivity uses the same value for its own request; each activity receives only its
     * own results, so the two do not clash.
     */
    public static final int UPDATE_REQUEST_CODE = 227;
    /**
     * Name of the feature module requested from Play in requestSyncModule.
     */
    public static final String SYNC_MODULE = "sync";

    @Inject public MediaProjectionManager projectionManager;
    @Inject public PermissionHelper permissionHelper;
    @Inject public InAppReviewHelper reviewHelper;
    @Inject public AppUpdateHelper updateHelper;
    @Inject public SplitInstallController splitInstallController;

    private HomeViewModel homeViewModel;
    private SingleEventViewModel eventViewModel;
    private NavController navController;

    /**
     * Static accessor for the binding held by the base class.
     */
    public static BottomBarLayoutBinding accessBinding(HomeActivity activity) {
        return activity.getBinding();
    }

    @Override
    public BottomBarLayoutBinding createBinding() {
        return BottomBarLayoutBinding.inflate(getLayoutInflater());
    }

    public NavController getNavController() {
        return navController;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models are scoped to this activity, so fragments that ask through the activity
        // share these instances.
        ViewModelProvider provider = new ViewModelProvider(this);
        homeViewModel = provider.get(HomeViewModel.class);
        eventViewModel = provider.get(SingleEventViewModel.class);

        NavHostFragment navHost =
                (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navController = navHost.getNavController();
        navController.addOnDestinationChangedListener(new NavigationDestinationListener(this));
        BottomBarLayoutBinding binding = getBinding();
        // A menu item navigates to the destination whose id matches the item's id.
        binding.bottomAppBar.setOnMenuItemClickListener(
                item -> NavigationUI.onNavDestinationSelected(item, navController));
        binding.fabStartResume.setOnClickListener(v -> onStartClicked());
        homeViewModel.status.observe(this, new RecordingStateObserver<>(this));

        // Both Play requests run on every creation, including after recreation.
        checkForUpdate();
        requestReviewInfo();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Bound only while visible; onStop unbinds, so nothing stays connected in the background.
        homeViewModel.bindRecordService(this);
    }

    @Override
    protected void onStop() {
        homeViewModel.unbindRecordService(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration made in checkForUpdate, so the update manager no longer holds
        // this activity's listener.
        updateHelper.appUpdateManager.unregisterListener(updateHelper.installStateListener);
        splitInstallController.getManager().unregisterListener(splitInstallController.stateListener);
        super.onDestroy();
    }

    /** While a recording runs the button pauses or resumes it; otherwise it starts the permission flow. */
    private void onStartClicked() {
        if (homeViewModel.isRecording()) {
            homeViewModel.togglePauseResume(this);
        } else {
            // Disabled so a second tap cannot start a second permission flow; both permission
            // callbacks enable it again.
            getBinding().fabStartResume.setEnabled(false);
            permissionHelper.checkOverlayPermission();
        }
    }

    @Override
    public void onPermissionGranted() {
        // The countdown screen asks for screen-capture consent and starts the recorder.
        startActivity(new Intent(this, CountdownActivity.class));
        getBinding().fabStartResume.setEnabled(true);
    }

    @Override
    public void onPermissionDenied() {
        getBinding().fabStartResume.setEnabled(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Back from the app's settings page: a refusal now ends the flow without a dialog.
            case 224:
            case 225:
                permissionHelper.checkPermissions(false);
                break;
            // Back from the overlay settings page: on to the runtime permissions.
            case 226:
                permissionHelper.requestPermissions();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This is the same code as the first settings case, but the result comes from the runtime
        // dialog and passes true.
        if (requestCode == 224) {
            permissionHelper.checkPermissions(true);
        }
    }

    /** A flexible update: the install snackbar appears once it is downloaded. */
    private void checkForUpdate() {
        AppUpdateHelper helper = updateHelper;
        // Set before registering, so a download that completes early already finds a callback.
        helper.downloadedCallback = new UpdateSnackbarAction(this);
        helper.appUpdateManager.registerListener(helper.installStateListener);
        helper.appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(new UpdateAvailabilityListener<>(helper, UPDATE_REQUEST_CODE));
        // Logged on every creation, whether or not an update is found.
        homeViewModel.logAnalyticsEvent(InAppUpdateEvent.INSTANCE);
    }

    private void requestReviewInfo() {
        Task<ReviewInfo> request = reviewHelper.reviewManager.requestReviewFlow();
        // onBackPressed offers a review only once reviewHelper.reviewInfo is non-null.
        request.addOnCompleteListener(new ReviewInfoListener<>(reviewHelper, request));
    }

    /** Leaving from the start screen offers the review first, when Play has one ready. */
    @Override
    public void onBackPressed() {
        NavDestination destination = navController.getCurrentDestination();
        ReviewInfo reviewInfo = reviewHelper.reviewInfo;
        if (reviewInfo != null && destination != null
                && destination.getId() == navController.getGraph().getStartDestination()) {
            // Cleared first, so each ReviewInfo is launched once and a second back press goes
            // straight to super.
            reviewHelper.reviewInfo = null;
            // Kotlin's Function0 must return a value, hence Unit.INSTANCE; the activity finishes
            // when the review flow completes, whatever its outcome.
            Function0 leave = () -> {
                finish();
                return Unit.INSTANCE;
            };
            reviewHelper.reviewManager.launchReviewFlow(this, reviewInfo)
                    .addOnCompleteListener(new CallbackOnCompleteListener<>(reviewHelper, leave));
            return;
        }
        super.onBackPressed();
    }

    private void requestSyncModule() {
        SplitInstallController controller = splitInstallController;
        SplitInstallRequest request = SplitInstallRequest.newBuilder().addModule(SYNC_MODULE).build();
        controller.getManager().startInstall(request)
                .addOnSuccessListener(new InstallRequestListener<>(controller))
                .addOnFailureListener(new SplitInstallFailureListener(controller));
    }

    @Override
    public void showStatus(InstallStatus status) {
        // REQUESTING and INSTALLING get their own text; every other status falls through to the
        // network error text.
        int text = status == InstallStatus.REQUESTING ? R.string.sync_module_requesting
                : status == InstallStatus.INSTALLING ? R.string.sync_module_installing
                : R.string.sync_module_network_error;
        // Anchored to the bottom app bar so it shows above it instead of covering it.
        Snackbar snackbar = Snackbar.make(getBinding().container, text, Snackbar.LENGTH_LONG)
                .setAnchorView(getBinding().bottomAppBar);
        if (status == InstallStatus.NETWORK_ERROR) {
            // Only a network error offers Retry, which sends a fresh install request.
            snackbar.setAction(R.string.retry, v -> requestSyncModule());
        }
        snackbar.show();
    }

    /**
     * The video list calls this while the sync module is not installed: the module is requested,
     * and a failed download comes back as showStatus(NETWORK_ERROR).
     */
    @Override
    public void showNetworkError() {
        requestSyncModule();
    }

    /** The sync module is installed: the video list opens the sync screen on this event. */
    @Override
    public void showDownloaded() {
        // postValue may be called from any thread; the wrapped Unit carries no data, only the
        // signal.
        eventViewModel.mutableEvent.postValue(new ConsumableEvent<>(Unit.INSTANCE));
        homeViewModel.logAnalyticsEvent(SyncVideoEvent.INSTANCE);
    }
}
