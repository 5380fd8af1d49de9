/*
 * Inflates fragment_home and keeps its record button, empty-state panel, video list and toolbar,
 * so the home screen code can reach them without repeated lookups.
 */
package app.screen.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import alnotro.hai.screenrecorder.R;

/**
 * View binding; the root LinearLayout and emptyView are different views passed in that order.
 */
public final class FragmentHomeBinding implements ViewBinding {
    public final Button btnRecord;
    public final LinearLayout emptyView;
    public final RecyclerView rvVideos;
    public final LinearLayout rootView;
    public final Toolbar toolbar;

    public FragmentHomeBinding(LinearLayout rootView, Button btnRecord, LinearLayout emptyView, RecyclerView rvVideos, Toolbar toolbar) {
        this.rootView = rootView;
        this.btnRecord = btnRecord;
        this.emptyView = emptyView;
        this.rvVideos = rvVideos;
        this.toolbar = toolbar;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true and parent is non-null, LayoutInflater returns the parent,
        // so the LinearLayout cast then applies to the parent.
        View root = inflater.inflate(R.layout.fragment_home, parent, attachToParent);
        // Each child is found once by id under the inflated root. A missing id leaves a null field
        // rather than raising an error.
        return new FragmentHomeBinding((LinearLayout) root, root.findViewById(R.id.btn_record), root.findViewById(R.id.empty_view),
                root.findViewById(R.id.rv_videos), root.findViewById(R.id.toolbar));
    }

    @Override // ViewBinding
    public View getRoot() {
        // Returns the LinearLayout root, the view callers attach as the screen's content.
        return this.rootView;
    }
}
