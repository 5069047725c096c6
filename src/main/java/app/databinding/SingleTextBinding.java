/*
 * Keeps one String and shows it in the only mapped view. setText() or setVariable() stores the
 * value and marks it dirty, and invalidateAll() marks a full rebind. executeBindings() later
 * clears the flags under the lock and applies the stored text when either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

/**
 * Binds a single String to the layout's only view. Bit 1 marks a new text and bit 2 a full rebind
 * from invalidateAll().
 */
public class SingleTextBinding extends TextBinding {

    public final AppCompatTextView textView;
    /**
     * Read and written only inside synchronized blocks; zero means nothing waits to be bound.
     */
    public long dirtyFlags;

    public SingleTextBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null));
    }

    // The layout's views are mapped before the superclass constructor runs.
    private SingleTextBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0);
        this.dirtyFlags = -1;
        this.textView = (AppCompatTextView) bindings[0];
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 set above with 2, so the first executeBindings() applies the text even
        // if setText() was never called and the text is still null.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (105 != variableId) {
            return false;
        }
        setText((String) value);
        return true;
    }

    @Override
    public void setText(String text) {
        this.textValue = text;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.textValue;
        // Mask 3 covers both bits; for example after invalidateAll() alone dirty is 2, and 2 & 3
        // is 2, so the text is set.
        if ((dirty & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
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
        // No observable is registered here, so field changes never request a rebind.
        return false;
    }
}
