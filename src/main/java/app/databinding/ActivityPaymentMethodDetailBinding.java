/*
 * Declares the card detail screen's bound views and its two variables, a PolicyAdapter for the
 * card list and a CardDetailViewModel. The getters return whatever the subclass setters stored,
 * and null before either setter runs. inflate builds the binding from
 * activity_payment_method_detail with no parent view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.payment.detail.PolicyAdapter;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.cards.informative.InformativeCard;
import com.seldetra.payment.viewmodel.viewmodule.CardDetailViewModel;
import com.seldetra.seldetra_belrodex.R;

/**
 * Abstract base for the card detail screen, with abstract setters for its list adapter and view
 * model.
 */
public abstract class ActivityPaymentMethodDetailBinding extends ViewDataBinding {
    /**
     * Because it is assigned in the static block and not at the declaration, it is not a
     * compile-time constant, so other classes read it at run time instead of inlining it.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Both variables start null. The constructor never sets them.
     */
    protected PolicyAdapter mCardList;
    public final ProgressButton payButton;
    public final ConstraintLayout bottomContainer;
    public final ConstraintLayout automaticDebitContainer;
    public final InformativeCard cardDetailAffiliate;
    public final RecyclerView recyclerCards;
    public final Toolbar toolbar;
    public final AppCompatTextView titleText;
    protected CardDetailViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * titleText is the third text view argument, and the first two are not stored.
     * automaticDebitContainer is the first layout and bottomContainer the second.
     */
    public ActivityPaymentMethodDetailBinding(Object obj, View view, int i, ProgressButton progressButton, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, InformativeCard informativeCard, AppCompatTextView appCompatTextView2, ConstraintLayout constraintLayout2, AppCompatTextView appCompatTextView3, RecyclerView recyclerView, Toolbar toolbar2) {
        super(obj, view, i);
        this.payButton = progressButton;
        // automaticDebitContainer comes from the first ConstraintLayout argument and
        // bottomContainer from the second, so swapping the arguments would swap the fields.
        this.automaticDebitContainer = constraintLayout;
        this.cardDetailAffiliate = informativeCard;
        this.bottomContainer = constraintLayout2;
        this.titleText = appCompatTextView3;
        this.recyclerCards = recyclerView;
        this.toolbar = toolbar2;
    }

    /**
     * Returns null until setCardList has run.
     */
    public PolicyAdapter getCardList() { return mCardList; }

    /**
     * Returns null until setViewModel has run.
     */
    public CardDetailViewModel getViewModel() { return mViewModel; }

    public abstract void setCardList(PolicyAdapter policyAdapter);

    public abstract void setViewModel(CardDetailViewModel cardDetailViewModel);

    public static ActivityPaymentMethodDetailBinding inflate(LayoutInflater inflater) {
        // The root comes back detached because the parent is null and attach is false.
        return DataBindingUtil.inflate(inflater, R.layout.activity_payment_method_detail, null, false);
    }
}
