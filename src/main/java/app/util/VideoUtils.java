package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.room.Room;

import java.io.File;
import java.util.Locale;

import alnotro.hai.screenrecorder.MainApplication;
import alnotro.hai.screenrecorder.data.local.AppDatabase;
import app.core.NetworkStateViewModel;
import app.model.VideoItem;
import app.recorder.service.RecordAction;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * App-wide helpers: database, recorder state, network state, duration text, display size, coroutines and sharing.
 */
public final class VideoUtils {
    public static AppDatabase createAppDatabase(Context context) {
        // The file name and migration chain must stay in step with installed databases. A schema
        // version with no matching migration makes Room fail to open. Each call builds a new
        // instance.
        return Room.databaseBuilder(context, AppDatabase.class, "screen_recorder.db")
                .addMigrations(AppDatabase.MIGRATION_1_2, AppDatabase.MIGRATION_2_3).build();
    }

    /** A recording session is under way: started, resumed or paused. */
    public static boolean isRecording(RecordAction action) {
        return action == RecordAction.START || action == RecordAction.RESUME || action == RecordAction.PAUSE;
    }

    /** The recorder is capturing now: started or resumed. */
    public static boolean isRecordingNow(RecordAction action) {
        return action == RecordAction.START || action == RecordAction.RESUME;
    }

    /** The application's network state. */
    public static NetworkStateViewModel getNetworkState(Fragment fragment) {
        // requireActivity throws IllegalStateException when the fragment is detached. The cast
        // throws ClassCastException unless the application is MainApplication.
        return ((MainApplication) fragment.requireActivity().getApplication()).getViewModel();
    }

    /** Minutes and seconds, with hours when there are any; a negative time shows as zero. */
    public static String formatDuration(long millis) {
        // For example, 3725000 ms is 3725 s and gives 1:02:05, while 65000 ms gives 01:05.
        // Leftover milliseconds are dropped. Locale.US keeps ASCII digits.
        long seconds = Math.max(millis, 0L) / 1000L;
        return seconds >= 3600L
                ? String.format(Locale.US, "%d:%02d:%02d", seconds / 3600L, seconds / 60L % 60L, seconds % 60L)
                : String.format(Locale.US, "%02d:%02d", seconds / 60L, seconds % 60L);
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }

    /** launch with the default context and start where none is given. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?> block, int mask, Object marker) {
        // mask and marker are never read. Only a null context or start brings in the default.
        return BuildersKt.launch(scope, context != null ? context : EmptyCoroutineContext.INSTANCE,
                start != null ? start : CoroutineStart.DEFAULT, block);
    }

    /** Shares the video file through a chooser; a file uri goes out as this app's FileProvider uri. */
    public static void shareVideo(Context context, VideoItem video) {
        Uri uri = video.getUri();
        if ("file".equals(uri.getScheme())) {
            // The authority must match a provider declared as package name plus ".fileprovider",
            // and the file must lie under its configured paths. Otherwise getUriForFile throws
            // IllegalArgumentException.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(uri.getPath()));
        }
        Intent intent = new Intent(Intent.ACTION_SEND).setType("video/mp4").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // A null title gives the system's default chooser title.
        context.startActivity(Intent.createChooser(intent, null));
    }
}
