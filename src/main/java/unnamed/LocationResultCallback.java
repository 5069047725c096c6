/*
 * Applies a choice returned from another activity to the ProfileInformationActivity view model,
 * with kind picking the level being edited: 0 for the via, 1 for the primary region, 2 for the
 * secondary region and 3 for the tertiary region. Each branch reads a Serializable from the result
 * Bundle, stores it as the selected value, writes its display name into the matching
 * ObservableField and resets related fields. Picking a higher level again clears the selections
 * and text of the levels below it and sets the has-flags for those levels. A null Bundle leaves
 * the view model untouched.
 */
package unnamed;

import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.databinding.ObservableField;

import com.seldetra.entities.Region;
import com.seldetra.entities.Via;
import com.seldetra.seldetra_belrodex.ui.config.information.ProfileInformationActivity;

public final class LocationResultCallback implements ActivityResultCallback<Object> {

    /**
     * Must be a ProfileInformationActivity. Every branch casts it and calls getViewModel() again
     * for each field it touches.
     */
    public final Object target;
    public final int kind;

    public LocationResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Only kind 0 reassigns viaText, so in kinds 1 to 3 it is always "". Every "= viaText" write in
        // those kinds therefore clears the field.
        String viaText = "";
        switch (this.kind) {
            case 0:
                // The result must be a Bundle or null; any other type makes this cast throw
                // ClassCastException.
                Bundle bundle = (Bundle) result;
                if (bundle != null) {
                    // getSerializable returns null when the "VIA" key is absent, and the via text
                    // is then cleared below.
                    Via via = (Via) bundle.getSerializable("VIA");
                    ((ProfileInformationActivity) this.target).getViewModel().setSelectedVia(via);
                    ObservableField viaError = ((ProfileInformationActivity) this.target).getViewModel().getOtherField();
                    // The != tests compare references, so a write is skipped only when the field
                    // already holds the very string object being written.
                    if ("" != viaError.get()) {
                        viaError.set("");
                    }
                    ObservableField viaName = ((ProfileInformationActivity) this.target).getViewModel().getViaField();
                    // Example: if the via is null, or its description is null, viaText stays ""
                    // and the via field is cleared rather than keeping an earlier name.
                    if (via != null) {
                        String description = via.getDescription();
                        if (description != null) {
                            viaText = description;
                        }
                    }
                    if (viaText != viaName.get()) {
                        viaName.set(viaText);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Bundle bundle2 = (Bundle) result;
                if (bundle2 != null) {
                    // Kinds 1 to 3 all read the "LOCATION" key, so only kind decides which region
                    // level receives the value.
                    Region region = (Region) bundle2.getSerializable("LOCATION");
                    ((ProfileInformationActivity) this.target).getViewModel().setSelectedPrimaryRegion(region);
                    ObservableField departmentError = ((ProfileInformationActivity) this.target).getViewModel().getPhoneField();
                    if ("" != departmentError.get()) {
                        departmentError.set(viaText);
                    }
                    ObservableField departmentName = ((ProfileInformationActivity) this.target).getViewModel().getPrimaryRegionField();
                    String regionName;
                    // Falls back to "" when either the region or its name is null, so the primary
                    // region field never keeps a previous name.
                    if (region == null || (regionName = region.getName()) == null) {
                        regionName = "";
                    }
                    if (regionName != departmentName.get()) {
                        departmentName.set(regionName);
                    }
                    // A non-null primary region enables the secondary level, disables the tertiary
                    // one and sets both lower selections to null, so no secondary or tertiary
                    // choice survives a new primary region.
                    if (region != null) {
                        ((ProfileInformationActivity) this.target).getViewModel().getHasPrimaryRegion().set(true);
                        ((ProfileInformationActivity) this.target).getViewModel().getHasSecondaryRegion().set(true);
                        ((ProfileInformationActivity) this.target).getViewModel().getHasTertiaryRegion().set(false);
                        ((ProfileInformationActivity) this.target).getViewModel().setSelectedSecondaryRegion(null);
                        ((ProfileInformationActivity) this.target).getViewModel().setSelectedTertiaryRegion(null);
                        // This clears the secondary and tertiary display text and the
                        // getPhoneField, getLabelField and getDistrictField values, in line with
                        // the selections just reset to null.
                        ObservableField provinceName = ((ProfileInformationActivity) this.target).getViewModel().getSecondaryRegionField();
                        if ("" != provinceName.get()) {
                            provinceName.set(viaText);
                        }
                        ObservableField districtName = ((ProfileInformationActivity) this.target).getViewModel().getTertiaryRegionField();
                        if ("" != districtName.get()) {
                            districtName.set(viaText);
                        }
                        ObservableField departmentError2 = ((ProfileInformationActivity) this.target).getViewModel().getPhoneField();
                        if ("" != departmentError2.get()) {
                            departmentError2.set(viaText);
                        }
                        ObservableField provinceError = ((ProfileInformationActivity) this.target).getViewModel().getLabelField();
                        if ("" != provinceError.get()) {
                            provinceError.set(viaText);
                        }
                        ObservableField districtError = ((ProfileInformationActivity) this.target).getViewModel().getDistrictField();
                        if ("" != districtError.get()) {
                            districtError.set(viaText);
                        }
                        // Returning here skips the null-region reset that follows.
                        return;
                    }
                    ((ProfileInformationActivity) this.target).getViewModel().getHasPrimaryRegion().set(true);
                    ((ProfileInformationActivity) this.target).getViewModel().getHasSecondaryRegion().set(false);
                    ((ProfileInformationActivity) this.target).getViewModel().getHasTertiaryRegion().set(false);
                    ((ProfileInformationActivity) this.target).getViewModel().setSelectedSecondaryRegion(null);
                    ((ProfileInformationActivity) this.target).getViewModel().setSelectedTertiaryRegion(null);
                    // With a null primary region only hasPrimaryRegion stays true. Both lower
                    // flags become false, both lower selections become null, and this clears their
                    // text along with getLabelField and getDistrictField.
                    ObservableField provinceName2 = ((ProfileInformationActivity) this.target).getViewModel().getSecondaryRegionField();
                    if ("" != provinceName2.get()) {
                        provinceName2.set(viaText);
                    }
                    ObservableField districtName2 = ((ProfileInformationActivity) this.target).getViewModel().getTertiaryRegionField();
                    if ("" != districtName2.get()) {
                        districtName2.set(viaText);
                    }
                    ObservableField provinceError2 = ((ProfileInformationActivity) this.target).getViewModel().getLabelField();
                    if ("" != provinceError2.get()) {
                        provinceError2.set(viaText);
                    }
                    ObservableField districtError2 = ((ProfileInformationActivity) this.target).getViewModel().getDistrictField();
                    if ("" != districtError2.get()) {
                        districtError2.set(viaText);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                Bundle bundle3 = (Bundle) result;
                if (bundle3 != null) {
                    // Kind 2 changes only the secondary level and below. The primary selection and
                    // hasPrimaryRegion are left as they are.
                    Region region2 = (Region) bundle3.getSerializable("LOCATION");
                    ((ProfileInformationActivity) this.target).getViewModel().setSelectedSecondaryRegion(region2);
                    ObservableField provinceError3 = ((ProfileInformationActivity) this.target).getViewModel().getLabelField();
                    if ("" != provinceError3.get()) {
                        provinceError3.set(viaText);
                    }
                    ObservableField provinceName3 = ((ProfileInformationActivity) this.target).getViewModel().getSecondaryRegionField();
                    String regionName2;
                    // Same null fallback as kind 1: a null region or a null name writes "".
                    if (region2 == null || (regionName2 = region2.getName()) == null) {
                        regionName2 = "";
                    }
                    if (regionName2 != provinceName3.get()) {
                        provinceName3.set(regionName2);
                    }
                    // A non-null secondary region turns on the tertiary level and drops any
                    // tertiary selection and its text, so the tertiary choice has to be made
                    // again.
                    if (region2 != null) {
                        ((ProfileInformationActivity) this.target).getViewModel().getHasSecondaryRegion().set(true);
                        ((ProfileInformationActivity) this.target).getViewModel().getHasTertiaryRegion().set(true);
                        ((ProfileInformationActivity) this.target).getViewModel().setSelectedTertiaryRegion(null);
                        ObservableField provinceError4 = ((ProfileInformationActivity) this.target).getViewModel().getLabelField();
                        if ("" != provinceError4.get()) {
                            provinceError4.set(viaText);
                        }
                        ObservableField districtName3 = ((ProfileInformationActivity) this.target).getViewModel().getTertiaryRegionField();
                        if ("" != districtName3.get()) {
                            districtName3.set(viaText);
                        }
                        ObservableField districtError3 = ((ProfileInformationActivity) this.target).getViewModel().getDistrictField();
                        if ("" != districtError3.get()) {
                            districtError3.set(viaText);
                            return;
                        }
                        return;
                    }
                    ((ProfileInformationActivity) this.target).getViewModel().getHasSecondaryRegion().set(true);
                    ((ProfileInformationActivity) this.target).getViewModel().getHasTertiaryRegion().set(false);
                    ((ProfileInformationActivity) this.target).getViewModel().setSelectedSecondaryRegion(null);
                    ((ProfileInformationActivity) this.target).getViewModel().setSelectedTertiaryRegion(null);
                    // With a null secondary region, hasSecondaryRegion still becomes true and
                    // hasTertiaryRegion becomes false. Both selections are set to null, and the
                    // secondary and tertiary text, getLabelField and getDistrictField are cleared.
                    ObservableField provinceName4 = ((ProfileInformationActivity) this.target).getViewModel().getSecondaryRegionField();
                    if ("" != provinceName4.get()) {
                        provinceName4.set(viaText);
                    }
                    ObservableField districtName4 = ((ProfileInformationActivity) this.target).getViewModel().getTertiaryRegionField();
                    if ("" != districtName4.get()) {
                        districtName4.set(viaText);
                    }
                    ObservableField provinceError5 = ((ProfileInformationActivity) this.target).getViewModel().getLabelField();
                    if ("" != provinceError5.get()) {
                        provinceError5.set(viaText);
                    }
                    ObservableField districtError4 = ((ProfileInformationActivity) this.target).getViewModel().getDistrictField();
                    if ("" != districtError4.get()) {
                        districtError4.set(viaText);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                Bundle bundle4 = (Bundle) result;
                if (bundle4 != null) {
                    // Kind 3 is the lowest level, so it changes no has-flags and no other
                    // selection. It stores the tertiary region, writes its name and clears
                    // getLabelField and getDistrictField.
                    Region region3 = (Region) bundle4.getSerializable("LOCATION");
                    ((ProfileInformationActivity) this.target).getViewModel().setSelectedTertiaryRegion(region3);
                    ObservableField districtError5 = ((ProfileInformationActivity) this.target).getViewModel().getDistrictField();
                    if ("" != districtError5.get()) {
                        districtError5.set(viaText);
                    }
                    ObservableField districtName5 = ((ProfileInformationActivity) this.target).getViewModel().getTertiaryRegionField();
                    String regionName3;
                    // A null region or a null name writes "" into the tertiary field.
                    if (region3 == null || (regionName3 = region3.getName()) == null) {
                        regionName3 = "";
                    }
                    if (regionName3 != districtName5.get()) {
                        districtName5.set(regionName3);
                    }
                    ObservableField provinceError6 = ((ProfileInformationActivity) this.target).getViewModel().getLabelField();
                    if ("" != provinceError6.get()) {
                        provinceError6.set(viaText);
                    }
                    ObservableField districtError6 = ((ProfileInformationActivity) this.target).getViewModel().getDistrictField();
                    if ("" != districtError6.get()) {
                        districtError6.set(viaText);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Any kind outside 0 to 3 throws NullPointerException through throw null before
                // anything in the view model changes.
                throw null;
        }
    }
}
