package app.data.source.remote.services

/*
 * Retrofit services that Koin definitions create and nothing injects: no caller names an
 * endpoint, so they declare none (like ReservedApi).
 */
interface AmiPersonServices
interface AmiPreexistenceServices
interface AmiServices
interface BeldavoServices
interface DocumentService
interface DpsServices
interface EmailSenderService
interface ImcServices
interface ProcessService
interface RenewalService
interface SendEmailServices
interface SoatService
interface SyteTroServices
interface TakeCareProgramServices
interface VehicleServices
interface WellnessServices
