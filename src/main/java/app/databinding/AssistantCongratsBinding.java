/*
 * Binds a congratulations layout in which no view takes a value from a variable. Its eight views
 * are mapped and handed to the parent. An AssistantViewModel is accepted under id 33 but never
 * stored. The single dirty bit set by invalidateAll therefore only marks a pending pass, which
 * executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.assistance.main.AssistantViewModel;

import androidx.databinding.DataBindingComponent;
public class AssistantCongratsBinding extends ButtonTextBinding {
    /**
     * Every non-root view is listed here, at slots 1 to 7, because none carries a binding
     * expression; the root takes slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.view, 1);
        sViewsWithIds.put(R.id.constraintLayout5, 2);
        sViewsWithIds.put(R.id.title_congrats, 3);
        sViewsWithIds.put(R.id.description_congrats, 4);
        sViewsWithIds.put(R.id.home_img_hospital, 5);
        sViewsWithIds.put(R.id.home_ic_logo, 6);
        sViewsWithIds.put(R.id.congratulationGoToMyAccount, 7);
    }

    public AssistantCongratsBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root plus the seven listed views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private AssistantCongratsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[7], (ConstraintLayout) bindings[2], (TextView) bindings[4], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[5], (TextView) bindings[3], (View) bindings[1]);
        // invalidateAll replaces this with 2, the only bit this class ever sets.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 33 returns false, and a non-null value that is not an
        // AssistantViewModel throws ClassCastException at the cast below.
        if (33 != variableId) {
            return false;
        }
        // The variable is only type-checked; nothing in this layout binds to it.
        AssistantViewModel assistantViewModel = (AssistantViewModel) variable;
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes a count of 0), so no field
        // change reaches this method.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the bits is the whole pass: hasPendingBindings turns false without any view
            // being changed.
            this.mDirtyFlags = 0;
        }
    }
}
