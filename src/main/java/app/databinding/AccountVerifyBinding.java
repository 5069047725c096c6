/*
 * Holds, as public fields, the views of an account-verification layout (a document entry field, a
 * document-type spinner, two text labels, a container and a progress button) together with the
 * view model bound to them. The class never writes mViewModel itself, so getViewModel returns null
 * until subclass code stores a model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.edittext.UIEditCustomLayout;
import com.seldetra.seldetra_belrodex.ui.account.validate.AccountVerifyViewModel;

public abstract class AccountVerifyBinding extends ViewDataBinding {
    public final UIEditCustomLayout accountVerifyEditDocument;
    public final ConstraintLayout accountVerifyConstraintContainer;
    public final TextView accountVerifyTextWelcome;
    public final TextView accountVerifyTextLogin;
    public final AppCompatSpinner documentTypeSpinner;
    public final ProgressButton accountVerifyButton;

    /**
     * Protected so concrete bindings can store the model they bind; getViewModel reads the same
     * field.
     */
    protected AccountVerifyViewModel mViewModel;

    /**
     * Each concrete binding decides how the model is stored and which views it updates.
     */
    public abstract void setViewModel(AccountVerifyViewModel viewModel);

    public AccountVerifyViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Fields are filled by position: the ConstraintLayout becomes accountVerifyConstraintContainer, the first TextView
     * accountVerifyTextLogin and the second accountVerifyTextWelcome, so callers must pass views in this order.
     */
    public AccountVerifyBinding(Object obj, View view, int i, ProgressButton progressButton, ConstraintLayout constraintLayout, UIEditCustomLayout uIEditCustomLayout, AppCompatImageView appCompatImageView, AppCompatSpinner appCompatSpinner, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.accountVerifyButton = progressButton;
        this.accountVerifyConstraintContainer = constraintLayout;
        this.accountVerifyEditDocument = uIEditCustomLayout;
        this.documentTypeSpinner = appCompatSpinner;
        this.accountVerifyTextLogin = textView;
        this.accountVerifyTextWelcome = textView2;
    }
}
