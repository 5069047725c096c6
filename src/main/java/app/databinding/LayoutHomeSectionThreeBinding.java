/*
 * Declares the third home section's binding: a root ConstraintLayout, plus a view model and an
 * items adapter. Callers read these through getters, and subclasses set them through two abstract
 * setters that accept null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.insurance.cards.ItemsAdapter;
import com.seldetra.seldetra_belrodex.ui.home.HomeViewModel;

public abstract class LayoutHomeSectionThreeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  protected HomeViewModel mViewModel;

  public HomeViewModel getViewModel() { return mViewModel; }

  protected ItemsAdapter mItem;

  public ItemsAdapter getItem() { return mItem; }

  public LayoutHomeSectionThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The title text view is accepted, but only the root layout is kept.
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  public abstract void setItem(@Nullable ItemsAdapter item);
}
