// Stand-in for the app's own server: home and policies. The dashboard summary, services per line,
// procedures, renewals and the mails they send.
package backend

import backend.Backend.Fail
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.format.DateTimeFormatter

val DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")

fun JsonObject.date(name: String): LocalDate = LocalDate.parse(str(name), DATE)

fun Backend.home() {
    serve("app/home/seguros") {
        val policies = state.policies(me)
        val soon = policies.filter { it.date("fechaFinVigencia") <= LocalDate.now().plusDays(30) }
        val first = policies.minByOrNull { it.date("fechaFinVigencia") }
        val overdue = policies.any { p -> p.list("cuotas").objs().any { it.installmentState() == "VENCIDO" } }
        json("polizas" to policies.map { it.flat() }, "gruposAdquiridos" to policies.map { it.str("grupo") }.distinct(),
            "cantidadPolizasTotal" to policies.size.toString(), "cantidadPolizasxVencer" to soon.size.toString(),
            "totalPolizas" to "${policies.size} seguros", "colorTotalPolizas" to "#1A1A1A",
            "estadoPolizas" to if (overdue) "Tienes cuotas vencidas" else "Estás al día",
            "colorEstadoPolizas" to if (overdue) "#D32F2F" else "#2E7D32",
            "backgroundEstadoPolizas" to if (overdue) "#FDECEA" else "#E8F5E9",
            "fechaMinimaProximaVencer" to first?.str("fechaFinVigencia"),
            "nombreProductoMinimoProximoVencer" to first?.str("nombreProducto"),
            "grupoMinimoProximoPorVencer" to first?.str("grupo"),
            "numeroPolizaMinimoProximoVencer" to first?.str("numeroPoliza"),
            "esResponsablePago" to policies.any { it.str("esResponsablePago") == "true" })
    }

    // My policies, grouped by line, and each policy's detail.
    serve("app/persona/seguros", "app/persona/seguros/grupos") {
        val groups = body.list("grupo").map { it.asString }
        val names = state.catalog("groups").asJsonObject
        Backend.Reply(state.policies(me).filter { groups.isEmpty() || it.str("grupo") in groups }.groupBy { it.str("grupo") }.map { (group, policies) ->
            json("grupo" to group, "nombre" to names.str(group), "productos" to policies.map { p ->
                p.flat().apply {
                    // A car's policy is described by its plate (the km ones behind "brand model - ", which the app adds).
                    if (p.str("placa").isNotEmpty()) addProperty("descripcion", p.str("placa"))
                    addProperty("inspeccionPendiente", state.list("inspections").objs().any { it.str("placa") == p.str("placa") && it.str("indestado") == "P" })
                    addProperty("indicadorProximoVencer", p.date("fechaFinVigencia") <= LocalDate.now().plusDays(30))
                    addProperty("mostrarAlerta", p.list("cuotas").objs().any { it.installmentState() == "VENCIDO" })
                    p.get("pxkm")?.let { add("pxkm", it.asJsonObject.flat()) }
                }
            })
        }, "disclaimer" to state.catalog("insuranceDisclaimer"))
    }

    serve("app/persona/seguro/poliza") {
        val policy = state.policy(me, s("numeroPoliza"))
        policy.flat().apply {
            addProperty("vigencia", "${policy.str("fechaInicioVigencia")} - ${policy.str("fechaFinVigencia")}")
            addProperty("contratante", policy.str("titular"))
            addProperty("responsable", policy.str("titular"))
            add("asegurados", policy.list("asegurados"))
            policy.get("banner")?.let { add("banner", it) }
            add("documentos", Backend.gson.toJsonTree(policy.list("documentos").objs().map { d -> d.deepCopy().apply { addProperty("url", link(d.str("url"))) } }))
            if (policy.str("placa").isNotEmpty()) add("vehicular", json("placa" to policy.str("placa"), "marca" to policy.str("marca"),
                "modelo" to policy.str("modelo"), "anio" to policy.str("anio"), "motor" to policy.str("motor"), "chasis" to policy.str("chasis")))
        }
    }

    serve("app/persona/seguro/coberturas") { state.policy(me, s("numeroPoliza")).obj("coberturas") }

    serve("app/persona/seguro/coberturas-vida-flex") { state.policy(me, s("numeroPoliza")).obj("coberturasVidaFlex") }

    serve("app/persona/seguro/beneficiarios") { state.policy(me, s("numeroPoliza")).obj("beneficiarios") }

    serve("app/persona/seguro/inversion") { state.policy(me, s("numeroPoliza")).obj("inversion") }

    serve("app/persona/seguro/servicios") {
        body.list("grupos").map { it.asString }.map { group ->
            json("titulo" to state.catalog("groups").asJsonObject.str(group), "servicios" to state.catalog("services").asJsonArray.objs()
                .filter { s -> s.list("grupos").any { it.asString == group } })
        }
    }

    serve("app/persona/seguro/preguntas-frecuentes") {
        state.catalog("faq").asJsonObject.get(s("codigoProducto")) ?: throw Fail(10300, "No hay preguntas para el producto ${s("codigoProducto")}")
    }

    // Pension tickets of life policies, by year.
    serve("app/persona/seguro/boletas") {
        val tickets = state.policies(me).flatMap { it.list("boletas").objs() }
        val year = s("filtros").substringAfter("=", "")
        val years = tickets.map { it.str("fecha").takeLast(4) }.distinct().sortedDescending()
        json("filtroActual" to year, "filtroAnio" to years.map { json("valor" to it, "descripcion" to it, "activo" to (it == year)) },
            "boletas" to tickets.filter { year.isEmpty() || it.str("fecha").endsWith(year) }, "total" to tickets.size.toString())
    }

    serve("app/persona/seguro/boletas/descargar") {
        val ticket = state.policies(me).flatMap { it.list("boletas").objs() }.find { it.str("idBoleta") == s("idBoleta") }
            ?: throw Fail(10300, "No encontramos la boleta ${s("idBoleta")}")
        pdf("boleta-${ticket.str("idBoleta")}.pdf", listOf("Boleta de pago ${ticket.str("idBoleta")}", ticket.str("descripcion"),
            "Fecha: ${ticket.str("fecha")}", "Monto: ${ticket.str("simbolo")} ${ticket.str("monto")}"))
    }

    serve("app/persona/estado-cuenta") {
        val rows = state.policies(me).flatMap { p -> p.list("cuotas").objs().filter { it.installmentState() != "PAGADO" }.map { p to it } }
        pdf("estado-cuenta.pdf", listOf("Estado de cuenta", "${me.str("nombre")} ${me.str("apellidoPaterno")}") +
            rows.map { (p, q) -> "${p.str("nombreProducto")} ${p.str("numeroPoliza")}  cuota ${q.str("numeroCuota")}  ${q.str("fechaVencimiento")}  ${p.str("moneda")} ${q.str("monto")}  ${q.installmentState()}" })
    }

    serve("app/home/servicios") {
        val groups = body.list("grupos").map { it.asString }.ifEmpty { state.policies(me).map { it.str("grupo") } }
        json("titulo" to "Tus servicios", "servicios" to state.catalog("services").asJsonArray.objs()
            .filter { s -> s.list("grupos").any { it.asString in groups } })
    }

    serve("app/tramites-siniestros") {
        val plates = s("placas").split(',').map { it.trim() }.filter { it.isNotEmpty() }
        state.owned("claims", me).filter { plates.isEmpty() || it.str("numeroPlaca") in plates }
    }

    serve("app-utils/tramites/buscar") {
        val cards = state.catalog("processCards").asJsonObject
        val health = state.policies(me).any { it.str("grupo") == "SAL" }
        val refunds = state.owned("refunds", me).size
        val letters = state.owned("guaranteeLetters", me).size
        json("solicitud" to if (health) cards.list("solicitud") else emptyList<Any>(),
            "seguimiento" to cards.list("seguimiento").objs().filter {
                if (it.str("servicio") == "REEMBOLSO") refunds > 0 else letters > 0
            }.map { it.deepCopy().apply { addProperty("texto", "Tienes ${if (str("servicio") == "REEMBOLSO") refunds else letters} en curso") } })
    }

    // Renewal: the offer of a policy near its end, then the renewal for one more year.
    serve("app/persona/seguro/renovacion-detalle") { state.policy(me, s("numeroPoliza")).flat() }

    serve("app-ventas-vehicular/veh/aplicar-renovacion/v2", "app-ventas-salud/ami/aplicar-renovacion") {
        val policy = state.policy(me, s("numeroPoliza"))
        if (policy.str("renovada") == "true") throw Fail(10300, "Esta póliza ya fue renovada")
        val end = policy.date("fechaFinVigencia")
        policy.addProperty("fechaInicioVigencia", end.format(DATE))
        policy.addProperty("fechaFinVigencia", end.plusYears(1).format(DATE))
        policy.addProperty("renovada", true)
        policy.addProperty("correo", s("correo"))
        policy.str("numeroPoliza")
    }

    serve("app-ventas-vehicular/veh/refrescar/renovacion-poliza") {
        state.policy(me, s("numeroPoliza")).addProperty("renovacionConsultada", LocalDate.now().format(DATE))
        null
    }

    serve("app-utils/mailer/send", "app-utils/mailer/log-off/send", open = true) {
        if (s("tipo").isEmpty()) throw Fail(10300, "Falta el tipo de correo")
        val mail = body.deepCopy().apply { addProperty("id", state.nextId()); addProperty("codigoExterno", user?.str("codigoExterno")) }
        state.list("mails").add(mail)
        listOf(json("id" to mail.str("id"), "tipo" to s("tipo"), "estado" to "ENVIADO"))
    }

    // Documents the replies link to: quotes, policies, QR codes and budgets as PDF; files the app uploads.
    serve("documentos/*", open = true) {
        val id = path.substringAfterLast('/').substringAfter('-').substringBeforeLast('.')
        val quote = state.list("quotes").objs().find { it.str("id") == id }
        val policy = state.list("policies").objs().find { it.str("codigoQr") == id || it.str("numeroPoliza") == id }
        val budget = state.list("budgets").objs().find { it.str("numeroSiniestro") == id }
        pdfBytes(when {
            budget != null -> listOf("Presupuesto del siniestro $id", budget.str("taller"), "Mano de obra: ${budget.str("manoObra")}",
                "Repuestos: ${budget.str("repuesto")}", "Total: ${budget.str("monedaSimbolo")} ${budget.str("totalReparacion")}", "Estado: ${budget.str("estado")}")
            quote != null -> listOf("Cotización ${quote.str("id")}") + quote.list("planes").objs().map { "${it.str("descPlan")}: ${it.str("montoPrima")}" }
            policy != null -> listOf(policy.str("nombreProducto"), "Póliza ${policy.str("numeroPoliza")}", "Placa ${policy.str("placa")}", "Código QR ${policy.str("codigoQr")}")
            else -> throw Fail(404, "No existe el documento $id", 404)
        })
    }

    serve("archivos/*", open = true) {
        state.list("uploads").add(json("ruta" to path, "codigoExterno" to user?.str("codigoExterno")))
        json("url" to System.getProperty(Backend.PROPERTY, "") + path)
    }

    // Pay-per-km policies: the plan's kilometres, the trips the device reports, the last location.
    serve("app-vehicular/pago-km/consumo") {
        val policy = kmPolicy()
        val plan = policy.obj("pxkm").num("planKilometros")
        val used = policy.obj("pxkm").list("viajes").objs().sumOf { it.num("distancia") }
        json("id" to policy.obj("pxkm").str("proposalId"), "placa" to policy.str("placa"), "plankilometros" to plan.toInt(),
            "planKilometrosTitulo" to "Plan ${plan.toInt()} km", "fechaInicioVigencia" to policy.str("fechaInicioVigencia"), "fechaFinVigencia" to policy.str("fechaFinVigencia"),
            "distancia" to json("topeMaximo" to plan, "consumoActual" to used, "queda" to maxOf(0.0, plan - used), "unidad" to "km", "consumoPorcentaje" to Math.round(used * 1000 / plan) / 10.0))
    }

    serve("app-vehicular/pago-km/viajes", "app-vehicular/pago-km/viajes/resumen") {
        val trips = kmPolicy().obj("pxkm").list("viajes").objs().sortedByDescending { it.str("tripsId") }
        val after = trips.indexOfFirst { it.str("tripsId") == s("lastEvaluatedTime") } + 1
        val page = trips.drop(after).take(10)
        json("trips" to page.map { t -> t.deepCopy().apply {
            remove("detalle")
            addProperty("fecha", LocalDate.parse(t.str("fechaInicio"), DATE).toString() + "T" + t.str("horaInicio") + ":00Z")
        } }, "nextEvaluatedTime" to if (after + 10 < trips.size) page.last().str("tripsId") else "")
    }

    serve("app-vehicular/pago-km/viaje/detalle") {
        val detail = kmPolicy().obj("pxkm").list("viajes").objs().find { it.str("tripsId") == s("tripsId") }?.obj("detalle")
            ?: throw Fail(10300, "No encontramos el viaje ${s("tripsId")}")
        // The date as the app parses it (yyyy-MM-dd).
        detail.deepCopy().apply { addProperty("fecha", LocalDate.parse(detail.str("fecha"), DATE).toString()) }
    }

    serve("app-vehicular/pago-km/ultima-ubicacion") {
        val location = kmPolicy().obj("pxkm").obj("ultimaUbicacion")
        location.deepCopy().apply { addProperty("fecha", LocalDate.parse(location.str("fecha"), DATE).toString() + "T" + location.str("hora") + ":00.000Z") }
    }
}

private fun Backend.Call.kmPolicy() = state.policies(me).find { it.get("pxkm")?.asJsonObject?.str("proposalId") == s("proposalId") }
    ?: throw Fail(10300, "No tienes un seguro por kilómetro con la propuesta ${s("proposalId")}")
