/*
 * Abstract binding for a scrolling form. Its constructor receives a title label, a continue
 * button, a close image, a progress bar, eight input layouts and eight edit texts. It keeps
 * fourteen of these as final public fields. No view model or setter is declared in this class, so
 * it exposes the views themselves to callers.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PersonalDataFormBinding extends ViewDataBinding {
    public final TextView buttonEditCancel;
    public final Button buttonRegisterVehicle;
    public final ConstraintLayout formLayout;
    public final AppCompatImageView imageViewHelpSerialNumber;
    public final TextInputLayout textInputLayoutVehiclePlate;
    public final TextInputEditText textInputSerialNumber;
    public final TextInputEditText textInputVehicleBrand;
    public final TextInputEditText textInputVehicleModel;
    public final TextInputEditText textInputVehiclePlate;
    public final TextInputEditText textInputVehicleSeatNumber;
    public final TextInputEditText textInputVehicleType;
    public final TextInputEditText textInputVehicleUse;
    public final TextInputEditText textInputVehicleYear;

    public final TextInputLayout serieTextInputLayout6;

    /**
     * The eight edit texts are stored in the order they arrive: firstName, lastName, documentType,
     * phone, email, birthDate, address, then reference. They land in textInputSerialNumber,
     * textInputVehicleBrand, textInputVehicleModel, textInputVehiclePlate,
     * textInputVehicleSeatNumber, textInputVehicleType, textInputVehicleUse and
     * textInputVehicleYear; for example, phoneInput lands in textInputVehiclePlate. Of the eight
     * layouts, only emailLayout (as textInputLayoutVehiclePlate) and lastNameLayout (as
     * serieTextInputLayout6) are kept. titleLabel becomes buttonEditCancel and closeImage becomes
     * imageViewHelpSerialNumber. scrollView, progressBar and subtitleText are dropped.
     */
    public PersonalDataFormBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout firstNameLayout, TextView titleLabel, Button continueButton, ConstraintLayout formLayout, AppCompatImageView closeImage, NestedScrollView scrollView, ProgressBar progressBar, TextInputLayout lastNameLayout, TextInputLayout documentTypeLayout, TextInputLayout phoneLayout, TextInputLayout birthDateLayout, TextInputLayout emailLayout, TextInputLayout addressLayout, TextInputLayout referenceLayout, TextInputEditText firstNameInput, TextInputEditText lastNameInput, TextInputEditText documentTypeInput, TextInputEditText phoneInput, TextInputEditText emailInput, TextInputEditText birthDateInput, TextInputEditText addressInput, TextInputEditText referenceInput, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonEditCancel = titleLabel;
        this.buttonRegisterVehicle = continueButton;
        this.formLayout = formLayout;
        this.imageViewHelpSerialNumber = closeImage;
        this.textInputLayoutVehiclePlate = emailLayout;
        this.textInputSerialNumber = firstNameInput;
        this.textInputVehicleBrand = lastNameInput;
        this.textInputVehicleModel = documentTypeInput;
        this.textInputVehiclePlate = phoneInput;
        this.textInputVehicleSeatNumber = emailInput;
        this.textInputVehicleType = birthDateInput;
        this.textInputVehicleUse = addressInput;
        this.textInputVehicleYear = referenceInput;
        this.serieTextInputLayout6 = lastNameLayout;
    }
}
