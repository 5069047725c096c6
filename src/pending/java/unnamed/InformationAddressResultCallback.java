/*
 * Applies one picked part of an address from a result Bundle to the
 * InformationDataAddressViewModel of InformationAddressActivity, then calls onAddressChanged. The
 * mode picks the level. Modes 0, 1 and 2 set the department, province and district from the Region
 * under key "LOCATION". Mode 3 sets the via from key "VIA". Setting a level clears every level
 * below it, so a new parent does not keep a child chosen under the old one.
 */
package unnamed;

import android.os.Bundle;

import com.seldetra.entities.Region;
import com.seldetra.entities.Via;
import com.seldetra.seldetra_belrodex.ui.vellerex.detail.datauser.InformationAddressActivity;
import com.seldetra.seldetra_belrodex.ui.vellerex.detail.datauser.InformationDataAddressViewModel;

public final
class InformationAddressResultCallback<O> implements androidx.activity.result.ActivityResultCallback {
    /**
     * Any value outside 0 to 3 throws a NullPointerException.
     */
    public final int mode;
    public final Object activity;

    @Override
    public final void onActivityResult(Object result) {
        switch (mode) {
            default: {
                throw null;
            }
            case 3: {
                Bundle bundle = (Bundle)result;
                // A null Bundle ends the call without touching the view model or calling
                // onAddressChanged.
                if (bundle == null) break;
                // If the Bundle lacks the key, getSerializable yields null and via is cleared.
                Via via = (Via)bundle.getSerializable("VIA");
                InformationDataAddressViewModel viewModel = ((InformationAddressActivity)this.activity).getViewModel();
                viewModel.via = via;
                viewModel.onAddressChanged();
                break;
            }
            case 2: {
                Bundle bundle = (Bundle)result;
                if (bundle == null) break;
                Region region = (Region)bundle.getSerializable("LOCATION");
                InformationDataAddressViewModel viewModel = ((InformationAddressActivity)this.activity).getViewModel();
                viewModel.district = region;
                viewModel.via = null;
                viewModel.onAddressChanged();
                break;
            }
            case 1: {
                Bundle bundle = (Bundle)result;
                if (bundle == null) break;
                Region region = (Region)bundle.getSerializable("LOCATION");
                InformationDataAddressViewModel viewModel = ((InformationAddressActivity)this.activity).getViewModel();
                // For example, picking a province after a district and a via were chosen stores
                // the new Region here and nulls both, so they must be picked again.
                viewModel.province = region;
                viewModel.district = null;
                viewModel.via = null;
                viewModel.onAddressChanged();
                break;
            }
            case 0: {
                Bundle bundle = (Bundle)result;
                if (bundle == null) break;
                Region region = (Region)bundle.getSerializable("LOCATION");
                InformationDataAddressViewModel viewModel = ((InformationAddressActivity)this.activity).getViewModel();
                viewModel.department = region;
                viewModel.province = null;
                viewModel.district = null;
                viewModel.via = null;
                viewModel.onAddressChanged();
            }
        }
    }

    public InformationAddressResultCallback(int mode, Object activity) {
        this.mode = mode;
        this.activity = activity;
    }
}
