/*
 * Binding for a form row that pairs a text input with a spinner. It keeps the input, the spinner
 * and the formLayoutInput layout, and takes a PersonFormViewModel through setSelectedItem.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.affiliate.form.PersonFormViewModel;

public abstract class SpinnerFormBinding extends ViewDataBinding {
  public final TextInputEditText inputText;

  public final AppCompatSpinner spinner;

  public final TextInputLayout inputLayout;

  /**
   * A public field with the same type as setSelectedItem's argument; it is null until assigned.
   */
  public PersonFormViewModel selectedItem;

  public SpinnerFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText formInput, AppCompatSpinner formSpinner, TextInputLayout formLayoutInput,
      TextInputLayout textInputLayout, TextInputLayout formLayoutOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = formInput;
    this.spinner = formSpinner;
    // inputLayout is formLayoutInput, the first of the three TextInputLayout arguments.
    this.inputLayout = formLayoutInput;
  }

  public abstract void setSelectedItem(PersonFormViewModel selectedItem);
}
