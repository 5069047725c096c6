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
    public final UIEditCustomLayout codeInput;
    public final ConstraintLayout formLayout;
    public final TextView hintText;
    public final TextView messageText;
    public final AppCompatSpinner typeSpinner;
    public final ProgressButton submitButton;

    public AccountVerifyViewModel viewModel;

    public abstract void setViewModel(AccountVerifyViewModel viewModel);

    /**
     * Fields are filled by position: the ConstraintLayout becomes formLayout, the first TextView
     * messageText and the second hintText, so callers must pass views in this order.
     */
    public AccountVerifyBinding(Object obj, View view, int i, ProgressButton progressButton, ConstraintLayout constraintLayout, UIEditCustomLayout uIEditCustomLayout, AppCompatImageView appCompatImageView, AppCompatSpinner appCompatSpinner, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.submitButton = progressButton;
        this.formLayout = constraintLayout;
        this.codeInput = uIEditCustomLayout;
        this.typeSpinner = appCompatSpinner;
        this.messageText = textView;
        this.hintText = textView2;
    }
}
