// Stand-in for the app's own server: health. Health-expense refunds (catalogues, the request
// step by step, its tracking and documents) and the preventive check-up programme.
package backend

import backend.Backend.Fail
import com.google.gson.JsonObject
import java.time.LocalDate

private const val PAGE = 10

/** The refund products of [user]: its health policies with their affiliates. */
private fun State.refundProducts(user: JsonObject) = policies(user).filter { it.str("grupo") == "SAL" }.map { p ->
    p.flat().apply {
        addProperty("descripcionProducto", p.str("nombreProducto"))
        // The validity as the refund screens parse it (ISO date and time).
        addProperty("fechaInicio", p.date("fechaInicioVigencia").atStartOfDay().toString() + ":00")
        addProperty("fechaFin", p.date("fechaFinVigencia").atStartOfDay().toString() + ":00")
        add("afiliados", p.list("afiliados"))
    }
}

/**
 * The account as `obtener-cuenta` answers it, from the names a registration sends ([sent]); a
 * currency's code is its place in the catalogue from 1, as the app stores currencies.
 */
private fun State.account(sent: JsonObject): JsonObject {
    val banks = catalog("refundRecommendations").asJsonObject.obj("entidadBancaria")
    val bank = banks.list("bancos").objs().find { it.str("nombre") == sent.str("entidadBancaria") }
    val type = banks.list("tipoCuenta").objs().find { it.str("nombre") == sent.str("tipoCuenta") }
    val currency = catalog("refundParameters").asJsonObject.list("tiposMoneda").objs().indexOfFirst { it.str("descripcion") == sent.str("tipoMoneda") }
    return json("codigoEntidad" to bank?.str("codigo"), "descripcionEntidad" to sent.str("entidadBancaria"),
        "codigoTipoCuenta" to type?.str("codigo"), "tipoCuenta" to sent.str("tipoCuenta"), "codigoMoneda" to (currency + 1).toString(),
        "moneda" to sent.str("tipoMoneda"), "numeroCuenta" to sent.str("numeroCuenta"), "email" to sent.str("mailCuenta"),
        "numeroDigitos" to bank?.num("numeroDigitos")?.toInt())
}

private fun Backend.Call.refund(): JsonObject =
    state.owned("refunds", me).find { it.str("id") == s("id") } ?: throw Fail(10300, "No encontramos la solicitud ${s("id")}")

/** A clinic's lowest copay, by which the copay orders sort it. */
private fun copay(clinic: JsonObject) = clinic.list("copagos").objs().minOfOrNull { it.num("precioOrden") } ?: 0.0

/** A page of [items] under [name], with the paging fields the lists read. */
fun page(items: List<Any>, page: Int, name: String) = json("total" to items.size, "porPagina" to PAGE,
    "paginaActual" to page, "ultimaPagina" to maxOf(1, (items.size + PAGE - 1) / PAGE),
    name to items.drop((page - 1).coerceAtLeast(0) * PAGE).take(PAGE))

fun Backend.health() {
    serve("app-salud/reembolso/recomendaciones") { state.catalog("refundRecommendations") }

    serve("app-salud/reembolso/parametros") { state.catalog("refundParameters") }

    serve("app-salud/reembolso/tratamiento-odontologico") { state.catalog("dentalTreatments") }

    serve("app-salud/reembolso/productos") { state.refundProducts(me) }

    serve("app-salud/reembolso/afiliados") {
        state.refundProducts(me).find { it.str("codigoProducto") == s("codigoProducto") }?.list("afiliados")
            ?: throw Fail(10300, "No tienes el producto ${s("codigoProducto")}")
    }

    serve("app-salud/reembolso/coberturas") {
        if (state.refundProducts(me).none { it.str("codigoProducto") == s("codigoProducto") }) throw Fail(10300, "No tienes el producto ${s("codigoProducto")}")
        state.catalog("refundCoverages").asJsonArray.objs().filter { c -> c.list("lugares").any { it.asString == s("codigoLugarAtencion") } }
    }

    serve("app-salud/reembolso/documentos-requeridos") {
        state.catalog("refundDocuments").asJsonArray.objs().find { it.str("codigoCobertura") == s("codigoCobertura") }
            ?: throw Fail(10300, "No hay documentos para la cobertura ${s("codigoCobertura")}")
    }

    serve("app-salud/reembolso/obtener-cuenta") { me.get("cuentaBancaria") ?: json("email" to me.str("email")) }

    // A refund is registered step by step: the first call gives it an id, later ones fill it in;
    // the last step (the comments step, paso 5) sends it for evaluation.
    serve("app-salud/reembolso/registrar") {
        val refunds = state.list("refunds")
        val refund = if (s("id").isEmpty()) json("id" to "R" + state.nextId(), "codigoExterno" to me.str("codigoExterno"),
            "fechaCreacion" to LocalDate.now().format(DATE), "codigoEstadoReembolso" to "BOR", "estadoReembolso" to "Borrador").also { refunds.add(it) }
        else refund()
        if (refund.str("codigoEstadoReembolso") !in setOf("BOR", "OBS")) throw Fail(10300, "La solicitud ya está en evaluación")
        body.entrySet().filter { !it.value.isJsonNull && it.key != "id" && it.key != "codigoExterno" }.forEach { refund.add(it.key, it.value) }
        body.get("informacionBancaria")?.takeIf { it.isJsonObject && it.asJsonObject.str("entidadBancaria").isNotEmpty() }?.let { me.add("cuentaBancaria", state.account(it.asJsonObject)) }
        val missing = refund.list("documentos").objs().filter { it.str("nombreArchivo").isEmpty() }
        if (refund.num("paso") >= 5 && missing.isEmpty()) {
            refund.addProperty("codigoEstadoReembolso", "EVA")
            refund.addProperty("estadoReembolso", "En evaluación")
            refund.addProperty("idBPM", "BPM" + refund.str("id"))
        }
        json("id" to refund.str("id"), "errorImagen" to missing.isNotEmpty(), "documentosError" to missing.map { json("id" to it.str("id")) })
    }

    serve("app-salud/reembolso/registrar-documento") {
        if (s("nombreArchivo").isEmpty()) throw Fail(10300, "Falta el nombre del archivo")
        val id = "D" + state.nextId()
        state.list("uploads").add(body.deepCopy().apply { addProperty("documentId", id) })
        json("code" to "0", "message" to "OK", "documentId" to id, "url" to System.getProperty(Backend.PROPERTY, "") + "archivos/$id/${s("nombreArchivo")}")
    }

    serve("app-salud/reembolso/listar") {
        val filters = body.obj("filtros")
        val since = filters.num("periodo").toLong().takeIf { it > 0 }?.let { LocalDate.now().minusMonths(it) }
        val items = state.owned("refunds", me).filter { r ->
            (filters.str("estadoReembolso").isEmpty() || r.str("codigoEstadoReembolso") == filters.str("estadoReembolso")) &&
                (since == null || r.date("fechaCreacion") >= since) &&
                (filters.obj("producto").str("codigoProducto").isEmpty() || r.str("codigoProducto") == filters.obj("producto").str("codigoProducto")) &&
                (filters.obj("asegurado").num("codigoAfiliado") == 0.0 || r.num("codigoPaciente") == filters.obj("asegurado").num("codigoAfiliado"))
        }.sortedBy { if (s("orden") == "2") it.date("fechaCreacion") else LocalDate.MAX.minusDays(it.date("fechaCreacion").toEpochDay()) }
        // Nothing to list: 10301 when the customer has no requests at all, 10302 when the filters leave none.
        if (items.isEmpty() && state.owned("refunds", me).isEmpty()) throw Fail(10301, "No tienes reembolsos", text = "Aún no has registrado solicitudes de reembolso")
        if (items.isEmpty()) throw Fail(10302, "No encontramos resultados", text = "Ninguna solicitud cumple los filtros elegidos; prueba con otros")
        val products = state.refundProducts(me)
        val currencies = state.catalog("refundParameters").asJsonObject.list("tiposMoneda").objs()
        page(items.map { r -> r.flat().apply {
            addProperty("idSeldetraSalud", r.str("id"))
            // The app's list item: its id, state label (RefundTracingType), date and patient as text.
            addProperty("idReembolso", r.str("id"))
            addProperty("estado", mapOf("EVA" to "EN EVALUACION", "OBS" to "DEVUELTO", "APR" to "APROBADO", "PAG" to "PAGADO")[r.str("codigoEstadoReembolso")] ?: "EN PROCESO")
            addProperty("fecha", r.str("fechaCreacion"))
            addProperty("fechaFormato", r.str("fechaCreacion"))
            // The patient is the affiliate of the request's product that codigoPaciente names.
            val patient = products.find { it.str("codigoProducto") == r.str("codigoProducto") }?.list("afiliados")?.objs()?.find { it.str("codigoAfiliado") == r.str("codigoPaciente") }
            addProperty("asegurado", patient?.str("nombreCompleto") ?: (me.str("nombre") + " " + me.str("apellidoPaterno")))
            addProperty("periodo", r.str("fechaCreacion").takeLast(7))
            // The app sends a currency by its place in the catalogue from 1; the row shows its code.
            addProperty("moneda", r.list("documentos").objs().firstOrNull()?.str("codigoMoneda")?.let { c -> c.toIntOrNull()?.let { currencies.getOrNull(it - 1)?.str("codigo") } ?: c } ?: "PEN")
            addProperty("gasto", r.list("documentos").objs().sumOf { it.num("importe") })
        } }, s("pagina").toIntOrNull() ?: 1, "reembolsos")
    }

    serve("app-salud/reembolso/filtros") {
        json("productos" to state.refundProducts(me), "periodos" to state.catalog("refundPeriods"), "estados" to state.catalog("refundStates"))
    }

    serve("app-salud/reembolso/obtener") {
        val refund = refund()
        val product = state.refundProducts(me).find { it.str("codigoProducto") == refund.str("codigoProducto") }
        val affiliate = { code: String -> product?.list("afiliados")?.objs()?.find { it.str("codigoAfiliado") == code } }
        refund.flat().apply {
            add("tratamiento", state.catalog("dentalTreatments").asJsonArray.objs().find { it.str("codigo") == refund.str("codigoTratamiento") })
            add("producto", product)
            add("lugarAtencion", json("codigo" to refund.str("codigoLugarAtencion"), "descripcion" to refund.str("descripcionLugarAtencion")))
            add("cobertura", json("codigo" to refund.str("codigoCobertura"), "descricion" to refund.str("descricionCobertura")))
            add("paciente", affiliate(refund.str("codigoPaciente")))
            add("titular", affiliate(refund.str("codigoTitular")))
            add("documentos", refund.list("documentos"))
            add("informacionBancaria", me.get("cuentaBancaria"))
        }
    }

    serve("app-salud/reembolso/eliminar") {
        val refund = refund()
        if (refund.str("codigoEstadoReembolso") != "BOR") throw Fail(10300, "Solo puedes eliminar solicitudes en borrador")
        state.list("refunds").remove(refund)
        null
    }

    serve("app-salud/reembolso/descargar-documento") {
        val refund = state.owned("refunds", me).find { it.str("idBPM") == s("idBPM") } ?: throw Fail(10300, "No encontramos el documento ${s("idBPM")}")
        pdf("reembolso-${refund.str("id")}.pdf", listOf("Solicitud de reembolso ${refund.str("id")}", refund.str("estadoReembolso"),
            refund.str("descripcionProducto"), refund.str("descricionCobertura"), "Fecha de atención: ${refund.str("fechaAtencion")}"))
    }

    // Preventive check-up programme and its clinics.
    serve("app-salud/chequeo-preventivo/detalle") { state.catalog("preventiveCheckup") }

    serve("app-salud/chequeo-preventivo/clinicas") {
        page(state.catalog("preventiveClinics").asJsonArray.toList(), s("pagina").toIntOrNull() ?: 1, "clinicas")
    }

    // Clinics: types and prices to filter by; search by text, a page at a time, in the order the app
    // asks (0 nearest first, 1 lowest copay, 2 highest copay, 3 A-Z, 4 Z-A by name).
    serve("app-salud/parametros/tipo-proveedor") { state.catalog("clinicTypes") }

    serve("app-salud/parametros/precios") { state.catalog("clinicPrices") }

    serve("app-salud/clinicas/buscar") {
        val lat = body.num("latitud")
        val lon = body.num("longitud")
        val size = s("tamanoPagina").toIntOrNull()?.takeIf { it > 0 } ?: PAGE
        // The app sends its filters as a query string ("clinica[keyword]=...&tipo[...]=..."); plain text is read whole.
        val keyword = Regex("clinica\\[keyword]=([^&]*)").find(s("filtro"))?.groupValues?.get(1) ?: s("filtro").takeUnless { '=' in it }.orEmpty()
        // Its types ("tipo[codigoTipoProveedor]=1,2") and price bands ("precio[escala]=1"): a clinic's copay falls in a chosen band.
        val chosen = { name: String -> Regex(Regex.escape(name) + "=([^&]*)").find(s("filtro"))?.groupValues?.get(1)?.split(",") }
        val types = chosen("tipo[codigoTipoProveedor]")
        // Its place ("ubigeo[codigoDepartamento]=04"): a clinic of that department, province or district.
        val place = listOf("codigoDepartamento", "codigoProvincia", "codigoDistrito").map { it to chosen("ubigeo[$it]")?.firstOrNull() }
        val bands = chosen("precio[escala]")?.let { scales -> state.catalog("clinicPrices").asJsonArray.objs().filter { it.str("escala") in scales } }
        val found = state.catalog("clinics").asJsonArray.objs().map { c ->
            c.deepCopy().apply { addProperty("distancia", if (lat == 0.0 && lon == 0.0) 0.0 else km(lat, lon, c.num("latitud"), c.num("longitud"))) }
        }.filter { c ->
            (keyword.isEmpty() || listOf(c.str("nombre"), c.str("distrito"), c.list("especialidades").toString()).any { it.contains(keyword, true) }) &&
                (body.num("radio") == 0.0 || lat == 0.0 || c.num("distancia") <= body.num("radio")) &&
                (types == null || c.str("codigoTipoProveedor") in types) &&
                place.all { (name, code) -> code == null || c.str(name) == code } &&
                (bands == null || c.list("copagos").objs().any { p -> bands.any { p.num("precio") >= it.num("minPrecio") && p.num("precio") < it.num("maxPrecio") } })
        }.sortedWith(when (s("orden")) {
            "1" -> compareBy { copay(it) }
            "2" -> compareByDescending { copay(it) }
            "3" -> compareBy { it.str("nombre") }
            "4" -> compareByDescending { it.str("nombre") }
            else -> compareBy { it.num("distancia") }
        })
        val page = (s("pagina").toIntOrNull() ?: 1).coerceAtLeast(1)
        // A use of the search, after which its satisfaction survey (CSAT origin 10003) is offered.
        state.list("csatUses").add(json("codigoExterno" to me.str("codigoExterno"), "origen" to "10003", "identificador" to ""))
        // Nothing found: 10204, which the app answers with its no-result words in place of the list.
        if (found.isEmpty()) throw Fail(10204, "No encontramos resultados", text = "Ninguna clínica cumple tu búsqueda y los filtros elegidos; prueba con otros")
        json("total" to found.size, "paginas" to (found.size + size - 1) / size, "clinicas" to found.drop((page - 1) * size).take(size))
    }

    // Guarantee letters and their PDF.
    serve("app-salud/carta-garantia/buscar") { state.owned("guaranteeLetters", me) }

    serve("app-salud/carta-garantia/descargar") {
        val letter = state.owned("guaranteeLetters", me).find { it.str("numeroSolicitud") == s("numSolicitud") }
            ?: throw Fail(10300, "No encontramos la carta ${s("numSolicitud")}")
        pdf("carta-${letter.str("numeroSolicitud")}.pdf", listOf("Carta de garantía ${letter.str("numeroSolicitud")}", letter.str("estado"),
            letter.str("nombreAfiliado"), letter.str("establecimiento"), letter.str("diagnostico"), "Monto: ${letter.str("moneda")} ${letter.str("montoInicial")}"))
    }

    // Care programme: its detail, and one enrolment per user.
    serve("app-salud/programa-cuidado/detalle") { state.catalog("careProgram") }

    serve("app-salud/programa-cuidado/registrar") {
        val program = state.catalog("careProgram").asJsonObject
        if (program.list("ciudades").objs().none { it.str("codigo") == s("ciudad") }) throw Fail(10300, "Elige una ciudad del programa")
        val codes = program.list("diagnosticos").objs().map { it.str("codigo") }
        if (body.list("diagnostico").size() == 0 || body.list("diagnostico").any { it.asString !in codes }) throw Fail(10300, "Elige tus diagnósticos")
        if (state.owned("careEnrolments", me).isNotEmpty()) throw Fail(10300, "Ya estás inscrito en el programa")
        state.list("careEnrolments").add(body.deepCopy().apply { addProperty("codigoExterno", me.str("codigoExterno")) })
        null
    }

    // Loyalty benefits, for users holding a policy.
    serve("app/beneficios/servicios") {
        val user = state.user(s("tipoDocumento"), s("numeroDocumento")) ?: me
        if (state.policies(user).isEmpty()) throw Fail(10300, "Los beneficios son para clientes con un seguro vigente")
        state.catalog("loyalty")
    }

    // Wellness self-evaluation: groups of questions, the answers given, the body-mass result and
    // the reminders it suggests; the home card shows until closed or disabled.
    serve("app-salud/bienestar/validar-mostrar") {
        val groups = body.list("gruposAdquiridos").map { it.asString }.ifEmpty { state.policies(me).map { it.str("grupo") } }
        json("mostrarSeccionBienestar" to (groups.any { it == "SAL" || it == "VID" } && me.obj("bienestar").str("deshabilitado") != "true"))
    }

    serve("app-salud/bienestar/grupos") {
        val mine = me.obj("bienestar")
        val reminders = state.catalog("wellness").asJsonObject.list("recordatorios").objs()
        json("grupos" to state.catalog("wellness").asJsonObject.list("grupos").objs().filter { g -> mine.list("cerrados").none { it.asString == g.str("grupoId") } }
            .map { g -> g.deepCopy().apply { remove("preguntas"); addProperty("nivel", mine.obj("respuestas").obj(g.str("grupoId")).size()) } },
            "recordatorios" to reminders.filter { r -> mine.list("recordatorios").any { it.asString == r.str("codigo") } })
    }

    serve("app-salud/bienestar/evaluacion/iniciar") {
        val group = wellnessGroup()
        val answers = me.obj("bienestar").obj("respuestas").obj(s("grupoId"))
        group.deepCopy().apply {
            addProperty("nombre", group.str("titulo"))
            addProperty("ventanaPreviaMostrar", me.obj("bienestar").str("sinVentanaPrevia") != "true")
            addProperty("completado", list("preguntas").objs().all { answers.has(it.str("preguntaId")) })
            list("preguntas").objs().forEach { q ->
                answers.get(q.str("preguntaId"))?.let { q.add("respuesta", Backend.gson.toJsonTree(listOf(it))); q.addProperty("completado", true) }
            }
        }
    }

    serve("app-salud/bienestar/evaluacion/respuesta") {
        val question = wellnessGroup().list("preguntas").objs().find { it.str("preguntaId") == s("preguntaId") }
            ?: throw Fail(10300, "La pregunta ${s("preguntaId")} no es de este grupo")
        val value = body.obj("respuesta").num("valor")
        if (value < question.num("minimo") || value > question.num("maximo")) throw Fail(10300, "Ingresa un valor entre ${question.str("minimo")} y ${question.str("maximo")}")
        me.obj("bienestar").obj("respuestas").obj(s("grupoId")).add(s("preguntaId"), body.obj("respuesta"))
        null
    }

    serve("app-salud/bienestar/evaluacion/resultado") {
        val answers = me.obj("bienestar").obj("respuestas").obj(s("grupoId"))
        val weight = answers.obj("1").num("valor")
        val height = answers.obj("2").num("valor") / 100
        if (weight == 0.0 || height == 0.0) throw Fail(10300, "Responde tu peso y tu talla")
        val bmi = Math.round(weight / (height * height) * 10) / 10.0
        val band = state.catalog("wellness").asJsonObject.list("resultados").objs().first { bmi < it.num("hasta") }
        json("resultadoIndiceMasaCorporal" to band.obj("resultado").deepCopy().apply { addProperty("indiceMasaCorporal", bmi) },
            "mensajeFinal" to state.catalog("wellness").asJsonObject.obj("mensajeFinal"), "codigosRecordatorios" to band.list("recordatorios"))
    }

    serve("app-salud/bienestar/evaluacion/cerrar") {
        wellnessGroup()
        me.obj("bienestar").list("cerrados").add(s("grupoId"))
        state.catalog("wellness").asJsonObject.obj("cierre")
    }

    serve("app-salud/bienestar/evaluacion/deshabilitar", "app-salud/bienestar/evaluacion/deshabilitar-permanente") {
        me.obj("bienestar").addProperty(if (path.endsWith("permanente")) "deshabilitado" else "pospuesto", true)
        null
    }

    serve("app-salud/bienestar/evaluacion/ventana-previa") { me.obj("bienestar").addProperty("sinVentanaPrevia", true); null }

    serve("app-salud/bienestar/recordatorio/generar") {
        val known = state.catalog("wellness").asJsonObject.list("recordatorios").objs().map { it.str("codigo") }
        body.list("codigos").map { it.asString }.forEach { code ->
            if (code !in known) throw Fail(10300, "No existe el recordatorio $code")
            if (me.obj("bienestar").list("recordatorios").none { it.asString == code }) me.obj("bienestar").list("recordatorios").add(code)
        }
        null
    }

    serve("app-salud/bienestar/recordatorio/deshabilitar") {
        me.obj("bienestar").list("recordatorios").removeAll { it.asString == s("codigo") }
        null
    }
}

private fun Backend.Call.wellnessGroup() = state.catalog("wellness").asJsonObject.list("grupos").objs().find { it.str("grupoId") == s("grupoId") }
    ?: throw Fail(10300, "No existe el grupo ${s("grupoId")}")
