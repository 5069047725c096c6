/*
 * Shows the description of a ReferenceEntity in a single title text view. setEntry stores the
 * entity and sets bit 1, and invalidateAll sets bit 2. executeBindings writes the text whenever
 * either bit is pending.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.sinister.ReferenceEntity;
import com.seldetra.seldetra_belrodex.R;

public class ItemTitleBinding extends BankAccountBinding {
    /**
     * Bit 1 marks a new entry and bit 2 a full rebind. The initial -1 forces the first pass.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleView;

    public ItemTitleBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private ItemTitleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // No objects are observed, so edits inside the entity show only after another setEntry or
        // invalidateAll.
        super(bindingComponent, view, 0);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[1];
        this.titleView = appCompatTextView;
        appCompatTextView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String title;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReferenceEntity referenceEntity = this.entry;
        // With neither bit set, the title stays null and is never written. With a bit set and a
        // null entry, the text is cleared.
        if ((dirtyFlags & 3) == 0 || referenceEntity == null) {
            title = null;
        } else {
            title = referenceEntity.getDescription();
        }
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only id 77 is accepted. It goes through setEntry, so the dirty bit and the property
        // notification happen just as for a direct call.
        if (77 != variableId) {
            return false;
        }
        setEntry((ReferenceEntity) variable);
        return true;
    }

    @Override
    public void setEntry(ReferenceEntity referenceEntity) {
        this.entry = referenceEntity;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners of property 77 before scheduling the rebind.
        notifyPropertyChanged(77);
        super.requestRebind();
    }
}
