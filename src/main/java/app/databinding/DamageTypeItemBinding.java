/*
 * Keeps direct references to the row's checkbox and label, which are passed in by the caller,
 * while the root view and observable field count go to ViewDataBinding. damageType is a plain
 * public field with no setter, so assigning it does not by itself make the row rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.DamageType;

/**
 * One damage type row: a checkbox with its label, holding a DamageType in damageType.
 */
public abstract class DamageTypeItemBinding extends ViewDataBinding {
  public static final int NO_FLAG = 0;

  public final AppCompatCheckBox checkBox;

  public final TextView label;

  public DamageType damageType;

  public DamageTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.label = label;
  }
}
