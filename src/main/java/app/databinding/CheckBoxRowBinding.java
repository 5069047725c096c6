package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Row with a check box, a title and a subtitle inside a RelativeLayout. The divider view given to
 * the constructor is not kept.
 */
public abstract class CheckBoxRowBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  public final RelativeLayout itemContainer;

  public final AppCompatCheckBox checkBox;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  static {
    DEFAULT_ID = 0;
  }

  public CheckBoxRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemContainer, View divider,
      AppCompatCheckBox checkBox, AppCompatTextView subtitleText,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContainer = itemContainer;
    this.checkBox = checkBox;
    this.titleText = subtitleText;
    this.subtitleText = titleText;
  }
}
