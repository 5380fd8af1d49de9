/*
 * Provides a screen for picking recorded videos and deleting them after a confirmation dialog.
 * onCreate builds the adapter with the navigation-argument video already selected in its
 * selectIdSet. createBinding inflates the views, initListeners attaches the adapter, initData
 * fills the list and follows delete progress, and initObservers wires the toolbar and the
 * select-all checkbox. The video list comes from an activity-scoped VideoListViewModel, while
 * delete state comes from a SelectVideoViewModel scoped to this fragment. Each selection change,
 * each select-all click and the first list load call updateToolbar, which refreshes the delete
 * item, the title and the checkbox from the selected-ID count.
 */
package alnotro.hai.screenrecorder.ui.home.delete;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.model.IdleState;
import app.model.DeletingState;
import app.model.DeleteState;
import app.model.DeletedState;
import app.ui.binding.ProgressListBinding;
import app.ui.decor.MarginDecoration;
import app.ui.delete.select.DeleteConfirmListener;
import app.ui.delete.select.HiltSelectVideoFragment;
import app.ui.delete.select.SelectVideoFragmentArgs;
import app.ui.delete.select.VideoAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import alnotro.hai.screenrecorder.R;
import alnotro.hai.screenrecorder.ui.home.VideoListViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import util.ext.ViewExtensions;

import java.util.LinkedHashSet;
import java.util.List;

public final class SelectVideoFragment extends HiltSelectVideoFragment {
    /**
     * Set in onCreate, and its selectIdSet is the one record of which videos are chosen. The view
     * callbacks throw if they run before it is set.
     */
    public VideoAdapter adapter;
    /**
     * Holds the last confirmation dialog shown, so that a new menu click can dismiss it first.
     */
    public AlertDialog deleteDialog;
    /**
     * Uses the activity's ViewModelStore and default factory, so this fragment gets the same
     * VideoListViewModel instance as any other activity-scoped request for the class.
     */
    public final Lazy videoListViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(VideoListViewModel.class), new ViewModelStoreProducer(0, this), new ViewModelFactoryProducer(this));
    /**
     * A null factory makes createViewModelLazy use the fragment's own default factory, and the
     * store is the fragment's own.
     */
    public final Lazy selectVideoViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SelectVideoViewModel.class), new ViewModelStoreProducer(1, new FragmentProducer(this)), null);
    /**
     * Passed to the adapter. It ignores its Boolean and only refreshes the toolbar from the
     * current selection.
     */
    public final Function1<Boolean, Unit> onSelectionChanged;
    public final Lazy argsLazy;

    public SelectVideoFragment() {
        final class SelectionChangedCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object selected) {
                ((Boolean) selected).booleanValue();
                SelectVideoFragment.updateToolbar(SelectVideoFragment.this);
                return Unit.INSTANCE;
            }

            SelectionChangedCallback() {
                super(1);
            }
        }
        onSelectionChanged = new SelectionChangedCallback();
        // Reads the navigation arguments from the fragment's bundle.
        final class ArgsProducer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Bundle bundle = SelectVideoFragment.this.requireArguments();
                Intrinsics.checkNotNullExpressionValue(bundle, "requireArguments()");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                bundle.setClassLoader(SelectVideoFragmentArgs.class.getClassLoader());
                // Missing keys fall back to 0, so a bundle without "selectPos" scrolls to the
                // first row and one without "videoId" preselects ID 0.
                long videoId = bundle.containsKey("videoId") ? bundle.getLong("videoId") : 0L;
                int selectPos = bundle.containsKey("selectPos") ? bundle.getInt("selectPos") : 0;
                return new SelectVideoFragmentArgs(videoId, selectPos);
            }

            ArgsProducer() {
                super(0);
            }
        }
        // NONE skips locking, so the arguments are read once, on first access from the main
        // thread, and then cached.
        argsLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ArgsProducer());
    }

    @Override
    public void initListeners() {
        // Needs the binding from createBinding and the adapter from onCreate; either one missing
        // fails here.
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        RecyclerView recyclerView = ((ProgressListBinding) viewBinding).recyclerView;
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ViewExtensions.configRecyclerView(recyclerView, context);
        VideoAdapter videoAdapter = this.adapter;
        if (videoAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        } else {
            recyclerView.setAdapter(videoAdapter);
            Context decorationContext = recyclerView.getContext();
            Intrinsics.checkNotNullExpressionValue(decorationContext, "context");
            recyclerView.addItemDecoration(new MarginDecoration(decorationContext));
            // Row sizes are fixed, so adapter changes do not trigger a relayout of the
            // RecyclerView itself.
            recyclerView.setHasFixedSize(true);
        }
    }

    @Override
    public void initData() {
        VideoListViewModel videoListViewModel = (VideoListViewModel) this.videoListViewModelLazy.getValue();
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not get a second observer.
        videoListViewModel.videos.observe(this.getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object value) {
                List videos = (List) value;
                // Submits only while the adapter's list is empty. Once it holds videos, later
                // emissions are ignored here, so the rows and the scroll position are set once.
                if (SelectVideoFragment.requireAdapter(SelectVideoFragment.this).getCurrentList().isEmpty()) {
                    SelectVideoFragment.requireAdapter(SelectVideoFragment.this).submitList(videos);
                    // Scrolls to the position of the tapped video once the list is in.
                    SelectVideoFragment.requireBinding(SelectVideoFragment.this).recyclerView.scrollToPosition(((SelectVideoFragmentArgs) argsLazy.getValue()).selectPos);
                    updateToolbar(SelectVideoFragment.this);
                }

            }
        });
        SelectVideoViewModel selectVideoViewModel = (SelectVideoViewModel) this.selectVideoViewModelLazy.getValue();
        // Any state other than the three handled here, including null, changes nothing.
        selectVideoViewModel.state.observe(this.getViewLifecycleOwner(), new Observer<DeleteState>() {
            @Override
            public void onChanged(DeleteState state) {
                View loading;
                // DeletingState means a delete is running and shows the spinner. IdleState
                // hides it, and DeletedState closes the screen.
                if (Intrinsics.areEqual(state, DeletingState.INSTANCE)) {
                    loading = SelectVideoFragment.requireBinding(SelectVideoFragment.this).progressBar;
                    Intrinsics.checkNotNullExpressionValue(loading, "binding.loading");
                    loading.setVisibility(View.VISIBLE);
                } else if (Intrinsics.areEqual(state, IdleState.INSTANCE)) {
                    loading = SelectVideoFragment.requireBinding(SelectVideoFragment.this).progressBar;
                    Intrinsics.checkNotNullExpressionValue(loading, "binding.loading");
                    loading.setVisibility(View.GONE);
                } else if (Intrinsics.areEqual(state, DeletedState.INSTANCE)) {
                    FragmentKt.findNavController(SelectVideoFragment.this).navigateUp();
                }

            }
        });
    }

    /**
     * Looks up each required view in turn and records its ID in missingId before the lookup. A
     * failure therefore names the first view that is absent: if the progress bar is missing,
     * missingId is R.id.loading and the exception reports that resource's name.
     */
    @Override
    public ProgressListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_select_video, container, false);
        int missingId = R.id.app_bar;
        AppBarLayout appBar = (AppBarLayout) root.findViewById(R.id.app_bar);
        if (appBar != null) {
            missingId = R.id.cb_select_all;
            CheckBox selectAll = (CheckBox) root.findViewById(R.id.cb_select_all);
            if (selectAll != null) {
                missingId = R.id.loading;
                ProgressBar loading = (ProgressBar) root.findViewById(R.id.loading);
                if (loading != null) {
                    missingId = R.id.rv_videos;
                    RecyclerView videos = (RecyclerView) root.findViewById(R.id.rv_videos);
                    if (videos != null) {
                        missingId = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) root.findViewById(R.id.toolbar);
                        if (toolbar != null) {
                            missingId = R.id.tv_label;
                            TextView label = (TextView) root.findViewById(R.id.tv_label);
                            if (label != null) {
                                // The root view has to be a ConstraintLayout, or this cast throws.
                                ProgressListBinding viewBinding = new ProgressListBinding((ConstraintLayout) root, appBar, selectAll, loading, videos, toolbar, label);
                                Intrinsics.checkNotNullExpressionValue(viewBinding, "FragmentSelectVideoBindi\u2026flater, container, false)");
                                return viewBinding;
                            }
                        }
                    }
                }
            }
        }

        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initObservers() {
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        Toolbar toolbar = ((ProgressListBinding) viewBinding).toolbar;
        // Mode 0 of SelectionClickListener navigates up from this fragment.
        View.OnClickListener navigationListener = new SelectionClickListener(0, this);
        toolbar.setNavigationOnClickListener(navigationListener);
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        ((ProgressListBinding) viewBinding).toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick(MenuItem item) {
                SelectVideoFragment fragment = SelectVideoFragment.this;
                // Dismissing the previous dialog first keeps repeated clicks from stacking several
                // confirmation dialogs.
                AppCompatDialog previousDialog = fragment.deleteDialog;
                if (previousDialog != null) {
                    previousDialog.dismiss();
                }

                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext()).setTitle(fragment.getString(R.string.delete));
                String message = fragment.getString(R.string.dialog_delete_message);
                builder.setMessage(message);
                // The positive button hands the fragment to DeleteConfirmListener. A null negative
                // listener means Cancel only closes the dialog.
                fragment.deleteDialog = builder.setPositiveButton(R.string.delete, new DeleteConfirmListener(fragment))
                        .setNegativeButton(R.string.core_cancel, null).show();
                // Returning true consumes the click. The clicked item is not checked, so any menu
                // item opens the confirmation.
                return true;
            }
        });
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        CheckBox selectAll = ((ProgressListBinding) viewBinding).selectAllCheckBox;
        // Mode 1 of SelectionClickListener applies the checkbox's new state to the whole list.
        selectAll.setOnClickListener(new SelectionClickListener(1, this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Builds the adapter here, before any view exists, so the view callbacks that need it can
        // find it.
        super.onCreate(savedInstanceState);
        Function1<Boolean, Unit> onSelectionChanged = this.onSelectionChanged;
        // The video the screen was opened for starts out selected.
        Long[] initialIds = new Long[1];
        Long videoId = ((SelectVideoFragmentArgs) this.argsLazy.getValue()).videoId;
        int index = 0;
        initialIds[0] = videoId;
        Intrinsics.checkNotNullParameter(initialIds, "elements");
        // mapCapacity(1) sizes the LinkedHashSet for one element. The set keeps the order in which
        // IDs are added.
        int capacity = MapsKt.mapCapacity(1);
        LinkedHashSet<Long> selectedIds = new LinkedHashSet<>(capacity);
        Intrinsics.checkNotNullParameter(initialIds, "$this$toCollection");
        Intrinsics.checkNotNullParameter(selectedIds, "destination");
        for (; index < 1; index++) {
            selectedIds.add(initialIds[index]);
        }
        // The adapter owns this set, and SelectionClickListener and updateToolbar change and read
        // it in place.
        this.adapter = new VideoAdapter(onSelectionChanged, selectedIds);
    }

    /**
     * The binding is non-null only while the view exists. Calling this at any other time makes
     * checkNotNull throw.
     */
    public static final ProgressListBinding requireBinding(SelectVideoFragment fragment) {
        ViewBinding viewBinding = fragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        return (ProgressListBinding) viewBinding;
    }

    public static final VideoAdapter requireAdapter(SelectVideoFragment fragment) {
        VideoAdapter videoAdapter = fragment.adapter;
        if (videoAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        } else {
            return videoAdapter;
        }
    }

    /**
     * Example: with 3 of 5 videos selected, the delete item shows, the title reads "3 Videos" and
     * select-all stays unchecked. With 0 selected, the item hides and the title comes from
     * R.string.select. With 5 of 5, the box is checked, and an empty list with an empty selection
     * also checks it, because 0 equals 0.
     */
    public static final void updateToolbar(SelectVideoFragment fragment) {
        VideoAdapter videoAdapter = fragment.adapter;
        if (videoAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        } else {
            int savedVideosSize = videoAdapter.selectIdSet.size();
            ViewBinding viewBinding = fragment.binding;
            Intrinsics.checkNotNull(viewBinding);
            Toolbar toolbar = ((ProgressListBinding) viewBinding).toolbar;
            Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
            Menu menu = toolbar.getMenu();
            // Treats menu item 0 as the delete action, so the toolbar menu must have at least one
            // item.
            MenuItem deleteItem = menu.getItem(0);
            Intrinsics.checkNotNullExpressionValue(deleteItem, "binding.toolbar.menu.getItem(0)");
            deleteItem.setVisible(savedVideosSize > 0);
            viewBinding = fragment.binding;
            Intrinsics.checkNotNull(viewBinding);
            toolbar = ((ProgressListBinding) viewBinding).toolbar;
            Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
            String title;
            if (savedVideosSize > 0) {
                StringBuilder builder = new StringBuilder();
                title = builder.append(savedVideosSize).append(' ').append("Videos").toString();
            } else {
                title = fragment.getString(R.string.select);
            }

            toolbar.setTitle(title);
            viewBinding = fragment.binding;
            Intrinsics.checkNotNull(viewBinding);
            CheckBox selectAll = ((ProgressListBinding) viewBinding).selectAllCheckBox;
            Intrinsics.checkNotNullExpressionValue(selectAll, "binding.cbSelectAll");
            boolean allSelected = videoAdapter.selectIdSet.size() == videoAdapter.getItemCount();
            selectAll.setChecked(allSelected);
        }
    }

}
