/*
 * Exposes the controls of a workshop filter layout and declares two bound variables, a
 * FilterOptionAdapter and a WorkshopFilterViewModel. The controls are two ProgressButtons, three
 * AppCompatButtons, text views, a divider and a switch. Ten of the sixteen view arguments are
 * kept, each in the field of the same name; the guidelines and several labels are not. Both
 * setters are abstract and there are no getters, so mFilterSelection and mFilterViewModel stay
 * null until something assigns them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WorkshopFilterBinding extends ViewDataBinding {
    public final com.seldetra.components.button.ProgressButton applyButton;
    /**
     * applyButton2, buttonGroup and buttonGroup2 are consecutive AppCompatButton arguments, so
     * their call order decides which field holds which button.
     */
    public final androidx.appcompat.widget.AppCompatButton applyButton2;
    public final androidx.appcompat.widget.AppCompatButton buttonGroup;
    public final androidx.appcompat.widget.AppCompatButton buttonGroup2;
    public final com.seldetra.components.button.ProgressButton cancelButton;
    public final androidx.appcompat.widget.AppCompatTextView centers;
    public final androidx.appcompat.widget.AppCompatTextView description;
    public final android.view.View divider;
    public final androidx.appcompat.widget.AppCompatTextView priceOptionAmount;
    /**
     * isOpenSwitch is a Material SwitchMaterial; the switch's checked state is read or set through
     * this field.
     */
    public final com.google.android.material.switchmaterial.SwitchMaterial isOpenSwitch;
    public app.search.filter.FilterOptionAdapter mFilterSelection;
    public com.seldetra.seldetra_belrodex.ui.workshop.filter.WorkshopFilterViewModel mFilterViewModel;

    public WorkshopFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.seldetra.components.button.ProgressButton applyButton
        , androidx.appcompat.widget.AppCompatButton applyButton2
        , androidx.appcompat.widget.AppCompatButton buttonGroup
        , androidx.appcompat.widget.AppCompatButton buttonGroup2
        , com.seldetra.components.button.ProgressButton cancelButton
        , androidx.appcompat.widget.AppCompatTextView centers
        , androidx.appcompat.widget.AppCompatTextView centersLabel
        , androidx.appcompat.widget.AppCompatTextView description
        , androidx.constraintlayout.widget.Guideline guideline
        , androidx.constraintlayout.widget.Guideline guideline2
        , androidx.appcompat.widget.AppCompatTextView hintText
        , android.view.View divider
        , androidx.appcompat.widget.AppCompatTextView priceOptionAmount
        , com.google.android.material.switchmaterial.SwitchMaterial isOpenSwitch
        , androidx.appcompat.widget.AppCompatTextView rightText
        , androidx.appcompat.widget.AppCompatTextView txtBuscarosas
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.applyButton = applyButton;
        this.applyButton2 = applyButton2;
        this.buttonGroup = buttonGroup;
        this.buttonGroup2 = buttonGroup2;
        this.cancelButton = cancelButton;
        this.centers = centers;
        this.description = description;
        // divider is the twelfth argument, after hintText, but its field is declared after
        // description. The assignment matches by name, so field declaration order has no effect.
        this.divider = divider;
        this.priceOptionAmount = priceOptionAmount;
        this.isOpenSwitch = isOpenSwitch;
    }

    /**
     * Abstract and without a matching getter; the bound view model can be read back only from the
     * public mFilterViewModel field.
     */
    public abstract void setFilterViewModel(com.seldetra.seldetra_belrodex.ui.workshop.filter.WorkshopFilterViewModel filterViewModel);

    /**
     * Independent of setFilterViewModel, so the adapter and view model can be bound in either
     * order.
     */
    public abstract void setFilterSelection(app.search.filter.FilterOptionAdapter filterSelection);
}
