/*
 * Applies Bundle results to a LicensePlateActivity's LicensePlateViewModel, with mode choosing the
 * kind of result. Mode 0 takes a picked region, clears the district and loads vehicle models. Mode
 * 1 takes a picked district and flags the matching vehicle model. Mode 2 clears the entered plate
 * in both the view model and the edit text. A null Bundle is ignored in every mode, and modes 0
 * and 1 end with refreshLocationFields.
 */
package unnamed;

import android.os.Bundle;
import android.widget.EditText;

import app.databinding.LicensePlateBinding;
import com.seldetra.entities.vellerex.licenseplate.GeneralPropertyCar;
import com.seldetra.seldetra_belrodex.ui.vellerex.detail.licenseplate.LicensePlateActivity;
import com.seldetra.seldetra_belrodex.ui.vellerex.detail.licenseplate.LicensePlateViewModel;

import java.util.Objects;

public final class LicensePlateResultCallback<O> implements androidx.activity.result.ActivityResultCallback<O> {
    public final int mode;
    public final Object target;

    public LicensePlateResultCallback(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onActivityResult(O result) {
        int mode = this.mode;
        if (mode == 0) {
            Bundle bundle = (Bundle) result;
            if (bundle != null) {
                // In mode 0, a Bundle with nothing stored under DATA_PROPERTY_CAR changes nothing.
                GeneralPropertyCar generalPropertyCar = (GeneralPropertyCar) bundle.getSerializable("DATA_PROPERTY_CAR");
                if (generalPropertyCar != null) {
                    LicensePlateViewModel viewModel = ((LicensePlateActivity) this.target).getViewModel();
                    Objects.requireNonNull(viewModel);
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(generalPropertyCar, "data");
                    viewModel.setSelectedRegion(generalPropertyCar);
                    // A new region invalidates any earlier district, so the district is reset
                    // before the models for the region are loaded.
                    viewModel.setSelectedDistrict(null);
                    viewModel.loadVehicleModel(generalPropertyCar);
                    viewModel.refreshLocationFields();
                }
            }
        } else if (mode == 1) {
            Bundle bundle = (Bundle) result;
            if (bundle != null) {
                GeneralPropertyCar district = (GeneralPropertyCar) bundle.getSerializable("DATA_PROPERTY_CAR");
                LicensePlateViewModel viewModel = ((LicensePlateActivity) this.target).getViewModel();
                viewModel.setSelectedDistrict(district);
                Iterable<GeneralPropertyCar> vehicleModels = viewModel.getVehicleModels();
                if (vehicleModels != null) {
                    for (GeneralPropertyCar vehicleModel : vehicleModels) {
                        // Each model's flag records whether its code equals the district's code.
                        // With a null district, each code is compared against null, so a model
                        // with a null code gets true and every other model gets false.
                        vehicleModel.setFlag(kotlin.jvm.internal.Intrinsics.areEqual(vehicleModel.getCode(), district != null ? district.getCode() : null));
                    }
                }
                viewModel.refreshLocationFields();
            }
        } else if (mode != 2) {
            // Modes other than 0, 1 and 2 throw a NullPointerException.
            throw null;
        } else if (((Bundle) result) != null) {
            LicensePlateActivity activity = (LicensePlateActivity) this.target;
            activity.getViewModel().onLicensePlateChanged("");
            LicensePlateBinding licensePlateBinding = activity.plateBinding;
            // plateBinding must be set before a mode 2 result arrives. Otherwise an
            // uninitialized-property exception is thrown after the view model has already been
            // cleared.
            if (licensePlateBinding == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("plateBinding");
                throw null;
            }
            EditText editText = licensePlateBinding.editCodeLicensePlate.editText;
            if (editText == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("editText");
                throw null;
            }
            editText.setText("");
        }
    }
}
