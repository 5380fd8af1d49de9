/*
 * Holds one video row's binding and turns user input into VideoItemListener calls carrying the
 * holder's current adapter position. The root view and the favorite, delete and share icons share
 * one click handler that dispatches by view id. A long press on the root goes through the inner
 * LongClickListener instead.
 */
package ui.home.video.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemVideoBinding;

import alnotro.hai.screenrecorder.R;

public final class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ItemVideoBinding binding;
    public final VideoItemListener listener;

    public VideoViewHolder(ItemVideoBinding itemVideoBinding, VideoItemListener videoItemListener) {
        super(itemVideoBinding.rootView);
        this.binding = itemVideoBinding;
        this.listener = videoItemListener;
        // The root's clicks reach onCardClick only if its id is R.id.card_video, because onClick
        // matches by id.
        itemVideoBinding.rootView.setOnClickListener(this);
        itemVideoBinding.rootView.setOnLongClickListener(new LongClickListener());
        itemVideoBinding.ivFavorite.setOnClickListener(this);
        itemVideoBinding.ivDelete.setOnClickListener(this);
        itemVideoBinding.ivShare.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // A null view yields a null id, and no callback fires.
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        // The nested checks come down to: card_video calls card, iv_delete calls delete, iv_share
        // calls share, iv_favorite calls favorite, and any other id does nothing.
        if (viewId == null || viewId.intValue() != R.id.card_video) {
            if (viewId == null || viewId.intValue() != R.id.iv_delete) {
                if (viewId == null || viewId.intValue() != R.id.iv_share) {
                    if (viewId != null && viewId.intValue() == R.id.iv_favorite) {
                        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a row is
                        // being removed; the listener gets it unchanged.
                        this.listener.onFavoriteClick(getAdapterPosition());
                    }
                } else {
                    this.listener.onShareClick(getAdapterPosition());
                }
            } else {
                this.listener.onDeleteClick(getAdapterPosition());
            }
        } else {
            this.listener.onCardClick(getAdapterPosition());
        }
    }

    /**
     * Inner class so it can reach the enclosing holder's listener and position.
     */
    public final class LongClickListener implements View.OnLongClickListener {
        public LongClickListener() {
        }

        @Override
        public final boolean onLongClick(View view) {
            VideoViewHolder videoViewHolder = VideoViewHolder.this;
            videoViewHolder.listener.onVideoLongClick(videoViewHolder.getAdapterPosition());
            // Returning true consumes the long press, so no normal click follows it.
            return true;
        }
    }
}
