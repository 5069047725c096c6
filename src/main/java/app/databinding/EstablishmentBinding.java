/*
 * Abstract binding for an establishment row. The constructor stores five text labels and the logo
 * image, and a concrete subclass supplies setEstablishment to fill the establishment field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.seldetra.entities.Establishment;

public abstract class EstablishmentBinding extends ViewDataBinding {
    public static final int sDefaultValue = 0;

    public final AppCompatTextView nameLabel;

    public final AppCompatTextView addressLabel;

    public final AppCompatTextView phoneLabel;

    public final AppCompatTextView scheduleLabel;

    public final AppCompatTextView statusLabel;

    /**
     * The bound value, which is not final and can change after construction, unlike the view
     * fields.
     */
    public Establishment establishment;

    public final AppCompatImageView logoImage;

    public EstablishmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView nameLabel, AppCompatTextView addressLabel, AppCompatTextView phoneLabel, AppCompatTextView scheduleLabel, AppCompatTextView statusLabel, AppCompatImageView logoPlaceholder, AppCompatImageView logoImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameLabel = nameLabel;
        this.addressLabel = addressLabel;
        this.phoneLabel = phoneLabel;
        this.scheduleLabel = scheduleLabel;
        this.statusLabel = statusLabel;
        this.logoImage = logoImage;
    }

    /**
     * The concrete binding class implements this; this base class declares the field but never
     * reads it.
     */
    public abstract void setEstablishment(Establishment establishment);

}
