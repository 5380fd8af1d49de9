/*
 * Row click callbacks, each receiving the row's adapter position at click time.
 */
package ui.home.video.list;

public interface VideoItemListener {
    void onCardClick(int position);

    void onDeleteClick(int position);

    void onFavoriteClick(int position);

    void onShareClick(int position);

    void onVideoLongClick(int position);
}
