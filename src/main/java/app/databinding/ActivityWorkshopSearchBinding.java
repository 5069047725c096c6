/*
 * Abstract binding base for the workshop search screen. It exposes three variable fields: a
 * workshop view model, a search view model and a WorkshopAdapter item. Subclasses assign these
 * through the three abstract setters. The constructor keeps the search layout, title and subtitle,
 * while the two guidelines and the empty-state text are accepted but not stored.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.edittext.UIEditSearchLayout;
import com.seldetra.seldetra_belrodex.ui.checkin.workshopSearch.WorkshopViewModel;
import com.seldetra.seldetra_belrodex.ui.workshop.search.list.WorkshopSearchViewModel;

import app.checkin.search.adapter.WorkshopAdapter;

public abstract class ActivityWorkshopSearchBinding extends ViewDataBinding {
  /**
   * The three variable fields are public and start as null until the matching setter is called.
   */
  public WorkshopViewModel mWorkshopViewModel;
  public WorkshopSearchViewModel mSearchViewModel;
  public WorkshopAdapter mSearchItem;
  public final UIEditSearchLayout searchLayout;
  public final AppCompatTextView titleText;
  public final AppCompatTextView subtitleText;

  /**
   * The arguments must follow the layout's view order, because each view is matched by its
   * position in this list.
   */
  public ActivityWorkshopSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline startGuideline, Guideline endGuideline, UIEditSearchLayout searchLayout,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchLayout = searchLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setSearchItem(WorkshopAdapter searchItem);

  public abstract void setSearchViewModel(WorkshopSearchViewModel searchViewModel);

  public abstract void setWorkshopViewModel(WorkshopViewModel workshopViewModel);

}
