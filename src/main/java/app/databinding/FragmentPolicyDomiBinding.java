/*
 * Abstract binding for the policy detail fragment. It keeps fourteen of the twenty-four views its
 * constructor receives, plus two variables, mExpanded and mPolicy, whose setters a subclass
 * implements. Both variables are public fields, so holders of the binding can read them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.components.cards.selector.UICardSeeMore;
import com.seldetra.entities.Policy;

public abstract class FragmentPolicyDomiBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final NestedScrollView scrollView;

    public final ConstraintLayout headerContainer;

    public final AppCompatImageButton backButton;

    public final ShimmerFrameLayout loadingShimmer;

    public final AppCompatTextView nameText;

    public final AppCompatTextView planText;

    public final AppCompatTextView priceText;

    public final AppCompatTextView dateTitleText;

    public final AppCompatTextView statusTitleText;

    public final AppCompatTextView benefitsTitleText;

    public final TextView noteText;

    public final AppCompatTextView footerText;

    public final AppCompatTextView secondaryButton;

    public final UICardSeeMore seeMoreCard;

    /**
     * A boxed Boolean, so it can be null until setExpanded supplies a value.
     */
    public Boolean mExpanded;

    public Policy mPolicy;

    /**
     * Parameters are positional. detailsContainer, headerDivider, statusContainer, priceContainer,
     * dateText, statusText, benefitsText, footerNoteText, actionButton and linkText are accepted
     * but not kept. Many arguments share the AppCompatTextView type, so a reordered call still
     * compiles but binds the wrong view to a field.
     */
    public FragmentPolicyDomiBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NestedScrollView scrollView, ConstraintLayout headerContainer,
            ConstraintLayout detailsContainer, View headerDivider,
            ConstraintLayout statusContainer, ConstraintLayout priceContainer,
            AppCompatImageButton backButton, ShimmerFrameLayout loadingShimmer,
            AppCompatTextView nameText, AppCompatTextView planText, AppCompatTextView priceText,
            AppCompatTextView dateTitleText, AppCompatTextView dateText,
            AppCompatTextView statusTitleText, AppCompatTextView statusText,
            AppCompatTextView benefitsTitleText, AppCompatTextView benefitsText,
            TextView noteText, AppCompatTextView footerNoteText, AppCompatTextView footerText,
            AppCompatTextView actionButton, AppCompatTextView secondaryButton,
            AppCompatTextView linkText, UICardSeeMore seeMoreCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.headerContainer = headerContainer;
        this.backButton = backButton;
        this.loadingShimmer = loadingShimmer;
        this.nameText = nameText;
        this.planText = planText;
        this.priceText = priceText;
        this.dateTitleText = dateTitleText;
        this.statusTitleText = statusTitleText;
        this.benefitsTitleText = benefitsTitleText;
        this.noteText = noteText;
        this.footerText = footerText;
        this.secondaryButton = secondaryButton;
        this.seeMoreCard = seeMoreCard;
    }

    public abstract void setExpanded(Boolean expanded);

    public abstract void setPolicy(Policy policy);
}
