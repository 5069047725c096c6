/*
 * Binds a form made of a submit ProgressButton, a custom edit layout, a spinner, a title and a
 * ConstraintLayout container, keeping each as a final field. A DalvaVanViewModel is its one
 * bindable input, exposed both as a public field and through getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.edittext.UIEditCustomLayout;
import com.seldetra.seldetra_belrodex.ui.forgetui.validate.DalvaVanViewModel;

public abstract class DalvaVanBinding extends ViewDataBinding {
    public final ProgressButton submitButton;

    public final UIEditCustomLayout dalvaVanEditDocument;

    public final AppCompatSpinner dalvaVanSpinnerDocument;

    public final TextView dalvaVanTextTitle;

    public final ConstraintLayout formContainer;

    /**
     * Public, so reading the field and calling getViewModel give the same value. Both return null
     * until something assigns it, which the base class never does.
     */
    public DalvaVanViewModel mViewModel;

    /**
     * titleText is taken but not kept. It and dalvaVanTextTitle are both TextView, so passing them swapped
     * compiles and exposes the title as dalvaVanTextTitle.
     */
    public DalvaVanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressButton submitButton, UIEditCustomLayout dalvaVanEditDocument,
            AppCompatSpinner dalvaVanSpinnerDocument, TextView titleText, TextView dalvaVanTextTitle,
            ConstraintLayout formContainer) {
        // The superclass constructor must run before any final field is set, so the view
        // assignments follow it.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.dalvaVanEditDocument = dalvaVanEditDocument;
        this.dalvaVanSpinnerDocument = dalvaVanSpinnerDocument;
        this.dalvaVanTextTitle = dalvaVanTextTitle;
        this.formContainer = formContainer;
    }

    /**
     * Subclasses implement this, and it is the only place meant to store the model the getter
     * returns.
     */
    public abstract void setViewModel(DalvaVanViewModel viewModel);

    public DalvaVanViewModel getViewModel() {
        return mViewModel;
    }
}
