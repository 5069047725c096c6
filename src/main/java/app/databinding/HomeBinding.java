/*
 * Builds the home screen from four nested section bindings and carries seven bound values:
 * adapters for tracking, procedures, services and items, a policy summary, a user and the
 * HomeViewModel. Each value sits in a protected field that a public getter reads and an abstract
 * setter writes, so the concrete subclass decides how values reach the nested sections. The
 * constructor stores the four section bindings and does not keep the FragmentContainerView.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.seldetra.entities.User;
import com.seldetra.seldetra_belrodex.ui.home.HomeViewModel;

import app.home.adapters.AssistanceTrackingAdapter;
import app.home.adapters.ProcedureAdapter;
import app.home.adapters.ServicesAdapter;
import app.insurance.cards.ItemsAdapter;
import app.policy2.PolicySummary;

public abstract class HomeBinding extends ViewDataBinding {

    public static final int VERSION = 0;

    public HomeBinding(Object bindingComponent, View root, int localFieldCount,
            FragmentContainerView cardRecord, LayoutHomeSectionFourBinding topBar, LayoutHomeSectionOneBinding bodyView,
            LayoutHomeSectionThreeBinding summaryView, LayoutHomeSectionTwoBinding actionsView) {
        super(bindingComponent, root, localFieldCount);
        // Field names do not follow the section numbers in the types: topBar holds section four,
        // bodyView section one, summaryView section three and actionsView section two.
        this.topBar = topBar;
        this.bodyView = bodyView;
        this.summaryView = summaryView;
        this.actionsView = actionsView;
    }

    public final LayoutHomeSectionFourBinding topBar;

    public final LayoutHomeSectionOneBinding bodyView;

    public final LayoutHomeSectionThreeBinding summaryView;

    public final LayoutHomeSectionTwoBinding actionsView;

    /**
     * The field names do not match the adapter types. homeItem holds the tracking adapter,
     * homeBanner holds the procedure adapter, homeAlert holds the items adapter and homeSection
     * holds the services adapter.
     */
    protected AssistanceTrackingAdapter homeItem;
    public AssistanceTrackingAdapter getHomeItem() { return homeItem; }

    protected PolicySummary sessionData;

    public PolicySummary getSessionData() { return sessionData; }

    protected User user;

    public User getUser() { return user; }

    protected ProcedureAdapter homeBanner;

    public ProcedureAdapter getHomeBanner() { return homeBanner; }

    protected ItemsAdapter homeAlert;

    public ItemsAdapter getHomeAlert() { return homeAlert; }

    protected ServicesAdapter homeSection;

    public ServicesAdapter getHomeSection() { return homeSection; }

    /**
     * None of the seven fields is written in this class, so every getter here returns null until
     * its field is assigned.
     */
    protected HomeViewModel homeViewModel;

    public HomeViewModel getHomeViewModel() { return homeViewModel; }

    public abstract void setHomeItem(AssistanceTrackingAdapter homeItemNew);

    public abstract void setSessionData(PolicySummary sessionData);

    public abstract void setHomeViewModel(HomeViewModel homeViewModel);

    public abstract void setHomeBanner(ProcedureAdapter homeBannerNew);

    public abstract void setHomeSection(ServicesAdapter homeSectionNew);

    public abstract void setUser(User user);

    public abstract void setHomeAlert(ItemsAdapter homeAlert);
}
