/*
 * Binds a document summary layout: the title text view shows a DocumentSection's description title
 * and the list gets a DocumentInfoAdapter. Neither variable is observed, so only setVariable marks
 * work: bit 1 for the section, 2 for the adapter and 4 for a full refresh. executeBindings then
 * applies each view whose bits are set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.DocumentSection;
import app.refund.documents.summary.DocumentInfoAdapter;
import com.seldetra.seldetra_belrodex.R;

public class ProgressBindingImpl extends ProgressBinding {

    public final RecyclerView coverageList;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public ProgressBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    // The layout's views are mapped before the superclass constructor receives them.
    private ProgressBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (TextView) bindings[1]);
        // Every bit is set until invalidateAll below narrows it to 4.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverageList = (RecyclerView) bindings[2];
        this.coverageList.setTag(null);
        this.documentTitle.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts id 79 for the section and 6 for the adapter. Each stores the value, sets its
        // bit, notifies under the same id and requests a rebind; any other id returns false.
        if (79 == variableId) {
            this.documentSection = (DocumentSection) value;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(79);
            super.requestRebind();
        } else if (6 != variableId) {
            return false;
        } else {
            this.documentInfoAdapter = (DocumentInfoAdapter) value;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirty;
        String title;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DocumentSection documentSection = this.documentSection;
        DocumentInfoAdapter documentInfoAdapter = this.documentInfoAdapter;
        // Mask 5 is the section bit plus full refresh. The title is read only then, and only from
        // a non-null section; otherwise it stays null, which clears the text whenever mask 5 is
        // set.
        if ((dirty & 5) == 0 || documentSection == null) {
            title = null;
        } else {
            title = documentSection.getDescriptionTitle();
        }
        // Mask 6 is the adapter bit plus full refresh; a null adapter is passed through as is.
        if ((dirty & 6) != 0) {
            this.coverageList.setAdapter(documentInfoAdapter);
        }
        if ((dirty & 5) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentTitle, title);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        super.requestRebind();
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
    public boolean onFieldChange(int fieldIndex, Object object, int propertyId) {
        // No observable slots were declared (the 0 passed to the superclass), so a field change
        // never marks the binding dirty.
        return false;
    }
}
