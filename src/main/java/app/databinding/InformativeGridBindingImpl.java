/*
 * Binds a layout rooted at a NestedScrollView that holds text and image views but takes no data.
 * The public constructor has mapBindings fill twenty-three slots from sViewsWithIds. The private
 * constructor hands twenty-two of them to the base class and keeps the root. A single long of
 * dirty flags, guarded by the binding's own lock, is the only shared state: invalidateAll sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

/**
 * The root is kept here as mboundView0 instead of being passed to the base.
 */
public class InformativeGridBindingImpl extends InformativeGridBinding {

    /**
     * Maps view ids to slots 1 to 22. Slot 0 is the NestedScrollView root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contactImageToolbarBack, 1);
        sViewsWithIds.put(R.id.contact_ic_logo, 2);
        sViewsWithIds.put(R.id.contactTextTitle, 3);
        sViewsWithIds.put(R.id.contactTextDescription, 4);
        sViewsWithIds.put(R.id.contactTextAssistanceTitle, 5);
        sViewsWithIds.put(R.id.contactTextAssistanceNumber, 6);
        sViewsWithIds.put(R.id.contactTextAssistanceDescription, 7);
        sViewsWithIds.put(R.id.contactImageAssistanceImage, 8);
        sViewsWithIds.put(R.id.contactViewAssistance, 9);
        sViewsWithIds.put(R.id.contactTextGeneralTitle, 10);
        sViewsWithIds.put(R.id.contactTextGeneralNumber, 11);
        sViewsWithIds.put(R.id.contactTextGeneralDescription, 12);
        sViewsWithIds.put(R.id.contactImageGeneralImage, 13);
        sViewsWithIds.put(R.id.contactViewGeneral, 14);
        sViewsWithIds.put(R.id.contactTextVirtualTitle, 15);
        sViewsWithIds.put(R.id.contactTextVirtualNumber, 16);
        sViewsWithIds.put(R.id.contactTextVirtualDescription, 17);
        sViewsWithIds.put(R.id.contactImageVirtualImage, 18);
        sViewsWithIds.put(R.id.contactCardInfoContainer, 19);
        sViewsWithIds.put(R.id.contactImageInfoIcon, 20);
        sViewsWithIds.put(R.id.contactTextInfoQuestion, 21);
        sViewsWithIds.put(R.id.contactTextInfoLink, 22);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x1.
     */
    public long dirtyFlags = -1;
    public final NestedScrollView mboundView0;

    public InformativeGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 23 slots: the root plus the 22 ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    /**
     * Views reach the base in its parameter order, not in slot order: the card at slot 19 comes
     * first, the back button at slot 1 is sixth, and the plain Views at slots 9 and 14 come last.
     */
    private InformativeGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields (0), so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0, (CardView) bindings[19], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[20], (ImageButton) bindings[1],
                (AppCompatImageView) bindings[18], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[4],
                (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[22], (TextView) bindings[21],
                (TextView) bindings[3], (TextView) bindings[17], (TextView) bindings[16], (TextView) bindings[15], (View) bindings[9], (View) bindings[14]);
        mboundView0 = (NestedScrollView) bindings[0];
        mboundView0.setTag(null);
        // This stores the binding on the root under R.id.dataBinding, so it can be fetched from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // This is called last, after every view field is set, to mark the binding pending and
        // schedule its first pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout takes no variables. Every id is reported as handled and the value is
        // dropped.
        return true;
    }

    @Override
    public void executeBindings() {
        // Nothing here is bound from data, so a pass only clears the pending flags.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * It reads the flags under the same lock that invalidateAll and executeBindings use to write
     * them. So it returns true from construction until the first pass, and again after each
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 keeps hasPendingBindings true until the first pass runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever taken as a reason to rebind.
        return false;
    }
}
