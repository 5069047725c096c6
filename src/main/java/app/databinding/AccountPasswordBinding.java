/*
 * Holds the views of a password-entry screen: two password inputs, a progress button, a progress
 * bar, a title and an input label. The constructor receives every view in layout order but keeps
 * only seven in public final fields. The view model goes in through the abstract setter and is
 * read back through the getter from a protected field that nothing in this class assigns.
 */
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
  public final ProgressButton accountPasswordButtonNext;

  public final ConstraintLayout constraintBody;

  public final UIEditCustomLayout accountPasswordEditPassword;

  public final UIEditCustomLayout accountPasswordEditPasswordRepeat;

  public final ProgressBar progressBar;

  public final TextView passwordInput;

  public final TextView accountPasswordTextTitle;

  /**
   * Protected and non-final, so a subclass can write it; until one does it stays null and
   * getAccountPasswordViewModel returns null.
   */
  protected AccountPasswordViewModel mAccountPasswordViewModel;

  /**
   * accountPasswordEditPassword and accountPasswordEditPasswordRepeat are adjacent and share a type.
   * requisitosClave, requisitosClave2, passwordInput and accountPasswordTextTitle are four TextViews in a row, of
   * which only the last two are stored. An order mistake here stores the wrong view without a
   * compile error. imageView3 and uiGroup are dropped.
   */
  public AccountPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton accountPasswordButtonNext, ConstraintLayout constraintBody,
      UIEditCustomLayout accountPasswordEditPassword, UIEditCustomLayout accountPasswordEditPasswordRepeat,
      AppCompatImageView imageView3, ProgressBar progressBar, TextView requisitosClave,
      TextView requisitosClave2, TextView passwordInput, TextView accountPasswordTextTitle,
      ConstraintLayout uiGroup) {
    // Java requires the superclass constructor to run before any field assignment; ViewDataBinding
    // takes the binding component, the root view and the number of observable local fields it
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPasswordButtonNext = accountPasswordButtonNext;
    this.constraintBody = constraintBody;
    this.accountPasswordEditPassword = accountPasswordEditPassword;
    this.accountPasswordEditPasswordRepeat = accountPasswordEditPasswordRepeat;
    this.progressBar = progressBar;
    this.passwordInput = passwordInput;
    this.accountPasswordTextTitle = accountPasswordTextTitle;
  }

  /**
   * Abstract, so the concrete binding decides how the view model is stored and applied to the
   * views; callers set it here rather than writing the protected field.
   */
  public abstract void setAccountPasswordViewModel(
      AccountPasswordViewModel accountPasswordViewModel);

  /**
   * Returns whatever a subclass last stored, or null before any assignment.
   */
  public AccountPasswordViewModel getAccountPasswordViewModel() {
    return mAccountPasswordViewModel;
  }
}
