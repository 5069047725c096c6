/*
 * Binding base for a multi-step flow that keeps a root layout, a ViewPager2 for the steps, a
 * progress bar, a title and an included header binding. The view model is supplied through an
 * abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.seldetra.seldetra_belrodex.ui.assistance.sel.SelStepViewModel;

public abstract class SelStepBinding extends ViewDataBinding {
  /**
   * Public and never assigned in this class, so it is null until set.
   */
  public SelStepViewModel viewModel;
  public final ConstraintLayout rootLayout;
  public final ViewPager2 stepPager;
  public final ProgressBar progressBar;
  public final TextView titleText;
  /**
   * A nested binding for an included layout. Its views are reached through this object rather than
   * through fields here.
   */
  public final CloseHeaderBinding includeLayout;

  public SelStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ViewPager2 stepPager, ProgressBar progressBar,
      TextView titleText, CloseHeaderBinding includeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.stepPager = stepPager;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.includeLayout = includeLayout;
  }

  public abstract void setViewModel(SelStepViewModel viewModel);

}
