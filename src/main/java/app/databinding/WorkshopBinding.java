/*
 * Abstract data binding for a workshop card with name, address, phone, schedule and rating texts,
 * bound to a Workshop through setWorkshop.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.Workshop;

public abstract class WorkshopBinding extends ViewDataBinding {
  protected Workshop workshop;

  public final AppCompatTextView nameText;

  public final AppCompatTextView addressText;

  public final AppCompatTextView phoneText;

  public final AppCompatTextView scheduleText;

  public final AppCompatTextView ratingText;

  public WorkshopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView editImeiButton, AppCompatImageView imei,
      AppCompatTextView titleAddressText, AppCompatTextView titleNameText,
      AppCompatTextView titlePhoneText, AppCompatTextView titleQualificationText, AppCompatTextView titleScheduleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each value text is the view passed as the matching title parameter, and ratingText is the
    // one passed as titleQualificationText.
    this.nameText = titleNameText;
    this.addressText = titleAddressText;
    this.phoneText = titlePhoneText;
    this.scheduleText = titleScheduleText;
    this.ratingText = titleQualificationText;
  }

  /**
   * The subclass decides whether the workshop is stored in the protected field that getWorkshop
   * reads.
   */
  public abstract void setWorkshop(Workshop workshop);

  public Workshop getWorkshop() {
    return workshop;
  }
}
