package app.model

import com.seldetra.entities.Disclaimer
import com.seldetra.entities.Product
import com.seldetra.entities.TypeInsurance

/**
 * Agrupa productos de seguros relacionados
 * @param name Nombre del grupo de seguro
 * @param code Código del grupo
 * @param products Lista de productos relacionados
 * @param disclaimer Detalles adicionales relacionados al contenido
 */
class InsuranceGroup (
    var name: String,
    /**
     * Acronimo de los productos
     */
    code: String,
    var products: List<Product>,
    disclaimer: Disclaimer?,
    var typeInsurance: TypeInsurance
) {
}
