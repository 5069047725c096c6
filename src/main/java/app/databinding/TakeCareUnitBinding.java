/*
 * Abstract binding for a selectable unit row, exposing a check box, a title text and their
 * container, with a public slot for the program unit shown in the row.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.take_care_program.TakeCareProgramUnit;

public abstract class TakeCareUnitBinding extends ViewDataBinding {
    public final AppCompatCheckBox optionCheck;
    /**
     * Public field with no setter declared here, so callers assign it directly.
     */
    public TakeCareProgramUnit takeCareProgramUnit;
    public final AppCompatTextView optionTitle;
    public final LinearLayoutCompat unitContainer;

    public TakeCareUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatCheckBox checkButton, LinearLayoutCompat unitContainer,
            AppCompatTextView titleItem) {
        super(_bindingComponent, _root, _localFieldCount);
        // optionCheck holds the view passed as checkButton and optionTitle holds titleItem.
        this.optionCheck = checkButton;
        this.unitContainer = unitContainer;
        this.optionTitle = titleItem;
    }
}
