/*
 * Callback that returns the View to show at a given index.
 */
package app.pager;

import android.view.View;

public interface ViewProvider {
    View getView(int index);
}
