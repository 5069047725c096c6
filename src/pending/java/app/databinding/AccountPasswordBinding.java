package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.edittext.UIEditCustomLayout;
import com.seldetra.seldetra_belrodex.ui.account.password.AccountPasswordViewModel;

public abstract class AccountPasswordBinding extends ViewDataBinding {
  public final ProgressButton actionChangePassword;

  public final ConstraintLayout constraintBody;

  public final UIEditCustomLayout customEdittextClaveRepetir;

  public final UIEditCustomLayout customEdittextPassword;

  public final ProgressBar progressBar;

  public final TextView textView19;

  public final TextView textView20;

  /**
   * Left null by the constructor until setAccountPasswordViewModel is called.
   */
  public AccountPasswordViewModel accountPasswordViewModel;

  /**
   * customEdittextClaveRepetir and customEdittextPassword are adjacent and share a type.
   * requisitosClave, requisitosClave2, textView19 and textView20 are four TextViews in a row, of
   * which only the last two are stored. An order mistake here stores the wrong view without a
   * compile error. imageView3 and uiGroup are dropped.
   */
  public AccountPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton actionChangePassword, ConstraintLayout constraintBody,
      UIEditCustomLayout customEdittextClaveRepetir, UIEditCustomLayout customEdittextPassword,
      AppCompatImageView imageView3, ProgressBar progressBar, TextView requisitosClave,
      TextView requisitosClave2, TextView textView19, TextView textView20,
      ConstraintLayout uiGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionChangePassword = actionChangePassword;
    this.constraintBody = constraintBody;
    this.customEdittextClaveRepetir = customEdittextClaveRepetir;
    this.customEdittextPassword = customEdittextPassword;
    this.progressBar = progressBar;
    this.textView19 = textView19;
    this.textView20 = textView20;
  }

  public abstract void setAccountPasswordViewModel(
      AccountPasswordViewModel accountPasswordViewModel);
}
