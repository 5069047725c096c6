package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Every constructor view is kept in a field of the same name, and no variables are bound.
 */
public abstract class SimpleItemBinding extends ViewDataBinding {
  public final ImageView imageView18;

  public final TextView tv24;

  public final TextView tv25;

  public SimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView18, TextView tv24, TextView tv25) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView18 = imageView18;
    this.tv24 = tv24;
    this.tv25 = tv25;
  }
}
