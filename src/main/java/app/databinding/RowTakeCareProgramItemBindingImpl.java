/*
 * Binds a TakeCareProgramContent and a SubContentAdapter to one program row. setVariable stores
 * the program (bit 0x1) or the adapter (bit 0x2), and invalidateAll sets bit 0x4. Each of these
 * schedules a rebind. executeBindings copies and clears the bits under the lock, writes the
 * program texts when mask 0x5 matches, and sets the list's adapter when mask 0x6 matches, so a
 * change to one variable leaves the other's views untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.takecare.adapter.SubContentAdapter;
import com.seldetra.entities.take_care_program.TakeCareProgramContent;
import com.seldetra.seldetra_belrodex.R;

public class RowTakeCareProgramItemBindingImpl extends RowTakeCareProgramItemBinding {
  /**
   * Slots 4 (sub container) and 5 (arrow) have id entries; slots 0 to 3 are the root, footer,
   * title and list read in the constructor.
   */
  public static final SparseIntArray VIEW_ID_INDICES = new SparseIntArray();
  /**
   * Starts at -1, but invalidateAll in the constructor replaces it with 4.
   */
  public long pendingFlags = -1;

  static {
    VIEW_ID_INDICES.put(R.id.subContainerRowTakeCareProgram, 4);
    VIEW_ID_INDICES.put(R.id.imageViewArrow, 5);
  }

  public RowTakeCareProgramItemBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
    // 6 is the size of the bindings array, slots 0 to 5.
    this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, VIEW_ID_INDICES));
  }

  private RowTakeCareProgramItemBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
    super(dataBindingComponent, view, 0, (ConstraintLayout)bindings[0], (AppCompatImageView)bindings[5], (AppCompatTextView)bindings[2], (RecyclerView)bindings[3], (TextView)bindings[1], (ConstraintLayout)bindings[4]);
    root.setTag(null);
    titleText.setTag(null);
    list.setTag(null);
    footerText.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs; 4 is in both masks 0x5 and 0x6, so the next pass refreshes the
      // texts and the adapter.
      pendingFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object obj) {
    boolean endDataBinding = true;
    // 258 is the program variable and 261 the adapter variable; any other id returns false.
    if (258 == variableId) {
      this.mProgram = (TakeCareProgramContent) obj;
      synchronized (this) {
        pendingFlags |= 1L;
      }
      notifyPropertyChanged(258);
      requestRebind();
    } else if (261 == variableId) {
      this.mStepsAdapter = (SubContentAdapter) obj;
      synchronized (this) {
        pendingFlags |= 2L;
      }
      notifyPropertyChanged(261);
      requestRebind();
    } else {
      endDataBinding = false;
    }
    return endDataBinding;
  }

  @Override
  public void executeBindings() {
    String title = null;
    String description = null;
    long params;
    synchronized (this) {
      params = pendingFlags;
      pendingFlags = 0L;
    }
    TakeCareProgramContent program = this.mProgram;
    SubContentAdapter stepsAdapter = this.mStepsAdapter;

    // 0x5 is the program bit 0x1 plus the full bit 0x4. For example, after only setVariable(261,
    // adapter) the flags are 0x2, so dirty is 0: the texts are left alone and only the adapter is
    // set.
    long dirty = (params & 5);
    if (dirty != 0) {
      // With a null program both strings stay null and both text views are cleared.
      if (program != null) {
        title = program.getTitle();
        description = program.getDescription();
      }
    }
    if (dirty != 0) {
      // titleText shows the description and footerText shows the title.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, description);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, title);
    }
    // 0x6 is the adapter bit 0x2 plus the full bit 0x4; a null adapter is passed to setAdapter as
    // it is.
    if ((params & 6) != 0) {
      list.setAdapter(stepsAdapter);
    }
  }
}
