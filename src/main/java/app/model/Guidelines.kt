package app.model

import com.seldetra.entities.ChangeType
import com.seldetra.entities.Zone

/**
 * Guía de imagenes del vehiculo
 * @param instructionsList Lista de instrucciones de imagenes.
 * @param changesList Lista de tipos de cambio.
 * @param zonesList Lista de zonas de imagenes.
 */
class Guidelines (
    /**
     * Lista de imagenes cada imagen representa un angulo del vehiculo.
     */
    val instructionsList: List<PhotoGuide>,
    /**
     * Lista de cambios.
     */
    val changesList: List<ChangeType>,
    /**
     * Lista de zonas del vehiculo.
     */
    val zonesList: List<Zone>
)
