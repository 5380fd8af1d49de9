package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The TextInputLayout argument is not stored; only its inner edit field is kept.
 */
public final class InputFormBinding implements f.c0.a {
    public final Button cancelButton;
    public final Button confirmButton;
    public final TextInputEditText inputField;
    public final TextView messageText;
    public final ConstraintLayout rootView;

    /**
     * The first Button becomes confirmButton and the second cancelButton.
     */
    public InputFormBinding(ConstraintLayout constraintLayout, TextInputLayout textInputLayout, TextInputEditText textInputEditText, Button button, Button button2, TextView textView) {
        this.rootView = constraintLayout;
        this.inputField = textInputEditText;
        this.confirmButton = button;
        this.cancelButton = button2;
        this.messageText = textView;
    }

    @Override // f.c0.a
    public View a() {
        return this.rootView;
    }
}
