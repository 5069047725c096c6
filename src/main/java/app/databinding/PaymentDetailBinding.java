/*
 * Declares the binding base for a row of four text views, bound from a SyteTroClinic entry
 * together with a phone-selection listener. Both are given through setDetail and setListener, and
 * the detail and listener fields hold them for subclasses to read when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.sytetro.clinic.SyteTroClinic;
import app.ui.clinic.list.ClinicListAdapter.OnClinicPhoneSelectedListener;

public abstract class PaymentDetailBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView footerText;

  /**
   * detail is typed SyteTroClinic. listener holds an OnClinicPhoneSelectedListener, not a
   * data value.
   */
  public SyteTroClinic detail;

  /**
   * Starts null. Because the setter is nullable, a row may be bound with no listener at all.
   */
  public OnClinicPhoneSelectedListener listener;

  public PaymentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView valueText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.footerText = footerText;
  }

  public abstract void setDetail(@Nullable SyteTroClinic detail);

  public abstract void setListener(@Nullable OnClinicPhoneSelectedListener listener);
}
