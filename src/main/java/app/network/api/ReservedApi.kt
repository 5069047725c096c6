/*
 * An empty interface, so a Retrofit proxy built from it offers no calls.
 */
package app.network.api

interface ReservedApi {
}
