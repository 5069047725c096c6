/*
 * Binds a layout that declares no data variables. The constructor gathers the root and eleven
 * id-registered child views into one array, passes the child views to the parent binding and marks
 * the binding dirty. Because nothing is bound, a binding pass only clears the dirty flags, which
 * are the only state this class keeps.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.components.DichotomousQuestion;
import com.seldetra.seldetra_belrodex.components.ExpansionPanelWithImage;

public class AmiContentBinding extends DichotomousQuestionScreenBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 holds the root,
     * so these ids fill slots 1 through 11 of the 12.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.contentScroller, 1);
        sViewsWithIds.put(R.id.amiContentProgress, 2);
        sViewsWithIds.put(R.id.amiProgress, 3);
        sViewsWithIds.put(R.id.inspectionSteps, 4);
        sViewsWithIds.put(R.id.viewDivider, 5);
        sViewsWithIds.put(R.id.textViewTitle, 6);
        sViewsWithIds.put(R.id.cardQuestionInformation, 7);
        sViewsWithIds.put(R.id.protectSeparator, 8);
        sViewsWithIds.put(R.id.textViewQuestion, 9);
        sViewsWithIds.put(R.id.question, 10);
        sViewsWithIds.put(R.id.buttonContinue, 11);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Only bit 0x1, meaning full invalidation, is ever used. The constructor replaces this
     * starting value through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public AmiContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 must be one more than the highest slot in sViewsWithIds (11), or the array is too
        // short for the casts in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private AmiContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {

        // The 0 is the number of observable listener slots; this binding registers none.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2]
                , (ProgressBar) bindings[3]
                , (Button) bindings[11]
                , (ExpansionPanelWithImage) bindings[7]
                , (NestedScrollView) bindings[1]
                , (TextView) bindings[4]
                , (View) bindings[8]
                , (DichotomousQuestion) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (View) bindings[5]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing the binding on the root under R.id.dataBinding lets the library find this
        // instance again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is the same lock that executeBindings and hasPendingBindings take, so setting and
        // clearing the flag cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a binding pass for later; it does not bind at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed. After executeBindings resets the flags, this
            // returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flags is all that marks the invalidation
            // as handled.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
