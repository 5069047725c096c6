/*
 * Base binding for a schedule layout that keeps its title text view and a public Schedule field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.Schedule;

public abstract class ScheduleBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;

    /**
     * Not set by this class; it stays null until other code assigns it.
     */
    public Schedule mSchedule;

    public ScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              AppCompatTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
