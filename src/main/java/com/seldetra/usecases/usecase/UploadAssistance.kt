package com.seldetra.usecases.usecase

import com.seldetra.entities.AssistanceAnswer
import com.seldetra.entities.AssistanceReportSummary
import com.seldetra.entities.CameraData
import com.seldetra.entities.Place
import com.seldetra.entities.Plate
import com.seldetra.entities.Service
import com.seldetra.entities.inspection.InspectionGuide
import com.seldetra.entities.inspection.InspectionObservedPhoto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.math.floor

/**
 * **DESCRIPTION:** Carga las imágenes al storage y envía el reporte final de asistencia.
 * Emite el progreso acumulado (0-100) y un resumen opcional al completar el envío.
 *
 * @param photos Lista de fotos ya procesadas por la cámara.
 * @param service Servicio de asistencia elegido.
 * @param plate Placa asociada al requerimiento.
 * @param place Ubicación reportada por la aplicación.
 * @param answer Respuesta de inspección relacionada.
 * @param description Descripción proporcionada por el usuario.
 */
fun AssistanceUseCase.uploadAssistance(
    photos: List<CameraData>,
    service: Service,
    plate: Plate,
    place: Place,
    answer: AssistanceAnswer,
    description: String,
): Flow<Pair<Int, AssistanceReportSummary?>> = flow {
    // Each photo's position becomes its id, which is later sent as the upload type. The remaining
    // guide fields are left empty.
    val guides = photos.map {
        InspectionObservedPhoto(
            imageType = it.position.toString(),
            title = it.title,
            photoUrl = "",
            reasons = mutableListOf(),
            guide = InspectionGuide(),
            newPhoto = it.uri,
        )
    }
    var progress = 0
    // Zero is emitted before any upload, so collectors see the start.
    emit(progress to null)
    val urls = mutableListOf<String>()
    if (guides.isNotEmpty()) {
        // Uploads share the 0–90 range and the last 10 is kept for the report. For example, 4
        // photos give a chunk of 22.5.
        val chunkSize = 90.0 / guides.size
        for ((index, guide) in guides.withIndex()) {
            val code = executeWithSession {
                assistanceRepository.fetchAssistanceCode(
                    guide.newPhoto,
                    plate.plateNumber,
                    guide.imageType,
                    service.type
                )
            }
            // floor rounds down each step. With 4 photos this yields 22, 45, 67 and 90.
            progress = floor(chunkSize * (index + 1)).toInt()
            emit(progress to null)
            code?.let { urls.add(it) }
        }
    } else {
        // With no photos, progress jumps straight to 90 and urls stays empty.
        progress = 90
        emit(progress to null)
    }
    // The report is sent only after the loop has returned every code, with urls in photo order.
    val response = sendRequest(
        service = service,
        plate = plate,
        place = place,
        answer = answer,
        description = description,
        urls = urls,
    )
    progress = 100
    // Only this final emission carries a summary. Every earlier one pairs its progress with null.
    emit(progress to response)
}
