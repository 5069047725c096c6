/*
 * Gives typed access to two views of an app bar layout: the constructor receives four views and
 * keeps the includeToolbar layout as contentLayout and the globalToolbar as soatPurchaseToolbar.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Toolbar soatPurchaseToolbar;

  public AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView globalNavHost, AppBarLayout globalAppbar,
      ConstraintLayout includeToolbar, Toolbar globalToolbar) {
    // The other two views passed in, globalNavHost and globalAppbar, are not kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = includeToolbar;
    this.soatPurchaseToolbar = globalToolbar;
  }
}
