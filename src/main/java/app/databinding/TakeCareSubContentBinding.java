/*
 * Binds a sub-content row: the title of a TakeCareProgramSubContent goes into titleText, and a
 * BulletUnitAdapter becomes the RecyclerView's adapter. setVariable records which of the two
 * changed as a bit in dirtyFlags, and executeBindings reapplies only the parts whose bits are set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.takecare.adapter.BulletUnitAdapter;
import com.seldetra.entities.take_care_program.TakeCareProgramSubContent;
import com.seldetra.seldetra_belrodex.R;

public class TakeCareSubContentBinding extends RowTakeCareProgramSubItemBinding {

  /**
   * Bit 0x1 marks subContent, 0x2 marks listItem and 0x4 marks a full invalidation.
   */
  public long dirtyFlags = -1;

  public TakeCareSubContentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Passes no id map; the three slots, 0 to 2, are all read by the private constructor.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private TakeCareSubContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
    );
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.titleText.setTag(null);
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
      dirtyFlags = 0x4L;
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
    // Id 260 sets subContent and id 263 sets listItem; any other id returns false without changing
    // state.
    if (260 == variableId) {
      this.subContent = (TakeCareProgramSubContent) variable;
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(260);
      super.requestRebind();
    } else if (263 == variableId) {
      this.listItem = (BulletUnitAdapter) variable;
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(263);
      super.requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String subContentTitle = null;
    // Reads both fields once into locals, so the whole pass uses the values it started with even
    // if a setter runs in the meantime.
    TakeCareProgramSubContent subContent = this.subContent;
    BulletUnitAdapter listItem = this.listItem;

    // Mask 0x5 means subContent or a full invalidation, and mask 0x6 means listItem or a full
    // invalidation. For example, setting only listItem gives flags 0x2: 0x2 & 0x5 is 0, so the
    // title is left alone, while 0x2 & 0x6 is 2, so the adapter is set.
    if ((dirtyFlags & 0x5L) != 0) {

      // read subContent.title
      if (subContent != null) {
        subContentTitle = subContent.getTitle();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.recyclerView.setAdapter(listItem);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, subContentTitle);
    }
  }
}
