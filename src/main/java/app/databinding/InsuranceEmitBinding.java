/*
 * Binds an insurance-emission form layout to its parent form binding. The constructor has
 * mapBindings collect eleven views into an array, passes them to the parent by slot and then
 * schedules a first rebind. A form item given through setFormItem or setVariable id 17 is stored
 * and marked dirty, and executeBindings later sets it as the list's adapter. The setters,
 * invalidateAll and executeBindings share the dirty-flag word under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.seldetra_belrodex.R;
import app.insurance.flexdetail.VelleRexDetail;
import app.ui.vellerex.detail.adapter.DetailCoverageRowAdapter;

public class InsuranceEmitBinding extends InputFormBinding
{
    /**
     * Maps each layout view id to its slot in the array built by mapBindings, so slots 2 to 10
     * match the casts in the private constructor.
     */
    public static final SparseIntArray VIEW_IDS;
    
    public final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a new form item and bit 0x4 a full invalidation; the constructor's call to
     * invalidateAll replaces the initial -1 with 4.
     */
    public long mDirtyFlags = -1L;
    
    static {
        (VIEW_IDS = new SparseIntArray()).put(R.id.contentEmit, 2);
        InsuranceEmitBinding.VIEW_IDS.put(R.id.txtTitleEmit, 3);
        InsuranceEmitBinding.VIEW_IDS.put(R.id.txtDescriptionEmit, 4);
        InsuranceEmitBinding.VIEW_IDS.put(R.id.textInputDateEmit, 5);
        InsuranceEmitBinding.VIEW_IDS.put(R.id.txtInputDateEmit, 6);
        InsuranceEmitBinding.VIEW_IDS.put(R.id.txtTitleConsiderations, 7);
        InsuranceEmitBinding.VIEW_IDS.put(R.id.btnEmit, 8);
        InsuranceEmitBinding.VIEW_IDS.put(R.id.pbEmitInsurance, 9);
        InsuranceEmitBinding.VIEW_IDS.put(R.id.txtNotEmitSoat, 10);
    }
    
    public InsuranceEmitBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // The count 11 sizes the array to hold slots 0 through 10.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, VIEW_IDS));
    }
    
    // Takes the views found once by mapBindings.
    private InsuranceEmitBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, 0, (AppCompatButton)bindings[8], (ConstraintLayout)bindings[2], (ProgressBar)bindings[9], (RecyclerView)bindings[1], (TextInputLayout)bindings[5], (TextView)bindings[4], (TextInputEditText)bindings[6], (TextView)bindings[10], (TextView)bindings[7], (TextView)bindings[3]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.optionList.setTag((Object)null);
        // Registers this binding on the root view under the dataBinding id, so it can be found
        // again from the view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b2 = true;
        // Ids this binding does not handle fall through to return false, telling the caller the
        // variable was not taken.
        if (17 == n) {
            this.setFormItem((DetailCoverageRowAdapter)o);
        }
        else if (121 == n) {
            final VelleRexDetail velleRexDetail = (VelleRexDetail)o;
        }
        else {
            b2 = false;
        }
        return b2;
    }
    
    @Override
    public void setFormItem(final DetailCoverageRowAdapter mFormItem) {
        this.mFormItem = mFormItem;
        // The flag is updated under the same lock that executeBindings uses to read and clear the
        // word.
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(17);
        // The adapter is not set here; requestRebind schedules executeBindings to do it.
        this.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // The flags are read and cleared together, so a change made during binding stays set
            // for the next pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final DetailCoverageRowAdapter mFormItem = this.mFormItem;
        // Mask 0x5 covers bit 0x1 (new form item) and bit 0x4 (invalidateAll). For example, after
        // construction the flags are 4, and 4 & 5 = 4, so the first pass sets the adapter from
        // whatever mFormItem holds.
        if ((mDirtyFlags & 0x5L) != 0x0L) {
            this.optionList.setAdapter(mFormItem);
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
            // Assigning overwrites any earlier bits; 4 alone is enough because executeBindings
            // tests 0x5.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // No field changes are tracked, so this never triggers a rebind.
        return false;
    }
}
