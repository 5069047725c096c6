// Stand-in for the app's own server: buying insurance. The store, the person lookup, health (AMI)
// quotes and health statement, flexible vehicle quotes, leads; a quote the gateway charges
// becomes a policy of its buyer.
package backend

import backend.Backend.Fail
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.Period
import java.util.UUID

private fun JsonElement?.code(): String =
    if (this == null || isJsonNull) "" else if (isJsonObject) asJsonObject.str("codigo") else asString

/** A person the insurer knows, by document: a user of the app or a client without an account. */
private fun State.person(type: String, number: String) =
    user(type, number) ?: throw Fail(10300, "No encontramos datos para el documento $number", detail = "La Persona no existe.")

private fun State.quote(id: String) =
    list("quotes").objs().find { it.str("id") == id } ?: throw Fail(10300, "No encontramos la cotización $id")

private fun age(birth: String) = runCatching { Period.between(LocalDate.parse(birth, DATE), LocalDate.now()).years }
    .recoverCatching { Period.between(LocalDate.parse(birth.take(10)), LocalDate.now()).years }.getOrDefault(30)

/** Health quote: each plan's premium for the insured people's ages, over the number of installments. */
private fun Backend.Call.healthQuote(): JsonObject {
    val insured = body.list("asegurados").objs()
    if (insured.isEmpty()) throw Fail(10300, "Agrega al menos un asegurado")
    val quote = s("ideCotizacion").takeIf { it.isNotEmpty() }?.let { state.quote(it) }
        ?: json("id" to "AMI" + state.nextId(), "tipo" to "SAL").also { state.list("quotes").add(it) }
    quote.add("asegurados", body.list("asegurados"))
    quote.addProperty("codigoExterno", user?.str("codigoExterno"))
    if (s("correo").isNotEmpty()) quote.addProperty("correo", s("correo"))
    val installments = s("numCuotaFinanciamiento").toIntOrNull()?.takeIf { it > 0 } ?: 1
    // A quote for the plan the buyer chose (the summary's) prices that plan alone.
    val chosen = s("idePlan").takeIf { (it.toIntOrNull() ?: 0) > 0 }
    val plans = state.catalog("healthPlans").asJsonArray.objs().filter { chosen == null || it.str("idePlan") == chosen }.map { plan ->
        val premium = insured.sumOf { plan.num("primaBase") * (1 + 0.03 * maxOf(0, age(it.str("fechaNacimiento")) - 30)) }
        plan.deepCopy().apply {
            remove("primaBase")
            addProperty("montoPrima", Math.round(premium * 100) / 100.0)
            addProperty("mtoCuota", Math.round(premium / installments * 100) / 100.0)
            addProperty("fecIniVig", LocalDate.now().plusDays(1).toString())
        }
    }
    quote.add("planes", Backend.gson.toJsonTree(plans))
    val session = UUID.randomUUID().toString()
    state.list("gatewaySessions").add(session)
    return json("ideCotizacion" to quote.str("id"), "rptaCalculoPrima" to plans,
        "paymentSession" to json("sessionId" to session, "publicKeySession" to UUID.randomUUID().toString()))
}

/** The policy a paid quote becomes, for [owner]. */
fun State.issue(quote: JsonObject, owner: JsonObject?) {
    if (quote.str("pagado") == "true" || owner == null) return
    quote.addProperty("pagado", true)
    val plan = quote.list("planes").objs().find { it.str("idePlan") == quote.str("idePlan") } ?: quote.list("planes").objs().firstOrNull()
    val product = issuedProduct(quote.str("tipo"))
    // From the start date the buyer chose: the SOAT's (yyyy-MM-dd) or the flexible vehicle policy's issue date (dd/MM/yyyy); else today.
    val start = listOf(quote.str("fechaInicio"), quote.str("fechaEmision")).firstNotNullOfOrNull { date ->
        runCatching { LocalDate.parse(date) }.recoverCatching { LocalDate.parse(date, DATE) }.getOrNull() } ?: LocalDate.now()
    list("policies").add(product.deepCopy().apply {
        addProperty("codigoExterno", owner.str("codigoExterno"))
        addProperty("numeroPoliza", "P" + nextId())
        addProperty("idePoliza", nextId().toLong())
        addProperty("titular", "${owner.str("nombre")} ${owner.str("apellidoPaterno")}")
        addProperty("tipoDocumento", owner.str("tipoDocumento"))
        addProperty("numeroDocumento", owner.str("numeroDocumento"))
        addProperty("placa", quote.obj("vehiculo").str("placa"))
        addProperty("fechaInicioVigencia", start.format(DATE))
        addProperty("fechaFinVigencia", start.plusYears(1).format(DATE))
        addProperty("prima", plan?.num("montoPrima") ?: quote.num("prima"))
    })
}

private fun State.issuedProduct(group: String): JsonObject =
    catalog("issuedProducts").asJsonObject.getAsJsonObject(group) ?: JsonObject()

/** The flexible vehicle quote's price: the base rate on the insured value plus the chosen extra coverages. */
private fun flexPrice(quote: JsonObject): JsonObject {
    val extras = quote.list("coberturas").objs().filter { it.str("indSeleccionando") == "true" && it.str("tipoPago") == "ADICIONAL" }
    val total = quote.num("montoAsegurado") * 0.035 + extras.sumOf { it.num("costo") }
    val count = quote.num("numeroCuotas").toInt().coerceAtLeast(1)
    quote.addProperty("prima", Math.round(total * 100) / 100.0)
    return json("periodicidad" to if (count == 1) "ANUAL" else "MENSUAL", "numeroCuota" to "$count cuotas",
        "valor" to Math.round(total / count * 100) / 100.0, "moneda" to "USD", "simbolo" to "US$", "numeroCuotas" to count,
        "montoAsegurado" to quote.str("montoAsegurado"), "sumaAsegurada" to quote.str("montoAsegurado"), "sumaAsegurado" to quote.str("montoAsegurado"))
}

private fun flexCoverages(quote: JsonObject, type: String = "") = json("cotizacionId" to quote.str("id"), "planId" to quote.str("idePlan"),
    "selecionaCuotas" to (1..12).filter { it == 1 || it % 3 == 0 }.map { json("descripcion" to "$it cuotas", "valor" to it) },
    "monto" to flexPrice(quote),
    // The plan's steps as the plans screen walks them: the base plan, then each coverage type.
    "paramNavegacion" to listOf("", "VEHICULAR", "TERCEROS", "PLUS").map { json("valor" to it, "vista" to it.ifEmpty { "PLAN" }) },
    "coberturas" to quote.list("coberturas").objs().filter { type.isEmpty() || it.str("tipoCobert") == type })

fun Backend.purchase() {
    serve("app-ventas/productos/log-off/listar/productos", open = true) { state.catalog("storeProducts") }

    // The store offers the products the user doesn't hold: a vehicle policy of another product
    // (total, per km) leaves the flexible vehicle insurance on offer.
    serve("app-ventas/productos/listar/banner") {
        val held = state.policies(me).map { it.str("codigoProducto") }
        val store = state.catalog("storeProducts").asJsonObject
        json("titulo" to "Te recomendamos", "productos" to store.list("productos").objs().filter { state.issuedProduct(it.str("codigoGrupo")).str("codigoProducto") !in held })
    }

    serve("app/usuario/seguridad/obtener-persona", "app/usuario/seguridad/log-off/obtener-persona", open = true) {
        val person = state.person(s("tipoDocumento"), s("numeroDocumento"))
        json("nombres" to person.str("nombre"), "apellidoPaterno" to person.str("apellidoPaterno"),
            "apellidoMaterno" to person.str("apellidoMaterno"),
            // The person lookup answers the birth date as yyyy-MM-dd (InsuredResponse reads it so).
            "fechaNacimiento" to runCatching { LocalDate.parse(person.str("fechaNacimiento"), DATE).toString() }.getOrDefault(person.str("fechaNacimiento")),
            "tipoDocumento" to person.str("tipoDocumento"), "numeroDocumento" to person.str("numeroDocumento"),
            "sexo" to person.str("sexo"), "tercero" to person.str("codigoExterno"))
    }

    serve("app/usuario/seguridad/obtener-tercero") {
        val person = state.person(s("tipoDocumento"), s("numeroDocumento"))
        json("apePaterno" to person.str("apellidoPaterno"), "apeMaterno" to person.str("apellidoMaterno"),
            "estCivil" to person.str("estadoCivil"), "correo" to person.str("email"), "telefono" to person.str("telefono"),
            "direc" to person.str("direccion"), "codEstado" to person.str("codigoDepartamento"), "descEstado" to person.str("descripcionDepartamento"),
            "codCiudad" to person.str("codigoProvincia"), "descCiudad" to person.str("descripcionProvincia"),
            "codMunicipio" to person.str("codigoDistrito"), "descDistrito" to person.str("descripcionDistrito"), "sexo" to person.str("sexo"))
    }

    serve("app/parametros/ubigeo-perfil", "app/parametros/log-off/ubigeo-perfil", open = true) { state.catalog("ubigeo") }

    serve("app-ventas/leads/registrar", "app-ventas/leads/log-off/registrar", open = true) {
        val data = body.obj("data")
        if (!Regex("9\\d{8}").matches(data.str("telefono"))) throw Fail(10300, "Ingresa un celular válido")
        state.list("leads").add(body.deepCopy().apply { addProperty("id", state.nextId()) })
        val known = state.user(s("tipoDocumento"), s("numeroDocumento"))
        json("nombres" to data.str("nombres").ifEmpty { known?.str("nombre") }, "apellidoPaterno" to data.str("apellidoPaterno").ifEmpty { known?.str("apellidoPaterno") },
            "apellidoMaterno" to data.str("apellidoMaterno").ifEmpty { known?.str("apellidoMaterno") }, "fechaNacimiento" to data.str("fechaNacimiento"),
            "tipoDocumento" to s("tipoDocumento"), "numeroDocumento" to s("numeroDocumento"), "tercero" to known?.str("codigoExterno"))
    }

    // Health (AMI): quote, plan, contractor, health statement; the gateway's charge issues the policy.
    serve("app-ventas-salud/cotizacion-ami/crear", "app-ventas-salud/cotizacion-ami/log-off/crear", open = true) { healthQuote() }

    serve("app-ventas-salud/cotizacion-ami/validar-poliza", "app-ventas-salud/cotizacion-ami/log-off/validar-poliza", open = true) {
        body.list("afiliados").objs().map { a ->
            // The health services know the document by their own type ids ("2" a DNI): the number finds the person.
            val person = state.user("", a.str("numeroDocumento"))
            json("tipDocumento" to a.str("tipoDocumento"), "numDocumento" to a.str("numeroDocumento"),
                "indPolizaActiva" to if (person != null && state.policies(person).any { it.str("grupo") == "SAL" }) 1 else 0)
        }
    }

    serve("app-ventas-salud/cotizacion-ami/seleccionar-plan", "app-ventas-salud/cotizacion-ami/log-off/seleccionar-plan", open = true) {
        val quote = state.quote(s("ideCotizacion"))
        if (quote.list("planes").objs().none { it.str("idePlan") == s("idePlan") }) throw Fail(10300, "El plan no es de esta cotización")
        quote.addProperty("idePlan", s("idePlan"))
        null
    }

    serve("app-ventas-salud/cotizacion-ami/agregar-tercero", "app-ventas-salud/cotizacion-ami/log-off/agregar-tercero", open = true) {
        state.quote(s("ideCotizacion")).add("contratante", body.obj("terceros")); null
    }

    serve("app-ventas-salud/cotizacion-ami/agregar-ruta", "app-ventas-salud/cotizacion-ami/log-off/agregar-ruta", open = true) {
        state.quote(s("ideCotizacion")).addProperty("rutaDps", s("ruta")); null
    }

    serve("app-ventas-salud/cotizacion-ami/generar-pdf", "app-ventas-salud/cotizacion-ami/log-off/generar-pdf", open = true) {
        val quote = state.quote(s("ideCotizacion"))
        json("url" to System.getProperty(Backend.PROPERTY, "") + "documentos/cotizacion-${quote.str("id")}.pdf")
    }

    serve("app-ventas-salud/cotizacion-ami/agregar-suscripcion", "app-ventas-salud/cotizacion-ami/log-off/agregar-suscripcion", open = true) {
        val quote = state.quote(s("ideCotizacion"))
        quote.add("suscripcion", body.list("suscripcion"))
        // The app answers "N" where the insured answered a health question yes; 0 accepts.
        val flagged = body.list("suscripcion").objs().filter { it.str("respuesta") == "N" }
        json("indValidacion" to if (flagged.isEmpty()) 0 else 1, "mensajes" to flagged.map { "Revisaremos tu respuesta a: ${it.str("pregunta")}" })
    }

    serve("app-ventas-salud/cotizacion-ami/registrar-dps", "app-ventas-salud/cotizacion-ami/log-off/registrar-dps", open = true) {
        state.quote(s("ideCotizacion")).add("dps", body.deepCopy())
        json("status" to json("success" to true))
    }

    serve("app-salud/validacion/preexistencias", "app-salud/validacion/log-off/preexistencias", open = true) {
        val result = body.list("afiliados").objs().map { a ->
            val flag = if (state.user("", a.str("numDocumento"))?.str("preexistencias") == "true") 1 else 0
            json("numDocumento" to a.str("numDocumento"), "tipDocumento" to a.str("tipDocumento").toIntOrNull(), "indPreexistenciasAmi" to flag, "indPreexistenciasEps" to flag)
        }
        json("indValidacion" to if (result.all { it.str("indPreexistenciasAmi") == "0" }) 1 else 0, "result" to result)
    }

    serve("app-salud/validacion/siniestros", "app-salud/validacion/log-off/siniestros", open = true) {
        val result = body.list("afiliados").objs().map { a ->
            val claims = state.user("", a.str("numDocumento"))?.let { state.owned("refunds", it).size } ?: 0
            json("numDocumento" to a.str("numDocumento"), "tipDocumento" to a.str("tipDocumento").toIntOrNull(), "indSiniestro" to if (claims > 0) 1 else 0,
                "mensaje" to if (claims > 0) "Tiene $claims reembolsos registrados" else "")
        }
        json("indValidacion" to if (result.all { it.str("indSiniestro") == "0" }) 1 else 0, "result" to result)
    }

    serve("app-salud/validacion/imc", "app-salud/validacion/log-off/imc", open = true) {
        val result = body.list("afiliados").objs().map { a ->
            val height = a.num("talla").let { if (it > 3) it / 100 else it }
            val bmi = if (height > 0) a.num("peso") / (height * height) else 0.0
            val ok = bmi in 18.5..35.0
            json("numDocumento" to a.str("numDocumento"), "indValidacion" to if (ok) 0 else 1,
                "mensaje" to if (ok) "" else "Tu índice de masa corporal (%.1f) requiere evaluación".format(bmi))
        }
        json("indValidacion" to if (result.all { it.str("indValidacion") == "0" }) 0 else 1, "rptaValidateIMC" to result)
    }

    // Flexible vehicle insurance: the vehicle, its quote and coverages, the installments, the
    // payer; the gateway's charge issues the policy and its certificate.
    serve("app-ventas/datos-vehicular/obtener-datos") {
        val vehicles = state.catalog("vehicles").asJsonObject
        val brand = body.obj("payload").get("marca").code().ifEmpty { body.obj("payload").get("tipo").code() }
        when {
            vehicles.list("marcas").objs().any { it.str("codigo") == brand } -> vehicles.list("modelos").objs().filter { it.str("marca") == brand }
            brand.isNotEmpty() -> vehicles.list("marcas").objs().filter { it.str("tipo") == brand }
            else -> vehicles.list("tipos").objs()
        }
    }

    serve("app-sell-veh/venta-veh-flex/obtener/datos") {
        state.catalog("vehicles").asJsonObject.list("registro").objs().find { it.str("placa").equals(s("placa"), true) }
            ?: throw Fail(10300, "No encontramos el vehículo de placa ${s("placa")}")
    }

    serve("app-sell-veh/venta-veh-flex/obtener/cotizacion") {
        val value = s("monto").toDoubleOrNull()?.takeIf { it > 0 } ?: throw Fail(10300, "Ingresa el valor del vehículo")
        val quote = json("id" to "VF" + state.nextId(), "tipo" to "VEH", "idePlan" to "FLEX", "codigoExterno" to me.str("codigoExterno"),
            "vehiculo" to body, "montoAsegurado" to value, "numeroCuotas" to 1, "coberturas" to state.catalog("flexCoverages").deepCopy())
        state.list("quotes").add(quote)
        flexCoverages(quote)
    }

    serve("app-sell-veh/venta-veh-flex/obtener/coberturas") { flexCoverages(state.quote(s("cotizacionId")), s("tipoCobert")) }

    serve("app-sell-veh/venta-veh-flex/recalcular/cotizacion") {
        val quote = state.quote(s("cotizacionId"))
        s("numeroCuotas").toIntOrNull()?.takeIf { it > 0 }?.let { quote.addProperty("numeroCuotas", it) }
        quote.list("coberturas").objs().find { it.str("id") == s("id") }?.let {
            if (it.str("habilitado") != "true") throw Fail(10300, "Esta cobertura no se puede cambiar")
            it.addProperty("indSeleccionando", s("indSeleccionar") == "true")
        }
        flexPrice(quote)
    }

    serve("app-sell-veh/venta-veh-flex/resumen/cotizacion") {
        val quote = state.quote(s("cotizacionId"))
        val price = flexPrice(quote)
        val (extra, included) = quote.list("coberturas").objs().filter { it.str("indSeleccionando") == "true" }.partition { it.str("tipoPago") == "ADICIONAL" }
        json("descripcion" to "Seguro vehicular flexible", "total" to quote.str("prima"),
            "coberturasIncluidos" to json("total" to (quote.num("prima") - extra.sumOf { it.num("costo") }).toString(), "coberturas" to included.map { json("nombre" to it.str("nombre"), "monto" to it.str("costo")) }),
            "coberturasAdicionales" to json("total" to extra.sumOf { it.num("costo") }.toString(), "coberturas" to extra.map { json("nombre" to it.str("nombre"), "monto" to it.str("costo")) }),
            "cuota" to price)
    }

    serve("app-sell-veh/venta-veh-flex/generar/cotizacion") {
        val quote = state.quote(s("cotizacionId"))
        quote.addProperty("correo", s("correo"))
        json("cotizacionId" to quote.str("id"), "fechaVigSoat" to LocalDate.now().plusYears(1).format(DATE), "fechaHabilitadaSoat" to LocalDate.now().format(DATE))
    }

    serve("app-sell-veh/venta-veh-flex/registrar/usuario") {
        val quote = state.quote(s("cotizacionId"))
        quote.addProperty("codigoExterno", me.str("codigoExterno"))
        if (s("correo").isNotEmpty()) quote.addProperty("correo", s("correo"))
        json("cotizacionId" to quote.str("id"), "numId" to me.str("numId"))
    }

    serve("app-sell-veh/venta-veh-flex/emitir/soat") {
        state.quote(s("cotizacionId")).addProperty("fechaEmision", s("fechaEmision"))
        json("cotizacionId" to s("cotizacionId"))
    }

    serve("app-sell-veh/venta-veh-flex/obtener/constancia") {
        val quote = state.quote(s("cotizacionId"))
        json("compra" to json("producto" to "Seguro vehicular flexible", "codigoProducto" to state.issuedProduct("VEH").str("codigoProducto"),
            "placa" to quote.obj("vehiculo").str("placa"), "correo" to quote.str("correo")),
            "consideraciones" to listOf("Tu póliza llegará a ${quote.str("correo")}", "Agenda tu inspección vehicular en los próximos 7 días"))
    }

    serve("app-sell-veh/venta-veh-flex/registrar/inspeccion-vehicular") {
        val quote = state.quote(s("cotizacionId"))
        val plate = quote.obj("vehiculo").str("placa")
        if (state.list("inspections").objs().none { it.str("placa") == plate })
            state.list("inspections").add(json("idecaso" to state.nextId().toLong(), "placa" to plate, "indestado" to "P", "indactivo" to "1",
                "cliente" to "${me.str("nombre")} ${me.str("apellidoPaterno")}", "telefono" to me.str("telefono"), "correo" to me.str("email"),
                "estado" to json("identificador" to 1, "descripcion" to "Pendiente"), "fechaCreacion" to LocalDate.now().format(DATE)))
        null
    }

    // SOAT: the user's vehicles, a quote by use and type, its start date and buyer; the gateway's
    // charge issues the policy.
    serve("app-ventas/soat/placas") {
        state.policies(me).filter { it.str("placa").isNotEmpty() }.groupBy { it.str("placa") }.map { (plate, policies) ->
            val soat = policies.filter { it.str("grupo") == "SOA" }.maxByOrNull { it.date("fechaFinVigencia") }
            val free = soat == null || soat.date("fechaFinVigencia") <= LocalDate.now().plusDays(30)
            json("placa" to plate, "marca" to policies[0].str("marca"), "modelo" to policies[0].str("modelo"),
                "descripcion" to "${policies[0].str("marca")} ${policies[0].str("modelo")}", "disponible" to if (free) "1" else "0",
                "alerta" to (soat != null && free), "numeroPoliza" to soat?.str("numeroPoliza"), "codigoProducto" to soat?.str("codigoProducto"),
                "fechaCobertura" to soat?.str("fechaFinVigencia"), "titular" to policies[0].str("titular"),
                "inspeccionPendiente" to state.list("inspections").objs().any { it.str("placa") == plate && it.str("indestado") == "P" })
        }
    }

    serve("app-ventas/soat/cotizar") {
        val use = body.obj("uso").str("codigo")
        val type = body.obj("tipo").str("codigo")
        val rate = state.catalog("soatRates").asJsonArray.objs().find { it.str("uso") == use && (it.str("tipo") == type || it.str("tipo").isEmpty()) }
            ?: throw Fail(10300, "No vendemos SOAT para este uso de vehículo")
        val quote = json("id" to "SOA" + state.nextId(), "tipo" to "SOA", "codigoExterno" to me.str("codigoExterno"), "prima" to rate.num("prima"),
            "vehiculo" to json("placa" to s("placaRodaje"), "marca" to body.obj("marca").str("descripcion"), "modelo" to body.obj("modelo").str("descripcion")),
            "correo" to s("correo"), "fechaInicio" to s("fechaIniciofinanciamiento"), "clienteIP" to s("clienteIP"))
        state.list("quotes").add(quote)
        val session = UUID.randomUUID().toString()
        state.list("gatewaySessions").add(session)
        val product = state.issuedProduct("SOA")
        listOf(json("ideCotizacion" to quote.str("id"), "fecExpiracion" to LocalDate.now().plusDays(7).toString(), "diasVigencia" to "365",
            "idePlan" to rate.str("idePlan"), "codProducto" to product.str("codigoProducto"), "monto" to rate.num("prima"),
            "insPlan" to json("idePlan" to rate.str("idePlan"), "codProducto" to product.str("codigoProducto"), "primaBruta" to rate.num("prima")),
            "sessionId" to session, "publicKeySession" to session.reversed(), "paymentSession" to json("sessionId" to session, "publicKeySession" to session.reversed())))
    }

    serve("app-ventas/soat/cronograma") {
        val start = body.obj("payload").str("fechaInicio")
        if (start.isEmpty()) throw Fail(10300, "Elige la fecha de inicio")
        state.quote(body.obj("payload").str("cotizacion")).addProperty("fechaInicio", start)
        null
    }

    serve("app-ventas/soat/agregar-cliente") {
        state.quote(body.obj("payload").str("cotizacion")).add("cliente", body.obj("payload").obj("usuario"))
        null
    }

    // The vehicle data a SOAT purchase starts from: the registry by plate, and the uses.
    serve("app-ventas/datos-vehicular/obtener-placa") {
        val car = state.catalog("vehicles").asJsonObject.list("registro").objs().find { it.str("placa").equals(s("placa"), true) }
            ?: throw Fail(10300, "No encontramos el vehículo de placa ${s("placa")}, ingresa sus datos")
        val soat = state.policies(me).filter { it.str("grupo") == "SOA" && it.str("placa") == car.str("placa") }.maxByOrNull { it.date("fechaFinVigencia") }
        val pair = { code: String, name: String -> json("codigo" to car.str(code), "descripcion" to car.str(name)) }
        json("placaRodaje" to car.str("placa"), "numeroMotor" to car.str("numeroMotor"), "numeroSerie" to car.str("numeroSerie"),
            "numeroAsientos" to car.num("numeroAsientos").toInt(), "anioFabricacion" to car.str("anhoFabricacion").toInt(),
            "valorAct" to car.obj("valorComercial").num("valorActual"), "valorNuevo" to car.obj("valorComercial").num("valorMaximo"),
            "clase" to pair("codClase", "clase"), "tipo" to pair("codTipo", "tipo"), "marca" to pair("codMarca", "marca"), "modelo" to pair("codModelo", "modelo"),
            "uso" to json("codigo" to "PARTICULAR", "descripcion" to "Particular"), "procedenciaVehiculo" to json("codigo" to "NAC", "descripcion" to "Nacional"),
            // The SOAT's dates as the app parses them (yyyy-MM-dd).
            "poliza" to soat?.let { json("fechaIniVigencia" to it.date("fechaInicioVigencia").toString(), "fechaFinVigencia" to it.date("fechaFinVigencia").toString()) })
    }

    serve("app-ventas/datos-vehicular/obtener-usos") {
        state.catalog("soatRates").asJsonArray.objs().map { json("codUso" to it.str("uso"), "descUso" to it.str("descripcion")) }
    }
}
