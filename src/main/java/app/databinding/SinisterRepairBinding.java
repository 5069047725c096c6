/*
 * Binds a repair-detail layout for a claim. A close-header sub-binding and four text views are
 * kept as final fields. A Plate, a SinisterRepair and an AdvancedImageAdapter are held in public
 * fields, alongside three abstract setters that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.sinister.advanced.AdvancedImageAdapter;

import com.seldetra.entities.Plate;
import com.seldetra.entities.sinister.SinisterRepair;

public abstract class SinisterRepairBinding extends ViewDataBinding {
  public Plate plate;

  public SinisterRepair sinisterRepair;

  /**
   * setRepairItem is the abstract setter that takes this type; the field itself is public and can
   * also be set directly.
   */
  public AdvancedImageAdapter adapter;

  public final CloseHeaderBinding includedLayout;

  public final AppCompatTextView vehiclePlateText;

  public final AppCompatTextView workshopDescriptionText;

  public final AppCompatTextView establishmentPhoneText;

  public final AppCompatTextView establishmentDescriptionText;

  public SinisterRepairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnFeedback, View divider, ConstraintLayout headerLayout,
      AppCompatImageView logoImage, AppCompatTextView paragraphExt,
      AppCompatTextView paragraphInt, AppCompatTextView paragraphLabel,
      AppCompatTextView paragraphValue, CloseHeaderBinding includedLayout,
      AppCompatTextView paragraphOne, AppCompatTextView paragraphThree,
      AppCompatTextView paragraphTwo, AppCompatTextView periodText, AppCompatTextView statusText,
      AppCompatTextView titleLabel, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    // Each field holds a view passed under another name: vehiclePlateText is paragraphInt,
    // workshopDescriptionText is paragraphOne, establishmentPhoneText is periodText and
    // establishmentDescriptionText is titleText.
    this.vehiclePlateText = paragraphInt;
    this.workshopDescriptionText = paragraphOne;
    this.establishmentPhoneText = periodText;
    this.establishmentDescriptionText = titleText;
  }

  public abstract void setPlate(Plate plate);

  public abstract void setSinisterRepair(SinisterRepair sinisterRepair);

  public abstract void setRepairItem(AdvancedImageAdapter repairItem);
}
