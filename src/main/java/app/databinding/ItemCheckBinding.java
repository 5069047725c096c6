/*
 * Binds a selectable question row made of a root container, a checkbox, an icon, a title and a
 * subtitle. It keeps five of the six views it receives, dropping contentContainer, and carries a
 * QuestionViewObject in a plain public field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.viewobject.QuestionViewObject;

public abstract class ItemCheckBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    public final ConstraintLayout rootContainer;

    public final AppCompatCheckBox selectCheckBox;

    public final AppCompatImageView iconImage;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    /**
     * A public field with no setter in this class; it stays null until assigned.
     */
    public QuestionViewObject item;

    /**
     * Order matters here: rootContainer comes first and contentContainer third, and both are
     * ConstraintLayout. Swapping them compiles and exposes the inner container as rootContainer.
     */
    public ItemCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootContainer, AppCompatCheckBox selectCheckBox,
            ConstraintLayout contentContainer, AppCompatImageView iconImage,
            AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootContainer = rootContainer;
        this.selectCheckBox = selectCheckBox;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
