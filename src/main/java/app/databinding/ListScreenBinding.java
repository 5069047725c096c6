/*
 * Binding base for a screen with an action button and two lists. It carries two adapter slots,
 * item and detail, that are set through abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.vellerex.detail.adapter.DetailCoverageRowAdapter;
import app.ui.vellerex.detail.adapter2.DetailCoverageAdapter;

public abstract class ListScreenBinding extends ViewDataBinding {
  /**
   * Adapter references rather than views. Nothing in this class assigns them, so each is null
   * until set.
   */
  public DetailCoverageAdapter item;
  public DetailCoverageRowAdapter detail;
  public final AppCompatButton btnNextConstancy;
  public final RecyclerView firstList;
  public final RecyclerView secondList;

  /**
   * The constructor's actionButton parameter is what ends up in btnNextConstancy. firstList and
   * secondList share a type, so their order decides which field gets which list. The other views
   * are not kept.
   */
  public ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, ConstraintLayout headerLayout, ConstraintLayout contentLayout,
      ConstraintLayout footerLayout, ImageView iconView, NestedScrollView scrollView,
      RecyclerView firstList, RecyclerView secondList, TextView titleText, TextView subtitleText,
      TextView labelText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextConstancy = actionButton;
    this.firstList = firstList;
    this.secondList = secondList;
  }

  public abstract void setItem(DetailCoverageAdapter item);

  public abstract void setDetail(DetailCoverageRowAdapter detail);

}
