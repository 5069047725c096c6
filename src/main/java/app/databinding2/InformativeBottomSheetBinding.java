/*
 * Binds an informative bottom sheet. The static block maps eight view ids to slots 1 to 8,
 * mapBindings fills nine slots from the root, and the private constructor passes the slots by
 * position to DetailBaseBinding. Pending work is tracked only in dirtyFlags, under the instance
 * lock: invalidateAll sets it and asks for a rebind, and executeBindings clears it. No variables
 * are bound, so setVariable and onFieldChange change nothing.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.seldetra_belrodex.R;

import androidx.databinding.DataBindingComponent;
public class InformativeBottomSheetBinding extends DetailBaseBinding {

    public long dirtyFlags = -1;

    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();

    public InformativeBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_INDICES));
    }

    // Receives the views resolved once by mapBindings.
    private InformativeBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow argument order. For example, btnInformative (slot 8) is the
        // first argument, as a ProgressButton, and uiViewLineDecorate (slot 4) is the last, as a
        // plain View. A cast throws ClassCastException if the laid-out view has another type.
        super(bindingComponent, root, 0,
                (ProgressButton) bindings[8],
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[5],
                (ScrollView) bindings[3],
                (ImageView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (View) bindings[4]);
        this.contentLayout.setTag(null);
        // Stores this binding on the root under the dataBinding tag, so it can be retrieved from
        // the view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    static {
        // uiTextTitleContent takes slot 1 and reaches DetailBaseBinding as the first TextView
        // argument.
        InformativeBottomSheetBinding.VIEW_INDICES.put(R.id.uiTextTitleContent, 1);
        InformativeBottomSheetBinding.VIEW_INDICES.put(R.id.uiKitCloseInformative, 2);
        InformativeBottomSheetBinding.VIEW_INDICES.put(R.id.scrollView2, 3);
        InformativeBottomSheetBinding.VIEW_INDICES.put(R.id.uiViewLineDecorate, 4);
        InformativeBottomSheetBinding.VIEW_INDICES.put(R.id.contentInformation, 5);
        InformativeBottomSheetBinding.VIEW_INDICES.put(R.id.uiTextTitle, 6);
        InformativeBottomSheetBinding.VIEW_INDICES.put(R.id.uiTextSubTitle, 7);
        InformativeBottomSheetBinding.VIEW_INDICES.put(R.id.btnInformative, 8);
    }

}
