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
    public final UIEditCustomLayout emailInput;
    public final AppCompatCheckBox privacyCheckBox;
    public final UIEditCustomLayout phoneInput;
    public final TextView footerText;
    public final ConstraintLayout formLayout;
    public final ProgressButton submitButton;
    public final TextView subtitleText;
    public final AppCompatCheckBox termsCheckBox;
    public final TextView titleText;

    /**
     * The first checkbox is terms and the second is privacy. The first constraint layout is not
     * kept, and formLayout is the second. Of the four text views, the second is not kept.
     */
    public AccountCreateBinding(Object obj, View view, int i, AppCompatCheckBox appCompatCheckBox, AppCompatCheckBox appCompatCheckBox2, ConstraintLayout constraintLayout, ProgressButton progressButton, ConstraintLayout constraintLayout2, UIEditCustomLayout uIEditCustomLayout, UIEditCustomLayout uIEditCustomLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.termsCheckBox = appCompatCheckBox;
        this.privacyCheckBox = appCompatCheckBox2;
        this.submitButton = progressButton;
        this.formLayout = constraintLayout2;
        this.emailInput = uIEditCustomLayout;
        this.phoneInput = uIEditCustomLayout2;
        this.titleText = textView;
        this.subtitleText = textView3;
        this.footerText = textView4;
    }

    public abstract void setViewModel(AccountCreateViewModel accountCreateViewModel);
}
