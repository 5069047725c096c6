/*
 * Binding base for a comment step with a text input and a save button, bound to a refund view
 * model through the abstract setter. The constructor keeps two of its six view arguments: the note
 * input as commentInput and the next button as saveButton.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.seldetra_belrodex.ui.refund.steps.comments.RefundViewModel;

public abstract class RefundCommentsBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText commentInput;

    @NonNull
    public final AppCompatButton saveButton;

    /**
     * Public and not final, so assigning it directly bypasses setViewModel.
     */
    public RefundViewModel viewModel;

    public RefundCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout root,
            AppCompatTextView toolbar, TextInputEditText noteInput, TextInputLayout noteLayout,
            AppCompatButton nextButton,
            AppCompatTextView emptyList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentInput = noteInput;
        this.saveButton = nextButton;
    }

    public abstract void setViewModel(@Nullable RefundViewModel viewModel);
}
