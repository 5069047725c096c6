/*
 * Holds references to the views of a renewal details layout for ItemDetailBinding while binding no
 * data to them. The public constructor has mapBindings collect 41 views into an array: slot 0 is
 * the root ScrollView, and slots 1 to 40 are the views listed in sViewsWithIds. The private
 * constructor passes these views up in the superclass's parameter order. The only state is a dirty
 * flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.seldetra_belrodex.R;

public class RenewalCardBinding
  extends ItemDetailBinding
{
  public static final SparseIntArray sViewsWithIds;
  /**
   * This is -1 before the constructor body runs; invalidateAll then replaces it with 1, and
   * executeBindings replaces it with 0.
   */
  public long mDirtyFlags = -1L;
  public final ScrollView rootScroll;
  
  static
  {
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    // Each id maps to its slot in the bindings array. The numbers must stay below the 41 passed to
    // mapBindings, and slot 0 is left for the root.
    viewsWithIds.put(R.id.ivRenewal, 1);
    sViewsWithIds.put(R.id.lblTitle, 2);
    sViewsWithIds.put(R.id.lblReviewInfo, 3);
    sViewsWithIds.put(R.id.cvMain, 4);
    sViewsWithIds.put(R.id.ivHeart, 5);
    sViewsWithIds.put(R.id.lblNewPrice, 6);
    sViewsWithIds.put(R.id.lblCurrency, 7);
    sViewsWithIds.put(R.id.tvNewPriceInt, 8);
    sViewsWithIds.put(R.id.tvNewPriceDecimal, 9);
    sViewsWithIds.put(R.id.lblCurrentPrice, 10);
    sViewsWithIds.put(R.id.tvCurrentPrice, 11);
    sViewsWithIds.put(R.id.divider, 12);
    sViewsWithIds.put(R.id.vCoverage1, 13);
    sViewsWithIds.put(R.id.vCoverage2, 14);
    sViewsWithIds.put(R.id.vCoverage3, 15);
    sViewsWithIds.put(R.id.tvAdditionalBenefits, 16);
    sViewsWithIds.put(R.id.cvAffiliate, 17);
    sViewsWithIds.put(R.id.lblPromo, 18);
    sViewsWithIds.put(R.id.lblAffiliate, 19);
    sViewsWithIds.put(R.id.lblCurrency2, 20);
    sViewsWithIds.put(R.id.tvPromoPriceInt, 21);
    sViewsWithIds.put(R.id.tvPromoPriceDecimal, 22);
    sViewsWithIds.put(R.id.tvAffiliateAndRenew, 23);
    sViewsWithIds.put(R.id.ivAffiliate, 24);
    sViewsWithIds.put(R.id.vData, 25);
    sViewsWithIds.put(R.id.ivHeart2, 26);
    sViewsWithIds.put(R.id.lblHolder, 27);
    sViewsWithIds.put(R.id.tvHolder, 28);
    sViewsWithIds.put(R.id.lblDocument, 29);
    sViewsWithIds.put(R.id.tvDocument, 30);
    sViewsWithIds.put(R.id.lblPlate, 31);
    sViewsWithIds.put(R.id.tvPlate, 32);
    sViewsWithIds.put(R.id.lblPolicy, 33);
    sViewsWithIds.put(R.id.tvPolicy, 34);
    sViewsWithIds.put(R.id.lblStartDate, 35);
    sViewsWithIds.put(R.id.tvStartDate, 36);
    sViewsWithIds.put(R.id.lblEndDate, 37);
    sViewsWithIds.put(R.id.tvEndDate, 38);
    sViewsWithIds.put(R.id.tvContact, 39);
    sViewsWithIds.put(R.id.btnRenew, 40);
  }
  
  public RenewalCardBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, null, sViewsWithIds));
  }
  
  // The views are looked up once and shared by the super call and the field assignments
  private RenewalCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The arguments follow the superclass's parameter order, not slot order. For example, the
    // first view is bindings[40], which sViewsWithIds assigns to btnRenew, and the last is
    // bindings[25], the vData ConstraintLayout. Changing a slot number in the static block means
    // changing the matching index here.
    super(bindingComponent, root, 0, (ProgressButton)bindings[40], (MaterialCardView)bindings[17], (MaterialCardView)bindings[4], (View)bindings[12], (AppCompatImageView)bindings[24], (AppCompatImageView)bindings[5], (ImageView)bindings[26], (ImageView)bindings[1], (TextView)bindings[19], (TextView)bindings[7], (TextView)bindings[20], (TextView)bindings[10], (TextView)bindings[29], (TextView)bindings[37], (TextView)bindings[27], (TextView)bindings[6], (TextView)bindings[31], (TextView)bindings[33], (TextView)bindings[18], (TextView)bindings[3], (TextView)bindings[35], (TextView)bindings[2], (TextView)bindings[16], (TextView)bindings[23], (TextView)bindings[39], (TextView)bindings[11], (TextView)bindings[30], (TextView)bindings[38], (TextView)bindings[28], (TextView)bindings[9], (TextView)bindings[8], (TextView)bindings[32], (TextView)bindings[34], (TextView)bindings[22], (TextView)bindings[21], (TextView)bindings[36], (LinearLayout)bindings[13], (LinearLayout)bindings[14], (LinearLayout)bindings[15], (ConstraintLayout)bindings[25]);
    this.rootScroll = ((ScrollView)bindings[0]);
    this.rootScroll.setTag(null);
    // Stores this binding on the root under the dataBinding id so it can be found again from the
    // view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      // No expressions are bound, so a rebind only resets the flag, which makes hasPendingBindings
      // return false afterwards.
      mDirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Any nonzero value marks a rebind as pending, and 1 is the only bit this class uses.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    return true;
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
}
