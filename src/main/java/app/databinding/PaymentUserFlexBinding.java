/*
 * Exposes the inputs and labels of a form: a name input, a continue button, a toolbar, a district
 * spinner, one TextInputLayout and two text views. It keeps seven of the fourteen views it
 * receives. The PaymentUserFlexViewModel is held in a protected field, written through the
 * abstract setPaymentViewModel and returned by getPaymentViewModel, which is null until the field
 * is assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.seldetra_belrodex.ui.vellerex.payment.user.PaymentUserFlexViewModel;

public abstract class PaymentUserFlexBinding extends ViewDataBinding {

    public PaymentUserFlexBinding(Object bindingComponent, View root, int localFieldCount,
            TextInputEditText nameInput, AppCompatButton continueButton,
            ConstraintLayout locationSection, Toolbar toolbar,
            ProgressBar locationProgress, ConstraintLayout districtsSection,
            AppCompatSpinner districtSpinner, TextInputLayout nameLayout,
            TextInputLayout lastNameLayout, TextInputLayout phoneLayout,
            AppCompatTextView legalText, TextView titleText, TextView subtitleText,
            TextView emailText) {
        super(bindingComponent, root, localFieldCount);
        this.nameInput = nameInput;
        this.continueButton = continueButton;
            // toolbar is published as payUserToolbar and districtSpinner as spinner.
            this.payUserToolbar = toolbar;
            this.spinner = districtSpinner;
        // The layout passed as nameLayout is the one published as emailLayout, and the emailText
        // view is not stored. Setting an error or hint on emailLayout therefore acts on the layout
        // received as nameLayout.
        this.emailLayout = nameLayout;
        // titleText is published as txtPriceFinalPayUser and subtitleText as txtTitleMonthPayUser.
        // The location views, the lastName and phone layouts and legalText are not kept.
        this.txtPriceFinalPayUser = titleText;
        this.txtTitleMonthPayUser = subtitleText;
    }

    public final TextInputEditText nameInput;

    public final AppCompatButton continueButton;


    public final Toolbar payUserToolbar;

    public final AppCompatSpinner spinner;

    public final TextInputLayout emailLayout;

    public final TextView txtPriceFinalPayUser;

    public final TextView txtTitleMonthPayUser;

    protected PaymentUserFlexViewModel paymentViewModel;

    public abstract void setPaymentViewModel(PaymentUserFlexViewModel paymentViewModel);

    public PaymentUserFlexViewModel getPaymentViewModel() {
        return paymentViewModel;
    }
}
