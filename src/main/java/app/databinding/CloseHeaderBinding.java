/*
 * Abstract binding for a header layout holding a close image button and a title text inside a
 * constraint layout. The constructor passes the binding component, root and observed field count
 * to ViewDataBinding and stores the three views in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CloseHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton close;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatTextView title;

  public CloseHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton close, ConstraintLayout constraintLayout2, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.constraintLayout2 = constraintLayout2;
    this.title = title;
  }
}
