/*
 * Connects the chat view hierarchy to the view fields of WebContentBinding without binding any
 * expression to them. The constructor collects the views by id through mapBindings, registers
 * itself on the root and marks one dirty bit. executeBindings only clears that bit, so after the
 * first pass hasPendingBindings reports false until invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

public class ChatBotBinding extends WebContentBinding {

    /**
     * Each id is the key for its slot in the 4-slot array built below. Ids fill slots 1 to 3, and
     * slot 0 is not keyed by id.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ctlContentClose, 1);
        VIEW_IDS.put(R.id.imgCloseRenroVia, 2);
        VIEW_IDS.put(R.id.viewChat, 3);
    }

    // dirty bits, see the flag mapping below
    public long mDirtyFlags = -1L;

    public ChatBotBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private ChatBotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[2]
                , (WebView) bindings[3]
        );
        this.background.setTag(null);
        // Stores this binding under R.id.dataBinding on the root, so a lookup that starts from the
        // view can return it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // 0x1 is the only bit here, and setting it keeps hasPendingBindings true until
                    // executeBindings clears it.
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
    public boolean setVariable(int variableId, Object variable) {
                // Reports every variable id as accepted but keeps no value.
                return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId,@Nullable Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        // The lock guards mDirtyFlags against an invalidateAll on another thread. Clearing the
        // flag is the whole binding pass, because no view here takes a bound value.
        synchronized(this) {
                    mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
