/*
 * Binds a layout of a toolbar over a ViewPager2 to ToolbarPagerBinding and keeps the root
 * ConstraintLayout in rootLayout. With no variables or observables, a binding pass does nothing
 * but clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.seldetra.seldetra_belrodex.R;

import androidx.databinding.DataBindingComponent;
public class PaymentPlanBindingImpl extends ToolbarPagerBinding {
   /**
    * Two ID entries, slots 1 and 2; the root takes slot 0.
    */
   public static final SparseIntArray viewIndices = new SparseIntArray();
   public long mDirtyFlags;
   public final ConstraintLayout rootLayout;

   static {
      viewIndices.put(R.id.informationToolbar, 1);
      viewIndices.put(R.id.paymentPlanPager, 2);
   }

   public PaymentPlanBindingImpl(DataBindingComponent bindingComponent, View root) {
      // 3 sizes the array for slots 0 to 2.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndices));
   }

   private PaymentPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (Toolbar)bindings[1], (ViewPager2)bindings[2]);
      this.mDirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   /**
    * The only effect is making hasPendingBindings return false.
    */
   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * Ignores the id and value and reports success.
    */
   @Override
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
