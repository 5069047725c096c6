/*
 * Keeps one fixed page position and implements ViewPager.j, adding no methods of its own.
 */
package app.pager;

import androidx.viewpager.widget.ViewPager;

public class PageIndexListener implements ViewPager.j {
    public final int position;

    public PageIndexListener(int position) {
        this.position = position;
    }
}
