/*
 * Abstract binding for a loading view with three shimmer placeholders and two Boolean flags,
 * loading and empty. Each flag has a getter and an abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerLoadingBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Boxed Boolean, so it starts null rather than false until assigned. Code that unboxes
     * getLoading() before then will throw.
     */
    protected Boolean mLoading;
    public Boolean getLoading() { return mLoading; }
    /**
     * Also boxed and initially null, independent of mLoading, so both flags can be true at once.
     */
    protected Boolean mEmpty;
    public Boolean getEmpty() { return mEmpty; }
    public final ShimmerFrameLayout shimmerFirst;
    public final ShimmerFrameLayout shimmerSecond;
    public final ShimmerFrameLayout shimmerThird;

    public ShimmerLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, ShimmerFrameLayout shimmerFirst, ShimmerFrameLayout shimmerSecond, ShimmerFrameLayout shimmerThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerFirst = shimmerFirst;
        this.shimmerSecond = shimmerSecond;
        this.shimmerThird = shimmerThird;
    }

    public abstract void setLoading(Boolean show);

    public abstract void setEmpty(Boolean show);
}
