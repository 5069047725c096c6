/*
 * Turns drag and fling gestures into rotation of a ring of number slots, one slot per entry of
 * numbers, and keeps the rotation field equal to view.rotation. Drags rotate the view directly in
 * onScroll. Flings start the Scroller, and scrollAnimator polls it on each frame. After each
 * movement, refreshSelection reports the selected number and relabels the neighbouring slots in
 * steps of 0.1 along the nextIndex and prevIndex links. If the selected number lies outside
 * minValue..maxValue, it turns the wheel to an in-range slot.
 */
package ui.measure.gesture

import android.animation.ValueAnimator
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.Scroller
import androidx.appcompat.widget.AppCompatTextView
import ui.wheel.listener.WheelNumberListener
import ui.measure.model.WheelNumber
import kotlin.math.sign
import kotlin.math.sqrt

class WheelScrollListener(
    val view: ViewGroup,
    val numbers: List<WheelNumber>,
    val numberScrollListener: WheelNumberListener,
    val neighborCount: Int,
    val minValue: Double,
    val maxValue: Double,
) : GestureDetector.SimpleOnGestureListener() {

    val scroller = Scroller(view.context)
    var rotation = 0f
    var selectedValue = 0.0
    /**
     * The animator's own fraction only paces the frames: each update copies the scroller position
     * into rotation, wrapped into 0..360, so a currY of -30 gives 330.
     */
    val scrollAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        addUpdateListener {
            if (!scroller.isFinished) {
                scroller.computeScrollOffset()
                val position = scroller.currY.toFloat() % 360
                val mod = (position + 360) % 360

                rotation = mod
                view.rotation = mod
                if (it.animatedFraction >= 1f) {
                    refreshSelection()
                }
            } else {
                cancel()
                refreshSelection()
            }
        }
    }
    /**
     * Divides 360 - rotation by minus the slot angle and wraps the result. With 12 numbers and a
     * rotation of 45: 315 / -30 = -10.5, which truncates to -10, and adding 12 gives slot 2.
     */
    val selectedIndex: Int
        get() {
            val angle = (360 - rotation)
            val index = (angle / ((360f / numbers.size) * -1f)) % numbers.size
            val result = index.toInt()
            return if (result < 0) result + numbers.size else result
        }

    // Follows the previous indices until the value is not above the maximum.
    fun Int.findIndexAboveMax(): Int = takeIf {
        val number = numbers[it].number.toDouble()
        number <= maxValue
    } ?: numbers[this].prevIndex.findIndexAboveMax()

    // Follows the next indices until the value is not below the minimum.
    fun Int.findIndexBelowMin(): Int = takeIf {
        val number = numbers[it].number.toDouble()
        number >= minValue
    } ?: numbers[this].nextIndex.findIndexBelowMin()

    /**
     * The selected slot keeps its label, and neighborCount + 1 slots on each side are relabelled
     * from it. For example, a selected 5 with neighborCount 2 gives 5.1, 5.2, 5.3 forward and 4.9,
     * 4.8, 4.7 backward.
     */
    fun refreshSelection() {
        val initIndex = selectedIndex

        numberScrollListener.onNumberSelected(numbers[initIndex])

        selectedValue = numbers[initIndex].number.toDouble()

        var nextValue = numbers[initIndex].number.toDouble()

        val nextNumbers = ArrayList<WheelNumber>()
        var nextIndex = numbers[initIndex].nextIndex
        for (step in 0..neighborCount) {
            val wheelNumber = numbers[nextIndex]
            nextNumbers.add(wheelNumber)
            nextIndex = wheelNumber.nextIndex
        }
        nextNumbers.forEach { wheelNumber ->
            wheelNumber.apply {
                setValue(nextValue + 0.1)

                // Each step starts from the rounded label just written, so rounding errors do not
                // add up along the chain.
                nextValue = number.toDouble()
            }
        }

        nextValue = numbers[initIndex].number.toDouble()

        val prevNumbers = ArrayList<WheelNumber>()
        var prevIndex = numbers[initIndex].prevIndex
        for (step in 0..neighborCount) {
            val wheelNumber = numbers[prevIndex]
            prevNumbers.add(wheelNumber)
            prevIndex = wheelNumber.prevIndex
        }
        prevNumbers.forEach { wheelNumber ->
            wheelNumber.apply {
                setValue(nextValue - 0.1)

                nextValue = number.toDouble()
            }
        }

        val resultIndex = selectedIndex
        val value = numbers[resultIndex].number.toDouble()
        // For an out-of-range number, walks next links when it is below minValue and prev links
        // otherwise, reports the slot found and turns to it. The listener is therefore notified
        // twice, and with minValue 0 a selected -0.2 moves to the first following slot at 0 or
        // more.
        if (!(value >= minValue && value <= maxValue)) {
            val potentialIndex = selectedIndex
            val willFixIndex = if (selectedValue < minValue) {
                potentialIndex.findIndexBelowMin()
            } else {
                potentialIndex.findIndexAboveMax()
            }
            numberScrollListener.onNumberSelected(numbers[willFixIndex])

            when {
                selectedValue > maxValue -> {
                    willFixIndex.findIndexAboveMax().let {
                        rotateToIndex(it)
                    }
                }

                selectedValue < minValue -> {
                    willFixIndex.findIndexBelowMin().let {
                        rotateToIndex(it)
                    }
                }
            }
        }
    }

    fun rotateToIndex(index: Int) {
        val currentIndex = selectedIndex
        // Reads the child after the current index, so nothing is done when the current index is
        // the last child.
        if (currentIndex >= view.childCount - 1) {
            return
        }
        val indexAbove = view.getChildAt(currentIndex + 1) as AppCompatTextView
        if (indexAbove.text.toString() == numbers[index].number) return

        val degreesPerChild = 360f / numbers.size
        // The result is not wrapped: with 12 numbers, index 2 gives 420, and selectedIndex still
        // maps that back to 2, since (360 - 420) / -30 = 2.
        val newRotation = 360 - degreesPerChild * -1 * index

        rotation = newRotation
        view.rotation = newRotation
    }

    /**
     * (-ry, rx) is the radius vector turned a quarter turn. Because screen y points down, a
     * positive result means clockwise motion around the centre, and purely radial motion gives
     * zero.
     */
    fun computeSignedSpeed(vx: Float, vy: Float, rx: Float, ry: Float): Float {
        val speed = sqrt(vy * vy + vx * vx)

        val tangentialX = -ry
        val tangentialY = rx

        return sign(tangentialX * vx + tangentialY * vy) * speed
    }

    /**
     * Stopping the scroller makes the animator cancel itself on its next frame. Returning true
     * lets the base detector go on to deliver scrolls and flings.
     */
    override fun onDown(e: MotionEvent): Boolean {
        scroller.forceFinished(true)
        refreshSelection()
        return true
    }

    override fun onScroll(
        e1: MotionEvent,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        val speed = computeSignedSpeed(
            vx = distanceX,
            vy = distanceY,
            rx = e2.x - (view.left + view.width / 2),
            ry = e2.y - (view.top + view.height / 2),
        )

        // distanceX/Y point from the new touch back to the old one, so a clockwise drag gives a
        // negative speed and raises rotation. Dividing by 8 damps the turn, and the double modulo
        // keeps the result in 0..360.
        rotation = ((rotation - speed / 8) % 360 + 360) % 360
        view.rotation = rotation

        refreshSelection()
        return true
    }

    override fun onFling(
        e1: MotionEvent,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        val speed = computeSignedSpeed(
            vx = velocityX,
            vy = velocityY,
            rx = e2.x - (view.left + view.width / 2),
            ry = e2.y - (view.top + view.height / 2),
        )

        // The fling runs along Y only, starting at the current rotation with one eighth of the
        // speed (integer division) and no bounds. The animator's modulo handles the wrap-around.
        scroller.fling(
            0, rotation.toInt(),
            0, speed.toInt() / 8,
            0, 0,
            Int.MIN_VALUE, Int.MAX_VALUE
        )
        scrollAnimator.duration = scroller.duration.toLong()
        scrollAnimator.start()
        return true
    }
}
