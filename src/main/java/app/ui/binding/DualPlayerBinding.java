/*
 * View binding for fragment_video_player, whose single view is an ExoPlayer PlayerView serving as
 * both root and video view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import alnotro.hai.screenrecorder.R;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * The root view is itself the PlayerView (video_view), also kept as videoView.
 */
public final class DualPlayerBinding implements ViewBinding {
    public final PlayerView videoView;
    public final PlayerView rootView;

    public DualPlayerBinding(PlayerView rootView, PlayerView videoView) {
        this.rootView = rootView;
        this.videoView = videoView;
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    /** fragment_video_player: its root is the PlayerView video_view. */
    public static DualPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false, so the returned view is the PlayerView itself
        // and the cast holds; the parent is still passed so its layout parameters are used.
        PlayerView root = (PlayerView) inflater.inflate(R.layout.fragment_video_player, parent, false);
        // Adding the view here has the same effect as attaching during inflation; with
        // attachToParent true, parent must not be null.
        if (attachToParent) parent.addView(root);
        return new DualPlayerBinding(root, root);
    }
}
