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

/**
 * Base binding that holds a CarInformation and a LicensePlateViewModel. Subclasses implement both
 * setters.
 */
public abstract class LicensePlateBinding extends ViewDataBinding {

    public CarInformation mCarInformation;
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
        // Fields take arguments by position, not by parameter name. nextButton is the first
        // argument, layoutOne to layoutFour are the fourth to seventh, and codeEditText is the
        // eighth. imageOne and imageTwo are the tenth and eleventh, loadingShimmer the twelfth and
        // toolbar the thirteenth. The second and third ConstraintLayouts, the RadioGroup and the
        // five trailing Views are not kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = loadingShimmer;
        this.layoutOne = actionDate2;
        this.layoutTwo = actionDate3;
        this.contentLicensePlate = codeEditText;
        this.layoutFour = actionDate4;
        this.editCodeLicensePlate = backIcon;
        this.imageOne = imageView;
        this.imageTwo = textFive;
        this.loadingShimmer = textMonth;
        this.licensePlateToolbar = inputMessage;
        this.radioOption = inputTextTwo;
        this.inputLayoutOne = inputTextThree;
        this.inputLayoutTwo = labelExtra;
        this.inputTextOne = labelExtra3;
        this.inputTextTwo = messageText;
        this.textInputEditYear = nextButton;
        this.textOne = view3;
        this.textTwo = view4;
        this.textThree = view5;
        this.textFour = textOne;
        this.textFive = textTwo;
        this.txtTitlePriceInsured = textFive2;
        this.textSeven = textSix2;
    }

    public final AppCompatButton nextButton;
    public final ConstraintLayout layoutOne;
    public final ConstraintLayout layoutTwo;
    public final ConstraintLayout contentLicensePlate;
    public final ConstraintLayout layoutFour;
    public final CodeEditText editCodeLicensePlate;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ShimmerFrameLayout loadingShimmer;
    public final Toolbar licensePlateToolbar;
    /**
     * Holds the second RadioButton argument; the first one is not kept.
     */
    public final RadioButton radioOption;
    public final TextInputLayout inputLayoutOne;
    public final TextInputLayout inputLayoutTwo;
    public final TextInputEditText inputTextOne;
    public final TextInputEditText inputTextTwo;
    public final TextInputEditText textInputEditYear;
    /**
     * textOne to textFive come from five consecutive arguments, the 25th to the 29th. textSix and
     * textSeven come from the 36th and 38th.
     */
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    public final TextView txtTitlePriceInsured;
    public final TextView textSeven;

    public abstract void setCarInformation(CarInformation carInformation);

    public abstract void setViewModel(LicensePlateViewModel viewModel);
}
