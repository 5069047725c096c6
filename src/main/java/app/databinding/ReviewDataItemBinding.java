/*
 * Binds a review data item layout that has no variables: it locates the root layout, a card and an
 * image, and its binding pass does nothing but clear the dirty flag set at construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

public class ReviewDataItemBinding extends CardImageBinding {

  /**
   * The card and the image are found by id into slots 1 and 2; slot 0, the root layout, is not
   * listed.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_vehicular_review_data_item, 1);
    sViewsWithIds.put(R.id.imageVehicularReviewData, 2);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;

  public long dirtyFlags = -1;

  public ReviewDataItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ReviewDataItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 as the local field count because nothing here registers an observable.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
    );
    rootLayout2 = (ConstraintLayout) bindings[0];
    rootLayout2.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Sets dirtyFlags to 0x1, so hasPendingBindings stays true until the first executeBindings
    // clears it.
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
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    // Only clears the flags, because no view is bound to data; after this, hasPendingBindings
    // returns false until invalidateAll runs again.
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
