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

/**
 * Exposes ten of the constructor's twenty-six views as fields. The rest are accepted and dropped.
 */
public abstract class ContentListBinding extends ViewDataBinding {
  public final RecyclerView allAgentsRv;

  public final RecyclerView allChatListRv;

  public final TextView contact;

  public final TextView date;

  public final AppCompatTextView msgCount;

  public final TextView note;

  public final TextView price;

  public final TextView status;

  public final TextView time;

  public final ConstraintLayout walletTrxHistoryContent;

  public ContentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMedicalList, ProgressBar contactBtn, Barrier cutPoint,
      LinearLayout doLayout, LinearLayout footers, ImageView orderIcon,
      ImageView prescriptionicon, TextView receipt, CardView receiptheader,
      CardView receiptinnercardheader, RecyclerView recyclerView2, RecyclerView recyclerView3,
      View spacer, TextView text, TextView textView10, TextView textView4, TextView textView5,
      AppCompatTextView textView6, TextView textView7, TextView textView8, TextView textView9,
      TextView tvDishName, View view2, ConstraintLayout walletTrxHistoryContent) {
    super(_bindingComponent, _root, _localFieldCount);
    // Field names differ from the arguments that fill them: allAgentsRv takes recyclerView2 and
    // time takes tvDishName. Arguments are positional and many share TextView, so reordering them
    // compiles but silently rebinds these fields.
    this.allAgentsRv = recyclerView2;
    this.allChatListRv = recyclerView3;
    this.contact = textView4;
    this.date = textView5;
    this.msgCount = textView6;
    this.note = textView7;
    this.price = textView8;
    this.status = textView9;
    this.time = tvDishName;
    this.walletTrxHistoryContent = walletTrxHistoryContent;
  }
}
