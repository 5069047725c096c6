/*
 * Binds a layout whose root is a NestedScrollView, with no data variables, exposing sixteen views
 * through ButtonRadioBinding. The constructor resolves seventeen slots through mapBindings, keeps
 * slot 0 as the root and passes slots 1 to 16 in the order the base constructor takes them, which
 * is not slot order. The single dirtyFlags bit 0x1 marks a pending refresh: invalidateAll sets it
 * under the lock and calls requestRebind, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

@SuppressWarnings("all")
public class SoatInspectionBinding extends ButtonRadioBinding {

    public static final SparseIntArray viewIds;
    public final NestedScrollView mboundView0;
    public long dirtyFlags;

    public SoatInspectionBinding(DataBindingComponent bindingComponent, View root) {
        // 17 covers slot 0 for the root and slots 1 to 16 from viewIds; adding a view needs both a
        // larger count and a viewIds entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIds));
    }

    private SoatInspectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its slot; for example slot 6, buttonGoToSummary,
        // is cast to Button and passed third, and a mismatch throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1]
                , (ProgressBar) bindings[2]
                , (Button) bindings[6]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[3]
                , (RadioButton) bindings[9]
                , (RadioButton) bindings[10]
                , (RadioButton) bindings[13]
                , (RadioButton) bindings[14]
                , (RadioGroup) bindings[8]
                , (RadioGroup) bindings[12]
                , (AppCompatCheckBox) bindings[15]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[16]
                , (TextView) bindings[5]
        );
        this.dirtyFlags = -1L;
        this.mboundView0 = ((NestedScrollView) bindings[0]);
        // The root's tag is cleared once it is stored; the binding itself is then attached to root
        // under R.id.dataBinding.
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    static {
        // Each id maps to the array slot read in the private constructor, so changing a number
        // here means changing the matching cast there.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.amiContentProgress, 1);
        viewIds.put(R.id.amiProgress, 2);
        viewIds.put(R.id.inspectionSteps, 3);
        viewIds.put(R.id.headerLinearLayout, 4);
        viewIds.put(R.id.textViewSelectedPlan, 5);
        viewIds.put(R.id.buttonGoToSummary, 6);
        viewIds.put(R.id.textView65, 7);
        viewIds.put(R.id.radioGroup2, 8);
        viewIds.put(R.id.radioButton2, 9);
        viewIds.put(R.id.radioButton3, 10);
        viewIds.put(R.id.textView67, 11);
        viewIds.put(R.id.radioGroup3, 12);
        viewIds.put(R.id.radioButton4, 13);
        viewIds.put(R.id.radioButton5, 14);
        viewIds.put(R.id.soatRenewalCheckAcceptTerms, 15);
        viewIds.put(R.id.textView69, 16);
    }
}
