/*
 * Binds an affiliate-card confirmation screen: title and label text views, an input layout, a
 * progress button and a toolbar, plus a view model field. The static inflate builds an instance
 * from a layout resource detached from any parent, so the caller must attach its root view itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.edittext.UIEditCustomLayout;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.payment.options.confirm.ConfirmAffiliateCardViewModel;

public abstract class ConfirmAffiliateCardBinding extends ViewDataBinding {
    /**
     * Assigned in a static initializer rather than at declaration, so it is not a compile-time
     * constant and its value of 0 is read at run time.
     */
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public final AppCompatTextView confirmLabelTitle;

    public final ProgressButton confirmButton;

    public final AppCompatTextView labelCardNumber;

    public final AppCompatTextView labelProduct;

    public final UIEditCustomLayout inputLayout;
    /**
     * Unlike the widget fields this is not final and the constructor does not set it, so it starts
     * as null.
     */
    public ConfirmAffiliateCardViewModel mViewModel;

    public final AppCompatTextView labelPolicy;

    public final Toolbar toolbar;

    /**
     * Argument order decides which widget each field gets. For example, confirmLabelTitle is the
     * fourth text view, not the first, and labelPolicy is the seventh.
     */
    public ConfirmAffiliateCardBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, MaterialCardView materialCardView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, UIEditCustomLayout uIEditCustomLayout, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, LinearLayout linearLayout, AppCompatTextView appCompatTextView9, ProgressButton progressButton, NestedScrollView nestedScrollView, Toolbar toolbar) {
        super(obj, view, i);
        this.confirmLabelTitle = appCompatTextView4;
        this.inputLayout = uIEditCustomLayout;
        this.labelCardNumber = appCompatTextView6;
        this.labelPolicy = appCompatTextView7;
        this.labelProduct = appCompatTextView8;
        this.confirmButton = progressButton;
        this.toolbar = toolbar;
    }

    /**
     * Passes a null parent and false for attach, so the returned binding's root is not added to
     * any view and gets no layout parameters from a container.
     */
    public static ConfirmAffiliateCardBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_confirm_affiliate_card, null, false);
    }
}
