/*
 * Keeps one ListCoverage and two text views in step in both directions. setVariable stores the
 * coverage and schedules a pass. executeBindings copies the name and amount into the views, and
 * attaches the text watchers only on a full rebind. An edit in either view makes its inverse
 * listener write the text into whichever coverage is bound at that moment.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.vellerex.summary.ListCoverage;
import com.seldetra.seldetra_belrodex.R;

/**
 * Two-way binding of ListCoverage.name and amount to two text views. Bit 1 marks a new coverage
 * and bit 2 a full rebind from invalidateAll().
 */
public class ListCoverageBindingImpl extends ListCoverageBinding {

    /**
     * The listeners are kept in fields so the same instances are passed to setTextWatcher on each
     * full rebind.
     */
    public androidx.databinding.InverseBindingListener descriptionListener;
    public androidx.databinding.InverseBindingListener nameListener;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public ListCoverageBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Maps three slots with no id table: slot 0 is the root, 1 the title and 2 the
        // description.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    // The layout's views are mapped before the superclass constructor receives them.
    private ListCoverageBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // With a field count of 0 no observables are registered, which is why onFieldChange
        // returns false.
        super(dataBindingComponent, view, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.nameListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ListCoverageBindingImpl.this.txtTitleListCoverage);
                ListCoverage listCoverage = ListCoverageBindingImpl.this.coverage;
                // Edits made while no coverage is bound are dropped.
                if ((listCoverage != null ? 1 : 0) != 0) {
                    listCoverage.setName(text);
                }
            }
        };
        this.descriptionListener = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ListCoverageBindingImpl.this.txtDescriptionListCoverage);
                ListCoverage listCoverage = ListCoverageBindingImpl.this.coverage;
                if ((listCoverage != null ? 1 : 0) != 0) {
                    listCoverage.setAmount(text);
                }
            }
        };
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtTitleListCoverage.setTag(null);
        this.txtDescriptionListCoverage.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves dirtyFlags at 2, so the first pass both fills the texts and attaches the
        // watchers.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 133 is accepted. Any other id returns false and leaves the coverage
        // unchanged.
        if (133 != variableId) {
            return false;
        }
        this.coverage = (ListCoverage) value;
        synchronized (this) {
            // Worked case: dirty becomes 1. Because 1 & 3 is non-zero, both texts are set; because
            // 1 & 2 is zero, the watchers already attached stay as they are.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(133);
        requestRebind();
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        String name;
        String amount;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListCoverage listCoverage = this.coverage;
        // A null coverage with a dirty bit writes null to both views, which empties them.
        if ((dirty & 3) == 0 || listCoverage == null) {
            amount = null;
            name = null;
        } else {
            name = listCoverage.getName();
            amount = listCoverage.getAmount();
        }
        // The texts are set before the watchers are attached, so the first pass's values do not
        // call the inverse listeners.
        if ((dirty & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitleListCoverage, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescriptionListCoverage, amount);
        }
        if ((dirty & 2) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtTitleListCoverage, null, null, null, this.nameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtDescriptionListCoverage, null, null, null, this.descriptionListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces every bit with 2. Since 2 also passes the 3 mask, the texts are
            // refreshed along with the watchers.
            this.dirtyFlags = 2;
        }
        requestRebind();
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
    protected boolean onFieldChange(int fieldIndex, Object object, int propertyId) {
        return false;
    }
}
