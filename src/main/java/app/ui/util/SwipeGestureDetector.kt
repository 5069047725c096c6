/*
 * A GestureDetector that reports horizontal flings to the given OnSwipeListener.
 */
package app.ui.util

import android.content.Context
import android.view.GestureDetector

class SwipeGestureDetector(context: Context, listener: OnSwipeListener):
    GestureDetector(context, SwipeGestureListener(listener) ) {
}
