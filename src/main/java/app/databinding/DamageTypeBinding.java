/*
 * Shows one damage type as a list row. setVariable with id 70 stores the item and sets a dirty
 * bit, and requestRebind schedules executeBindings, which copies mandatory into the checkbox and
 * description into the label. The flag field is guarded by the binding's own lock. Nothing in the
 * item is observed, so later changes inside the same object show only after the variable is set
 * again or invalidateAll runs.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.DamageType;
import com.seldetra.seldetra_belrodex.R;

/**
 * Binds one DamageType to a checkbox and a label. Dirty bits: 0x1 a new damageType, 0x2 a full
 * rebind from invalidateAll().
 */
public class DamageTypeBinding extends DamageTypeItemBinding {

  public long dirtyFlags;

  public final ConstraintLayout rootLayout;

  public DamageTypeBinding(androidx.databinding.DataBindingComponent bindingComponent2, final View root) {
    // mapBindings fills three slots for the root and the two child views, with no include or id
    // table.
    this(bindingComponent2, root, ViewDataBinding.mapBindings(bindingComponent2, root, 3, null, null));
  }

  // bindings holds the views of the layout, mapped once
  private DamageTypeBinding(androidx.databinding.DataBindingComponent bindingComponent2, final View root, Object[] bindings) {
    super(bindingComponent2, root, 0
            , (AppCompatCheckBox) bindings[2]
            , (TextView) bindings[1]
    );
    // The -1 is replaced at once by invalidateAll below, which sets 0x2 and schedules the first
    // bind.
    this.dirtyFlags = -1L;
    this.checkBox.setTag((Object) null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.label.setTag((Object) null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setVariable arriving during the bind sets a bit for
    // the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    DamageType damageType = this.damageType;
    boolean androidxDatabindingViewDataBindingDamageTypeMandatory = false;
    String androidxDatabindingViewDataBindingDamageTypeDescription = null;


    if ((dirtyFlags & 0x3L) != 0) {


        // With a null damageType the checkbox is unchecked and the label gets null text.
        if (damageType != null) {
            // read damageType.mandatory
            androidxDatabindingViewDataBindingDamageTypeMandatory = damageType.getMandatory();
            // read damageType.description
            androidxDatabindingViewDataBindingDamageTypeDescription = damageType.getDescription();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, androidxDatabindingViewDataBindingDamageTypeMandatory);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, androidxDatabindingViewDataBindingDamageTypeDescription);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
}

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
}

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (70 == variableId) {
      this.damageType = (DamageType) variable;
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(70);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * No observable fields are registered (localFieldCount 0), so there is never a field change to
   * handle.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
