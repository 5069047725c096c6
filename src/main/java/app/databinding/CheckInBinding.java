/*
 * Binds a check-in detail layout. The constructor takes twenty views and keeps eight: text views
 * for detail, date, card number, client, name, date title and info, plus one button. The CheckIn
 * entity sits in a public model field and is handed over through the abstract setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.CheckIn;

public abstract class CheckInBinding extends ViewDataBinding {
  public final TextView detailText;

  public final AppCompatTextView dateText;

  public final AppCompatTextView cardNumber;

  public final AppCompatTextView clientText;

  public final TextView nameText2;

  public final AppCompatTextView dateTitle;

  public final AppCompatButton button4;

  public final AppCompatTextView infoText;

  /**
   * Public and not final, so any caller can replace it directly, and a direct write does not go
   * through setModel.
   */
  public CheckIn model;

  /**
   * Parameters follow the layout's view order. constraintLayout, imageView and the numbered
   * textView arguments are accepted and discarded.
   */
  public CheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, AppCompatTextView textView1, TextView detailText,
      TextView textView3, AppCompatTextView textView4, AppCompatTextView dateText,
      AppCompatTextView textView6, AppCompatTextView cardNumber, AppCompatTextView textView8,
      AppCompatImageView imageView, AppCompatTextView clientText, AppCompatTextView textView11,
      AppCompatTextView textView12, TextView nameText2, TextView textView14,
      AppCompatTextView dateTitle, AppCompatTextView textView16, AppCompatButton button4,
      AppCompatTextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailText = detailText;
    this.dateText = dateText;
    this.cardNumber = cardNumber;
    this.clientText = clientText;
    this.nameText2 = nameText2;
    this.dateTitle = dateTitle;
    this.button4 = button4;
    this.infoText = infoText;
  }

  /**
   * Abstract, so what happens on a null model depends on the concrete subclass.
   */
  public abstract void setModel(CheckIn model);
}
