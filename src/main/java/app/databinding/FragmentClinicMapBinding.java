/*
 * Declares the clinic map screen's binding: a map view, a floating action button, a card with
 * expanded and minimized detail containers and names, an image pager and a text button container.
 * The constructor takes seventeen views and keeps nine. The view model sits in a public field, and
 * its setter is left abstract.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.activity.ClinicViewModel;

public abstract class FragmentClinicMapBinding extends ViewDataBinding {
  /**
   * This static final constant gets its value of 0 in the static initializer rather than at its
   * declaration.
   */
  public static final int DEFAULT_ID;

  public ClinicViewModel viewModel;

  public final FloatingActionButton fab;

  public final CardView card;

  public final ConstraintLayout detailsExpanded;

  public final ConstraintLayout detailsMinimized;

  public final AppCompatTextView nameExpanded;

  public final AppCompatTextView nameMinimized;

  public final MapView mapView;

  public final ViewPager2 placeImage;

  public final ConstraintLayout showTxtBtnContainer;

  static {
    DEFAULT_ID = 0;
  }

  public FragmentClinicMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View launchForm, View visitWebsite, FloatingActionButton fab,
      View placeDivider, CardView card, ConstraintLayout detailsExpanded,
      ConstraintLayout detailsMinimized, View rateDivider,
      AppCompatImageView showDetailsBtnExpanded, ShapeableImageView showDetailsBtnMinimized,
      ConstraintLayout showTxtBtnContainer, View bottomSheetDivider,
      AppCompatTextView nameExpanded, AppCompatTextView nameMinimized, MapView mapView,
      ViewPager2 placeImage, ConstraintLayout showTxtBtnContainerAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.card = card;
    this.detailsExpanded = detailsExpanded;
    this.detailsMinimized = detailsMinimized;
    this.nameExpanded = nameExpanded;
    this.nameMinimized = nameMinimized;
    this.mapView = mapView;
    this.placeImage = placeImage;
    // The field takes the last argument, showTxtBtnContainerAddress. The argument named
    // showTxtBtnContainer is not kept, so swapping the two at a call site changes which container
    // the field holds.
    this.showTxtBtnContainer = showTxtBtnContainerAddress;
  }

  public abstract void setViewModel(ClinicViewModel viewModel);
}
