/*
 * Abstract binding for a list screen with a button, an empty-state layout, a RecyclerView, a text
 * and a loading shimmer.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class TripListBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatButton buttonSoatPay;
    public final androidx.constraintlayout.widget.ConstraintLayout emptyLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewSoatPaymentCards;
    public final TextView textviewSoatAddCard;
    public final ShimmerFrameLayout viewPaymentCardsShimmer;

    /**
     * Fields are filled by position: buttonSoatPay holds retryButton, recyclerViewSoatPaymentCards
     * holds tripList, textviewSoatAddCard holds titleText and viewPaymentCardsShimmer holds
     * loadingShimmer. emptyLayout keeps its own name. emptyText and titleTwo are not stored.
     */
    public TripListBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton retryButton, androidx.constraintlayout.widget.ConstraintLayout emptyLayout, androidx.recyclerview.widget.RecyclerView tripList, TextView titleText, TextView emptyText, TextView titleTwo, ShimmerFrameLayout loadingShimmer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSoatPay = retryButton;
        this.emptyLayout = emptyLayout;
        this.recyclerViewSoatPaymentCards = tripList;
        this.textviewSoatAddCard = titleText;
        this.viewPaymentCardsShimmer = loadingShimmer;
    }
}
