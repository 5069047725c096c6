/*
 * Binds an address map screen to an AddressMapViewModel, showing titleIcon according to the
 * model's progressVisible flag. setViewModel and the observable's change callback set bits in
 * pendingFlags and request a rebind. executeBindings takes and clears the bits, re-registers the
 * observable in slot 0 and applies its value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.edittext.UIEditCustomLayout;
import com.seldetra.seldetra_belrodex.R;
import com.seldetra.seldetra_belrodex.ui.assistance.crane.address.AddressMapViewModel;

import app.util.Utils;

public class AddressMapBindingImpl extends AddressMapBinding {
  /**
   * Layout ids for slots 2 to 9 of the 10-slot view array; slots 0 and 1 are found through binding
   * tags, which the constructor clears.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.addressMapView, 2);
    viewIds.put(R.id.addressMyLocation, 3);
    viewIds.put(R.id.addressContainer, 4);
    viewIds.put(R.id.addressMapTitle, 5);
    viewIds.put(R.id.addressMapInput, 6);
    viewIds.put(R.id.addressConfirm, 7);
    viewIds.put(R.id.addressMapBack, 8);
    viewIds.put(R.id.addressCallSeldetra, 9);
  }

  public final ConstraintLayout rootLayout;

  public final AppCompatImageView titleIcon;

  // Dirty bits: 1 = progress visibility changed, 2 = view model set, 4 = rebind everything
  public long pendingFlags = -1L;

  public AddressMapBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
  }

  private AddressMapBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // The 1 is the count of observable slots; only slot 0, the progress flag, is ever registered.
    super(bindingComponent, root, 1,
        ((AppCompatButton) bindings[9]), ((ProgressButton) bindings[7]), ((ConstraintLayout) bindings[4]), ((AppCompatImageButton) bindings[8]), ((UIEditCustomLayout) bindings[6]), ((AppCompatTextView) bindings[5]), ((MapView) bindings[2]), ((AppCompatImageButton) bindings[3]));
    this.rootLayout = ((ConstraintLayout) bindings[0]);
    this.rootLayout.setTag(null);
    this.titleIcon = ((AppCompatImageView) bindings[1]);
    this.titleIcon.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Replaces the -1 start value with bit 4 alone, which mask 7 includes, so the first pass sets
    // titleIcon.
    invalidateAll();
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    boolean variableSet = true;
    // Any other id leaves the view model unchanged and returns false.
    if (280 == variableId) {
      setViewModel(((AddressMapViewModel) variable));
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      final AddressMapViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      // Bit 2 makes the next pass call getProgressVisible on the new model and register on its
      // observable.
      pendingFlags |= 2L;
    }
    notifyPropertyChanged(280);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long pendingFlagsCopy;
    synchronized (this) {
      pendingFlagsCopy = this.pendingFlags;
      this.pendingFlags = 0L;
    }
    final AddressMapViewModel viewModelCopy = this.viewModel;

    boolean progressVisibleGet = false;
    // 7 covers bits 1, 2 and 4, so every dirty state re-reads the flag. With no view model or no
    // observable, registration 0 is dropped and false is passed on.
    if ((pendingFlagsCopy & 7L) != 0) {
      final ObservableBoolean progressVisible = viewModelCopy != null
          ? viewModelCopy.getProgressVisible() : null;
      updateRegistration(0, progressVisible);

      if (progressVisible != null) {
        progressVisibleGet = progressVisible.get();
      }
    }
    if ((pendingFlagsCopy & 7L) != 0) {
      // Uses the same mask as the read, so titleIcon is updated whenever the value above was
      // re-read.
      Utils.setVisible(titleIcon, progressVisibleGet);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning 4 rather than OR-ing it discards partial bits, which bit 4 already covers.
      pendingFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    // Only slot 0 is registered, so a callback from any other slot is ignored.
    if (localFieldId != 0) {
      return false;
    }
    // Field id 0 signals that all properties of the observable changed
    if (fieldId == 0) {
      synchronized (this) {
        pendingFlags |= 1L;
      }
      return true;
    }
    return false;
  }
}
