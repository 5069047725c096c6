/*
 * Holds the four views of an error layout: a title, a description, an icon and an action button.
 * There are no bound variables or setters, so construction only passes the component, root and
 * field count to ViewDataBinding and stores the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutRefundTracingErrorBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final AppCompatButton actionButton;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView descriptionText;

  public LayoutRefundTracingErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatButton actionButton,
      AppCompatImageView iconImage, AppCompatTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.descriptionText = descriptionText;
  }
}
