/*
 * Declares the binding for a check-in screen. A plate, a procedure and a CheckInViewModel are kept
 * in public fields set through abstract setters in a generated subclass. The buttons, text fields,
 * input layouts and the included close-header binding are exposed as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.seldetra.entities.Plate;
import com.seldetra.entities.Procedure;
import com.seldetra.seldetra_belrodex.ui.checkin.main.CheckInViewModel;

public abstract class ActivityCheckInMainBinding extends ViewDataBinding {

    public Plate plate;
    public Procedure procedure;
    public CheckInViewModel checkInViewModel;

    /**
     * Parameters are matched to fields by position, not by name: confirmButton takes the first
     * parameter, container; titleText takes inputTextOne; the inputTextOne field takes
     * headerSection5; and inputLayoutOne takes messageText. Callers must therefore pass views in
     * positional order, whatever the parameter names suggest.
     */
    public ActivityCheckInMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            AppCompatButton container, CardView footerText, AppCompatTextView inputLayoutOne,
                            AppCompatTextView inputLayoutTwo, ConstraintLayout layoutExtra, AppCompatTextView inputTextOne,
                            AppCompatTextView headerSection, AppCompatTextView headerSection2, View headerSection3,
                            View headerSection4, TextInputEditText headerSection5, TextInputEditText labelOne,
                            ConstraintLayout labelTwo, TextInputLayout messageText, TextInputLayout messageText2,
                            AppCompatTextView textThree, AppCompatTextView textThree2, AppCompatTextView textFour,
                            TextView textFour2, AppCompatTextView textFive, AppCompatTextView textFive2,
                            CloseHeaderBinding textFive3, AppCompatImageView textFive4, TextView textFive5,
                            ConstraintLayout textFive6, AppCompatTextView textFive7, AppCompatTextView textFive8,
                            AppCompatTextView textFive9, AppCompatButton textFive10, AppCompatTextView labelTwo2, AppCompatTextView labelTwo3) {
        // _localFieldCount is given to ViewDataBinding as the number of observables the generated
        // subclass can watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = container;
        this.containerLayout = layoutExtra;
        this.titleText = inputTextOne;
        this.inputTextOne = headerSection5;
        this.inputTextTwo = labelOne;
        this.inputLayoutOne = messageText;
        this.inputLayoutTwo = messageText2;
        this.labelOne = textThree;
        this.labelTwo = textFour;
        this.messageText = textFour2;
        // headerSection holds the included close-header binding passed in as textFive3, not a
        // view.
        this.headerSection = textFive3;
        this.textThree = textFive7;
        this.textFour = textFive8;
        this.textFive = textFive9;
        this.secondaryButton = textFive10;
        this.footerText = labelTwo2;
    }

    /**
     * These final fields are declared after the constructor, which Java allows, and each one is
     * assigned once there.
     */
    public final AppCompatButton confirmButton;
    public final ConstraintLayout containerLayout;
    public final AppCompatTextView titleText;
    public final TextInputEditText inputTextOne;
    public final TextInputEditText inputTextTwo;
    public final TextInputLayout inputLayoutOne;
    public final TextInputLayout inputLayoutTwo;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelTwo;
    public final TextView messageText;
    public final CloseHeaderBinding headerSection;
    public final AppCompatTextView textThree;
    public final AppCompatTextView textFour;
    public final AppCompatTextView textFive;
    public final AppCompatButton secondaryButton;
    public final AppCompatTextView footerText;

    public abstract void setPlate(Plate plate);

    public abstract void setProcedure(Procedure procedure);

    public abstract void setCheckInViewModel(CheckInViewModel viewModel);
}
