/*
 * Binding for the insurance tab. It holds a shimmer loading layout, title and subtitle texts, a
 * divider, a content layout and an item list inside a NestedScrollView. An InsuranceViewModel and
 * a ParentInsuranceAdapter are kept in protected fields that are read through getters and written
 * through abstract setters. setUser also has to be implemented by the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.entities.User;
import com.seldetra.seldetra_belrodex.ui.insurancetab.InsuranceViewModel;

import app.insurance.tab.ParentInsuranceAdapter;

public abstract class InsuranceFragmentBinding extends ViewDataBinding {
  public static final int NO_FLAG = 0;

  public final ConstraintLayout containerLayout;

  public final ShimmerFrameLayout shimmerLayout;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final View divider;

  public final ConstraintLayout contentLayout;

  public final RecyclerView itemsList;

  public final NestedScrollView scrollView;

  protected InsuranceViewModel mViewModel;

  public InsuranceViewModel getViewModel() { return mViewModel; }

  /**
   * Holds a ParentInsuranceAdapter. getSelection returns that same adapter object, or null before
   * any assignment, so callers must be prepared for null.
   */
  protected ParentInsuranceAdapter mSelection;

  public ParentInsuranceAdapter getSelection() { return mSelection; }

  /**
   * Arguments are copied by position into the final fields of the same name. Because several
   * arguments share a type (two ConstraintLayouts, two AppCompatTextViews), swapping them still
   * compiles but binds the wrong view.
   */
  public InsuranceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentInsurance, ConstraintLayout containerLayout,
      ShimmerFrameLayout shimmerLayout, AppCompatTextView titleText, AppCompatTextView subtitleText,
      TextView footerText, View divider, ConstraintLayout contentLayout, RecyclerView itemsList,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.shimmerLayout = shimmerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.itemsList = itemsList;
    this.scrollView = scrollView;
  }

  public abstract void setViewModel(InsuranceViewModel viewModel);

  /**
   * Unlike the view model and selection, the user has no field or getter declared here, so how it
   * is kept is up to the implementing subclass.
   */
  public abstract void setUser(User user);

  public abstract void setSelection(ParentInsuranceAdapter selection);
}
