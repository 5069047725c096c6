/*
 * Declares an abstract binding for a plate selection row that keeps its custom image radio-button
 * card and holds the bound Plate in a public field written through the abstract setPlate a
 * subclass provides.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.seldetra.components.cards.selector.UICardCustomImageRadioButton;
import com.seldetra.entities.Plate;

public abstract class RowPlateBinding extends ViewDataBinding {
  public Plate mPlate;

  public final UICardCustomImageRadioButton radioButton;

  public RowPlateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UICardCustomImageRadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }

  public abstract void setPlate(Plate Plate);
}
