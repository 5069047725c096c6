/*
 * Binds a filter screen to a WorkshopFilterViewModel and a FilterOptionAdapter. The two setters
 * store their variable and set bit 11 or bit 10 of mDirtyFlags. Ten observables taken from the
 * view model own bits 0 to 9, one each, and bit 12 means rebind everything. executeBindings clears
 * the flags, re-reads and re-registers only the observables whose own bit, the view-model bit or
 * the full bit is set, and then updates only the views those values feed. The one two-way path
 * runs from the location switch through isOpenSwitchListener into the view model's location
 * observable, whose change comes back through onFieldChange as bit 8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import app.search.filter.FilterOptionAdapter;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.workshop.filter.WorkshopFilterViewModel;

public class WorkshopFilterBindingImpl extends WorkshopFilterBinding {
    /**
     * Gives slots 11 to 17 to views that have ids but no expressions; mapBindings places each such
     * view at its slot, and the constructor hands them to the superclass by index.
     */
    public static final SparseIntArray sViewsWithIds;
    // Bit set of the bindings that still have to be executed
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;
    public final RecyclerView healthCenterList;
    // Writes the switch's checked state back into the view model
    public InverseBindingListener isOpenSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the switch first and drops the value when either the view model or its
            // location observable is null, so a toggle made before setFilterViewModel changes only
            // the widget.
            boolean checked = isOpenSwitch.isChecked();
            WorkshopFilterViewModel viewModel = mFilterViewModel;
            if (viewModel != null) {
                ObservableBoolean locationSelected = viewModel.get_isLocationSelectedObserver();
                if (locationSelected != null) {
                    locationSelected.set(checked);
                }
            }
        }
    };

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.workshopFilterGuideStart, 11);
        sparseIntArray.put(R.id.workshopFilterGuideEnd, 12);
        sparseIntArray.put(R.id.workshopFilterTitle, 13);
        sparseIntArray.put(R.id.workshopFilterUseLocation, 14);
        sparseIntArray.put(R.id.workshopFilterLocationValidate, 15);
        sparseIntArray.put(R.id.workshopFilterDeterminateLocation, 16);
        sparseIntArray.put(R.id.workshopFilterHealthCenter, 17);
    }

    public WorkshopFilterBindingImpl(DataBindingComponent component, View view) {
        // The 18 slots cover indexes 0 to 17, the highest index used by the constructor and
        // sViewsWithIds.
        this(component, view, mapBindings(component, view, 18, null, sViewsWithIds));
    }

    private WorkshopFilterBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The 10 passed here is the count of local observable fields, matching ids 0 to 9 used by
        // updateRegistration and onFieldChange.
        super(component, root, 10, (ProgressButton) bindings[10], (AppCompatButton) bindings[2], (AppCompatButton) bindings[6], (AppCompatButton) bindings[4], (ProgressButton) bindings[9], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[7], (Guideline) bindings[12], (Guideline) bindings[11], (AppCompatTextView) bindings[17], (View) bindings[15], (AppCompatTextView) bindings[5], (SwitchMaterial) bindings[1], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[14]);
        // -1 is overwritten by invalidateAll at the end of the constructor, leaving only bit 12
        // (4096) set.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.healthCenterList = (RecyclerView) bindings[8];
        this.healthCenterList.setTag(null);
        this.applyButton.setTag(null);
        this.applyButton2.setTag(null);
        this.buttonGroup2.setTag(null);
        this.buttonGroup.setTag(null);
        this.cancelButton.setTag(null);
        this.centers.setTag(null);
        this.priceOptionAmount.setTag(null);
        this.description.setTag(null);
        this.isOpenSwitch.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // 291 selects the adapter and 92 the view model; any other id returns false and nothing is
        // stored.
        if (291 == variableId) {
            setFilterSelection((FilterOptionAdapter) value);
        } else if (92 != variableId) {
            return false;
        } else {
            setFilterViewModel((WorkshopFilterViewModel) value);
        }
        return true;
    }

    @Override
    public void setFilterViewModel(WorkshopFilterViewModel filterViewModel) {
        this.mFilterViewModel = filterViewModel;
        synchronized (this) {
            // 2048 is bit 11, part of every mask in executeBindings except the adapter's and the
            // listener's, so a new view model re-registers all ten observables and refreshes every
            // view they drive.
            this.mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(92);
        requestRebind();
    }

    @Override
    public void setFilterSelection(FilterOptionAdapter filterSelection) {
        this.mFilterSelection = filterSelection;
        synchronized (this) {
            // 1024 is bit 10, tested only by the adapter mask in executeBindings, so changing the
            // selection resets the RecyclerView adapter and nothing else.
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(291);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean locationSelectedObserverGet;
        boolean multiBrandEnabledGet;
        boolean districtEnabledGet;
        String districtTextGet;
        String provinceTextGet;
        String departmentTextGet;
        boolean provinceEnabledGet;
        boolean applyEnabledGet;
        boolean departmentEnabledGet;
        boolean centersSelectedGet;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means an observable change arriving
            // during the pass sets a new bit for the next pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FilterOptionAdapter filterSelection = this.mFilterSelection;
        WorkshopFilterViewModel filterViewModel = this.mFilterViewModel;
        // 5120 is 4096 | 1024: the adapter is reapplied on a full rebind or after
        // setFilterSelection.
        long selectionFlags = 5120 & dirtyFlags;
        // 7167 is 4096 | 2048 | 1023, every bit except the adapter's. When only bit 10 is dirty,
        // the else branch fills defaults that no view setter below uses, because each view mask
        // needs one of these other bits.
        if ((dirtyFlags & 7167) != 0) {
            // Each block tests 6144 (4096 | 2048) plus one observable's own bit: 6145 adds bit 0
            // (1), 6146 adds bit 1 (2), up to 6656, which adds bit 9 (512). A province-text change
            // alone leaves flags at 2, so only the 6146 block reads its observable and only
            // buttonGroup's text is set below.
            if ((dirtyFlags & 6145) != 0) {
                ObservableBoolean multiBrandEnabled = filterViewModel == null ? null : (ObservableBoolean) filterViewModel.getMultiBrandEnabled();
                // updateRegistration ties local field 0 to this observable and drops any earlier
                // one there; with a null view model it unregisters, and the value falls back to
                // false.
                updateRegistration(0, multiBrandEnabled);
                multiBrandEnabledGet = multiBrandEnabled != null ? multiBrandEnabled.get() : false;
            } else {
                multiBrandEnabledGet = false;
            }
            if ((dirtyFlags & 6146) != 0) {
                ObservableField<String> provinceText = filterViewModel == null ? null : filterViewModel.getProvinceText();
                updateRegistration(1, provinceText);
                if (provinceText != null) {
                    provinceTextGet = (String) provinceText.get();
                } else {
                    provinceTextGet = null;
                }
            } else {
                provinceTextGet = null;
            }
            if ((dirtyFlags & 6148) != 0) {
                ObservableBoolean provinceEnabled = filterViewModel == null ? null : filterViewModel.getProvinceEnabled();
                updateRegistration(2, provinceEnabled);
                provinceEnabledGet = provinceEnabled != null ? provinceEnabled.get() : false;
            } else {
                provinceEnabledGet = false;
            }
            if ((dirtyFlags & 6152) != 0) {
                ObservableBoolean districtEnabled = filterViewModel == null ? null : filterViewModel.getDistrictEnabled();
                updateRegistration(3, districtEnabled);
                districtEnabledGet = districtEnabled != null ? districtEnabled.get() : false;
            } else {
                districtEnabledGet = false;
            }
            if ((dirtyFlags & 6160) != 0) {
                ObservableBoolean departmentEnabled = filterViewModel == null ? null : filterViewModel.getDepartmentEnabled();
                updateRegistration(4, departmentEnabled);
                departmentEnabledGet = departmentEnabled != null ? departmentEnabled.get() : false;
            } else {
                departmentEnabledGet = false;
            }
            if ((dirtyFlags & 6176) != 0) {
                ObservableField<String> departmentText = filterViewModel == null ? null : (ObservableField) filterViewModel.getDepartmentText();
                updateRegistration(5, departmentText);
                if (departmentText != null) {
                    departmentTextGet = (String) departmentText.get();
                } else {
                    departmentTextGet = null;
                }
            } else {
                departmentTextGet = null;
            }
            if ((dirtyFlags & 6208) != 0) {
                ObservableBoolean applyEnabled = filterViewModel == null ? null : filterViewModel.getApplyEnabled();
                updateRegistration(6, applyEnabled);
                applyEnabledGet = applyEnabled != null ? applyEnabled.get() : false;
            } else {
                applyEnabledGet = false;
            }
            if ((dirtyFlags & 6272) != 0) {
                ObservableBoolean centersSelected = filterViewModel == null ? null : (ObservableBoolean) filterViewModel.getCentersSelected();
                updateRegistration(7, centersSelected);
                centersSelectedGet = centersSelected != null ? centersSelected.get() : false;
            } else {
                centersSelectedGet = false;
            }
            if ((dirtyFlags & 6400) != 0) {
                // This is the observable the switch listener writes. Registering it under id 8
                // means a write from either the switch or the view model marks bit 256.
                ObservableBoolean locationSelectedObserver = filterViewModel == null ? null : filterViewModel.get_isLocationSelectedObserver();
                updateRegistration(8, locationSelectedObserver);
                locationSelectedObserverGet = locationSelectedObserver != null ? locationSelectedObserver.get() : false;
            } else {
                locationSelectedObserverGet = false;
            }
            if ((dirtyFlags & 6656) != 0) {
                ObservableField<String> districtText = filterViewModel == null ? null : filterViewModel.getDistrictText();
                updateRegistration(9, districtText);
                if (districtText != null) {
                    districtTextGet = (String) districtText.get();
                } else {
                    districtTextGet = null;
                }
            } else {
                districtTextGet = null;
            }
        } else {
            locationSelectedObserverGet = false;
            multiBrandEnabledGet = false;
            districtEnabledGet = false;
            districtTextGet = null;
            provinceTextGet = null;
            departmentTextGet = null;
            provinceEnabledGet = false;
            applyEnabledGet = false;
            departmentEnabledGet = false;
            centersSelectedGet = false;
        }
        // Runs on a full rebind or after setFilterSelection; a null selection is passed straight
        // to setAdapter.
        if (selectionFlags != 0) {
            this.healthCenterList.setAdapter(filterSelection);
        }
        if ((dirtyFlags & 6208) != 0) {
            // applyButton and cancelButton are ProgressButton instances and go through
            // setButtonEnabled, while the AppCompat buttons and text views use setEnabled.
            this.applyButton.setButtonEnabled(applyEnabledGet);
        }
        if ((dirtyFlags & 6160) != 0) {
            this.applyButton2.setEnabled(departmentEnabledGet);
        }
        if ((dirtyFlags & 6176) != 0) {
            // applyButton2 takes its enabled state (bit 16) and its text (bit 32) from two separate
            // observables.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applyButton2, departmentTextGet);
        }
        if ((dirtyFlags & 6152) != 0) {
            this.buttonGroup2.setEnabled(districtEnabledGet);
        }
        if ((dirtyFlags & 6656) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonGroup2, districtTextGet);
        }
        if ((dirtyFlags & 6148) != 0) {
            this.buttonGroup.setEnabled(provinceEnabledGet);
        }
        if ((dirtyFlags & 6146) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonGroup, provinceTextGet);
        }
        if ((dirtyFlags & 6272) != 0) {
            this.cancelButton.setButtonEnabled(centersSelectedGet);
        }
        if ((dirtyFlags & 6145) != 0) {
            this.centers.setEnabled(multiBrandEnabledGet);
            this.priceOptionAmount.setEnabled(multiBrandEnabledGet);
            this.description.setEnabled(multiBrandEnabledGet);
        }
        if ((dirtyFlags & 6400) != 0) {
            // A value written by isOpenSwitchListener comes back here through bit 256 on the next
            // pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.isOpenSwitch, locationSelectedObserverGet);
        }
        // Only bit 12 attaches the listener, so it is set once per full invalidation rather than
        // on each view-model change. The listener looks up mFilterViewModel at the moment of each
        // toggle, so a later view model is still reached.
        if ((dirtyFlags & 4096) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.isOpenSwitch, null, this.isOpenSwitchListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including one set by an observable callback.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 12; because every mask in executeBindings includes 4096, this alone
            // forces each value to be re-read and each view and the listener to be reapplied.
            this.mDirtyFlags = 4096;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id given to updateRegistration back to its handler; ids outside 0
        // to 9 return false and request no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeFilterViewModelMultiBrandEnabled((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeFilterViewModelProvinceText((ObservableField) object, fieldId);
            case 2:
                return onChangeFilterViewModelProvinceEnabled((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeFilterViewModelDistrictEnabled((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeFilterViewModelDepartmentEnabled((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeFilterViewModelDepartmentText((ObservableField) object, fieldId);
            case 6:
                return onChangeFilterViewModelApplyEnabled((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeFilterViewModelCentersSelected((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeFilterViewModelLocationSelectedObserver((ObservableBoolean) object, fieldId);
            case 9:
                return onChangeFilterViewModelDistrictText((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each handler reacts only to fieldId 0, the notification for the observable as a whole. It
     * sets the bit equal to 1 shifted left by its local field id (1 for id 0, up to 512 for id 9)
     * and returns true, so the library schedules a rebind.
     */
    private boolean onChangeFilterViewModelMultiBrandEnabled(ObservableBoolean filterViewModelMultiBrandEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeFilterViewModelProvinceText(ObservableField<String> filterViewModelProvinceText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeFilterViewModelProvinceEnabled(ObservableBoolean filterViewModelProvinceEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeFilterViewModelDistrictEnabled(ObservableBoolean filterViewModelDistrictEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeFilterViewModelDepartmentEnabled(ObservableBoolean filterViewModelDepartmentEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeFilterViewModelDepartmentText(ObservableField<String> filterViewModelDepartmentText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeFilterViewModelApplyEnabled(ObservableBoolean filterViewModelApplyEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeFilterViewModelCentersSelected(ObservableBoolean filterViewModelCentersSelected, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeFilterViewModelLocationSelectedObserver(ObservableBoolean filterViewModelLocationSelectedObserver, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onChangeFilterViewModelDistrictText(ObservableField<String> filterViewModelDistrictText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // 512 (bit 9) is the last observable bit; bits 10 and up belong to the two variables
            // and the full rebind.
            this.mDirtyFlags |= 512;
        }
        return true;
    }
}
