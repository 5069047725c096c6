/*
 * Supplies Koin definition functions for the network layer: each object is a function Koin calls
 * with the current scope and its parameters to build one instance. All the API objects share one
 * generic class that takes a Class token and asks the scope for a Retrofit; the other two build
 * the HTTP logging interceptor and the Gson converter. None of them reads its parameters, and each
 * call builds a new instance, so how often one is reused is decided where the definition is bound.
 */
package com.seldetra.repository.network.di

import android.content.Context
import android.content.pm.ApplicationInfo
import app.network.api.AmiQuotationApi
import app.network.api.BeldavoApi
import app.network.api.BiometricApi
import app.network.api.CareProgramApi
import app.network.api.CsatApi
import app.network.api.FileApi
import app.network.api.GuaranteeLetterApi
import app.network.api.HealthParamsApi
import app.network.api.HealthValidationApi
import app.network.api.HomeApi
import app.network.api.IdentityApi
import app.network.api.MailerApi
import app.network.api.MarkerApi
import app.network.api.NpsApi
import app.network.api.PaymentApi
import app.network.api.PersonApi
import app.network.api.ProcedureApi
import app.network.api.QrCodeApi
import app.network.api.QuotationApi
import app.network.api.RefundApi
import app.network.api.RenewalApi
import app.network.api.ReservedApi
import app.network.api.RoadTypeApi
import app.network.api.SecurityApi
import app.network.api.SellVehicleFlexApi
import app.network.api.SinisterApi
import app.network.api.SoatSalesApi
import app.network.api.StorageApi
import app.network.api.SyteTroApi
import app.network.api.TripApi
import app.network.api.UserApi
import app.network.api.ValidationApi
import app.network.api.VehicleBudgetApi
import app.network.api.VehicleInspectionApi
import app.network.api.VehicleQuoteApi
import app.network.api.VehicularAssistanceApi
import app.network.api.WellbeingEvaluationApi
import app.network.api.WorkshopApi
import app.network.api.WorkshopCheckInApi
import app.products.api.ProductApi
import app.sales.api.SalesLeadApi
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The definitions RetrofitModuleDefinitions binds: each API is created from the Retrofit bound in
 * the scope, as AppApiDefinition does.
 */
internal open class ApiDefinition<T>(private val type: Class<T>) : Function2<Scope, DefinitionParameters, T> {
    /**
     * scope.get fails when no Retrofit can be resolved, so Retrofit has to be bound before any API
     * is asked for. Every API made here runs on that same Retrofit and so shares its base URL,
     * client and converters; Retrofit.create only accepts an interface and returns a proxy whose
     * calls become HTTP requests.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): T = scope.get<Retrofit>().create(type)
}

/**
 * Each object fixes T through its type argument and passes the matching Class; a mismatched pair
 * such as ApiDefinition<UserApi>(HomeApi::class.java) does not compile. A new API needs one more
 * line of this form.
 */
internal object UserApiDefinition : ApiDefinition<UserApi>(UserApi::class.java)
internal object HealthParamsApiDefinition : ApiDefinition<HealthParamsApi>(HealthParamsApi::class.java)
internal object NpsApiDefinition : ApiDefinition<NpsApi>(NpsApi::class.java)
internal object ReservedApiDefinition : ApiDefinition<ReservedApi>(ReservedApi::class.java)
internal object RoadTypeApiDefinition : ApiDefinition<RoadTypeApi>(RoadTypeApi::class.java)
internal object RefundApiDefinition : ApiDefinition<RefundApi>(RefundApi::class.java)
internal object BiometricApiDefinition : ApiDefinition<BiometricApi>(BiometricApi::class.java)
internal object HomeApiDefinition : ApiDefinition<HomeApi>(HomeApi::class.java)
internal object VehicularAssistanceApiDefinition : ApiDefinition<VehicularAssistanceApi>(VehicularAssistanceApi::class.java)
internal object QrCodeApiDefinition : ApiDefinition<QrCodeApi>(QrCodeApi::class.java)
internal object CsatApiDefinition : ApiDefinition<CsatApi>(CsatApi::class.java)
internal object WorkshopApiDefinition : ApiDefinition<WorkshopApi>(WorkshopApi::class.java)
internal object VehicleInspectionApiDefinition : ApiDefinition<VehicleInspectionApi>(VehicleInspectionApi::class.java)
internal object VehicleBudgetApiDefinition : ApiDefinition<VehicleBudgetApi>(VehicleBudgetApi::class.java)
internal object PaymentApiDefinition : ApiDefinition<PaymentApi>(PaymentApi::class.java)
internal object WorkshopCheckInApiDefinition : ApiDefinition<WorkshopCheckInApi>(WorkshopCheckInApi::class.java)
internal object PersonApiDefinition : ApiDefinition<PersonApi>(PersonApi::class.java)
internal object TripApiDefinition : ApiDefinition<TripApi>(TripApi::class.java)
internal object SinisterApiDefinition : ApiDefinition<SinisterApi>(SinisterApi::class.java)
internal object SellVehicleFlexApiDefinition : ApiDefinition<SellVehicleFlexApi>(SellVehicleFlexApi::class.java)
internal object GuaranteeLetterApiDefinition : ApiDefinition<GuaranteeLetterApi>(GuaranteeLetterApi::class.java)
internal object IdentityApiDefinition : ApiDefinition<IdentityApi>(IdentityApi::class.java)
internal object StorageApiDefinition : ApiDefinition<StorageApi>(StorageApi::class.java)
internal object FileApiDefinition : ApiDefinition<FileApi>(FileApi::class.java)
internal object VehicleQuoteApiDefinition : ApiDefinition<VehicleQuoteApi>(VehicleQuoteApi::class.java)
internal object SoatSalesApiDefinition : ApiDefinition<SoatSalesApi>(SoatSalesApi::class.java)
internal object BeldavoApiDefinition : ApiDefinition<BeldavoApi>(BeldavoApi::class.java)
internal object ProcedureApiDefinition : ApiDefinition<ProcedureApi>(ProcedureApi::class.java)
internal object QuotationApiDefinition : ApiDefinition<QuotationApi>(QuotationApi::class.java)
internal object HealthValidationApiDefinition : ApiDefinition<HealthValidationApi>(HealthValidationApi::class.java)
internal object SecurityApiDefinition : ApiDefinition<SecurityApi>(SecurityApi::class.java)
internal object AmiQuotationApiDefinition : ApiDefinition<AmiQuotationApi>(AmiQuotationApi::class.java)
internal object ValidationApiDefinition : ApiDefinition<ValidationApi>(ValidationApi::class.java)
internal object MarkerApiDefinition : ApiDefinition<MarkerApi>(MarkerApi::class.java)
internal object RenewalApiDefinition : ApiDefinition<RenewalApi>(RenewalApi::class.java)
/**
 * ProductApi and SalesLeadApi come from other packages but still go through the scope's Retrofit,
 * so they call the same host as the rest.
 */
internal object ProductApiDefinition : ApiDefinition<ProductApi>(ProductApi::class.java)
internal object MailerApiDefinition : ApiDefinition<MailerApi>(MailerApi::class.java)
internal object SyteTroApiDefinition : ApiDefinition<SyteTroApi>(SyteTroApi::class.java)
internal object WellbeingEvaluationApiDefinition : ApiDefinition<WellbeingEvaluationApi>(WellbeingEvaluationApi::class.java)
internal object CareProgramApiDefinition : ApiDefinition<CareProgramApi>(CareProgramApi::class.java)
internal object SalesLeadApiDefinition : ApiDefinition<SalesLeadApi>(SalesLeadApi::class.java)

/**
 * Bodies are logged only in debuggable builds, as in the services module.
 */
internal object HttpLoggingInterceptorDefinition : Function2<Scope, DefinitionParameters, HttpLoggingInterceptor> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HttpLoggingInterceptor {
        // The flag is read from the installed app's ApplicationInfo at run time, not from a build
        // constant; a Context must be resolvable from the scope or get fails.
        val debuggable = (scope.get<Context>().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        return HttpLoggingInterceptor().apply {
            // BODY logs each request and response with its headers and body; NONE logs nothing.
            level = if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }
    }
}

internal object GsonConverterFactoryDefinition : Function2<Scope, DefinitionParameters, GsonConverterFactory> {
    /**
     * create() with no argument uses a default Gson, so no custom type adapters or naming policy
     * apply to JSON read through this factory.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GsonConverterFactory = GsonConverterFactory.create()
}
