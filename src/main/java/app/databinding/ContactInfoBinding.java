/*
 * Binds the contact screen layout. The constructor maps 22 views into an array by slot number. It
 * hands 21 of them to CardGridBinding and keeps slot 0 as the scroll view. The binding has no
 * variables and observes no fields, so invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

public class ContactInfoBinding extends CardGridBinding  {

    /**
     * Maps each view id in the layout to its slot in the array that mapBindings fills. These
     * numbers, 1 to 21, must match the indexes the private constructor casts. For example,
     * contactCardInfoContainer is put at 18 and is read back as the CardView from bindings[18].
     */
    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(com.seldetra.seldetra_belrodex.R.id.contact_ic_logo, 1);
        viewIndexes.put(com.seldetra.seldetra_belrodex.R.id.contactTextTitle, 2);
        viewIndexes.put(com.seldetra.seldetra_belrodex.R.id.contactTextDescription, 3);
        viewIndexes.put(com.seldetra.seldetra_belrodex.R.id.contactTextAssistanceTitle, 4);
        viewIndexes.put(com.seldetra.seldetra_belrodex.R.id.contactTextAssistanceNumber, 5);
        viewIndexes.put(com.seldetra.seldetra_belrodex.R.id.contactTextAssistanceDescription, 6);
        viewIndexes.put(com.seldetra.seldetra_belrodex.R.id.contactImageAssistanceImage, 7);
        viewIndexes.put(com.seldetra.seldetra_belrodex.R.id.contactViewAssistance, 8);
        viewIndexes.put(com.seldetra.seldetra_belrodex.R.id.contactTextGeneralTitle, 9);
        viewIndexes.put(com.seldetra.seldetra_belrodex.R.id.contactTextGeneralNumber, 10);
        viewIndexes.put(com.seldetra.seldetra_belrodex.R.id.contactTextGeneralDescription, 11);
        viewIndexes.put(com.seldetra.seldetra_belrodex.R.id.contactImageGeneralImage, 12);
        viewIndexes.put(com.seldetra.seldetra_belrodex.R.id.contactViewGeneral, 13);
        viewIndexes.put(com.seldetra.seldetra_belrodex.R.id.contactTextVirtualTitle, 14);
        viewIndexes.put(com.seldetra.seldetra_belrodex.R.id.contactTextVirtualNumber, 15);
        viewIndexes.put(com.seldetra.seldetra_belrodex.R.id.contactTextVirtualDescription, 16);
        viewIndexes.put(com.seldetra.seldetra_belrodex.R.id.contactImageVirtualImage, 17);
        viewIndexes.put(com.seldetra.seldetra_belrodex.R.id.contactCardInfoContainer, 18);
        viewIndexes.put(com.seldetra.seldetra_belrodex.R.id.contactImageInfoIcon, 19);
        viewIndexes.put(com.seldetra.seldetra_belrodex.R.id.contactTextInfoQuestion, 20);
        viewIndexes.put(com.seldetra.seldetra_belrodex.R.id.contactTextInfoLink, 21);
    }

    public final NestedScrollView scrollView;

    public ContactInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 22 slots, indexes 0 to 21. viewIndexes covers 1 to 21, and slot 0
        // is read below as the NestedScrollView. The null means this layout has no included
        // layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, viewIndexes));
    }

    private ContactInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks, which is why onFieldChange
        // never has an id to handle. Each cast must match the view type stored in that slot, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[13]
        );
        // Slot 0 is the only view this class keeps for itself. Every other slot goes to the base
        // constructor above.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so it can be looked up again
        // from the root view.
        root.setTag(R.id.dataBinding, this);
        // Field initializers have already set mDirtyFlags to all ones by now. This call narrows it
        // to the invalidateAll bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding defines.
                mDirtyFlags = 0x1L;
        }
        // Schedules a later call to executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value, because the class has no variable
        // field to store it in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, nothing is ever marked dirty here.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to apply, so a pass only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
