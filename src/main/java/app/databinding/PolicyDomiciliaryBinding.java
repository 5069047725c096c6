/*
 * Fills a policy detail layout from two variables, a Boolean expanded state and a Policy. The
 * expanded state picks the back button's icon and shows or hides four views. The policy supplies
 * seven texts plus the see-more card's title, subtitle and visibility. Setters record bit 0x1 or
 * 0x2 in mDirtyFlags and request a rebind, and executeBindings reads and clears the bits,
 * recomputing a group only when its bit or the invalidate-all bit 0x8 is set. No observables are
 * registered, so changes inside a Policy object show only after setPolicy or invalidateAll runs
 * again.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.Policy;
import com.seldetra.entities.insurancedomi.BannerData;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PolicyDomiciliaryBinding extends FragmentPolicyDomiBinding  {

    /**
     * Slots 13–23 are listed here by view id. Slots 0–12, whose tags the constructor clears, are
     * not in this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.contentPolicyLifeFlex, 13);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.txtPoliceDomiciliary, 14);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.policyDomiciliaryCardInsured, 15);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.policyConstraintContainerDomiciliary, 16);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.policyTextTitleVehicle, 17);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.policyDividerPlate, 18);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.policyTextNumberTitle, 19);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.policyTextValidityTitle, 20);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.policyTextManagerTitle, 21);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.policyTitleTextInsured, 22);
        sViewsWithIds.put(com.seldetra.seldetra_belrodex.R.id.policy_documents, 23);
    }

    public PolicyDomiciliaryBinding(DataBindingComponent bindingComponent, View root) {
        // 24 slots, one past the highest index 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private PolicyDomiciliaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.seldetra.components.cards.selector.UICardSeeMore) bindings[11]
            );
        // The views not listed in sViewsWithIds have their tags cleared once mapped.
        this.scrollView.setTag(null);
        this.backButton.setTag(null);
        this.loadingShimmer.setTag(null);
        this.nameText.setTag(null);
        this.planText.setTag(null);
        this.priceText.setTag(null);
        this.dateTitleText.setTag(null);
        this.statusTitleText.setTag(null);
        this.benefitsTitleText.setTag(null);
        this.noteText.setTag(null);
        this.footerText.setTag(null);
        this.secondaryButton.setTag(null);
        this.seeMoreCard.setTag(null);
        root.setTag(com.seldetra.seldetra_belrodex.R.id.dataBinding, this);
        // Sets 0x8, which both the 0x9 and 0xa masks contain, so the first pass fills the icon,
        // the visibilities and all policy texts.
        invalidateAll();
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
        boolean variableSet = true;
    if (120 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else if (183 == variableId) {
            setPolicy((com.seldetra.entities.Policy) variable);
        }
        else if (184 == variableId) {
            // accepted, but not bound in this layout
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpanded(java.lang.Boolean Expanded) {
        // Bit 0x1 reruns only the icon and visibility group.
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        requestRebind();
    }
    @Override
    public void setPolicy(com.seldetra.entities.Policy Policy) {
        // Bit 0x2 reruns only the text and see-more group.
        this.mPolicy = Policy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(183);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under one lock means a setter that runs mid-pass leaves its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isExpanded = mExpanded;
        Policy policy = mPolicy;
        // 0x9 = 0x1 (setExpanded) | 0x8 (invalidateAll).
        long expandedDirtyFlags = dirtyFlags & 0x9L;
        Drawable backIcon;
        int expandedVisibility;
        if (expandedDirtyFlags != 0) {
            // A null Boolean unboxes to false here, so an unset expanded state gets the collapsed
            // look.
            boolean isExpandedValue = ViewDataBinding.safeUnbox(isExpanded);
            if (expandedDirtyFlags != 0) {
                if (isExpandedValue) {
                    dirtyFlags |= 0x20L | 0x80L;
                }
                else {
                    dirtyFlags |= 0x10L | 0x40L;
                }
            }
            // Expanded true gives ui_kit_ic_domiciliario_001 and VISIBLE; false or null gives
            // ui_kit_vector_health and GONE.
            backIcon = AppCompatResources.getDrawable(backButton.getContext(), isExpandedValue ? com.seldetra.seldetra_belrodex.R.drawable.ui_kit_ic_domiciliario_001 : com.seldetra.seldetra_belrodex.R.drawable.ui_kit_vector_health);
            expandedVisibility = isExpandedValue ? View.VISIBLE : View.GONE;
        }
        else {
            // Placeholders only: the write block below uses the same 0x9 mask, so it is skipped
            // whenever this branch runs.
            expandedVisibility = 0;
            backIcon = null;
        }
        // 0xa = 0x2 (setPolicy) | 0x8 (invalidateAll).
        long policyDirtyFlags = dirtyFlags & 0xaL;
        String productName;
        String policyNumber;
        String pmFrequencyValue;
        String policyType;
        String bannerTitle;
        int bannerVisibility;
        String insuredListNames;
        String bannerDescription;
        String address;
        String status;
        if (policyDirtyFlags != 0) {
            BannerData banner;
            boolean bannerVisible;
            if (policy != null) {
                // Local names do not follow the getters here: productName holds getDate(),
                // policyType getIntermidiary(), status getManagerName() and pmFrequencyValue
                // getYearPay().
                productName = policy.getDate();
                policyType = policy.getIntermidiary();
                insuredListNames = policy.joinInsuredNames();
                status = policy.getManagerName();
                policyNumber = policy.getNumber();
                banner = policy.getBanner();
                bannerVisible = policy.getActive();
                address = policy.getAddress();
                pmFrequencyValue = policy.getYearPay();
            }
            else {
                // A null policy sets every text to null and hides the see-more card.
                bannerVisible = false;
                address = null;
                pmFrequencyValue = null;
                productName = null;
                policyType = null;
                status = null;
                policyNumber = null;
                banner = null;
                insuredListNames = null;
            }
            if (policyDirtyFlags != 0) {
                dirtyFlags |= bannerVisible ? 0x200L : 0x100L;
            }
            // A policy without a banner still shows the card when getActive() is true, only with a
            // null title and subtitle.
            if (banner != null) {
                bannerTitle = banner.getTitle();
                bannerDescription = banner.getDescription();
            }
            else {
                bannerTitle = null;
                bannerDescription = null;
            }
            // getActive() alone decides the card: true gives VISIBLE, false gives GONE.
            bannerVisibility = bannerVisible ? View.VISIBLE : View.GONE;
        }
        else {
            insuredListNames = null;
            status = null;
            pmFrequencyValue = null;
            productName = null;
            bannerVisibility = 0;
            address = null;
            policyNumber = null;
            policyType = null;
            bannerDescription = null;
            bannerTitle = null;
        }
        // Tests the same 0x9 mask as expandedDirtyFlags, so backIcon and expandedVisibility are
        // always computed before being written here.
        if ((dirtyFlags & 0x9L) != 0) {
            this.backButton.setImageDrawable(backIcon);
            // nameText and priceText keep the text set by the policy group while they are hidden.
            this.nameText.setVisibility(expandedVisibility);
            this.priceText.setVisibility(expandedVisibility);
            this.footerText.setVisibility(expandedVisibility);
            this.secondaryButton.setVisibility(expandedVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Address goes to nameText, joined insured names to planText, number to priceText,
            // year pay to dateTitleText, date to statusTitleText, manager name to
            // benefitsTitleText and intermediary to noteText.
            TextViewBindingAdapter.setText(this.nameText, address);
            TextViewBindingAdapter.setText(this.planText, insuredListNames);
            TextViewBindingAdapter.setText(this.priceText, policyNumber);
            TextViewBindingAdapter.setText(this.dateTitleText, pmFrequencyValue);
            TextViewBindingAdapter.setText(this.statusTitleText, productName);
            TextViewBindingAdapter.setText(this.benefitsTitleText, status);
            TextViewBindingAdapter.setText(this.noteText, policyType);
            this.seeMoreCard.setVisibility(bannerVisibility);
            this.seeMoreCard.setUiTextSubTitleSeeMore(bannerDescription);
            this.seeMoreCard.setUiTextTitleSeeMore(bannerTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8, which sits in both 0x9 and 0xa, so the next pass redoes both groups.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables were registered (0 slots), so there is never a field change to record.
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
