/*
 * Holds the views of a layout made of a ConstraintLayout root and one InformativeCard. The
 * constructor forwards binding setup to ViewDataBinding and stores both views for callers.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.cards.informative.InformativeCard;

public abstract class InformativeCardBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public final InformativeCard infoCard;

  public InformativeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, InformativeCard infoCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.infoCard = infoCard;
  }
}
