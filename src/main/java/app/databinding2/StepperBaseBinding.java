/*
 * Holds add and remove buttons and a text view as public final fields. A subclass finds the views
 * and passes them, with a container layout, to the constructor. The constructor forwards the
 * binding component, root and field count to ViewDataBinding before storing the buttons and the
 * text.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class StepperBaseBinding extends ViewDataBinding {
    public final AppCompatButton addStepper;

    public final AppCompatButton removeStepper;

    public final AppCompatTextView inputText;

    /**
     * addButton fills addStepper and removeButton fills removeStepper. Both are AppCompatButton,
     * so passing them in swapped order compiles but swaps the fields.
     */
    public StepperBaseBinding(Object _bindingComponent,
                                 View _root,
                                 int _localFieldCount,
                                 AppCompatButton addButton,
                                 ConstraintLayout containerText,
                                 AppCompatButton removeButton,
                                 AppCompatTextView inputText) {
        super(_bindingComponent,_root,_localFieldCount);
        this.addStepper=addButton;
        this.removeStepper=removeButton;
        this.inputText=inputText;
    }
}
