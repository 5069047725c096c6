package ui.measure

import android.view.GestureDetector
import android.view.MotionEvent
import com.seldetra.components.measure.MeasureVerticalLayout
import kotlin.math.abs

/**
 * Clase que maneja los gestos de desplazamiento y lanzamiento (fling) para el layout vertical de medición.
 * Implementa `GestureDetector.SimpleOnGestureListener` para detectar y procesar gestos de arrastre y lanzamiento.
 *
 * @property layout El layout `MeasureVerticalLayout` sobre el cual se realizan los ajustes de valor.
 */
class MeasureVerticalGestureListener(val layout: MeasureVerticalLayout) : GestureDetector.SimpleOnGestureListener() {

    private var dragOffset = 0f  // Variable para almacenar el desplazamiento del arrastre.

    /**
     * 2100 px/s of vertical speed.
     */
    private val FLING_VELOCITY = (75 * 28.0).toInt()  // Umbral de velocidad para el gesto de fling.
    /**
     * 60 px: drags whose total travel reaches this stop moving the value.
     */
    private val SCROLL_THRESHOLD = (75 * 0.8).toInt()  // Umbral de distancia para el gesto de desplazamiento.
    /**
     * At least 850 px of travel, together with the speed above, is needed for a fling.
     */
    private val FLING_THRESHOLD = 850  // Umbral de distancia para el gesto de fling.

    /**
     * Método llamado cuando el usuario toca la pantalla.
     * Se asegura de que el scroller deje de moverse cuando se toca la pantalla.
     */
    override fun onDown(e: MotionEvent): Boolean {
        // Touching down halts any running scroll so the value stays where the finger caught it.
        layout.scroller?.forceFinished(true)  // Detiene el scroller si está en movimiento.
        return true
    }

    /**
     * Método llamado cuando se detecta un gesto de lanzamiento (fling).
     * Calcula el desplazamiento y, si supera el umbral, aplica animación al desplazamiento.
     *
     * @param downEvent Primer evento de toque.
     * @param moveEvent Segundo evento de toque.
     * @param velocityX Velocidad en el eje X.
     * @param velocityY Velocidad en el eje Y.
     * @return Siempre falso.
     */
    override fun onFling(downEvent: MotionEvent, moveEvent: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // Positive when the finger moves down.
        dragOffset = moveEvent.y - downEvent.y  // Calcula el desplazamiento en el eje Y.

        if (moveEvent.action == MotionEvent.ACTION_UP) {  // Si es un evento de levantar el dedo.
            if (abs(dragOffset) > FLING_THRESHOLD && abs(velocityY) > FLING_VELOCITY) {  // Si el desplazamiento y velocidad son suficientes.
                layout.animator?.start()  // Inicia la animación.

                layout.animator?.removeAllUpdateListeners()  // Quita el listener del fling anterior.
                layout.animator?.addUpdateListener {
                    // Actualiza el valor de inicio con una animación.
                    layout.clampStartValue(
                        layout.snapValue(
                            when {
                                // Every frame moves the value one snapped getDpAsPixels() step: an
                                // upward fling lowers it, a downward one raises it.
                                dragOffset < 0 -> layout.binding.measureVerticalView.startValue - layout.dpAsPixels
                                dragOffset > 0 -> layout.binding.measureVerticalView.startValue + layout.dpAsPixels
                                else -> 0.0
                            }
                        )
                    )
                    layout.updateDisplay()  // Actualiza la vista.
                    layout.scroller?.forceFinished(true)  // Detiene el scroller.

                    layout.animator?.duration = 1200  // Establece la duración de la animación.
                }

                layout.animator.cancel()  // Cancela la animación actual.

            }
        }

        // Fling never consumes the event.
        return false
    }

    /**
     * Método llamado cuando el usuario mantiene presionado el dedo.
     * Detiene el scroller cuando se detecta un toque prolongado.
     */
    override fun onLongPress(e: MotionEvent?) {
        // A held finger also halts the scroller; the detector sends no further scroll for that
        // touch.
        layout.scroller?.forceFinished(true)  // Detiene el scroller en caso de toque prolongado.
    }

    /**
     * Método llamado cuando el usuario desliza el dedo.
     * Calcula el desplazamiento y actualiza la vista en consecuencia.
     *
     * @param downEvent Primer evento de toque.
     * @param moveEvent Segundo evento de toque.
     * @param distanceX Distancia horizontal del movimiento.
     * @param distanceY Distancia vertical del movimiento.
     * @return Verdadero si se debe consumir el evento, falso en otro caso.
     */
    override fun onScroll(downEvent: MotionEvent, moveEvent: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        dragOffset = moveEvent.y - downEvent.y  // Calcula el desplazamiento.

        // loading gates the whole block: once set, later scrolls do nothing until it is cleared,
        // and this listener only ever sets it.
        if (!layout.loading && moveEvent.action == MotionEvent.ACTION_MOVE && moveEvent.pointerCount == 1) {  // Si se está moviendo el dedo.
            if (Math.abs(dragOffset) < SCROLL_THRESHOLD) {  // Si el desplazamiento es pequeño.
                // Uses the total travel rather than distanceY: a 40 px downward drag adds 40
                // before snapping and clamping.
                layout.loading = true  // Bandera de carga activada.

                // Ajusta el valor de inicio basado en el desplazamiento.
                layout.clampStartValue(layout.snapValue(layout.binding.measureVerticalView.startValue + dragOffset))
                layout.updateDisplay()  // Actualiza la vista.
                layout.scroller?.forceFinished(true)  // Detiene el scroller.
            } else {
                // A longer drag consumes the event and locks further scrolls without changing the
                // value.
                layout.loading = true  // También activa la bandera de carga si el desplazamiento es grande.
            }
            return true
        }

        // Multi-touch moves, and any move while loading, are left unconsumed.
        return false
    }
}
