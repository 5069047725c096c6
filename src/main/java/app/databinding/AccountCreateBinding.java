/*
 * Holds typed references to the views of a form with email and phone inputs, two check boxes, a
 * progress button and several texts, plus a slot for an AccountCreateViewModel. A concrete
 * data-binding subclass fills it. The constructor passes the root view and flag to ViewDataBinding
 * and keeps nine of the eleven views it receives. The model is written through the abstract
 * setViewModel and read back with getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.edittext.UIEditCustomLayout;
import com.seldetra.seldetra_belrodex.ui.account.create.AccountCreateViewModel;

public abstract class AccountCreateBinding extends ViewDataBinding {
    public final UIEditCustomLayout createAccountEditEmail;
    public final AppCompatCheckBox cbTerms;
    public final UIEditCustomLayout createAccountEditPhone;
    public final TextView textRememberTerms;
    public final ConstraintLayout createAccountContainer;
    public final ProgressButton createAccountButton;
    public final TextView textRememberProtection;
    public final AppCompatCheckBox cbProtection;
    public final TextView createAccountTexCreateAccount;

    /**
     * The first checkbox is terms and the second is privacy. The first constraint layout is not
     * kept, and createAccountContainer is the second. Of the four text views, the second is not kept.
     */
    public AccountCreateBinding(Object obj, View view, int i, AppCompatCheckBox appCompatCheckBox, AppCompatCheckBox appCompatCheckBox2, ConstraintLayout constraintLayout, ProgressButton progressButton, ConstraintLayout constraintLayout2, UIEditCustomLayout uIEditCustomLayout, UIEditCustomLayout uIEditCustomLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        // The first check box parameter becomes cbProtection and the second becomes cbTerms, so
        // callers must pass them in that order.
        this.cbProtection = appCompatCheckBox;
        this.cbTerms = appCompatCheckBox2;
        this.createAccountButton = progressButton;
        this.createAccountContainer = constraintLayout2;
        this.createAccountEditEmail = uIEditCustomLayout;
        this.createAccountEditPhone = uIEditCustomLayout2;
        this.createAccountTexCreateAccount = textView;
        this.textRememberProtection = textView3;
        this.textRememberTerms = textView4;
    }

    /**
     * Null until something assigns it; getViewModel returns whatever is stored here.
     */
    protected AccountCreateViewModel mViewModel;

    /**
     * Implemented in the concrete subclass; only what ends up in mViewModel is visible through
     * getViewModel.
     */
    public abstract void setViewModel(AccountCreateViewModel accountCreateViewModel);

    public AccountCreateViewModel getViewModel() {
        return mViewModel;
    }
}
