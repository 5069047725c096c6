/*
 * Binds a NamedValue to a single text view: its name becomes the text, and its order is used as a
 * drawable resource id for an icon drawn at the left of the text. setModel sets bit 0x1 and
 * invalidateAll sets bit 0x2, and executeBindings applies both the text and the icon whenever
 * either bit is set.
 */
package app.databinding;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ui.viewobject.NamedValue;
import com.seldetra.seldetra_belrodex.R;

public class TextIconBinding extends ItemModelBinding {

  // views
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView labelText;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public long dirtyFlags = -1;

  public TextIconBinding(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Passes 0 local fields and maps the views itself into two slots, rootLayout in 0 and
    // labelText in 1, with no id map.
    super(bindingComponent, root, 0);
    final Object[] bindings =
        ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
    this.labelText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.labelText.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 175 is the only variable accepted and is routed to setModel; any other id returns false.
    if (175 == variableId) {
      setModel((NamedValue) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable NamedValue namedValue) {
    this.model = namedValue;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(175);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String namedValueLabel = null;
    // These defaults apply when the model is null: no label text and an order of 0.
    int namedValueOrder = 0;

    NamedValue namedValue = this.model;

    if ((dirtyFlags & 0x3L) != 0) {

      // read namedValue.order and namedValue.name
      if (namedValue != null) {
        // The order value is passed unchanged to AppCompatResources.getDrawable below, so it must
        // be a drawable resource id.
        namedValueOrder = namedValue.getOrder();
        namedValueLabel = namedValue.getName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, namedValueLabel);
      AppCompatTextView textView = this.labelText;
      // Fails at once with a NullPointerException naming textView if the label view is missing.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "textView");
      Context context = textView.getContext();
      // Puts the icon in the left slot at its intrinsic size and clears the top, right and bottom
      // drawables.
      textView.setCompoundDrawablesWithIntrinsicBounds(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, namedValueOrder), null, null, null);
    }
  }
}
