/*
 * Keeps an InformationVelleRex and two text views in step in both directions. setVariable stores
 * the insurance and sets 0x1, invalidateAll sets 0x2, and both call requestRebind. executeBindings
 * then takes and clears the flags under the instance lock, reads getTitle and getCount, and writes
 * them into titleText and subtitleText. Text watchers carrying the two inverse listeners are
 * attached only on a full rebind, and those listeners push edits back through setTitle and
 * setCount on whichever insurance is current. The constructor maps the views first and calls
 * invalidateAll last, so the first pass is a full one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.insurance.flexdetail.InformationVelleRex;

import com.seldetra.seldetra_belrodex.R;

/**
 * Binds one InformationVelleRex to a title and a subtitle text, both two-way. Dirty bits: 0x1
 * marks a new insurance, 0x2 a full rebind requested by invalidateAll().
 */
public class ListItemBindingImpl extends ListItemBinding {
  /**
   * Filled in the static block and handed to mapBindings, which places views with these ids at the
   * given slots of the bindings array.
   */
  public static final SparseIntArray viewIndexMap;
  /**
   * Read and zeroed together under the instance lock in executeBindings, so a bit set while the
   * views are being updated survives for the next pass.
   */
  public long dirtyFlags;

  public final ConstraintLayout rootLayout;

  // two-way binding: writes edits of the title text back into the insurance
  public androidx.databinding.InverseBindingListener copyCallbackFirst = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      String instance = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleText);
      InformationVelleRex instance1 = insurance;
      // localize variables for thread safety
      // insurance != null
      boolean instanceJavaLangObjectNull = (instance1) != (null);
      // insurance.setTitle(text)
      if (instanceJavaLangObjectNull) {

        // With no insurance bound, the edited text is dropped.
        instance1.setTitle(((String) instance));
      }
    }
  };
  // two-way binding: writes edits of the subtitle text back into the insurance
  public androidx.databinding.InverseBindingListener copyCallbackSecond = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      String instance = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(subtitleText);
      InformationVelleRex instance1 = insurance;
      // localize variables for thread safety
      // insurance != null
      boolean instanceJavaLangObjectNull = (instance1) != (null);
      // insurance.setSubtitle(text)
      if (instanceJavaLangObjectNull) {

        // The subtitle text goes into setCount, the same property that executeBindings reads back
        // through getCount.
        instance1.setCount(((String) instance));
      }
    }
  };

  public ListItemBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    // Five slots: the root at 0, the two text views at 1 and 2, and the two ids of viewIndexMap at
    // 3 and 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexMap));
  }

  // bindings holds the views of the layout, mapped once
  private ListItemBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, Object[] bindings) {
    // No observable fields are tracked, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[3]
        , (RecyclerView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    // invalidateAll() at the end replaces this all-ones value with 0x2.
    this.dirtyFlags = -1L;
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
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
    String androidxDatabindingViewDataBindingInsuranceTitle = null;
    InformationVelleRex instance = insurance;
    String androidxDatabindingViewDataBindingInsuranceSubtitle = null;

    // With a null insurance both strings stay null, and the two text views are given null.
    if ((dirtyFlags & 0x3L) != 0) {

        if (instance != null) {
            // read insurance.title
            androidxDatabindingViewDataBindingInsuranceTitle = instance.getTitle();
            // read insurance.subtitle
            androidxDatabindingViewDataBindingInsuranceSubtitle = instance.getCount();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, androidxDatabindingViewDataBindingInsuranceTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, androidxDatabindingViewDataBindingInsuranceSubtitle);
    }
    // Watchers are attached only on a full rebind: setVariable alone leaves 0x1, and 0x1 & 0x2 is
    // 0, so a new insurance keeps the watchers already in place.
    if ((dirtyFlags & 0x2L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, copyCallbackFirst);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.subtitleText, null, null, null, copyCallbackSecond);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment discards a pending 0x1, which loses nothing because 0x2 alone passes
        // the 0x3 checks in executeBindings.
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
    if (108 == variableId) {
      this.insurance = (InformationVelleRex) variable;
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(108);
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

  static {
    viewIndexMap = new SparseIntArray();
    viewIndexMap.put(R.id.constraintLayout12, 3);
    viewIndexMap.put(R.id.rvVelleRex, 4);
}
}
