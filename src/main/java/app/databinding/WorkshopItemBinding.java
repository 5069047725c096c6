/*
 * Abstract binding for a workshop list item. It has address and workshop text fields and a
 * Workshop variable in mWorkshop; the constructor stores the two text views, and setWorkshop is
 * left to an implementing class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.Workshop;

public abstract class WorkshopItemBinding extends ViewDataBinding {
  public Workshop mWorkshop;

  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final AppCompatTextView workshop;

  public WorkshopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView address, AppCompatImageButton checkWorkshop, AppCompatTextView workshop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.workshop = workshop;
  }

  public abstract void setWorkshop(@Nullable Workshop workshop);
}
