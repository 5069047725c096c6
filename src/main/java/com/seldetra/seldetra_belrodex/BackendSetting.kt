package com.seldetra.seldetra_belrodex

/**
 * The setting that points the hosts the app names at another server: when the system property
 * `seldetra.backend` is set (e.g. `http://127.0.0.1:8080/`), the scheme and host of a URL are
 * replaced by it and the path stays. Unset, the URL is used as written.
 */
object BackendSetting {

    fun url(url: String): String {
        val backend = System.getProperty("seldetra.backend")?.trimEnd('/') ?: return url
        return backend + "/" + url.substringAfter("://").substringAfter('/', "")
    }
}
