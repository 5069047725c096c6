package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.edittext.UIEditCustomLayout;
import com.seldetra.seldetra_belrodex.ui.forgetui.validate.DalvaVanViewModel;

/**
 * Base binding for the validate form; it has a single bound variable, the view model.
 */
public abstract class DalvaVanBinding extends ViewDataBinding {
    public final ProgressButton submitButton;

    public final UIEditCustomLayout emailInput;

    public final AppCompatSpinner documentSpinner;

    public final TextView errorText;

    public final ConstraintLayout formContainer;

    /**
     * Null until setViewModel is called.
     */
    public DalvaVanViewModel mViewModel;

    /**
     * titleText is taken but not kept. It and errorText are both TextView, so passing them swapped
     * compiles and exposes the title as errorText.
     */
    public DalvaVanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressButton submitButton, UIEditCustomLayout emailInput,
            AppCompatSpinner documentSpinner, TextView titleText, TextView errorText,
            ConstraintLayout formContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.documentSpinner = documentSpinner;
        this.errorText = errorText;
        this.formContainer = formContainer;
    }

    public abstract void setViewModel(DalvaVanViewModel viewModel);
}
