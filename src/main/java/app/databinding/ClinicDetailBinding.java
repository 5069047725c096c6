/*
 * Binds a clinic detail layout with a header, a map, contact texts and four lists. The constructor
 * forwards the root view and observable-field count to ViewDataBinding, then stores twenty-three
 * of the thirty-two views it receives as public final fields. Five public @Bindable variables hold
 * a Clinic and four list adapters, and each has an abstract setter that a concrete subclass must
 * implement. There are no getters, so callers read the variable fields directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.seldetra.entities.Clinic;
import app.ui.clinic.adapter.ContactAdapter;
import app.ui.clinic.adapter.PriceAdapter;
import app.ui.clinic.adapter.ScheduleAdapter;
import app.ui.clinic.adapter.SpecialistAdapter;

public abstract class ClinicDetailBinding extends ViewDataBinding {
  /**
   * A compile-time constant of 0, inlined into any code that reads it.
   */
  public static final int defaultState = 0;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageButton callButton;

  @NonNull
  public final AppCompatImageButton mapButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final AppCompatImageView photoImage;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final ConstraintLayout infoLayout;

  /**
   * A MapView draws only after its owner forwards lifecycle calls such as onCreate and onResume to
   * it; holding the reference here does none of that.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatTextView phoneText;

  /**
   * headerList, scheduleList and serviceList line up by name with the header, schedule and service
   * adapter variables below. photoList has no matching adapter variable in this class.
   */
  @NonNull
  public final RecyclerView headerList;

  @NonNull
  public final RecyclerView scheduleList;

  @NonNull
  public final RecyclerView serviceList;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView hoursText;

  @NonNull
  public final ConstraintLayout contactLayout;

  @NonNull
  public final AppCompatTextView emailText;

  @NonNull
  public final AppCompatTextView webText;

  @NonNull
  public final AppCompatImageView closeImage;

  @Bindable
  public Clinic mClinic;

  /**
   * Variable names end in Item but hold adapters. The header goes with PriceAdapter, schedule with
   * ScheduleAdapter, service with SpecialistAdapter, and address with ContactAdapter.
   */
  @Bindable
  public PriceAdapter mClinicHeaderItem;

  @Bindable
  public ScheduleAdapter mClinicScheduleItem;

  @Bindable
  public SpecialistAdapter mClinicServiceItem;

  @Bindable
  public ContactAdapter mClinicAddressItem;

  /**
   * _bindingComponent carries no nullness annotation here, unlike the other bindings. There are
   * thirty-two view arguments in a fixed order, many of the same type (AppCompatImageView,
   * AppCompatTextView, ConstraintLayout), so a swap compiles silently.
   */
  public ClinicDetailBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatTextView nameText,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView backImage,
      @NonNull AppCompatImageButton callButton, @NonNull AppCompatImageButton mapButton,
      @NonNull AppCompatTextView infoText, @NonNull ConstraintLayout headerLayout,
      @NonNull AppCompatTextView addressText, @NonNull AppCompatImageView placeholderImage,
      @NonNull AppCompatImageView backgroundImage, @NonNull AppCompatImageView iconImage,
      @NonNull AppCompatImageView photoImage, @NonNull AppCompatImageView logoImage,
      @NonNull AppCompatTextView infoTitleText, @NonNull ConstraintLayout infoLayout,
      @NonNull MapView mapView, @NonNull AppCompatTextView phoneText,
      @NonNull AppCompatTextView separatorText, @NonNull RecyclerView headerList,
      @NonNull RecyclerView scheduleList, @NonNull RecyclerView serviceList,
      @NonNull RecyclerView photoList, @NonNull View divider,
      @NonNull AppCompatTextView dividerText, @NonNull ConstraintLayout detailsLayout,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView hoursText,
      @NonNull AppCompatTextView detailsText, @NonNull ConstraintLayout contactLayout,
      @NonNull AppCompatTextView emailText, @NonNull AppCompatTextView webText,
      @NonNull AppCompatImageView closeImage) {
    // The superclass must be set up before the fields are assigned; the views are then stored in
    // constructor-argument order, skipping the ones with no field.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.appBarLayout = appBarLayout;
    this.callButton = callButton;
    this.mapButton = mapButton;
    this.headerLayout = headerLayout;
    this.addressText = addressText;
    this.photoImage = photoImage;
    this.logoImage = logoImage;
    this.infoLayout = infoLayout;
    this.mapView = mapView;
    this.phoneText = phoneText;
    this.headerList = headerList;
    this.scheduleList = scheduleList;
    this.serviceList = serviceList;
    this.photoList = photoList;
    this.divider = divider;
    this.detailsLayout = detailsLayout;
    this.scrollView = scrollView;
    this.hoursText = hoursText;
    this.contactLayout = contactLayout;
    this.emailText = emailText;
    this.webText = webText;
    this.closeImage = closeImage;
  }

  /**
   * Abstract; null is accepted, and the subclass determines how the clinic's values reach the
   * views.
   */
  public abstract void setClinic(@Nullable Clinic clinic);

  /**
   * Takes the PriceAdapter for the header list, despite the Item suffix in its name.
   */
  public abstract void setClinicHeaderItem(@Nullable PriceAdapter clinicHeaderItem);

  public abstract void setClinicScheduleItem(@Nullable ScheduleAdapter clinicScheduleItem);

  public abstract void setClinicServiceItem(@Nullable SpecialistAdapter clinicServiceItem);

  public abstract void setClinicAddressItem(@Nullable ContactAdapter clinicAddressItem);
}
