/*
 * Declares the views of a profile information screen, with contact and address details each split
 * into a view container and an edit container, plus text inputs with their layouts and a set of
 * display texts. It also holds the Profile and ProfileViewModel handed to the abstract setters.
 * The constructor copies 29 of its 42 view arguments into final fields. Which field each argument
 * fills is fixed by its position, and the parameter names differ from the field names they feed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityProfileInformationBinding extends ViewDataBinding {
    public static final int defaultId = 0;
    /**
     * fullNameText takes the titleLabel argument and actionButton takes saveButton, the first two
     * arguments.
     */
    public final androidx.appcompat.widget.AppCompatTextView fullNameText;
    public final com.seldetra.components.button.ProgressButton actionButton;
    /**
     * The first input pair, nameInput and emailInput, fills addressTextInput and
     * referenceTextInput, and nameLayout and emailLayout fill the matching layouts.
     */
    public final com.google.android.material.textfield.TextInputEditText addressTextInput;
    public final com.google.android.material.textfield.TextInputEditText referenceTextInput;
    public final com.google.android.material.textfield.TextInputLayout addressTextLayout;
    public final com.google.android.material.textfield.TextInputLayout referenceTextLayout;
    /**
     * The four containers come from addressLayout, cityLayout, districtLayout and postalLayout, in
     * that order: contactViewContainer, contactEditContainer, addressViewContainer,
     * addressEditContainer.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout contactViewContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout contactEditContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout addressViewContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout addressEditContainer;
    public final com.google.android.material.textfield.TextInputEditText nameTextInput;
    /**
     * primaryRegionInput takes addressInput, tertiaryRegionInput takes cityInput and
     * secondaryRegionInput takes districtInput, so tertiary comes before secondary in the argument
     * list; viaInput takes postalInput and nameTextInput takes phoneInput.
     */
    public final com.google.android.material.textfield.TextInputEditText primaryRegionInput;
    public final com.google.android.material.textfield.TextInputEditText tertiaryRegionInput;
    public final com.google.android.material.textfield.TextInputEditText secondaryRegionInput;
    public final com.google.android.material.textfield.TextInputEditText viaInput;
    public final com.google.android.material.textfield.TextInputLayout nameTextLayout;
    /**
     * The layouts follow the inputs: phoneLayout fills nameTextLayout, birthdayLayout the primary,
     * genderLayout the tertiary, documentLayout the secondary and documentTypeLayout viaLayout.
     */
    public final com.google.android.material.textfield.TextInputLayout primaryRegionLayout;
    public final com.google.android.material.textfield.TextInputLayout tertiaryRegionLayout;
    public final com.google.android.material.textfield.TextInputLayout secondaryRegionLayout;
    public final com.google.android.material.textfield.TextInputLayout viaLayout;
    /**
     * These eight texts take nameLabel, emailLabel, phoneLabel, addressLabel, cityLabel,
     * districtLabel, postalLabel and documentLabel, in the order the fields are declared.
     */
    public final androidx.appcompat.widget.AppCompatTextView fullAddressText;
    public final androidx.appcompat.widget.AppCompatTextView birthdayText;
    public final androidx.appcompat.widget.AppCompatTextView birthdayTitle;
    public final androidx.appcompat.widget.AppCompatTextView emailText;
    public final androidx.appcompat.widget.AppCompatTextView phoneText;
    public final androidx.appcompat.widget.AppCompatTextView locationText;
    public final androidx.appcompat.widget.AppCompatTextView fullNameTitle;
    public final androidx.appcompat.widget.AppCompatTextView addressLabelText;
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Public and not final, so code outside this class can replace them; the getters return
     * whatever they hold, which is null until assigned.
     */
    public com.seldetra.entities.Profile mProfile;
    public com.seldetra.seldetra_belrodex.ui.config.information.ProfileViewModel mViewModel;

    /**
     * Thirteen arguments are not stored: resultCollisionCardView, descriptionLabel,
     * notificationImageView, resultImage, name, adImageView, title, description,
     * notificationDescription, title2, title3, description3 and divider2. Callers must still pass
     * every view in order, because an argument moved among others of the same type compiles but
     * lands in the wrong field.
     */
    public ActivityProfileInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleLabel
        , com.seldetra.components.button.ProgressButton saveButton
        , com.google.android.material.card.MaterialCardView resultCollisionCardView
        , com.google.android.material.textfield.TextInputEditText nameInput
        , com.google.android.material.textfield.TextInputEditText emailInput
        , com.google.android.material.textfield.TextInputLayout nameLayout
        , com.google.android.material.textfield.TextInputLayout emailLayout
        , androidx.constraintlayout.widget.ConstraintLayout descriptionLabel
        , androidx.constraintlayout.widget.ConstraintLayout notificationImageView
        , androidx.constraintlayout.widget.ConstraintLayout addressLayout
        , androidx.constraintlayout.widget.ConstraintLayout cityLayout
        , androidx.constraintlayout.widget.ConstraintLayout districtLayout
        , androidx.constraintlayout.widget.ConstraintLayout postalLayout
        , androidx.constraintlayout.widget.ConstraintLayout resultImage
        , androidx.constraintlayout.widget.ConstraintLayout name
        , com.google.android.material.textfield.TextInputEditText phoneInput
        , com.google.android.material.textfield.TextInputEditText addressInput
        , com.google.android.material.textfield.TextInputEditText cityInput
        , com.google.android.material.textfield.TextInputEditText districtInput
        , com.google.android.material.textfield.TextInputEditText postalInput
        , androidx.appcompat.widget.AppCompatImageView adImageView
        , com.google.android.material.textfield.TextInputLayout phoneLayout
        , com.google.android.material.textfield.TextInputLayout birthdayLayout
        , com.google.android.material.textfield.TextInputLayout genderLayout
        , com.google.android.material.textfield.TextInputLayout documentLayout
        , com.google.android.material.textfield.TextInputLayout documentTypeLayout
        , androidx.appcompat.widget.AppCompatTextView nameLabel
        , androidx.appcompat.widget.AppCompatTextView title
        , androidx.appcompat.widget.AppCompatTextView emailLabel
        , androidx.appcompat.widget.AppCompatTextView phoneLabel
        , androidx.appcompat.widget.AppCompatTextView addressLabel
        , androidx.appcompat.widget.AppCompatTextView cityLabel
        , androidx.appcompat.widget.AppCompatTextView description
        , androidx.appcompat.widget.AppCompatTextView notificationDescription
        , androidx.appcompat.widget.AppCompatTextView districtLabel
        , androidx.appcompat.widget.AppCompatTextView title2
        , androidx.appcompat.widget.AppCompatTextView postalLabel
        , androidx.appcompat.widget.AppCompatTextView title3
        , androidx.appcompat.widget.AppCompatTextView documentLabel
        , androidx.appcompat.widget.AppCompatTextView description3
        , android.view.View divider2
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fullNameText = titleLabel;
        this.actionButton = saveButton;
        this.addressTextInput = nameInput;
        this.referenceTextInput = emailInput;
        this.addressTextLayout = nameLayout;
        this.referenceTextLayout = emailLayout;
        this.contactViewContainer = addressLayout;
        this.contactEditContainer = cityLayout;
        this.addressViewContainer = districtLayout;
        this.addressEditContainer = postalLayout;
        this.nameTextInput = phoneInput;
        this.primaryRegionInput = addressInput;
        this.tertiaryRegionInput = cityInput;
        this.secondaryRegionInput = districtInput;
        this.viaInput = postalInput;
        this.nameTextLayout = phoneLayout;
        this.primaryRegionLayout = birthdayLayout;
        this.tertiaryRegionLayout = genderLayout;
        this.secondaryRegionLayout = documentLayout;
        this.viaLayout = documentTypeLayout;
        this.fullAddressText = nameLabel;
        this.birthdayText = emailLabel;
        this.birthdayTitle = phoneLabel;
        this.emailText = addressLabel;
        this.phoneText = cityLabel;
        this.locationText = districtLabel;
        this.fullNameTitle = postalLabel;
        this.addressLabelText = documentLabel;
        this.toolbar = toolbar;
    }

    /**
     * Implementations receive the Profile here; getProfile reads mProfile.
     */
    public abstract void setProfile(com.seldetra.entities.Profile profile);

    /**
     * Paired with getViewModel, which reads mViewModel.
     */
    public abstract void setViewModel(com.seldetra.seldetra_belrodex.ui.config.information.ProfileViewModel viewModel);

    public com.seldetra.entities.Profile getProfile() { return mProfile; }

    public com.seldetra.seldetra_belrodex.ui.config.information.ProfileViewModel getViewModel() { return mViewModel; }
}
