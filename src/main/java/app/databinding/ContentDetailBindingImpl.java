/*
 * Turns an inflated detail layout into typed view references and puts one CoverageContentAdapter
 * into the coverage RecyclerView. The public constructor maps 18 slots, gives every slot except 1
 * to the parent, keeps slot 1 as coverageList, and queues a first pass. setVariable forwards to
 * setDetail, which stores the adapter and raises a dirty bit. executeBindings later drains the
 * bits and applies the adapter. Every read and write of dirtyFlags holds this object's monitor, so
 * setters and passes on different threads share one flag word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.seldetra.seldetra_belrodex.R;
import app.plan.fragment.adapter.CoverageContentAdapter;

/**
 * Binds only the coverage list adapter; the other views are plain references passed to the parent.
 * Dirty bits: 1 adapter set, 2 full invalidation.
 */
public class ContentDetailBindingImpl extends ContentDetailBinding {

    /**
     * Slots 2 to 17 are found through this id table, and slots 0 and 1 by mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsContentPlan, 2);
        sViewsWithIds.put(R.id.contentPlanBase, 3);
        sViewsWithIds.put(R.id.txtTitlePlanBase, 4);
        sViewsWithIds.put(R.id.txtTitleMyCar, 5);
        sViewsWithIds.put(R.id.txtPlanLicensePlate, 6);
        sViewsWithIds.put(R.id.txtPlanMark, 7);
        sViewsWithIds.put(R.id.txtPlanEdit, 8);
        sViewsWithIds.put(R.id.imgCar, 9);
        sViewsWithIds.put(R.id.contentListCoverage, 10);
        sViewsWithIds.put(R.id.txtTitleCoverage, 11);
        sViewsWithIds.put(R.id.constraintLayout6, 12);
        sViewsWithIds.put(R.id.txtTitlePriceFinal, 13);
        sViewsWithIds.put(R.id.contentPlanFinal, 14);
        sViewsWithIds.put(R.id.txtPriceFinal, 15);
        sViewsWithIds.put(R.id.txtTitleMonth, 16);
        sViewsWithIds.put(R.id.btnPlanCoverage, 17);
    }
    public long dirtyFlags;

    public final RecyclerView coverageList;

    public ContentDetailBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // 18 slots, indices 0 to 17.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 18, null, sViewsWithIds));
    }
    private ContentDetailBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objs) {
        // 0 observables are declared, so nothing is ever registered and onFieldChange always
        // returns false.
        super(dataBindingComponent, view, 0
                , (AppCompatButton) objs[17]
                , (ConstraintLayout) objs[12]
                , (ConstraintLayout) objs[10]
                , (ConstraintLayout) objs[3]
                , (ConstraintLayout) objs[0]
                , (ConstraintLayout) objs[14]
                , (ImageView) objs[9]
                , (NestedScrollView) objs[2]
                , (TextView) objs[8]
                , (TextView) objs[6]
                , (TextView) objs[7]
                , (TextView) objs[15]
                , (TextView) objs[11]
                , (TextView) objs[16]
                , (TextView) objs[5]
                , (TextView) objs[4]
                , (TextView) objs[13]
                );
        // With all bits set, hasPendingBindings is true at once. The invalidateAll call below then
        // narrows the word to 2.
        this.dirtyFlags = -1;

        // Slots 0 and 1 are matched by their tags rather than by the id table, so both tags are
        // cleared once the views are held.
        this.contentLayout.setTag(null);

        this.coverageList = (RecyclerView) objs[1];
        this.coverageList.setTag(null);

        // Tagging the root with this binding lets the library return this binding for that view
        // later.
        view.setTag(R.id.dataBinding, this);
        // If no adapter has been set yet, the first pass puts a null adapter on the list.
        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 63 must match the id passed to notifyPropertyChanged in setDetail. Any other id returns
        // false.
        if (63 == variableId) {
            setDetail((CoverageContentAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetail(CoverageContentAdapter Detail) {
        // The field is written before the flag, so a pass that sees bit 1 also sees this adapter.
        // Two calls before a pass leave only the last adapter, and bit 1 is set just once.
        this.detail = Detail;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(63);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setDetail that lands after the clear
        // raises bit 1 again and requests its own pass, so no change is lost. For example,
        // construction followed by setDetail gives 2|1 = 3, and one pass applies the adapter once.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CoverageContentAdapter detail = this.detail;
        // 3 = 2|1, so the list is rebound on full invalidation or a new adapter.
        if ((dirtyFlags & 3) != 0) {
            // A null adapter is passed straight through, which leaves the list with no adapter.
            this.coverageList.setAdapter(detail);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
