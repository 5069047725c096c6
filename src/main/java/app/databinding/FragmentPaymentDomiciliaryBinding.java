/*
 * Declares the view handles and two variables for the domiciliary payment fragment's binding, as
 * an abstract base. A subclass supplies the inflated views and implements setSelectedPlan and
 * setViewModel. The constructor receives twenty-four view and binding arguments but keeps only ten
 * of them as fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.seldetra_belrodex.ui.insurance.payment.PaymentViewModel;
import app.payment.adapter.PaymentDetailAdapter;
import app.payment.adapter.PaymentManagementAdapter;

public abstract class FragmentPaymentDomiciliaryBinding extends ViewDataBinding {

    public final RecyclerView benefitsList;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView footerText;

    public final ConstraintLayout headerLayout;

    public final AppCompatImageView iconImage;

    public final RecyclerView itemsList;

    public final ConstraintLayout rootLayout;

    public final ShimmerFrameLayout shimmerLayout;

    public final AppCompatTextView subtitleText;

    /**
     * An included layout's binding, not a View; its views are reached through its own fields.
     */
    public final ShimmerCardBinding toolbarInclude;
    /**
     * Protected so the subclass setter can assign it. getSelectedPlan returns it as is, which is
     * null until it has been set.
     */
    protected PaymentDetailAdapter mSelectedPlan;
    public PaymentDetailAdapter getSelectedPlan() { return mSelectedPlan; }
    protected PaymentViewModel mViewModel;
    public PaymentViewModel getViewModel() { return mViewModel; }
    /**
     * Public and without a setter, unlike the two variables above.
     */
    public PaymentManagementAdapter methodItem;

    public abstract void setSelectedPlan(PaymentDetailAdapter paymentDetailAdapter);

    public abstract void setViewModel(PaymentViewModel paymentViewModel);

    /**
     * Arguments are positional. The first, second and fourth ConstraintLayouts become rootLayout,
     * headerLayout and contentLayout. The first and second RecyclerViews become itemsList and
     * benefitsList. The sixth and eighth AppCompatTextViews become subtitleText and footerText.
     * The remaining arguments are not stored.
     */
    public FragmentPaymentDomiciliaryBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, ShimmerCardBinding shimmerCardBinding, AppCompatImageView appCompatImageView, ProgressButton progressButton, AppCompatImageView appCompatImageView2, RecyclerView recyclerView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, View view2, RecyclerView recyclerView2, ShimmerFrameLayout shimmerFrameLayout, View view3, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, ProgressButton progressButton2, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.headerLayout = constraintLayout2;
        this.contentLayout = constraintLayout4;
        this.toolbarInclude = shimmerCardBinding;
        this.iconImage = appCompatImageView;
        this.itemsList = recyclerView;
        this.benefitsList = recyclerView2;
        this.shimmerLayout = shimmerFrameLayout;
        this.subtitleText = appCompatTextView6;
        this.footerText = appCompatTextView8;
    }
}
