/*
 * Abstract binding for a license-plate detail screen. It exposes a CarInformation and a
 * LicensePlateViewModel as public fields. It also holds final references to a code entry field, a
 * shimmer loading view, a toolbar, a radio button, text input layouts and edit texts, several
 * constraint-layout sections, and text views for model, year, quantity and price values. The two
 * setters are abstract, so a concrete subclass decides how each value is stored and which views it
 * updates.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.entities.vellerex.licenseplate.CarInformation;
import com.seldetra.seldetra_belrodex.components.CodeEditText;
import com.seldetra.seldetra_belrodex.ui.vellerex.detail.licenseplate.LicensePlateViewModel;

public abstract class LicensePlateBinding extends ViewDataBinding {

    /**
     * Public, as is mViewModel, so callers can read the last stored value directly. It is null
     * until something assigns it.
     */
    public CarInformation carInformation;
    public LicensePlateViewModel mViewModel;

    public LicensePlateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  AppCompatButton loadingShimmer, ConstraintLayout actionDate,
                                  ConstraintLayout mapView, ConstraintLayout actionDate2, ConstraintLayout actionDate3,
                                  ConstraintLayout codeEditText, ConstraintLayout actionDate4, CodeEditText backIcon,
                                  ImageView headerSection, ImageView imageView, ImageView textFive,
                                  ShimmerFrameLayout textMonth, Toolbar inputMessage, RadioGroup inputLayoutOne,
                                  RadioButton inputLayoutTwo, RadioButton inputTextTwo, TextInputLayout inputTextThree,
                                  TextInputLayout labelExtra, TextInputLayout labelExtra2, TextInputEditText labelExtra3,
                                  TextInputEditText messageText, TextInputEditText nextButton, TextView view, TextView view2, TextView view3,
                                  TextView view4, TextView view5, TextView textOne, TextView textTwo, TextView view5Extra, TextView view6, TextView view7,
                                  TextView textTwoExtra, TextView textThreeExtra, TextView textFour2, TextView textFive2, TextView textSix, TextView textSix2,
                                  View textSeven, View textSeven2, View textSeven3, View textSeven4, View textSeven5) {
        // Fields are assigned from specific arguments whose names do not match. nextButton takes
        // loadingShimmer, textInputEditYear takes the argument named nextButton, and
        // shimmerLoadingData takes textMonth. When changing this mapping, go by these assignments,
        // not by the parameter names.
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = loadingShimmer;
        this.layoutOne = actionDate2;
        this.layoutTwo = actionDate3;
        // contentLicensePlate is a ConstraintLayout taken from the argument named codeEditText.
        // The CodeEditText itself arrives as backIcon and is stored in editCodeLicensePlate.
        this.contentLicensePlate = codeEditText;
        this.layoutUTC = actionDate4;
        this.editCodeLicensePlate = backIcon;
        this.imageOne = imageView;
        this.imageTwo = textFive;
        this.shimmerLoadingData = textMonth;
        this.licensePlateToolbar = inputMessage;
        // radioButtonOption comes from inputTextTwo, the second RadioButton argument.
        this.radioButtonOption = inputTextTwo;
        this.inputLayoutGas = inputTextThree;
        this.inputLayoutDistrict = labelExtra;
        this.textInputEditMark = labelExtra3;
        this.textInputEditModel = messageText;
        this.textInputEditYear = nextButton;
        this.textQuantity = view3;
        // The price fields follow the same pattern: textMaxPrice and textMinPrice take textOne and
        // textTwo, and txtTitlePriceInsured takes textFive2.
        this.viewM = view4;
        this.textModel = view5;
        this.textMaxPrice = textOne;
        this.textMinPrice = textTwo;
        this.txtTitlePriceInsured = textFive2;
        this.textYear = textSix2;
        // These two sections are set last, from the view arguments actionDate and mapView that
        // follow loadingShimmer in the parameter list.
        this.contentBannerNotModel = actionDate;
        this.contentDataLicensePlate = mapView;
    }

    public final AppCompatButton nextButton;
    public final ConstraintLayout layoutOne;
    public final ConstraintLayout layoutTwo;
    public final ConstraintLayout contentLicensePlate;
    public final ConstraintLayout layoutUTC;
    public final CodeEditText editCodeLicensePlate;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    /**
     * A ShimmerFrameLayout animates only between startShimmer and stopShimmer calls, and nothing
     * here makes them.
     */
    public final ShimmerFrameLayout shimmerLoadingData;
    public final Toolbar licensePlateToolbar;
    public final RadioButton radioButtonOption;
    public final TextInputLayout inputLayoutGas;
    public final TextInputLayout inputLayoutDistrict;
    public final TextInputEditText textInputEditMark;
    public final TextInputEditText textInputEditModel;
    public final TextInputEditText textInputEditYear;
    public final TextView textQuantity;
    public final TextView viewM;
    public final TextView textModel;
    public final TextView textMaxPrice;
    public final TextView textMinPrice;
    public final TextView txtTitlePriceInsured;
    public final TextView textYear;

    public final ConstraintLayout contentBannerNotModel;

    public final ConstraintLayout contentDataLicensePlate;

    /**
     * Abstract: the implementing subclass decides how the value is kept and which views it
     * changes.
     */
    public abstract void setCarInformation(CarInformation carInformation);

    public abstract void setViewModel(LicensePlateViewModel viewModel);
}
