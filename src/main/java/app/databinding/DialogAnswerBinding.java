/*
 * Connects the views of the answer dialog to the fields of BottomSheetAssistanceAnswerBinding and
 * keeps its own layoutRoot reference. The constructor gathers ten views by id with mapBindings and
 * passes slots 1 to 9 to super in the order super expects, which is not slot order. It then tags
 * the root with this binding and requests a first rebind. No view takes a bound value, so the
 * single dirty bit set by invalidateAll is only ever cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.seldetra_belrodex.R;

public class DialogAnswerBinding extends BottomSheetAssistanceAnswerBinding {

    /**
     * Each id is the key for its slot in the 10-slot array built below. Slot 0 is not keyed by id
     * and becomes layoutRoot.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.dialog_close, 1);
        VIEW_IDS.put(R.id.dialog_text_title, 2);
        VIEW_IDS.put(R.id.titleDivider, 3);
        VIEW_IDS.put(R.id.dialog_text_subtitle, 4);
        VIEW_IDS.put(R.id.dialog_answer_list, 5);
        VIEW_IDS.put(R.id.dialog_info_card, 6);
        VIEW_IDS.put(R.id.dialog_info_image, 7);
        VIEW_IDS.put(R.id.dialogDescriptionInfo, 8);
        VIEW_IDS.put(R.id.dialog_btn_accept, 9);
    }

    // dirty bits, see the flag mapping below
    public long mDirtyFlags = -1L;
    public final ConstraintLayout layoutRoot;

    public DialogAnswerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private DialogAnswerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed local fields. Each cast must match the view type at
        // that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[5]
                , (ProgressButton) bindings[9]
                , (AppCompatImageButton) bindings[1]
                , (AppCompatTextView) bindings[8]
                , (ConstraintLayout) bindings[6]
                , (AppCompatImageView) bindings[7]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (View) bindings[3]
        );
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        // Lets a later lookup from the root view return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Assigns rather than ORs, since 0x1 is the only bit this binding uses.
                    mDirtyFlags = 0x1L;
        }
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
    public boolean setVariable(int variableId, Object variable)  {
                // Reports any variable id as set while storing nothing.
                return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId,@Nullable Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // Resets the flag under the same lock invalidateAll uses; this is the only work a binding
        // pass does here.
        synchronized(this) {
                    mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
