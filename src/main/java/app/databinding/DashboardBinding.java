/*
 * Keeps references to a plan dashboard's widgets: holder details, two price cards, coverage and
 * insured lists, notices, an insured count and a buy button. Every field is final and set once in
 * the constructor, which picks the widgets out of a long positional argument list.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DashboardBinding extends ViewDataBinding {
    /**
     * Initialized in a static block, so it is not a compile-time constant, and its value is 0.
     */
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public final TextView tvHolderName;

    public final TextView tvAboutGracePeriod;

    public final TextView tvPriceFamily;

    public final TextView tvHolderBirthDate;

    public final CardView cardPriceOnlyMe;

    public final ConstraintLayout viewHolderInfo;

    public final RecyclerView rvCoverage;

    public final RecyclerView rvInsured;

    public final TextView tvAboutWaitTime;

    public final Button buttonBuyPlan;

    public final TextView tvInsuredCount;

    public final CardView cardPriceFamily;

    public final TextView tvSelectedPlan;

    public final TextView tvPriceOnlyMe;

    /**
     * Mapping is positional. The fourth and fifth CardViews become cardPriceFamily and
     * cardPriceOnlyMe, and the first and second RecyclerViews become rvCoverage and rvInsured.
     * textView10 through textView17 fill the tv fields in alphabetical order of name, and
     * viewHolderInfo is the second ConstraintLayout. The progress bar, the first three cards, the
     * extra views, the image views, the first ConstraintLayout and textView through textView9 are
     * not kept.
     */
    public DashboardBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ProgressBar progressBar, Button button, CardView cardView, CardView cardView2, CardView cardView3, CardView cardView4, CardView cardView5, View view2, LinearLayout linearLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, TextView textView, TextView textView2, RecyclerView recyclerView, RecyclerView recyclerView2, View view3, View view4, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, View view5, ConstraintLayout constraintLayout2) {
        super(obj, view, i);
        this.buttonBuyPlan = button;
        this.cardPriceFamily = cardView4;
        this.cardPriceOnlyMe = cardView5;
        this.rvCoverage = recyclerView;
        this.rvInsured = recyclerView2;
        this.tvAboutGracePeriod = textView10;
        this.tvAboutWaitTime = textView11;
        this.tvHolderBirthDate = textView12;
        this.tvHolderName = textView13;
        this.tvInsuredCount = textView14;
        this.tvPriceFamily = textView15;
        this.tvPriceOnlyMe = textView16;
        this.tvSelectedPlan = textView17;
        this.viewHolderInfo = constraintLayout2;
    }
}
