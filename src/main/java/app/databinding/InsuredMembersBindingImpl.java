/*
 * Wires a scrolling screen of insured members into NestedListBinding: a progress overlay, an
 * inspection-steps label, a header card with a member image and count text, a family RecyclerView
 * and a next button. The NestedScrollView root and twelve ID-mapped views are handed to the
 * superclass in its parameter order. No variables or observables exist, so executeBindings only
 * resets the dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldetra.seldetra_belrodex.R;

import androidx.databinding.DataBindingComponent;
public class InsuredMembersBindingImpl extends NestedListBinding {
   /**
    * Twelve IDs fill slots 1 to 12; the scroll view root is slot 0.
    */
   public static final SparseIntArray viewIndices = new SparseIntArray();
   public long mDirtyFlags;

   static {
      viewIndices.put(R.id.constraintLayoutContainer, 1);
      viewIndices.put(R.id.amiContentProgress, 2);
      viewIndices.put(R.id.amiProgress, 3);
      viewIndices.put(R.id.inspectionSteps, 4);
      viewIndices.put(R.id.viewDividerB, 5);
      viewIndices.put(R.id.headerLinearLayout, 6);
      viewIndices.put(R.id.insuredMembersCard, 7);
      viewIndices.put(R.id.imageViewMemberCard, 8);
      viewIndices.put(R.id.textView27, 9);
      viewIndices.put(R.id.textViewCount, 10);
      viewIndices.put(R.id.recyclerViewFamily, 11);
      viewIndices.put(R.id.buttonNext, 12);
   }

   public InsuredMembersBindingImpl(DataBindingComponent bindingComponent, View root) {
      // 13 covers slots 0 through 12.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIndices));
   }

   private InsuredMembersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Argument order follows the superclass constructor, not slot order; for example the button
      // in slot 12 comes third.
      super(bindingComponent, root, 0, (ConstraintLayout)bindings[2], (ProgressBar)bindings[3], (Button)bindings[12], (ConstraintLayout)bindings[1], (LinearLayout)bindings[6], (ImageView)bindings[8], (TextView)bindings[4], (CardView)bindings[7], (NestedScrollView)bindings[0], (RecyclerView)bindings[11], (TextView)bindings[9], (TextView)bindings[10], (View)bindings[5]);
      this.mDirtyFlags = -1L;
      // scrollContainer is a superclass field; its tag is cleared once the view is held.
      this.scrollContainer.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      // Queues the single pass this binding needs.
      this.invalidateAll();
   }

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

   /**
    * Sets the one dirty bit and schedules a pass; calling it again only repeats a pass that
    * changes no view.
    */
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
