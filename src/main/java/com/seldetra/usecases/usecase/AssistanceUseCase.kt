package com.seldetra.usecases.usecase

import app.network.AssistanceRemote
import app.storage.PlateStore
import app.storage.UserStore
import com.seldetra.entities.AssistanceAnswer
import com.seldetra.entities.AssistanceOrigin
import com.seldetra.entities.AssistanceReportSummary
import com.seldetra.entities.Place
import com.seldetra.entities.Plate
import com.seldetra.entities.Service
import org.koin.core.inject

/**
 * **Component:** Caso de uso central de asistencia del dominio.<br>
 * **Description:** Encadena operaciones de placas, servicios, reportes y seguimiento de asistencias apoyándose en repositorios y utilidades de sesión.<br>
 */
class AssistanceUseCase : BaseUseCase() {

    // <editor-fold desc="INJECT DEPENDENCIES">
    val assistanceRepository: AssistanceRemote by inject()
    val userSession: UserStore by inject()
    val uploader: PlateStore by inject()
    // </editor-fold>

    /**
     * **DESCRIPTION:** Guarda localmente las placas recibidas o, si no hay ninguna,
     * las placas del usuario obtenidas del repositorio.
     *
     * @param plates Lista de placas a guardar; puede ser nula o vacía.
     */
    suspend fun downloadPlates(plates: List<Plate>?) {
        // Null and empty lists are treated alike. Both fetch the current user's plates instead of
        // saving an empty list.
        if (!plates.isNullOrEmpty()) {
            uploader.savePlates(plates)
        } else {
            // Unlike loadPlates, this branch calls the repository directly, without an
            // executeWithSession wrapper.
            val user = userSession.loadUser()
            val localPlates = assistanceRepository.fetchUserPlates(user)
            uploader.savePlates(localPlates)
        }
    }

    /**
     * **DESCRIPTION:** Solicita al repositorio las placas asociadas al usuario autenticado.
     *
     * @return Lista de placas del usuario.
     */
    suspend fun loadPlates(): List<Plate> = executeWithSession {
        val user = userSession.loadUser()
        assistanceRepository.fetchUserPlates(user)
    }

    /**
     * **DESCRIPTION:** Recupera las opciones de servicios disponibles por origen.
     *
     * @param origin Origen del flujo.
     * @return Pair con la lista de servicios y las placas asociadas si aplica.
     */
    suspend fun loadServices(origin: AssistanceOrigin): Pair<List<Service>, List<Plate>> {
        // Services are always requested. Plates are added only for HOME, so every other origin
        // returns an empty plate list.
        val services = executeWithSession { assistanceRepository.fetchServicesByOrigin(origin) }
        val plates = mutableListOf<Plate>()

        if (origin == AssistanceOrigin.HOME) {
            // loadPlates runs its own executeWithSession call, separate from the services request
            // above.
            plates.addAll(loadPlates())
        }

        return Pair(services, plates)

    }

    /**
     * **DESCRIPTION:** Construye y envía el reporte del asistencia con las fotografías enlazadas.
     *
     * @param service Servicio elegido por el usuario.
     * @param plate Placa involucrada en la asistencia.
     * @param place Ubicación reportada.
     * @param answer Respuesta de asistencia seleccionada.
     * @param description Detalle ingresado por el usuario.
     * @param urls Lista de referencias de las fotos cargadas.
     * @return Resumen del reporte creado.
     */
    suspend fun sendRequest(
        service: Service,
        plate: Plate,
        place: Place,
        answer: AssistanceAnswer,
        description: String,
        urls: List<String>
    ): AssistanceReportSummary {
        // urls is forwarded unchanged. An empty list sends the report with no photo references.
        return executeWithSession {
            assistanceRepository.createAssistanceReport(
                service,
                plate,
                place,
                answer,
                description,
                urls,
            )
        }
    }

}
