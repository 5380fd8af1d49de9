/*
 * Handles a click on any popup-menu item in the video player. It pauses playback, then offers the
 * fragment's current video to other apps through a chooser. A URI that converts to a local File is
 * swapped for a FileProvider content URI under the app's ".fileprovider" authority, and any other
 * URI is passed unchanged.
 */
package app.ui.player;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.core.content.FileProvider;
import androidx.core.net.UriKt;

import app.model.VideoItem;

import com.google.android.exoplayer2.SimpleExoPlayer;

import kotlin.Result;
import kotlin.ResultKt;

import java.io.File;

public final class VideoMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Supplies the player, the context and the current video when a click arrives.
     */
    public final VideoPlayerFragment fragment;

    public VideoMenuItemClickListener(VideoPlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        VideoPlayerFragment videoFragment = this.fragment;
        SimpleExoPlayer player = videoFragment.player;
        // With no player there is nothing to pause, and sharing goes ahead anyway.
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        Context context = videoFragment.requireContext();
        VideoItem videoItem = videoFragment.video;
        Uri uri = videoItem.getUri();
        Intent intent = new Intent(Intent.ACTION_VIEW);

        // Use a FileProvider URI when the video URI resolves to a local file.
        Object result;
        // toFile throws for URIs whose scheme is not "file", such as content URIs; the catch
        // stores that as a Result.Failure so the original URI is kept.
        try {
            result = UriKt.toFile(uri);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }

        if (!(result instanceof Result.Failure)) {
            String authority = context.getPackageName() + ".fileprovider";
            // The failure case is excluded just above, so this never throws here.
            ResultKt.throwOnFailure(result);
            // getUriForFile throws IllegalArgumentException if the file lies outside the paths set
            // up for that authority.
            uri = FileProvider.getUriForFile(context, authority, (File) result);
        }
        // The MIME type is always video/mp4, whatever the file actually contains.
        intent.setDataAndType(uri, "video/mp4");
        // The chosen app may read the FileProvider URI only with this grant.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Wrapped in a chooser so the user picks the app each time instead of a remembered
        // default.
        context.startActivity(Intent.createChooser(intent, "Open with"));
        return true;
    }
}
