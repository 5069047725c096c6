/*
 * Declares an abstract binding for a filter option row that keeps its checkbox and holds the bound
 * FilterOptionViewObject in a public field with no setter here, so callers assign it directly.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import app.ui.viewobject.FilterOptionViewObject;

public abstract class RowFilterCheckBinding extends ViewDataBinding {
  public FilterOptionViewObject personOption;

  public final AppCompatCheckBox checkBox;

  public RowFilterCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }
}
