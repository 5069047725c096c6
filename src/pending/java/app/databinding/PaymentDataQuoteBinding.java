package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldetra.seldetra_belrodex.ui.payment.pay.steps.data_quote.PaymentDataQuoteViewModel;

import app.ui.payment.quote.PaymentQuoteAdapter;

public abstract class PaymentDataQuoteBinding extends ViewDataBinding {
    /**
     * Compile-time constant, inlined into every class that reads it.
     */
    public static final int DEFAULT_VALUE = 0;

    public final AppCompatTextView titleText;

    public final RecyclerView firstList;

    public final RecyclerView secondList;

    public final AppCompatTextView totalText;

    /**
     * mFirstItem and mSecondItem share the PaymentQuoteAdapter type. Both start null and are set
     * independently through their own setters.
     */
    public PaymentQuoteAdapter mFirstItem;

    public PaymentDataQuoteViewModel mViewModel;

    public PaymentQuoteAdapter mSecondItem;

    /**
     * Positional: firstList must come before secondList. subtitleText and headerText are taken but
     * not stored.
     */
    public PaymentDataQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleText, AppCompatTextView subtitleText, RecyclerView firstList,
            RecyclerView secondList, AppCompatTextView headerText, AppCompatTextView totalText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.firstList = firstList;
        this.secondList = secondList;
        this.totalText = totalText;
    }

    public abstract void setFirstItem(PaymentQuoteAdapter firstItem);

    public abstract void setViewModel(PaymentDataQuoteViewModel viewModel);

    public abstract void setSecondItem(PaymentQuoteAdapter secondItem);
}
