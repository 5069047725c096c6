/*
 * Holds four views of a question pager screen plus one bindable AdditionalQuestionsHomeViewModel.
 * A subclass builds it from mapped views and implements setPagerItem, which stores the model so
 * later binding passes can read its current page.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.dps.additionalquestions.AdditionalQuestionsHomeViewModel;

/**
 * Binds one AdditionalQuestionsHomeViewModel through setPagerItem, which accepts null.
 */
public abstract class FragmentAmiAdditionalQuestionsBinding extends ViewDataBinding {
  public static final int defaultState = 0;

  @NonNull
  public final TextView buttonBack;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final TextView pagerItem;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written by the subclass's setPagerItem before it flags a rebind; stays null until then.
   */
  @Bindable
  public AdditionalQuestionsHomeViewModel mPagerItem;

  /**
   * header, progressBar, progressText and dotIndicator are accepted but not kept. The progress
   * views are therefore not reachable as fields.
   */
  public FragmentAmiAdditionalQuestionsBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout header, @NonNull ProgressBar progressBar,
      @NonNull TextView titleText, @NonNull Button actionButton,
      @NonNull TextView progressText, @NonNull TextView subtitleText,
      @NonNull View dotIndicator, @NonNull ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are filled by position, not by parameter name: titleText becomes buttonBack and
    // subtitleText becomes pagerItem, so reordering the parameters moves fields onto other views.
    this.buttonBack = titleText;
    this.buttonNext = actionButton;
    this.pagerItem = subtitleText;
    this.viewPager = pager;
  }

  public abstract void setPagerItem(@Nullable AdditionalQuestionsHomeViewModel pagerItem);
}
