/*
 * Binds a place search screen: a search input, an error text and a RecyclerView of results. A
 * SearchPlaceViewModel and a PlaceAdapter are held in public fields and handed over through
 * abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.searchplace.PlaceAdapter;

import com.seldetra.components.edittext.UIEditSearchLayout;
import com.seldetra.seldetra_belrodex.ui.search_place.SearchPlaceViewModel;

public abstract class SearchPlaceBinding extends ViewDataBinding {
  public final UIEditSearchLayout edittextSearch;

  public final AppCompatTextView errorText;

  public final RecyclerView placesDetail;

  /**
   * This and searchDetail are public and mutable; assigning them directly does not run the
   * matching setter.
   */
  public SearchPlaceViewModel searchPlaceViewModel;

  public PlaceAdapter searchDetail;

  /**
   * The two Guideline arguments are not kept.
   */
  public SearchPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UIEditSearchLayout edittextSearch, AppCompatTextView errorText, RecyclerView placesDetail,
      Guideline guidelineBottom, Guideline guidelineTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edittextSearch = edittextSearch;
    this.errorText = errorText;
    this.placesDetail = placesDetail;
  }

  public abstract void setSearchDetail(PlaceAdapter searchDetail);

  public abstract void setSearchPlaceViewModel(SearchPlaceViewModel searchPlaceViewModel);
}
