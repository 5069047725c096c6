/*
 * Turns a view tree into a binding object that holds its views but binds no data. The constructor
 * asks mapBindings to collect ten views by id, passes nine of them to the base class and keeps the
 * root itself. The only state is mDirtyFlags: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

/**
 * Nothing is bound in this layout. Slot 0 is the root layout, and 1 to 9 come from VIEWS_WITH_IDS.
 */
public class ImageCardBindingImpl extends ImageCardBinding {
    /**
     * Each value is an index into the array mapBindings returns, and the private constructor reads
     * the views back by those same indexes, so an index changed here must be changed there too.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final ConstraintLayout rootLayout;
    /**
     * Starting at -1 marks everything pending until the constructor's invalidateAll narrows it to
     * 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ic_pattern_background, 1);
        VIEWS_WITH_IDS.put(R.id.iconHeader, 2);
        VIEWS_WITH_IDS.put(R.id.nestedScroll, 3);
        VIEWS_WITH_IDS.put(R.id.txtImcName, 4);
        VIEWS_WITH_IDS.put(R.id.txtImcDescription, 5);
        VIEWS_WITH_IDS.put(R.id.degrade, 6);
        VIEWS_WITH_IDS.put(R.id.constraintLayout13, 7);
        VIEWS_WITH_IDS.put(R.id.btnContinueQuestions, 8);
        VIEWS_WITH_IDS.put(R.id.txtGoHome, 9);
    }

    public ImageCardBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        // 10 slots, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
                null, VIEWS_WITH_IDS));
    }

    private ImageCardBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // 0 observed local fields. The arguments follow the base constructor's order, not the slot
        // numbers.
        super(bindingComponent, root, 0,
                (AppCompatButton) bindings[8],
                (ConstraintLayout) bindings[7],
                (View) bindings[6],
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[2],
                (NestedScrollView) bindings[3],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets it be found again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class ever sets.
            mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the lock, and it schedules the pass that will clear the
        // flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and nothing is stored, so callers never see an unknown-variable
        // result.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 observed fields, so there is no case, and every change returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The pass only clears the bits, which makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
