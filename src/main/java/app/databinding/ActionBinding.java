/*
 * Holds the data-binding object for a small layout. The constructor passes the root view and
 * observable-field count to ViewDataBinding, then exposes the action button as a final field that
 * callers attach listeners to.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ActionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  public ActionBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatButton actionButton, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The action button is the fourth argument, after the three ViewDataBinding ones, so callers
    // must keep that positional order.
    this.actionButton = actionButton;
  }
}
