/*
 * Binds a grid of cards holding icons, titles, subtitles, values and dividers, yet stores none of
 * the twenty-three views it receives.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class GridLayoutBinding extends ViewDataBinding {
    /**
     * Only the binding component, root and tracked-field count reach ViewDataBinding. Code needing
     * a card, icon or text from this layout must look it up from getRoot(), so renaming or
     * reordering these parameters changes nothing the class exposes.
     */
    public GridLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView firstIcon, AppCompatTextView firstTitle,
            AppCompatTextView firstSubtitle, View secondDivider, AppCompatTextView firstValue,
            AppCompatImageView secondIcon, AppCompatTextView secondTitle,
            AppCompatTextView secondSubtitle, View thirdDivider, AppCompatTextView secondValue,
            MaterialCardView motorCard, MaterialCardView fifthCard, MaterialCardView tenthCard,
            AppCompatImageView eleventhIcon, AppCompatImageView tenthIcon,
            AppCompatTextView tenthTitle, AppCompatTextView tenthSubtitle,
            AppCompatTextView tenthValue, AppCompatTextView eleventhTitle,
            View seventhDivider, AppCompatTextView eleventhValue, View thirtheenthDivider,
            View fifthDivider) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
