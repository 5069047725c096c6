/*
 * Declares the views of a payment quota screen that a concrete binding works with: top and bottom
 * panels, a pay button, a pager, a toolbar and two amount texts. The constructor keeps seven views
 * as final fields, and the view model reaches the binding only through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.text.TextAmount;
import com.seldetra.seldetra_belrodex.ui.payment.pay.steps.PaymentQuoteViewModel;

public abstract class ActivityPaymentQuotaBinding extends ViewDataBinding {

    public static final int defaultVisibility = 0;

    public final ConstraintLayout layoutBottom;
    public final ConstraintLayout layoutTop;
    public final ProgressButton payButton;
    public final ViewPager2 pager;
    public final Toolbar toolbar;

    public final TextAmount amountFee;

    public final TextAmount amountTotal;

    /**
     * The first TextAmount becomes amountTotal and the second amountFee. The third
     * ConstraintLayout becomes layoutBottom and the second layoutTop; the first ConstraintLayout
     * and both AppCompatTextViews are not stored.
     */
    public ActivityPaymentQuotaBinding(Object obj, View view, int i11, TextAmount textAmount, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout,
            ConstraintLayout constraintLayout2, ProgressButton progressButton, ConstraintLayout constraintLayout3, TextAmount textAmount2, AppCompatTextView appCompatTextView2,
            ViewPager2 viewPager2, Toolbar toolbar2) {
        // i11 is passed to ViewDataBinding as the number of observable listener slots the concrete
        // binding will use.
        super(obj, view, i11);
        this.amountTotal = textAmount;
        this.layoutTop = constraintLayout2;
        this.layoutBottom = constraintLayout3;
        this.payButton = progressButton;
        this.amountFee = textAmount2;
        this.pager = viewPager2;
        this.toolbar = toolbar2;
    }

    /**
     * Implementations receive the PaymentQuoteViewModel here; this class keeps no view model field
     * of its own, so there is no getter.
     */
    public abstract void setViewModel(PaymentQuoteViewModel paymentQuoteViewModel);
}
