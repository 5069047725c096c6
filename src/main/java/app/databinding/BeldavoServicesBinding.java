/*
 * Declares typed access to a services screen's views and two bound variables, a
 * BeldavoServicesViewModel and a BenefitAdapter item, and leaves both setters to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.benefits.ui.BenefitAdapter;
import com.seldetra.seldetra_belrodex.ui.beldavo.BeldavoServicesViewModel;

public abstract class BeldavoServicesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final RecyclerView servicesList;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final CloseHeaderBinding toolbarInclude;

  /**
   * Neither this field nor mItem is assigned in this class, so each stays null until something
   * else sets it.
   */
  public BeldavoServicesViewModel mViewModel;

  public BenefitAdapter mItem;

  public BeldavoServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView headerText, CloseHeaderBinding toolbarInclude, ImageView setImage,
      AppCompatTextView titleText, RecyclerView servicesList, AppCompatTextView descriptionText,
      AppCompatTextView selectText, AppCompatTextView emptyText) {
    // Of the ten views passed in, only emptyText, servicesList, titleText and toolbarInclude are
    // kept, and toolbarInclude is a nested binding rather than a view.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.servicesList = servicesList;
    this.titleText = titleText;
    this.toolbarInclude = toolbarInclude;
  }

  public abstract void setViewModel(@Nullable BeldavoServicesViewModel viewModel);

  public abstract void setItem(@Nullable BenefitAdapter item);
}
