/*
 * Binds a picker layout with an option list and a title. It holds a coverage view object and a
 * coverage adapter as protected @Bindable variables, each with a getter and an abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.coverage.CoverageAdapter;
import app.ui.viewobject.CoverageViewObject;

public abstract class PickerBinding extends ViewDataBinding {
  /**
   * A compile-time constant of 0, inlined into any code that reads it.
   */
  public static final int defaultState = 0;

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Protected, so code outside app.databinding and outside subclasses must go through
   * getPickerOption and setPickerOption.
   */
  @Bindable
  protected CoverageViewObject mPickerOption;
  public CoverageViewObject getPickerOption() { return mPickerOption; }

  @Bindable
  protected CoverageAdapter mPickerItem;
  /**
   * Returns the adapter last assigned, or null if none has been set.
   */
  public CoverageAdapter getPickerItem() { return mPickerItem; }

  public PickerBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RecyclerView optionList,
      @NonNull AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionList = optionList;
    this.titleText = titleText;
  }

  public abstract void setPickerOption(@Nullable CoverageViewObject pickerOption);

  /**
   * Abstract; accepts null. The subclass decides how the adapter reaches optionList.
   */
  public abstract void setPickerItem(@Nullable CoverageAdapter pickerItem);
}
