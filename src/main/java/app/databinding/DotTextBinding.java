/*
 * Binds a single string to a label beside a dot view. setVariable with id 252 goes through
 * setText, which stores the string, marks bit 0x1 and schedules executeBindings. The bind then
 * copies the stored string into the label view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

/**
 * Dirty bits: 0x1 a new label text, 0x2 a full rebind from invalidateAll(); either one rewrites the label.
 */
public class DotTextBinding extends RowSpecialistBinding {
  /**
   * The dot has an id but no binding expression, so it is located through this table into slot 2.
   */
  public static final SparseIntArray sViewsWithIds;
  public long dirtyFlags;

  public final ConstraintLayout rootLayout;

  static {
    sViewsWithIds = new SparseIntArray();
    //region sViewsWithIds
    sViewsWithIds.put(R.id.dot, 2);
    //endregion
  }

  public DotTextBinding(androidx.databinding.DataBindingComponent bindingComponent2, final View root) {
    // Three slots: the root at 0, the label view at 1, the dot at 2.
    this(bindingComponent2, root, ViewDataBinding.mapBindings(bindingComponent2, root, 3, null, sViewsWithIds));
  }

  // bindings holds the views of the layout, mapped once
  private DotTextBinding(androidx.databinding.DataBindingComponent bindingComponent2, final View root, Object[] bindings) {
    super(bindingComponent2, root, 0
            , (View) bindings[2]
            , (AppCompatTextView) bindings[1]
    );
    this.dirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // labeltext, with a lower-case t, is the view; labelText, read in executeBindings, is the
    // string.
    this.labeltext.setTag(null);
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
    // The string is read after the snapshot, outside the lock; a null string sets null text.
    String androidxDatabindingViewDataBindingLabel = labelText;

    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labeltext, androidxDatabindingViewDataBindingLabel);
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

  /**
   * Only id 252 is accepted, and it goes through setText so the dirty bit and notifyPropertyChanged(252) are
   * applied together.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (252 == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Overrides the parent's setText; any String, null included, is accepted and causes a rebind.
   */
  @Override
  public void setText(String LabelText) {
    this.labelText = LabelText;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(252);
    super.requestRebind();
  }

  /**
   * With localFieldCount 0 no observable is registered, so there is nothing to react to.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
