/*
 * Abstract binding for a card that shows a service entry. The card has header, code, name, date,
 * status, price, total, discount and type texts, a logo, several grouping layouts, a badges view
 * and a progress action button. The constructor receives many more views than it stores and keeps
 * twenty-six of them as final public fields. Two public, non-final variables hold a WarrantyLetter
 * and a WarrantyInfoListener. Two abstract setters take the same types, and the concrete binding
 * implements them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.views.badges.BadgesView;

import app.model.WarrantyLetter;
import app.warranty.list.WarrantyInfoListener;

public abstract class ServiceDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ProgressButton actionButton;
    public final MaterialCardView cardView;
    public final AppCompatTextView titleText;
    public final ConstraintLayout headerLayout;
    public final AppCompatTextView codeText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView totalText;
    public final AppCompatTextView discountText;
    public final AppCompatTextView typeText;
    public final AppCompatImageView logoImage;
    public final LinearLayout detailsLayout;
    public final LinearLayout priceLayout;
    public final LinearLayout dateLayout;
    public final LinearLayout discountLayout;
    public final LinearLayout tagsLayout;
    public final LinearLayout extrasLayout;
    public final AppCompatTextView footerText;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout actionLayout;
    public final AppCompatTextView noteText;
    public final BadgesView badges;
    public final AppCompatTextView remarkText;
    public final AppCompatTextView summaryText;
    /**
     * Both variables are public and not final, and nothing in the constructor assigns them, so
     * each starts null.
     */
    public WarrantyLetter serviceModel;
    public WarrantyInfoListener serviceItem;

    /**
     * Most fields take the parameter of the same name. The exceptions are noteText, which gets
     * remarkLinkText; badges, which gets recycler; and remarkText, which gets statusTitle. The
     * dropped parameters are statusIcon, statusBadge, statusLayout, the three dividers, extraText,
     * serviceText and labelText. Every title text except statusTitle is also dropped, as are
     * headerTitleLayout, memberLayout, statusPriceLayout, totalLayout, infoLayout and
     * bottomLayout. Because the fields are filled by position, reordering parameters would
     * silently swap which view each field holds.
     */
    public ServiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressButton actionButton, MaterialCardView cardView, AppCompatImageView statusIcon, AppCompatImageView statusBadge, ConstraintLayout statusLayout, AppCompatTextView titleText, ConstraintLayout headerLayout, AppCompatTextView codeText, AppCompatTextView nameText, AppCompatTextView dateText, AppCompatTextView statusText, AppCompatTextView priceText, AppCompatTextView totalText, AppCompatTextView discountText, View divider, AppCompatTextView typeText, AppCompatImageView logoImage, AppCompatTextView priceTitle, AppCompatTextView totalTitle, AppCompatTextView paidTitle, AppCompatTextView discountTitle, AppCompatTextView typeTitle, AppCompatTextView extraText, AppCompatTextView serviceText, AppCompatTextView dateTitle, AppCompatTextView codeTitle, AppCompatTextView nameTitle, AppCompatTextView footerTitle, View divider2, LinearLayout detailsLayout, LinearLayout priceLayout, LinearLayout dateLayout, LinearLayout discountLayout, LinearLayout tagsLayout, LinearLayout extrasLayout, AppCompatTextView footerText, LinearLayout headerTitleLayout, ConstraintLayout footerLayout, LinearLayout memberLayout, ConstraintLayout statusPriceLayout, LinearLayout totalLayout, ConstraintLayout infoLayout, ConstraintLayout actionLayout, AppCompatTextView remarkLinkText, BadgesView recycler, AppCompatTextView labelText, AppCompatTextView statusTitle, View divider3, AppCompatTextView summaryText, LinearLayout bottomLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.codeText = codeText;
        this.nameText = nameText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.priceText = priceText;
        this.totalText = totalText;
        this.discountText = discountText;
        this.typeText = typeText;
        this.logoImage = logoImage;
        this.detailsLayout = detailsLayout;
        this.priceLayout = priceLayout;
        this.dateLayout = dateLayout;
        this.discountLayout = discountLayout;
        this.tagsLayout = tagsLayout;
        this.extrasLayout = extrasLayout;
        this.footerText = footerText;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
        this.noteText = remarkLinkText;
        this.badges = recycler;
        this.remarkText = statusTitle;
        this.summaryText = summaryText;
    }

    /**
     * Implemented by the concrete binding, which receives the listener for this card.
     */
    public abstract void setServiceItem(WarrantyInfoListener serviceItem);

    /**
     * Implemented by the concrete binding, which receives the WarrantyLetter to display.
     */
    public abstract void setServiceModel(WarrantyLetter serviceModel);
}
