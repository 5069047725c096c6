/*
 * Binds the confirm-replace-driver form and a view model. The form has a title, a subtitle, two
 * body texts, four labels, an input layout, a terms check box, a progress submit button and a
 * fading scroll view. The view fields are final, so the constructor fixes them for the life of the
 * binding. The view model is supplied through setViewModel, which a concrete subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.seldetra.components.button.ProgressButton;
import com.seldetra.components.edittext.UIEditCustomLayout;
import com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.confirm.driver.ConfirmReplaceDriverViewModel;
import com.seldetra.seldetra_belrodex.util.BottomFadeEdgeScrollView;

public abstract class ConfirmReplaceDriverBinding extends ViewDataBinding {
    public final AppCompatTextView firstText;
    public final UIEditCustomLayout inputLayout;
    public final AppCompatTextView labelFour;
    public final AppCompatTextView labelOne;
    public final AppCompatTextView labelThree;
    public final AppCompatTextView labelTwo;
    public final BottomFadeEdgeScrollView scrollView;
    public final AppCompatTextView secondText;
    public final ProgressButton submitButton;
    public final AppCompatTextView subtitleText;
    public final AppCompatCheckBox termsCheckBox;
    public final AppCompatTextView titleText;
    /**
     * Public and non-final, unlike the view fields. This constructor leaves it unset (null), so it
     * holds a view model only after something assigns it.
     */
    public ConfirmReplaceDriverViewModel viewModel;

    /**
     * Declared abstract here, so the binding of the view model to the layout lives in the concrete
     * subclass.
     */
    public abstract void setViewModel(ConfirmReplaceDriverViewModel confirmReplaceDriverViewModel);

    /**
     * The fields follow positional arguments, not their own order. labelOne to labelFour come from
     * text views six to nine, and firstText and secondText come from text views three and four.
     * Reordering same-typed arguments would silently swap which view each field holds.
     */
    public ConfirmReplaceDriverBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressButton progressButton, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatCheckBox appCompatCheckBox, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, UIEditCustomLayout uIEditCustomLayout, AppCompatTextView appCompatTextView6, View view, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9, AppCompatTextView appCompatTextView10, AppCompatTextView appCompatTextView11, AppCompatTextView appCompatTextView12, AppCompatTextView appCompatTextView13, AppCompatTextView appCompatTextView14, AppCompatTextView appCompatTextView15, AppCompatTextView appCompatTextView16, AppCompatTextView appCompatTextView17, AppCompatTextView appCompatTextView18, AppCompatTextView appCompatTextView19, AppCompatTextView appCompatTextView20, BottomFadeEdgeScrollView bottomFadeEdgeScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = progressButton;
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.termsCheckBox = appCompatCheckBox;
        this.firstText = appCompatTextView3;
        this.secondText = appCompatTextView4;
        this.inputLayout = uIEditCustomLayout;
        this.labelOne = appCompatTextView6;
        this.labelTwo = appCompatTextView7;
        this.labelThree = appCompatTextView8;
        this.labelFour = appCompatTextView9;
        // The fading scroll view is the last argument and is the container the form content sits
        // in.
        this.scrollView = bottomFadeEdgeScrollView;
    }
}
