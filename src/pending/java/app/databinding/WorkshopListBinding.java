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

    public static final int ZERO;

    static {
        ZERO = 0;
    }

    @NonNull
    public final Button button;

    @NonNull
    public final RecyclerView listFirst;

    @NonNull
    public final RecyclerView listSecond;

    @NonNull
    public final TextView valueOne;

    @NonNull
    public final TextView valueTwo;

    @NonNull
    public final TextView valueThree;

    @NonNull
    public final TextView valueFour;

    @NonNull
    public final TextView valueFive;

    @NonNull
    public final TextView valueSix;

    /**
     * Of these 31 views, reintentsButton becomes button, carsRecyclerView becomes listFirst and
     * plateRecyclerView becomes listSecond. carMonthPriceText, carYearText, carTypePriceSetText,
     * carKMText, carNumberPlate and lastText become valueOne to valueSix in that order.
     * loadingProgressBar and the rest are not stored. Many arguments are TextView, so the order
     * must match exactly.
     */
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
        this.button = reintentsButton;
        this.listFirst = carsRecyclerView;
        this.listSecond = plateRecyclerView;
        this.valueOne = carMonthPriceText;
        this.valueTwo = carYearText;
        this.valueThree = carTypePriceSetText;
        this.valueFour = carKMText;
        this.valueFive = carNumberPlate;
        this.valueSix = lastText;
    }
}
