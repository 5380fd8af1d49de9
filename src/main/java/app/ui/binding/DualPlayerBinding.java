package app.ui.binding;

import android.view.View;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * The root view is itself the first PlayerView; the second is kept as secondaryPlayerView.
 */
public final class DualPlayerBinding implements f.c0.a {
    public final PlayerView secondaryPlayerView;
    public final PlayerView rootView;

    public DualPlayerBinding(PlayerView playerView2, PlayerView playerView3) {
        this.rootView = playerView2;
        this.secondaryPlayerView = playerView3;
    }

    @Override // f.c0.a
    public View a() {
        return this.rootView;
    }
}
