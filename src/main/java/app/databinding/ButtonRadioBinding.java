/*
 * Takes sixteen views, among them radio groups, radio buttons, a checkbox and several text views,
 * but keeps a reference to one of them, the continue button.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonRadioBinding extends ViewDataBinding {

    public static final int VERSION = 0;

    public ButtonRadioBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout mainContent, ProgressBar loadingBar, Button continueButton,
            LinearLayout locationSection, TextView countryLabel, RadioButton country1,
            RadioButton country2, RadioButton country3, RadioButton country4,
            RadioGroup continentRadio, RadioGroup countryRadio, AppCompatCheckBox ruspCheckbox,
            TextView ruspLink, TextView titleText, TextView legalText, TextView flagText) {
        super(bindingComponent, root, localFieldCount);
        // The view passed as continueButton is published under the name buttonGoToSummary, so
        // callers must use that name. The other fifteen views are not stored and cannot be reached
        // through this binding.
        this.buttonGoToSummary = continueButton;
    }

    public final Button buttonGoToSummary;
}
