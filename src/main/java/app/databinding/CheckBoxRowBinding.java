/*
 * Abstract data binding for an option row with a checkbox, a title and a time text, plus a factory
 * that inflates its layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.seldetra.seldetra_belrodex.R;

public abstract class CheckBoxRowBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  public final RelativeLayout rootLayout;

  public final AppCompatCheckBox optionRadioButton;

  public final AppCompatTextView optionTime;

  public final AppCompatTextView optionTitle;

  static {
    // Because this is assigned in a static block rather than inline, DEFAULT_ID is not a
    // compile-time constant and is read at run time.
    DEFAULT_ID = 0;
  }

  public CheckBoxRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, View divider,
      AppCompatCheckBox optionRadioButton, AppCompatTextView optionTime,
      AppCompatTextView optionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.optionRadioButton = optionRadioButton;
    this.optionTime = optionTime;
    this.optionTitle = optionTitle;
  }

  /**
   * Inflates R.layout.row_option_filter with no parent and without attaching it, so the caller
   * must add getRoot() to a container itself.
   */
  public static CheckBoxRowBinding inflate(LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.row_option_filter, null, false);
  }
}
