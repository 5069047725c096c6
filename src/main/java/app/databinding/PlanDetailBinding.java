/*
 * Holds the views of a plan detail layout without binding any data to them. The constructor maps
 * twenty-six slots, passes twenty-five views to the parent, tags the root with this binding and
 * marks it dirty. executeBindings only clears the flag, so no variable or observable is read, and
 * the views keep whatever the layout or calling code sets on them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.seldetra.seldetra_belrodex.R;

public class PlanDetailBinding extends SummaryBinding {
  public static final SparseIntArray sViewsWithIds;
  public long dirtyFlags;

  public final LinearLayout rootLayout;

  static {
    // All 25 child views have ids but no binding expressions, so each is found through this table;
    // slot 0 is the root LinearLayout.
    sViewsWithIds = new SparseIntArray();
    //region sViewsWithIds
    sViewsWithIds.put(R.id.imageViewPlanNumber, 1);
    sViewsWithIds.put(R.id.textViewPlanTitle, 2);
    sViewsWithIds.put(R.id.textViewPlanPrice, 3);
    sViewsWithIds.put(R.id.textView29, 4);
    sViewsWithIds.put(R.id.planDivider, 5);
    sViewsWithIds.put(R.id.textView30, 6);
    sViewsWithIds.put(R.id.textView31, 7);
    sViewsWithIds.put(R.id.textView32, 8);
    sViewsWithIds.put(R.id.textView33, 9);
    sViewsWithIds.put(R.id.textView34, 10);
    sViewsWithIds.put(R.id.textView35, 11);
    sViewsWithIds.put(R.id.textView36, 12);
    sViewsWithIds.put(R.id.ivNationalRefund, 13);
    sViewsWithIds.put(R.id.textView37, 14);
    sViewsWithIds.put(R.id.ivInternationalRefund, 15);
    sViewsWithIds.put(R.id.textViewCoverage, 16);
    sViewsWithIds.put(R.id.textViewUsage, 17);
    sViewsWithIds.put(R.id.tvClinicCount, 18);
    sViewsWithIds.put(R.id.imageViewAttention, 19);
    sViewsWithIds.put(R.id.imageViewPreventiveCheckups, 20);
    sViewsWithIds.put(R.id.imageViewHomeDoctor, 21);
    sViewsWithIds.put(R.id.imageViewNationalRefund, 22);
    sViewsWithIds.put(R.id.imageViewInternationalRefund, 23);
    sViewsWithIds.put(R.id.guideline4, 24);
    sViewsWithIds.put(R.id.buttonChoosePlan, 25);
    //endregion
}

  public PlanDetailBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
  }

  // bindings holds the views of the layout, mapped once
  private PlanDetailBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: slot 25, buttonChoosePlan,
    // comes first and slot 1, imageViewPlanNumber, seventh, so reordering this list binds views to
    // the wrong fields.
    super(bindingComponent, root, 0
        , (Button) bindings[25]
        , (Guideline) bindings[24]
        , (ImageView) bindings[19]
        , (ImageView) bindings[21]
        , (ImageView) bindings[23]
        , (ImageView) bindings[22]
        , (ImageView) bindings[1]
        , (ImageView) bindings[20]
        , (ImageView) bindings[15]
        , (ImageView) bindings[13]
        , (View) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[14]
        , (TextView) bindings[16]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[17]
        , (TextView) bindings[18]
        );
    // The -1 is overwritten at once by invalidateAll, which sets 0x1 and schedules one bind pass.
    this.dirtyFlags = -1L;
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tagging the root under R.id.dataBinding lets this binding be retrieved from the root view
    // later.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Clearing the flag is the whole bind; after it, hasPendingBindings reports false until
   * invalidateAll runs again.
   */
  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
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
    return variableSet;
  }

  /**
   * With localFieldCount 0 no observable is registered, so no field change is ever handled.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
