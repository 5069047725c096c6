package app.data.source.remote.services.nbo.api

/*
 * Retrofit services that Koin definitions create and nothing injects: no caller names an
 * endpoint, so they declare none (like ReservedApi).
 */
interface NBOServices
