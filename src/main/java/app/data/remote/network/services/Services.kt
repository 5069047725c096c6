package app.data.remote.network.services

/*
 * Retrofit services that Koin definitions create and nothing injects: no caller names an
 * endpoint, so they declare none (like ReservedApi).
 */
interface ApprovalServices
interface AssistanceServices
interface BiometricServices
interface CheckInService
interface ConsumedKmServices
interface CsatServices
interface ExternalCodeServices
interface ForgetPasswordServices
interface GenericServices
interface HomeServices
interface InspectionServices
interface PaymentServices
interface QRRequestServices
interface RefundServices
interface SinisterServices
interface UploadDocumentsServices
interface VelleRexServices
interface WarrantyLetterService
interface WorkshopService
