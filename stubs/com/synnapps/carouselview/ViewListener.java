// Stand-in for CarouselView's com.synnapps.carouselview.ViewListener (not served by any registry):
// makes the view of each page.
package com.synnapps.carouselview;

import android.view.View;

public interface ViewListener {
    View setViewForPosition(int position);
}
