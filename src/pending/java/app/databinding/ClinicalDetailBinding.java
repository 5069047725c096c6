package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.components.button.ProgressButton;

/**
 * Declares no bound variables. Only the amount-related texts and the action button are exposed.
 */
public abstract class ClinicalDetailBinding extends ViewDataBinding {
    /**
     * Compile-time constant, inlined into callers.
     */
    public static final int DEFAULT_VALUE = 0;

    public final TextView amountText;

    public final TextView feeText;

    public final TextView currencyText;

    public final TextView footerText;

    public final TextView summaryText;

    public final TextView conditionsText;

    public final TextView disclaimerText;

    public final TextView dueText;

    public final TextView taxText;

    public final TextView discountText;

    public final TextView totalText;

    public final ProgressButton actionButton;

    /**
     * Order differs from field order: actionButton comes first and amountText follows footerText.
     * With over twenty TextView arguments in a row, a misplaced one compiles and exposes the wrong
     * text. Cards, icons and the three LinearLayouts are not kept.
     */
    public ClinicalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressButton actionButton, MaterialCardView actionCard, View contentCard,
            AppCompatImageView iconImage, ImageView iconBackground,
            ImageView iconForeground, TextView titleText,
            TextView primaryText, TextView subtitleText,
            TextView secondaryText, TextView noticeText,
            TextView labelText, TextView valueText,
            TextView documentText, TextView tertiaryText,
            TextView emailText, TextView footerText, TextView amountText,
            TextView dueText, TextView discountText, TextView feeText,
            TextView taxText, TextView totalText, TextView currencyText,
            TextView summaryText, TextView conditionsText, TextView disclaimerText,
            LinearLayout footerContainer, LinearLayout summaryContainer, LinearLayout titleContainer,
            ConstraintLayout rootContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final and set exactly once here, so the order of these assignments has no
        // effect.
        this.amountText = amountText;
        this.feeText = feeText;
        this.currencyText = currencyText;
        this.footerText = footerText;
        this.summaryText = summaryText;
        this.conditionsText = conditionsText;
        this.disclaimerText = disclaimerText;
        this.dueText = dueText;
        this.taxText = taxText;
        this.discountText = discountText;
        this.totalText = totalText;
        this.actionButton = actionButton;
    }
}
