/*
 * Holds typed references to the payment method screen's views: a pay button, monthly and yearly
 * check boxes with their containers, a quote progress bar and four price and period text views.
 * The constructor receives twenty-four views in a fixed order from the binding subclass and keeps
 * ten of them as public final fields; the rest are accepted only to fill the signature.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAmiPaymentMethodsBinding extends ViewDataBinding {

    public static final int defaultVisibility = 0;

    public final Button buttonGoToPay;

    public final AppCompatCheckBox cbMonthlyPayment;
    public final ConstraintLayout viewMonthlyPayment;

    public final ConstraintLayout viewYearlyPayment;

    public final ProgressBar pbQuote;
    public final AppCompatCheckBox cbYearlyPayment;

    public final TextView tvYearlyPrice;
    public final TextView tvMonthlyPrice;
    public final TextView tvPrice;
    public final TextView tvPaymentPeriod;

    /**
     * Argument positions matter because the subclass passes views by index, so button2,
     * appCompatCheckBox, appCompatCheckBox2, progressBar3, textView6 to textView9,
     * constraintLayout2 and constraintLayout3 must stay in these slots for each field to point at
     * the right view.
     */
    public FragmentAmiPaymentMethodsBinding(Object obj, View view, int i11, ConstraintLayout constraintLayout, ProgressBar progressBar2, Button button2, AppCompatCheckBox appCompatCheckBox,
            AppCompatCheckBox appCompatCheckBox2, Guideline guideline, LinearLayout linearLayout, ImageView imageView, TextView textView, TextView textView2, TextView textView3,
            ProgressBar progressBar3, CardView cardView, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, View view2,
            ConstraintLayout constraintLayout2, TextView textView10, ConstraintLayout constraintLayout3, TextView textView11) {
        super(obj, view, i11);

        this.buttonGoToPay = button2;
        this.cbMonthlyPayment = appCompatCheckBox;
        this.cbYearlyPayment = appCompatCheckBox2;
        this.pbQuote = progressBar3;
        this.tvMonthlyPrice = textView6;
        this.tvPaymentPeriod = textView7;
        this.tvPrice = textView8;
        this.tvYearlyPrice = textView9;
        this.viewMonthlyPayment = constraintLayout2;
        this.viewYearlyPayment = constraintLayout3;
    }
}
