/*
 * Binds a title row: an InsuranceGroup name goes into titleText and a ProductAdapter into the
 * RecyclerView below it. setVariable stores either variable, raises its own bit, notifies and
 * requests a rebind. executeBindings copies and clears the bits under the instance lock and
 * updates only the matching view. Bit 1 is the adapter, bit 2 the group and bit 4 a full
 * invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.InsuranceGroup;
import app.insurance.tab.ProductAdapter;

import com.seldetra.seldetra_belrodex.R;

public class TitleBindingImpl extends TitleBinding {
  public long dirtyFlags;


  public final RecyclerView recyclerView;

  public final ConstraintLayout rootLayout;

  public TitleBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    // No id table is passed, so the three slots are the root and two views located only through
    // their layout tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  // bindings holds the views of the layout, mapped once
  private TitleBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    // Every bit stays set until invalidateAll, at the end of construction, narrows them to bit 4.
    this.dirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView = (RecyclerView) bindings[2];
    this.recyclerView.setTag(null);
    this.titleText.setTag(null);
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
    ProductAdapter androidxDatabindingViewDataBindingTitleState = titleState;
    InsuranceGroup androidxDatabindingViewDataBindingTitleItem = titleItem;
    String androidxDatabindingViewDataBindingTitleItemName = null;

    // Mask 6 means a group change or invalidation, and mask 5 below means an adapter change or
    // invalidation. For example, setting only the adapter gives flags 1, which passes mask 5 but
    // not mask 6, so the title text is left alone.
    if ((dirtyFlags & 0x6L) != 0) {

        // A null group leaves the name null, which clears the title text.
        if (androidxDatabindingViewDataBindingTitleItem != null) {
            // read titleItem.name
            androidxDatabindingViewDataBindingTitleItemName = androidxDatabindingViewDataBindingTitleItem.getName();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      this.recyclerView.setAdapter(androidxDatabindingViewDataBindingTitleState);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, androidxDatabindingViewDataBindingTitleItemName);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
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
    // 203 carries the adapter and 117 the group; other ids return false.
    if (203 == variableId) {
      this.titleState = (ProductAdapter) variable;
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(203);
      requestRebind();
    }
    else if (117 == variableId) {
      this.titleItem = (InsuranceGroup) variable;
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(117);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
