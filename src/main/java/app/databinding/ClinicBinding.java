/*
 * Binds one clinic row: five text views become final fields, and the location icon passed in is
 * dropped. A Clinic and a selection listener are the row's bindable inputs; subclasses implement
 * their setters, and both public fields start as null.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.Clinic;

import app.clinic.list.adapter.ClinicListAdapter;

public abstract class ClinicBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final AppCompatTextView nameText;

    public final AppCompatTextView addressText;

    public final AppCompatTextView phoneText;

    public final AppCompatTextView scheduleText;

    public final AppCompatTextView distanceText;

    /**
     * Public with no getter here, so callers read the bound clinic straight from this field. It
     * stays null until a setter implementation stores one.
     */
    public Clinic mClinic;

    public ClinicListAdapter.OnClinicSelectedListener mClinicItem;

    /**
     * Arguments are positional and five share AppCompatTextView, so swapping phoneText and
     * scheduleText, for example, compiles and shows each value in the other's view.
     */
    public ClinicBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView nameText, AppCompatImageView locationIcon, AppCompatTextView addressText,
            AppCompatTextView phoneText, AppCompatTextView scheduleText,
            AppCompatTextView distanceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.scheduleText = scheduleText;
        this.distanceText = distanceText;
    }

    public abstract void setClinic(Clinic clinic);

    public abstract void setClinicItem(ClinicListAdapter.OnClinicSelectedListener clinicItem);
}
