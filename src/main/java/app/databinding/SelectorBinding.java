/*
 * Abstract data binding for a place selector row with title and subtitle texts, bound to a
 * PlaceViewObject through setOption.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ui.viewobject.PlaceViewObject;

public abstract class SelectorBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  protected PlaceViewObject option;

  /**
   * Returns null until a subclass's setOption stores an option.
   */
  public PlaceViewObject getOption() { return option; }

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  static {
    DEFAULT_ID = 0;
  }

  public SelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, AppCompatTextView subtitleText,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The two texts are crossed: titleText is the view passed as subtitleText, and subtitleText
    // the one passed as titleText.
    this.titleText = subtitleText;
    this.subtitleText = titleText;
  }

  public abstract void setOption(PlaceViewObject option);
}
