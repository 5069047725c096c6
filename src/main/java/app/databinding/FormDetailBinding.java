/*
 * Abstract data-binding class for a detail form whose layout combines text views, image views,
 * constraint layouts, a material card, a checkbox and a ProgressButton. Its constructor accepts
 * each of these views after the binding component, root view and local field count, and declares
 * no fields or methods of its own.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.components.button.ProgressButton;

public abstract class FormDetailBinding extends ViewDataBinding {
  /**
   * The first three arguments follow the ViewDataBinding constructor: the binding component, the
   * root view and the number of local observable fields the base class tracks; the remaining
   * parameters are the form's views.
   */
  public FormDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView assistanceInfo, AppCompatTextView assistanceDetail,
      AppCompatTextView alternativeMessage, ConstraintLayout addressHeader,
      AppCompatTextView providerDetail, ConstraintLayout supportTitle, ProgressButton sendData,
      MaterialCardView cardService, AppCompatTextView protocolDetails,
      ConstraintLayout titleContent, ConstraintLayout titleDescription, ConstraintLayout carInfo,
      AppCompatTextView stateAssistance, AppCompatTextView appointmentDetail,
      AppCompatTextView confirmationNumber, AppCompatTextView bottomLink,
      AppCompatTextView hintCode, AppCompatTextView assistanceName, AppCompatTextView hintName,
      AppCompatTextView titleDetails, View dividerCode, AppCompatImageView iconWorkshop,
      AppCompatImageView iconSpecialistOverview, AppCompatImageView dateVeiculo,
      ConstraintLayout detailsContainer, AppCompatTextView addressLink, AppCompatTextView title,
      View bottomDivider, AppCompatTextView accept, ConstraintLayout bodyOne,
      ConstraintLayout bodyTwo, AppCompatTextView messageTitle, AppCompatTextView descMessage,
      AppCompatTextView appLink, AppCompatTextView downText, AppCompatCheckBox checkBox) {
    // Only the binding component, root and field count are passed on to the base class here.
    super(_bindingComponent, _root, _localFieldCount);
  }
}
