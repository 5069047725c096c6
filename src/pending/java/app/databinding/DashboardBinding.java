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
     * Initialized in the static block rather than inline, so a change here reaches callers without
     * recompiling them.
     */
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public final TextView amountText;

    public final TextView balanceText;

    public final TextView codeText;

    public final TextView dateText;

    public final CardView detailsView;

    /**
     * This is a ConstraintLayout, taken from the last constructor argument, whatever its name
     * suggests.
     */
    public final ConstraintLayout imageButton;

    public final RecyclerView itemsList;

    public final RecyclerView myPanelList;

    public final TextView nameText;

    public final Button primaryButton;

    public final TextView statusText;

    public final CardView summaryView;

    public final TextView totalText;

    public final TextView typeText;

    /**
     * Mapping is by position. summaryView and detailsView are the fourth and fifth cards. The
     * eight text fields take textView10 through textView17 in order, and the first nine text views
     * are not stored.
     */
    public DashboardBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ProgressBar progressBar, Button button, CardView cardView, CardView cardView2, CardView cardView3, CardView cardView4, CardView cardView5, View view2, LinearLayout linearLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, TextView textView, TextView textView2, RecyclerView recyclerView, RecyclerView recyclerView2, View view3, View view4, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, View view5, ConstraintLayout constraintLayout2) {
        super(obj, view, i);
        this.primaryButton = button;
        this.summaryView = cardView4;
        this.detailsView = cardView5;
        this.itemsList = recyclerView;
        this.myPanelList = recyclerView2;
        this.balanceText = textView10;
        this.nameText = textView11;
        this.dateText = textView12;
        this.amountText = textView13;
        this.statusText = textView14;
        this.codeText = textView15;
        this.typeText = textView16;
        this.totalText = textView17;
        this.imageButton = constraintLayout2;
    }
}
