/*
 * Binding base for a plate entry form with a code input, a validate button, a status text and
 * their container, bound to a validation view model. The constructor keeps five of its nine view
 * arguments, and setViewModel is left to the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.components.CodeEditText;
import com.seldetra.seldetra_belrodex.ui.inspection.create.validation.PlateValidationViewModel;

public abstract class PlateValidationBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    /**
     * Two AppCompatImageView arguments come before this slot; the second, plateIcon, is kept and
     * leftIcon is dropped, so swapping them compiles but keeps the wrong icon.
     */
    @NonNull
    public final AppCompatImageView plateIcon;

    @NonNull
    public final CodeEditText plateInput;

    @NonNull
    public final AppCompatButton validateButton;

    @NonNull
    public final AppCompatTextView statusText;

    /**
     * Public and not final; setViewModel is abstract, so whether this field gets written depends
     * on the subclass.
     */
    public PlateValidationViewModel viewModel;

    public PlateValidationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline guideline,
            ConstraintLayout container,
            AppCompatImageView leftIcon, AppCompatImageView plateIcon,
            AppCompatTextView textView2,
            CodeEditText plateInput, AppCompatTextView numberPlateCharLimit,
            AppCompatButton validateButton,
            AppCompatTextView textView7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.plateIcon = plateIcon;
        this.plateInput = plateInput;
        this.validateButton = validateButton;
        // statusText is textView7, the last argument; the earlier text arguments textView2 and
        // numberPlateCharLimit are dropped.
        this.statusText = textView7;
    }

    public abstract void setViewModel(@Nullable PlateValidationViewModel viewModel);
}
