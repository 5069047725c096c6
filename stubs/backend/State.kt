// Stand-in for the app's own server: its state, in memory. It starts from seed.json (users,
// policies of each line, cards, claims, assistance cases, refunds, inspections, catalogues,
// parameters) and changes as requests come. Records are kept in the JSON names the app's
// requests and responses use, so a reply hands a record back as it stands.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.time.LocalDate
import java.util.UUID

class State(val data: JsonObject) {

    /** The card gateway's answer: declined unless a test set it to paid. */
    var paid = false

    /** Registration and password-reset sessions: the id the app carries between steps, and what they hold. */
    val sessions = HashMap<String, JsonObject>()
    private val tokens = HashMap<String, JsonObject>()
    private val refreshTokens = HashMap<String, JsonObject>()
    private var counter = 1000

    init {
        dates(data)
    }

    /** Seed dates written `today+30d` or `today-10d` become dates (dd/MM/yyyy) counted from today. */
    private fun dates(element: JsonElement) {
        val children = if (element.isJsonObject) element.asJsonObject.entrySet().map { it.key to it.value }
        else if (element.isJsonArray) element.asJsonArray.mapIndexed { i, e -> i.toString() to e } else emptyList()
        children.forEach { (key, value) ->
            val days = Regex("today([+-]\\d+)d").matchEntire(if (value.isJsonPrimitive) value.asString else "")?.groupValues?.get(1)?.toLong()
            val date = days?.let { JsonPrimitive(LocalDate.now().plusDays(it).format(DATE)) }
            when {
                date != null && element.isJsonObject -> element.asJsonObject.add(key, date)
                date != null -> element.asJsonArray.set(key.toInt(), date)
                else -> dates(value)
            }
        }
    }

    val users: JsonArray get() = data.list("users")
    val appVersion: JsonObject get() = data.obj("appVersion")

    /** A collection of records (users, policies, cards, refunds, ...): made empty when the seed has none. */
    fun list(name: String): JsonArray = data.list(name)

    /** A catalogue of the seed, as it stands. */
    fun catalog(name: String): JsonElement = data.obj("catalogs").get(name) ?: JsonArray()

    fun nextId(): String = (++counter).toString()

    fun user(type: String, number: String): JsonObject? =
        users.objs().find { it.str("numeroDocumento") == number && (type.isEmpty() || it.str("tipoDocumento") == type) }

    fun userByCode(code: String): JsonObject? = users.objs().find { it.str("codigoExterno") == code }

    fun userByToken(token: String?): JsonObject? = tokens[token?.removePrefix("Bearer ")?.trim()]

    /** A new session for [user]: the access token later calls carry, and the refresh token that renews it. */
    fun openSession(user: JsonObject): Pair<String, String> {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        tokens[access] = user
        refreshTokens[refresh] = user
        return access to refresh
    }

    fun renewSession(refresh: String): Pair<String, String>? = refreshTokens.remove(refresh)?.let { openSession(it) }

    fun closeSessions(user: JsonObject) {
        tokens.values.removeIf { it === user }
        refreshTokens.values.removeIf { it === user }
    }

    /** Records of [name] that belong to [user] (by its external code). */
    fun owned(name: String, user: JsonObject): List<JsonObject> =
        list(name).objs().filter { it.str("codigoExterno") == user.str("codigoExterno") }

    fun policies(user: JsonObject) = owned("policies", user)

    fun policy(user: JsonObject, number: String): JsonObject =
        policies(user).find { it.str("numeroPoliza") == number } ?: throw Backend.Fail(10300, "No encontramos la póliza $number")
}

fun JsonObject.str(name: String): String =
    get(name)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() } ?: ""

fun JsonObject.num(name: String): Double = str(name).toDoubleOrNull() ?: 0.0

fun JsonObject.list(name: String): JsonArray =
    get(name)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray().also { add(name, it) }

fun JsonObject.obj(name: String): JsonObject =
    get(name)?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject().also { add(name, it) }

fun JsonArray.objs(): List<JsonObject> = filter { it.isJsonObject }.map { it.asJsonObject }

/** A JSON object of [pairs]; JSON values are held as they are (not copied), others turned into JSON as Gson does. */
fun json(vararg pairs: Pair<String, Any?>): JsonObject =
    JsonObject().apply { pairs.forEach { (k, v) -> add(k, v as? JsonElement ?: Backend.gson.toJsonTree(v)) } }

/** A record (a policy, a refund...) without its lists (installments, coverages, documents...), as list replies carry it. */
fun JsonObject.flat(): JsonObject = JsonObject().also { out -> entrySet().filter { it.value.isJsonPrimitive }.forEach { out.add(it.key, it.value) } }

/** A copy of the record with the [names] given in the request body set on it. */
fun JsonObject.with(body: JsonObject, vararg names: String): JsonObject =
    deepCopy().apply { names.forEach { n -> body.get(n)?.takeUnless { it.isJsonNull }?.let { add(n, it) } } }

fun List<JsonElement>.toJsonArray() = JsonArray().also { a -> forEach { a.add(it) } }

/** A link to [path] on this server, as replies hand out document and file URLs. */
fun link(path: String): String = System.getProperty(Backend.PROPERTY, "") + path
