package ui.home.video.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemVideoBinding;

import app.model.VideoItem;

import app.format.DateFormats;

import androidx.recyclerview.widget.ListAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import util.VideoUtils;

/**
 * Binds VideoItem rows, diffing them with VideoDiffCallback.
 */
public final class VideoListAdapter extends ListAdapter<VideoItem, RecyclerView.ViewHolder> {
    public final VideoItemListener listener;

    public VideoListAdapter(VideoItemListener videoItemListener) {
        super(VideoDiffCallback.INSTANCE);
        this.listener = videoItemListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder videoViewHolder2 = (VideoViewHolder) holder;
        Object obj = getCurrentList().get(position);
        VideoItem videoItem = (VideoItem) obj;

        // The preview is loaded from the video URI using a frame time of 1000L.
        Glide.with(videoViewHolder2.itemView).load(videoItem.getUri()).apply(new RequestOptions().frame(1000L)).into(videoViewHolder2.binding.ivPreview);
        TextView textView2 = videoViewHolder2.binding.tvName;
        textView2.setText(videoItem.name);
        TextView textView3 = videoViewHolder2.binding.tvDuration;
        textView3.setText(VideoUtils.formatDuration(videoItem.duration));
        TextView textView4 = videoViewHolder2.binding.tvDate;
        textView4.setText(DateFormats.formatDate(videoItem.date));
        ImageView imageView = videoViewHolder2.binding.ivFavorite;
        imageView.setActivated(videoItem.isFavorite);
        // Visibility 4 is INVISIBLE and 0 is VISIBLE.
        View view2 = videoViewHolder2.binding.tvNote;
        // An empty note keeps its space but is not shown.
        view2.setVisibility(videoItem.notes.length() == 0 ? View.INVISIBLE : View.VISIBLE);
        TextView textView5 = videoViewHolder2.binding.tvNote;
        textView5.setText(videoItem.notes);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // attachToParent is false because the RecyclerView adds the row itself.
        ItemVideoBinding inflate = ItemVideoBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new VideoViewHolder(inflate, this.listener);
    }
}
