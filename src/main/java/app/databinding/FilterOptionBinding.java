/*
 * Binds a filter option view object to a single checkbox in both directions. The option's name
 * becomes the checkbox text and its selected flag the checked state, and a tap writes the new
 * checked state back into the option. setVariable registers the option in observed slot 0 and sets
 * bit 0x1, and property id 91 on that object sets 0x2. invalidateAll sets 0x4, which refreshes
 * everything and is the only bit that attaches the checked-change listener.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.FilterOption;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;

import app.ui.viewobject.FilterOptionViewObject;

public class FilterOptionBinding extends RowFilterCheckBinding {

    // views
    public final ConstraintLayout rootLayout;

    public FilterOptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private FilterOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, used for the option.
        super(bindingComponent, root, 1
            , (AppCompatCheckBox) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkBox.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll(){
        synchronized(this) {
                this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Id 90 is the only accepted variable. Registering the new object in slot 0 before storing
        // it means its changes, not the old object's, reach onChangePersonOption.
        boolean variableSet = false;
        if (90 == variableId) {
            FilterOptionViewObject PersonOption = (FilterOptionViewObject) variable;
            updateRegistration(0, PersonOption);
            this.personOption = PersonOption;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(90);
            requestRebind();
            variableSet = true;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePersonOption((FilterOptionViewObject) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all sets 0x1 and property id 91 sets 0x2. Any other property id returns false, so no
     * rebind follows.
     */
    private boolean onChangePersonOption(FilterOptionViewObject PersonOption, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String optionFilterOptionName = null;
        FilterOptionViewObject option = this.personOption;
        boolean optionSelected = false;

        if ((dirtyFlags & 0x7L) != 0) {

                // The name is read only under 0x5, that is a new option or a full refresh. A
                // change that sets only 0x2 skips the name lookup and leaves the text alone.
                if ((dirtyFlags & 0x5L) != 0) {
                    FilterOption optionFilterOption = null;
                    if (option != null) {
                        // read option.filterOption
                        optionFilterOption = option.getFilterOption();
                    }
                    if (optionFilterOption != null) {
                        // read option.filterOption.name
                        optionFilterOptionName = optionFilterOption.getName();
                    }
                }

                // Selected is read for any of the three bits; a null option gives false, which
                // unchecks the box.
                if (option != null) {
                    // read option.selected
                    optionSelected = option.getSelected();
                }
        }
        // Example: bit 0x2 alone rechecks the box but leaves the text, while 0x1 rewrites both.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, optionSelected);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, optionFilterOptionName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed on a full refresh: there is no plain checked-change listener, and the
            // inverse listener receives every toggle.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkBoxandroidCheckedAttrChanged);
        }
    }

    /**
     * Runs on each toggle and copies isChecked into the current option; with no option set, the
     * tap changes only the view. If setSelected raises property 91, the rebind that follows writes
     * back the same checked value.
     */
    public InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of option.selected
            boolean checkBoxandroidChecked = checkBox.isChecked();
            FilterOptionViewObject personOption = FilterOptionBinding.this.personOption;
            if (personOption != null) {
                personOption.setSelected(checkBoxandroidChecked);
            }
        }
    };
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personOption
        flag 1 (0x2L): personOption.selected
        flag 2 (0x4L): null
    flag mapping end*/
}
