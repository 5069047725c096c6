/*
 * Declares the views and bound values of the first home section: a progress button, badges, a
 * card, a shimmer placeholder, a title and a list. A subclass binds the assistance-tracking
 * adapter, user, view model and policy summary to them through four abstract setters. The
 * constructor passes the binding component, root and observable field count to ViewDataBinding and
 * keeps six of the views it receives.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.views.badges.BadgesView;
import com.seldetra.entities.User;
import com.seldetra.seldetra_belrodex.ui.home.HomeViewModel;
import app.home.adapters.AssistanceTrackingAdapter;
import app.policy2.PolicySummary;

public abstract class LayoutHomeSectionOneBinding extends ViewDataBinding {

    public final ProgressButton actionButton;

    public final BadgesView badgesView;

    public final MaterialCardView cardView;

    /**
     * The bound values are plain mutable fields that start as null. The setters fill them in, not
     * the constructor.
     */
    public PolicySummary cardItem;

    public final RecyclerView itemsList;

    public AssistanceTrackingAdapter mBanner;

    public User mUser;

    public HomeViewModel mViewModel;

    public final ShimmerFrameLayout shimmerLayout;

    public final AppCompatTextView titleText;

    public abstract void setBanner(AssistanceTrackingAdapter assistanceTrackingAdapter);

    public abstract void setCardItem(PolicySummary policySummary);

    public abstract void setUser(User user);

    public abstract void setViewModel(HomeViewModel homeViewModel);

    /**
     * The constructor accepts two image views and two more text views, but stores only badgesView,
     * actionButton, cardView, shimmerLayout, titleText and itemsList.
     */
    public LayoutHomeSectionOneBinding(Object obj, View view, int i, BadgesView badgesView, ProgressButton progressButton, MaterialCardView materialCardView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ShimmerFrameLayout shimmerFrameLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, RecyclerView recyclerView) {
        super(obj, view, i);
        this.badgesView = badgesView;
        this.actionButton = progressButton;
        this.cardView = materialCardView;
        this.shimmerLayout = shimmerFrameLayout;
        this.titleText = appCompatTextView;
        this.itemsList = recyclerView;
    }
}
