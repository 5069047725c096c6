/*
 * Adds left-swipe action buttons to a RecyclerView's rows. Construction attaches the callback
 * through ItemTouchHelper and installs a touch listener on the list. While a row is dragged left,
 * onChildDraw asks the subclass's initActions for that row's buttons once, caches them by
 * position, paints them into the uncovered strip and records each button's bounds. onSwiped makes
 * the swiped row's cached list the active actions; later taps inside that row are matched against
 * those bounds to call the button's listener, while a touch outside it queues the row for
 * notifyItemChanged.
 */
package app.cards.swipe

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.LinkedList

@SuppressLint("ClickableViewAccessibility")
abstract class SwipeActionCallback(
    context: Context,
    private val recyclerView: RecyclerView,
    private var actionWidth: Int
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
    /**
     * Fraction of row width ItemTouchHelper compares against; starts at one half, then onSwiped
     * sets it to actions.size * 0.5 * actionWidth, e.g. 2 * 0.5 * 200 = 200.
     */
    private var swipeThreshold = 0.5f
    /**
     * Buttons of the currently swiped row; the tap handler searches only this list.
     */
    var actions: MutableList<SwipeAction> = mutableListOf()
    /**
     * Adapter position of the open row, or -1 when none; the touch listener ignores touches while
     * it is negative.
     */
    private var swipedPosition = -1

    private lateinit var gestureDetector: GestureDetector
    /**
     * Buttons built per position during drawing; cleared on each swipe so rows rebuild them
     * afresh.
     */
    private val actionsCache = mutableMapOf<Int, MutableList<SwipeAction>>()
    /**
     * Positions waiting for notifyItemChanged; may hold -1, which notifyPendingChanges skips.
     */
    private val pendingRefresh = LinkedList<Int>()

    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
        // Calls the listener of the first button whose drawn bounds contain the tap, with a null
        // event treated as (0,0); the tap is consumed either way.
        override fun onSingleTapUp(e: MotionEvent?): Boolean {
            for (action in actions) {
                val x = e?.x ?: 0.0f
                val y = e?.y ?: 0.0f
                if (action.bounds?.contains(x, y) == true) {
                    action.listener.onActionSelected(action.position)
                    return true
                }
            }
            return true
        }
    }

    // Taps inside the swiped row go to the action buttons; touches elsewhere close the row
    private val touchListener = View.OnTouchListener { _, event ->
        if (swipedPosition < 0) return@OnTouchListener false
        // Raw screen coordinates are compared with the row's global visible rect, checking only
        // the vertical span; if the row's holder is not found the rect stays empty, so every touch
        // counts as outside.
        val point = Point(event.rawX.toInt(), event.rawY.toInt())
        val swipedViewHolder = recyclerView.findViewHolderForAdapterPosition(swipedPosition)
        val swipedItem = swipedViewHolder?.itemView
        val rect = Rect()
        swipedItem?.getGlobalVisibleRect(rect)

        // A touch outside the open row queues it for refresh and clears swipedPosition; returning
        // false lets the list still handle the event.
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_UP ||
            event.action == MotionEvent.ACTION_MOVE) {
            if (rect.top < point.y && rect.bottom > point.y)
                gestureDetector.onTouchEvent(event)
            else {
                pendingRefresh.add(swipedPosition)
                swipedPosition = -1
                notifyPendingChanges()
            }
        }
        false
    }

    init {
        gestureDetector = GestureDetector(context, gestureListener)
        // Any touch listener previously set on the list is replaced.
        recyclerView.setOnTouchListener(null)
        recyclerView.setOnTouchListener(touchListener)
        // Attaching here means constructing the callback is enough to enable swiping.
        ItemTouchHelper(this).attachToRecyclerView(recyclerView)
    }

    /**
     * A fling only a tenth as fast as the default already counts as a swipe.
     */
    override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
        return defaultValue * 0.1f
    }

    /**
     * Caps the fling velocity ItemTouchHelper considers at half the default.
     */
    override fun getSwipeVelocityThreshold(defaultValue: Float): Float {
        return defaultValue * 0.5f
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        return swipeThreshold
    }

    /**
     * No drag directions are given, so moves are always refused.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val position = viewHolder.adapterPosition
        val itemView = viewHolder.itemView

        // A holder without an adapter position resets swipedPosition to that negative value and
        // skips all drawing, including super.
        if (position < 0) {
            swipedPosition = position
            return
        }
        var dx = dX
        // Buttons are drawn only for leftward swipe offsets; other states pass through unchanged.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dx < 0) {
            // A position's buttons are built once and reused on every frame until the next swipe
            // clears the cache.
            val buffer = if (!actionsCache.containsKey(position)) {
                val list = mutableListOf<SwipeAction>()
                initActions(viewHolder, list)
                actionsCache[position] = list
                list
            } else {
                actionsCache[position]!!
            }

            // Scale the swipe offset to the total width of the action buttons
            dx = buffer.size * dx * actionWidth / itemView.width
            // E.g. 2 actions, actionWidth 200, row 1000 wide, dX -500: dx = 2 * -500 * 200 / 1000
            // = -200 and un = 100, so each button is 100 px wide.
            val un = -1 * dx / buffer.size

            var right = itemView.right.toFloat()
            // Buttons are laid right to left, so the first in the list sits at the row's right
            // edge.
            for (action in buffer) {
                val left = right - un
                val rectF = RectF(
                    left,
                    itemView.top.toFloat(),
                    right,
                    itemView.bottom.toFloat()
                )

                val paint = Paint()
                paint.color = action.color
                canvas.drawRect(rectF, paint)

                // An icon takes precedence; text is drawn only when iconRes is 0.
                if (action.iconRes != 0) {
                    val drawable = ContextCompat.getDrawable(action.context, action.iconRes)
                    // Non-bitmap drawables are rendered into a new bitmap at their intrinsic size.
                    val bitmap = if (drawable is BitmapDrawable) {
                        drawable.bitmap
                    } else {
                        val iconBitmap = Bitmap.createBitmap(
                            drawable?.intrinsicWidth ?: 0,
                            drawable?.intrinsicHeight ?: 0,
                            Bitmap.Config.ARGB_8888
                        )
                        val iconCanvas = Canvas(iconBitmap)
                        drawable?.setBounds(0, 0, iconCanvas.width, iconCanvas.height)
                        drawable?.draw(iconCanvas)
                        iconBitmap
                    }
                    val x = (rectF.left + rectF.right) / 2f - bitmap.width / 2f
                    val y = (rectF.top + rectF.bottom) / 2f - bitmap.height / 2f
                    canvas.drawBitmap(bitmap, x, y, paint)
                } else {
                    val textPaint = Paint()
                    val bounds = Rect()
                    val cellHeight: Float = rectF.height()
                    val cellWidth: Float = rectF.width()
                    textPaint.color = Color.WHITE
                    textPaint.textSize = action.textSize
                    textPaint.textAlign = Paint.Align.LEFT
                    textPaint.isAntiAlias = true
                    textPaint.getTextBounds(action.text, 0, action.text.length, bounds)

                    // Puts the text bounds' middle on the cell's middle; bounds.bottom is
                    // subtracted because drawText's y is the baseline, and bounds.left likewise
                    // horizontally.
                    val height = cellHeight / 2f + bounds.height() / 2f - bounds.bottom
                    val width = cellWidth / 2f - bounds.width() / 2f - bounds.left
                    canvas.drawText(action.text, rectF.left + width, rectF.top + height, textPaint)
                }

                // These bounds are what onSingleTapUp hit-tests, and this position is what the
                // listener receives.
                action.bounds = rectF
                action.position = position
                right -= un
            }
        }
        // The scaled dx is passed on, so the row slides only as far as the buttons are wide.
        super.onChildDraw(canvas, recyclerView, viewHolder, dx, dY, actionState, isCurrentlyActive)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.adapterPosition

        // A different row was open before, so it is queued to be refreshed; when none was open, -1
        // is queued and later skipped.
        if (swipedPosition != position) {
            pendingRefresh.add(swipedPosition)
        }

        swipedPosition = position
        // The swiped row's cached list becomes the active buttons before the cache is cleared.
        if (actionsCache.containsKey(swipedPosition)) {
            actions = actionsCache[swipedPosition]!!
        } else {
            actions.clear()
        }

        actionsCache.clear()
        swipeThreshold = actions.size * 0.5f * actionWidth
        notifyPendingChanges()
    }

    /**
     * Synchronized so concurrent callers drain the queue one at a time, rebinding each
     * non-negative position.
     */
    @Synchronized
    fun notifyPendingChanges() {
        while (pendingRefresh.isNotEmpty()) {
            pendingRefresh.poll()?.let {
                if (it > -1) {
                    recyclerView.adapter?.notifyItemChanged(it)
                }
            }
        }
    }

    /**
     * Subclasses append the row's buttons to buffer; an empty buffer makes dx 0, so the row does
     * not move.
     */
    protected abstract fun initActions(viewHolder: RecyclerView.ViewHolder, buffer: MutableList<SwipeAction>)
}
