package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for the views of one layout plus two bindable variables, mProfile and
 * mViewModel; a concrete subclass implements the setters.
 */
public abstract class ProfileBinding3 extends ViewDataBinding {
    /**
     * Compile-time constant, so callers inline the value 0; changing it means recompiling every
     * class that reads it.
     */
    public static final int defaultId = 0;
    public final androidx.appcompat.widget.AppCompatTextView titleLabel;
    public final com.seldetra.components.button.ProgressButton saveButton;
    public final com.google.android.material.textfield.TextInputEditText nameInput;
    public final com.google.android.material.textfield.TextInputEditText emailInput;
    public final com.google.android.material.textfield.TextInputLayout nameLayout;
    public final com.google.android.material.textfield.TextInputLayout emailLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout addressLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout cityLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout districtLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout postalLayout;
    public final com.google.android.material.textfield.TextInputEditText phoneInput;
    public final com.google.android.material.textfield.TextInputEditText addressInput;
    public final com.google.android.material.textfield.TextInputEditText cityInput;
    public final com.google.android.material.textfield.TextInputEditText districtInput;
    public final com.google.android.material.textfield.TextInputEditText postalInput;
    public final com.google.android.material.textfield.TextInputLayout phoneLayout;
    public final com.google.android.material.textfield.TextInputLayout birthdayLayout;
    public final com.google.android.material.textfield.TextInputLayout genderLayout;
    public final com.google.android.material.textfield.TextInputLayout documentLayout;
    public final com.google.android.material.textfield.TextInputLayout documentTypeLayout;
    public final androidx.appcompat.widget.AppCompatTextView nameLabel;
    public final androidx.appcompat.widget.AppCompatTextView emailLabel;
    public final androidx.appcompat.widget.AppCompatTextView phoneLabel;
    public final androidx.appcompat.widget.AppCompatTextView addressLabel;
    public final androidx.appcompat.widget.AppCompatTextView cityLabel;
    public final androidx.appcompat.widget.AppCompatTextView districtLabel;
    public final androidx.appcompat.widget.AppCompatTextView postalLabel;
    public final androidx.appcompat.widget.AppCompatTextView documentLabel;
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Unlike the view fields this is public and not final: it is null until assigned, and writing
     * it directly does not go through setProfile.
     */
    public com.seldetra.entities.Profile mProfile;
    public com.seldetra.seldetra_belrodex.ui.config.information.ProfileViewModel mViewModel;

    /**
     * Argument order is the contract with the caller. Many neighbours share a type
     * (TextInputEditText, TextInputLayout, ConstraintLayout, AppCompatTextView), so swapping two
     * of them still compiles but stores the wrong view. No argument is null-checked; a null is
     * kept as is and fails only when the field is used.
     */
    public ProfileBinding3(Object _bindingComponent, View _root, int _localFieldCount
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
        // Java requires the superclass constructor to run first; the base class takes the root
        // view and the count of observed local fields before any field here is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Every field above is final, so each needs exactly one assignment in this constructor;
        // dropping or repeating one is a compile error.
        this.titleLabel = titleLabel;
        this.saveButton = saveButton;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.addressLayout = addressLayout;
        this.cityLayout = cityLayout;
        this.districtLayout = districtLayout;
        this.postalLayout = postalLayout;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.districtInput = districtInput;
        this.postalInput = postalInput;
        this.phoneLayout = phoneLayout;
        this.birthdayLayout = birthdayLayout;
        this.genderLayout = genderLayout;
        this.documentLayout = documentLayout;
        this.documentTypeLayout = documentTypeLayout;
        this.nameLabel = nameLabel;
        this.emailLabel = emailLabel;
        this.phoneLabel = phoneLabel;
        this.addressLabel = addressLabel;
        this.cityLabel = cityLabel;
        this.districtLabel = districtLabel;
        this.postalLabel = postalLabel;
        this.documentLabel = documentLabel;
        this.toolbar = toolbar;
    }

    /**
     * Declared here so callers can set the variable through this base type without knowing the
     * concrete subclass.
     */
    public abstract void setProfile(com.seldetra.entities.Profile profile);

    /**
     * Counterpart of setProfile for the view model variable mViewModel.
     */
    public abstract void setViewModel(com.seldetra.seldetra_belrodex.ui.config.information.ProfileViewModel viewModel);
}
