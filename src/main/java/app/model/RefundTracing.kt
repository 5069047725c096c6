package app.model

import com.seldetra.entities.RefundTracingType

/**
 * Modelo para la lista de solicitudes
 * @param idRefund Id de solicitud
 * @param state Estado de la solicitud
 * @param stateColor Color de texto del estado
 * @param stateColorBackground Color de fondo del estado
 * @param expensePresented Monto del gasto
 * @param registrationDateFormat Fecha de registro
 * @param refundTotal Monto total del reembolso
 * @param typeInsurance Tipo de seguro
 * @param insured Nombre del asegurado
 * @param idBPM Número de solicitud de BPM
 * @param idSeldetraHealth Número de solicitud del sistema de salud
 */
data class RefundTracing (
    val idRefund: String,
    val state: RefundTracingType,
    val stateColor: String,
    val stateColorBackground: String,
    val expensePresented: String?,
    val registrationDateFormat: String,
    val refundTotal: String,
    val typeInsurance: String?,
    val insured: String,
    val idBPM: String,
    val total: Int,
    val idSeldetraHealth: String
)
