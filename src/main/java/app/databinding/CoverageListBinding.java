/*
 * Declares the binding base for a coverage-detail screen with four RecyclerViews, a progress bar,
 * an action button and several labels. Three DetailCoverageAdapter groups and one
 * DetailCoverageCheckAdapter header are supplied through the abstract setters. The constructor
 * takes every view of the layout but keeps only those exposed as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.vellerex.detail.adapter2.DetailCoverageAdapter;
import app.ui.vellerex.detail.adapter2.DetailCoverageCheckAdapter;

public abstract class CoverageListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ConstraintLayout firstSection;

  @NonNull
  public final ConstraintLayout secondSection;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final RecyclerView thirdList;

  @NonNull
  public final RecyclerView fourthList;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView footerLabel;

  @NonNull
  public final TextView noteLabel;

  /**
   * These fields match the four abstract setters below, and each stays null until assigned.
   */
  public DetailCoverageAdapter mFirstGroup;

  public DetailCoverageAdapter mSecondGroup;

  public DetailCoverageAdapter mThirdGroup;

  public DetailCoverageCheckAdapter mHeader;

  /**
   * Arguments are positional, so any caller must pass the views in exactly this order. Of the 36
   * views passed, 15 are kept in fields.
   */
  public CoverageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, ConstraintLayout backgroundView, ConstraintLayout cardView,
      ConstraintLayout contentView, ConstraintLayout dynamicHeader,
      ConstraintLayout dynamicMiddle, ConstraintLayout emptyReview,
      ConstraintLayout errorContent, ConstraintLayout firstSection,
      ConstraintLayout fourthSection, ConstraintLayout headerView,
      CardView headerViewTwo, ImageView iconPlus, ProgressBar progressBar,
      RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList,
      RecyclerView fourthList, TextView cjBadgeText, TextView fifthDocumentNumberValueText,
      TextView titleLabel, TextView subtitleLabel, TextView amountLabel, TextView dateLabel,
      TextView statusLabel, TextView descriptionText2, TextView sixthDocumentTypeValueText,
      TextView footerLabel, TextView seventhHintText2, TextView groupValGroupValueText,
      TextView groupLabelText, TextView ninthHintText2, TextView groupHintText, TextView noteLabel,
      View divFirst, View divSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    // firstSection receives the errorContent argument and secondSection the headerView argument.
    // The parameter that is itself named firstSection is not stored, so changing which view these
    // fields expose means changing these two lines.
    this.firstSection = errorContent;
    this.secondSection = headerView;
    this.progressBar = progressBar;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.fourthList = fourthList;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.amountLabel = amountLabel;
    this.dateLabel = dateLabel;
    this.statusLabel = statusLabel;
    this.footerLabel = footerLabel;
    this.noteLabel = noteLabel;
  }

  /**
   * All four setters accept null. The header takes a different adapter type from the three groups.
   */
  public abstract void setFirstGroup(@Nullable DetailCoverageAdapter firstGroup);

  public abstract void setSecondGroup(@Nullable DetailCoverageAdapter secondGroup);

  public abstract void setThirdGroup(@Nullable DetailCoverageAdapter thirdGroup);

  public abstract void setHeader(@Nullable DetailCoverageCheckAdapter header);
}
