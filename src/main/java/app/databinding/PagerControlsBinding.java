/*
 * Keeps final references to next and previous buttons, a title text and a ViewPager2, so screen
 * code can wire paging controls to the pager without looking views up; all four are set once in
 * the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerControlsBinding extends ViewDataBinding {

  // views
  public final AppCompatImageButton nextButton;
  public final AppCompatImageButton previousButton;
  public final AppCompatTextView titleText;
  public final ViewPager2 pager;

  public PagerControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton nextButton,
      AppCompatImageButton previousButton,
      AppCompatTextView titleText,
      ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.titleText = titleText;
    this.pager = pager;
  }
}
