/*
 * Wraps a row layout built from an action button, a close button, a close image and two texts. The
 * class declares no fields and no bindable variables of its own. Code holding it reaches the
 * layout only through what ViewDataBinding offers, such as the root view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonRowBinding extends ViewDataBinding {
  public ButtonRowBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatButton actionButton,
      @NonNull AppCompatImageButton closeButton, @NonNull AppCompatImageView closeImage,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
