/*
 * Binds a ViaViewObject to a row that shows an icon and the description of the Via it holds.
 * setVariable stores the object and registers it as observed field 0, so its later property
 * changes arrive in onFieldChange. Both paths set bits in mDirtyFlags and request a rebind.
 * executeBindings then copies and clears the bits and refreshes only the matching views: the icon
 * on any change, and the text only on a new or wholly changed object or a full rebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.Via;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;

import app.assistance.sel.question.ViewExtensionsKt;
import app.ui.viewobject.ViaViewObject;

public class ViaItemBinding extends StateIconBinding {

    /**
     * Bit 1 marks a new state or whole-object change, bit 2 a change of field 47 and bit 4 a full
     * rebind; the constructor's invalidateAll() overwrites the initial -1 with 4.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView valueText;

    public ViaItemBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Three slots: 0 rootLayout, 1 valueText and 2 icon; the null map means there are no
        // id-only views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    // Receives the views mapped from the layout, indexed as in the layout.
    private ViaItemBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 1 reserves one observable slot, which setVariable fills with the state at index 0.
        super(
                dataBindingComponent,
                view,
                1,
                (AppCompatImageView) bindings[2]
        );
        icon.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        valueText = (AppCompatTextView) bindings[1];
        valueText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 matches both masks in executeBindings, so the icon and the text are both
            // refreshed.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Via via;
        String description = null;
        int iconResource = 0;
        ViaViewObject viewObject;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means bits set by another thread after this point start a
            // new pass instead of being lost.
            mDirtyFlags = 0;
        }
        viewObject = mState;

        long state = dirtyFlags & 7;
        if (state != 0) {
            // Mask 5 is bits 1 and 4. A change of field 47 alone gives flags 2: 2 & 7 is nonzero,
            // so the icon is refreshed, but 2 & 5 = 0, so the Via and its description are not
            // read.
            if ((dirtyFlags & 5) != 0) {
                via = null;
                if (viewObject != null) {
                    via = viewObject.getVia();
                }
                if (via != null) {
                    description = via.getDescription();
                }
            }
            if (viewObject != null) {
                // With no state, 0 is passed on as the icon resource.
                iconResource = viewObject.getIconResource();
            }
        }
        if (state != 0) {
            ViewExtensionsKt.setImageRes(icon, iconResource);
        }

        if ((dirtyFlags & 5) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(valueText, description);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean singleField = false;
        ViaViewObject viewObject;

        // Only slot 0, the registered state, is observed; changes from any other slot are ignored.
        if (localFieldId != 0) {
            return false;
        }
        viewObject = (ViaViewObject) object;
        // BR._all maps to bit 1 and field 47 to bit 2; any other field id returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            singleField = true;
        } else if (fieldId == 47) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            singleField = true;
        }
        return singleField;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean dataBind = false;
        // Only id 278 is accepted; other ids return false without touching the binding.
        if (278 == variableId) {
            ViaViewObject viewObject = (ViaViewObject) value;
            // Moves the observer from any previous state to the new one, so the new object's
            // property changes reach onFieldChange.
            updateRegistration(0, viewObject);
            mState = viewObject;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(278);
            requestRebind();
            dataBind = true;
        }
        return dataBind;
    }
}
