/*
 * Binds a form with a submit button, a progress bar, an option list and a date input, plus helper
 * and error texts. The constructor forwards the root view and observable-field count to
 * ViewDataBinding, then maps arguments onto fields with different names. One public @Bindable
 * variable holds a row adapter and is set through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import app.ui.vellerex.detail.adapter.DetailCoverageRowAdapter;

public abstract class InputFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnEmit;

  @NonNull
  public final ProgressBar pbEmitInsurance;

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final TextView txtDescriptionEmit;

  @NonNull
  public final TextInputEditText txtInputDateEmit;

  @NonNull
  public final TextView txtNotEmitSoat;

  @Bindable
  public DetailCoverageRowAdapter mFormItem;

  /**
   * Mapping: submitButton becomes btnEmit, progressBar becomes pbEmitInsurance, helperText becomes
   * txtDescriptionEmit, inputField becomes txtInputDateEmit, and errorText becomes txtNotEmitSoat.
   * Four TextView arguments share a type, so their order decides which text lands in each field.
   */
  public InputFormBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatButton submitButton,
      @NonNull ConstraintLayout contentLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView optionList, @NonNull TextInputLayout inputLayout,
      @NonNull TextView helperText, @NonNull TextInputEditText inputField,
      @NonNull TextView errorText, @NonNull TextView fieldTitleText,
      @NonNull TextView numberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmit = submitButton;
    this.pbEmitInsurance = progressBar;
    this.optionList = optionList;
    this.txtDescriptionEmit = helperText;
    this.txtInputDateEmit = inputField;
    this.txtNotEmitSoat = errorText;
  }

  /**
   * Abstract; null is allowed. The adapter type is DetailCoverageRowAdapter even though the name
   * says item.
   */
  public abstract void setFormItem(@Nullable DetailCoverageRowAdapter formItem);
}
