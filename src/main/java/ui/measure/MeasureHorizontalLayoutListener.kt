package ui.measure

import android.view.GestureDetector
import android.view.ViewTreeObserver
import android.widget.Scroller
import androidx.constraintlayout.widget.ConstraintLayout
import com.seldetra.components.measure.MeasureHorizontalLayout

/**
 * Clase que escucha cuando el diseño global ha sido inicializado y realiza ajustes en la vista horizontal de medición.
 * Implementa `ViewTreeObserver.OnGlobalLayoutListener` para detectar cuando el layout de la vista ha sido completamente configurado.
 *
 * @property layout La instancia de `MeasureHorizontalLayout` que se modificará al finalizar el diseño global.
 */
class MeasureHorizontalLayoutListener(val layout: MeasureHorizontalLayout) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Se llama cuando el diseño global ha sido calculado. Realiza ajustes adicionales a la configuración de los componentes.
     */
    override fun onGlobalLayout() {
        // Unqualified names below (binding, context, gestureDetector, scroller) resolve against
        // the layout.
        layout.run {
            // Global layout fires repeatedly; nothing runs until this view has a real measured
            // height, and the listener removes itself first so setup happens once.
            val rightLayout = binding.rightLayout  // Obtiene el layout global de la vista

            // Verifica si la altura medida del layout global es mayor que 1 (es decir, si ya se ha calculado el diseño)
            if (rightLayout.measuredHeight > 1) {
                // Elimina el listener de diseño global una vez que se ha completado la medición
                rightLayout.viewTreeObserver.removeOnGlobalLayoutListener(this@MeasureHorizontalLayoutListener)

                // Vuelve a asignar los parámetros de layout del contenedor y de la vista de medición
                binding.leftLayout.let { measureLayout ->
                    measureLayout.layoutParams = (measureLayout.layoutParams as ConstraintLayout.LayoutParams)
                }

                // Assigning the same params object back requests a new layout pass.
                binding.measureView.let { measureImg ->
                    measureImg.layoutParams = (measureImg.layoutParams as ConstraintLayout.LayoutParams)
                }

                // Inicializa el detector de gestos (gesture detector) para manejar los eventos de toque
                gestureDetector = GestureDetector(context, gestureObserver).apply {
                    // With long press on, a finger held still becomes a long press and the
                    // detector sends no scroll or fling for the rest of that touch.
                    setIsLongpressEnabled(true)  // Habilita el reconocimiento de "long press"
                }

                // Inicializa el scroller para permitir el desplazamiento
                scroller = Scroller(context)
            }
        }
    }
}
