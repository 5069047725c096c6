/*
 * Abstract data-binding class for the activity_affiliate_debit layout. It holds an
 * AffiliateDebitViewModel, a button, two image views and three ValueBinding children. The static
 * inflate builds an instance through DataBindingUtil. setViewModel is abstract, so a subclass
 * decides how the model is stored and used.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.payment.options.affiliate.AffiliateDebitViewModel;

public abstract class AffiliateDebitBinding extends ViewDataBinding {

    /**
     * Returned by getViewModel and null until something assigns it.
     */
    protected AffiliateDebitViewModel mViewModel;

    public AffiliateDebitViewModel getViewModel() { return mViewModel; }

    public AffiliateDebitBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppCompatButton actionButton, MaterialCardView actionButton2, ValueBinding actionButton3, ImageView actionButton4,
                                    AppCompatImageView emailText, AppCompatImageView iconView, AppCompatTextView iconView2, ValueBinding iconView3,
                                    ValueBinding iconView4, AppCompatTextView iconView5) {
        // Each field takes the argument assigned to it below, not the argument with the matching
        // name. For example, iconImage comes from actionButton4, and the ValueBinding fields come
        // from actionButton3, iconView3 and iconView4.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.includedOne = actionButton3;
        this.iconImage = actionButton4;
        this.iconView = iconView;
        this.includedTwo = iconView3;
        this.includedThree = iconView4;
    }

    public final AppCompatButton actionButton;
    public final ValueBinding includedOne;
    public final AppCompatImageView iconView;
    public final ValueBinding includedThree;
    public final ImageView iconImage;
    public final ValueBinding includedTwo;
    public static final int DEFAULT_INDEX = 0;
    public abstract void setViewModel(AffiliateDebitViewModel viewModel);

    public static AffiliateDebitBinding inflate(LayoutInflater inflater) {
        // The parent is null and attachToParent is false, so the returned root is detached and the
        // caller must add it to a view hierarchy.
        return DataBindingUtil.inflate(inflater, R.layout.activity_affiliate_debit, null, false);
    }
}
