/*
 * Exposes a progress button, a content layout and a title text. The layout also has step icons and
 * a Lottie animation, and no model is bound.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.seldetra.components.button.ProgressButton;

public abstract class LottieProgressBinding extends ViewDataBinding {

    public LottieProgressBinding(Object bindingComponent, View root, int localFieldCount,
            ProgressButton submitButton, ConstraintLayout contentLayout, AppCompatImageView infoIcon,
            AppCompatImageView step1, AppCompatTextView step1Label,
            AppCompatTextView activatedTextTitle, LottieAnimationView animationView) {
        // Only submitButton, contentLayout and activatedTextTitle are stored. The info icon, step
        // views and LottieAnimationView passed in have no field, so callers cannot reach them
        // through this binding.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.contentLayout = contentLayout;
        this.activatedTextTitle = activatedTextTitle;
    }

    public final ProgressButton submitButton;

    public final ConstraintLayout contentLayout;

    public final AppCompatTextView activatedTextTitle;
}
