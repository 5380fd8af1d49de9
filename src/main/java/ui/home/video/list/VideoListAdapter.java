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

import f.v.c.t;

import util.VideoUtils;

/**
 * Binds VideoItem rows, diffing them with VideoDiffCallback.
 */
public final class VideoListAdapter extends t {
    public final VideoItemListener listener;

    public VideoListAdapter(VideoItemListener videoItemListener) {
        super(VideoDiffCallback.INSTANCE);
        this.listener = videoItemListener;
    }

    @Override
    public void c(RecyclerView.a0 holder, int position) {
        VideoViewHolder videoViewHolder2 = (VideoViewHolder) holder;
        Object obj = c_4.f.get(position);
        VideoItem videoItem = (VideoItem) obj;

        // The preview is loaded from the video URI using a frame time of 1000L.
        g.b.a.b_2.e(videoViewHolder2.g_3).j(videoItem.getUri()).b(new g.b.a.p.e_2().g(1000L)).w(videoViewHolder2.binding.ivPreview);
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
        view2.setVisibility(videoItem.notes.length() == 0 ? 4 : 0);
        TextView textView5 = videoViewHolder2.binding.tvNote;
        textView5.setText(videoItem.notes);
    }

    @Override
    public RecyclerView.a0 d(ViewGroup viewGroup, int position) {
        // attachToParent is false because the RecyclerView adds the row itself.
        ItemVideoBinding inflate = ItemVideoBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new VideoViewHolder(inflate, this.listener);
    }
}
