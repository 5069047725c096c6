/*
 * Wraps a FrameLayout whose content is an included layout, exposed as a nested CloseHeaderBinding,
 * so its views are reached through content's own fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
  @NonNull
  public final CloseHeaderBinding content;

  public FrameBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull FrameLayout container,
      @NonNull CloseHeaderBinding content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }
}
