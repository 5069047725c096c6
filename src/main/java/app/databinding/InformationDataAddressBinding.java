/*
 * Abstract binding for an address form with a loading shimmer, toolbar, consent checkbox, action
 * button, seven edit texts and six wrapping input layouts. The constructor receives many more
 * views than it keeps, and stores a subset of them as final public fields for callers to read. The
 * view model sits in the public, non-final addressViewModel field. An abstract setViewModel takes
 * the same type, and the concrete binding implements it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.seldetra_belrodex.ui.vellerex.detail.datauser.InformationDataAddressViewModel;

public abstract class InformationDataAddressBinding extends ViewDataBinding {
    public final ShimmerFrameLayout shimmerLayout;
    public final AppCompatButton actionButton;
    public final AppCompatCheckBox cbUseData;
    public final ConstraintLayout contentLayout;
    public final ImageView imageTooltipInfo;
    public final Toolbar velleRexDataToolbar;
    public final TextInputEditText txtEditDepartment;
    public final TextInputEditText txtEditDistrict;
    public final TextInputEditText txtEditEmailAddress;
    public final TextInputEditText txtEditNameAddress;
    public final TextInputEditText txtEditPhone;
    public final TextInputEditText txtEditProvince;
    public final TextInputEditText txtEditTypeVia;
    public final TextInputLayout txtInputDepartment;
    public final TextInputLayout txtInputDistrict;
    public final TextInputLayout txtInputEmailAddress;
    public final TextInputLayout txtInputPhone;
    public final TextInputLayout txtInputProvince;
    public final TextInputLayout txtInputTypeVia;
    /**
     * Public and not final. The constructor never assigns it, so it starts null.
     */
    public InformationDataAddressViewModel addressViewModel;

    /**
     * Fields are filled by position rather than by matching names. For example, txtEditDepartment
     * receives inputStreet, txtEditEmailAddress receives inputDistrict, txtInputPhone receives
     * provinceLayout and imageTooltipInfo receives backImage. Reordering the parameters therefore
     * changes which view each field holds. dataLayout, headerLayout, scrollContent, titleText,
     * districtLayout2, labelText, messageText, spouseText and divider are accepted but not stored.
     */
    public InformationDataAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShimmerFrameLayout shimmerLayout, AppCompatButton actionButton,
            AppCompatCheckBox termsCheckBox, ConstraintLayout dataLayout,
            ConstraintLayout contentLayout, ConstraintLayout headerLayout,
            ImageView backImage, Toolbar toolbar, NestedScrollView scrollContent,
            TextView titleText, TextInputEditText inputStreet,
            TextInputEditText inputNumber, TextInputEditText inputDistrict,
            TextInputEditText inputProvince, TextInputEditText inputReference,
            TextInputEditText inputZip, TextInputEditText inputNephews,
            TextInputLayout streetLayout, TextInputLayout numberLayout,
            TextInputLayout districtLayout, TextInputLayout districtLayout2,
            TextInputLayout provinceLayout, TextInputLayout referenceLayout,
            TextInputLayout zipCodeLayout, TextView labelText,
            TextView messageText, TextView spouseText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmerLayout;
        this.actionButton = actionButton;
        this.cbUseData = termsCheckBox;
        this.contentLayout = contentLayout;
        this.imageTooltipInfo = backImage;
        this.velleRexDataToolbar = toolbar;
        this.txtEditDepartment = inputStreet;
        this.txtEditDistrict = inputNumber;
        this.txtEditEmailAddress = inputDistrict;
        this.txtEditNameAddress = inputProvince;
        this.txtEditPhone = inputReference;
        this.txtEditProvince = inputZip;
        this.txtEditTypeVia = inputNephews;
        this.txtInputDepartment = streetLayout;
        this.txtInputDistrict = numberLayout;
        this.txtInputEmailAddress = districtLayout;
        this.txtInputPhone = provinceLayout;
        this.txtInputProvince = referenceLayout;
        this.txtInputTypeVia = zipCodeLayout;
    }

    /**
     * Implemented by the concrete binding; callers use it to hand the view model over after the
     * binding is created.
     */
    public abstract void setViewModel(InformationDataAddressViewModel viewModel);
}
