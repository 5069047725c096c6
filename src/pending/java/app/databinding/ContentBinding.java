package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Every view passed in is dropped, so none can be reached from this binding.
 */
public abstract class ContentBinding extends ViewDataBinding {
    public ContentBinding(Object component, View view, int index, ImageButton closeButton, View divider, RadioGroup optionGroup, TextView titleText, CardView inputCard, EditText inputText, AppCompatImageView iconView) {
        super(component, view, index);
    }
}
