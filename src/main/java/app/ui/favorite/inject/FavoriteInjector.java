package app.ui.favorite.inject;

import alnotro.hai.screenrecorder.ui.home.favorite.FavoriteFragment;

/**
 * Implemented by the component returned from generatedComponent(); injects FavoriteFragment's fields.
 */
public interface FavoriteInjector {
    void injectFavoriteFragment(FavoriteFragment fragment);
}
