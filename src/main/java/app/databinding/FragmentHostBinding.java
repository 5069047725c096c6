/*
 * Holds the binding for a layout that hosts a fragment container and a toolbar inside a
 * ConstraintLayout, keeping only the ConstraintLayout as a field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layout;

  public FragmentHostBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @Nullable FragmentContainerView fragment,
      @NonNull ConstraintLayout layout, @Nullable Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }
}
