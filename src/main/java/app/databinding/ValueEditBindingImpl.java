/*
 * Binds a layout with a display container (title and value) and an edit container holding a
 * TextInputLayout and its TextInputEditText to ConfirmFormBinding. All seven views, root included,
 * go to the superclass; no data is bound, so each pass only clears the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.seldetra_belrodex.R;

import androidx.databinding.DataBindingComponent;
public class ValueEditBindingImpl extends ConfirmFormBinding {
   /**
    * IDs fill slots 1 to 6; slot 0 is the root ConstraintLayout.
    */
   public static final SparseIntArray viewIndices = new SparseIntArray();
   public long mDirtyFlags;

   static {
      viewIndices.put(R.id.containerShow, 1);
      viewIndices.put(R.id.showTitle, 2);
      viewIndices.put(R.id.showValue, 3);
      viewIndices.put(R.id.containerEdit, 4);
      viewIndices.put(R.id.editValueInput, 5);
      viewIndices.put(R.id.editValueText, 6);
   }

   public ValueEditBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIndices));
   }

   private ValueEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The edit container from slot 4 is the first argument and the root from slot 0 the second,
      // following the superclass parameter order.
      super(bindingComponent, root, 0, (ConstraintLayout)bindings[4], (ConstraintLayout)bindings[0], (ConstraintLayout)bindings[1], (TextInputLayout)bindings[5], (TextInputEditText)bindings[6], (TextView)bindings[2], (TextView)bindings[3]);
      this.mDirtyFlags = -1L;
      // rootLayout is a superclass field here, unlike the bindings that declare their own.
      this.rootLayout.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   /**
    * No bound expressions, so only the bit is reset.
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

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
