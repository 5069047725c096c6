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
 * Exposes the send button, both input layouts, the progress bar and two labels. tv, tv2 and
 * imageButton2 are accepted but not kept.
 */
public abstract class ForgetPasswordBinding extends ViewDataBinding {
  public final ProgressButton btnSend;

  public final ConstraintLayout cl;

  public final UIEditCustomLayout edEmail;

  public final UIEditCustomLayout edLicenceNumber;

  public ForgetPasswordViewModel mViewmodel;

  public final ProgressBar progress;

  public final TextView tv3;

  public final TextView tv4;

  public ForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton btnSend, ConstraintLayout cl, UIEditCustomLayout edEmail,
      UIEditCustomLayout edLicenceNumber, AppCompatImageView imageButton2,
      ProgressBar progress, TextView tv, TextView tv2, TextView tv3,
      TextView tv4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.cl = cl;
    this.edEmail = edEmail;
    this.edLicenceNumber = edLicenceNumber;
    this.progress = progress;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }

  /**
   * Abstract. mViewmodel starts null and is never assigned in this class.
   */
  public abstract void setViewmodel(ForgetPasswordViewModel viewmodel);
}
