/*
 * Binds the home screen, whose root scroll view holds a constraint layout with four included
 * section bindings and a fragment container. Each setter stores its variable, sets one dirty bit,
 * notifies its BR id and requests a rebind. executeBindings takes and clears the flags under the
 * lock, pushes each changed variable into the sections that read it, and then runs those sections'
 * pending bindings. The four section bindings are invalidated, queried for pending work and given
 * the lifecycle owner along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import app.policy2.PolicySummary;
import app.home.adapters.AssistanceTrackingAdapter;
import app.home.adapters.ProcedureAdapter;
import app.home.adapters.ServicesAdapter;
import app.insurance.cards.ItemsAdapter;
import com.seldetra.entities.User;
import com.seldetra.seldetra_belrodex.BR;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.home.HomeViewModel;

@SuppressWarnings("all")
public class FragmentHomeBindingImpl extends HomeBinding {

    /**
     * Describes the four section layouts included under view slot 1; the static block fills it in.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps view ids to binding slots; only the fragment container is listed, at slot 6.
     */
    public static final SparseIntArray viewIds;
    public final NestedScrollView mboundView0;
    public final ConstraintLayout mboundView1;
    /**
     * Bits 0x1 to 0x8 record section changes, bits 0x10 to 0x800 record the variable setters, and
     * 0x1000 marks a full invalidation. The field starts at -1, but the constructor's
     * invalidateAll replaces that with 0x1000.
     */
    public long dirtyFlags;

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and fills 7 slots: 0 is the root, 1 the inner layout, 2
        // to 5 the included sections and 6 the fragment container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, FragmentHomeBindingImpl.INCLUDES, viewIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching onFieldChange cases 0 to 3. The
        // slots are passed out of numeric order (6, 5, 2, 4, 3), so the parameter order decides
        // which section lands in each field.
        super(bindingComponent, root, 4, (FragmentContainerView) bindings[6]
                , (LayoutHomeSectionFourBinding) bindings[5]
                , (LayoutHomeSectionOneBinding) bindings[2]
                , (LayoutHomeSectionThreeBinding) bindings[4]
                , (LayoutHomeSectionTwoBinding) bindings[3]
        );
        this.dirtyFlags = -1L;
        this.mboundView0 = ((NestedScrollView) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((ConstraintLayout) bindings[1]);
        this.mboundView1.setTag(null);
        // Registers each section as contained in this binding, so the section's rebind requests
        // are routed through this one.
        setContainedBinding(this.topBar);
        setContainedBinding(this.bodyView);
        setContainedBinding(this.summaryView);
        setContainedBinding(this.actionsView);
        // Tagging the root with this binding lets the binding be looked up again from its view.
        root.setTag(R.id.dataBinding, this);
        // Forces the first pass to apply every variable, including ones still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing because 0x1000 alone satisfies every mask in
            // executeBindings, since each mask includes it.
            dirtyFlags = 0x1000L;
        }
        bodyView.invalidateAll();
        actionsView.invalidateAll();
        summaryView.invalidateAll();
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock, and the sections are asked only after the lock is
            // released.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (bodyView.hasPendingBindings()) {
            return true;
        }
        if (actionsView.hasPendingBindings()) {
            return true;
        }
        if (summaryView.hasPendingBindings()) {
            return true;
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each section gets the same owner, so the views it binds follow this fragment's
        // lifecycle.
        bodyView.setLifecycleOwner(lifecycleOwner);
        actionsView.setLifecycleOwner(lifecycleOwner);
        summaryView.setLifecycleOwner(lifecycleOwner);
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids come from BR. For example, 101 routes to setHomeViewModel. An id not listed here
        // returns false, meaning this layout does not declare that variable.
        if (31 == variableId) {
            setHomeItem((AssistanceTrackingAdapter) variable);
        }
        else if (284 == variableId) {
            setHomeAlert((ItemsAdapter) variable);
        }
        else if (275 == variableId) {
            setUser((User) variable);
        }
        else if (152 == variableId) {
            // the callback variable is accepted but not bound to any view
            Boolean callback = (Boolean) variable;
        }
        else if (245 == variableId) {
            setHomeSection((ServicesAdapter) variable);
        }
        else if (101 == variableId) {
            setHomeViewModel((HomeViewModel) variable);
        }
        else if (197 == variableId) {
            setHomeBanner((ProcedureAdapter) variable);
        }
        else if (119 == variableId) {
            setSessionData((PolicySummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeItem(AssistanceTrackingAdapter HomeItem) {
        this.homeItem = HomeItem;
        synchronized(this) {
            // Setters write the field outside the lock and OR in their bit inside it. The bits are
            // 0x10 homeItem, 0x20 homeAlert, 0x40 user, 0x100 homeSection, 0x200 homeViewModel,
            // 0x400 homeBanner and 0x800 sessionData.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setHomeViewModel(HomeViewModel HomeViewModel) {
        this.homeViewModel = HomeViewModel;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setSessionData(PolicySummary SessionData) {
        this.sessionData = SessionData;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setHomeBanner(ProcedureAdapter HomeBanner) {
        this.homeBanner = HomeBanner;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    @Override
    public void setHomeSection(ServicesAdapter HomeSection) {
        this.homeSection = HomeSection;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(245);
        super.requestRebind();
    }
    @Override
    public void setUser(User User) {
        this.user = User;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(275);
        super.requestRebind();
    }
    @Override
    public void setHomeAlert(ItemsAdapter HomeAlert) {
        this.homeAlert = HomeAlert;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(284);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 are bodyView, summaryView, actionsView and topBar. A true result tells
        // the base class that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBodyView((LayoutHomeSectionOneBinding) object, fieldId);
            case 1 :
                return onChangeSummaryView((LayoutHomeSectionThreeBinding) object, fieldId);
            case 2 :
                return onChangeActionsView((LayoutHomeSectionTwoBinding) object, fieldId);
            case 3 :
                return onChangeTopBar((LayoutHomeSectionFourBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBodyView(LayoutHomeSectionOneBinding BodyView, int fieldId) {
        // Only BR._all, meaning the whole section changed, counts. The bit it sets keeps
        // hasPendingBindings true until the next executeBindings clears it.
        if (fieldId == BR._all) {
            synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeSummaryView(LayoutHomeSectionThreeBinding SummaryView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                        dirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeActionsView(LayoutHomeSectionTwoBinding ActionsView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                        dirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeTopBar(LayoutHomeSectionFourBinding TopBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                        dirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit for the next pass, and that change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fields are read into locals so the whole pass uses one consistent set of values.
        AssistanceTrackingAdapter homeItem = this.homeItem;
        ItemsAdapter homeAlert = this.homeAlert;
        User user = this.user;
        ServicesAdapter homeSection = this.homeSection;
        HomeViewModel homeViewModel = this.homeViewModel;
        ProcedureAdapter homeBanner = this.homeBanner;
        PolicySummary sessionData = this.sessionData;
        // Example: after setHomeViewModel alone, the flags are 0x200. 0x200 & 0x1200 is nonzero,
        // so all four sections get the view model, while 0x200 & 0x1100 is zero and that block is
        // skipped.
        if ((dirtyFlags & 0x1200L) != 0) {
            topBar.setViewModel(homeViewModel);
            bodyView.setViewModel(homeViewModel);
            summaryView.setViewModel(homeViewModel);
            actionsView.setViewModel(homeViewModel);
        }
        if ((dirtyFlags & 0x1100L) != 0) {
                // read topBar.homeItem = homeSection
                topBar.setHomeItem(homeSection);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
                // read bodyView.banner = homeItem
                bodyView.setBanner(homeItem);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
                // read bodyView.cardItem = sessionData
                bodyView.setCardItem(sessionData);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
                // read bodyView.user = user
                bodyView.setUser(user);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
                // read summaryView.item = homeAlert
                summaryView.setItem(homeAlert);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
                // read actionsView.cardItem = homeBanner
                actionsView.setCardItem(homeBanner);
        }
        // The sections apply their own pending bindings now, inside this pass, in the order body,
        // actions, summary, top bar.
        executeBindingsOn(bodyView);
        executeBindingsOn(actionsView);
        executeBindingsOn(summaryView);
        executeBindingsOn(topBar);
    }
    static {
        // Seven is the total slot count. The four layouts take slots 2 to 5 in the order listed,
        // so section one is 2, two is 3, three is 4 and four is 5, matching the casts in the
        // private constructor.
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        INCLUDES.setIncludes(
            1, new String[] {"layout_home_section_one", "layout_home_section_two", "layout_home_section_three", "layout_home_section_four"}
            , new int[] {2, 3, 4, 5}
            , new int[] {R.layout.layout_home_section_one
                , R.layout.layout_home_section_two
                , R.layout.layout_home_section_three
                , R.layout.layout_home_section_four});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.fragmentContainerEldeLix, 6);
    }
}
