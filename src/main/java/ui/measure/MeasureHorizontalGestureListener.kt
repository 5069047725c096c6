package ui.measure

import android.animation.ValueAnimator
import android.view.GestureDetector
import android.view.MotionEvent
import com.seldetra.components.measure.MeasureHorizontalLayout

/**
 * Clase que maneja los gestos del usuario (como desplazamientos, toques y desplazamientos rápidos) para la vista horizontal de medición.
 * Implementa `GestureDetector.SimpleOnGestureListener` para detectar y responder a los gestos.
 *
 * @property layout La instancia de `MeasureHorizontalLayout` que se actualizará al recibir los gestos.
 */
class MeasureHorizontalGestureListener(val layout: MeasureHorizontalLayout) : GestureDetector.SimpleOnGestureListener() {

    // Variable que almacena el desplazamiento del gesto (drag) en el eje X
    private var dragOffset = 0f

    // Listener de actualización registrado por el último fling en el animador compartido
    private var flingUpdateListener: ValueAnimator.AnimatorUpdateListener? = null

    // Umbral de velocidad para el gesto de fling
    private val FLING_VELOCITY = 1925

    // Umbral para el desplazamiento máximo que se considera como "scroll"
    private val SCROLL_THRESHOLD = 875

    // Umbral para el desplazamiento máximo que se considera como "fling"
    private val FLING_THRESHOLD = (75 * 14).toInt()

    /**
     * Se llama cuando el usuario toca la pantalla.
     * @param e El evento de toque (MotionEvent).
     * @return Siempre devuelve `true` para indicar que el gesto se ha manejado.
     */
    override fun onDown(e: MotionEvent): Boolean {
        layout.updateDisplay()  // Actualiza la vista cuando el usuario toca la pantalla
        // Returning true marks the down as handled, which the detector needs in order to go on
        // reporting scroll and fling for this gesture.
        return true
    }

    /**
     * Se llama cuando se detecta un gesto de "fling" (desplazamiento rápido).
     * @param downEvent El evento inicial del gesto de fling.
     * @param moveEvent El evento final del gesto de fling.
     * @param velocityX La velocidad horizontal del fling.
     * @param velocityY La velocidad vertical del fling.
     * @return `true` si el gesto de fling fue procesado.
     */
    override fun onFling(downEvent: MotionEvent, moveEvent: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // Total horizontal travel since the first touch, positive when the finger moved right; a
        // press at x = 100 released at x = 1300 gives 1200.
        dragOffset = moveEvent.x - downEvent.x  // Calcula el desplazamiento horizontal entre los dos eventos

        if (moveEvent.action == MotionEvent.ACTION_UP) {
            // Si la diferencia horizontal es mayor que el umbral y la velocidad es mayor que el umbral de velocidad,
            // se realiza la animación de "fling".
            if (Math.abs(dragOffset) > FLING_THRESHOLD && Math.abs(velocityX) > FLING_VELOCITY) {
                // Reached only with more than 1050 px of travel (75 * 14) and more than 1925 px/s
                // of horizontal speed; the duration is set before start so this run lasts 200 ms.
                layout.animator?.duration = 200  // Establece la duración de la animación a 200ms
                layout.animator.start()  // Inicia la animación

                // Listener que actualiza la animación durante el desplazamiento
                flingUpdateListener?.let { layout.animator?.removeUpdateListener(it) }
                val listener = ValueAnimator.AnimatorUpdateListener {
                    // Clampa el valor de inicio basado en el desplazamiento
                    layout.clampStartValue(
                        when {
                            // Every animation frame moves the start value one getDpAsPixels() step
                            // against the drag: a rightward fling lowers it, a leftward one raises
                            // it, the same direction as onScroll.
                            dragOffset > 0 -> layout.binding.measureView.startValue - layout.dpToPx()
                            dragOffset < 0 -> layout.binding.measureView.startValue + layout.dpToPx()
                            else -> 0.0
                        }
                    )
                    // Detiene cualquier desplazamiento en curso en el Scroller
                    layout.scroller?.forceFinished(true)

                    layout.updateDisplay()  // Refresca la vista después de la animación
                }
                layout.animator?.addUpdateListener(listener)
                flingUpdateListener = listener

                return true  // Indica que el gesto fue manejado
            } else {
                // A release that misses either threshold stops any fling animation still running.
                layout.animator.cancel()  // Si no se cumple el umbral, cancela la animación
            }
        }
        return false  // El gesto no fue manejado
    }

    /**
     * Se llama cuando el usuario mantiene presionada la pantalla durante un tiempo.
     * @param e El evento de pulsación prolongada (MotionEvent).
     */
    override fun onLongPress(e: MotionEvent?) {
        // No realiza ninguna acción ante un "long press"
    }

    /**
     * Se llama cuando el usuario realiza un gesto de desplazamiento (scroll).
     * @param downEvent El evento inicial del desplazamiento.
     * @param moveEvent El evento final del desplazamiento.
     * @param distanceX La distancia horizontal del desplazamiento.
     * @param distanceY La distancia vertical del desplazamiento.
     * @return `true` si el gesto fue procesado.
     */
    override fun onScroll(downEvent: MotionEvent, moveEvent: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        // Total travel since the down event; here it only caps how far a single drag keeps
        // adjusting the value.
        dragOffset = moveEvent.x - downEvent.x  // Calcula el desplazamiento horizontal

        // Si el gesto es una acción de mover (ACTION_MOVE) y provoca un cambio menor que el umbral
        if (moveEvent.action == MotionEvent.ACTION_MOVE && moveEvent.pointerCount == 1 && Math.abs(dragOffset) < SCROLL_THRESHOLD) {
            // distanceX is the previous x minus the current x of this step, so moving the finger
            // left by 5 px raises the start value by 5.
            layout.clampStartValue(layout.binding.measureView.startValue + distanceX)  // Ajusta el valor de inicio
            layout.updateDisplay()  // Refresca la vista

            // Detiene cualquier desplazamiento en curso
            layout.scroller?.forceFinished(true)
            return true  // El gesto fue manejado
        }
        // Multi-touch moves, or a drag whose total travel reaches 875 px, are left unconsumed and
        // no longer change the value.
        return false  // El gesto no fue manejado
    }
}
