/*
 * Binds a search history screen with a search input and a result text to a
 * WorkshopHistoryViewModel held in a public field and set through an abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.edittext.UIEditSearchLayout;
import com.seldetra.seldetra_belrodex.ui.workshop.search.history.WorkshopHistoryViewModel;

public abstract class WorkshopHistoryBinding extends ViewDataBinding {
  public final AppCompatTextView resultUi;

  public final UIEditSearchLayout edittextSearch;

  /**
   * Public and non-final, so it can be written without calling setWorkshopHistoryViewModel.
   */
  public WorkshopHistoryViewModel workshopHistoryViewModel;

  /**
   * guidelineBottom and guidelineTop come first in layout order and are discarded.
   */
  public WorkshopHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineBottom, Guideline guidelineTop, AppCompatTextView resultUi,
      UIEditSearchLayout edittextSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultUi = resultUi;
    this.edittextSearch = edittextSearch;
  }

  public abstract void setWorkshopHistoryViewModel(
      WorkshopHistoryViewModel workshopHistoryViewModel);
}
