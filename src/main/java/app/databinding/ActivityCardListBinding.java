/*
 * Holds the stored-cards screen's view references and the two variables a subclass binds into
 * them. The constructor receives every view already resolved and keeps each one as a final field.
 * ActivityCardListBindingImpl supplies them from its mapped array, so the order of the parameters
 * must match the indices it reads. mCard and mViewModel start null. The setters in
 * ActivityCardListBindingImpl assign them and schedule a rebind, while the getters only return the
 * current values.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.seldetra_belrodex.ui.payment.card.list.CardListViewModel;

import app.payment.cardlist.adapter.PaymentMethodAdapter;

/**
 * Views of the stored cards screen (activity_card_list): the card list with its shimmer, the empty
 * state and the associate button. Variables: the card adapter and the list view model.
 */
public abstract class ActivityCardListBinding extends ViewDataBinding {
    public final ProgressButton buttonAssociate;
    public final ProgressButton cardListButtonAddCardEmpty;
    public final ConstraintLayout cardListConstraintBody;
    public final ConstraintLayout cardListConstraintEmpty;
    public final Guideline cardListGuideLineEmpty;
    public final AppCompatImageView cardListImageCardEmpty;
    public final RecyclerView cardListRecyclerCards;
    public final AppCompatTextView cardListTextAddNewCard;
    public final AppCompatTextView cardListTextMessageEmpty;
    public final AppCompatTextView cardListTextMyCard;
    public final ConstraintLayout contentRecyclerCards;
    public final NestedScrollView nScrollView;
    public final ShimmerFrameLayout shimmerItemCard;
    public final View snackBar;
    public final Toolbar toolbar;

    /**
     * Null until setCard runs. On a card change or a full rebind the subclass passes it to
     * cardListRecyclerCards.setAdapter, so a null value clears the list's adapter.
     */
    protected PaymentMethodAdapter mCard;
    /**
     * Null until setViewModel runs. The subclass reads three ObservableBoolean fields from it, and
     * a missing view model leaves all three visibilities false.
     */
    protected CardListViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots;
     * ActivityCardListBindingImpl passes 3, one for each view-model boolean.
     */
    public ActivityCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressButton buttonAssociate, ProgressButton cardListButtonAddCardEmpty,
            ConstraintLayout cardListConstraintBody, ConstraintLayout cardListConstraintEmpty,
            Guideline cardListGuideLineEmpty, AppCompatImageView cardListImageCardEmpty,
            RecyclerView cardListRecyclerCards, AppCompatTextView cardListTextAddNewCard,
            AppCompatTextView cardListTextMessageEmpty, AppCompatTextView cardListTextMyCard,
            ConstraintLayout contentRecyclerCards, NestedScrollView nScrollView,
            ShimmerFrameLayout shimmerItemCard, View snackBar, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAssociate = buttonAssociate;
        this.cardListButtonAddCardEmpty = cardListButtonAddCardEmpty;
        this.cardListConstraintBody = cardListConstraintBody;
        this.cardListConstraintEmpty = cardListConstraintEmpty;
        this.cardListGuideLineEmpty = cardListGuideLineEmpty;
        this.cardListImageCardEmpty = cardListImageCardEmpty;
        this.cardListRecyclerCards = cardListRecyclerCards;
        this.cardListTextAddNewCard = cardListTextAddNewCard;
        this.cardListTextMessageEmpty = cardListTextMessageEmpty;
        this.cardListTextMyCard = cardListTextMyCard;
        this.contentRecyclerCards = contentRecyclerCards;
        this.nScrollView = nScrollView;
        this.shimmerItemCard = shimmerItemCard;
        this.snackBar = snackBar;
        this.toolbar = toolbar;
    }

    public PaymentMethodAdapter getCard() { return mCard; }

    public CardListViewModel getViewModel() { return mViewModel; }

    /**
     * The implementation stores the value and marks a dirty bit. Views change only on the next
     * executeBindings pass, not during this call.
     */
    public abstract void setCard(PaymentMethodAdapter card);

    public abstract void setViewModel(CardListViewModel viewModel);
}
