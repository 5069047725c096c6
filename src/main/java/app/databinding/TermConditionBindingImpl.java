/*
 * Binds the terms-and-conditions layout to its views without pushing any data into them. The
 * public constructor maps the inflated tree once into an eight-slot array. The private one hands
 * the seven id-marked views to the base class, keeps slot 0 as the root and requests a first pass.
 * Dirty state is one long guarded by the instance lock: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.terms.TermConditionViewModel;

public class TermConditionBindingImpl extends TermConditionBinding {
    /**
     * Maps each layout id to its slot in the array built by mapBindings; slot 0 holds the root, so
     * these ids start at 1.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.appBarLayout, 1);
        VIEW_IDS.put(R.id.terms_toolbar, 2);
        VIEW_IDS.put(R.id.toolbar, 3);
        VIEW_IDS.put(R.id.img_close_toolbar, 4);
        VIEW_IDS.put(R.id.dividerToolbar, 5);
        VIEW_IDS.put(R.id.terms_subtitle, 6);
        VIEW_IDS.put(R.id.terms_body, 7);
    }

    /**
     * Starts with every bit set so the binding counts as pending until its first executeBindings;
     * invalidateAll then narrows it to bit 2.
     */
    public long dirtyFlags = -1L;
    // views
    public final CoordinatorLayout rootLayout;

    public TermConditionBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, VIEW_IDS));
    }

    private TermConditionBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0
                , (AppBarLayout) objects[1]
                , (View) objects[5]
                , (ImageButton) objects[4]
                , (AppCompatTextView) objects[7]
                , (AppCompatTextView) objects[6]
                , (CollapsingToolbarLayout) objects[2]
                , (Toolbar) objects[3]);

        // initialize components
        this.rootLayout = (CoordinatorLayout) objects[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so later lookups through the data binding
        // library find this instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;

        // Only variable id 266 is claimed, and a value of another type makes the cast throw
        // ClassCastException; every other id returns false so the caller knows the layout has no
        // such variable.
        if (266 == variableId) {
            // the view model is accepted but not bound to any view
            TermConditionViewModel termConditionViewModel = (TermConditionViewModel) value;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setTermConditionViewModel(TermConditionViewModel termConditionViewModel) {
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
            this.dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
