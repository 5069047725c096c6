/*
 * Adds Koin singleton definitions to a supplied module: a logging interceptor, a Gson converter
 * factory, an OkHttpClient, a Retrofit instance, many remote API interfaces and three request
 * interceptors. The object implements (Module) -> Unit, so it fits where a Koin module declaration
 * is expected and can be invoked on any Module. Each registration pairs a type with a separately
 * declared definition object. Koin runs that object the first time the type is requested and keeps
 * the one instance it returns. Because resolution happens at request time, the order of
 * registrations here is not an order of construction.
 */
package com.seldetra.repository.network.di

import app.network.api.AppApi
import app.network.api.AmiQuotationApi
import app.network.api.BiometricApi
import app.network.api.CareProgramApi
import app.network.api.CsatApi
import app.network.api.BeldavoApi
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
import app.network.api.SyteTroApi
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
import app.sales.api.SalesLeadApi
import app.products.api.ProductApi
import u.a.c.a.auth.AuthHeaderInterceptor
import com.seldetra.repository.network.interceptors.AWSCognitoInterceptor
import com.seldetra.repository.network.interceptors.VehicleInspectionInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.module.Module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

// Registers the HTTP stack and every remote API as a singleton in the module.
internal object RetrofitModuleDefinitions : Function1<Module, Unit> {
    /**
     * Unit.apply runs the block only for its side effects on the module and then returns Unit,
     * which satisfies Function1<Module, Unit>. The value of each run block, the registration
     * result, is dropped.
     */
    override fun invoke(
        module: Module,
    ) = Unit.apply {
        // Each run block only scopes one registration. Since its result is unused, removing a
        // wrapper would not change behaviour.
        run {
            // A null qualifier makes this the default binding for the type, so a plain
            // get<HttpLoggingInterceptor>() resolves it. A second binding of the same type would
            // need a distinct qualifier to be told apart.
            module.single<HttpLoggingInterceptor>(
                qualifier = null,
                definition = HttpLoggingInterceptorDefinition,
            )
        }
        // The converter factory is a singleton of its own, so every definition that asks for it
        // receives the same instance.
        run {
            module.single<GsonConverterFactory>(
                qualifier = null,
                definition = GsonConverterFactoryDefinition,
            )
        }
        // The client is registered before the interceptor types further down. That is fine for
        // Koin, which resolves whatever a definition asks for only when the definition runs,
        // provided the type is registered in a loaded module by then.
        run {
            module.single<OkHttpClient>(
                qualifier = null,
                definition = OkHttpClientDefinition,
            )
        }
        // The definition object must match Koin's definition type: a function with a Scope
        // receiver that takes a ParametersHolder. Through that scope it can fetch any other
        // registered type.
        run {
            module.single<Retrofit>(
                qualifier = null,
                definition = RetrofitDefinition,
            )
        }
        // From here on, each API follows one pattern: a single lazily created default instance per
        // interface, bound under the interface type so that callers depend only on the interface.
        run {
            module.single<AppApi>(
                qualifier = null,
                definition = AppApiDefinition,
            )
        }
        run {
            module.single<UserApi>(
                qualifier = null,
                definition = UserApiDefinition,
            )
        }
        run {
            module.single<HealthParamsApi>(
                qualifier = null,
                definition = HealthParamsApiDefinition,
            )
        }
        run {
            module.single<NpsApi>(
                qualifier = null,
                definition = NpsApiDefinition,
            )
        }
        run {
            module.single<ReservedApi>(
                qualifier = null,
                definition = ReservedApiDefinition,
            )
        }
        run {
            module.single<RoadTypeApi>(
                qualifier = null,
                definition = RoadTypeApiDefinition,
            )
        }
        // Adding a new API means importing its interface, declaring its definition object and
        // adding one more block like this one. Nothing else in this function needs to change.
        run {
            module.single<RefundApi>(
                qualifier = null,
                definition = RefundApiDefinition,
            )
        }
        run {
            module.single<BiometricApi>(
                qualifier = null,
                definition = BiometricApiDefinition,
            )
        }
        run {
            module.single<HomeApi>(
                qualifier = null,
                definition = HomeApiDefinition,
            )
        }
        run {
            module.single<VehicularAssistanceApi>(
                qualifier = null,
                definition = VehicularAssistanceApiDefinition,
            )
        }
        run {
            module.single<QrCodeApi>(
                qualifier = null,
                definition = QrCodeApiDefinition,
            )
        }
        run {
            module.single<CsatApi>(
                qualifier = null,
                definition = CsatApiDefinition,
            )
        }
        run {
            module.single<WorkshopApi>(
                qualifier = null,
                definition = WorkshopApiDefinition,
            )
        }
        run {
            module.single<VehicleInspectionApi>(
                qualifier = null,
                definition = VehicleInspectionApiDefinition,
            )
        }
        run {
            module.single<VehicleBudgetApi>(
                qualifier = null,
                definition = VehicleBudgetApiDefinition,
            )
        }
        // An exception thrown inside a definition surfaces when the type is first requested,
        // wrapped by Koin, and not when this module is loaded.
        run {
            module.single<PaymentApi>(
                qualifier = null,
                definition = PaymentApiDefinition,
            )
        }
        run {
            module.single<WorkshopCheckInApi>(
                qualifier = null,
                definition = WorkshopCheckInApiDefinition,
            )
        }
        run {
            module.single<PersonApi>(
                qualifier = null,
                definition = PersonApiDefinition,
            )
        }
        run {
            module.single<TripApi>(
                qualifier = null,
                definition = TripApiDefinition,
            )
        }
        run {
            module.single<SinisterApi>(
                qualifier = null,
                definition = SinisterApiDefinition,
            )
        }
        run {
            module.single<SellVehicleFlexApi>(
                qualifier = null,
                definition = SellVehicleFlexApiDefinition,
            )
        }
        run {
            module.single<GuaranteeLetterApi>(
                qualifier = null,
                definition = GuaranteeLetterApiDefinition,
            )
        }
        run {
            module.single<IdentityApi>(
                qualifier = null,
                definition = IdentityApiDefinition,
            )
        }
        run {
            module.single<StorageApi>(
                qualifier = null,
                definition = StorageApiDefinition,
            )
        }
        // Being a singleton, this instance lives as long as the Koin context that holds the
        // module, and every consumer shares it.
        run {
            module.single<FileApi>(
                qualifier = null,
                definition = FileApiDefinition,
            )
        }
        run {
            module.single<VehicleQuoteApi>(
                qualifier = null,
                definition = VehicleQuoteApiDefinition,
            )
        }
        run {
            module.single<SoatSalesApi>(
                qualifier = null,
                definition = SoatSalesApiDefinition,
            )
        }
        run {
            module.single<BeldavoApi>(
                qualifier = null,
                definition = BeldavoApiDefinition,
            )
        }
        run {
            module.single<ProcedureApi>(
                qualifier = null,
                definition = ProcedureApiDefinition,
            )
        }
        run {
            module.single<QuotationApi>(
                qualifier = null,
                definition = QuotationApiDefinition,
            )
        }
        run {
            module.single<HealthValidationApi>(
                qualifier = null,
                definition = HealthValidationApiDefinition,
            )
        }
        run {
            module.single<SecurityApi>(
                qualifier = null,
                definition = SecurityApiDefinition,
            )
        }
        run {
            module.single<AmiQuotationApi>(
                qualifier = null,
                definition = AmiQuotationApiDefinition,
            )
        }
        run {
            module.single<ValidationApi>(
                qualifier = null,
                definition = ValidationApiDefinition,
            )
        }
        run {
            module.single<MarkerApi>(
                qualifier = null,
                definition = MarkerApiDefinition,
            )
        }
        run {
            module.single<RenewalApi>(
                qualifier = null,
                definition = RenewalApiDefinition,
            )
        }
        // ProductApi comes from app.products.api rather than app.network.api, but it is bound
        // exactly like the network interfaces.
        run {
            module.single<ProductApi>(
                qualifier = null,
                definition = ProductApiDefinition,
            )
        }
        run {
            module.single<MailerApi>(
                qualifier = null,
                definition = MailerApiDefinition,
            )
        }
        run {
            module.single<SyteTroApi>(
                qualifier = null,
                definition = SyteTroApiDefinition,
            )
        }
        run {
            module.single<WellbeingEvaluationApi>(
                qualifier = null,
                definition = WellbeingEvaluationApiDefinition,
            )
        }
        run {
            module.single<CareProgramApi>(
                qualifier = null,
                definition = CareProgramApiDefinition,
            )
        }
        // The interceptors are bound under their own concrete classes, not under
        // okhttp3.Interceptor. A consumer must therefore request each by its class, and
        // get<Interceptor>() would not find them.
        run {
            module.single<AuthHeaderInterceptor>(
                qualifier = null,
                definition = AuthHeaderInterceptorDefinition,
            )
        }
        // AWSCognitoInterceptor is bound through a definition whose name differs in capitalisation
        // from the class name, AwsCognitoInterceptorDefinition.
        run {
            module.single<AWSCognitoInterceptor>(
                qualifier = null,
                definition = AwsCognitoInterceptorDefinition,
            )
        }
        // This interceptor gets its own default binding, separate from the VehicleInspectionApi
        // binding above; sharing part of a name does not link the two in Koin.
        run {
            module.single<VehicleInspectionInterceptor>(
                qualifier = null,
                definition = VehicleInspectionInterceptorDefinition,
            )
        }
        // SalesLeadApi, from app.sales.api, is registered last. Its position has no effect on when
        // it is built; that happens on first request, like every other entry here.
        run {
            module.single<SalesLeadApi>(
                qualifier = null,
                definition = SalesLeadApiDefinition,
            )
        }
    }
}
