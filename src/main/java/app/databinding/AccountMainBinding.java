/*
 * Keeps an image button, progress bar, text view and ViewPager2 from one layout, plus an
 * AccountMainViewModel slot for a concrete data-binding subclass to fill. The constructor stores
 * each passed view in the order received. getViewModel returns mViewModel, which is null until
 * assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.seldetra.seldetra_belrodex.ui.account.main.AccountMainViewModel;

public abstract class AccountMainBinding extends ViewDataBinding {
    public final ImageButton button;
    public final ProgressBar progressBar;
    public final TextView textView;
    protected AccountMainViewModel mViewModel;
    public final ViewPager2 accountViewPager;

    public AccountMainBinding(Object obj, View view, int i, ImageButton imageButton, ProgressBar progressBar2, TextView textView2, ViewPager2 viewPager2) {
        super(obj, view, i);
        this.button = imageButton;
        this.progressBar = progressBar2;
        this.textView = textView2;
        this.accountViewPager = viewPager2;
    }

    public abstract void setViewModel(AccountMainViewModel accountMainViewModel);

    public AccountMainViewModel getViewModel() {
        return mViewModel;
    }
}
