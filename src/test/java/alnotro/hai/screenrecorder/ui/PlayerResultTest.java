/*
 * Drives the player and result screens against a real AppDatabase and a VideoRepositoryImpl on the
 * IO dispatcher, and checks both what the views show and what ends up stored. Each test starts
 * from one fresh row, inserted in setUp together with an empty file in the app's files directory,
 * and tearDown closes the database. The screens save asynchronously, so checks on stored state go
 * through await. saved() re-reads the row by id, so each check sees the database rather than the
 * in-memory item.
 */
package alnotro.hai.screenrecorder.ui;

import static app.data.TestIo.io;
import static app.data.TestIo.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import alnotro.hai.screenrecorder.R;
import alnotro.hai.screenrecorder.data.local.AppDatabase;
import alnotro.hai.screenrecorder.ui.player.VideoPlayerActivity;
import alnotro.hai.screenrecorder.ui.result.ResultActivity;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.data.repository.VideoRepositoryImpl;
import app.model.VideoItem;
import app.ui.player.VideoPlayerFragment;
import app.util.VideoUtils;

import java.io.File;

import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

/** The player (rename, note, open with) and the result screen (favourite, delete) on the app's own database. */
@RunWith(RobolectricTestRunner.class)
public class PlayerResultTest {
    private Context context;
    private AppDatabase db;
    private VideoRepositoryImpl repository;
    private File file;
    private VideoItem video;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        db = VideoUtils.createAppDatabase(context);
        repository = new VideoRepositoryImpl(db, context, Dispatchers.getIO());
        file = new File(context.getFilesDir(), "clip.mp4");
        // The assertion makes setUp fail if the file could not be created, because the delete test
        // later checks that this exact file is gone.
        assertTrue(file.createNewFile());
        // The item is built with id 0 and the name "Clip", but the tests expect the stored row to
        // have a real id and the name "Clip 1", so the rest of the class uses the returned item.
        video = io(() -> repository.insert(new VideoItem(0, "Clip", Uri.fromFile(file).toString(), 1000L, 5000L, false, "", false)));
    }

    @After
    public void tearDown() {
        db.close();
    }


    private VideoItem saved() throws Exception {
        // Yields null once the row is deleted, which the delete test relies on.
        return io(() -> repository.getById(video.id));
    }



    private VideoPlayerFragment openPlayer() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Lets the app build its own launch intent and then replays the intent it started, so the
        // player receives the same extras a real caller would send.
        VideoPlayerActivity.start(from, video);
        Intent intent = shadowOf(from).getNextStartedActivity();
        VideoPlayerActivity activity = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        return (VideoPlayerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private View openEditor(VideoPlayerFragment player, int button) {
        player.requireView().findViewById(button).performClick();
        // The click only schedules the dialog fragment's transaction; idling the main looper
        // commits it so findFragmentByTag can find it. Rename and note both open under this one
        // tag.
        ShadowLooper.idleMainLooper();
        return ((DialogFragment) player.getChildFragmentManager().findFragmentByTag("AddNoteDialogFragment")).requireView();
    }

    @Test
    public void renameSavesTheNameAndShowsItAsTitle() throws Exception {
        VideoPlayerFragment player = openPlayer();
        TextView title = player.requireView().findViewById(R.id.tv_file_name);
        assertEquals("Clip 1", title.getText().toString());

        View editor = openEditor(player, R.id.iv_edit);
        EditText input = editor.findViewById(R.id.input);
        assertEquals("Clip 1", input.getText().toString());
        // The spaces around the name are deliberate: the test expects both the saved name and the
        // shown title to be trimmed to "Holiday".
        input.setText(" Holiday ");
        editor.findViewById(R.id.iv_done).performClick();

        await(() -> "Holiday".equals(title.getText().toString()));
        assertEquals("Holiday", saved().name);
    }

    @Test
    public void noteIsSaved() throws Exception {
        VideoPlayerFragment player = openPlayer();
        EditText input = openEditor(player, R.id.iv_note).findViewById(R.id.input);
        input.setText("Loud part at 0:03");
        // Uses the keyboard's done action instead of the done button, so this path must save too.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);

        await(() -> "Loud part at 0:03".equals(saved().notes));
        // Saving a note must leave the stored name unchanged.
        assertEquals("Clip 1", saved().name);
    }

    @Test
    public void openWithStartsChooserWithFileProviderUri() {
        VideoPlayerFragment player = openPlayer();
        player.requireView().findViewById(R.id.iv_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Fires the first popup item's listener directly, which assumes that open-with is item 0.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(0));

        // The chooser is started on the application context, so it is read from the application's
        // shadow and not from the activity's.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The file is shared as a content URI under the FileProvider authority with a read grant,
        // not as the file URI stored in the row.
        assertEquals("content", view.getData().getScheme());
        assertEquals("alnotro.hai.screenrecorder.fileprovider", view.getData().getAuthority());
        assertEquals("video/mp4", view.getType());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    private ResultActivity openResult() {
        // Passes the inserted item, with its real id, as the "video" extra that the result screen
        // reads.
        Intent intent = new Intent(context, ResultActivity.class).putExtra("video", video);
        return Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
    }

    @Test
    public void resultFavouriteTogglePersists() throws Exception {
        ResultActivity activity = openResult();
        assertEquals("Clip 1", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());
        View star = activity.findViewById(R.id.iv_favorite);
        assertFalse(star.isActivated());

        // The star's activated state flips as soon as the click returns, while the database write
        // is only awaited; the second click checks that the flag can be cleared as well as set.
        star.performClick();
        assertTrue(star.isActivated());
        await(() -> saved().isFavorite);

        star.performClick();
        assertFalse(star.isActivated());
        await(() -> !saved().isFavorite);
    }

    @Test
    public void resultDeleteRemovesRowAndFileAndCloses() throws Exception {
        ResultActivity activity = openResult();
        activity.findViewById(R.id.iv_delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming must remove the row, delete the file and finish the screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        await(activity::isFinishing);
        assertNull(saved());
        assertFalse(file.exists());
    }
}
