/*
 * Implements the mandatory-document row binding. The public constructor maps the root's view tree
 * into a three-slot array, and the private constructor casts those slots into the superclass
 * fields, tags the root with this binding and schedules a first pass. The layout binds no
 * variables, so the binding methods do no view work. A single dirty bit, set by invalidateAll(),
 * is the only record of whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

public class RowDocumentMandatoryBindingImpl extends RowDocumentMandatoryBinding {

    /**
     * Assigns array slots to views that have ids but no binding expression: dot goes to slot 1 and
     * description to slot 2. Slot 0 holds the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.dot, 1);
        sViewsWithIds.put(R.id.description, 2);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1 with all bits set, so hasPendingBindings() already reports true before the
     * constructor's invalidateAll() narrows the value to 1.
     */
    public long mDirtyFlags = -1L;

    public RowDocumentMandatoryBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the slot count and matches indexes 0 to 2 read in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // the layout's views are mapped once and handed over here
    private RowDocumentMandatoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2]
                , (AppCompatImageView) bindings[1]
        );

        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag that data binding uses to find bound views, because the view is
        // now held in a field.
        rootLayout.setTag(null);

        // Storing this object under R.id.dataBinding lets the root view be mapped back to its
        // binding later.
        root.setTag(R.id.dataBinding, this);

        // Sets the dirty bit and requests a rebind; the first executeBindings() run then clears
        // it.
        invalidateAll();

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;

    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so every id falls through to
        // false.
        switch (localFieldId) {

            default:
                return false;
        }
    }

    // the layout binds no variables; only the dirty flags are cleared
    @Override
    public void executeBindings() {
        synchronized (RowDocumentMandatoryBindingImpl.this) {
            mDirtyFlags = 0L;
        }

    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1 and the 1 set by
            // invalidateAll().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();

    }


}
