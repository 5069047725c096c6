/*
 * Declares no members, so implementing it adds only a type that code can check or bind against.
 */
package app.network

interface QueryMarker
