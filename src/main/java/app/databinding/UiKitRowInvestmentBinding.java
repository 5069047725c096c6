/*
 * Base for a generated row binding. The constructor receives the five mapped views once and keeps
 * them in final fields, and a subclass's setParameterInsurance stores the bound ParameterInsurance
 * and schedules the view updates.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.bravotia.ParameterInsurance;

/**
 * Holder for one insurance parameter row: container, image, title, subtitle and line.
 * parameterInsurance is written through setParameterInsurance.
 */
public abstract class UiKitRowInvestmentBinding extends ViewDataBinding {
    public final ConstraintLayout layoutContainer;
    public final ImageView imageParameter;
    /**
     * Protected, so only subclasses write it. It is null until setParameterInsurance runs.
     */
    protected ParameterInsurance parameterInsurance;
    public ParameterInsurance getParameterInsurance() { return parameterInsurance; }
    public final TextView titleParameter;
    public final TextView subtitleParameter;
    public final View lineItem;

    public UiKitRowInvestmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout layoutContainer, ImageView imageParameter, TextView titleParameter,
            TextView subtitleParameter, View mainParameter) {
        // _localFieldCount tells ViewDataBinding how many observed fields there are, and the
        // Kotlin subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainer = layoutContainer;
        this.imageParameter = imageParameter;
        this.titleParameter = titleParameter;
        this.subtitleParameter = subtitleParameter;
        // lineItem holds the plain View passed as mainParameter.
        this.lineItem = mainParameter;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind.
     */
    public abstract void setParameterInsurance(ParameterInsurance parameterInsurance);
}
