/*
 * Shows one insurance parameter as a name/value row. setVariable with id 156 stores the parameter,
 * sets bit 0x1 and schedules a rebind, and executeBindings reads the key and value from it and
 * writes them as plain text. The stored parameter is not observed, so edits to the same object
 * show only after it is set again or invalidateAll runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.bravotia.ParameterInsurance;
import com.seldetra.seldetra_belrodex.R;

/**
 * Binds one ParameterInsurance: key goes to nameText and value to valueText. Dirty bits: 0x1 a new
 * parameter, 0x2 a full rebind from invalidateAll().
 */
public class ParameterInsuranceBinding extends ParameterItemBinding {
  public static final SparseIntArray sViewsWithIds;
  public long dirtyFlags;

  public final ConstraintLayout rootLayout;

  static {
    // guidelineCoverageName has no binding expression and is reached through this table at slot 3.
    sViewsWithIds = new SparseIntArray();
    //region sViewsWithIds
    sViewsWithIds.put(R.id.guidelineCoverageName, 3);
    //endregion
  }

  public ParameterInsuranceBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    // Four slots: the root at 0, the two text views at 1 and 2, the guideline at 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // bindings holds the views of the layout, mapped once
  private ParameterInsuranceBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Guideline) bindings[3]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    // invalidateAll below replaces -1 with 0x2, so the first pass takes the 0x3 branches.
    this.dirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameText.setTag(null);
    this.valueText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // This local holds the whole mParameter object; key and value are read from it below.
    ParameterInsurance androidxDatabindingViewDataBindingParameterKey = mParameter;
    String androidxDatabindingViewDataBindingParameterValue = null;
    String androidxDatabindingViewDataBindingParameterKeyKey = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null parameter leaves both strings null, so both text views are cleared.
        if (androidxDatabindingViewDataBindingParameterKey != null) {
            // read parameter.value
            androidxDatabindingViewDataBindingParameterValue = androidxDatabindingViewDataBindingParameterKey.getValue();
            // read parameter.key
            androidxDatabindingViewDataBindingParameterKeyKey = androidxDatabindingViewDataBindingParameterKey.getKey();
        }
    }
    // Same 0x3 mask as the read step, so the texts are written exactly when they were just
    // recomputed.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, androidxDatabindingViewDataBindingParameterKeyKey);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, androidxDatabindingViewDataBindingParameterValue);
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
    if (156 == variableId) {
      this.mParameter = (ParameterInsurance) variable;
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      // Notifies observers of this binding that variable 156 changed before the rebind is
      // scheduled.
      notifyPropertyChanged(156);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * localFieldCount 0 means no observable slot exists, so this can never have work to do.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
