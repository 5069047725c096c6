/*
 * Binds a fractional-payment screen: text views for installment, price, amount, email, due date
 * and coverage summary, an editable description field and its TextInputLayout, two progress
 * indicators, a loading shimmer and an action button. A view model sits in a public field and is
 * supplied through an abstract setter that subclasses implement. All widget fields are final and
 * are taken from the constructor's arguments by position.
 */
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

    /**
     * Despite the Input suffix, amountInput, dueInput, emailInput, installmentInput and priceInput
     * are declared as plain TextView, and descriptionInput is the only editable field type here.
     */
    public final TextView amountInput;

    /**
     * This is the TextInputLayout argument, while descriptionInput is the separate
     * TextInputEditText passed just before it.
     */
    public final TextInputLayout txtDescriptionPriceInsurance;

    public final AppCompatButton buttonTextInput;

    public final TextView dueInput;

    public final TextView emailInput;

    public final ConstraintLayout contentFractionalPayment;

    public final ProgressBar secondProgressCircle;

    public final TextView installmentInput;

    public final TextInputEditText descriptionInput;

    public final TextView priceInput;

    public final TextView txtSummaryCoverage;
    /**
     * Not final and not set by the constructor, so it starts as null.
     */
    public FractionalPayViewModel viewModel;

    /**
     * firstProgressLayout takes the first ProgressBar argument and secondProgressCircle takes the
     * second, so swapping them at the call site swaps the two fields.
     */
    public final ProgressBar firstProgressLayout;

    /**
     * Taken from the single ShimmerFrameLayout argument, which sits between the second ProgressBar
     * and the first TextView.
     */
    public final ShimmerFrameLayout loadShimmer;

    /**
     * Abstract, so every concrete subclass decides how a new view model is stored and applied.
     */
    public abstract void setViewModel(FractionalPayViewModel fractionalPayViewModel);

    /**
     * Of five ConstraintLayouts, only the fourth is kept, as contentFractionalPayment. Text fields
     * follow argument position: installmentInput is textView, priceInput textView4, amountInput
     * textView5, emailInput textView6, txtSummaryCoverage textView7 and dueInput textView12.
     */
    public FractionalPayBinding(Object obj, View view, int i, AppCompatButton appCompatButton, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, NestedScrollView nestedScrollView, ProgressBar progressBar, ProgressBar progressBar2, ShimmerFrameLayout shimmerFrameLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextInputEditText textInputEditText, TextInputLayout textInputLayout, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, View view2) {
        super(obj, view, i);
        this.buttonTextInput = appCompatButton;
        this.contentFractionalPayment = constraintLayout4;
        this.firstProgressLayout = progressBar;
        this.secondProgressCircle = progressBar2;
        this.loadShimmer = shimmerFrameLayout;
        this.installmentInput = textView;
        this.priceInput = textView4;
        this.descriptionInput = textInputEditText;
        this.txtDescriptionPriceInsurance = textInputLayout;
        this.amountInput = textView5;
        this.emailInput = textView6;
        this.txtSummaryCoverage = textView7;
        this.dueInput = textView12;
    }
}
