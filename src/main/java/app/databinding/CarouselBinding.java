/*
 * Holds typed references to a carousel screen's widgets: a pager, its subtitle and the previous
 * and next buttons, all fixed when the binding is built.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class CarouselBinding extends ViewDataBinding {

    public final AppCompatImageButton nextButton;

    public final AppCompatImageButton previousButton;

    public final AppCompatTextView subtitleText;

    public final ViewPager2 viewPager;

    /**
     * The two image buttons map by position, with the first becoming previousButton and the second
     * nextButton; the pager argument comes before the text view.
     */
    public CarouselBinding(Object obj, View view, int i, AppCompatImageButton appCompatImageButton, AppCompatImageButton appCompatImageButton2, ViewPager2 viewPager2, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.previousButton = appCompatImageButton;
        this.nextButton = appCompatImageButton2;
        this.viewPager = viewPager2;
        this.subtitleText = appCompatTextView;
    }
}
