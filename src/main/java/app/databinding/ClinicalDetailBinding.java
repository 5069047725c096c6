/*
 * Binds a detail screen with a renew action. Of the thirty-one views handed to the constructor, it
 * keeps eleven TextViews and the ProgressButton as final fields. The cards, images, layouts and
 * remaining texts are dropped. The class declares no bindable variables, so it only exposes views
 * for other code to fill.
 */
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

public abstract class ClinicalDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final TextView tvContact;

    public final TextView tvEndDate;

    public final TextView tvNewPriceInt;

    public final TextView tvAdditionalBenefits;

    public final TextView tvPolicy;

    public final TextView tvStartDate;

    public final TextView tvWhyPriceIncrease;

    public final TextView tvCurrentPrice;

    public final TextView tvHolder;

    public final TextView tvDocument;

    public final TextView tvNewPriceDecimal;

    public final ProgressButton btnRenew;

    /**
     * No field takes its argument under the same name: for example, tvContact takes amountText,
     * tvNewPriceInt takes currencyText, tvStartDate takes conditionsText, and btnRenew takes
     * actionButton. Twenty-one parameters are TextView, so a misplaced argument compiles and
     * silently sends its text to another view. Ten of those TextViews, including titleText,
     * primaryText and emailText, are not stored at all.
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
        this.tvContact = amountText;
        this.tvEndDate = feeText;
        this.tvNewPriceInt = currencyText;
        this.tvAdditionalBenefits = footerText;
        this.tvPolicy = summaryText;
        this.tvStartDate = conditionsText;
        this.tvWhyPriceIncrease = disclaimerText;
        this.tvCurrentPrice = dueText;
        this.tvHolder = taxText;
        this.tvDocument = discountText;
        this.tvNewPriceDecimal = totalText;
        this.btnRenew = actionButton;
    }
}
