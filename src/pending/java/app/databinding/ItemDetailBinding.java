package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.components.button.ProgressButton;

/**
 * Has no bindable variables or setters; it only exposes views.
 */
public abstract class ItemDetailBinding extends ViewDataBinding {
  /**
   * Compile-time constant, inlined into any reader.
   */
  public static final int defaultIndex = 0;

  public final ProgressButton actionButton;

  public final MaterialCardView card1;

  public final TextView textView16;

  /**
   * Each stored text field here is followed in the argument list by a "No" twin of the same
   * TextView type, so the pairs can be swapped without a compile error.
   */
  public final TextView textView16No;

  public final TextView textView26;

  public final TextView textView26No;

  public final TextView textViewNo2;

  public final TextView textViewNo2No;

  public final TextView textViewNo3;

  public final TextView textViewNo3No;

  public final TextView textViewNumerotextViewNo2;

  public final TextView textViewNumerotextViewNo2No;

  public final TextView textViewOnClick;

  public final TextView titleDetailSpecial;

  public final TextView titleDetail;

  /**
   * label8 through label21 and label23 are discarded, while textView16 sits between label21 and
   * label23. With nearly every neighbour a TextView, an off-by-one in the call still compiles and
   * shifts every stored field after it.
   */
  public ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressButton actionButton, MaterialCardView card1,
      MaterialCardView cardActionButton2, View dividerFooter, AppCompatImageView imageCar,
      AppCompatImageView imagePerson, ImageView imageCarPhoto, ImageView imageWorkshop,
      TextView label8, TextView label9, TextView label10, TextView label11,
      TextView label12, TextView label13, TextView label14, TextView label15,
      TextView label16, TextView label17, TextView label18, TextView label19,
      TextView label20, TextView label21, TextView textView16, TextView label23,
      TextView textView16No, TextView textView26, TextView textView26No,
      TextView textViewNo2, TextView textViewNo2No, TextView textViewNo3,
      TextView textViewNo3No, TextView textViewNumerotextViewNo2,
      TextView textViewNumerotextViewNo2No, TextView textViewOnClick,
      TextView titleDetailSpecial, TextView titleDetail, LinearLayout uiContentButton,
      LinearLayout uiData, LinearLayout uiTitle,
      ConstraintLayout constraintLayout1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.card1 = card1;
    this.textView16 = textView16;
    this.textView16No = textView16No;
    this.textView26 = textView26;
    this.textView26No = textView26No;
    this.textViewNo2 = textViewNo2;
    this.textViewNo2No = textViewNo2No;
    this.textViewNo3 = textViewNo3;
    this.textViewNo3No = textViewNo3No;
    this.textViewNumerotextViewNo2 = textViewNumerotextViewNo2;
    this.textViewNumerotextViewNo2No = textViewNumerotextViewNo2No;
    this.textViewOnClick = textViewOnClick;
    this.titleDetailSpecial = titleDetailSpecial;
    this.titleDetail = titleDetail;
  }
}
