// Stand-in for the app's own server: access and profile. Start parameters, log in and session
// renewal, account creation, password reset, profile, fingerprint and facial checks, NPS and CSAT.
package backend

import backend.Backend.Fail
import com.google.gson.JsonObject
import java.util.UUID

private const val BLOCKED = "Por tu seguridad la bloqueamos tras tres intentos fallidos. Para desbloquearla, crea una nueva contraseña desde ¿Olvidaste tu contraseña?"
private val SECRET = setOf("password", "codigoOtp", "gruposSeguridad", "intentos", "bloqueado")

/** The user as the app may see it: every field but the secrets. */
fun JsonObject.public(): JsonObject = deepCopy().apply { SECRET.forEach { remove(it) } }

private fun mask(text: String) = if (text.length > 4) text.take(2) + "*".repeat(text.length - 4) + text.takeLast(2) else text

fun Backend.access() {
    serve("parameters.json", open = true, raw = true) { state.data.obj("parameters") }

    serve("app/parametros/version", open = true) { state.appVersion }

    serve("app/parametros/imagen/*", open = true) {
        state.catalog("images").asJsonObject.get(path.substringAfterLast('/')) ?: throw Fail(10300, "No hay imagen ${path.substringAfterLast('/')}")
    }

    serve("app/parametros/popup") { state.catalog("popups") }

    serve("app/parametros/tipovia") { state.catalog("roadTypes") }

    serve("app/parametros/ubigeo") { state.catalog("ubigeo") }

    serve("app/terminos-condiciones", open = true) {
        state.catalog("terms").asJsonObject.get(s("flujo").ifEmpty { s("modulo") }) ?: throw Fail(10300, "No hay términos para ${s("flujo")}")
    }

    // The terms and the personal-data protection policy the Config tab, the account form and the inspection's
    // review and observed photos open (PDFs on file hosts of their own).
    serve("example-app-dev.appspot.com/o/*", "sample-bucket.example/o/*", "app-dev.example/o/*", "uploads/*", open = true) {
        pdfBytes(listOf(path.substringAfterLast('/').substringBeforeLast('.')))
    }

    serve("app-identidad/persona/loginapp", open = true) {
        val user = state.user(s("tipoDocumento"), s("numeroDocumento"))
            ?: throw Fail(10102, "No encontramos una cuenta con este documento", text = "Revisa el tipo y el número de documento. Si aún no tienes una cuenta en la app, créala con tu documento.")
        if (user.str("password").isEmpty()) throw Fail(10110, "Aún no creaste tu cuenta en la app")
        if (user.str("bloqueado") == "true") throw Fail(10112, "Tu cuenta está bloqueada", text = BLOCKED)
        if (user.str("password") != s("password")) {
            val tries = user.num("intentos").toInt() + 1
            user.addProperty("intentos", tries)
            if (tries < 3) throw Fail(10111, "La contraseña no es correcta", text = "Revisa tu contraseña e inténtalo otra vez. Al tercer intento fallido bloquearemos tu cuenta.")
            user.addProperty("bloqueado", true)
            throw Fail(10112, "Tu cuenta está bloqueada", text = BLOCKED)
        }
        user.addProperty("intentos", 0)
        val (access, refresh) = state.openSession(user)
        json("accessToken" to access, "idToken" to access, "refreshToken" to refresh,
            "digitalId" to user.str("digitalId"), "persona" to user.public())
    }

    serve("app/usuario/seguridad/credencial/actualizar", open = true) {
        val (access, refresh) = state.renewSession(s("refreshToken")) ?: throw Fail(401, "Sesión expirada", 401)
        val user = state.userByToken(access)!!
        json("accessToken" to access, "idToken" to access, "refreshToken" to refresh,
            "digitalId" to user.str("digitalId"), "persona" to user.public())
    }

    serve("app/usuario/seguridad/persona") { json("numId" to me.str("numId")) }

    serve("app/usuario/seguridad/cerrar-sesion") { state.closeSessions(me); null }

    // Profile: contact and address.
    serve("app/persona/perfil") { profile(me) }

    serve("app/persona/perfil/actualizar") {
        if (s("email").isNotEmpty() && !s("email").contains('@')) throw Fail(10105, "Ingresa un correo válido")
        if (s("celular").isNotEmpty() && !Regex("9\\d{8}").matches(s("celular"))) throw Fail(10108, "Ingresa un celular válido")
        val place = placeNames(state, s("codigoDepartamento"), s("codigoProvincia"), s("codigoDistrito"))
        mapOf("email" to "email", "celular" to "telefono", "direccionCompleta" to "direccion", "tipoVia" to "tipoVia", "codigoPais" to "codigoPais",
            "codigoDepartamento" to "codigoDepartamento", "codigoProvincia" to "codigoProvincia", "codigoDistrito" to "codigoDistrito",
            "telefonoFijo" to "telefonoFijo", "codigoDireccion" to "codigoDireccion")
            .forEach { (from, to) -> s(from).takeIf { it.isNotEmpty() }?.let { me.addProperty(to, it) } }
        place.forEach { (k, v) -> me.addProperty(k, v) }
        profile(me)
    }

    // Fingerprint log in: the device enrolled per user, and its terms.
    serve("app/biometrico/terminos-condiciones", open = true) { state.catalog("biometricTerms") }

    serve("app/biometrico/registrar", "app/biometrico/deshabilitar") {
        if (s("numeroDocumento") != me.str("numeroDocumento")) throw Fail(10300, "El documento no es el de tu sesión")
        val on = path.endsWith("registrar")
        if (!on && me.obj("biometrico").str("idDispositivo") != s("idDispositivo")) throw Fail(10300, "Este dispositivo no tiene la huella activa")
        me.add("biometrico", json("idDispositivo" to s("idDispositivo"), "estado" to if (on) "ACTIVO" else "INACTIVO"))
        json("docNumber" to me.str("numeroDocumento"), "idDevice" to s("idDispositivo"), "status" to if (on) "ACTIVO" else "INACTIVO")
    }

    // Facial check before a purchase: a session for the liveness capture, then the document's
    // names against the registry.
    serve("app/biometrico/obtener-sesion", open = true) {
        val id = UUID.randomUUID().toString()
        state.sessions[id] = json("usuario" to body.obj("usuario"), "biometrico" to body.obj("biometrico"))
        json("idSession" to id)
    }

    // The liveness image saver: a frame of a capture session the app opened above.
    serve("liveness/image-saver/v1", open = true, raw = true) {
        val valid = state.sessions.containsKey(s("session_id")) && s("liveness_token").isNotEmpty() && s("image").isNotEmpty()
        json("status" to if (valid) "200" else "401")
    }

    serve("app/biometrico/validar-reniec", open = true) {
        val person = body.obj("persona")
        val known = state.user(person.str("tipoDocumento"), person.str("numeroDocumento"))
        val match = known == null || (known.str("nombre").equals(person.str("nombre"), true) &&
            person.str("apellido").contains(known.str("apellidoPaterno"), true))
        json("validacion" to json("indicador" to if (match) "1" else "0",
            "mensaje" to json("code" to if (match) "0" else "1", "message" to if (match) "Identidad validada" else "Los datos no coinciden con el documento")))
    }

    // CSAT: after a service is used (registered per origin) its banner shows until rated or closed.
    serve("app/csat/registrar") {
        state.list("csatUses").add(json("codigoExterno" to me.str("codigoExterno"), "origen" to s("origen"), "identificador" to s("identificador")))
        null
    }

    serve("app/csat/mostrar") {
        val ids = body.list("identificadores").map { it.asString }
        val use = state.owned("csatUses", me).lastOrNull { u ->
            u.str("origen") == s("origen") && (s("validarPorIdentificador") != "true" || u.str("identificador") in ids) && u.str("cerrado") != "true"
        }
        val survey = state.catalog("csat").asJsonObject.getAsJsonObject(s("origen")) ?: JsonObject()
        survey.deepCopy().apply { addProperty("mostrarBanner", use != null); addProperty("identificador", use?.str("identificador") ?: "") }
    }

    serve("app/csat/calificar") {
        if (s("escala").toIntOrNull() !in 1..5) throw Fail(10300, "Falta tu calificación", text = "Elige de 1 a 5 estrellas")
        state.list("csat").add(body.deepCopy().apply { addProperty("codigoExterno", me.str("codigoExterno")) })
        state.owned("csatUses", me).filter { it.str("origen") == s("origen") }.forEach { it.addProperty("cerrado", true) }
        null
    }

    serve("app/csat/cerrar") {
        state.owned("csatUses", me).filter { it.str("origen") == s("origen") }.forEach { it.addProperty("cerrado", true) }
        null
    }

    // Account creation: the document opens a session; contact, two identity questions and the
    // password follow under it.
    serve("app/usuario/validar", open = true) {
        val type = s("tipoDocumento")
        val number = s("numeroDocumento")
        val valid = if (type == "1") number.length == 8 && number.all { it.isDigit() } else number.length in 9..12
        if (!valid) throw Fail(10104, "Ingresa un número de documento válido")
        val known = state.user(type, number)
        if (known != null && known.str("password").isNotEmpty()) throw Fail(10102, "Ya tienes una cuenta, inicia sesión", text = "Este documento ya tiene una cuenta en la app. Ingresa con tu contraseña; si no la recuerdas, crea una nueva desde ¿Olvidaste tu contraseña?")
        val record = known ?: json("tipoDocumento" to type, "numeroDocumento" to number,
            "codigoExterno" to "EXT" + state.nextId(), "digitalId" to UUID.randomUUID().toString(), "numId" to state.nextId())
        val session = UUID.randomUUID().toString()
        state.sessions[session] = json("usuario" to record)
        record.public().apply { addProperty("session", session) }
    }

    serve("app/usuario/check", open = true) {
        val record = registration(this)
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[a-z]+").matches(s("email"))) throw Fail(10105, "Ingresa un correo válido")
        if (!Regex("9\\d{8}").matches(s("cellphone"))) throw Fail(10108, "Ingresa un celular válido")
        record.addProperty("email", s("email"))
        record.addProperty("telefono", s("cellphone"))
        record.public().apply { addProperty("session", s("session")) }
    }

    serve("app/usuario/pregunta", open = true) {
        registration(this)
        state.catalog("registrationQuestions")
    }

    serve("app/usuario/respuesta", open = true) {
        val record = registration(this)
        val questions = state.catalog("registrationQuestions").asJsonArray.objs()
        // Each answer against the person's own data: the year of birth, then the phone operator.
        val own = listOf(record.str("fechaNacimiento").takeLast(4), record.str("operador"))
        val right = listOf("p1", "p2").withIndex().all { (i, key) ->
            questions.getOrNull(i)?.list("opciones")?.objs()?.find { it.str("numeroOpcion") == body.obj(key).obj("respuesta").str("numeroOpcion") }?.str("descripcion") == own[i]
        }
        if (!right) throw Fail(10200, "Las respuestas no coinciden con tus datos", text = "Para proteger tu cuenta, cada respuesta debe coincidir con los datos que tenemos de ti. Revísalas y vuelve a intentarlo.")
        state.sessions[s("session")]!!.addProperty("verificado", true)
        record.public().apply { addProperty("session", s("session")) }
    }

    serve("app/usuario/registrar", open = true) {
        val record = registration(this)
        if (state.sessions[s("session")]!!.str("verificado") != "true") throw Fail(10200, "Primero responde las preguntas")
        if (plain(s("password")).length < 6) throw Fail(10106, "La contraseña debe tener al menos 6 caracteres")
        record.addProperty("password", plain(s("password")))
        if (state.users.none { it === record }) state.users.add(record)
        state.sessions.remove(s("session"))
        record.public().apply { addProperty("session", s("session")) }
    }

    // Password reset: the document opens a session; security questions or a code sent by SMS or
    // e-mail prove the person; then the password changes.
    serve("app-identidad/generar/sesion", open = true) {
        val user = state.user(s("tipoDocumento"), s("numeroDocumento"))?.takeIf { it.str("password").isNotEmpty() }
            ?: throw Fail(10102, "No encontramos una cuenta con este documento", text = "Crea tu cuenta en la app con tu documento; luego podrás ingresar con tu contraseña.")
        val session = UUID.randomUUID().toString()
        state.sessions[session] = json("usuario" to user)
        json("sesion" to session, "correo" to mask(user.str("email")), "telefono" to mask(user.str("telefono")))
    }

    serve("app-identidad/obtener/preguntas", open = true) {
        reset(this)
        state.catalog("securityQuestions")
    }

    serve("app-identidad/validar/preguntas", open = true) {
        val user = reset(this)
        val groups = body.list("grupos").map { it.asString }.toSet()
        val valid = s("fechaNacimiento") == user.str("fechaNacimiento") &&
            groups == user.list("gruposSeguridad").map { it.asString }.toSet()
        // A wrong answer is an error answer: the questions step shows it and stays. The try still counts; the third
        // ends the session, also an error.
        proof(valid, "Las respuestas no son correctas").takeIf { valid } ?: throw Fail(10215, "Las respuestas no son correctas",
            text = "Revisa tu fecha de nacimiento y las opciones que elegiste, y vuelve a intentarlo.")
    }

    serve("app-identidad/enviar/codigo", open = true) {
        val user = reset(this)
        json("esValido" to true, "mensaje" to "Enviamos un código a " + mask(s("medio").ifEmpty { user.str("telefono") }))
    }

    serve("app-identidad/validar/codigo", open = true) {
        val user = reset(this)
        proof(s("codigo") == user.str("codigoOtp"), "El código no es correcto")
    }

    serve("app-identidad/cambiar/password", open = true) {
        val user = reset(this)
        if (state.sessions[s("sesion")]!!.str("verificado") != "true") throw Fail(10201, "Primero valida tu identidad")
        user.addProperty("password", plain(s("password")))
        user.addProperty("intentos", 0)
        user.addProperty("bloqueado", false)
        state.sessions.remove(s("sesion"))
        state.closeSessions(user)
        json("titulo" to "¡Listo!", "subtitulo" to "Cambiaste tu contraseña", "cuerpo" to "Ya puedes ingresar con tu nueva contraseña")
    }

    // NPS: the banner shows until the user answers or closes it.
    serve("app/nps/mostrar") {
        val user = state.user(s("tipoDocumento"), s("numeroDocumento")) ?: me
        val show = user.str("npsCerrado") != "true" && state.owned("nps", user).isEmpty()
        json("mostrarBanner" to show, "pregunta" to "¿Qué tan probable es que nos recomiendes?", "mensaje" to "")
    }

    serve("app/nps/cerrar") {
        (state.user(s("tipoDocumento"), s("numeroDocumento")) ?: me).addProperty("npsCerrado", true)
        json("mostrarBanner" to false, "pregunta" to "", "mensaje" to "")
    }

    serve("app/nps/calificar") {
        if (s("escala").toIntOrNull() !in 0..10) throw Fail(10300, "Falta tu calificación", text = "Elige una calificación del 0 al 10")
        state.list("nps").add(body.deepCopy().apply { addProperty("codigoExterno", me.str("codigoExterno")) })
        // The thanks the app shows: its title and its text.
        Backend.Reply(null, title = "¡Gracias por tu respuesta!", text = "Tu opinión nos ayuda a mejorar")
    }

    serve("app/nps/tracking") {
        state.list("npsTracking").add(body.deepCopy().apply { addProperty("codigoExterno", me.str("codigoExterno")) })
        null
    }
}

/** A new or changed password arrives Base64-encoded; log in sends it as typed. */
private fun plain(password: String) = String(java.util.Base64.getDecoder().decode(password), Charsets.UTF_8)

/** The record a registration session holds; an unknown session ends the flow. */
private fun registration(call: Backend.Call): JsonObject =
    call.state.sessions[call.s("session")]?.obj("usuario") ?: throw Fail(10201, "Tu sesión expiró, vuelve a empezar")

/** The user of a password-reset session. */
private fun reset(call: Backend.Call): JsonObject =
    call.state.sessions[call.s("sesion")]?.obj("usuario") ?: throw Fail(10201, "Tu sesión expiró, vuelve a empezar")

/** A check of the reset session: valid marks it proven; the third failure ends it (an error answered with [status]). */
private fun Backend.Call.proof(valid: Boolean, message: String, status: Int = 200): JsonObject {
    val session = state.sessions[s("sesion")]!!
    if (valid) session.addProperty("verificado", true) else {
        val tries = session.num("intentos").toInt() + 1
        session.addProperty("intentos", tries)
        if (tries >= 3) {
            state.sessions.remove(s("sesion"))
            throw Fail(10216, "Superaste el número de intentos", status)
        }
    }
    return json("esValido" to valid, "mensaje" to if (valid) "" else message)
}

/** The department, province and district names of the codes, from the place catalogue. */
private fun placeNames(state: State, dep: String, prov: String, dist: String): Map<String, String> {
    val d = state.catalog("ubigeo").asJsonArray.objs().find { it.str("codigoDepartamento") == dep } ?: return emptyMap()
    val p = d.list("provincias").objs().find { it.str("codigoProvincia") == prov }
    val t = p?.list("distritos")?.objs()?.find { it.str("codigoDistrito") == dist }
    return listOfNotNull("descripcionDepartamento" to d.str("descripcionDepartamento"), p?.let { "descripcionProvincia" to it.str("descripcionProvincia") },
        t?.let { "descripcionDistrito" to it.str("descripcionDistrito") }).toMap()
}

private fun profile(user: JsonObject) = user.public().apply {
    addProperty("celular", user.str("telefono"))
    addProperty("apeparterno", user.str("apellidoPaterno"))
    addProperty("apematerno", user.str("apellidoMaterno"))
}
