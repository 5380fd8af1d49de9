/*
 * Shows the favorite videos in a list and lets the user open, share or delete one. createBinding
 * inflates the layout into a RecyclerListBinding. initListeners attaches videoAdapter to its
 * RecyclerView. initData observes favoriteVideos from a VideoListViewModel kept in the host
 * activity's store, so each emission refreshes both the list and the empty view. The adapter
 * reports clicks here by row position; the handlers that act first check that position against the
 * adapter's current list, and deletion waits for a confirmation dialog held in deleteDialog.
 */
package alnotro.hai.screenrecorder.ui.home.favorite;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.decor.MarginDecoration;
import app.ui.binding.RecyclerListBinding;
import app.model.VideoItem;
import app.ui.favorite.inject.HiltFavoriteFragment;
import ui.home.video.list.VideoItemListener;
import ui.home.video.list.VideoListAdapter;
import app.util.VideoUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import alnotro.hai.screenrecorder.R;
import alnotro.hai.screenrecorder.ui.home.VideoListViewModel;
import alnotro.hai.screenrecorder.ui.player.VideoPlayerActivity;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import util.ext.ViewExtensions;

/**
 * Passes itself to videoAdapter as the VideoItemListener, so each click on a row arrives here with
 * that row's position.
 */
public final class FavoriteFragment extends HiltFavoriteFragment implements VideoItemListener {
    public static final int DEFAULT_POSITION = 0;
    /**
     * {@link VideoListAdapter}
     */
    public final VideoListAdapter videoAdapter = new VideoListAdapter(this);
    /**
     * {@link alnotro.hai.screenrecorder.ui.home.VideoListViewModel}.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, JvmClassMappingKt.getKotlinClass(alnotro.hai.screenrecorder.ui.home.VideoListViewModel.class),
            new FavoriteViewModelStoreProvider(this), new FavoriteViewModelFactoryProvider(this));
    /**
     * Holds the confirmation last shown by onDeleteClick, or null before the first one. It is kept
     * so a new delete request can dismiss the previous dialog before opening another.
     */
    public AlertDialog deleteDialog;

    @Override()
    public void initListeners() {
        // The cast assumes createBinding has already returned a RecyclerListBinding; checkNotNull
        // fails at once if binding is still null.
        RecyclerListBinding listBinding = (RecyclerListBinding) binding;
        Intrinsics.checkNotNull(listBinding);
        androidx.recyclerview.widget.RecyclerView recyclerView = listBinding.recyclerView;
        android.content.Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ViewExtensions.configRecyclerView(recyclerView, context);
        recyclerView.setAdapter(videoAdapter);
        android.content.Context decorationContext = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(decorationContext, "context");
        recyclerView.addItemDecoration(new MarginDecoration(decorationContext));
        // Tells RecyclerView that changes in adapter content do not change its own size, so item
        // updates do not force it to lay itself out again.
        recyclerView.setHasFixedSize(true);
    }

    @Override()
    public void initData() {
        ((VideoListViewModel) viewModel.getValue()).favoriteVideos.observe(getViewLifecycleOwner(), new Observer() {
            @java.lang.Override()
            public void onChanged(Object value) {
                // Each emission replaces the whole list rather than adding to it.
                List videos = (List) value;
                RecyclerListBinding listBinding = (RecyclerListBinding) binding;
                Intrinsics.checkNotNull(listBinding);
                // An empty list shows the empty view; a list of, for example, three videos sets it
                // to GONE, so it takes no space above the rows.
                listBinding.emptyView.setVisibility(videos.isEmpty() ? android.view.View.VISIBLE : android.view.View.GONE);
                videoAdapter.submitList(videos);
            }
        });
    }

    @java.lang.Override()
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates without attaching, because the fragment host attaches the returned root.
        // missingId always names the view being looked up, so the exception below reports the
        // first required child that is absent.
        View view = inflater.inflate(R.layout.fragment_favorite, container, false);
        int missingId = R.id.empty_view;
        TextView emptyView = (TextView) view.findViewById(R.id.empty_view);
        if (emptyView != null) {
            missingId = R.id.rv_videos;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_videos);
            if (recyclerView != null) {
                RecyclerListBinding binding = new RecyclerListBinding((LinearLayout) view, emptyView, recyclerView);
                Intrinsics.checkNotNullExpressionValue(binding, "FragmentFavoriteBinding.\u2026flater, container, false)");
                return binding;
            }
        }
        // Reached only when a lookup returned null. For example, if empty_view exists but
        // rv_videos does not, missingId is R.id.rv_videos, and that resource name ends the
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @java.lang.Override()
    public void onFavoriteClick(int position) {
    }

    @java.lang.Override()
    public void onDeleteClick(int position) {
        // A dialog left from an earlier request is dismissed first, so this fragment shows at most
        // one delete confirmation at a time.
        AlertDialog dialog = deleteDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // A fragment that is not resumed shows no new dialog, though the earlier dialog has still
        // been dismissed above.
        if (!isResumed()) {
            return;
        }
        java.util.List<VideoItem> currentList = videoAdapter.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "adapter.currentList");
        int size = currentList.size();
        // The position must index the current list. With 3 items, positions 0 to 2 pass, and -1 or
        // 3 return without doing anything.
        boolean inRange = position >= 0 && size > position;
        if (!inRange) {
            return;
        }
        // The item is taken now, so the positive button deletes this video even if the list
        // changes while the dialog is open.
        final VideoItem video = videoAdapter.getCurrentList().get(position);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.requireContext()).setTitle(this.getString(alnotro.hai.screenrecorder.R.string.delete));
        builder.setMessage(this.getString(alnotro.hai.screenrecorder.R.string.dialog_delete_message));
        // deleteVideo runs only from the positive button; the negative button has no listener and
        // just closes the dialog.
        deleteDialog = builder.setPositiveButton(alnotro.hai.screenrecorder.R.string.delete, new android.content.DialogInterface.OnClickListener() {
            @java.lang.Override()
            public final void onClick(android.content.DialogInterface dialogInterface, int which) {
                ((VideoListViewModel) viewModel.getValue()).deleteVideo(video);
            }
        }).setNegativeButton(alnotro.hai.screenrecorder.R.string.core_cancel, null).show();
    }

    @java.lang.Override()
    public void onCardClick(int position) {
        // Uses the same bounds check as onDeleteClick, then opens the player for the video in the
        // host activity.
        java.util.List<VideoItem> currentList = videoAdapter.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "adapter.currentList");
        int size = currentList.size();
        boolean inRange = position >= 0 && size > position;
        if (!inRange) {
            return;
        }
        VideoItem video = videoAdapter.getCurrentList().get(position);
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        Intrinsics.checkNotNullExpressionValue(video, "video");
        alnotro.hai.screenrecorder.ui.player.VideoPlayerActivity.start(activity, video);
    }

    @java.lang.Override()
    public void onVideoLongClick(int position) {
    }

    @java.lang.Override()
    public void onShareClick(int position) {
        // Uses the same bounds check as onDeleteClick, then passes the video and the fragment's
        // context to shareVideo.
        java.util.List<VideoItem> currentList = videoAdapter.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "adapter.currentList");
        int size = currentList.size();
        boolean inRange = position >= 0 && size > position;
        if (!inRange) {
            return;
        }
        VideoItem video = videoAdapter.getCurrentList().get(position);
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        Intrinsics.checkNotNullExpressionValue(video, "video");
        VideoUtils.shareVideo(context, video);
    }
}
