package app.network.api.lead

/*
 * Retrofit services that Koin definitions create and nothing injects: no caller names an
 * endpoint, so they declare none (like ReservedApi).
 */
interface LeadService
