/*
 * Declares a header binding for a menu button, a contact button, a membership text, an image and a
 * text, and exposes none of them as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderButtonsBinding extends ViewDataBinding {
  public HeaderButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView buyMembershipBtn, AppCompatButton contactSupportBtn, ImageButton menuBtn,
      AppCompatImageView imageView5, AppCompatTextView textView21) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
