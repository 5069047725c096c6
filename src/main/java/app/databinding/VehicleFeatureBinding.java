/*
 * Holds one label TextView and a public VehicleSoat.VehicleFeature field, mFeature, which the
 * constructor leaves null; the label is stored once ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.soat.VehicleSoat;

public abstract class VehicleFeatureBinding extends ViewDataBinding {
  public final TextView label;

  public VehicleSoat.VehicleFeature mFeature;

  public VehicleFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }
}
