/*
 * Binds a plan-summary screen that has no variables or observed fields. Inside a root scroll view
 * it holds a progress area, an insured-members card, a price card and a plan list. The constructor
 * resolves 25 views through mapBindings and hands them to the base class. Its only state is
 * mDirtyFlags, which invalidateAll sets and executeBindings clears, so hasPendingBindings reports
 * true between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldetra.seldetra_belrodex.R;

public class PlanSummaryBinding extends ContentListBinding  {

    /**
     * Maps each view id to its slot in the 25-entry array; slot 0, the root, has no entry here and
     * is kept in mboundView0.
     */
    public static final SparseIntArray sViewsWithIds;

    public final NestedScrollView mboundView0;
    /**
     * Starts at -1 so the binding reads as pending until the constructor's invalidateAll sets it
     * to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amiContentProgress, 1);
        sViewsWithIds.put(R.id.amiProgress, 2);
        sViewsWithIds.put(R.id.inspectionSteps, 3);
        sViewsWithIds.put(R.id.viewDividerB, 4);
        sViewsWithIds.put(R.id.headerLinearLayout, 5);
        sViewsWithIds.put(R.id.insuredMembersCard, 6);
        sViewsWithIds.put(R.id.imageView8, 7);
        sViewsWithIds.put(R.id.tvInsuredCount, 8);
        sViewsWithIds.put(R.id.viewHolderInfo, 9);
        sViewsWithIds.put(R.id.tvHolderName, 10);
        sViewsWithIds.put(R.id.tvHolderBirthDate, 11);
        sViewsWithIds.put(R.id.bInfo, 12);
        sViewsWithIds.put(R.id.separator, 13);
        sViewsWithIds.put(R.id.rvInsured, 14);
        sViewsWithIds.put(R.id.tvAddFamilyMember, 15);
        sViewsWithIds.put(R.id.tvEditFamily, 16);
        sViewsWithIds.put(R.id.priceCard, 17);
        sViewsWithIds.put(R.id.imageView10, 18);
        sViewsWithIds.put(R.id.textView38, 19);
        sViewsWithIds.put(R.id.tvPrice, 20);
        sViewsWithIds.put(R.id.textView48, 21);
        sViewsWithIds.put(R.id.constraintLayout6, 22);
        sViewsWithIds.put(R.id.recyclerViewPlans, 23);
        sViewsWithIds.put(R.id.tvDownloadPlans, 24);
    }

    public PlanSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // Passing null for the includes means there are no child bindings to create or forward to.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private PlanSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor's argument order does not follow slot order; for example, slot 12
        // is passed third. The 0 means no local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ProgressBar) bindings[2]
                , (Barrier) bindings[12]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[18]
                , (ImageView) bindings[7]
                , (TextView) bindings[3]
                , (CardView) bindings[6]
                , (CardView) bindings[17]
                , (RecyclerView) bindings[23]
                , (RecyclerView) bindings[14]
                , (View) bindings[13]
                , (TextView) bindings[19]
                , (TextView) bindings[21]
                , (TextView) bindings[15]
                , (TextView) bindings[24]
                , (AppCompatTextView) bindings[16]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[20]
                , (View) bindings[4]
                , (ConstraintLayout) bindings[9]);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Storing this under R.id.dataBinding lets the binding be looked up again from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings, which only clears the flags because no values
        // are bound.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings consistent
        // across threads.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value or requesting a rebind.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
