package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.cards.selector.UICardCustomSelectedRadioButton;

public abstract class RadioCardBinding extends ViewDataBinding {

    public final ProgressButton continueButton;

    public final TextView uiTxtTitleVerification;

    public final UICardCustomSelectedRadioButton firstOption;

    public final UICardCustomSelectedRadioButton secondOption;

    public final TextView titleText;

    /**
     * firstOption and secondOption follow the order of the two UICardCustomSelectedRadioButton
     * arguments. titleText is the first text view and uiTxtTitleVerification the third, while the second text
     * view, the image and the scroll view are not stored.
     */
    public RadioCardBinding(Object obj, View view, int i, ProgressButton progressButton, ConstraintLayout constraintLayout, ImageView imageView, NestedScrollView nestedScrollView, TextView textView, TextView textView2, UICardCustomSelectedRadioButton uICardCustomSelectedRadioButton, UICardCustomSelectedRadioButton uICardCustomSelectedRadioButton2, TextView textView3, View view2) {
        super(obj, view, i);
        this.continueButton = progressButton;
        this.titleText = textView;
        this.firstOption = uICardCustomSelectedRadioButton;
        this.secondOption = uICardCustomSelectedRadioButton2;
        this.uiTxtTitleVerification = textView3;
    }
}
