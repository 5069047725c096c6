/*
 * Helpers that serialize objects to JSON and then RSA-encrypt or Base64-encode them, expand card
 * expiry text, pick a device IP address, check names and toggle view visibility.
 */
@file:JvmName("Utils")

package app.util

import android.util.Base64
import android.view.View
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.crypto.Cipher
import com.google.gson.Gson

/**
 * Strips line breaks and the PEM markers, leaving the bare Base64 key body that encryptRsa decodes
 * into an X.509 key spec.
 */
fun String.stripPemHeaders(): String {
  return this
    .replace("\\r".toRegex(), "")
    .replace("\\n".toRegex(), "")
    .replace(System.lineSeparator().toRegex(), "")
    .replace("-----BEGIN PUBLIC KEY-----", "")
    .replace("-----END PUBLIC KEY-----", "")
}

/**
 * Encrypts the Gson JSON in a single RSA PKCS#1 block, so the UTF-8 JSON must fit in the key size
 * minus 11 bytes, e.g. 245 for a 2048-bit key.
 */
fun Any.encryptRsa(publicKey: String): String {
  val json = Gson().toJson(this)
  return try {
    val keyBytes: ByteArray = Base64.decode(publicKey.stripPemHeaders(), Base64.DEFAULT)
    val spec = X509EncodedKeySpec(keyBytes)
    val kf = KeyFactory.getInstance("RSA")
    val key: PublicKey = kf.generatePublic(spec)
    val cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING")
    cipher.init(Cipher.ENCRYPT_MODE, key)
    Base64.encodeToString(cipher.doFinal(json.toByteArray(charset("UTF-8"))), Base64.DEFAULT)
      .replace("\\r".toRegex(), "")
      .replace("\\n".toRegex(), "")
      .replace("\\u003d".toRegex(), "")
      .replace(System.lineSeparator().toRegex(), "")
  } catch (e: Exception) {
    throw Exception(e)
  }
}

fun Any.encodeBase64(): String {
  return Base64.encodeToString(Gson().toJson(this).toByteArray(charset("UTF-8")), Base64.DEFAULT)
    .replace("\\u003d".toRegex(), "").replace("\\n".toRegex(), "")
}

// Expands "MM/YY" to "MM/YYYY" using the current century
fun String.formatExpiry(): String {
  val year = Calendar.getInstance()[Calendar.YEAR]
  // The first two digits of the current year go in at index 3, after the slash; any length but 5
  // returns "".
  val yearString = year.toString().substring(0, 2)
  var cardDate = ""
  if (length > 0 && length == 5) {
    cardDate = StringBuilder().append(this).insert(3, yearString).toString()
  }
  return cardDate
}

fun getIpAddress(useIPv4: Boolean): String {
  try {
    val interfaces: List<NetworkInterface> =
      Collections.list(NetworkInterface.getNetworkInterfaces())
    for (intf in interfaces) {
      val addrs: List<InetAddress> = Collections.list(intf.getInetAddresses())
      for (addr in addrs) {
        // Returns the first non-loopback address of the requested family; no match or any
        // exception gives "".
        if (!addr.isLoopbackAddress) {
          val sAddr: String = addr.hostAddress.uppercase(Locale.getDefault())
          val isIPv4 = addr is Inet4Address
          if (useIPv4) {
            if (isIPv4) return sAddr
          }
          else {
            if (!isIPv4) {
              val delim = sAddr.indexOf('%') // drop IPv6 zone index
              return if (delim < 0) sAddr else sAddr.substring(0, delim)
            }
          }
        }
      }
    }
  } catch (ex: Exception) {
    ex.printStackTrace()
  }
  return ""
}

fun isValidPersonName(value: String): Boolean {
  // Empty strings, digits and accented letters fail.
  val expression = "^[a-zA-Z ]+$"
  val pm: Pattern = Pattern.compile(expression)
  val matcher: Matcher = pm.matcher(value)
  return matcher.matches()
}

fun setVisible(view: View, visible: Boolean) {
  if (visible) {
    view.visibility = View.VISIBLE
  }
  else if (!visible) {
    // GONE also frees the view's layout space.
    view.visibility = View.GONE
  }
}
