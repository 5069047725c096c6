/*
 * Declares an abstract binding for a diagnosis row. Its constructor receives the question
 * component, input fields, input layouts, error texts and a view, but forwards only the binding
 * component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.seldetra_belrodex.components.DichotomousQuestion;

public abstract class RowDiagnosisBinding extends ViewDataBinding {
  /**
   * None of these view arguments is kept, so this class has no field for any of them.
   */
  public RowDiagnosisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DichotomousQuestion dichotomousQuestion2, TextInputEditText etExplain12,
      TextInputEditText etExplain22, TextInputEditText etExplain3,
      TextInputEditText etExplain4, TextInputEditText etExplain5,
      TextInputEditText etExplain6, TextInputLayout etExplainError1, TextInputLayout etExplainError2,
      TextInputLayout etExplainError3, TextInputLayout etExplainError4,
      TextInputLayout explainError5, TextInputLayout explainError6, TextView tvError,
      TextView tvError12, TextView tvError22, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
