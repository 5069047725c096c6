/*
 * Binds a photo dialog layout to ButtonRowBinding without any data variables; the layout has a
 * close button, title texts, an image and an action button. The public constructor has mapBindings
 * collect six slots by id, and the private one casts slots 1 to 5 into the base fields and keeps
 * slot 0 as root. invalidateAll, hasPendingBindings and executeBindings only set, read and clear a
 * single pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

public class DialogPhotoBinding extends ButtonRowBinding {
    public static final SparseIntArray VIEWS_BY_ID;
    public final ConstraintLayout root;
    public long dirtyFlags = -1;

    public DialogPhotoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root2) {
        this(bindingComponent, root2, ViewDataBinding.mapBindings(bindingComponent, root2, 6, (ViewDataBinding.IncludedLayouts) null, VIEWS_BY_ID));
    }

    private DialogPhotoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root2, Object[] bindings) {
        // Slots are passed in the base constructor's order, so slot 5, the dialog button, comes
        // first even though it is mapped last.
        super(bindingComponent, root2, 0, (AppCompatButton) bindings[5], (AppCompatImageButton) bindings[1], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.root = constraintLayout;
        constraintLayout.setTag((Object) null);
        // Storing this binding under R.id.dataBinding on the root lets DataBindingUtil.getBinding
        // on that view return this object.
        root2.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_BY_ID = sparseIntArray;
        sparseIntArray.put(R.id.dialogCloseButton, 1);
        VIEWS_BY_ID.put(R.id.dialogPhotoTitle, 2);
        VIEWS_BY_ID.put(R.id.dialogImage, 3);
        VIEWS_BY_ID.put(R.id.dialogTitleText, 4);
        VIEWS_BY_ID.put(R.id.dialogButton, 5);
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

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Set, not OR: dirtyFlags has only this one meaningful bit, and assigning it replaces the
        // initial -1.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
