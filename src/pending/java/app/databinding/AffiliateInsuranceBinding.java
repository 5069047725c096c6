package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.cards.informative.BasicInformativeCard;
import com.seldetra.components.edittext.UIEditCustomLayout;
import com.seldetra.seldetra_belrodex.ui.payment.options.affiliate.insurance.AffiliateInsuranceViewModel;

/**
 * Abstract base that exposes the views of the affiliate insurance screen. The subclass provides
 * setViewModel.
 */
public abstract class AffiliateInsuranceBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ProgressButton submitButton;
    public final AppCompatTextView titleText;
    public final ConstraintLayout container;
    public final AppCompatTextView descriptionText;
    public final BasicInformativeCard infoCard;
    public final UIEditCustomLayout editLayout;
    public final ProgressBar progressBar;
    public final Toolbar toolbar;
    /**
     * Not set by the constructor, so it is null until assigned.
     */
    public AffiliateInsuranceViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Only eight of the fourteen views become fields. titleText is the second text view argument,
     * descriptionText the third, and container the first layout. The image view, second layout,
     * plain View and scroll view are not kept.
     */
    public AffiliateInsuranceBinding(Object obj, View view, int i, ProgressButton progressButton, AppCompatTextView appCompatTextView, BasicInformativeCard basicInformativeCard, AppCompatTextView appCompatTextView2, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView3, UIEditCustomLayout uIEditCustomLayout, View view2, NestedScrollView nestedScrollView, ProgressBar progressBar2, Toolbar toolbar2) {
        super(obj, view, i);
        this.submitButton = progressButton;
        this.infoCard = basicInformativeCard;
        this.titleText = appCompatTextView2;
        this.container = constraintLayout;
        this.descriptionText = appCompatTextView3;
        this.editLayout = uIEditCustomLayout;
        this.progressBar = progressBar2;
        this.toolbar = toolbar2;
    }

    public abstract void setViewModel(AffiliateInsuranceViewModel affiliateInsuranceViewModel);
}
