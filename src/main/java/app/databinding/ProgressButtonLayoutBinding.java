package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.seldetra.components.button.ProgressButton;

public abstract class ProgressButtonLayoutBinding extends ViewDataBinding {
    public final ProgressButton submitButton;
    public final AppCompatTextView registerTextTitle;
    public final AppCompatTextView registerTextNotYet;

    /**
     * The animation view and the first text view are taken but not stored. registerTextNotYet is the second
     * text view and registerTextTitle the third.
     */
    public ProgressButtonLayoutBinding(Object obj, View view, int i, ProgressButton progressButton, LottieAnimationView lottieAnimationView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(obj, view, i);
        this.submitButton = progressButton;
        this.registerTextNotYet = appCompatTextView2;
        this.registerTextTitle = appCompatTextView3;
    }
}
