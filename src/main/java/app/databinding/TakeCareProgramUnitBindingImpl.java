/*
 * Binds one TakeCareProgramUnit, set under variable id 262, by writing its description into
 * descriptionText; the other views are only held. Bit 0x1 marks a new unit and 0x2 a full rebind,
 * and executeBindings updates the text when either is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.seldetra.entities.take_care_program.TakeCareProgramUnit;
import com.seldetra.seldetra_belrodex.R;

public class TakeCareProgramUnitBindingImpl extends TakeCareProgramUnitBinding
        {
    public static final SparseIntArray sViewsWithIds;
    static  {
        // Slots 2 and 3 are the bullet image and bullet view, found by id. Slot 0 is the container
        // and slot 1 the text, so mapBindings gets four slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageBulletPoint, 2);
        sViewsWithIds.put(R.id.bulletPoint, 3);
    }

    public TakeCareProgramUnitBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private TakeCareProgramUnitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (LinearLayoutCompat) bindings[0]
            , (AppCompatTextView) bindings[1]
            );
        this.container.setTag(null);
        this.descriptionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The dirty-flag field is set to all ones after super returns and before this body runs,
        // so this call leaves it at 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and after each
            // setVariable or invalidateAll until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (262 == variableId) {
            // Passing a non-null value of another type under id 262 throws ClassCastException
            // here.
            this.mTakeCareProgramUnit = (TakeCareProgramUnit) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(262);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String uiTextDescription = null;
        TakeCareProgramUnit TakeCareProgramUnit = mTakeCareProgramUnit;

        // A null unit leaves uiTextDescription null, which clears the text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (TakeCareProgramUnit != null) {
                    // read Unit.description
                    uiTextDescription = TakeCareProgramUnit.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, uiTextDescription);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Unit
        flag 1 (0x2L): null
    flag mapping end*/
}
