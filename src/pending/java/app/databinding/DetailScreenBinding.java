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

/**
 * Base for the detail screen binding; a subclass supplies the views and decides what setDetail
 * does with its argument.
 */
public abstract class DetailScreenBinding extends ViewDataBinding {
  /**
   * Public and not final, so it may hold null until a detail is supplied and any code holding the
   * binding can reassign it.
   */
  public CoverageAdapter mDetail;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final CardView firstOptionCard;

  @NonNull
  public final ConstraintLayout firstOptionLayout;

  @NonNull
  public final AppCompatCheckBox firstOptionCheck;

  @NonNull
  public final CardView secondOptionCard;

  @NonNull
  public final ConstraintLayout secondOptionLayout;

  @NonNull
  public final AppCompatCheckBox secondOptionCheck;

  @NonNull
  public final ShimmerFrameLayout firstShimmer;

  @NonNull
  public final ShimmerFrameLayout secondShimmer;

  @NonNull
  public final ShimmerFrameLayout thirdShimmer;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final AppCompatImageView thirdOptionImage;

  @NonNull
  public final CardView thirdOptionCard;

  @NonNull
  public final ConstraintLayout thirdOptionLayout;

  @NonNull
  public final TextView inputLabel;

  @NonNull
  public final ImageView inputIcon;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final TextView inputHint;

  @NonNull
  public final TextView inputMessage;

  @NonNull
  public final ExpansionPanel firstPanel;

  @NonNull
  public final ExpansionPanel secondPanel;

  @NonNull
  public final ImageButton secondPanelButton;

  @NonNull
  public final TextView secondPanelText;

  @NonNull
  public final ExpansionPanel thirdPanel;

  @NonNull
  public final TextView thirdPanelSubtitle;

  @NonNull
  public final ImageButton thirdPanelButton;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting
   * inputGroup's visibility overrides visibility set on those views one by one.
   */
  @NonNull
  public final Group inputGroup;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView fourthPanelText;

  @NonNull
  public final ExpansionPanel fourthPanel;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView summaryTitle;

  @NonNull
  public final AppCompatCheckBox confirmCheck;

  @NonNull
  public final TextView confirmText;

  /**
   * Arguments are positional. A subclass must pass views in exactly this order. Many share a type
   * (TextView, ConstraintLayout, ExpansionPanel, CardView), so swapping two still compiles but
   * wires the wrong view.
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
    // The base constructor must run before any field is assigned. _localFieldCount is passed
    // through unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is final and marked @NonNull, so each is assigned here exactly once, and callers
    // do not null-check them.
    this.primaryButton = primaryButton;
    this.firstOptionCard = firstOptionCard;
    this.firstOptionLayout = firstOptionLayout;
    this.firstOptionCheck = firstOptionCheck;
    this.secondOptionCard = secondOptionCard;
    this.secondOptionLayout = secondOptionLayout;
    this.secondOptionCheck = secondOptionCheck;
    this.firstShimmer = firstShimmer;
    this.secondShimmer = secondShimmer;
    this.thirdShimmer = thirdShimmer;
    this.secondaryButton = secondaryButton;
    this.listTitle = listTitle;
    this.list = list;
    this.detailText = detailText;
    this.detailTitle = detailTitle;
    this.thirdOptionImage = thirdOptionImage;
    this.thirdOptionCard = thirdOptionCard;
    this.thirdOptionLayout = thirdOptionLayout;
    this.inputLabel = inputLabel;
    this.inputIcon = inputIcon;
    this.scrollView = scrollView;
    this.inputText = inputText;
    this.inputHint = inputHint;
    this.inputMessage = inputMessage;
    this.firstPanel = firstPanel;
    this.secondPanel = secondPanel;
    this.secondPanelButton = secondPanelButton;
    this.secondPanelText = secondPanelText;
    this.thirdPanel = thirdPanel;
    this.thirdPanelSubtitle = thirdPanelSubtitle;
    this.thirdPanelButton = thirdPanelButton;
    this.inputGroup = inputGroup;
    this.inputLayout = inputLayout;
    this.fourthPanelText = fourthPanelText;
    this.fourthPanel = fourthPanel;
    this.summaryText = summaryText;
    this.summaryTitle = summaryTitle;
    this.confirmCheck = confirmCheck;
    this.confirmText = confirmText;
  }

  /**
   * Null is allowed, so implementations must handle a screen with no detail.
   */
  public abstract void setDetail(@Nullable CoverageAdapter detail);
}
