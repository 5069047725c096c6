package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.seldetra.components.button.ProgressButton;

/**
 * Holds a screen's header, content and footer views, which subclasses pass positionally in
 * constructor order.
 */
public abstract class ScreenBaseBinding extends ViewDataBinding {
    public final AppCompatImageButton backButton;

    public final ConstraintLayout headerLayout;

    public final ConstraintLayout contentLayout;

    public final AppCompatImageView firstIcon;

    public final AppCompatImageView secondIcon;

    public final AppCompatImageView thirdIcon;

    public final ConstraintLayout footerLayout;

    public final ProgressButton submitButton;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    /**
     * The three icons share one type, as do the layouts and the two texts, so a misordered
     * argument compiles but binds the wrong view.
     */
    public ScreenBaseBinding(Object _bindingComponent,
                                View _root,
                                int _localFieldCount,
                                AppCompatImageButton backButton,
                                MaterialCardView cardView,
                                ConstraintLayout headerLayout,
                                ConstraintLayout contentLayout,
                                AppCompatImageView firstIcon,
                                AppCompatImageView secondIcon,
                                AppCompatImageView thirdIcon,
                                ConstraintLayout bottomLayout,
                                ConstraintLayout footerLayout,
                                ProgressButton submitButton,
                                AppCompatTextView titleText,
                                AppCompatTextView subtitleText) {
        // Every field is final and set only here, so none can be replaced after construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton=backButton;
        this.headerLayout=headerLayout;
        this.contentLayout=contentLayout;
        this.firstIcon=firstIcon;
        this.secondIcon=secondIcon;
        this.thirdIcon=thirdIcon;
        this.footerLayout=footerLayout;
        this.submitButton=submitButton;
        this.titleText=titleText;
        this.subtitleText=subtitleText;
    }
}
