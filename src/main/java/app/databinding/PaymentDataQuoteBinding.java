/*
 * Binds a quote screen with two titled lists and offers a static inflate that builds it from the
 * fragment_payment_data_quote layout. Its bindable inputs are two PaymentQuoteAdapter slots and a
 * PaymentDataQuoteViewModel. They are held in protected fields that subclass setters write and the
 * public getters read, and each returns null before it is set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.payment.pay.steps.data_quote.PaymentDataQuoteViewModel;

import app.ui.payment.quote.PaymentQuoteAdapter;

public abstract class PaymentDataQuoteBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final AppCompatTextView firstListTitle;

    public final RecyclerView firstList;

    public final RecyclerView secondList;

    public final AppCompatTextView secondListTitle;

    protected PaymentQuoteAdapter mFirstItem;

    protected PaymentDataQuoteViewModel mViewModel;

    protected PaymentQuoteAdapter mSecondItem;

    public PaymentQuoteAdapter getFirstItem() { return mFirstItem; }

    public PaymentDataQuoteViewModel getViewModel() { return mViewModel; }

    public PaymentQuoteAdapter getSecondItem() { return mSecondItem; }

    /**
     * Positional: firstList must come before secondList. The detail and title texts are taken
     * but not stored.
     */
    public PaymentDataQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView firstListTitle, AppCompatTextView subtitleText, RecyclerView firstList,
            RecyclerView secondList, AppCompatTextView headerText, AppCompatTextView secondListTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstListTitle = firstListTitle;
        this.firstList = firstList;
        this.secondList = secondList;
        this.secondListTitle = secondListTitle;
    }

    /**
     * firstItem and secondItem share one type, so calling this setter with the adapter meant for
     * the second list compiles and binds it to the first.
     */
    public abstract void setFirstItem(PaymentQuoteAdapter firstItem);

    public abstract void setViewModel(PaymentDataQuoteViewModel viewModel);

    public abstract void setSecondItem(PaymentQuoteAdapter secondItem);

    /**
     * DataBindingUtil.inflate is generic, so its result is cast to this class on return; a layout
     * mapped to another binding class fails there with ClassCastException. When attachToRoot is
     * false, root only supplies layout parameters and the inflated view stays unattached.
     */
    public static PaymentDataQuoteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_payment_data_quote, root, attachToRoot);
    }
}
