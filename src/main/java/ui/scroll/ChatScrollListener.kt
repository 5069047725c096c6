package ui.scroll

import app.assistance.sel.question.setVisible
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import com.seldetra.components.imageview.ImageViewIconChat

/**
 * Escucha los movimientos de la vista de desplazamiento para modificar la visibilidad del ícono de chat
 * en función de si la vista está desplazada hasta arriba o no.
 *
 * @property chatIcon Instancia del ícono de chat que se mostrará u ocultará según el desplazamiento.
 * @property scrollView Vista de desplazamiento (NestedScrollView) que se monitorea para detectar cambios en el scroll.
 */
class ChatScrollListener(
    private val chatIcon: ImageViewIconChat,  // Ícono de chat que será controlado
    private val scrollView: NestedScrollView   // Vista de desplazamiento monitoreada
) : ViewTreeObserver.OnScrollChangedListener {

    // Método que se ejecuta cuando el usuario desplaza la vista
    override fun onScrollChanged() {
        // Si la vista de desplazamiento está en la parte superior (scrollY == 0)
        if (scrollView.scrollY == 0) {
            // Ocultar el ícono de chat
            chatIcon.setVisible(false)
        }

        // Si la vista no está en la parte superior (scrollY != 0)
        if (scrollView.scrollY != 0) {
            // Mostrar el ícono de chat
            chatIcon.setVisible(true)
        }
    }
}
