/*
 * Declares the views of a plate validation screen with a code entry field, and holds the
 * PlateValidationViewModel and Service handed to the abstract setters. The getters read the
 * protected fields directly, so they return null until a value has been stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.Service;
import com.seldetra.seldetra_belrodex.components.CodeEditText;
import com.seldetra.seldetra_belrodex.ui.inspection.create.validation.PlateValidationViewModel;

public abstract class ActivityPlateValidationBinding extends ViewDataBinding {
  protected PlateValidationViewModel viewModel;
  public PlateValidationViewModel getViewModel() { return viewModel; }
  protected Service service;
  public Service getService() { return service; }
  public final AppCompatImageButton backButton;
  public final ConstraintLayout contentLayout;
  public final CodeEditText plateInput;
  public final NestedScrollView scrollView;
  public final AppCompatTextView errorText;
  public final AppCompatButton confirmButton;
  public final Toolbar toolbar;
  public final View bottomDivider;

  /**
   * Of the eighteen views passed in, only the eight assigned below are kept; topView, bottomView,
   * guideline, titleText, subtitleText, labelText, divider, iconView, hintText and footerText are
   * dropped.
   */
  public ActivityPlateValidationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topView, View bottomView, Guideline guideline, AppCompatImageButton backButton,
      TextView titleText, AppCompatTextView subtitleText, ConstraintLayout contentLayout,
      AppCompatTextView labelText, View divider, AppCompatImageView iconView,
      CodeEditText plateInput, NestedScrollView scrollView, AppCompatTextView errorText,
      AppCompatButton confirmButton, AppCompatTextView hintText, AppCompatTextView footerText,
      Toolbar toolbar, View bottomDivider) {
    // _localFieldCount tells ViewDataBinding how many observable listener slots the concrete
    // binding will use.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.plateInput = plateInput;
    this.scrollView = scrollView;
    this.errorText = errorText;
    this.confirmButton = confirmButton;
    this.toolbar = toolbar;
    this.bottomDivider = bottomDivider;
  }

  /**
   * Implementations receive the Service here; getService reads the service field back.
   */
  public abstract void setService(Service service);

  /**
   * Paired with getViewModel, which returns the protected viewModel field.
   */
  public abstract void setViewModel(PlateValidationViewModel viewModel);

}
