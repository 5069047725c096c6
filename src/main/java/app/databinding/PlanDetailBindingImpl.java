/*
 * Connects the plan detail screen's 31 identified views, under a NestedScrollView root, to the
 * fields of WorkshopListBinding. The layout declares no variables, so the binding only locates
 * views and tracks a single dirty bit. Construction maps the views by id, hands them to the
 * superclass, tags the root with this binding and calls invalidateAll, which requests a rebind.
 * executeBindings just clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldetra.seldetra_belrodex.R;

public class PlanDetailBindingImpl extends WorkshopListBinding {

    /**
     * Gives every id a fixed slot from 1 to 31 in the array that mapBindings returns. Slot 0 holds
     * the root, which is why 32 is passed as the array length. Adding a view means adding an id
     * here, raising that length and passing the new slot to the superclass.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    public final NestedScrollView rootLayout;

    public long dirtyFlags = -1L;

    static {
        viewIndices.put(R.id.amiContentProgress, 1);
        viewIndices.put(R.id.amiProgress, 2);
        viewIndices.put(R.id.inspectionSteps, 3);
        viewIndices.put(R.id.viewDividerB, 4);
        viewIndices.put(R.id.headerLinearLayout, 5);
        viewIndices.put(R.id.insuredMembersCard, 6);
        viewIndices.put(R.id.imageViewMemberCard, 7);
        viewIndices.put(R.id.tvProtectionTitle, 8);
        viewIndices.put(R.id.tvStartDate, 9);
        viewIndices.put(R.id.separatorInsured, 10);
        viewIndices.put(R.id.rvInsured, 11);
        viewIndices.put(R.id.cardCoverage, 12);
        viewIndices.put(R.id.imageViewCoverage, 13);
        viewIndices.put(R.id.coverageSeparator, 14);
        viewIndices.put(R.id.rvCoverage, 15);
        viewIndices.put(R.id.cardPlanInfo, 16);
        viewIndices.put(R.id.imageView8, 17);
        viewIndices.put(R.id.textViewWaiTimeTitle, 18);
        viewIndices.put(R.id.separator, 19);
        viewIndices.put(R.id.textViewWaitTime, 20);
        viewIndices.put(R.id.textView53, 21);
        viewIndices.put(R.id.tvAboutWaitTime, 22);
        viewIndices.put(R.id.textView55, 23);
        viewIndices.put(R.id.textView56, 24);
        viewIndices.put(R.id.tvAboutGracePeriod, 25);
        viewIndices.put(R.id.priceCard, 26);
        viewIndices.put(R.id.imageView10, 27);
        viewIndices.put(R.id.tvPlanName, 28);
        viewIndices.put(R.id.tvPlanPrice, 29);
        viewIndices.put(R.id.textView48, 30);
        viewIndices.put(R.id.buttonGoToPayMethod, 31);
    }

    public PlanDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null, viewIndices));
    }

    private PlanDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {

        // The superclass takes the views in its own parameter order, not in slot order, so each
        // argument picks its slot explicitly. For example, the pay-method button is slot 31 but
        // the third view argument. Passing 0 declares that no fields are observed.
        super(bindingComponent, root, 0, (ConstraintLayout) views[1], (ProgressBar) views[2], (Button) views[31],
                (CardView) views[12], (CardView) views[16], (View) views[14], (LinearLayout) views[5],
                (ImageView) views[27], (ImageView) views[17], (ImageView) views[13], (ImageView) views[7],
                (TextView) views[3], (CardView) views[6], (CardView) views[26], (RecyclerView) views[15],
                (RecyclerView) views[11], (View) views[19], (View) views[10], (TextView) views[30],
                (TextView) views[21], (TextView) views[23], (TextView) views[24], (TextView) views[18],
                (TextView) views[20], (TextView) views[25], (TextView) views[22], (TextView) views[28],
                (TextView) views[29], (TextView) views[8], (TextView) views[9], (View) views[4]);
        this.rootLayout = (NestedScrollView) views[0];
        // The root's plain tag is cleared. The binding itself is stored next under the dataBinding
        // key, which is where a lookup of a view's binding reads it.
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Every variable id is reported as handled even though nothing is stored, since this layout
     * has no variables to set.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, and again after each
            // invalidateAll.
            boolean pending = this.dirtyFlags != 0L ? true : false;
            return pending;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
