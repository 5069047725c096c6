/*
 * Binds an affiliate card layout to its views without any data variables. The public constructor
 * has mapBindings collect four views by id, and the private one hands them to CardBinding and
 * registers itself on the root view. The dirty-flag methods only track whether a first pass is
 * still due. executeBindings writes nothing to the views, so they keep whatever the layout or
 * callers set on them.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.seldetra_belrodex.R;

public class AffiliateCardBinding extends CardBinding {
    /**
     * Maps view ids to slots in the array mapBindings fills. Slot 0 is the card root, and slots 1
     * to 3 must stay below the array size of 4 passed in the constructor.
     */
    public static final SparseIntArray VIEWS_BY_ID;
    public long dirtyFlags = -1;

    public AffiliateCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, (ViewDataBinding.IncludedLayouts) null, VIEWS_BY_ID));
    }

    private AffiliateCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialCardView) bindings[0], (AppCompatTextView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[2]);
        this.card.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_BY_ID = sparseIntArray;
        sparseIntArray.put(R.id.cardAffiliateDescription, 1);
        VIEWS_BY_ID.put(R.id.cardAffiliateLink, 2);
        VIEWS_BY_ID.put(R.id.cardAffiliateIcon, 3);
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
