// Stand-in for the app's own server: vehicles. Repair budgets, fuel-discount QR codes, workshops,
// virtual inspections and the photos they upload.
package backend

import backend.Backend.Fail
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalTime
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

fun km(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    val r = Math::toRadians
    val h = sin(r(lat2 - lat1) / 2).pow(2) + cos(r(lat1)) * cos(r(lat2)) * sin(r(lon2 - lon1) / 2).pow(2)
    return Math.round(12742 * asin(sqrt(h)) * 10) / 10.0
}

private fun State.inspection(plate: String) =
    list("inspections").objs().find { it.str("placa").equals(plate, true) } ?: throw Fail(10300, "No hay una inspección para la placa $plate")

/** Whether the customer has still to do [plate]'s inspection: pending (P) or observed (O), as InspectionActivity opens both. */
private fun State.inspectionPending(plate: String) =
    list("inspections").objs().any { it.str("placa").equals(plate, true) && it.str("indestado") in setOf("P", "O") }

private fun State.inspectionCase(id: String) =
    list("inspections").objs().find { it.str("idecaso") == id } ?: throw Fail(10300, "No encontramos el caso $id")

/** The active vehicle policy of a plate, and so its owner. */
private fun State.vehiclePolicy(plate: String) = list("policies").objs().find {
    it.str("grupo") == "VEH" && it.str("placa").equals(plate, true) && it.date("fechaFinVigencia") >= LocalDate.now()
}

/** The name of an assistance type's service as the menu lists it (the app gives each service its type by its id). */
private fun State.serviceName(type: String) = mapOf("auxilio" to "108", "grua" to "109", "choque" to "110", "chofer" to "111", "robo" to "115")[type]
    .let { id -> catalog("services").asJsonArray.objs().find { it.str("id") == id }?.str("nombre") ?: type }

private fun Backend.Call.case() = state.list("assistances").objs().find { it.str("idCaso") == s("idCaso") }
    ?: throw Fail(10300, "No encontramos la asistencia ${s("idCaso")}")

/** A new assistance case for [plate]: a provider is assigned and heads to the address. */
private fun Backend.Call.openCase(plate: String, type: String, service: String): JsonObject {
    val policy = state.vehiclePolicy(plate) ?: throw Fail(10300, "La placa $plate no tiene un seguro vehicular vigente")
    if (user != null && policy.str("codigoExterno") != user.str("codigoExterno")) throw Fail(10300, "La placa $plate no es de tus seguros")
    val provider = state.catalog("providers").asJsonArray.objs().let { it[state.list("assistances").size() % it.size] }
    val case = json("idCaso" to state.nextId().toLong(), "codigoExterno" to policy.str("codigoExterno"), "placa" to policy.str("placa"),
        "tipo" to type, "tipoAsistencia" to state.serviceName(type), "idServicio" to service.toIntOrNull(), "idEstado" to 1, "estado" to "Proveedor en camino",
        "idProcurador" to provider.num("idProcurador").toLong(), "nombreProcurador" to provider.str("nombreProcurador"), "estadoProcurador" to "En camino",
        "latitudProcurador" to provider.num("latitud"), "longitudProcurador" to provider.num("longitud"), "direccionProcurador" to provider.str("direccion"),
        "direccionCliente" to s("direccion"), "latitudCliente" to body.num("latitud"), "longitudCliente" to body.num("longitud"),
        "horaEstimadaLlegada" to java.time.LocalTime.now().plusMinutes(35).withNano(0).withSecond(0).toString(), "telefono" to s("telefono"),
        "descripcion" to "${state.serviceName(type)} en camino", "colorBase" to "", "colorLetra" to "#FFFFFF", "nombreIcono" to type, "imagenUrl" to "",
        "datos" to body.deepCopy())
    state.list("assistances").add(case)
    return case
}

private fun Backend.Call.claim(number: String) =
    state.owned("claims", me).find { it.str("numeroSiniestro") == number } ?: throw Fail(10300, "No encontramos el siniestro $number")

fun Backend.assistance() {
    serve("app-vehicular/presupuesto/detalle") {
        val budget = state.owned("budgets", me).find { it.str("codigoSiniestroTaller") == s("codigoSiniestroTaller") }
            ?: throw Fail(10300, "No encontramos el presupuesto")
        budget.deepCopy().apply { addProperty("urlPdf", link("documentos/presupuesto-${budget.str("numeroSiniestro")}.pdf")) }
    }

    serve("app-vehicular/presupuesto/aprobar") {
        val budget = state.owned("budgets", me).find { it.str("codigoSiniestroTaller") == s("codigoSiniestroTaller") }
            ?: throw Fail(10300, "No encontramos el presupuesto")
        if (budget.str("estado") == "APROBADO") throw Fail(10300, "Este presupuesto ya fue aprobado")
        budget.addProperty("estado", "APROBADO")
        // The claim moves on: its budget step finished, its repair the current one.
        state.owned("claims", me).filter { it.str("numeroSiniestro") == budget.str("numeroSiniestro") }.forEach {
            it.addProperty("estado", "En reparación")
            it.obj("paso2").addProperty("estado", "FINALIZADO")
            it.obj("paso3").addProperty("estado", "ACTUAL")
        }
        null
    }

    // A claim's procedure: its detail step by step, and the check-in at a workshop.
    serve("app-vehicular/siniestro/detalle") { claim(s("numeroSiniestro")) }

    serve("app-vehicular/check-in/registrar") {
        val claim = claim(s("numeroSiniestro"))
        if (claim.obj("paso1").str("codigoCheckin").isNotEmpty()) throw Fail(10300, "Este siniestro ya tiene check-in")
        val date = LocalDate.now().plusDays(2).format(DATE)
        claim.add("paso1", claim.obj("paso1").with(body, "codigoSede", "telefonoContacto", "correoContacto").apply {
            addProperty("codigoCheckin", "CK" + state.nextId())
            addProperty("codigoTaller", s("codidoWorkshop"))
            addProperty("descripcionTaller", s("descripcionWorkshop"))
            addProperty("descripcionSede", s("sede"))
            addProperty("fechaIngreso", date)
            addProperty("estado", "FINALIZADO")
        })
        claim.addProperty("estado", "Check-in registrado")
        json("fechaIngreso" to date)
    }

    serve("app-vehicular/check-in/reenviar-correo") {
        if (!s("correoDestino").contains('@')) throw Fail(10300, "Ingresa un correo válido")
        state.list("mails").add(json("tipo" to "CHECK_IN", "codigoExterno" to me.str("codigoExterno"), "data" to body))
        null
    }

    // Roadside assistance: the menu, the plates, the questions of each service; a request opens
    // a case that the home tracks until the provider arrives or it is cancelled. A crash or
    // theft report also opens a claim.
    serve("app-vehicular/asistencia/menu", open = true) {
        state.catalog("services").asJsonArray.objs().filter { it.str("tipo") == "ASISTENCIA" }
    }

    serve("app-vehicular/asistencia/placas") {
        state.policies(me).filter { it.str("grupo") == "VEH" }.map { p ->
            json("placa" to p.str("placa"), "descripcion" to "${p.str("marca")} ${p.str("modelo")}", "marca" to p.str("marca"), "modelo" to p.str("modelo"),
                "disponible" to if (p.date("fechaFinVigencia") >= LocalDate.now()) "1" else "0", "alerta" to false, "numeroPoliza" to p.str("numeroPoliza"),
                "codigoProducto" to p.str("codigoProducto"), "fechaCobertura" to p.str("fechaFinVigencia"), "titular" to p.str("titular"),
                "inspeccionPendiente" to state.inspectionPending(p.str("placa")))
        }
    }

    serve("app-vehicular/asistencia/validar-placa", open = true) {
        state.vehiclePolicy(s("placa")) ?: throw Fail(10300, "La placa ${s("placa")} no tiene un seguro vehicular vigente")
        json("inspeccionPendiente" to state.inspectionPending(s("placa")))
    }

    serve("app-vehicular/asistencia/respuestas", open = true) {
        state.catalog("assistanceAnswers").asJsonObject.get(s("tipo")) ?: throw Fail(10300, "No hay preguntas para ${s("tipo")}")
    }

    serve("app-vehicular/asistencia/involucrados", open = true) { state.catalog("assistanceInvolved") }

    serve("app-vehicular/asistencia/pasos", open = true) {
        state.catalog("assistanceSteps").asJsonObject.get(s("tipo")) ?: throw Fail(10300, "No hay pasos para ${s("tipo")}")
    }

    serve("app-vehicular/asistencia/chofer-reemplazo/documentos", open = true) { state.catalog("replacementDriverDocuments") }

    serve("app-vehicular/asistencia/registrar", open = true) {
        val case = openCase(s("placa"), s("tipo"), s("idServicio"))
        if (s("tipo") == "choque" || s("tipo") == "robo") {
            if (body.list("imagenes").size() == 0) throw Fail(10300, "Adjunta las fotos del siniestro")
            state.list("claims").add(json("codigoExterno" to case.str("codigoExterno"), "tipo" to "SINIESTRO", "nombreTramite" to if (s("tipo") == "robo") "Robo parcial" else "Choque",
                "numeroSiniestro" to state.nextId(), "fechaSiniestro" to s("fechaSiniestro").ifEmpty { LocalDate.now().format(DATE) }, "estado" to "Registrado",
                "numeroPlaca" to case.str("placa"), "placa" to case.str("placa"), "asuntoSiniestro" to s("descripcionSuceso"), "imagenes" to body.list("imagenes"),
                "paso1" to json("fechaSiniestro" to s("fechaSiniestro"), "codigoCheckin" to "", "estado" to "ACTUAL",
                    "textos" to state.catalog("checkInTexts").deepCopy())))
            case.addProperty("idEstado", 3)
        }
        json("tipoAsistencia" to state.serviceName(s("tipo")), "direccionDestino" to s("direccion"), "telefono" to s("telefono"))
    }

    serve("app-vehicular/asistencia/chofer-reemplazo/registrar", open = true) {
        if (s("fechaRecojo").isEmpty() || s("horaRecojo").isEmpty()) throw Fail(10300, "Elige la fecha y hora de recojo")
        if (body.list("documentos").size() == 0) throw Fail(10300, "Confirma los documentos del conductor")
        openCase(s("placa"), "chofer", "111").addProperty("direccionDestino", s("direccionDestino"))
        null
    }

    serve("app-vehicular/asistencia/seguimiento") {
        val plates = body.list("placas").map { it.asString }
        state.owned("assistances", me).filter { (plates.isEmpty() || it.str("placa") in plates) && it.num("idEstado") < 3 }
    }

    serve("app-vehicular/asistencia/seguimiento/detalle") { case() }

    serve("app-vehicular/asistencia/seguimiento/llegada") {
        val case = case()
        case.addProperty("idEstado", 3)
        case.addProperty("estado", "Finalizada")
        json("tipoAsistencia" to state.serviceName(case.str("tipo")), "procurador" to case.str("nombreProcurador"), "direccion" to case.str("direccionCliente"))
    }

    serve("app-vehicular/asistencia/seguimiento/cancelar") {
        val case = case()
        if (case.num("idEstado") >= 3) throw Fail(10300, "La asistencia ya terminó")
        case.addProperty("idEstado", 4)
        case.addProperty("estado", "Cancelada")
        null
    }

    // Fuel-discount QR codes: one per insured vehicle, asked for and then sent by e-mail.
    serve("app/codigoqr/establecimiento", open = true) {
        val places = state.catalog("qrEstablishments").asJsonArray
        json("total" to places.size(), "establecimientos" to places)
    }

    serve("app/codigoqr/informacion", open = true) { state.catalog("qrInformation") }

    serve("app/codigoqr/terminos-condiciones", open = true) { state.catalog("qrTerms") }

    serve("app/codigoqr/buscar") {
        val groups = body.list("grupo").map { it.asString }.ifEmpty { listOf("VEH", "SOA") }
        val vehicles = state.policies(me).filter { it.str("grupo") in groups && it.str("placa").isNotEmpty() }
        json("titulo" to "Tus códigos QR", "descripcion" to if (vehicles.isEmpty()) "No tienes vehículos asegurados" else "Muestra el código al pagar",
            "vehiculos" to vehicles.map { p ->
                p.flat().apply {
                    addProperty("titulo", "${p.str("marca")} ${p.str("modelo")}")
                    addProperty("placa_formato", p.str("placa").let { it.take(3) + "-" + it.drop(3) })
                    addProperty("url", p.str("codigoQr").takeIf { it.isNotEmpty() }?.let { System.getProperty(Backend.PROPERTY, "") + "documentos/qr-$it.pdf" } ?: "")
                    addProperty("pdf", get("url").asString)
                    addProperty("estado", if (p.str("codigoQr").isEmpty()) "SIN_QR" else "ACTIVO")
                }
            })
    }

    serve("app/codigoqr/solicitar") {
        val plate = s("placa").ifEmpty { s("vehiculo") }
        // The policy of the row: a plate's vehicle policy and SOAT differ by their product code (the number goes as an Int, 0 past its range).
        val policy = state.policies(me).find { it.str("placa").equals(plate, true) && it.str("codigoProducto") == s("codigoProducto") }
            ?: throw Fail(10300, "El vehículo $plate no tiene un seguro vigente")
        if (policy.str("codigoQr").isEmpty()) policy.addProperty("codigoQr", "QR" + state.nextId())
        json("titulo" to "¡Listo!", "cuerpo" to "Tu código QR para la placa $plate está activo", "codigo" to 1, "mensaje" to policy.str("codigoQr"))
    }

    serve("app/codigoqr/enviar-correo") {
        // The app sends back the code's address it was given (the row's "url").
        if (state.policies(me).none { it.str("codigoQr").isNotEmpty() && s("codigoQr").endsWith("qr-${it.str("codigoQr")}.pdf") }) throw Fail(10300, "No encontramos el código ${s("codigoQr")}")
        if (!s("correo").contains('@')) throw Fail(10300, "Ingresa un correo válido")
        state.list("mails").add(json("tipo" to "QR", "codigoExterno" to me.str("codigoExterno"), "data" to body))
        json("titulo" to "Enviado", "cuerpo" to "Enviamos el código a ${s("correo")}", "codigo" to 0, "mensaje" to "")
    }

    // Workshops: search by name, type and place, in the order the app asks (1 A-Z, 2 Z-A by name; else nearest first); comments by rating.
    serve("app-vehicular/talleres/buscar") {
        val lat = body.num("latitud")
        val lon = body.num("longitud")
        state.catalog("workshops").asJsonArray.objs().filter { w ->
            (s("descripcion").isEmpty() || w.str("descripcion").contains(s("descripcion"), true)) &&
                (s("tipoTaller").isEmpty() || w.str("codigoTipoTaller") == s("tipoTaller")) &&
                listOf("codigoDepartamento", "codigoProvincia", "codigoDistrito").all { s(it).isEmpty() || w.str(it) == s(it) }
        }.map { w ->
            w.deepCopy().apply {
                remove("comentarios")
                addProperty("distanciaKm", if (lat == 0.0 && lon == 0.0) 0.0 else km(lat, lon, w.num("latitud"), w.num("longitud")))
                addProperty("stars", w.list("comentarios").objs().map { it.num("calificacion") }.average().takeIf { !it.isNaN() } ?: 0.0)
            }
        }.sortedWith(when (s("orden")) {
            "1" -> compareBy<JsonObject> { it.str("descripcion") }
            "2" -> compareByDescending<JsonObject> { it.str("descripcion") }
            else -> compareBy<JsonObject> { it.num("distanciaKm") }
        })
    }

    serve("app-vehicular/talleres/comentarios") {
        val workshop = state.catalog("workshops").asJsonArray.objs().find { it.str("codigoSede") == s("codigoSede") }
            ?: throw Fail(10300, "No encontramos el taller")
        val comments = workshop.list("comentarios").objs()
        val names = listOf("muyMalo", "malo", "regular", "bueno", "excelente")
        json("resumen" to names.mapIndexed { i, n -> n to comments.count { it.num("calificacion").toInt() == i + 1 } }.toMap(), "detalle" to comments)
    }

    // Virtual inspection of a plate: its case, the photos, the declared damages and changes.
    serve("app-vehicular/inspeccion/listar-parametro", open = true) { state.catalog("inspectionParameters") }

    serve("app-vehicular/inspeccion/validar-placa", open = true) {
        val case = state.inspection(s("placa"))
        if (case.str("indestado") != "P" && case.str("indestado") != "O") throw Fail(10300, "La inspección de ${s("placa")} ya fue enviada")
        case
    }

    serve("app-vehicular/inspeccion/fotos-observadas", open = true) {
        val case = state.inspection(s("placa"))
        val guides = state.catalog("inspectionParameters").asJsonObject.list("instrucciones").objs()
        json("idCaso" to case.num("idecaso").toLong().toString(), "placa" to case.str("placa"), "cliente" to case.str("cliente"),
            "telefono" to case.str("telefono"), "correo" to case.str("correo"), "fechaRegistro" to case.str("fechaCreacion"),
            "estado" to case.obj("estado").num("identificador").toInt().toString(), "descripcionEstado" to case.obj("estado").str("descripcion"),
            "fotosObservadas" to case.list("observadas").objs().map { o ->
                val type = o.num("tipo").toInt().toString()
                json("tipo" to type, "descripcion" to o.str("nombre"), "imageUrl" to "", "motivos" to listOf(o.str("motivo")), "enlace" to "",
                    "instruccion" to guides.find { it.str("orden") == type })
            })
    }

    serve("app-vehicular/inspeccion/subir-imagenes", open = true) {
        val case = state.inspectionCase(s("idecaso"))
        body.list("images").objs().forEach { case.list("files").add(it.deepCopy().apply { addProperty("ruta", s("ruta")) }) }
        case.remove("observadas")
        null
    }

    serve("app-vehicular/inspeccion/crear-declaracion", open = true) {
        state.inspectionCase(s("idecaso")).add("declaraciones", body.list("declaraciones"))
        null
    }

    serve("app-vehicular/inspeccion/actualizar-caso", open = true) {
        val case = state.inspectionCase(s("idecaso").ifEmpty { state.inspection(s("placa")).str("idecaso") })
        if (case.list("files").size() == 0) throw Fail(10300, "Primero sube las fotos de la inspección")
        listOf("cliente", "telefono", "correo").forEach { n -> s(n).takeIf { it.isNotEmpty() }?.let { case.addProperty(n, it) } }
        case.addProperty("indestado", "R")
        case.add("estado", json("identificador" to 2, "descripcion" to "En revisión"))
        null
    }

    serve("app-vehicular/storage/cargar/imagen", open = true) {
        val name = body.entrySet().firstOrNull { it.key !in setOf("caso", "miniatura", "etiqueta") }?.value?.asString?.ifEmpty { null } ?: "foto-${state.nextId()}.jpg"
        val base = System.getProperty(Backend.PROPERTY, "") + "archivos/${s("caso")}/"
        state.list("uploads").add(json("caso" to s("caso"), "etiqueta" to s("etiqueta"), "nombre" to name,
            "fecha" to "${LocalDate.now().format(DATE)} ${LocalTime.now().withNano(0)}"))
        json("imagenUrl" to base + name, "imagenNombre" to name, "miniaturaUrl" to if (s("miniatura") == "true") base + "mini-" + name else "")
    }
}
