/*
 * Holds view references for a dashboard layout without binding any data. mapBindings finds 38
 * views, slot 0 being the NestedScrollView root and slots 1 to 37 coming from viewIds, and the
 * constructor casts them into DashboardBinding's fields. dirtyBits is only a pending flag:
 * invalidateAll sets it to 1 and requests a rebind, executeBindings clears it without writing to
 * any view, and hasPendingBindings reports whether it is nonzero. No variables or observables are
 * kept.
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

public class DashboardBindingImpl extends DashboardBinding {
    /**
     * Gives each id a fixed index from 1 to 37 in the bindings array, leaving 0 for the root; the
     * size 38 passed to mapBindings has to stay larger than the largest index.
     */
    public static final SparseIntArray viewIds;
    public long dirtyBits;
    public final NestedScrollView rootScroll;

    public DashboardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, (ViewDataBinding.IncludedLayouts) null, viewIds));
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.amiContentProgress, 1);
        viewIds.put(R.id.amiProgress, 2);
        viewIds.put(R.id.inspectionSteps, 3);
        viewIds.put(R.id.viewDividerB, 4);
        viewIds.put(R.id.headerLinearLayout, 5);
        viewIds.put(R.id.tvSelectedPlan, 6);
        viewIds.put(R.id.cardInsuredInfo, 7);
        viewIds.put(R.id.imageViewMemberCard, 8);
        viewIds.put(R.id.tvInsuredCount, 9);
        viewIds.put(R.id.viewHolderInfo, 10);
        viewIds.put(R.id.tvHolderName, 11);
        viewIds.put(R.id.tvHolderBirthDate, 12);
        viewIds.put(R.id.cardPriceOnlyMe, 13);
        viewIds.put(R.id.lblPrice, 14);
        viewIds.put(R.id.tvPriceOnlyMe, 15);
        viewIds.put(R.id.cardCoverage, 16);
        viewIds.put(R.id.imageViewCoverage, 17);
        viewIds.put(R.id.coverageSeparator, 18);
        viewIds.put(R.id.rvCoverage, 19);
        viewIds.put(R.id.cardPriceFamily, 20);
        viewIds.put(R.id.imageViewPrice, 21);
        viewIds.put(R.id.textViewLabelPrice, 22);
        viewIds.put(R.id.tvPriceFamily, 23);
        viewIds.put(R.id.textView48, 24);
        viewIds.put(R.id.separatorPrice, 25);
        viewIds.put(R.id.rvInsured, 26);
        viewIds.put(R.id.cardPlanInfo, 27);
        viewIds.put(R.id.imageView8, 28);
        viewIds.put(R.id.textViewWaiTimeTitle, 29);
        viewIds.put(R.id.separator, 30);
        viewIds.put(R.id.textViewWaitTime, 31);
        viewIds.put(R.id.textView53, 32);
        viewIds.put(R.id.tvAboutWaitTime, 33);
        viewIds.put(R.id.textView55, 34);
        viewIds.put(R.id.textView56, 35);
        viewIds.put(R.id.tvAboutGracePeriod, 36);
        viewIds.put(R.id.buttonBuyPlan, 37);
    }

    /**
     * Local field count 0: nothing is observed. Each view is cast from a fixed slot in the order
     * DashboardBinding's constructor takes them, so moving a slot in viewIds means moving its cast
     * here as well.
     */
    private DashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ProgressBar) bindings[2], (Button) bindings[37], (CardView) bindings[16], (CardView) bindings[7], (CardView) bindings[27], (CardView) bindings[20], (CardView) bindings[13], (View) bindings[18], (LinearLayout) bindings[5], (ImageView) bindings[28], (ImageView) bindings[17], (ImageView) bindings[8], (ImageView) bindings[21], (TextView) bindings[3], (TextView) bindings[14], (RecyclerView) bindings[19], (RecyclerView) bindings[26], (View) bindings[30], (View) bindings[25], (TextView) bindings[24], (TextView) bindings[32], (TextView) bindings[34], (TextView) bindings[35], (TextView) bindings[22], (TextView) bindings[29], (TextView) bindings[31], (TextView) bindings[36], (TextView) bindings[33], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[23], (TextView) bindings[15], (TextView) bindings[6], (View) bindings[4], (ConstraintLayout) bindings[10]);
        this.dirtyBits = -1;
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[0];
        this.rootScroll = nestedScrollView;
        nestedScrollView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag; no view is written, so a rebind has no visible effect.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyBits = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyBits != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Any nonzero value keeps hasPendingBindings true until executeBindings clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyBits = 1;
        }
        requestRebind();
    }
}
