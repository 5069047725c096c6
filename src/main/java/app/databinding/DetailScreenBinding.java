/*
 * Abstract binding for a detail screen layout. It holds a CoverageAdapter variable and final
 * references to the layout's views: option cards with check boxes, three shimmer placeholders, a
 * list, price and vehicle texts, a start date input, four expansion panels and a terms check box.
 * The constructor receives the layout's views in a fixed positional order and copies them into the
 * named fields. An implementing class must provide setDetail for the mDetail variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.soat.vehicleuse.CoverageAdapter;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.seldetra_belrodex.components.ExpansionPanel;

public abstract class DetailScreenBinding extends ViewDataBinding {
  /**
   * Public and mutable, so it holds whatever was last assigned to it; Java starts it as null.
   */
  public CoverageAdapter mDetail;

  /**
   * Set once from primaryButton. Like every view field here, it is final and marked non-null, so
   * the caller must pass real views.
   */
  @NonNull
  public final MaterialButton buttonBenefits;

  @NonNull
  public final CardView cardOptionNotRenew;

  @NonNull
  public final ConstraintLayout cardOptionNotRenewLayout;

  @NonNull
  public final AppCompatCheckBox cardOptionNotRenewRadioCheck;

  @NonNull
  public final CardView cardOptionRenew;

  @NonNull
  public final ConstraintLayout cardOptionRenewLayout;

  @NonNull
  public final AppCompatCheckBox cardOptionRenewRadioCheck;

  /**
   * The three shimmer layouts come from the Facebook Shimmer library and are filled from
   * firstShimmer, secondShimmer and thirdShimmer, in that order.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerSoatCustomerInfo;

  @NonNull
  public final ShimmerFrameLayout shimmerSoatQuoteInfo;

  @NonNull
  public final ShimmerFrameLayout shimmerSoatRenewalSection;

  @NonNull
  public final MaterialButton soatBuyButton;

  @NonNull
  public final TextView soatChangeCard;

  /**
   * Filled from the RecyclerView argument named list.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView soatCoverageText;

  @NonNull
  public final TextView soatCurrentCardNumber;

  @NonNull
  public final AppCompatImageView soatCurrentCardType;

  @NonNull
  public final CardView soatDetailCard;

  @NonNull
  public final ConstraintLayout soatDetailCoverageLayout;

  @NonNull
  public final TextView soatPrice;

  @NonNull
  public final ImageView soatPurchaseBackButton;

  @NonNull
  public final NestedScrollView soatPurchaseContentScroll;

  @NonNull
  public final TextInputEditText soatPurchaseEditStartDate;

  @NonNull
  public final TextView soatPurchaseEditTypeUseVehicle;

  @NonNull
  public final TextView soatPurchaseEditVehicle;

  /**
   * The panel fields do not follow argument order: First comes from firstPanel, Fourth from
   * secondPanel, Second from thirdPanel and Third from fourthPanel.
   */
  @NonNull
  public final ExpansionPanel soatPurchaseFirstQuestion;

  @NonNull
  public final ExpansionPanel soatPurchaseFourthQuestion;

  @NonNull
  public final ImageButton soatPurchaseHiddenCoverageDetailButton;

  @NonNull
  public final TextView soatPurchaseHiddenCoverageDetailText;

  @NonNull
  public final ExpansionPanel soatPurchaseSecondQuestion;

  @NonNull
  public final TextView soatPurchaseShowCoverageDetail;

  @NonNull
  public final ImageButton soatPurchaseShowCoverageDetailButton;

  @NonNull
  public final Group soatPurchaseShowCoverageGroup;

  @NonNull
  public final TextInputLayout soatPurchaseStartDateLayout;

  @NonNull
  public final TextView soatPurchaseStartDateText;

  @NonNull
  public final ExpansionPanel soatPurchaseThirdQuestion;

  @NonNull
  public final TextView soatPurchaseTypeVehicleUse;

  @NonNull
  public final TextView soatPurchaseVehicleDescription;

  @NonNull
  public final AppCompatCheckBox soatRenewalCheckAcceptTerms;

  @NonNull
  public final TextView soatRenewalInfoText;

  /**
   * Parameters are positional. Arguments of the same type can be swapped without a compile error,
   * and the swapped views would then land in each other's fields. Parameter names often differ
   * from the field they fill; for example, inputLabel becomes soatPrice and inputIcon becomes
   * soatPurchaseBackButton. Trace a view by reading the assignments below.
   */
  public DetailScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, CardView firstOptionCard, AppCompatImageView firstOptionImage,
      ConstraintLayout firstOptionLayout, AppCompatCheckBox firstOptionCheck,
      TextView firstOptionText, CardView secondOptionCard, AppCompatImageView secondOptionImage,
      ConstraintLayout secondOptionLayout, AppCompatCheckBox secondOptionCheck,
      TextView secondOptionText, TextView optionsTitle, ShimmerFrameLayout firstShimmer,
      ShimmerFrameLayout secondShimmer, ShimmerFrameLayout thirdShimmer,
      MaterialButton secondaryButton, TextView listTitle, RecyclerView list, TextView headerText,
      ImageView headerImage, TextView headerTitle, TextView detailText, TextView detailTitle,
      TextView detailSubtitle, AppCompatImageView thirdOptionImage, CardView thirdOptionCard,
      ConstraintLayout thirdOptionLayout, ConstraintLayout contentLayout, View contentDivider,
      TextView inputLabel, ImageView inputIcon, NestedScrollView scrollView,
      TextInputEditText inputText, TextView inputHint, TextView inputMessage,
      ExpansionPanel firstPanel, ExpansionPanel secondPanel, ConstraintLayout secondPanelLayout,
      TextView secondPanelTitle, ImageButton secondPanelButton, TextView secondPanelText,
      AppCompatImageView secondPanelImage, ConstraintLayout thirdPanelLayout,
      TextView thirdPanelTitle, View thirdPanelDivider, TextView fourthPanelTitle,
      ConstraintLayout fourthPanelLayout, View fourthPanelDivider, TextView thirdPanelText,
      ExpansionPanel thirdPanel, TextView thirdPanelSubtitle, ImageButton thirdPanelButton,
      Group inputGroup, TextInputLayout inputLayout, TextView fourthPanelText,
      ExpansionPanel fourthPanel, TextView summaryText, TextView summaryTitle,
      AppCompatCheckBox confirmCheck, ImageView footerImage, ImageView footerIcon,
      TextView confirmText, TextView footerText, TextView footerTitle, TextView footerSubtitle,
      View footerDivider, View bottomDivider, Group footerGroup, ConstraintLayout footerLayout) {
    // The local field count tells the base class how many observables this binding may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBenefits = primaryButton;
    this.cardOptionNotRenew = firstOptionCard;
    this.cardOptionNotRenewLayout = firstOptionLayout;
    this.cardOptionNotRenewRadioCheck = firstOptionCheck;
    this.cardOptionRenew = secondOptionCard;
    this.cardOptionRenewLayout = secondOptionLayout;
    this.cardOptionRenewRadioCheck = secondOptionCheck;
    this.shimmerSoatCustomerInfo = firstShimmer;
    this.shimmerSoatQuoteInfo = secondShimmer;
    this.shimmerSoatRenewalSection = thirdShimmer;
    this.soatBuyButton = secondaryButton;
    this.soatChangeCard = listTitle;
    this.itemList = list;
    // detailText and detailTitle fill the coverage text and the current card number.
    this.soatCoverageText = detailText;
    this.soatCurrentCardNumber = detailTitle;
    this.soatCurrentCardType = thirdOptionImage;
    this.soatDetailCard = thirdOptionCard;
    this.soatDetailCoverageLayout = thirdOptionLayout;
    this.soatPrice = inputLabel;
    this.soatPurchaseBackButton = inputIcon;
    this.soatPurchaseContentScroll = scrollView;
    this.soatPurchaseEditStartDate = inputText;
    this.soatPurchaseEditTypeUseVehicle = inputHint;
    this.soatPurchaseEditVehicle = inputMessage;
    this.soatPurchaseFirstQuestion = firstPanel;
    this.soatPurchaseFourthQuestion = secondPanel;
    this.soatPurchaseHiddenCoverageDetailButton = secondPanelButton;
    this.soatPurchaseHiddenCoverageDetailText = secondPanelText;
    this.soatPurchaseSecondQuestion = thirdPanel;
    this.soatPurchaseShowCoverageDetail = thirdPanelSubtitle;
    this.soatPurchaseShowCoverageDetailButton = thirdPanelButton;
    // The Group and TextInputLayout arguments fill the coverage group and the start date layout.
    this.soatPurchaseShowCoverageGroup = inputGroup;
    this.soatPurchaseStartDateLayout = inputLayout;
    this.soatPurchaseStartDateText = fourthPanelText;
    this.soatPurchaseThirdQuestion = fourthPanel;
    this.soatPurchaseTypeVehicleUse = summaryText;
    this.soatPurchaseVehicleDescription = summaryTitle;
    this.soatRenewalCheckAcceptTerms = confirmCheck;
    this.soatRenewalInfoText = confirmText;
  }

  /**
   * The parameter may be null, so each implementation decides how a missing adapter is stored and
   * bound.
   */
  public abstract void setDetail(@Nullable CoverageAdapter detail);
}
