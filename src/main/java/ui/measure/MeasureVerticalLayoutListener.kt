package ui.measure

import android.view.GestureDetector
import android.view.ViewTreeObserver
import android.widget.Scroller
import androidx.constraintlayout.widget.ConstraintLayout
import com.seldetra.components.measure.MeasureVerticalLayout

/**
 * Listener para el evento de finalización del layout.
 * Este listener permite modificar la configuración de las vistas internas una vez que el layout ha sido completamente medido.
 * Se encarga de ajustar la posición del indicador y configurar los gestos de interacción.
 *
 * @property layout El layout de MeasureVertical donde se encuentra el listener.
 */
class MeasureVerticalLayoutListener(val layout: MeasureVerticalLayout) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Se llama cuando el layout ha sido medido completamente.
     * Ajusta la posición del indicador, configura los gestos y prepara el scroller para la interacción vertical.
     */
    override fun onGlobalLayout() {
        layout.run {
            val verticalView = binding.measureVerticalView  // Vista principal del layout de medición vertical.

            // Verifica si la altura de la vista ha sido medida correctamente.
            if (verticalView.measuredHeight > 1) {
                // Global layout fires repeatedly; the listener unregisters once the view has a
                // real height, so setup runs once.
                verticalView.viewTreeObserver.removeOnGlobalLayoutListener(this@MeasureVerticalLayoutListener)  // Remueve el listener para evitar cálculos posteriores.

                // Ajusta los márgenes del indicador para que se vea bien en la interfaz.
                val indicatorParams = (binding.measureIndicator.layoutParams as ConstraintLayout.LayoutParams)
                // The indicator is offset by one step of the view's width: 1000 px wide with
                // stepCount 10 gives 100 px.
                indicatorParams.marginStart = (verticalView.width / stepCount)
                // Assigning the params back requests a layout so the new margin takes effect.
                binding.measureIndicator.layoutParams = indicatorParams

                // Configura el detector de gestos.
                gestureDetector = GestureDetector(context, gestureObserver).apply {
                    // A held finger becomes a long press, which stops the scroller and ends scroll
                    // and fling reporting for that touch.
                    setIsLongpressEnabled(true)
                }

                // Inicializa el scroller del layout.
                scroller = Scroller(context)
            }
        }
    }
}
