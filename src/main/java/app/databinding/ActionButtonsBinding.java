/*
 * Binding base for a layout with a primary button, close button, title, icon and subtitle. It
 * passes only the binding component, root view and local field count to ViewDataBinding and keeps
 * no reference to any of those views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonsBinding extends ViewDataBinding {
  public ActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton primaryButton, AppCompatImageButton closeButton, AppCompatTextView titleText,
      AppCompatImageView iconView, AppCompatTextView subtitleText) {
    // The five views are accepted so the signature matches the layout, then dropped; callers reach
    // them only through the root view.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
