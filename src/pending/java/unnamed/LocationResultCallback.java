package unnamed;

import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.databinding.ObservableField;

import com.seldetra.entities.Region;
import com.seldetra.entities.Via;
import com.seldetra.seldetra_belrodex.ui.config.information.ProfileInformationActivity;

/**
 * Receives picker results for ProfileInformationActivity. Kind 0 stores a Via read under "VIA".
 * Kinds 1, 2 and 3 store a Region read under "LOCATION" as department, province and district
 * respectively.
 */
public final class LocationResultCallback<O> implements ActivityResultCallback {

    public final Object target;
    public final int kind;

    public LocationResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Only kind 0 reassigns str, so in kinds 1 to 3 it is always "". Every "= str" write in
        // those kinds therefore clears the field.
        String str = "";
        switch (this.kind) {
            case 0:
                Bundle bundle = (Bundle) obj;
                // A null bundle leaves all view-model state unchanged.
                if (bundle != null) {
                    // A missing key yields null, which is still stored and shown as an empty name.
                    // A value of another type throws ClassCastException.
                    Via via = (Via) bundle.getSerializable("VIA");
                    ((ProfileInformationActivity) this.target).getViewModel().selectedVia = via;
                    ObservableField viaError = ((ProfileInformationActivity) this.target).getViewModel().getViaError();
                    // These checks compare references, not contents. A string that is equal to the
                    // new value but is a different instance is still rewritten, and f() still
                    // runs.
                    if ("" != viaError.b) {
                        viaError.b = "";
                        viaError.f();
                    }
                    ObservableField viaName = ((ProfileInformationActivity) this.target).getViewModel().getViaName();
                    if (via != null) {
                        // A null via and a null description both fall back to "".
                        String description = via.description;
                        if (description != null) {
                            str = description;
                        }
                    }
                    if (str != viaName.b) {
                        viaName.b = str;
                        viaName.f();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Bundle bundle2 = (Bundle) obj;
                if (bundle2 != null) {
                    // As with "VIA", a missing key stores null, and a value of another type throws
                    // ClassCastException.
                    Region region = (Region) bundle2.getSerializable("LOCATION");
                    ((ProfileInformationActivity) this.target).getViewModel().selectedDepartment = region;
                    ObservableField departmentError = ((ProfileInformationActivity) this.target).getViewModel().getDepartmentError();
                    if ("" != departmentError.b) {
                        departmentError.b = str;
                        departmentError.f();
                    }
                    ObservableField departmentName = ((ProfileInformationActivity) this.target).getViewModel().getDepartmentName();
                    String regionName;
                    // A null region and a null region name both give "".
                    if (region == null || (regionName = region.name) == null) {
                        regionName = "";
                    }
                    if (regionName != departmentName.b) {
                        departmentName.b = regionName;
                        departmentName.f();
                    }
                    // A new department invalidates the levels below it. Province and district
                    // selections, names and errors are cleared so that a choice made under the
                    // previous department cannot remain. Province becomes enabled, and district
                    // stays disabled until a province is picked.
                    if (region != null) {
                        ((ProfileInformationActivity) this.target).getViewModel().departmentEnabled.i(true);
                        ((ProfileInformationActivity) this.target).getViewModel().provinceEnabled.i(true);
                        ((ProfileInformationActivity) this.target).getViewModel().districtEnabled.i(false);
                        ((ProfileInformationActivity) this.target).getViewModel().selectedProvince = null;
                        ((ProfileInformationActivity) this.target).getViewModel().selectedDistrict = null;
                        ObservableField provinceName = ((ProfileInformationActivity) this.target).getViewModel().getProvinceName();
                        if ("" != provinceName.b) {
                            provinceName.b = str;
                            provinceName.f();
                        }
                        ObservableField districtName = ((ProfileInformationActivity) this.target).getViewModel().getDistrictName();
                        if ("" != districtName.b) {
                            districtName.b = str;
                            districtName.f();
                        }
                        ObservableField departmentError2 = ((ProfileInformationActivity) this.target).getViewModel().getDepartmentError();
                        if ("" != departmentError2.b) {
                            departmentError2.b = str;
                            departmentError2.f();
                        }
                        ObservableField provinceError = ((ProfileInformationActivity) this.target).getViewModel().getProvinceError();
                        if ("" != provinceError.b) {
                            provinceError.b = str;
                            provinceError.f();
                        }
                        ObservableField districtError = ((ProfileInformationActivity) this.target).getViewModel().getDistrictError();
                        if ("" != districtError.b) {
                            districtError.b = str;
                            districtError.f();
                        }
                        return;
                    }
                    ((ProfileInformationActivity) this.target).getViewModel().departmentEnabled.i(true);
                    ((ProfileInformationActivity) this.target).getViewModel().provinceEnabled.i(false);
                    ((ProfileInformationActivity) this.target).getViewModel().districtEnabled.i(false);
                    ((ProfileInformationActivity) this.target).getViewModel().selectedProvince = null;
                    ((ProfileInformationActivity) this.target).getViewModel().selectedDistrict = null;
                    ObservableField provinceName2 = ((ProfileInformationActivity) this.target).getViewModel().getProvinceName();
                    if ("" != provinceName2.b) {
                        provinceName2.b = str;
                        provinceName2.f();
                    }
                    ObservableField districtName2 = ((ProfileInformationActivity) this.target).getViewModel().getDistrictName();
                    if ("" != districtName2.b) {
                        districtName2.b = str;
                        districtName2.f();
                    }
                    ObservableField provinceError2 = ((ProfileInformationActivity) this.target).getViewModel().getProvinceError();
                    if ("" != provinceError2.b) {
                        provinceError2.b = str;
                        provinceError2.f();
                    }
                    ObservableField districtError2 = ((ProfileInformationActivity) this.target).getViewModel().getDistrictError();
                    if ("" != districtError2.b) {
                        districtError2.b = str;
                        districtError2.f();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                Bundle bundle3 = (Bundle) obj;
                if (bundle3 != null) {
                    Region region2 = (Region) bundle3.getSerializable("LOCATION");
                    ((ProfileInformationActivity) this.target).getViewModel().selectedProvince = region2;
                    ObservableField provinceError3 = ((ProfileInformationActivity) this.target).getViewModel().getProvinceError();
                    if ("" != provinceError3.b) {
                        provinceError3.b = str;
                        provinceError3.f();
                    }
                    ObservableField provinceName3 = ((ProfileInformationActivity) this.target).getViewModel().getProvinceName();
                    String regionName2;
                    if (region2 == null || (regionName2 = region2.name) == null) {
                        regionName2 = "";
                    }
                    if (regionName2 != provinceName3.b) {
                        provinceName3.b = regionName2;
                        provinceName3.f();
                    }
                    // A new province resets only the district selection, name and error.
                    // Department state is untouched, and district picking becomes enabled.
                    if (region2 != null) {
                        ((ProfileInformationActivity) this.target).getViewModel().provinceEnabled.i(true);
                        ((ProfileInformationActivity) this.target).getViewModel().districtEnabled.i(true);
                        ((ProfileInformationActivity) this.target).getViewModel().selectedDistrict = null;
                        ObservableField provinceError4 = ((ProfileInformationActivity) this.target).getViewModel().getProvinceError();
                        if ("" != provinceError4.b) {
                            provinceError4.b = str;
                            provinceError4.f();
                        }
                        ObservableField districtName3 = ((ProfileInformationActivity) this.target).getViewModel().getDistrictName();
                        if ("" != districtName3.b) {
                            districtName3.b = str;
                            districtName3.f();
                        }
                        ObservableField districtError3 = ((ProfileInformationActivity) this.target).getViewModel().getDistrictError();
                        if ("" != districtError3.b) {
                            districtError3.b = str;
                            districtError3.f();
                            return;
                        }
                        return;
                    }
                    ((ProfileInformationActivity) this.target).getViewModel().provinceEnabled.i(true);
                    ((ProfileInformationActivity) this.target).getViewModel().districtEnabled.i(false);
                    ((ProfileInformationActivity) this.target).getViewModel().selectedProvince = null;
                    ((ProfileInformationActivity) this.target).getViewModel().selectedDistrict = null;
                    ObservableField provinceName4 = ((ProfileInformationActivity) this.target).getViewModel().getProvinceName();
                    if ("" != provinceName4.b) {
                        provinceName4.b = str;
                        provinceName4.f();
                    }
                    ObservableField districtName4 = ((ProfileInformationActivity) this.target).getViewModel().getDistrictName();
                    if ("" != districtName4.b) {
                        districtName4.b = str;
                        districtName4.f();
                    }
                    ObservableField provinceError5 = ((ProfileInformationActivity) this.target).getViewModel().getProvinceError();
                    if ("" != provinceError5.b) {
                        provinceError5.b = str;
                        provinceError5.f();
                    }
                    ObservableField districtError4 = ((ProfileInformationActivity) this.target).getViewModel().getDistrictError();
                    if ("" != districtError4.b) {
                        districtError4.b = str;
                        districtError4.f();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                Bundle bundle4 = (Bundle) obj;
                if (bundle4 != null) {
                    Region region3 = (Region) bundle4.getSerializable("LOCATION");
                    ((ProfileInformationActivity) this.target).getViewModel().selectedDistrict = region3;
                    ObservableField districtError5 = ((ProfileInformationActivity) this.target).getViewModel().getDistrictError();
                    if ("" != districtError5.b) {
                        districtError5.b = str;
                        districtError5.f();
                    }
                    ObservableField districtName5 = ((ProfileInformationActivity) this.target).getViewModel().getDistrictName();
                    String regionName3;
                    if (region3 == null || (regionName3 = region3.name) == null) {
                        regionName3 = "";
                    }
                    if (regionName3 != districtName5.b) {
                        districtName5.b = regionName3;
                        districtName5.f();
                    }
                    ObservableField provinceError6 = ((ProfileInformationActivity) this.target).getViewModel().getProvinceError();
                    if ("" != provinceError6.b) {
                        provinceError6.b = str;
                        provinceError6.f();
                    }
                    ObservableField districtError6 = ((ProfileInformationActivity) this.target).getViewModel().getDistrictError();
                    if ("" != districtError6.b) {
                        districtError6.b = str;
                        districtError6.f();
                        return;
                    }
                    return;
                }
                return;
            default:
                // Kinds outside 0 to 3 throw NullPointerException.
                throw null;
        }
    }
}
