/*
 * Holds ten views of a screen as public final fields for callers to read: a cancel image button,
 * three constraint layouts, three image views, a submit ProgressButton and two text views. A
 * subclass looks up twelve views and passes them to the constructor with the binding component,
 * root and field count. The constructor initialises ViewDataBinding first and then assigns each
 * field from the argument of the same name. The fields are final, so a binding keeps the same view
 * objects for its whole life.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.components.button.ProgressButton;

public abstract class ScreenBaseBinding extends ViewDataBinding {
    public final AppCompatImageButton cancelButton;

    /**
     * cardView comes between cancelButton and container in the parameter list.
     */
    public final ConstraintLayout container;

    public final ConstraintLayout containerImages;

    public final AppCompatImageView imageFull;

    public final AppCompatImageView imageFullCancellable;

    public final AppCompatImageView imageShort;

    /**
     * bottomLayout, also a ConstraintLayout, comes just before this parameter in the constructor.
     * Passing bottomLayout here compiles and puts the wrong layout in this field.
     */
    public final ConstraintLayout linearLayoutCompatCancellable;

    /**
     * A ProgressButton from the shared components package, unlike cancelButton, which is a plain
     * image button.
     */
    public final ProgressButton submitButton;

    public final AppCompatTextView subtitleCardInfo;

    public final AppCompatTextView titleCardInfo;

    /**
     * The views come in the alphabetical order of their layout ids. The three icons share one
     * type, as do the layouts and the two texts, so a misordered argument compiles but binds the
     * wrong view.
     */
    public ScreenBaseBinding(Object _bindingComponent,
                                View _root,
                                int _localFieldCount,
                                AppCompatImageButton cancelButton,
                                MaterialCardView cardView,
                                ConstraintLayout container,
                                ConstraintLayout containerImages,
                                AppCompatImageView imageFull,
                                AppCompatImageView imageFullCancellable,
                                AppCompatImageView imageShort,
                                ConstraintLayout bottomLayout,
                                ConstraintLayout linearLayoutCompatCancellable,
                                ProgressButton submitButton,
                                AppCompatTextView subtitleCardInfo,
                                AppCompatTextView titleCardInfo) {
        // The base class receives the binding component, root and local field count before any
        // view field is assigned, since Java requires the super call first.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton=cancelButton;
        this.container=container;
        this.containerImages=containerImages;
        this.imageFull=imageFull;
        this.imageFullCancellable=imageFullCancellable;
        this.imageShort=imageShort;
        this.linearLayoutCompatCancellable=linearLayoutCompatCancellable;
        this.submitButton=submitButton;
        // subtitleCardInfo comes before titleCardInfo in the parameter list, and both fields take
        // the argument of the same name.
        this.subtitleCardInfo=subtitleCardInfo;
        this.titleCardInfo=titleCardInfo;
    }
}
