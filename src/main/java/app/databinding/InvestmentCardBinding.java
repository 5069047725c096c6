/*
 * Concrete binding for an investment card: it maps the inflated views into slots, passes the
 * badge, divider and text views to BadgesBinding, and keeps a dirty flag that the data binding
 * runtime checks before rebinding. It has no variables, so executeBindings only clears the flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.components.views.badges.BadgesView;
import com.seldetra.seldetra_belrodex.R;


public class InvestmentCardBinding extends BadgesBinding {
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is left for the card
     * root, so R.id.bgvRate lands in bindings[4] and is passed first to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.txtTitleBriefcase, 1);
        sViewsWithIds.put(R.id.txtTitleInvestment, 2);
        sViewsWithIds.put(R.id.txtSubTitleInvestment, 3);
        sViewsWithIds.put(R.id.bgvRate, 4);
        sViewsWithIds.put(R.id.bgvRecommended, 5);
        sViewsWithIds.put(R.id.dividerLine, 6);
        sViewsWithIds.put(R.id.textView26, 7);
    }

    public long mDirtyFlags;
    public final MaterialCardView cardRoot;

    public InvestmentCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, InvestmentCardBinding.sViewsWithIds));
    }

    private InvestmentCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (BadgesView) bindings[4], (BadgesView) bindings[5], (View) bindings[6], (TextView) bindings[7], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        // Starts with every bit set, then invalidateAll sets it to 1 and requests a rebind, so the
        // fields must be assigned before that call.
        this.mDirtyFlags = -1L;
        this.cardRoot = (MaterialCardView) bindings[0];
        this.cardRoot.setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be looked up
        // from that view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing anything, since the card declares
        // no variables.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
