/*
 * Abstract binding holder for a list screen: it keeps an action button and a RecyclerView from the
 * constructor and two bindable variables, an adapter and a loading flag, whose setters a subclass
 * implements to store the value and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.inspection.damage.ZoneAdapter;

public abstract class FragmentZonesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final RecyclerView itemList;

  @Bindable
  public ZoneAdapter listItem;

  /**
   * Holding the ObservableBoolean itself, not its value, lets the binding react when the flag
   * changes later.
   */
  @Bindable
  public ObservableBoolean loading;

  public FragmentZonesBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout layout, @NonNull AppCompatButton actionButton,
      @NonNull TextView emptyText, @NonNull RecyclerView itemList,
      @NonNull TextView additionalInfoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.itemList = itemList;
  }

  public abstract void setListItem(@Nullable ZoneAdapter listItem);

  public abstract void setLoading(@Nullable ObservableBoolean loading);
}
