package app.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchSettingsBinding extends ViewDataBinding {

    public final AppCompatImageButton managementImageBack;

    public final AppCompatTextView managementTextTitle;

    public final ConstraintLayout rootLayout;

    public final Switch managementSwitchEnabled;

    /**
     * Only the first of the three layouts is kept. managementTextTitle is the third of the four text
     * views, so reordering the text view arguments changes which label it points to.
     */
    public SwitchSettingsBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, AppCompatImageButton appCompatImageButton, Switch toggle, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.managementImageBack = appCompatImageButton;
        this.managementSwitchEnabled = toggle;
        this.managementTextTitle = appCompatTextView3;
    }
}
