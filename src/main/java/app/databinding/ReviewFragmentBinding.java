/*
 * Binding for an inspection review form. It holds title texts, two text inputs, four buttons, a
 * checkbox, three lists and several labels, plus a ReviewViewModel and adapters for damage types,
 * zones and photos. The constructor receives all the views in one positional list and keeps a
 * subset under generic field names. The view model and adapters sit in public fields and also have
 * abstract setters for a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.seldetra_belrodex.ui.inspection.create.review.ReviewViewModel;

import app.inspection.review.DamageTypeReviewAdapter;
import app.inspection.review.ReviewPhotoAdapter;
import app.inspection.review.ZoneInspectionAdapter;

public abstract class ReviewFragmentBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final TextInputLayout field1Layout;

  public final TextInputEditText field1Input;

  public final TextInputLayout field2Layout;

  public final TextInputEditText field2Input;

  public final Button buttonA;

  public final Button buttonB;

  public final Button buttonC;

  public final Button buttonD;

  public final TextView labelText;

  public final RecyclerView listOne;

  public final AppCompatButton submitButton;

  public final TextView valueText;

  public final AppCompatCheckBox checkBox;

  public final TextView footerText;

  public final RecyclerView listTwo;

  public final RecyclerView listThree;

  public final TextView bottomText;

  public ReviewViewModel mViewModel;

  public DamageTypeReviewAdapter mDamageTypeAdapter;

  public ZoneInspectionAdapter mZoneAdapter;

  public ReviewPhotoAdapter mPhotoAdapter;

  /**
   * The view arguments come in one long positional list in which many entries share a type
   * (TextView, ConstraintLayout, Button). Swapping two of them still compiles but binds the wrong
   * view to a field.
   */
  public ReviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomContainer, ConstraintLayout containerCheckboxLayout, TextView fragmentTitle,
      TextView fragmentSubtitle, TextView field1Label, ConstraintLayout field1Container,
      TextInputLayout layoutField1, TextInputEditText date, TextInputLayout layoutField2,
      TextInputEditText location, TextView field2Label, ConstraintLayout field2Container,
      ConstraintLayout field3Container, TextView field3Label, View divider, View divider2,
      View divider3, Button qrButton, Button qrBarcode, Button inspectionButton,
      Button maintenanceButton, TextView field4Label, ConstraintLayout field4Container,
      RecyclerView listOne, TextView field5Label, AppCompatButton button, TextView contactLabel,
      AppCompatCheckBox checkBox, TextView checkboxLabel, TextView footerText, TextView field6Label,
      RecyclerView listTwo, RecyclerView listThree, ConstraintLayout field7Container,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = fragmentTitle;
    this.subtitleText = fragmentSubtitle;
    this.field1Layout = layoutField1;
    // field1Input receives the argument named date, and field2Input receives the one named
    // location.
    this.field1Input = date;
    this.field2Layout = layoutField2;
    this.field2Input = location;
    // buttonA to buttonD take qrButton, qrBarcode, inspectionButton and maintenanceButton, in that
    // order.
    this.buttonA = qrButton;
    this.buttonB = qrBarcode;
    this.buttonC = inspectionButton;
    this.buttonD = maintenanceButton;
    this.labelText = field4Label;
    this.listOne = listOne;
    // submitButton is the AppCompatButton argument named button, and valueText is the contactLabel
    // view.
    this.submitButton = button;
    this.valueText = contactLabel;
    this.checkBox = checkBox;
    this.footerText = footerText;
    // listOne, listTwo and listThree keep their argument names. No field records which adapter
    // each list receives.
    this.listTwo = listTwo;
    this.listThree = listThree;
    // bottomText is the last argument, textView, not the first argument, bottomContainer.
    this.bottomText = textView;
  }

  public abstract void setViewModel(ReviewViewModel viewModel);

  public abstract void setDamageTypeAdapter(DamageTypeReviewAdapter damageTypeAdapter);

  /**
   * The setter names spell out ZoneInspectionAdapter and ReviewPhotoAdapter, while the public
   * fields with those types are mZoneAdapter and mPhotoAdapter.
   */
  public abstract void setZoneInspectionAdapter(ZoneInspectionAdapter zoneInspectionAdapter);

  public abstract void setReviewPhotoAdapter(ReviewPhotoAdapter reviewPhotoAdapter);
}
