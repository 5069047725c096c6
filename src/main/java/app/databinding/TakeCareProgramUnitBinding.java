/*
 * Base binding for one take-care program unit, keeping its icon, container and description views
 * plus a public TakeCareProgramUnit field. The constructor passes the component, root and local
 * field count to ViewDataBinding and stores three of its four views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.take_care_program.TakeCareProgramUnit;

public abstract class TakeCareProgramUnitBinding extends ViewDataBinding {

    public final AppCompatImageView icon;

    public final LinearLayoutCompat container;

    public final AppCompatTextView descriptionText;

    /**
     * Not set by this class; it stays null until other code assigns it.
     */
    public TakeCareProgramUnit mTakeCareProgramUnit;

    /**
     * The cup view is accepted but never stored, so it is not reachable from this binding.
     */
    public TakeCareProgramUnitBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         View cup,
                                         AppCompatImageView icon,
                                         LinearLayoutCompat container,
                                         AppCompatTextView descriptionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.descriptionText = descriptionText;
    }
}
