/*
 * Abstract binding for a contact form with a progress button and two custom edit layouts.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.edittext.UIEditCustomLayout;

public abstract class ProgressFormBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ProgressButton btnRenew;
    public final UIEditCustomLayout etEmail;
    public final UIEditCustomLayout etPhone;

    /**
     * Fields are filled by position: etEmail holds the view passed as phoneLayout and etPhone
     * holds the one passed as emailLayout. btnRenew holds submitButton. The two text views are not
     * kept.
     */
    public ProgressFormBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressButton submitButton, UIEditCustomLayout phoneLayout, UIEditCustomLayout emailLayout, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRenew = submitButton;
        this.etEmail = phoneLayout;
        this.etPhone = emailLayout;
    }
}
