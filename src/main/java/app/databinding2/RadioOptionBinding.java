/*
 * Binds a radio option row to two variables. setChecked and setTitle store a value, set a dirty
 * bit and schedule a rebind; executeBindings then pushes the checked state into the radio button
 * and the title into the text view. Bit 0x1 marks checked, 0x2 the title and 0x4 a full
 * invalidation, so each view is updated only when its own bit or 0x4 is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

public class RadioOptionBinding extends RadioOptionBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the divider is found by id, in slot 3. The root, the title text and the radio
        // button fill slots 0, 1 and 2 through their binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.bottom_sheet_divider, 3);
    }

    public RadioOptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RadioOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[3], (ConstraintLayout) bindings[0], (RadioButton) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        this.radioButton.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both masks, 0x5 and 0x6, so the next pass updates both the radio
            // button and the title.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 272 goes to setChecked and 269 to setTitle, and each setter reports the same id
        // through notifyPropertyChanged; any other id returns false.
        if (272 == variableId) {
            setChecked((Boolean) variable);
        } else if (269 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(269);
        requestRebind();
    }

    @Override
    public void setChecked(@Nullable Boolean Checked) {
        this.checked = Checked;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(272);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean checked = this.checked;
        java.lang.String title = this.title;

        boolean checkedValue = false;
        java.lang.String titleValue = null;

        // The 0x5 mask matches a checked change or a full invalidation. safeUnbox turns a null
        // Boolean into false, so setChecked(null) unchecks the radio button.
        if ((dirtyFlags & 0x5L) != 0) {
                // read checked.booleanValue()
                checkedValue = ViewDataBinding.safeUnbox(checked);
            if((dirtyFlags & 0x5L) != 0) {
                if(checkedValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Example: after only setTitle, the flags are 0x2, so 0x6 matches and 0x5 does not; the
        // title text is set and the radio button is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {
                titleValue = title;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, checkedValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
