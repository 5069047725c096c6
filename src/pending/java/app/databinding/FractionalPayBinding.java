package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.seldetra_belrodex.ui.vellerex.plans.fractional.FractionalPayViewModel;

public abstract class FractionalPayBinding extends ViewDataBinding {

    public final TextInputEditText amountInput;

    public final TextInputLayout amountLayout;

    public final AppCompatButton continueButton;

    public final TextView dueText;

    public final TextView feeText;

    public final ConstraintLayout paymentLayout;

    public final ProgressBar secondProgress;

    public final TextView subtitleText;

    public final TextView titleText;

    public final TextView txtSummaryCoverage;
    /**
     * Public and non-final; assigning it directly skips setViewModel.
     */
    public FractionalPayViewModel mViewModel;

    /**
     * progressBar takes the first ProgressBar argument and secondProgress takes the second, so
     * swapping them at the call site swaps the two fields.
     */
    public final ProgressBar progressBar;

    public final ShimmerFrameLayout shimmerLayout;

    public final TextView interestText;

    public abstract void setViewModel(FractionalPayViewModel fractionalPayViewModel);

    /**
     * Of five ConstraintLayouts, only the fourth is kept, as paymentLayout. Text fields follow
     * argument position: titleText is textView, interestText textView4, subtitleText textView5,
     * feeText textView6, totalText textView7 and dueText textView12.
     */
    public FractionalPayBinding(Object obj, View view, int i, AppCompatButton appCompatButton, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, NestedScrollView nestedScrollView, ProgressBar progressBar, ProgressBar progressBar2, ShimmerFrameLayout shimmerFrameLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextInputEditText textInputEditText, TextInputLayout textInputLayout, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, View view2) {
        super(obj, view, i);
        this.continueButton = appCompatButton;
        this.paymentLayout = constraintLayout4;
        this.progressBar = progressBar;
        this.secondProgress = progressBar2;
        this.shimmerLayout = shimmerFrameLayout;
        this.titleText = textView;
        this.interestText = textView4;
        this.amountInput = textInputEditText;
        this.amountLayout = textInputLayout;
        this.subtitleText = textView5;
        this.feeText = textView6;
        this.txtSummaryCoverage = textView7;
        this.dueText = textView12;
    }
}
