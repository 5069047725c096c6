/*
 * Holds references to the affiliate insurance screen's views and the view model bound to it. The
 * static inflate method builds the binding from the activity_affiliate_insurance layout, and the
 * constructor stores the views callers work with. getViewModel returns only what has been put into
 * mViewModel, which this class never assigns; storing it is left to a concrete subclass's
 * setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.cards.informative.BasicInformativeCard;
import com.seldetra.components.edittext.UIEditCustomLayout;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.payment.options.affiliate.insurance.AffiliateInsuranceViewModel;

public abstract class AffiliateInsuranceBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ProgressButton submitButton;
    public final AppCompatTextView contentDescription;
    public final ConstraintLayout contentErrorAffiliate;
    public final AppCompatTextView contentTitle;
    public final BasicInformativeCard cardInformative;
    public final UIEditCustomLayout inputInsurance;
    public final ProgressBar progressBarInput;
    public final Toolbar toolbar;
    protected AffiliateInsuranceViewModel mViewModel;

    static {
        // DEFAULT_VALUE is final and is given its only value, 0, here.
        DEFAULT_VALUE = 0;
    }

    /**
     * Only eight of the fourteen views become fields. contentDescription is the second text view
     * argument, contentTitle the third, and contentErrorAffiliate the first layout. The image view, second layout,
     * plain View and scroll view are not kept.
     */
    public AffiliateInsuranceBinding(Object obj, View view, int i, ProgressButton progressButton, AppCompatTextView appCompatTextView, BasicInformativeCard basicInformativeCard, AppCompatTextView appCompatTextView2, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView3, UIEditCustomLayout uIEditCustomLayout, View view2, NestedScrollView nestedScrollView, ProgressBar progressBar2, Toolbar toolbar2) {
        // The first text view argument is also not kept, along with the views the comment above
        // lists.
        super(obj, view, i);
        this.submitButton = progressButton;
        this.cardInformative = basicInformativeCard;
        this.contentDescription = appCompatTextView2;
        this.contentErrorAffiliate = constraintLayout;
        this.contentTitle = appCompatTextView3;
        this.inputInsurance = uIEditCustomLayout;
        this.progressBarInput = progressBar2;
        this.toolbar = toolbar2;
    }

    public AffiliateInsuranceViewModel getViewModel() { return mViewModel; }

    /**
     * Abstract, so a concrete binding decides how the model is stored and how the views rebind
     * from it.
     */
    public abstract void setViewModel(AffiliateInsuranceViewModel affiliateInsuranceViewModel);

    public static AffiliateInsuranceBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false gives a detached root, so the caller must attach
        // it or set it as content itself.
        return DataBindingUtil.inflate(inflater, R.layout.activity_affiliate_insurance, null, false);
    }
}
