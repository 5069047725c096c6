/*
 * Holds view references for a bottom-sheet layout that has no bound variables or observables. Its
 * binding cycle tracks only one bit for a full invalidation and pushes no values into views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.edittext.UIEditCustomLayout;
import com.seldetra.seldetra_belrodex.R;

public class PhoneDialogBinding extends BottomSheetUpdateCellphoneBinding {


    /**
     * Maps seven view ids to slots 1 to 7. Slot 0 holds the layout whose tag the constructor
     * clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tvDialogTitle, 1);
        sViewsWithIds.put(R.id.ivCloseDialog, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.viewLineDecoratePlate, 4);
        sViewsWithIds.put(R.id.tvDialogSubtitle, 5);
        sViewsWithIds.put(R.id.etPhone, 6);
        sViewsWithIds.put(R.id.btnContinue, 7);
    }

    public PhoneDialogBinding(androidx.databinding.DataBindingComponent dataBingComponent2, View view) {
        this(dataBingComponent2, view, ViewDataBinding.mapBindings(dataBingComponent2, view, 8, null, sViewsWithIds));
    }

    private PhoneDialogBinding(androidx.databinding.DataBindingComponent dataBingComponent2, View view, Object[] bindings) {
        // The 0 declares no observable slots, which is why onFieldChange has nothing to handle.
        super(dataBingComponent2, view, 0,
                (ProgressButton) bindings[7],
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[3],
                (UIEditCustomLayout) bindings[6],
                (ImageView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[1],
                (ImageView) bindings[4]);

        this.constraintSuccess.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply, so a pass only clears the flags, and hasPendingBindings
        // reports false afterwards.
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
            // 0x1 marks a pending pass. The requested rebind then runs executeBindings, which
            // resets the flags to 0.
            this.dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables, no local field id can arrive, so every change is
        // reported as unhandled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }


}
