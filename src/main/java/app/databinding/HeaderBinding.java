package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.viewobject.ZoneViewObject;

public abstract class HeaderBinding extends ViewDataBinding {
    public static final int sDefaultValue = 0;

    public final ConstraintLayout clHeaderContainer;

    public final RelativeLayout rlHeaderBackground;

    public final ConstraintLayout contentHeader;

    public final AppCompatTextView headerTitle;

    public final AppCompatImageView headerIcon;

    /** The row's root (the same view as rlHeaderBackground): the zone rows take clicks and gravity on it. */
    public final RelativeLayout headerBackground;

    public final RelativeLayout containerImage;

    /** The same view as contentHeader. */
    public final ConstraintLayout headerContent;

    /** The damage badge (id circleImage), the same view as clHeaderContainer. */
    public final ConstraintLayout circleImage;

    /** The badge's text (id textCircle), the same view as headerTitle. */
    public final AppCompatTextView textCircle;

    /** The edit button (id imageButton) the review rows hide. */
    public final AppCompatImageView contentEdit;

    /**
     * headerModel has no setter here, so assigning it requests no rebind.
     */
    public ZoneViewObject headerModel;

    /**
     * clHeaderContainer and contentHeader are both ConstraintLayout, and headerIcon shares its
     * type with the other image parameters. Order alone decides which view lands in each field, so
     * swapped arguments still compile.
     */
    public HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgCircle, ConstraintLayout clHeaderContainer, RelativeLayout rlHeaderBackground, ConstraintLayout contentHeader, AppCompatImageView imgPeruFlag, AppCompatTextView headerTitle, TextView tvHome, AppCompatImageView headerIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHeaderContainer = clHeaderContainer;
        this.rlHeaderBackground = rlHeaderBackground;
        this.contentHeader = contentHeader;
        this.headerTitle = headerTitle;
        this.headerIcon = headerIcon;
        this.headerBackground = rlHeaderBackground;
        this.containerImage = rlHeaderBackground;
        this.headerContent = contentHeader;
        this.circleImage = clHeaderContainer;
        this.textCircle = headerTitle;
        this.contentEdit = imgPeruFlag;
    }

}
