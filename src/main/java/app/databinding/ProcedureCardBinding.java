/*
 * Binds one procedure to a card: its name and type go into two text views, and "name - state"
 * becomes the card's content description. setProcedure sets dirty bit 1 and invalidateAll sets bit
 * 2. executeBindings clears the flags and rewrites all three values whenever either bit is set.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.components.views.badges.BadgesView;
import com.seldetra.entities.Procedure;
import com.seldetra.seldetra_belrodex.R;

public class ProcedureCardBinding extends ProcedureBinding {
    /**
     * Only slots 3 and 4 are found by id; the other three slots hold the views whose tags the
     * constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 1 is a new procedure and bit 2 a full rebind; the value is -1 until the constructor
     * calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public final MaterialCardView mboundView0;

    static {
        sViewsWithIds.put(R.id.rowProcessPlateNumber, 3);
        sViewsWithIds.put(R.id.badgeStatus, 4);
    }

    public ProcedureCardBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private ProcedureCardBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (BadgesView) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Procedure procedure = this.mProcedure;
        // Mask 3 covers both bits, so any pending change rewrites every bound value.
        long changed = j & 3L;
        String contentDescription = null;
        String name = null;
        String type = null;
        if (changed != 0L) {
            String state;
            if (procedure != null) {
                state = procedure.getState();
                name = procedure.getName();
                type = procedure.getType();
            } else {
                state = null;
            }
            // String concatenation turns nulls into the text null: a name of Renewal with state
            // Pending gives Renewal - Pending, and a null procedure gives null - null.
            contentDescription = name + " - " + state;
        }
        if (changed != 0L) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.DONUT) {
                this.mboundView0.setContentDescription(contentDescription);
            }
            TextViewBindingAdapter.setText(this.nameText, name);
            // priceText shows the procedure's type, not a price.
            TextViewBindingAdapter.setText(this.priceText, type);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // 196 is the procedure variable's binding id; other ids return false and nothing is
        // stored.
        if (196 != i) {
            return false;
        }
        setProcedure((Procedure) obj);
        return true;
    }

    @Override
    public void setProcedure(Procedure procedure) {
        this.mProcedure = procedure;
        synchronized (this) {
            // OR keeps a pending full rebind (bit 2) if one is waiting.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(196);
        requestRebind();
    }
}
