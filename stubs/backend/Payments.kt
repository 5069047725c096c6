// Stand-in for the app's own server: payments. Installments, stored cards and automatic debit,
// financing plans, payment history; and the card payment gateway (billing: it declines every
// charge and card until a test sets it to paid).
package backend

import backend.Backend.Fail
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Base64
import java.util.Locale
import java.util.UUID

/** PAGADO, or VENCIDO once its due date has passed, else PENDIENTE. */
fun JsonObject.installmentState(): String = when {
    str("estado") == "PAGADO" -> "PAGADO"
    date("fechaVencimiento") < LocalDate.now() -> "VENCIDO"
    else -> "PENDIENTE"
}

private val STATES = mapOf("PAGADO" to ("Pagadas" to "#2E7D32"), "PENDIENTE" to ("Por vencer" to "#F9A825"), "VENCIDO" to ("Vencidas" to "#D32F2F"))

private fun money(amount: Double) = "%.2f".format(Locale.US, amount)

/** The cards of [user] with the policies each one pays. */
private fun State.cards(user: JsonObject) = owned("cards", user).map { card ->
    card.deepCopy().apply { add("polizas", policies(user).filter { p -> card.list("polizas").any { it.asString == p.str("numeroPoliza") } }.let { Backend.gson.toJsonTree(it) }) }
}

private fun State.pendingAmount(policy: JsonObject) =
    policy.list("cuotas").objs().filter { it.installmentState() != "PAGADO" }.sumOf { it.num("monto") }

fun Backend.payments() {
    serve("app-pagos/pago/afiliacion-polizas/listar") { state.policies(me).filter { it.str("esResponsablePago") == "true" } }

    serve("app-pagos/pago/afiliacion-polizas/validar") {
        val policy = state.policy(me, s("numeroPoliza"))
        if (policy.str("esResponsablePago") != "true") throw Fail(10300, "No eres el responsable de pago de esta póliza")
        // The SOAT is paid once, in cash: it can't be charged to a card month by month.
        if (policy.str("grupo") == "SOA") throw Fail(10401, "El SOAT no se afilia al débito automático")
        policy
    }

    serve("app-pagos/pago/medio-pago/listar") { state.cards(me) }

    serve("app-pagos/pago/medio-pago/actualizar") {
        val policy = state.policy(me, s("numeroPoliza"))
        val card = state.list("cards").objs().find { it.str("tarjetaId") == s("tarjetaId") || it.str("numeroPagoFacil") == s("numeroPagoFacil") }
            ?.takeIf { it.str("codigoExterno").isEmpty() || it.str("codigoExterno") == me.str("codigoExterno") }
            ?: throw Fail(10300, "No encontramos la tarjeta")
        card.addProperty("codigoExterno", me.str("codigoExterno"))
        state.owned("cards", me).forEach { c -> c.list("polizas").removeAll { it.asString == policy.str("numeroPoliza") } }
        card.list("polizas").add(policy.str("numeroPoliza"))
        policy.addProperty("medioPagoCodigo", card.str("numeroPagoFacil"))
        json("codigoRespuesta" to 120700, "mensaje" to "Tu póliza ${policy.str("numeroPoliza")} se cargará a la tarjeta ${card.str("numeroTarjeta")}")
    }

    serve("app-pagos/pago/medio-pago/eliminar") {
        val card = state.owned("cards", me).find { it.str("numeroPagoFacil") == s("numeroPagoFacil") }
            ?: throw Fail(10300, "No encontramos la tarjeta")
        state.list("cards").remove(card)
        null
    }

    serve("app-pagos/pago/v3/pago-cuota/listar") {
        val policy = state.policy(me, s("numeroPoliza"))
        val installments = policy.list("cuotas").objs()
        val card = state.cards(me).find { c -> c.list("polizas").objs().any { it.str("numeroPoliza") == policy.str("numeroPoliza") } }
        json("pagos" to installments.mapIndexed { i, q ->
            val due = q.date("fechaVencimiento")
            val (_, color) = STATES.getValue(q.installmentState())
            q.deepCopy().apply {
                addProperty("mes", due.month.getDisplayName(TextStyle.FULL, Locale("es")))
                addProperty("anho", due.year.toString())
                addProperty("estado", q.installmentState())
                addProperty("colorEstado", color)
                addProperty("colorFondoEstado", "#F5F5F5")
                addProperty("cantidadCuotas", installments.size.toString())
                addProperty("poliza", policy.str("numeroPoliza"))
                addProperty("moneda", policy.str("moneda"))
                addProperty("codigoMoneda", policy.str("codigoMoneda"))
                addProperty("codigoProducto", policy.str("codigoProducto"))
                addProperty("nombreProducto", policy.str("nombreProducto"))
                addProperty("producto", policy.str("nombreProducto"))
                addProperty("ordenCronograma", i + 1)
            }
        }, "resumen" to json("moneda" to policy.str("moneda"), "codigoMoneda" to policy.str("codigoMoneda"),
            "estados" to STATES.map { (state, text) -> json("titulo" to text.first, "cantidad" to "%02d".format(installments.count { it.installmentState() == state })) }),
            "planPago" to json("titulo" to "Plan de pagos", "detalle" to json("titulo" to "${installments.size} cuotas",
                "descripcion" to policy.str("nombreProducto"),
                "cuotas" to installments.map { json("descripcion" to "Cuota ${it.str("numeroCuota")}", "monto" to it.str("monto")) },
                "total" to json("descripcion" to "Total", "monto" to money(installments.sumOf { it.num("monto") })))),
            "medioPago" to card?.let { json("codigo" to "CC", "descripcion" to it.str("entidadFinanciera"),
                "numeroPagoFacil" to it.num("numeroPagoFacil").toLong(), "numeroTarjeta" to it.str("numeroTarjeta"),
                "operador" to it.str("marca"), "imageUrl" to it.str("imageUrl")) },
            "codigoPlan" to policy.str("codigoPlan"), "numeroCuotas" to installments.size,
            "codigoMedioPagoActual" to card?.str("numeroPagoFacil"))
    }

    serve("app-pagos/pago/v2/historial-pago/descargar") {
        val rows = body.list("listadoCuotas").objs()
        if (rows.isEmpty()) throw Fail(10300, "Elige al menos un pago")
        // The document viewer shows it as a web page (base64 HTML) and prints that to the PDF it shares.
        val html = "<html><head><meta charset=\"utf-8\"></head><body><h2>Historial de pagos</h2><p>${s("nombreCompleto")}</p><table>" +
            rows.joinToString("") { r -> listOf("poliza", "numeroPago", "fechaVencimiento", "codigoMoneda", "monto").joinToString("", "<tr>", "</tr>") { "<td>${r.str(it)}</td>" } } +
            "</table></body></html>"
        json("base64" to Base64.getEncoder().encodeToString(html.toByteArray()), "nombre" to "historial-pagos", "tipo" to "pdf")
    }

    serve("app-pagos/pago/v2/informacion/listar") {
        state.catalog("paymentInformation").asJsonObject.get(s("grupo")) ?: throw Fail(10300, "Sin información para ${s("grupo")}")
    }

    // Financing: the pending premium spread over a number of installments.
    serve("app-pagos/financiamiento/textos") { state.catalog("financingTexts") }

    serve("app-pagos/financiamiento/simular") {
        val count = s("cantidadCuotas").toIntOrNull()?.takeIf { it in 1..12 } ?: throw Fail(10300, "Elige de 1 a 12 cuotas")
        json("montoSimulado" to money(s("montoPrimaPendiente").toDouble() * (1 + 0.01 * count) / count).toDouble())
    }

    serve("app-pagos/financiamiento/detalle") {
        val policy = state.policy(me, s("numeroPoliza"))
        val quotas = policy.list("cuotas").objs()
        val paid = quotas.filter { it.installmentState() == "PAGADO" }
        val pending = state.pendingAmount(policy)
        json("anio" to LocalDate.now().year.toString(), "codigoPlan" to policy.str("codigoPlan"), "tipoFinanciamiento" to "CUOTAS",
            "numeroAutorizacion" to policy.num("idePoliza").toLong(), "numeroCuotasVencidas" to quotas.count { it.installmentState() == "VENCIDO" },
            "montoPrimaPendiente" to pending, "numeroCuotasResumen" to quotas.size, "cuotasPagadas" to paid.size,
            "moneda" to json("codigo" to policy.str("codigoMoneda"), "simbolo" to policy.str("moneda"), "descripcion" to if (policy.str("codigoMoneda") == "USD") "Dólares" else "Soles"),
            "planActual" to json("montoTotalResumen" to quotas.sumOf { it.num("monto") },
                "resumenCuotas" to quotas.groupBy { it.str("monto") }.map { (amount, q) -> json("cantidad" to q.size, "texto" to "cuotas de", "monto" to amount.toDouble()) }),
            "avancePago" to json("montoPagado" to paid.sumOf { it.num("monto") }, "restantePorPagar" to pending),
            "financiar" to json("numeroCuotaMinima" to 1, "numeroCuotaMaxima" to 12, "montoPorDefecto" to pending),
            // The card that opens the plan change, offered while something is left to pay.
            "banner" to json("activo" to (pending > 0), "titulo" to "¿Necesitas más tiempo?", "descripcion" to "Reparte lo que te falta pagar hasta en 12 cuotas.",
                "textoLink" to "Cambiar plan de pagos", "imagen" to ""),
            "correo" to me.str("email"))
    }

    serve("app-pagos/financiamiento/actualizar") {
        val policy = state.policy(me, s("numeroPoliza"))
        val count = s("numeroCuotas").toIntOrNull()?.takeIf { it in 1..12 } ?: throw Fail(10300, "Elige de 1 a 12 cuotas")
        val pending = state.pendingAmount(policy)
        if (pending == 0.0) throw Fail(10300, "No tienes cuotas por pagar")
        val quotas = policy.list("cuotas")
        quotas.removeAll { !it.isJsonObject || it.asJsonObject.installmentState() != "PAGADO" }
        val start = quotas.size()
        (1..count).forEach { i ->
            quotas.add(json("numeroCuota" to (start + i).toString(), "numeroPago" to "${policy.str("numeroPoliza")}-${state.nextId()}",
                "monto" to money(pending * (1 + 0.01 * count) / count), "fechaVencimiento" to LocalDate.now().plusMonths(i.toLong()).format(DATE), "estado" to "PENDIENTE"))
        }
        json("fechaActualizacion" to LocalDate.now().format(DATE))
    }

    // The card gateway. A string payload opens a session; a "subscription" stores the card, a
    // "payment" charges the installments its reference names (and stores a new card its header asks
    // to subscribe): both only once the gateway is paid.
    serve("servicio/invocar", open = true) {
        val payload = body.get("payload")
        if (payload == null || !payload.isJsonObject) {
            val session = UUID.randomUUID().toString()
            state.list("gatewaySessions").add(session)
            return@serve json("sessionId" to session, "publicKeySession" to UUID.randomUUID().toString())
        }
        val request = payload.asJsonObject
        val reference = runCatching { JsonParser.parseString(String(Base64.getDecoder().decode(request.str("referencia")))).asJsonObject }.getOrNull() ?: JsonObject()
        val session = request.obj("cabecera").str("sessionId")
        val code = when {
            state.list("gatewaySessions").none { it.asString == session } -> "1003"
            !state.paid -> "2004"
            else -> "2000"
        }
        val owner = user ?: state.users.objs().find { reference.str("numId") in listOf(it.str("numId"), it.str("codigoExterno")) }
        val card = json("tarjetaId" to "", "numeroTarjeta" to "", "marca" to "", "tipo" to "")
        val subscribing = s("operation") == "subscription" ||
            (request.obj("cabecera").str("suscripcion") == "true" && request.obj("tarjeta").str("cardId").isEmpty())
        if (code == "2000" && subscribing) {
            val id = state.nextId()
            card.addProperty("tarjetaId", "TK$id")
            card.addProperty("numeroTarjeta", "************$id".takeLast(16))
            card.addProperty("marca", "VISA")
            card.addProperty("tipo", "CREDITO")
            state.list("cards").add(card.deepCopy().apply {
                addProperty("codigoExterno", owner?.str("codigoExterno"))
                addProperty("numeroPagoFacil", id.toLong())
                addProperty("codigoTarjeta", "VISA")
                addProperty("entidadFinanciera", "VISA")
                addProperty("tipoMedioPago", "TARJETA")
                addProperty("fechaCreacion", LocalDate.now().format(DATE))
                addProperty("nombreTitular", owner?.str("nombre"))
                addProperty("apellidoTitular", owner?.str("apellidoPaterno"))
            })
        }
        if (code == "2000" && s("operation") != "subscription") {
            // A stored card, named by its id, is the card charged (a new one reaches the gateway encrypted only).
            val id = request.obj("tarjeta").str("cardId")
            state.list("cards").objs().find { id.isNotEmpty() && it.str("tarjetaId") == id }
                ?.let { stored -> listOf("tarjetaId", "numeroTarjeta", "marca").forEach { card.addProperty(it, stored.str(it)) } }
            val quotas = reference.obj("pago").list("pagoMultiple").objs()
            // The installments the reference names by payment document and policy, whoever pays
            // them (an installment screen's charge carries no customer number).
            state.list("policies").objs().forEach { policy ->
                policy.list("cuotas").objs().filter { q ->
                    quotas.any { it.str("documentoPago") == q.str("numeroPago") && it.str("nroPoliza") == policy.str("numeroPoliza") }
                }.forEach { it.addProperty("estado", "PAGADO") }
            }
            state.list("charges").add(json("orden" to request.obj("orden"), "referencia" to reference, "codigoExterno" to owner?.str("codigoExterno")))
            val ids = listOf(s("ideCotizacion"), reference.str("policyNumber"), reference.str("ideTransaccion"))
            state.list("quotes").objs().filter { it.str("id") in ids }.forEach { state.issue(it, owner ?: state.userByCode(it.str("codigoExterno"))) }
        }
        json("resultado" to json("codigo" to code, "codigoRespuesta" to code,
            "mensaje" to if (code == "2000") "Operación aprobada" else "Operación denegada",
            "referencia" to json("numId" to reference.str("numId"), "productCode" to reference.str("codigoProducto"),
                "productName" to reference.str("productName"), "policyNumber" to reference.str("policyNumber"))),
            "orden" to request.obj("orden").deepCopy().apply {
                addProperty("numeroAutorizacion", if (code == "2000") state.nextId() else "")
                addProperty("numeroPedido", state.nextId())
            },
            "tarjeta" to card)
    }
}

/** A one-page PDF with [lines] of text. */
fun pdfBytes(lines: List<String>): ByteArray {
    val text = lines.joinToString(" T* ") { "(" + it.replace("\\", "").replace("(", "").replace(")", "") + ") Tj" }
    val stream = "BT /F1 11 Tf 14 TL 50 780 Td $text ET"
    val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length ${stream.toByteArray(Charsets.ISO_8859_1).size} >>\nstream\n$stream\nendstream",
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
    val out = StringBuilder("%PDF-1.4\n")
    val offsets = objects.mapIndexed { i, o -> out.length.also { out.append("${i + 1} 0 obj\n$o\nendobj\n") } }
    val xref = out.length
    out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
    offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
    out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
    return out.toString().toByteArray(Charsets.ISO_8859_1)
}

/** A document download as the app reads it: the PDF in base64, its name without the extension and the extension as its type ("estado-cuenta", "pdf"). */
fun pdf(name: String, lines: List<String>) =
    json("base64" to Base64.getEncoder().encodeToString(pdfBytes(lines)), "nombre" to name.substringBeforeLast("."), "tipo" to name.substringAfterLast("."))
