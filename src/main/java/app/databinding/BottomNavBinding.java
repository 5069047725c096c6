/*
 * Holds direct references to a bottom navigation bar, a container layout, a back button and a
 * title text, so screen code reaches these views without lookups. The base ViewDataBinding
 * constructor receives the binding component, the root view and the count of observed local
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BottomNavBinding extends ViewDataBinding {

  /**
   * Fixed at 0 by the static block below.
   */
  public static final int DEFAULT_ID;

  // views
  public final BottomNavigationView bottomNavigation;
  public final ConstraintLayout container;
  public final AppCompatImageButton backButton;
  public final TextView titleText;

  static {
    DEFAULT_ID = 0;
  }

  public BottomNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation,
      FrameLayout frameLayout, ConstraintLayout container,
      AppCompatImageButton backButton,
      AppCompatImageView imageView,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.backButton = backButton;
    this.titleText = titleText;
  }
}
