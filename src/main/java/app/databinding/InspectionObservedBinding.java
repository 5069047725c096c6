/*
 * Binds the detail layout for an observed inspection: plate, case number, state, register date,
 * schedule texts, a photo list and a close-header toolbar. The constructor stores several layout
 * views under observed-specific field names. Three public, mutable variables hold the
 * InspectionObserved model, the ObservedPhotoAdapter for the photo list and the
 * InspectionObservedViewModel, and each has an abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.observed.adapter.ObservedPhotoAdapter;

import com.seldetra.entities.inspection.InspectionObserved;
import com.seldetra.seldetra_belrodex.ui.inspection.observed.main.InspectionObservedViewModel;

public abstract class InspectionObservedBinding extends ViewDataBinding {
  public final AppCompatTextView actionDescription;

  public final AppCompatTextView observedRegisterDate;

  public final AppCompatTextView carDescription;

  public final AppCompatTextView observedPlate;

  public final ConstraintLayout constraintDetail;

  public final RecyclerView observedPhotoList;

  public final AppCompatTextView observedCaseNumber;

  public final AppCompatTextView messageText;

  public final AppCompatTextView scheduleDescription;

  public final AppCompatButton actionTitle;

  public final AppCompatTextView scheduleOrder;

  public final AppCompatTextView scheduleText;

  public final AppCompatTextView observedState;

  /**
   * A nested binding for an included header layout, not a single view, so the header's own views
   * are reached through it.
   */
  public final CloseHeaderBinding toolbar;

  public final View viewSeparatorLine;

  /**
   * This and the two fields below are public and non-final; assigning them directly does not call
   * the matching abstract setter.
   */
  public InspectionObserved model;

  public ObservedPhotoAdapter observedDetail;

  public InspectionObservedViewModel observedViewModel;

  /**
   * Parameter order mirrors the layout. cardView, carImage, textView11 and textView15 are dropped,
   * and several other arguments are stored under different names.
   */
  public InspectionObservedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatTextView actionDescription, AppCompatTextView artifactItemText,
      AppCompatTextView carDescription, AppCompatTextView carPlate,
      ConstraintLayout constraintDetail, AppCompatImageView carImage,
      RecyclerView detailPhotoList, AppCompatTextView carTitle, AppCompatTextView messageText,
      AppCompatTextView scheduleDescription, AppCompatTextView textView11,
      AppCompatButton actionTitle, AppCompatTextView scheduleOrder,
      AppCompatTextView scheduleText, AppCompatTextView statusText, CloseHeaderBinding toolbar,
      AppCompatTextView textView15, View viewSeparatorLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionDescription = actionDescription;
    // The mapping is positional: artifactItemText becomes observedRegisterDate, carPlate becomes
    // observedPlate, detailPhotoList becomes observedPhotoList and carTitle becomes
    // observedCaseNumber. Swapping two arguments of the same type here still compiles but would
    // show data in the wrong view.
    this.observedRegisterDate = artifactItemText;
    this.carDescription = carDescription;
    this.observedPlate = carPlate;
    this.constraintDetail = constraintDetail;
    this.observedPhotoList = detailPhotoList;
    this.observedCaseNumber = carTitle;
    this.messageText = messageText;
    this.scheduleDescription = scheduleDescription;
    this.actionTitle = actionTitle;
    this.scheduleOrder = scheduleOrder;
    this.scheduleText = scheduleText;
    // statusText is exposed as observedState.
    this.observedState = statusText;
    this.toolbar = toolbar;
    this.viewSeparatorLine = viewSeparatorLine;
  }

  public abstract void setModel(InspectionObserved model);

  public abstract void setObservedDetail(ObservedPhotoAdapter observedDetail);

  public abstract void setObservedViewModel(InspectionObservedViewModel observedViewModel);
}
