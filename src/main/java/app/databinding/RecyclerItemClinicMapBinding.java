/*
 * Abstract base for a clinic row binding. It holds the row's name, address, phone, email, hours,
 * status and distance labels, the logo image and an action button. Subclasses set the clinic shown
 * and the selection listener through setClinic and setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.seldetra.entities.Clinic;

import app.clinic.map.adapter.ClinicMapAdapter;

public abstract class RecyclerItemClinicMapBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final AppCompatTextView addressLabel;
    public final AppCompatTextView phoneLabel;
    public final AppCompatTextView emailLabel;
    public final AppCompatTextView nameLabel;
    public final ShapeableImageView logoImage;

    public final AppCompatTextView hoursLabel;
    public final AppCompatTextView statusLabel;
    public final MaterialButton actionButton;
    public final AppCompatTextView distanceLabel;
    /**
     * The clinic displayed in this row. Subclasses assign it in setClinic.
     */
    public Clinic mClinic;
    /**
     * The listener that handles a clinic being selected from this row. Subclasses assign it in
     * setViewModel.
     */
    public ClinicMapAdapter.OnClinicSelectedListener mViewModel;

    /**
     * The two guideline views are accepted as arguments but not stored, so they cannot be reached
     * through this binding.
     */
    public RecyclerItemClinicMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
          AppCompatTextView addressLabel, AppCompatTextView phoneLabel,
          AppCompatTextView emailLabel, AppCompatTextView nameLabel, View guideline,
          View guideline2, ShapeableImageView logoImage, AppCompatTextView hoursLabel,
          AppCompatTextView statusLabel, MaterialButton actionButton, AppCompatTextView distanceLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLabel = addressLabel;
        this.phoneLabel = phoneLabel;
        this.emailLabel = emailLabel;
        this.nameLabel = nameLabel;
        this.logoImage = logoImage;
        this.hoursLabel = hoursLabel;
        this.statusLabel = statusLabel;
        this.actionButton = actionButton;
        this.distanceLabel = distanceLabel;
    }

    public abstract void setClinic(Clinic clinic);

    public abstract void setViewModel(ClinicMapAdapter.OnClinicSelectedListener viewModel);

}
