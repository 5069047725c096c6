/*
 * Gives a filter sheet typed access to its buttons, two progress buttons, value texts, two
 * dropdown recycler views, a switch and a plain view. It carries three variables: a view model and
 * two option adapters. The two adapters share a type, so only the choice between setCheckboxFilter
 * and setSpinnerFilter tells them apart. Passing an adapter to the other setter still compiles,
 * and the adapter ends up in the other field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.seldetra.components.button.ProgressButton;
import com.seldetra.seldetra_belrodex.ui.search.filter.main.FilterViewModel;

import app.search.filter.FilterOptionAdapter;

public abstract class FilterBinding extends ViewDataBinding {
  public final AppCompatButton all;

  public final AppCompatButton btnConfirm;

  public final AppCompatButton btnDownNext;

  public final ProgressButton btnSavePayment;

  public final AppCompatTextView dateTextview;

  public final AppCompatTextView duesView;

  public final ProgressButton findServiceProviders;

  public final AppCompatTextView integerValueView2;

  public final AppCompatTextView integerValueView3;

  /**
   * The adapter and view model fields are public and null until a setter or a direct write fills
   * them.
   */
  public FilterOptionAdapter mCheckboxFilter;

  public FilterOptionAdapter mSpinnerFilter;

  public FilterViewModel mViewmodel;

  public final AppCompatTextView numberTextview2;

  public final AppCompatTextView paymentEditText;

  public final RecyclerView recyclerDropDown;

  public final RecyclerView recyclerDropSpinner;

  public final SwitchMaterial useAddressSwitch;

  public final View view;

  /**
   * Twenty-five views arrive and fifteen are kept. The dropped views are the three header and card
   * layouts, integerValueView, integerValueView4, networkLogoIV, nameTextview, numberTextview,
   * tvBasedOnAsportal and tvInstruction1.
   */
  public FilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btmSheetFilterHeader, ConstraintLayout cardLayout,
      ConstraintLayout cardUpend, ProgressButton findServiceProviders,
      AppCompatButton all, AppCompatButton btnConfirm, AppCompatButton btnDownNext,
      ProgressButton btnSavePayment, AppCompatTextView dateTextview,
      AppCompatTextView duesView, AppCompatTextView integerValueView,
      AppCompatTextView integerValueView2, AppCompatTextView integerValueView3,
      AppCompatTextView integerValueView4, AppCompatImageView networkLogoIV,
      AppCompatTextView nameTextview, AppCompatTextView numberTextview,
      AppCompatTextView numberTextview2, AppCompatTextView paymentEditText,
      RecyclerView recyclerDropDown, RecyclerView recyclerDropSpinner,
      SwitchMaterial showAsPortalText, AppCompatTextView tvBasedOnAsportal,
      AppCompatTextView tvInstruction1, View view33) {
    super(_bindingComponent, _root, _localFieldCount);
    // findServiceProviders is the fourth argument, after the three dropped layouts, not next to
    // the other progress button.
    this.findServiceProviders = findServiceProviders;
    this.all = all;
    this.btnConfirm = btnConfirm;
    this.btnDownNext = btnDownNext;
    this.btnSavePayment = btnSavePayment;
    this.dateTextview = dateTextview;
    this.duesView = duesView;
    this.integerValueView2 = integerValueView2;
    this.integerValueView3 = integerValueView3;
    this.numberTextview2 = numberTextview2;
    this.paymentEditText = paymentEditText;
    this.recyclerDropDown = recyclerDropDown;
    this.recyclerDropSpinner = recyclerDropSpinner;
    // The switch argument is named showAsPortalText but is exposed as useAddressSwitch, and view33
    // becomes view, so look the fields up here rather than by argument name.
    this.useAddressSwitch = showAsPortalText;
    this.view = view33;
  }

  public abstract void setViewmodel(FilterViewModel viewmodel);

  public abstract void setCheckboxFilter(FilterOptionAdapter checkboxFilter);

  public abstract void setSpinnerFilter(FilterOptionAdapter spinnerFilter);
}
