/*
 * Binds a refund-editing layout whose toolbar, progress views, step text, pager and divider view
 * are handed to the parent binding, with no data bound to any of them. The view model variable is
 * accepted but not kept, so the only state is dirtyFlags, which invalidateAll() sets and
 * executeBindings() clears to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.refund.RefundEditViewModel;

public class RefundEditBinding extends ViewPagerBinding {
    /**
     * The six listed ids fill slots 1 to 6, and slot 0 holds the root layout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.informationToolbar, 1);
        VIEW_IDS.put(R.id.view5, 2);
        VIEW_IDS.put(R.id.refundContentProgress, 3);
        VIEW_IDS.put(R.id.refundProgress, 4);
        VIEW_IDS.put(R.id.refundSteps, 5);
        VIEW_IDS.put(R.id.refundPager, 6);
    }

    /**
     * Starts at -1 so hasPendingBindings() is true before the constructor runs invalidateAll().
     */
    public long dirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public RefundEditBinding(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, VIEW_IDS));
    }

    private RefundEditBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objects) {
        // Passes 0 observed fields, which is why onFieldChange() can return false for every call.
        super(component, view, 0
                , (Toolbar) objects[1]
                , (ConstraintLayout) objects[3]
                , (ViewPager2) objects[6]
                , (ProgressBar) objects[4]
                , (TextView) objects[5]
                , (View) objects[2]);

        // initialize components
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;

        // Accepting id 230 lets a caller set the view model without error. The cast value goes
        // nowhere, so changing it never triggers a rebind.
        if (230 == variableId) {
            // the view model is accepted but not bound to any view
            RefundEditViewModel refundViewModel = (RefundEditViewModel) value;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value works here, because executeBindings() only clears the flags.
            this.dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass. Afterwards hasPendingBindings() reports false
            // until the next invalidateAll().
            this.dirtyFlags = 0;
        }
    }
}
