package app.network.api

/*
 * Retrofit services that Koin definitions create and nothing injects: no caller names an
 * endpoint, so they declare none (like ReservedApi).
 */
interface AccountServices
interface ClinicSearchServices
interface MeetingDoctorServices
interface NpsServices
