/*
 * Binding for a summary screen with a confirm button, eight icons and five value labels. It
 * declares no setters or data fields, so content is written straight into the exposed views. The
 * constructor receives icons, title labels and value labels in one positional list, and keeps the
 * icons and value labels under numbered names.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {
  public final Button confirmButton;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public final ImageView iconFour;

  public final ImageView iconFive;

  public final ImageView iconSix;

  public final ImageView iconSeven;

  public final ImageView iconEight;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  public final TextView labelFive;

  /**
   * Many arguments share the ImageView or TextView type, so a swapped pair still compiles but
   * shows data in the wrong place.
   */
  public SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button summaryBinding, Guideline horizontalMiddle, ImageView iconPickup,
      ImageView iconDestination, ImageView iconBracket, ImageView iconIdentityCard,
      ImageView iconIdentityInfoPro, ImageView iconCar, ImageView iconLicensePlate,
      ImageView iconReasonVehicle, View divider1, TextView labelPickup, TextView labelDestination,
      TextView labelSummaryId, TextView labelRecipient, TextView labelContact,
      TextView labelVehicle, TextView labelLicenseNumber, TextView labelSummaryReason,
      TextView labelSummaryTitle, TextView pickupLabel, TextView destinationLabel,
      TextView identityLabel, TextView recipientLabel, TextView contactLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    // confirmButton is the Button argument named summaryBinding.
    this.confirmButton = summaryBinding;
    // iconOne to iconEight follow argument order: iconPickup, iconDestination, iconBracket,
    // iconIdentityCard, iconIdentityInfoPro, iconCar, iconLicensePlate and iconReasonVehicle.
    this.iconOne = iconPickup;
    this.iconTwo = iconDestination;
    this.iconThree = iconBracket;
    this.iconFour = iconIdentityCard;
    this.iconFive = iconIdentityInfoPro;
    this.iconSix = iconCar;
    this.iconSeven = iconLicensePlate;
    this.iconEight = iconReasonVehicle;
    // labelOne to labelFive come from pickupLabel, destinationLabel, identityLabel, recipientLabel
    // and contactLabel, not from the arguments starting with "label" such as labelPickup.
    this.labelOne = pickupLabel;
    this.labelTwo = destinationLabel;
    this.labelThree = identityLabel;
    this.labelFour = recipientLabel;
    this.labelFive = contactLabel;
  }
}
