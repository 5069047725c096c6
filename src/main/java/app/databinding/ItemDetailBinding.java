/*
 * Binds an item detail card with a renew button, an affiliate card, and text views for policy,
 * plate, holder, document, contact, dates, and current, new and promotional prices, with prices
 * split into integer and decimal parts. The constructor accepts a long run of labels, images and
 * containers in layout order and keeps fifteen of them under descriptive field names. No variables
 * or setters are declared.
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

public abstract class ItemDetailBinding extends ViewDataBinding {
  public static final int defaultIndex = 0;

  public final ProgressButton btnRenew;

  public final MaterialCardView cvAffiliate;

  public final TextView tvAdditionalBenefits;

  public final TextView tvContact;

  public final TextView tvCurrentPrice;

  public final TextView tvDocument;

  public final TextView tvEndDate;

  public final TextView tvHolder;

  public final TextView tvNewPriceDecimal;

  public final TextView tvNewPriceInt;

  public final TextView tvPlate;

  public final TextView tvPolicy;

  public final TextView tvPromoPriceDecimal;

  public final TextView tvPromoPriceInt;

  public final TextView tvStartDate;

  /**
   * Nearly every parameter is a TextView, so the compiler cannot catch a shifted argument; passing
   * the views one position off would put each tv field on its neighbour's view.
   */
  public ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton actionButton, MaterialCardView card1,
      MaterialCardView cardActionButton2, View dividerFooter, AppCompatImageView imageCar,
      AppCompatImageView imagePerson, ImageView imageCarPhoto, ImageView imageWorkshop,
      TextView label8, TextView label9, TextView label10, TextView label11,
      TextView label12, TextView label13, TextView label14, TextView label15,
      TextView label16, TextView label17, TextView label18, TextView label19,
      TextView label20, TextView label21, TextView textView16, TextView label23,
      TextView textView16No, TextView textView26, TextView textView26No,
      TextView textViewNo2, TextView textViewNo2No, TextView textViewNo3,
      TextView textViewNo3No, TextView textViewNumerotextViewNo2,
      TextView textViewNumerotextViewNo2No, TextView textViewOnClick,
      TextView titleDetailSpecial, TextView titleDetail, LinearLayout uiContentButton,
      LinearLayout uiData, LinearLayout uiTitle,
      ConstraintLayout constraintLayout1) {
    super(_bindingComponent, _root, _localFieldCount);
    // actionButton and card1 become btnRenew and cvAffiliate. cardActionButton2, dividerFooter,
    // the four images, label8 through label21, label23 and the LinearLayout and ConstraintLayout
    // containers are dropped.
    this.btnRenew = actionButton;
    this.cvAffiliate = card1;
    // From here the thirteen TextViews from textView16 to titleDetail are assigned in order to the
    // tv fields sorted alphabetically. For example, textView16 goes to tvAdditionalBenefits,
    // textView16No to tvContact and textView26 to tvCurrentPrice.
    this.tvAdditionalBenefits = textView16;
    this.tvContact = textView16No;
    this.tvCurrentPrice = textView26;
    this.tvDocument = textView26No;
    this.tvEndDate = textViewNo2;
    this.tvHolder = textViewNo2No;
    this.tvNewPriceDecimal = textViewNo3;
    this.tvNewPriceInt = textViewNo3No;
    this.tvPlate = textViewNumerotextViewNo2;
    this.tvPolicy = textViewNumerotextViewNo2No;
    // The last three, textViewOnClick, titleDetailSpecial and titleDetail, go to
    // tvPromoPriceDecimal, tvPromoPriceInt and tvStartDate; rely on the field name, not the
    // parameter name, for what each shows.
    this.tvPromoPriceDecimal = textViewOnClick;
    this.tvPromoPriceInt = titleDetailSpecial;
    this.tvStartDate = titleDetail;
  }
}
