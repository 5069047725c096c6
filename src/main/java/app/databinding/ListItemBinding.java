/*
 * Keeps references to a RecyclerView and two TextViews for a titled list. insurance is an
 * InformationVelleRex field that callers assign directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.insurance.flexdetail.InformationVelleRex;

/**
 * Binding for a titled list of insurance details. It declares no abstract setter for insurance.
 */
public abstract class ListItemBinding extends ViewDataBinding {
  public final RecyclerView rvVelleRex;

  public final TextView titleText;

  public final TextView subtitleText;

  public InformationVelleRex insurance;

  public ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clListRoot, RecyclerView detailInsuranceRecyclerView,
      TextView tvLabelInsuranceTitle, TextView tvLabelInsuranceSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // rvVelleRex is the view passed as detailInsuranceRecyclerView. titleText and subtitleText
    // take the title and subtitle labels in that order.
    this.rvVelleRex = detailInsuranceRecyclerView;
    this.titleText = tvLabelInsuranceTitle;
    this.subtitleText = tvLabelInsuranceSubtitle;
  }
}
