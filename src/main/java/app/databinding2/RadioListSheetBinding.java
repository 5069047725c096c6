/*
 * Binds a radio list bottom sheet. mapBindings fills six slots from the root using the ids mapped
 * in the static block; slots 1 to 5 go by position to RadioListSheetBaseBinding, and slot 0 is
 * kept here as scrollView. dirtyFlags, guarded by the instance lock, is the only binding state:
 * invalidateAll sets it and executeBindings clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

import androidx.databinding.DataBindingComponent;
public class RadioListSheetBinding extends RadioListSheetBaseBinding {

    public long dirtyFlags = -1;
    public final NestedScrollView scrollView;

    public static final SparseIntArray VIEW_INDICES = new SparseIntArray();

    public RadioListSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_INDICES));
    }

    // Receives the views resolved once by mapBindings.
    private RadioListSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By the static table, bottom_sheet_btn_close (3) becomes closeButton,
        // bottom_sheet_group_insures (5) becomes radioGroup, and bottom_sheet_text_title (2)
        // becomes titleText. bottom_sheet_divider (4) and contentOptionRadioList (1) go to
        // arguments the base does not keep.
        super(bindingComponent, root, 0,
                (AppCompatImageButton) bindings[3],
                (View) bindings[4],
                (RadioGroup) bindings[5],
                (AppCompatTextView) bindings[2],
                (ConstraintLayout) bindings[1]);
        this.scrollView = (NestedScrollView) bindings[0];
        // scrollView is slot 0, which has no entry in VIEW_INDICES; its tag is cleared after
        // mapping.
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and requests the first rebind.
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
        RadioListSheetBinding.VIEW_INDICES.put(R.id.contentOptionRadioList, 1);
        RadioListSheetBinding.VIEW_INDICES.put(R.id.bottom_sheet_text_title, 2);
        RadioListSheetBinding.VIEW_INDICES.put(R.id.bottom_sheet_btn_close, 3);
        RadioListSheetBinding.VIEW_INDICES.put(R.id.bottom_sheet_divider, 4);
        RadioListSheetBinding.VIEW_INDICES.put(R.id.bottom_sheet_group_insures, 5);
    }

}
