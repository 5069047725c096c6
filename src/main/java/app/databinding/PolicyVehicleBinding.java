/*
 * Binds one Policy to four text views of a policy-detail layout. setPolicy stores the policy, sets
 * bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the bits and, if either is set, reads four getters and writes the results to the text
 * views. The policy is a plain variable with no observable registration. Changes made inside a
 * Policy that is already set appear only after setPolicy or invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.entities.Policy;
import com.seldetra.seldetra_belrodex.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PolicyVehicleBinding extends PolicyDetailBinding {
    // The names this class gives views its base class holds.
    private final NestedScrollView policyContainer = scrollView;
    private final AppCompatTextView nameText = productText;
    private final AppCompatTextView numberText = typeText;
    private final TextView startDateText = dateText;
    private final AppCompatTextView statusText = stateText;

    /**
     * Maps view IDs to slots 6–15; mapBindings fills slots 0–5 from the layout's binding tags, for
     * 16 slots in all.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.contentPolicyLifeFlex, 6);
        sparseIntArray.put(R.id.txtPoliceFlex, 7);
        sparseIntArray.put(R.id.policyFlexCardInsured, 8);
        sparseIntArray.put(R.id.policyConstraintContainerVehicular, 9);
        sparseIntArray.put(R.id.policyTextTitleVehicle, 10);
        sparseIntArray.put(R.id.policyImageCar, 11);
        sparseIntArray.put(R.id.policyDividerPlate, 12);
        sparseIntArray.put(R.id.policyTextNumberTitle, 13);
        sparseIntArray.put(R.id.policy_text_validity_title, 14);
        sparseIntArray.put(R.id.policy_text_manager_title, 15);
    }

    public PolicyVehicleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, VIEW_IDS));
    }

    private PolicyVehicleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 registration slots: nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0, (NestedScrollView) bindings[0], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[9], (View) bindings[12], (ConstraintLayout) bindings[8], (AppCompatImageButton) bindings[11], (ShimmerFrameLayout) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[10], (TextView) bindings[3], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[7]);
        // invalidateAll at the end of the constructor replaces this with 0x2.
        this.mDirtyFlags = -1;
        this.policyContainer.setTag(null);
        this.shimmerLayout.setTag(null);
        this.nameText.setTag(null);
        this.numberText.setTag(null);
        this.startDateText.setTag(null);
        this.statusText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Accepts only id 183, the same id setPolicy notifies; any other id returns false and stores
     * nothing.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (183 == variableId) {
            this.setPolicy((Policy) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPolicy(Policy policy) {
        this.policy = policy;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(183);
        this.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String textPolicyStatus = null;
        String policyStartDate = null;
        String policyNumber = null;
        String policyManager = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Policy policy = this.policy;
        // Mask 3 covers both a new policy (0x1) and a full rebind (0x2). With a null policy the
        // four strings stay null, so the views are cleared instead of keeping the previous
        // policy's text.
        if ((dirtyFlags & 3) != 0 && policy != null) {
            policyNumber = policy.getNumber();
            policyStartDate = policy.getDate();
            policyManager = policy.getManager();
            textPolicyStatus = policy.getYearPay();
        }
        if ((dirtyFlags & 3) != 0) {
            // The values are routed this way: nameText gets getYearPay, numberText getDate,
            // startDateText getNumber and statusText getManager.
            TextViewBindingAdapter.setText(this.nameText, textPolicyStatus);
            TextViewBindingAdapter.setText(this.numberText, policyStartDate);
            TextViewBindingAdapter.setText(this.startDateText, policyNumber);
            TextViewBindingAdapter.setText(this.statusText, policyManager);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigns 0x2 instead of ORing it in, since mask 3 lets one full pass cover a pending 0x1 as
     * well.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    /**
     * No observable is registered, so no field change triggers a rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
