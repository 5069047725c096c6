/*
 * Abstract data binding for a car property row that keeps the bound GeneralPropertyCar in car and
 * the row image in itemImg.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.vellerex.licenseplate.GeneralPropertyCar;

public abstract class CarPropertyBinding extends ViewDataBinding {
  public GeneralPropertyCar car;

  public final AppCompatImageView itemImg;

  public CarPropertyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView shapeableIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    // itemImg is the view passed as shapeableIcon.
    this.itemImg = shapeableIcon;
  }
}
