/*
 * Binding base for a layout with two lists, a button and several text views, with no binding
 * variables. The constructor takes thirty-one views by position and keeps nine under field names
 * that differ from the argument names.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WorkshopListBinding extends ViewDataBinding {

    /**
     * Assigned in a static block, so it is not a compile-time constant and is not inlined into
     * callers.
     */
    public static final int ZERO;

    static {
        ZERO = 0;
    }

    /**
     * Takes the third argument, reintentsButton, the only Button passed.
     */
    @NonNull
    public final Button buttonGoToPayMethod;

    /**
     * rvCoverage is carsRecyclerView and rvInsured is plateRecyclerView; both are RecyclerView, so
     * swapping the two arguments compiles and swaps the lists.
     */
    @NonNull
    public final RecyclerView rvCoverage;

    @NonNull
    public final RecyclerView rvInsured;

    /**
     * The six TextView fields take six consecutive arguments, carMonthPriceText through lastText,
     * in declaration order; the seven TextView arguments before them are dropped.
     */
    @NonNull
    public final TextView tvAboutGracePeriod;

    @NonNull
    public final TextView tvAboutWaitTime;

    @NonNull
    public final TextView tvPlanName;

    @NonNull
    public final TextView tvPlanPrice;

    @NonNull
    public final TextView tvProtectionTitle;

    @NonNull
    public final TextView tvStartDate;

    public WorkshopListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout cl,
            ProgressBar loadingProgressBar,
            Button reintentsButton,
            CardView carBlock,
            CardView plateBlock,
            View viewSpace2,
            LinearLayout vehiclesContainer,
            ImageView carHire,
            ImageView carKM,
            ImageView carYear,
            ImageView carPriceSet,
            TextView carTypeText,
            CardView vehicleHire,
            CardView vehicleKM,
            RecyclerView carsRecyclerView,
            RecyclerView plateRecyclerView,
            View viewSpace,
            View view,
            TextView typeHireText,
            TextView priceSetText,
            TextView kmText,
            TextView Hire,
            TextView textView112,
            TextView textView113,
            TextView carMonthPriceText,
            TextView carYearText,
            TextView carTypePriceSetText,
            TextView carKMText,
            TextView carNumberPlate,
            TextView lastText,
            View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonGoToPayMethod = reintentsButton;
        this.rvCoverage = carsRecyclerView;
        this.rvInsured = plateRecyclerView;
        this.tvAboutGracePeriod = carMonthPriceText;
        this.tvAboutWaitTime = carYearText;
        this.tvPlanName = carTypePriceSetText;
        this.tvPlanPrice = carKMText;
        this.tvProtectionTitle = carNumberPlate;
        this.tvStartDate = lastText;
    }
}
