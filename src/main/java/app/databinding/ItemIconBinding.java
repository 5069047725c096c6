/*
 * Abstract data-binding class for a list item that shows a title text next to an icon image, with
 * a bindable InfoCard as its model. The constructor forwards the binding component, root view and
 * local field count to ViewDataBinding, then stores both views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model.InfoCard;

public abstract class ItemIconBinding extends ViewDataBinding {
  public static final int FLAG = 0;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView iconImage;

  @Bindable
  public InfoCard mModel;

  public ItemIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
  }
}
