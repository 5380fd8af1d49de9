/*
 * Shows a list of videos with checkboxes so the user can choose which ones to delete. Rows are
 * diffed with VideoDiffCallback. Every view holder gets the adapter's own onSelect callback and
 * the same selectIdSet instance, so checked state is stored in that shared set.
 * DeleteConfirmListener later filters getCurrentList by this set to decide which videos to delete.
 */
package app.ui.delete.select;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import app.format.DateFormats;
import app.model.VideoItem;
import app.ui.binding.ItemVideoDeleteBinding;
import app.util.VideoUtils;

import alnotro.hai.screenrecorder.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class VideoAdapter extends ListAdapter<VideoItem, RecyclerView.ViewHolder> {
    // Callback handed to every view holder for selection changes
    public final Function1<Boolean, Unit> onSelect;

    // Ids of the selected videos
    public final Set<Long> selectIdSet;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // Inflate the item and bind its views, failing on any missing view
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_delete, parent, false);
        CardView cardView = (CardView) view;
        // missingId is set just before each lookup, so if a lookup fails, the exception names that
        // view. The lookups run in a fixed order: checkbox, preview, date, duration, name, note.
        int missingId = R.id.cb_select;
        CheckBox selectCheckBox = (CheckBox) view.findViewById(R.id.cb_select);
        if (selectCheckBox != null) {
            missingId = R.id.iv_preview;
            ImageView thumbnail = (ImageView) view.findViewById(R.id.iv_preview);
            if (thumbnail != null) {
                missingId = R.id.tv_date;
                TextView dateText = (TextView) view.findViewById(R.id.tv_date);
                if (dateText != null) {
                    missingId = R.id.tv_duration;
                    TextView durationText = (TextView) view.findViewById(R.id.tv_duration);
                    if (durationText != null) {
                        missingId = R.id.tv_name;
                        TextView nameText = (TextView) view.findViewById(R.id.tv_name);
                        if (nameText != null) {
                            missingId = R.id.tv_note;
                            TextView noteText = (TextView) view.findViewById(R.id.tv_note);
                            if (noteText != null) {
                                // The root CardView is passed twice: once as the binding root and
                                // once as the card view field.
                                ItemVideoDeleteBinding binding = new ItemVideoDeleteBinding((CardView) view, cardView, selectCheckBox, thumbnail, dateText, durationText, nameText, noteText);
                                Intrinsics.checkNotNullExpressionValue(binding, "ItemVideoDeleteBinding.i\u2026.context), parent, false)");

                                // The holder receives the adapter's set itself, not a copy, so
                                // selections made in the holder are visible through the adapter's
                                // selectIdSet.
                                return new SelectableVideoViewHolder(binding, onSelect, selectIdSet);
                            }
                        }
                    }
                }
            }
        }
        // For example, if tv_date is absent, missingId is already R.id.tv_date, so the message
        // names that resource.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // This cast holds because onCreateViewHolder only returns SelectableVideoViewHolder.
        SelectableVideoViewHolder holder = (SelectableVideoViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getCurrentList().get(position);
        Intrinsics.checkNotNull(item);
        VideoItem video = (VideoItem) item;

        Intrinsics.checkNotNullParameter(video, "video");

        // save video id to tag
        FrameLayout root = holder.binding.rootView;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // The id is stored as a boxed Long tag on the row root.
        root.setTag(video.id);

        // Set Video Thumbnail
        Glide.with(holder.itemView.getContext()).load(video.getUri()).apply(new RequestOptions().frame(1000L)).into(holder.binding.thumbnail);

        // Video Name Text Color, orange if Video is Favorite
        holder.binding.nameText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), video.isFavorite ? R.color.new_orange : R.color.new_black));

        // Video Name Text
        Intrinsics.checkNotNullExpressionValue(holder.binding.nameText, "binding.tvName");
        holder.binding.nameText.setText(video.name);

        // Video Duration Text Content
        Intrinsics.checkNotNullExpressionValue(holder.binding.durationText, "binding.tvDuration");
        holder.binding.durationText.setText(VideoUtils.formatDuration(video.duration));

        // Video Date Text Content
        Intrinsics.checkNotNullExpressionValue(holder.binding.dateText, "binding.tvDate");
        holder.binding.dateText.setText(DateFormats.formatDateTime(video.date));

        // Video Note Text Content
        Intrinsics.checkNotNullExpressionValue(holder.binding.noteText, "binding.tvNote");
        // Empty notes use INVISIBLE rather than GONE, so the note keeps its space and rows stay
        // the same height.
        holder.binding.noteText.setVisibility(video.notes.length() == 0 ? View.INVISIBLE : View.VISIBLE);
        Intrinsics.checkNotNullExpressionValue(holder.binding.noteText, "binding.tvNote");
        holder.binding.noteText.setText(video.notes);

        // Check if videoId already selected
        Intrinsics.checkNotNullExpressionValue(holder.binding.selectCheckBox, "binding.cbSelect");
        // The checkbox is reset from the set on every bind. Without this, a recycled holder would
        // keep the checked state of the row it last showed.
        holder.binding.selectCheckBox.setChecked(holder.selectIdSet.contains(video.id));
    }

    public VideoAdapter(Function1<? super Boolean, Unit> onSelect, Set<Long> selectIdSet) {
        super(VideoDiffCallback.INSTANCE);
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        Intrinsics.checkNotNullParameter(selectIdSet, "selectIdSet");

        // Narrows the wildcard type so the field can be passed to holders; callers only ever pass
        // it a Boolean.
        this.onSelect = (Function1<Boolean, Unit>) onSelect;
        this.selectIdSet = selectIdSet;
    }
}
