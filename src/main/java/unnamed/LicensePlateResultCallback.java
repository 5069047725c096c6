package unnamed;

import android.os.Bundle;
import android.widget.EditText;

import app.databinding.LicensePlateBinding;
import com.seldetra.entities.vellerex.licenseplate.GeneralPropertyCar;
import com.seldetra.seldetra_belrodex.ui.vellerex.detail.licenseplate.LicensePlateActivity;
import com.seldetra.seldetra_belrodex.ui.vellerex.detail.licenseplate.LicensePlateViewModel;

import java.util.Objects;

/**
 * Mode 0 sets the region, mode 1 the district, and mode 2 clears the plate, all on the
 * LicensePlateActivity target. Other modes throw NullPointerException.
 */
public final class LicensePlateResultCallback<O> implements androidx.activity.result.ActivityResultCallback<O> {
    public final int mode;
    public final Object target;

    public LicensePlateResultCallback(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onActivityResult(O obj) {
        int i = this.mode;
        if (i == 0) {
            Bundle bundle = (Bundle) obj;
            if (bundle != null) {
                GeneralPropertyCar generalPropertyCar = (GeneralPropertyCar) bundle.getSerializable("DATA_PROPERTY_CAR");
                // In mode 0, a result without DATA_PROPERTY_CAR changes nothing.
                if (generalPropertyCar != null) {
                    LicensePlateViewModel viewModel = ((LicensePlateActivity) this.target).getViewModel();
                    Objects.requireNonNull(viewModel);
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(generalPropertyCar, "data");
                    viewModel.setSelectedRegion(generalPropertyCar);
                    // A new region clears the district, so a district from the previous region is
                    // not kept.
                    viewModel.setSelectedDistrict(null);
                    viewModel.loadVehicleModel(generalPropertyCar);
                    viewModel.refreshLocationFields();
                }
            }
        } else if (i == 1) {
            Bundle bundle2 = (Bundle) obj;
            if (bundle2 != null) {
                // Unlike mode 0, a missing DATA_PROPERTY_CAR is not skipped here; the district
                // becomes null.
                GeneralPropertyCar generalPropertyCar2 = (GeneralPropertyCar) bundle2.getSerializable("DATA_PROPERTY_CAR");
                LicensePlateViewModel viewModel2 = ((LicensePlateActivity) this.target).getViewModel();
                viewModel2.setSelectedDistrict(generalPropertyCar2);
                Iterable<GeneralPropertyCar> iterable = viewModel2.getVehicleModels();
                if (iterable != null) {
                    for (GeneralPropertyCar generalPropertyCar3 : iterable) {
                        // Every model's flag is reassigned, so flags left by an earlier selection
                        // are overwritten.
                        generalPropertyCar3.setFlag(kotlin.jvm.internal.Intrinsics.areEqual(generalPropertyCar3.getCode(), generalPropertyCar2 != null ? generalPropertyCar2.getCode() : null));
                    }
                }
                viewModel2.refreshLocationFields();
            }
        } else if (i != 2) {
            throw null;
        } else if (((Bundle) obj) != null) {
            LicensePlateActivity activity = (LicensePlateActivity) this.target;
            // The plate is cleared in both the view model and the input field, keeping the two in
            // step.
            activity.getViewModel().onLicensePlateChanged("");
            LicensePlateBinding licensePlateBinding = activity.plateBinding;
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
