/*
 * Binds a small layout of an image, an action button and two text views, keeping only the button
 * and the first text view; it declares no variables to set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonBinding extends ViewDataBinding {
  public final AppCompatButton actionButton;

  public final AppCompatTextView textView1;

  /**
   * imageView14 and textView18 arrive in layout order and are dropped, so only actionButton and
   * textView1 can be reached through this binding.
   */
  public ImageButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView14, AppCompatButton actionButton, AppCompatTextView textView1,
      AppCompatTextView textView18) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.textView1 = textView1;
  }
}
