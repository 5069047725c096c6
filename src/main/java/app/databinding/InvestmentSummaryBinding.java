/*
 * Abstract binding exposing a fund container, a loading shimmer and a summary text. It has two
 * variables, an investment adapter and an investment entity. Each is kept in a protected field
 * with a public getter and is set through an abstract setter that the concrete subclass
 * implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.insurance.lifeflex.investment.InvestmentAdapter;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.entities.bravotia.DataInvestment;

public abstract class InvestmentSummaryBinding extends ViewDataBinding {
    public static final int STATUS_LOADING = 0;
    public final ConstraintLayout investmentContainer;
    public final ShimmerFrameLayout loadingShimmer;
    public final AppCompatTextView summaryText;
    protected InvestmentAdapter investmentItem;
    public InvestmentAdapter getInvestmentItem() { return investmentItem; }
    protected DataInvestment investment;
    public DataInvestment getInvestment() { return investment; }

    public InvestmentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, ConstraintLayout fundContainer, ShimmerFrameLayout loadingShimmer,
            AppCompatTextView mainText) {
        super(_bindingComponent, _root, _localFieldCount);
        // investmentContainer is the view passed as fundContainer, not rootLayout, and summaryText
        // is the view passed as mainText.
        this.investmentContainer = fundContainer;
        this.loadingShimmer = loadingShimmer;
        this.summaryText = mainText;
    }

    public abstract void setInvestmentItem(InvestmentAdapter investmentItem);

    public abstract void setInvestment(DataInvestment investment);
}
