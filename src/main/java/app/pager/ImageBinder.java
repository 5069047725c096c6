/*
 * Callback that fills a given ImageView with the image for an index.
 */
package app.pager;

import android.widget.ImageView;

public interface ImageBinder {
    void bindImage(int index, ImageView view);
}
