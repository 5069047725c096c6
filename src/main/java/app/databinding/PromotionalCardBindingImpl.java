/*
 * The single variable, set through setPromoItem or setVariable with id 236, marks bit 1, and
 * invalidateAll marks bit 2. executeBindings writes all four view values together whenever either
 * bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import eldelix.EldeLix;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.components.cards.promotional.PromotionalCard;
import com.seldetra.seldetra_belrodex.R;

/**
 * Binds a promotional card's root, card, shimmer and title to one EldeLix.
 */
public class PromotionalCardBindingImpl extends PromotionalCardBinding {
    /**
     * Ids of untagged views and their slots in the mapped array: the more-products text goes in
     * slot 4 and the shimmer title in slot 5.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 2.
     */
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.textViewMoreProducts, 4);
        viewIds.put(R.id.shimmerTitle, 5);
    }

    public PromotionalCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots in total: 0 to 3 come from binding tags and 4 and 5 from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private PromotionalCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (PromotionalCard) bindings[2], (ShimmerFrameLayout) bindings[3], (View) bindings[5], (AppCompatTextView) bindings[1], (TextView) bindings[4]);
        this.rootLayout.setTag((Object) null);
        this.promotionalCard.setTag((Object) null);
        this.shimmerLayout.setTag((Object) null);
        this.titleText.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots are declared, so a change inside the same EldeLix shows only after
        // setPromoItem is called again or the binding is invalidated.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 236 returns false, telling the caller this layout has no such
        // variable.
        if (236 != variableId) {
            return false;
        }
        setPromoItem((EldeLix) variable);
        return true;
    }

    @Override
    public void setPromoItem(EldeLix PromoItem) {
        this.promoItem = PromoItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        int promoItemTitleVisibilityBannerVisibility;
        int promoItemTitleVisibilityLoaderVisibility;
        int promoItemVisibility;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EldeLix promotionalCardBindingPromoItem = this.promoItem;
        String promoItemTitleHeaderTitle = null;
        // Mask 3 covers both the item bit and the full-refresh bit. With a null item every
        // visibility falls back to 0 (View.VISIBLE) and the title to null, so the root, card and
        // shimmer all show with an empty title.
        if ((dirtyFlags2 & 3) == 0 || promotionalCardBindingPromoItem == null) {
            promoItemTitleVisibilityBannerVisibility = 0;
            promoItemTitleVisibilityLoaderVisibility = 0;
            promoItemVisibility = 0;
        } else {
            promoItemVisibility = promotionalCardBindingPromoItem.getVisibility();
            promoItemTitleHeaderTitle = promotionalCardBindingPromoItem.getHeaderTitle();
            promoItemTitleVisibilityBannerVisibility = promotionalCardBindingPromoItem.getVisibilityBanner();
            promoItemTitleVisibilityLoaderVisibility = promotionalCardBindingPromoItem.getVisibilityLoader();
        }
        if ((dirtyFlags2 & 3) != 0) {
            // The four views are written together, so any item change rewrites all three
            // visibilities and the title.
            this.rootLayout.setVisibility(promoItemVisibility);
            this.promotionalCard.setVisibility(promoItemTitleVisibilityBannerVisibility);
            this.shimmerLayout.setVisibility(promoItemTitleVisibilityLoaderVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, promoItemTitleHeaderTitle);
        }
    }
}
