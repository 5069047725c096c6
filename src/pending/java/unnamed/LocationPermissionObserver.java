/*
 * Lifecycle observer bound to a ClinicMapFragment, with kind choosing the reaction. Kind 0 clears
 * the map when a true value arrives and the map already exists. Kind 1 maps a Boolean onto the
 * view model's locationEnabled flag: it inverts the value and also requires the fine location
 * permission.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.seldetra.seldetra_belrodex.ui.search.clinic.search.fragment.map.ClinicMapFragment;

public final class LocationPermissionObserver<T> implements Observer {

    public final Object target;
    public final int kind;

    public LocationPermissionObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean enabled = true;
        switch (this.kind) {
            case 0:
                // Null and false values are ignored, and clearMap is called only once googleMap
                // has been set.
                if (((Boolean) obj) != null && ((Boolean) obj)) {
                    if (((ClinicMapFragment) this.target).googleMap != null) {
                        ((ClinicMapFragment) this.target).clearMap();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Boolean bool = (Boolean) obj;
                // True always disables location. False enables it only when ACCESS_FINE_LOCATION
                // is granted, because checkSelfPermission returns 0 for a granted permission.
                if (bool) {
                    ClinicMapFragment clinicMapFragment = (ClinicMapFragment) this.target;
                    int i = ClinicMapFragment.DEFAULT_INDEX;
                    clinicMapFragment.getClinicViewModel().locationEnabled.set(false);
                    return;
                }
                ClinicMapFragment clinicMapFragment2 = (ClinicMapFragment) this.target;
                int i2 = ClinicMapFragment.DEFAULT_INDEX;
                boolean denied = ContextCompat.checkSelfPermission(((ClinicMapFragment) this.target).requireContext(), "android.permission.ACCESS_FINE_LOCATION") != 0;
                if (denied) {
                    enabled = false;
                }
                clinicMapFragment2.getClinicViewModel().locationEnabled.set(enabled);
                return;
            default:
                throw null;
        }
    }
}
