/*
 * Shows or hides two shimmer placeholders from two nullable Boolean variables. setLoading and
 * setEmpty store their value, mark bit 0x1 or 0x2 and schedule executeBindings, which maps true to
 * View.VISIBLE and false or null to View.GONE. invalidateAll sets bit 0x4, which is in both masks,
 * so it refreshes both views. No observables are registered, so changes arrive only through the
 * setters or setVariable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.seldetra.seldetra_belrodex.R;

import androidx.databinding.DataBindingComponent;

public class VelleRexShimmerBinding extends ShimmerLoadingBinding {

  /**
   * Bit 0x1 is loading, 0x2 is empty and 0x4 is invalidateAll. The field starts with every bit
   * set, and the constructor's invalidateAll narrows it to 0x4.
   */
  public long dirtyFlags = -1L;
  public final ConstraintLayout rootLayout;

  public VelleRexShimmerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4
        , null, null));
  }

  // the views are mapped once and then handed to the base class
  private VelleRexShimmerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A count of 0 observables is why onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (ShimmerFrameLayout) bindings[3]
        , (ShimmerFrameLayout) bindings[1]
        , (ShimmerFrameLayout) bindings[2]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.shimmerThird.setTag(null);
    this.shimmerFirst.setTag(null);
    this.shimmerSecond.setTag(null);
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
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean loading = this.mLoading;
    boolean androidXDatabindingViewDataBindingSafeUnboxLoading = false;
    Boolean empty = this.mEmpty;
    int getEmptyViewVISIBLEViewGONE = 0;
    boolean androidXDatabindingViewDataBindingSafeUnboxEmpty = false;
    int getLoadingViewVISIBLEViewGONE = 0;

    // Mask 0x5 is loading's bit plus the invalidateAll bit.
    if ((dirtyFlags & 0x5L) != 0) {



        // safeUnbox turns a null Boolean into false, so an unset loading hides shimmerSecond.
        androidXDatabindingViewDataBindingSafeUnboxLoading = ViewDataBinding.safeUnbox(loading);
      if((dirtyFlags & 0x5L) != 0) {
        if(androidXDatabindingViewDataBindingSafeUnboxLoading) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }


        // read androidx.databinding.ViewDataBinding.safeUnbox(loading) ? View.VISIBLE : View.GONE
        getLoadingViewVISIBLEViewGONE = ((androidXDatabindingViewDataBindingSafeUnboxLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x6L) != 0) {



        androidXDatabindingViewDataBindingSafeUnboxEmpty = ViewDataBinding.safeUnbox(empty);
      if((dirtyFlags & 0x6L) != 0) {
        if(androidXDatabindingViewDataBindingSafeUnboxEmpty) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }


        // read androidx.databinding.ViewDataBinding.safeUnbox(empty) ? View.VISIBLE : View.GONE
        getEmptyViewVISIBLEViewGONE = ((androidXDatabindingViewDataBindingSafeUnboxEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // shimmerFirst follows empty and shimmerSecond follows loading; shimmerThird gets no
    // visibility update in this method.
    if ((dirtyFlags & 0x6L) != 0) {

      this.shimmerFirst.setVisibility(getEmptyViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      this.shimmerSecond.setVisibility(getLoadingViewVISIBLEViewGONE);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {

    boolean variableSet = true;
    // 126 and 127 are the ids the two setters pass to notifyPropertyChanged. Any other id returns
    // false, and a non-Boolean value fails the cast.
    if (126 == variableId) {
      setLoading((Boolean) variable);
    }
    else if (127 == variableId) {
      setEmpty((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoading(@Nullable Boolean Loading) {
    this.mLoading = Loading;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(126);
    super.requestRebind();
  }

  @Override
  public void setEmpty(@Nullable Boolean Empty) {
    this.mEmpty = Empty;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(127);
    super.requestRebind();
  }
}
