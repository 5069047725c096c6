/*
 * Binds one PaymentPolicy to a row made of three text views and an icon image. setPolicy stores
 * the policy, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the flags under the lock, builds the display strings from the
 * policy and writes them to the views only when bit 0x1 or 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.seldetra.entities.payment.PaymentPolicy;
import com.seldetra.seldetra_belrodex.R;

import app.assistance.sel.question.ViewExtensionsKt;

public class PaymentPolicyBindingImpl extends PaymentPolicyBinding
        {
    /**
     * Maps the divider view's id to slot 5 of the bindings array, so mapBindings finds that view
     * by id rather than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static  {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 5);
    }
    // views
    public final ConstraintLayout mboundView0;

    public PaymentPolicyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root layout, 1 to 4 are views found by their binding tags, and 5 is
        // the view listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private PaymentPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (View) bindings[5]
            );
        // mapBindings has already used these tags to find the views, so they are cleared here.
        this.policyDesc.setTag(null);
        this.policyName.setTag(null);
        this.policyNumber.setTag(null);
        this.icPayment.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up later from that view alone.
        root.setTag(R.id.dataBinding, this);
        // Ends construction by scheduling the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it also replaces the all-ones starting
                // value. A pending 0x1 is dropped, but 0x2 alone still passes the 0x3 mask, so
                // every view is refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 183, the policy, is accepted. Any other id returns false and stores
        // nothing.
        if (183 == variableId) {
            setPolicy((PaymentPolicy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPolicy(PaymentPolicy Policy) {
        this.mPolicy = Policy;
        synchronized(this) {
            // The lock keeps this OR from racing with executeBindings, which clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observed fields, so there is no local field to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in one locked step. A setPolicy call made while the
            // views are being written sets its bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentPolicy Policy = mPolicy;

        String policyPlateJavaLangStringTextMandatoryPrefixPolicyPlate = null;
        String policyPolicyNumberJavaLangStringTextMandatoryPrefixPolicyPolicyNumber;
        String policyUrlIcon;
        String policyProductName;

        // With a null policy, the else branch nulls three strings and the plate string keeps its
        // initial null. All three text views then get null text and the icon gets a null URL.
        if ((dirtyFlags & 0x3L) != 0 && Policy != null) {
            policyProductName = Policy.getProductName();
            // For example, a policy number of 42 gives the text "Póliza 42".
            policyPolicyNumberJavaLangStringTextMandatoryPrefixPolicyPolicyNumber = "Póliza " + Policy.getPolicyNumber();
            // the plate line stays empty when the policy has no plate
            policyPlateJavaLangStringTextMandatoryPrefixPolicyPlate = Policy.getPlate().length() > 0 ? "Placa " + Policy.getPlate() : "";
            policyUrlIcon = Policy.getUrlIcon();
        } else {
            policyPolicyNumberJavaLangStringTextMandatoryPrefixPolicyPolicyNumber = null;
            policyProductName = null;
            policyUrlIcon = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // policyDesc shows the plate line, for example "Placa ABC1", and policyName shows the
            // policy number.
            TextViewBindingAdapter.setText(this.policyDesc, policyPlateJavaLangStringTextMandatoryPrefixPolicyPlate);
            TextViewBindingAdapter.setText(this.policyName, policyPolicyNumberJavaLangStringTextMandatoryPrefixPolicyPolicyNumber);
            TextViewBindingAdapter.setText(this.policyNumber, policyProductName);
            ViewExtensionsKt.loadImageUrl(this.icPayment, policyUrlIcon);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Policy
        flag 1 (0x2L): null
    flag mapping end*/
}
