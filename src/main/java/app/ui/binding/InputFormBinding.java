/*
 * View binding for fragment_edit_note: a title, a text input and two buttons under a
 * ConstraintLayout. inflate looks up each view by id and passes it to the constructor in argument
 * order.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import alnotro.hai.screenrecorder.R;

public final class InputFormBinding implements ViewBinding {
    public final Button ivCancel;
    public final Button ivDone;
    public final TextInputEditText input;
    public final TextView tvTitle;
    public final ConstraintLayout rootView;

    /**
     * The first Button becomes ivCancel and the second ivDone (ids in alphabetical order).
     */
    public InputFormBinding(ConstraintLayout rootView, TextInputLayout textInputLayout, TextInputEditText input, Button ivCancel, Button ivDone, TextView tvTitle) {
        // textInputLayout is accepted but not kept, so code that needs the wrapper layout must
        // find it from rootView.
        this.rootView = rootView;
        this.input = input;
        this.ivCancel = ivCancel;
        this.ivDone = ivDone;
        this.tvTitle = tvTitle;
    }

    @Override // ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    /** fragment_edit_note: edit_layout, input, iv_cancel, iv_done, tv_title. */
    public static InputFormBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the caller must attach getRoot itself.
        View root = inflater.inflate(R.layout.fragment_edit_note, null, false);
        // edit_layout fills the TextInputLayout slot, and iv_cancel and iv_done fill ivCancel and
        // ivDone; the root cast throws ClassCastException if the layout's root is not a
        // ConstraintLayout.
        return new InputFormBinding((ConstraintLayout) root, root.findViewById(R.id.edit_layout), root.findViewById(R.id.input),
                root.findViewById(R.id.iv_cancel), root.findViewById(R.id.iv_done), root.findViewById(R.id.tv_title));
    }
}
