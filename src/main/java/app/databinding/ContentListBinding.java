/*
 * Gives a list screen typed access to two recycler views, for plans and for insured people, and to
 * the add, download and edit family texts. It also exposes the holder's name and birth date, the
 * insured count, the price and the holder info block. It declares no data variables or setters, so
 * other code has to put all content into these views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentListBinding extends ViewDataBinding {
  public final RecyclerView recyclerViewPlans;

  public final RecyclerView rvInsured;

  public final TextView tvAddFamilyMember;

  public final TextView tvDownloadPlans;

  public final AppCompatTextView tvEditFamily;

  public final TextView tvHolderBirthDate;

  public final TextView tvHolderName;

  public final TextView tvInsuredCount;

  public final TextView tvPrice;

  public final ConstraintLayout viewHolderInfo;

  /**
   * Twenty-four views arrive and ten are stored, matched by position. recyclerView2 becomes
   * recyclerViewPlans and recyclerView3 becomes rvInsured. textView4 through textView9 fill the
   * six texts from tvAddFamilyMember to tvInsuredCount in order, and tvDishName becomes tvPrice.
   */
  public ContentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMedicalList, ProgressBar contactBtn, Barrier cutPoint,
      LinearLayout doLayout, LinearLayout footers, ImageView orderIcon,
      ImageView prescriptionicon, TextView receipt, CardView receiptheader,
      CardView receiptinnercardheader, RecyclerView recyclerView2, RecyclerView recyclerView3,
      View spacer, TextView text, TextView textView10, TextView textView4, TextView textView5,
      AppCompatTextView textView6, TextView textView7, TextView textView8, TextView textView9,
      TextView tvDishName, View view2, ConstraintLayout walletTrxHistoryContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewPlans = recyclerView2;
    this.rvInsured = recyclerView3;
    this.tvAddFamilyMember = textView4;
    this.tvDownloadPlans = textView5;
    this.tvEditFamily = textView6;
    this.tvHolderBirthDate = textView7;
    this.tvHolderName = textView8;
    this.tvInsuredCount = textView9;
    this.tvPrice = tvDishName;
    this.viewHolderInfo = walletTrxHistoryContent;
  }
}
