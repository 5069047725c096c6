/*
 * Keeps a layout's views in step with a filter view model and two option adapters, and writes a
 * switch's state back into the view model. The constructor picks the views out of the inflated
 * layout, then marks everything dirty and asks for a first binding pass. Setters and the
 * observable-change handlers only set bits in mDirtyFlags, under a lock on this binding, and then
 * ask for a rebind. executeBindings then copies and clears those bits, re-reads the view-model
 * values they guard, and updates only the views that depend on them. checkedListener runs the
 * other way: it copies the switch's checked state into the view model's locationSelected, which
 * comes back as a change to flag 7.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;

public class FilterBindingImpl extends FilterBinding  {

    /**
     * Maps view ids that have no binding expression to fixed slots 15–25 in the bindings array.
     * Slots 0–14 hold the tagged views that take bound values.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each index here must match a cast in the private constructor. For example,
        // filter_actions_department is put at 19, and bindings[19] is the first ConstraintLayout
        // passed to the superclass.
        sViewsWithIds.put(R.id.filter_title, 15);
        sViewsWithIds.put(R.id.filter_use_location, 16);
        sViewsWithIds.put(R.id.filter_validate_location, 17);
        sViewsWithIds.put(R.id.filter_determinate_location, 18);
        sViewsWithIds.put(R.id.filter_actions_department, 19);
        sViewsWithIds.put(R.id.filter_actions_province, 20);
        sViewsWithIds.put(R.id.filter_actions_district, 21);
        sViewsWithIds.put(R.id.filter_health_center, 22);
        sViewsWithIds.put(R.id.filter_prices, 23);
        sViewsWithIds.put(R.id.filter_icon_price_info, 24);
        sViewsWithIds.put(R.id.filter_price_info, 25);
    }
    /**
     * Root of the layout: the NestedScrollView in slot 0, whose tag is cleared below like those of
     * the other bound views.
     */
    public final NestedScrollView mboundView0;
    public FilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 26 is the array size, one slot for each of indices 0–25: the 15 tagged views (0–14) plus
        // the 11 id-mapped views above (15–25).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private FilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable slots this binding can watch, matching localFieldId 0–15
        // in onFieldChange and updateRegistration. The casts that follow must keep the superclass
        // constructor's parameter order; slot 17 is cast only to View.
        super(bindingComponent, root, 16
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.seldetra.components.button.ProgressButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (com.seldetra.components.button.ProgressButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[17]
            );
        // Clears the tags used to locate these views while mapping, so each view's tag is free
        // again after binding.
        this.findServiceProviders.setTag(null);
        this.all.setTag(null);
        this.btnConfirm.setTag(null);
        this.btnDownNext.setTag(null);
        this.btnSavePayment.setTag(null);
        this.dateTextview.setTag(null);
        this.duesView.setTag(null);
        this.integerValueView2.setTag(null);
        this.integerValueView3.setTag(null);
        this.numberTextview2.setTag(null);
        this.paymentEditText.setTag(null);
        this.recyclerDropDown.setTag(null);
        this.recyclerDropSpinner.setTag(null);
        this.useAddressSwitch.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so the binding can be
        // retrieved from the view later.
        root.setTag(R.id.dataBinding, this);
        // Sets flag 19 and requests the first pass, so every view gets its initial state even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any other pending bits are dropped. No update is lost,
        // because 0x80000 is in every mask tested in executeBindings, so every block runs anyway.
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        // Only schedules a pass; the views change when executeBindings runs, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means executeBindings still has work, including the flag 19 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id is a variable id that is also passed to notifyPropertyChanged by the matching
        // setter. The cast throws ClassCastException if the value has the wrong type.
        if (195 == variableId) {
            setSpinnerFilter((app.search.filter.FilterOptionAdapter) variable);
        }
        else if (92 == variableId) {
            setViewmodel((com.seldetra.seldetra_belrodex.ui.search.filter.main.FilterViewModel) variable);
        }
        else if (100 == variableId) {
            setCheckboxFilter((app.search.filter.FilterOptionAdapter) variable);
        }
        else {
            // Unknown ids are ignored and reported as false, so a caller can tell that this layout
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(com.seldetra.seldetra_belrodex.ui.search.filter.main.FilterViewModel ViewModel) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mViewmodel = ViewModel;
        synchronized(this) {
            // Bit 17 is part of every view-model mask in executeBindings, so a new view model
            // makes all 16 observables be fetched again. Listeners are then re-registered on the
            // new observables and dropped from the old ones.
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setCheckboxFilter(app.search.filter.FilterOptionAdapter SelectedFilter) {
        this.mCheckboxFilter = SelectedFilter;
        synchronized(this) {
            // Bit 18 drives only recyclerDropDown's adapter (mask 0xc0000); the view model is not
            // re-read.
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void setSpinnerFilter(app.search.filter.FilterOptionAdapter SecondFilter) {
        this.mSpinnerFilter = SecondFilter;
        synchronized(this) {
            // Bit 16 drives only recyclerDropSpinner's adapter (mask 0x90000).
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(195);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. For example,
        // slot 7 is the locationSelected observable, so its change goes to
        // onChangeViewModelLocationSelected.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProvinceEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelDistrictEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelDepartmentEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelDepartmentLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDepartmentChooserVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelProvinceChooserVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelHasActiveFilters((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelLocationSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelDistrictDataVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelDistrictLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelResetEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelProvinceLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelApplyEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelDepartmentDataVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelDistrictChooserVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeViewModelProvinceDataVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Slots outside 0–15 are not registered here, so they cause no rebind.
        return false;
    }
    /**
     * Each handler below follows one pattern: only a whole-object change (BR._all) sets the slot's
     * bit, 1 << localFieldId, and returns true so that the base class schedules a pass. A change
     * reported for any other field id is ignored. Here slot 0 sets 0x1.
     */
    private boolean onChangeViewModelProvinceEnabled(androidx.databinding.ObservableBoolean ViewModelProvinceEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistrictEnabled(androidx.databinding.ObservableBoolean ViewModelDistrictEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDepartmentEnabled(androidx.databinding.ObservableBoolean ViewModelDepartmentEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDepartmentLocation(androidx.databinding.ObservableField<java.lang.String> ViewModelDepartmentLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDepartmentChooserVisibility(androidx.databinding.ObservableInt ViewModelDepartmentChooserVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProvinceChooserVisibility(androidx.databinding.ObservableInt ViewModelProvinceChooserVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasActiveFilters(androidx.databinding.ObservableBoolean ViewModelHasActiveFilters, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires both when the view model sets this value and after checkedListener writes the switch's
     * state back; the pass that follows then finds the switch already in that state.
     */
    private boolean onChangeViewModelLocationSelected(androidx.databinding.ObservableBoolean ViewModelLocationSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistrictDataVisibility(androidx.databinding.ObservableInt ViewModelDistrictDataVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistrictLocation(androidx.databinding.ObservableField<java.lang.String> ViewModelDistrictLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResetEnabled(androidx.databinding.ObservableBoolean ViewModelResetEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProvinceLocation(androidx.databinding.ObservableField<java.lang.String> ViewModelProvinceLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApplyEnabled(androidx.databinding.ObservableBoolean ViewModelApplyEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDepartmentDataVisibility(androidx.databinding.ObservableInt ViewModelDepartmentDataVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDistrictChooserVisibility(androidx.databinding.ObservableInt ViewModelDistrictChooserVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProvinceDataVisibility(androidx.databinding.ObservableInt ViewModelProvinceDataVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three variables are read once, so the whole pass uses one consistent set even if a
        // setter runs meanwhile.
        app.search.filter.FilterOptionAdapter secondFilter = mSpinnerFilter;
        com.seldetra.seldetra_belrodex.ui.search.filter.main.FilterViewModel viewModel = mViewmodel;
        app.search.filter.FilterOptionAdapter selectedFilter = mCheckboxFilter;
        // Defaults apply when the view model or an observable is null: false for flags, 0 for
        // ints, null for text.
        androidx.databinding.ObservableBoolean viewModelProvinceEnabled1 = null;
        boolean viewModelProvinceEnabled = false;
        androidx.databinding.ObservableBoolean viewModelDistrictEnabled1 = null;
        boolean districtEnabled = false;
        androidx.databinding.ObservableBoolean viewModelDepartmentEnabled1 = null;
        boolean viewModelDepartmentEnabled = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelDepartmentLocation1 = null;
        java.lang.String viewModelDepartmentLocationToString = null;
        androidx.databinding.ObservableInt viewModelDepartmentChooserVisibility = null;
        int viewModelDepartmentChooserVisibility1 = 0;
        androidx.databinding.ObservableInt viewModelProvinceChooserVisibility = null;
        int viewModelProvinceChooserVisibility1 = 0;
        androidx.databinding.ObservableBoolean viewModelHasActiveFilters = null;
        boolean viewModelHasActiveFilters1 = false;
        androidx.databinding.ObservableBoolean viewModelLocationSelected = null;
        boolean viewModelLocationSelected1 = false;
        androidx.databinding.ObservableInt viewModelDistrictDataVisibility = null;
        int viewModelDistrictDataVisibility1 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelDistrictLocation1 = null;
        java.lang.String viewModelDistrictLocationToString = null;
        androidx.databinding.ObservableBoolean viewModelResetEnabled1 = null;
        boolean viewModelResetEnabled = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelProvinceLocation1 = null;
        java.lang.String viewModelProvinceLocationToString = null;
        androidx.databinding.ObservableBoolean viewModelApplyEnabled1 = null;
        boolean viewModelApplyEnabled = false;
        androidx.databinding.ObservableInt viewModelDepartmentDataVisibility = null;
        int viewModelDepartmentDataVisibility1 = 0;
        androidx.databinding.ObservableInt viewModelDistrictChooserVisibility = null;
        int viewModelDistrictChooserVisibility1 = 0;
        androidx.databinding.ObservableInt viewModelProvinceDataVisibility = null;
        int viewModelProvinceDataVisibility1 = 0;

        // 0xaffff is bits 0–15 plus 17 and 19: any observable, the view model, or a full
        // invalidation. A change to only an adapter (bit 16 or 18) skips every view-model read.
        if ((dirtyFlags & 0xaffffL) != 0) {


            // 0xa0001 is bit 0 plus bits 17 and 19. For example, a provinceEnabled change gives
            // dirtyFlags 0x1, so this block alone re-reads; later only btnDownNext.setEnabled
            // runs.
            if ((dirtyFlags & 0xa0001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.provinceEnabled
                        viewModelProvinceEnabled1 = viewModel.getProvinceEnabled();
                    }
                    // Points slot 0 at the current observable, dropping the listener on whatever
                    // observable the slot held before. Passing null just unregisters, so a null
                    // view model stops the updates.
                    updateRegistration(0, viewModelProvinceEnabled1);


                    // Reads the value only after registering, so a change between the two steps
                    // still sets bit 0 and triggers another pass.
                    if (viewModelProvinceEnabled1 != null) {
                        // read viewModel.provinceEnabled.get()
                        viewModelProvinceEnabled = viewModelProvinceEnabled1.get();
                    }
            }
            if ((dirtyFlags & 0xa0002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.districtEnabled
                        viewModelDistrictEnabled1 = viewModel.getDistrictEnabled();
                    }
                    updateRegistration(1, viewModelDistrictEnabled1);


                    if (viewModelDistrictEnabled1 != null) {
                        // read viewModel.districtEnabled.get()
                        districtEnabled = viewModelDistrictEnabled1.get();
                    }
            }
            if ((dirtyFlags & 0xa0004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.departmentEnabled
                        viewModelDepartmentEnabled1 = viewModel.getDepartmentEnabled();
                    }
                    updateRegistration(2, viewModelDepartmentEnabled1);


                    if (viewModelDepartmentEnabled1 != null) {
                        // read viewModel.departmentEnabled.get()
                        viewModelDepartmentEnabled = viewModelDepartmentEnabled1.get();
                    }
            }
            // The text stays null when there is no view model or the field holds null; setText
            // then gets null.
            if ((dirtyFlags & 0xa0008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.departmentLocation
                        viewModelDepartmentLocation1 = (androidx.databinding.ObservableField<java.lang.String>) viewModel.getDepartmentLocation();
                    }
                    updateRegistration(3, viewModelDepartmentLocation1);


                    if (viewModelDepartmentLocation1 != null) {
                        // read viewModel.departmentLocation.get()
                        viewModelDepartmentLocationToString = viewModelDepartmentLocation1.get();
                    }
            }
            // The int is passed straight to setVisibility, so the view model must hold
            // View.VISIBLE, INVISIBLE or GONE. With no view model the default 0 equals
            // View.VISIBLE.
            if ((dirtyFlags & 0xa0010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.departmentChooserVisibility
                        viewModelDepartmentChooserVisibility = (androidx.databinding.ObservableInt) viewModel.getDepartmentChooserVisibility();
                    }
                    updateRegistration(4, viewModelDepartmentChooserVisibility);


                    if (viewModelDepartmentChooserVisibility != null) {
                        // read viewModel.departmentChooserVisibility.get()
                        viewModelDepartmentChooserVisibility1 = viewModelDepartmentChooserVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xa0020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.provinceChooserVisibility
                        viewModelProvinceChooserVisibility = viewModel.getProvinceChooserVisibility();
                    }
                    updateRegistration(5, viewModelProvinceChooserVisibility);


                    if (viewModelProvinceChooserVisibility != null) {
                        // read viewModel.provinceChooserVisibility.get()
                        viewModelProvinceChooserVisibility1 = viewModelProvinceChooserVisibility.get();
                    }
            }
            // hasActiveFilters feeds only btnSavePayment's enabled state, through the
            // ProgressButton setter below.
            if ((dirtyFlags & 0xa0040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasActiveFilters
                        viewModelHasActiveFilters = (androidx.databinding.ObservableBoolean) viewModel.getHasActiveFilters();
                    }
                    updateRegistration(6, viewModelHasActiveFilters);


                    if (viewModelHasActiveFilters != null) {
                        // read viewModel.hasActiveFilters.get()
                        viewModelHasActiveFilters1 = viewModelHasActiveFilters.get();
                    }
            }
            // locationSelected is both written into the switch and written back by
            // checkedListener, so it is the one two-way value in this pass.
            if ((dirtyFlags & 0xa0080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.locationSelected
                        viewModelLocationSelected = viewModel.getLocationSelected();
                    }
                    updateRegistration(7, viewModelLocationSelected);


                    if (viewModelLocationSelected != null) {
                        // read viewModel.locationSelected.get()
                        viewModelLocationSelected1 = viewModelLocationSelected.get();
                    }
            }
            if ((dirtyFlags & 0xa0100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.districtDataVisibility
                        viewModelDistrictDataVisibility = viewModel.getDistrictDataVisibility();
                    }
                    updateRegistration(8, viewModelDistrictDataVisibility);


                    if (viewModelDistrictDataVisibility != null) {
                        // read viewModel.districtDataVisibility.get()
                        viewModelDistrictDataVisibility1 = viewModelDistrictDataVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xa0200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.districtLocation
                        viewModelDistrictLocation1 = viewModel.getDistrictLocation();
                    }
                    updateRegistration(9, viewModelDistrictLocation1);


                    if (viewModelDistrictLocation1 != null) {
                        // read viewModel.districtLocation.get()
                        viewModelDistrictLocationToString = viewModelDistrictLocation1.get();
                    }
            }
            if ((dirtyFlags & 0xa0400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resetEnabled
                        viewModelResetEnabled1 = (androidx.databinding.ObservableBoolean) viewModel.getResetEnabled();
                    }
                    updateRegistration(10, viewModelResetEnabled1);


                    if (viewModelResetEnabled1 != null) {
                        // read viewModel.resetEnabled.get()
                        viewModelResetEnabled = viewModelResetEnabled1.get();
                    }
            }
            if ((dirtyFlags & 0xa0800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.provinceLocation
                        viewModelProvinceLocation1 = viewModel.getProvinceLocation();
                    }
                    updateRegistration(11, viewModelProvinceLocation1);


                    if (viewModelProvinceLocation1 != null) {
                        // read viewModel.provinceLocation.get()
                        viewModelProvinceLocationToString = viewModelProvinceLocation1.get();
                    }
            }
            // applyEnabled feeds only findServiceProviders.
            if ((dirtyFlags & 0xa1000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.applyEnabled
                        viewModelApplyEnabled1 = viewModel.getApplyEnabled();
                    }
                    updateRegistration(12, viewModelApplyEnabled1);


                    if (viewModelApplyEnabled1 != null) {
                        // read viewModel.applyEnabled.get()
                        viewModelApplyEnabled = viewModelApplyEnabled1.get();
                    }
            }
            if ((dirtyFlags & 0xa2000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.departmentDataVisibility
                        viewModelDepartmentDataVisibility = (androidx.databinding.ObservableInt) viewModel.getDepartmentDataVisibility();
                    }
                    updateRegistration(13, viewModelDepartmentDataVisibility);


                    if (viewModelDepartmentDataVisibility != null) {
                        // read viewModel.departmentDataVisibility.get()
                        viewModelDepartmentDataVisibility1 = viewModelDepartmentDataVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xa4000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.districtChooserVisibility
                        viewModelDistrictChooserVisibility = viewModel.getDistrictChooserVisibility();
                    }
                    updateRegistration(14, viewModelDistrictChooserVisibility);


                    if (viewModelDistrictChooserVisibility != null) {
                        // read viewModel.districtChooserVisibility.get()
                        viewModelDistrictChooserVisibility1 = viewModelDistrictChooserVisibility.get();
                    }
            }
            if ((dirtyFlags & 0xa8000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.provinceDataVisibility
                        viewModelProvinceDataVisibility = viewModel.getProvinceDataVisibility();
                    }
                    updateRegistration(15, viewModelProvinceDataVisibility);


                    if (viewModelProvinceDataVisibility != null) {
                        // read viewModel.provinceDataVisibility.get()
                        viewModelProvinceDataVisibility1 = viewModelProvinceDataVisibility.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xa1000L) != 0) {

            // Uses ProgressButton's own setButtonEnabled, not View.setEnabled.
            this.findServiceProviders.setButtonEnabled(viewModelApplyEnabled);
        }
        if ((dirtyFlags & 0xa0004L) != 0) {

            // all gets its enabled state from departmentEnabled and its visibility from
            // departmentChooserVisibility. The two bits are checked on their own, so either can
            // change without the other.
            this.all.setEnabled(viewModelDepartmentEnabled);
        }
        if ((dirtyFlags & 0xa0010L) != 0) {

            this.all.setVisibility(viewModelDepartmentChooserVisibility1);
        }
        if ((dirtyFlags & 0xa0002L) != 0) {

            // Bit 1 (districtEnabled) and bit 14 (districtChooserVisibility) both drive
            // btnConfirm.
            this.btnConfirm.setEnabled(districtEnabled);
        }
        if ((dirtyFlags & 0xa4000L) != 0) {

            this.btnConfirm.setVisibility(viewModelDistrictChooserVisibility1);
        }
        if ((dirtyFlags & 0xa0001L) != 0) {

            this.btnDownNext.setEnabled(viewModelProvinceEnabled);
        }
        if ((dirtyFlags & 0xa0020L) != 0) {

            this.btnDownNext.setVisibility(viewModelProvinceChooserVisibility1);
        }
        if ((dirtyFlags & 0xa0040L) != 0) {

            this.btnSavePayment.setButtonEnabled(viewModelHasActiveFilters1);
        }
        if ((dirtyFlags & 0xa0400L) != 0) {

            // One resetEnabled value turns all six views on or off together.
            this.dateTextview.setEnabled(viewModelResetEnabled);
            this.duesView.setEnabled(viewModelResetEnabled);
            this.integerValueView2.setEnabled(viewModelResetEnabled);
            this.integerValueView3.setEnabled(viewModelResetEnabled);
            this.numberTextview2.setEnabled(viewModelResetEnabled);
            this.paymentEditText.setEnabled(viewModelResetEnabled);
        }
        if ((dirtyFlags & 0xa0008L) != 0) {

            // dateTextview takes its text from departmentLocation (bit 3) and its visibility from
            // departmentDataVisibility (bit 13).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextview, viewModelDepartmentLocationToString);
        }
        if ((dirtyFlags & 0xa2000L) != 0) {

            this.dateTextview.setVisibility(viewModelDepartmentDataVisibility1);
        }
        if ((dirtyFlags & 0xa0200L) != 0) {

            // integerValueView2 takes its text from districtLocation (bit 9) and its visibility
            // from districtDataVisibility (bit 8).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.integerValueView2, viewModelDistrictLocationToString);
        }
        if ((dirtyFlags & 0xa0100L) != 0) {

            this.integerValueView2.setVisibility(viewModelDistrictDataVisibility1);
        }
        if ((dirtyFlags & 0xa0800L) != 0) {

            // numberTextview2 takes its text from provinceLocation (bit 11) and its visibility
            // from provinceDataVisibility (bit 15).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberTextview2, viewModelProvinceLocationToString);
        }
        if ((dirtyFlags & 0xa8000L) != 0) {

            this.numberTextview2.setVisibility(viewModelProvinceDataVisibility1);
        }
        if ((dirtyFlags & 0xc0000L) != 0) {

            // Sets the checkbox adapter whenever bit 18 or a full invalidation is pending; a null
            // adapter is passed on as is.
            this.recyclerDropDown.setAdapter(selectedFilter);
        }
        if ((dirtyFlags & 0x90000L) != 0) {

            // Sets the spinner adapter whenever bit 16 or a full invalidation is pending.
            this.recyclerDropSpinner.setAdapter(secondFilter);
        }
        if ((dirtyFlags & 0xa0080L) != 0) {

            // setChecked does nothing when the switch already has that state, so the value written
            // back by checkedListener does not start a loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.useAddressSwitch, viewModelLocationSelected1);
        }
        // Only bit 19 reaches here, so the listener is attached on a full invalidation and not
        // again when the view model changes. It still follows the new view model because it reads
        // mViewmodel each time it fires.
        if ((dirtyFlags & 0x80000L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.useAddressSwitch, null, checkedListener);
        }
    }
    /**
     * Carries the switch state back into viewModel.getLocationSelected(). It reads mViewmodel when
     * it fires, not when it was attached.
     */
    public androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
        // If the view model or its locationSelected is null, the switch's new state is not stored
        // and the view model keeps its old value.
        @Override
        public void onChange() {
            // Inverse of viewModel.getLocationSelected()
            boolean attrValue = useAddressSwitch.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getLocationSelected()
            androidx.databinding.ObservableBoolean viewModelLocationSelected = null;
            // viewModel
            com.seldetra.seldetra_belrodex.ui.search.filter.main.FilterViewModel viewModel = mViewmodel;
            // viewModel.getLocationSelected() != null
            boolean viewModelLocationSelectedJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLocationSelected = viewModel.getLocationSelected();

                viewModelLocationSelectedJavaLangObjectNull = (viewModelLocationSelected) != (null);
                if (viewModelLocationSelectedJavaLangObjectNull) {




                    // ObservableBoolean.set notifies only when the value differs, and that notice
                    // arrives as the flag-7 change in onFieldChange.
                    viewModelLocationSelected.set(attrValue);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getProvinceEnabled()
        flag 1 (0x2L): viewModel.getDistrictEnabled()
        flag 2 (0x4L): viewModel.getDepartmentEnabled()
        flag 3 (0x8L): viewModel.getDepartmentLocation()
        flag 4 (0x10L): viewModel.getDepartmentChooserVisibility()
        flag 5 (0x20L): viewModel.getProvinceChooserVisibility()
        flag 6 (0x40L): viewModel.getHasActiveFilters()
        flag 7 (0x80L): viewModel.locationSelected
        flag 8 (0x100L): viewModel.getDistrictDataVisibility()
        flag 9 (0x200L): viewModel.getDistrictLocation()
        flag 10 (0x400L): viewModel.getResetEnabled()
        flag 11 (0x800L): viewModel.getProvinceLocation()
        flag 12 (0x1000L): viewModel.getApplyEnabled()
        flag 13 (0x2000L): viewModel.getDepartmentDataVisibility()
        flag 14 (0x4000L): viewModel.getDistrictChooserVisibility()
        flag 15 (0x8000L): viewModel.getProvinceDataVisibility()
        flag 16 (0x10000L): secondFilter
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): selectedFilter
        flag 19 (0x80000L): null
    flag mapping end*/
}
