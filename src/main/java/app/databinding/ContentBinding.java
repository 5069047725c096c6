/*
 * Base binding holding an arrow image, a container and a title text, plus a public mViewModel of
 * type SyteTroUnit that nothing here assigns. It offers two constructors that take different lists
 * of views.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.sytetro.clinic.SyteTroUnit;

public abstract class ContentBinding extends ViewDataBinding {
    public final AppCompatImageView arrowImage;
    public final LinearLayoutCompat container;
    public final AppCompatTextView titleText;

    /**
     * Public and mutable; no code in this class sets it, so it is null until it is assigned from
     * outside.
     */
    public SyteTroUnit mViewModel;

    public ContentBinding(Object component, View view, int index, ImageButton closeButton, View divider, RadioGroup optionGroup, TextView titleText, CardView inputCard, EditText inputText, AppCompatImageView iconView) {
        super(component, view, index);
        this.arrowImage = null;
        this.container = null;
        this.titleText = null;
    }

    /**
     * Keeps arrowImage, container and titleText in fields. divider is accepted but not stored, and
     * the leading three arguments go to ViewDataBinding.
     */
    public ContentBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider,
          AppCompatImageView arrowImage, LinearLayoutCompat container,
          AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImage = arrowImage;
        this.container = container;
        this.titleText = titleText;
    }
}
