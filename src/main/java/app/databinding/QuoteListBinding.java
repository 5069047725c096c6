/*
 * Binds a layout holding a list view and an empty-state view to a ProcessCardAdapter, attaching
 * the adapter to the list whenever it changes. The public constructor has mapBindings collect the
 * views once, and the private constructor passes them up to FragmentProcessTracingBinding and
 * marks everything dirty. Setting the adapter, directly or through setVariable, raises a dirty bit
 * and requests a rebind. executeBindings later reads and clears the bits under the lock and calls
 * setAdapter if any relevant bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.process.adapter.ProcessCardAdapter;
import com.seldetra.seldetra_belrodex.R;

public class QuoteListBinding
  extends FragmentProcessTracingBinding
{
  public static final SparseIntArray sViewsWithIds;
  /**
   * Bit 0x1 is set by setListDetail and bit 0x2 by invalidateAll. executeBindings acts when either
   * bit is present, so a full invalidation also reattaches the current adapter.
   */
  public long mDirtyFlags = -1L;
  public final ConstraintLayout mConstraintRoot;
  
  static
  {
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    // Maps the viewEmpty id to slot 2 of the array built by mapBindings; the constructor casts
    // that slot to LinearLayout.
    viewsWithIds.put(R.id.viewEmpty, 2);
  }
  
  public QuoteListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  
  // The views are looked up once and shared by the super call and the field assignments
  private QuoteListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    super(bindingComponent, root, 0, (RecyclerView)bindings[1], (LinearLayout)bindings[2]);
    itemsRecyclerView.setTag(null);
    this.mConstraintRoot = ((ConstraintLayout)bindings[0]);
    this.mConstraintRoot.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    boolean variableSet;
    if (200 == variableId)
    {
      setListDetail((ProcessCardAdapter)variable);
      variableSet = true;
    }
    else
    {
      variableSet = false;
    }
    return variableSet;
  }
  
  @Override
  public void setListDetail(ProcessCardAdapter adapter)
  {
    listDetail = adapter;
    synchronized (this)
    {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(200);
    requestRebind();
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ProcessCardAdapter adapter = listDetail;
    if ((dirtyFlags & 0x3) != 0L) {
      itemsRecyclerView.setAdapter(adapter);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
}
