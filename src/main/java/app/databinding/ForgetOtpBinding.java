/*
 * Binds a password-recovery OTP screen held under a root layout. The screen has a code input, a
 * submit button, timer and resend texts, a title and two error texts. The view model is kept in a
 * protected field, read through getViewModel and supplied through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.edittext.UIEditCustomOtp;
import com.seldetra.seldetra_belrodex.ui.forgetui.otp.ForgetOtpViewModel;

public abstract class ForgetOtpBinding extends ViewDataBinding {
    public final TextView errorText;
    public final TextView uiTxtTitleOtp;
    public final TextView txtMessageError;
    public final UIEditCustomOtp otpInput;
    public final TextView txtResend;
    public final ConstraintLayout rootLayout;
    public final ProgressButton submitButton;
    public final TextView timerText;
    protected ForgetOtpViewModel mViewModel;

    public abstract void setViewModel(ForgetOtpViewModel forgetOtpViewModel);

    /**
     * Returns the stored reference as is. This class never assigns mViewModel, so the result is
     * null until it is set elsewhere.
     */
    public ForgetOtpViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * textView becomes txtMessageError and textView4 becomes errorText, so the screen carries two
     * separate error labels. Which label is which depends on this argument order.
     */
    public ForgetOtpBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, ProgressButton progressButton, ImageView imageView, TextView textView, TextView textView2, TextView textView3, UIEditCustomOtp uIEditCustomOtp, TextView textView4, TextView textView5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = constraintLayout;
        this.submitButton = progressButton;
        this.txtMessageError = textView;
        this.timerText = textView2;
        this.txtResend = textView3;
        this.otpInput = uIEditCustomOtp;
        this.errorText = textView4;
        this.uiTxtTitleOtp = textView5;
    }
}
