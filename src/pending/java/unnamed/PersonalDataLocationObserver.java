/*
 * Takes a result Bundle carrying a Region under "LOCATION" and stores it at the level chosen by
 * switch id: 0 for department, 1 for province, 2 for district. Each non-null result then calls
 * onLocationChanged on the view model of the PersonalDataReviewFragment.
 */
package unnamed;

import android.os.Bundle;

import com.seldetra.entities.Region;
import com.seldetra.seldetra_belrodex.ui.refund.steps.personaldata.PersonalDataReviewFragment;
import com.seldetra.seldetra_belrodex.ui.refund.steps.personaldata.PersonalDataViewModel;

/* Receives the location picked for each level and clears the dependent levels. */
public final class PersonalDataLocationObserver<O> implements androidx.activity.result.ActivityResultCallback {

    public final Object fragment;
    public final int switchId;

    public PersonalDataLocationObserver(int switchId, Object fragment) {
        this.switchId = switchId;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (switchId) {
            case 0: {
                Bundle bundle = (Bundle) obj;
                // A null result leaves the view model untouched.
                if (bundle != null) {
                    // If the bundle lacks "LOCATION", getSerializable returns null and the level
                    // is cleared rather than kept.
                    Region region = (Region) bundle.getSerializable("LOCATION");
                    PersonalDataViewModel viewModel = ((PersonalDataReviewFragment) fragment).getViewModel();
                    viewModel.department = region;
                    // A new department invalidates the old province and district, so they are
                    // cleared before the change callbacks run.
                    viewModel.province = null;
                    viewModel.district = null;
                    viewModel.onLocationChanged();
                    // Only a department change also calls onDepartmentChanged, after
                    // onLocationChanged.
                    viewModel.onDepartmentChanged();
                }
                break;
            }

            case 1: {
                Bundle bundle = (Bundle) obj;
                if (bundle != null) {
                    Region region = (Region) bundle.getSerializable("LOCATION");
                    PersonalDataViewModel viewModel = ((PersonalDataReviewFragment) fragment).getViewModel();
                    viewModel.province = region;
                    // A new province clears only the district; the department is kept.
                    viewModel.district = null;
                    viewModel.onLocationChanged();
                }
                break;
            }

            case 2: {
                Bundle bundle = (Bundle) obj;
                if (bundle != null) {
                    Region region = (Region) bundle.getSerializable("LOCATION");
                    PersonalDataViewModel viewModel = ((PersonalDataReviewFragment) fragment).getViewModel();
                    viewModel.district = region;
                    viewModel.onLocationChanged();
                }
                break;
            }

            default:
                throw null;
        }
    }
}
