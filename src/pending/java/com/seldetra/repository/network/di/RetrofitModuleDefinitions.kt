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

// Registers the HTTP stack and every remote API as a singleton in the module.
internal object RetrofitModuleDefinitions : Function1<Module, Unit> {
    /**
     * The object implements Function1<Module, Unit>, which at runtime is the same type as
     * `Module.() -> Unit`. That lets it be passed straight to Koin's module builder. Unit.apply
     * makes the expression body return Unit, as the signature requires.
     */
    override fun invoke(
        module: Module,
    ) = Unit.apply {
        run {
            // With a null qualifier, the requested type alone is the lookup key. Each type can be
            // bound only once in this module. A second `single<HttpLoggingInterceptor>` added here
            // would clash with this one rather than sit beside it.
            module.single<HttpLoggingInterceptor>(
                qualifier = null,
                definition = HttpLoggingInterceptorDefinition.instance,
            )
        }
        run {
            module.single<r4.c0.a.a>(
                qualifier = null,
                definition = GsonConverterFactoryDefinition.instance,
            )
        }
        run {
            // A single client instance is shared by every consumer that asks Koin for
            // OkHttpClient. Anything it holds, such as its connection pool and interceptor chain,
            // is therefore shared as well.
            module.single<OkHttpClient>(
                qualifier = null,
                definition = OkHttpClientDefinition.instance,
            )
        }
        run {
            module.single<r4.x>(
                qualifier = null,
                definition = RetrofitDefinition.instance,
            )
        }
        run {
            // From here on, every API binding is a singleton. Each one is created once, on first
            // request, and the same instance is handed to every caller for the life of the Koin
            // container.
            module.single<AppApi>(
                qualifier = null,
                definition = AppApiDefinition.instance,
            )
        }
        run {
            module.single<UserApi>(
                qualifier = null,
                definition = UserApiDefinition.instance,
            )
        }
        run {
            module.single<HealthParamsApi>(
                qualifier = null,
                definition = HealthParamsApiDefinition.instance,
            )
        }
        run {
            module.single<NpsApi>(
                qualifier = null,
                definition = NpsApiDefinition.instance,
            )
        }
        run {
            module.single<ReservedApi>(
                qualifier = null,
                definition = ReservedApiDefinition.instance,
            )
        }
        run {
            module.single<RoadTypeApi>(
                qualifier = null,
                definition = RoadTypeApiDefinition.instance,
            )
        }
        run {
            module.single<RefundApi>(
                qualifier = null,
                definition = RefundApiDefinition.instance,
            )
        }
        run {
            module.single<BiometricApi>(
                qualifier = null,
                definition = BiometricApiDefinition.instance,
            )
        }
        run {
            module.single<HomeApi>(
                qualifier = null,
                definition = HomeApiDefinition.instance,
            )
        }
        run {
            module.single<VehicularAssistanceApi>(
                qualifier = null,
                definition = VehicularAssistanceApiDefinition.instance,
            )
        }
        run {
            module.single<QrCodeApi>(
                qualifier = null,
                definition = QrCodeApiDefinition.instance,
            )
        }
        run {
            module.single<CsatApi>(
                qualifier = null,
                definition = CsatApiDefinition.instance,
            )
        }
        run {
            module.single<WorkshopApi>(
                qualifier = null,
                definition = WorkshopApiDefinition.instance,
            )
        }
        run {
            module.single<VehicleInspectionApi>(
                qualifier = null,
                definition = VehicleInspectionApiDefinition.instance,
            )
        }
        run {
            module.single<VehicleBudgetApi>(
                qualifier = null,
                definition = VehicleBudgetApiDefinition.instance,
            )
        }
        run {
            module.single<PaymentApi>(
                qualifier = null,
                definition = PaymentApiDefinition.instance,
            )
        }
        run {
            module.single<WorkshopCheckInApi>(
                qualifier = null,
                definition = WorkshopCheckInApiDefinition.instance,
            )
        }
        run {
            module.single<PersonApi>(
                qualifier = null,
                definition = PersonApiDefinition.instance,
            )
        }
        run {
            module.single<TripApi>(
                qualifier = null,
                definition = TripApiDefinition.instance,
            )
        }
        run {
            module.single<SinisterApi>(
                qualifier = null,
                definition = SinisterApiDefinition.instance,
            )
        }
        run {
            module.single<SellVehicleFlexApi>(
                qualifier = null,
                definition = SellVehicleFlexApiDefinition.instance,
            )
        }
        run {
            module.single<GuaranteeLetterApi>(
                qualifier = null,
                definition = GuaranteeLetterApiDefinition.instance,
            )
        }
        run {
            module.single<IdentityApi>(
                qualifier = null,
                definition = IdentityApiDefinition.instance,
            )
        }
        run {
            module.single<StorageApi>(
                qualifier = null,
                definition = StorageApiDefinition.instance,
            )
        }
        run {
            module.single<FileApi>(
                qualifier = null,
                definition = FileApiDefinition.instance,
            )
        }
        run {
            module.single<VehicleQuoteApi>(
                qualifier = null,
                definition = VehicleQuoteApiDefinition.instance,
            )
        }
        run {
            module.single<SoatSalesApi>(
                qualifier = null,
                definition = SoatSalesApiDefinition.instance,
            )
        }
        run {
            module.single<BeldavoApi>(
                qualifier = null,
                definition = BeldavoApiDefinition.instance,
            )
        }
        run {
            module.single<ProcedureApi>(
                qualifier = null,
                definition = ProcedureApiDefinition.instance,
            )
        }
        run {
            module.single<QuotationApi>(
                qualifier = null,
                definition = QuotationApiDefinition.instance,
            )
        }
        run {
            module.single<HealthValidationApi>(
                qualifier = null,
                definition = HealthValidationApiDefinition.instance,
            )
        }
        run {
            module.single<SecurityApi>(
                qualifier = null,
                definition = SecurityApiDefinition.instance,
            )
        }
        run {
            module.single<AmiQuotationApi>(
                qualifier = null,
                definition = AmiQuotationApiDefinition.instance,
            )
        }
        run {
            module.single<ValidationApi>(
                qualifier = null,
                definition = ValidationApiDefinition.instance,
            )
        }
        run {
            module.single<MarkerApi>(
                qualifier = null,
                definition = MarkerApiDefinition.instance,
            )
        }
        run {
            module.single<RenewalApi>(
                qualifier = null,
                definition = RenewalApiDefinition.instance,
            )
        }
        run {
            module.single<ProductApi>(
                qualifier = null,
                definition = ProductApiDefinition.instance,
            )
        }
        run {
            module.single<MailerApi>(
                qualifier = null,
                definition = MailerApiDefinition.instance,
            )
        }
        run {
            module.single<SyteTroApi>(
                qualifier = null,
                definition = SyteTroApiDefinition.instance,
            )
        }
        run {
            module.single<WellbeingEvaluationApi>(
                qualifier = null,
                definition = WellbeingEvaluationApiDefinition.instance,
            )
        }
        run {
            module.single<CareProgramApi>(
                qualifier = null,
                definition = CareProgramApiDefinition.instance,
            )
        }
        run {
            // These interceptors are registered after the client that may depend on them, and that
            // is fine. Koin's `single` is lazy by default, so nothing is built here. Each instance
            // is created on its first lookup, and its own dependencies are resolved at that
            // moment. The order of registrations in this method therefore never decides
            // construction order. A dependency cycle between definitions would only surface at the
            // first lookup, not here.
            module.single<AuthHeaderInterceptor>(
                qualifier = null,
                definition = AuthHeaderInterceptorDefinition.instance,
            )
        }
        run {
            module.single<AWSCognitoInterceptor>(
                qualifier = null,
                definition = AWSCognitoInterceptorDefinition.instance,
            )
        }
        run {
            module.single<VehicleInspectionInterceptor>(
                qualifier = null,
                definition = VehicleInspectionInterceptorDefinition.instance,
            )
        }
        run {
            // This API lives in a different package from the others, but it is bound the same way.
            // Its place at the end of the list has no effect on when it is created.
            module.single<SalesLeadApi>(
                qualifier = null,
                definition = SalesLeadApiDefinition.instance,
            )
        }
    }
}
