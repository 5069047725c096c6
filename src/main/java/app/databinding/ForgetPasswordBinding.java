/*
 * Gives a password screen typed access to its progress button, container, two password input
 * layouts, a progress bar and two texts. It pairs them with a view model that is read through
 * getViewModel and written only by a subclass's setViewModel.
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
import com.seldetra.seldetra_belrodex.ui.forgetui.password.ForgetPasswordViewModel;

/**
 * Exposes the send button, both input layouts, the forgetPasswordProgress bar and two labels. tv, tv2 and
 * imageButton2 are accepted but not kept.
 */
public abstract class ForgetPasswordBinding extends ViewDataBinding {
  public final ProgressButton forgetPasswordButton;

  public final ConstraintLayout forgetPasswordLayout;

  /**
   * The two password layouts share a type and sit side by side in the argument list, so their
   * order there alone decides which one is the first entry and which the repeat.
   */
  public final UIEditCustomLayout forgetPasswordEditPassword;

  public final UIEditCustomLayout forgetPasswordEditPasswordRepeat;

  protected ForgetPasswordViewModel mViewModel;

  public final ProgressBar forgetPasswordProgress;

  public final TextView forgetPasswordTextLevel;

  public final TextView forgetPasswordTextTitle;

  /**
   * Ten views arrive. imageButton2 sits between the input layouts and the progress bar, and tv and
   * tv2 sit between the progress bar and the labels, so positions shift if any of them is removed.
   */
  public ForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton forgetPasswordButton, ConstraintLayout forgetPasswordLayout, UIEditCustomLayout forgetPasswordEditPassword,
      UIEditCustomLayout forgetPasswordEditPasswordRepeat, AppCompatImageView imageButton2,
      ProgressBar forgetPasswordProgress, TextView tv, TextView tv2, TextView forgetPasswordTextLevel,
      TextView forgetPasswordTextTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgetPasswordButton = forgetPasswordButton;
    this.forgetPasswordLayout = forgetPasswordLayout;
    this.forgetPasswordEditPassword = forgetPasswordEditPassword;
    this.forgetPasswordEditPasswordRepeat = forgetPasswordEditPasswordRepeat;
    this.forgetPasswordProgress = forgetPasswordProgress;
    this.forgetPasswordTextLevel = forgetPasswordTextLevel;
    this.forgetPasswordTextTitle = forgetPasswordTextTitle;
  }

  /**
   * Abstract. mViewModel starts null and is never assigned in this class.
   */
  public abstract void setViewModel(ForgetPasswordViewModel viewmodel);

  public ForgetPasswordViewModel getViewModel() {
      return mViewModel;
  }
}
