/*
 * Adapter that shows VideoItem rows in a RecyclerView. ListAdapter uses VideoDiffCallback to work
 * out row changes when a new list is submitted. Each created holder gets the shared listener, so
 * clicks go back to whoever built the adapter. Binding loads a preview frame with Glide and fills
 * the name, duration, date, favorite state and note.
 */
package ui.home.video.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemVideoBinding;

import app.model.VideoItem;

import app.format.DateFormats;

import androidx.recyclerview.widget.ListAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.util.VideoUtils;

public final class VideoListAdapter extends ListAdapter<VideoItem, RecyclerView.ViewHolder> {
    /**
     * Passed unchanged to every view holder this adapter creates.
     */
    public final VideoItemListener listener;

    public VideoListAdapter(VideoItemListener videoItemListener) {
        super(VideoDiffCallback.INSTANCE);
        this.listener = videoItemListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
        // Reads from the latest submitted list, which matches the positions RecyclerView binds.
        VideoItem videoItem = getCurrentList().get(position);

        // frame asks Glide for a single still frame at the given offset in microseconds, drawn
        // into the preview image.
        Glide.with(videoViewHolder.itemView).load(videoItem.getUri()).apply(new RequestOptions().frame(1000L)).into(videoViewHolder.binding.ivPreview);
        videoViewHolder.binding.tvName.setText(videoItem.name);
        TextView textView3 = videoViewHolder.binding.tvDuration;
        textView3.setText(VideoUtils.formatDuration(videoItem.duration));
        videoViewHolder.binding.tvDate.setText(DateFormats.formatDate(videoItem.date));
        // The favorite state is shown through the icon's activated flag rather than by swapping
        // images.
        videoViewHolder.binding.ivFavorite.setActivated(videoItem.isFavorite);
        // An empty note keeps its space but is not shown.
        videoViewHolder.binding.tvNote.setVisibility(videoItem.notes.length() == 0 ? View.INVISIBLE : View.VISIBLE);
        videoViewHolder.binding.tvNote.setText(videoItem.notes);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        ItemVideoBinding binding = ItemVideoBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new VideoViewHolder(binding, this.listener);
    }
}
