/*
 * Holds the views of an inspection-creation screen: a toolbar, a progress area, a step label and a
 * ViewPager2. No data flows from variables into those views. The public constructor collects them
 * into a 6-slot array through VIEW_IDS and passes them to InspectionCreateBinding. invalidateAll
 * only sets a dirty bit and requests a rebind, and executeBindings only clears the bits again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.inspection.create.InspectionViewModel;

public class InspectionBinding extends InspectionCreateBinding {

    /**
     * Slots 1 to 5 come from these ids; slot 0, read as the root layout, has no entry.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.informationToolbar, 1);
        VIEW_IDS.put(R.id.inspectionContentProgress, 2);
        VIEW_IDS.put(R.id.inspectionProgress, 3);
        VIEW_IDS.put(R.id.inspectionSteps, 4);
        VIEW_IDS.put(R.id.inspectionPager, 5);
    }

    public InspectionBinding(androidx.databinding.DataBindingComponent dataBindingComponent2, View view) {
        this(dataBindingComponent2, view, mapBindings(
                dataBindingComponent2, view, 6, null, VIEW_IDS));
    }

    private InspectionBinding(androidx.databinding.DataBindingComponent dataBindingComponent2, View view,
            Object[] objArr) {
        super(dataBindingComponent2, view, 0, (Toolbar) objArr[1],
                (ConstraintLayout) objArr[2], (ViewPager2) objArr[5], (ProgressBar) objArr[3],
                (TextView) objArr[4]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Any id other than 111 is rejected with false.
        if (111 != i) {
            return false;
        }
        // Only checks the type; the value is not kept.
        InspectionViewModel inspectionViewModel = (InspectionViewModel) obj;
        // Because the cast still runs, a non-InspectionViewModel value passed with id 111 throws
        // ClassCastException instead of returning.
        return true;
    }

    @Override
    public void setViewModel(InspectionViewModel inspectionViewModel) {
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so running a bind only empties the flags, and hasPendingBindings turns
        // false afterwards.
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so reported changes never cause a rebind.
        return false;
    }
}
