/*
 * Holds the views of a thank-you screen and passes them to TextButtonBinding without binding any
 * data into them. The public constructor maps the layout into an 11-slot array, with slot 0 as the
 * root and slots 1 to 10 found through VIEW_IDS. The private constructor casts the slots in the
 * order the superclass expects, which is not slot order. Setting a variable has no effect.
 * invalidateAll sets one dirty bit, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.seldetra.seldetra_belrodex.R;

public class ThanksBinding extends TextButtonBinding {

    /**
     * Each id's value is the slot index; no slot is shared, so all ten views are reachable.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.confirmImage, 1);
        VIEW_IDS.put(R.id.thanksTitle, 2);
        VIEW_IDS.put(R.id.thanksDescription, 3);
        VIEW_IDS.put(R.id.thanksData, 4);
        VIEW_IDS.put(R.id.congratsDataTitle, 5);
        VIEW_IDS.put(R.id.thanksUserTitle, 6);
        VIEW_IDS.put(R.id.userPhoneThanks, 7);
        VIEW_IDS.put(R.id.congratsArriveAddressTitle, 8);
        VIEW_IDS.put(R.id.userEmailThanks, 9);
        VIEW_IDS.put(R.id.thanksUnderstand, 10);
    }

    public ThanksBinding(androidx.databinding.DataBindingComponent dataBindingComponent2, View view) {
        this(dataBindingComponent2, view, mapBindings(
                dataBindingComponent2, view, 11, null, VIEW_IDS));
    }

    private ThanksBinding(androidx.databinding.DataBindingComponent dataBindingComponent2, View view, Object[] objArr) {
        // Arguments follow the superclass order, not slot order: for example, slot 8
        // (congratsArriveAddressTitle) is the second view argument and slot 10 (thanksUnderstand)
        // is cast to AppCompatButton.
        super(dataBindingComponent2, view, 0, (AppCompatImageView) objArr[1],
                (TextView) objArr[8], (AppCompatTextView) objArr[5],
                (ConstraintLayout) objArr[4], (TextView) objArr[3], (TextView) objArr[2],
                (AppCompatButton) objArr[10], (TextView) objArr[6], (TextView) objArr[9],
                (TextView) objArr[7]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Any id is accepted and ignored, so this always reports success.
        return true;
    }

    @Override
    public void executeBindings() {
        // No view depends on data, so binding only resets the flag that hasPendingBindings checks.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // invalidateAll is the only place that marks this binding dirty; the -1 from the
            // constructor is replaced here.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so a reported change never triggers a rebind.
        return false;
    }
}
