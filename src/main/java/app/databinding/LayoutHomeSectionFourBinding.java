/*
 * Holds the views of a home screen section, namely a shimmer placeholder, a title, a services
 * list, a header, an informative COVID card and a progress button, together with the services
 * adapter and view model bound to them. The constructor hands the binding component, root view and
 * observable field count to ViewDataBinding, then keeps six of the views. Subclasses supply the
 * two setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.cards.informative.InformativeCovidCard;
import com.seldetra.seldetra_belrodex.ui.home.HomeViewModel;

import app.home.adapters.ServicesAdapter;

public abstract class LayoutHomeSectionFourBinding extends ViewDataBinding {
    public final ShimmerFrameLayout loadingShimmer;

    public final AppCompatTextView titleText;

    public final RecyclerView servicesList;

    public final ConstraintLayout headerContainer;

    public final InformativeCovidCard covidCard;

    public final ProgressButton actionButton;

    /**
     * Adapter for the services list, set through setHomeItem. Unlike the view fields it is not
     * final, and it stays null until it is assigned.
     */
    public ServicesAdapter mHomeItem;

    public HomeViewModel mViewModel;

    public LayoutHomeSectionFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView servicesList, ConstraintLayout contentContainer,
            InformativeCovidCard covidCard, ConstraintLayout headerContainer,
            ShimmerFrameLayout loadingShimmer, AppCompatTextView titleText,
            ProgressButton actionButton) {
        // _localFieldCount sizes ViewDataBinding's table of observable fields that the binding can
        // register for change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingShimmer = loadingShimmer;
        this.titleText = titleText;
        this.servicesList = servicesList;
        this.headerContainer = headerContainer;
        this.covidCard = covidCard;
        this.actionButton = actionButton;
    }

    public abstract void setViewModel(HomeViewModel viewModel);

    public abstract void setHomeItem(ServicesAdapter homeItem);
}
