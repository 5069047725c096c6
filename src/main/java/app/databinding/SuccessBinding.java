/*
 * Binds a layout with no data variables. The constructor collects the root and eight id-registered
 * views, hands the eight to the parent binding and sets the full-invalidation bit. Binding passes
 * only clear that bit, so the dirty flag is the class's only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.seldetra_belrodex.R;

public class SuccessBinding extends FragmentRenewalVehSuccessBinding  {

    /**
     * The eight ids fill slots 1 to 8, and slot 0 is the root, giving the 9 slots requested from
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivSuccess, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.lblSubtitle, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.lblConsiderations, 5);
        sViewsWithIds.put(R.id.lblItem1, 6);
        sViewsWithIds.put(R.id.lblItem2, 7);
        sViewsWithIds.put(R.id.btnGoToHome, 8);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Only bit 0x1, full invalidation, is used. invalidateAll in the constructor replaces this
     * starting value.
     */
    public long mDirtyFlags = -1L;

    public SuccessBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private SuccessBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {

        // The 0 reserves no observable listener slots, since no field is observed.
        super(bindingComponent, root, 0
                , (ProgressButton) bindings[8]
                , (View) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Leaves 0x1 set and schedules a pass, so hasPendingBindings stays true until that pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards the reset in executeBindings, so setting and clearing cannot
        // interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever the last invalidation has not yet been followed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so clearing the flag under the lock completes the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
