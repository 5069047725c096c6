/*
 * Abstract binding base for an assistance summary screen. The constructor hands the root and field
 * count to ViewDataBinding and keeps five of the passed views in public fields, while a subclass
 * supplies setSummary to store the summary and trigger binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.entities.AssistanceSummary;

public abstract class AssistanceSummaryBinding extends ViewDataBinding {

    @NonNull
    public final ProgressButton actionButton;
    @NonNull
    public final AppCompatTextView footerView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final NestedScrollView scrollView;

    // variables
    public AssistanceSummary summary;

    /**
     * Of the fifteen views passed in, only titleView, scrollView, subtitleView, actionButton and
     * footerView are stored; the rest are not kept in fields here.
     */
    public AssistanceSummaryBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull AppCompatImageView icDamage
            , @NonNull AppCompatTextView titleView
            , @NonNull MaterialCardView summaryContainer
            , @NonNull LinearLayout damageTypeGroup
            , @NonNull AppCompatTextView textViewDamageType
            , @NonNull AppCompatTextView textDamageDate
            , @NonNull View view
            , @NonNull AppCompatTextView textViewCoverage
            , @NonNull AppCompatTextView textViewSelectedCoverage
            , @NonNull AppCompatImageView expandableCardArrow
            , @NonNull ConstraintLayout container
            , @NonNull NestedScrollView scrollView
            , @NonNull AppCompatTextView subtitleView
            , @NonNull ProgressButton actionButton
            , @NonNull AppCompatTextView footerView
    ) {
        // localFieldCount tells ViewDataBinding how many observable-field slots to reserve for
        // change listeners.
        super(bindingComponent, root, localFieldCount);

        this.titleView = titleView;
        this.scrollView = scrollView;
        this.subtitleView = subtitleView;
        this.actionButton = actionButton;
        this.footerView = footerView;
    }

    /**
     * Null is allowed, so an implementation must handle a missing summary.
     */
    public abstract void setSummary(@Nullable AssistanceSummary summary);
}
