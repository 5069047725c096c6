package com.seldetra.usecases.di

import android.print.PdfPrintUseCase

import com.seldetra.usecases.usecase.AccountUseCase
import com.seldetra.usecases.usecase.AddSubscriptionUseCase
import com.seldetra.usecases.usecase.AmiUseCase
import com.seldetra.usecases.usecase.AssistanceUseCase
import com.seldetra.usecases.usecase.AuthUseCase
import com.seldetra.usecases.usecase.BiometricUseCase
import com.seldetra.usecases.usecase.BodyMassIndexUseCase
import com.seldetra.usecases.usecase.CheckInUseCase
import com.seldetra.usecases.usecase.ClinicSearchUseCase
import com.seldetra.usecases.usecase.CsatUseCase
import com.seldetra.usecases.usecase.BeldavoUseCase
import com.seldetra.usecases.usecase.DocumentUseCase
import com.seldetra.usecases.usecase.ExternalCodeUseCase
import com.seldetra.usecases.usecase.FilterUseCase
import com.seldetra.usecases.usecase.FinancingUseCase
import com.seldetra.usecases.usecase.ForgetPasswordUseCase
import com.seldetra.usecases.usecase.GeolocationUseCase
import com.seldetra.usecases.usecase.GetPersonInfoUseCase
import com.seldetra.usecases.usecase.GetThirdPersonUseCase
import com.seldetra.usecases.usecase.GetVehicleBrandsUseCase
import com.seldetra.usecases.usecase.GetVehicleModelsUseCase
import com.seldetra.usecases.usecase.GetVehiclePlatesUseCase
import com.seldetra.usecases.usecase.GetVehicleTypesUseCase
import com.seldetra.usecases.usecase.HomeUseCase
import com.seldetra.usecases.usecase.InspectionUseCase
import com.seldetra.usecases.usecase.InstructionRefundUseCase
import com.seldetra.usecases.usecase.VelleRexUseCase
import com.seldetra.usecases.usecase.InsuranceUseCase
import com.seldetra.usecases.usecase.KmPaymentUseCase
import com.seldetra.usecases.usecase.LocationUseCase
import com.seldetra.usecases.usecase.MeetingDoctorUseCase
import com.seldetra.usecases.usecase.NpsUseCase
import com.seldetra.usecases.usecase.ParametersUseCase
import com.seldetra.usecases.usecase.PaymentUseCase
import com.seldetra.usecases.usecase.PdfUseCase
import com.seldetra.usecases.usecase.PlateUseCase
import com.seldetra.usecases.usecase.ProcedureUseCase
import com.seldetra.usecases.usecase.ProcessUseCase
import com.seldetra.usecases.usecase.ProfileUseCase
import com.seldetra.usecases.usecase.QRRequestUseCase
import com.seldetra.usecases.usecase.QuestionUseCase
import com.seldetra.usecases.usecase.RefundUseCase
import com.seldetra.usecases.usecase.RegionUseCase
import com.seldetra.usecases.usecase.RenewalUseCase
import com.seldetra.usecases.usecase.ReviewUseCase
import com.seldetra.usecases.usecase.SaveDpsAnswersUseCase
import com.seldetra.usecases.usecase.SendAmiMailUseCase
import com.seldetra.usecases.usecase.SinisterUseCase
import com.seldetra.usecases.usecase.SoatUseCase
import com.seldetra.usecases.usecase.TakeCareProgramUseCase
import com.seldetra.usecases.usecase.TermConditionUseCase
import com.seldetra.usecases.usecase.ValidateClaimsUseCase
import com.seldetra.usecases.usecase.ValidatePreexistenceUseCase
import com.seldetra.usecases.usecase.VehicleUseCase
import com.seldetra.usecases.usecase.WarrantyLetterUseCase
import com.seldetra.usecases.usecase.WellnessUseCase
import com.seldetra.usecases.usecase.WorkshopUseCase
import com.seldetra.usecases.usecase.sales.GetRenewalInsuranceAnnouncementUseCase
import com.seldetra.usecases.usecase.sales.RegisterLeadUseCase
import com.seldetra.usecases.usecase.sales.nbo.GetSuggestedProductsUseCase
import com.seldetra.usecases.usecase.sales.store.GetAllInsuranceProducts

import app.usecase.SyteTroUseCase
import app.usecase.RefundTrackingUseCase

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import kotlinx.coroutines.Dispatchers

/**
 * The module body is a plain function type, so a Module is populated by invoking this object on
 * it. Every block below repeats the same four steps: take the definition, take the root scope,
 * build options, save. Adding a use case means copying one block with its own definition and
 * class. Reusing another block's definition would register a second class backed by the wrong
 * factory.
 */
class UseCaseModuleLambda : (Module) -> Unit {
    // Registers every use case as a singleton definition in the module's root scope.
    final override fun invoke(module: Module) {
        // This function (or, further down, a *UseCaseFactory object) is what the bean definition
        // calls to build the instance. Its number only pairs it with the class saved in the same
        // block and carries no priority or ordering meaning.
        val definition: Definition<AuthUseCase> = { AuthUseCase() }
        // The root scope ties each singleton to the whole container rather than to a feature or
        // screen scope. Every consumer therefore shares one instance, and none is released until
        // the container itself is closed.
        val scope = module.rootScope
        // Both flags are false. The first stops this definition from replacing an existing one for
        // the same type. The second defers building the instance until it is first requested
        // instead of building it when the container starts. The module's own override and
        // createdAtStart settings are ORed in, so a module created with either flag on still turns
        // it on here.
        val options = module.makeOptions(false, false)
        // A null qualifier and an empty secondary-type list mean this bean is found only by asking
        // for exactly AuthUseCase with no name. A request for an interface or supertype of it will
        // not match this definition. Kind.Single keeps the first instance built and hands that
        // same object to every later request for the container's lifetime.
        scope.save(BeanDefinition(scope, AuthUseCase::class, null, definition, Kind.Single, emptyList(), options))
        val definition2: Definition<InsuranceUseCase> = { InsuranceUseCase() }
        val scope2 = module.rootScope
        val options2 = module.makeOptions(false, false)
        // Saving with override off means each class may be registered only once across all loaded
        // modules. A second definition for InsuranceUseCase, or any other class below, fails when
        // the modules are loaded rather than silently winning. Dependencies are only looked up
        // when an instance is first built, not here. So these blocks need not follow dependency
        // order, and a missing dependency shows up on first use rather than at registration.
        scope2.save(BeanDefinition(scope2, InsuranceUseCase::class, null, definition2, Kind.Single, emptyList(), options2))
        val definition3: Definition<QuestionUseCase> = { QuestionUseCase() }
        val scope3 = module.rootScope
        val options3 = module.makeOptions(false, false)
        scope3.save(BeanDefinition(scope3, QuestionUseCase::class, null, definition3, Kind.Single, emptyList(), options3))
        val definition4: Definition<AccountUseCase> = { AccountUseCase() }
        val scope4 = module.rootScope
        val options4 = module.makeOptions(false, false)
        scope4.save(BeanDefinition(scope4, AccountUseCase::class, null, definition4, Kind.Single, emptyList(), options4))
        val definition5: Definition<ClinicSearchUseCase> = { ClinicSearchUseCase() }
        val scope5 = module.rootScope
        val options5 = module.makeOptions(false, false)
        scope5.save(BeanDefinition(scope5, ClinicSearchUseCase::class, null, definition5, Kind.Single, emptyList(), options5))
        val definition6 = PdfUseCaseFactory
        val scope6 = module.rootScope
        val options6 = module.makeOptions(false, false)
        scope6.save(BeanDefinition(scope6, PdfUseCase::class, null, definition6, Kind.Single, emptyList(), options6))
        val definition7 = ParametersUseCaseFactory
        val scope7 = module.rootScope
        val options7 = module.makeOptions(false, false)
        scope7.save(BeanDefinition(scope7, ParametersUseCase::class, null, definition7, Kind.Single, emptyList(), options7))
        val definition8 = NpsUseCaseFactory
        val scope8 = module.rootScope
        val options8 = module.makeOptions(false, false)
        scope8.save(BeanDefinition(scope8, NpsUseCase::class, null, definition8, Kind.Single, emptyList(), options8))
        val definition9 = ProfileUseCaseFactory
        val scope9 = module.rootScope
        val options9 = module.makeOptions(false, false)
        scope9.save(BeanDefinition(scope9, ProfileUseCase::class, null, definition9, Kind.Single, emptyList(), options9))
        val definition10: Definition<MeetingDoctorUseCase> = { MeetingDoctorUseCase() }
        val scope10 = module.rootScope
        val options10 = module.makeOptions(false, false)
        scope10.save(BeanDefinition(scope10, MeetingDoctorUseCase::class, null, definition10, Kind.Single, emptyList(), options10))
        val definition11: Definition<RegionUseCase> = { RegionUseCase() }
        val scope11 = module.rootScope
        val options11 = module.makeOptions(false, false)
        scope11.save(BeanDefinition(scope11, RegionUseCase::class, null, definition11, Kind.Single, emptyList(), options11))
        val definition12: Definition<FilterUseCase> = { FilterUseCase() }
        val scope12 = module.rootScope
        val options12 = module.makeOptions(false, false)
        scope12.save(BeanDefinition(scope12, FilterUseCase::class, null, definition12, Kind.Single, emptyList(), options12))
        val definition13: Definition<LocationUseCase> = { LocationUseCase() }
        val scope13 = module.rootScope
        val options13 = module.makeOptions(false, false)
        scope13.save(BeanDefinition(scope13, LocationUseCase::class, null, definition13, Kind.Single, emptyList(), options13))
        val definition14: Definition<BiometricUseCase> = { BiometricUseCase() }
        val scope14 = module.rootScope
        val options14 = module.makeOptions(false, false)
        scope14.save(BeanDefinition(scope14, BiometricUseCase::class, null, definition14, Kind.Single, emptyList(), options14))
        val definition15: Definition<InstructionRefundUseCase> = { InstructionRefundUseCase() }
        val scope15 = module.rootScope
        val options15 = module.makeOptions(false, false)
        scope15.save(BeanDefinition(scope15, InstructionRefundUseCase::class, null, definition15, Kind.Single, emptyList(), options15))
        val definition16: Definition<ProcessUseCase> = { ProcessUseCase() }
        val scope16 = module.rootScope
        val options16 = module.makeOptions(false, false)
        scope16.save(BeanDefinition(scope16, ProcessUseCase::class, null, definition16, Kind.Single, emptyList(), options16))
        val definition17: Definition<DocumentUseCase> = { DocumentUseCase() }
        val scope17 = module.rootScope
        val options17 = module.makeOptions(false, false)
        scope17.save(BeanDefinition(scope17, DocumentUseCase::class, null, definition17, Kind.Single, emptyList(), options17))
        val definition18: Definition<HomeUseCase> = { HomeUseCase() }
        val scope18 = module.rootScope
        val options18 = module.makeOptions(false, false)
        scope18.save(BeanDefinition(scope18, HomeUseCase::class, null, definition18, Kind.Single, emptyList(), options18))
        val definition19: Definition<AssistanceUseCase> = { AssistanceUseCase() }
        val scope19 = module.rootScope
        val options19 = module.makeOptions(false, false)
        scope19.save(BeanDefinition(scope19, AssistanceUseCase::class, null, definition19, Kind.Single, emptyList(), options19))
        val definition20: Definition<PlateUseCase> = { PlateUseCase() }
        val scope20 = module.rootScope
        val options20 = module.makeOptions(false, false)
        scope20.save(BeanDefinition(scope20, PlateUseCase::class, null, definition20, Kind.Single, emptyList(), options20))
        val definition21: Definition<RefundUseCase> = { RefundUseCase(Dispatchers.IO) }
        val scope21 = module.rootScope
        val options21 = module.makeOptions(false, false)
        scope21.save(BeanDefinition(scope21, RefundUseCase::class, null, definition21, Kind.Single, emptyList(), options21))
        val definition22: Definition<QRRequestUseCase> = { QRRequestUseCase(Dispatchers.IO) }
        val scope22 = module.rootScope
        val options22 = module.makeOptions(false, false)
        scope22.save(BeanDefinition(scope22, QRRequestUseCase::class, null, definition22, Kind.Single, emptyList(), options22))
        val definition23: Definition<TermConditionUseCase> = { TermConditionUseCase(Dispatchers.IO) }
        val scope23 = module.rootScope
        val options23 = module.makeOptions(false, false)
        scope23.save(BeanDefinition(scope23, TermConditionUseCase::class, null, definition23, Kind.Single, emptyList(), options23))
        val definition24: Definition<CsatUseCase> = { CsatUseCase() }
        val scope24 = module.rootScope
        val options24 = module.makeOptions(false, false)
        scope24.save(BeanDefinition(scope24, CsatUseCase::class, null, definition24, Kind.Single, emptyList(), options24))
        val definition25: Definition<WorkshopUseCase> = { WorkshopUseCase() }
        val scope25 = module.rootScope
        val options25 = module.makeOptions(false, false)
        scope25.save(BeanDefinition(scope25, WorkshopUseCase::class, null, definition25, Kind.Single, emptyList(), options25))
        val definition26: Definition<InspectionUseCase> = { InspectionUseCase() }
        val scope26 = module.rootScope
        val options26 = module.makeOptions(false, false)
        scope26.save(BeanDefinition(scope26, InspectionUseCase::class, null, definition26, Kind.Single, emptyList(), options26))
        val definition27: Definition<ProcedureUseCase> = { ProcedureUseCase() }
        val scope27 = module.rootScope
        val options27 = module.makeOptions(false, false)
        scope27.save(BeanDefinition(scope27, ProcedureUseCase::class, null, definition27, Kind.Single, emptyList(), options27))
        val definition28: Definition<PaymentUseCase> = { PaymentUseCase() }
        val scope28 = module.rootScope
        val options28 = module.makeOptions(false, false)
        scope28.save(BeanDefinition(scope28, PaymentUseCase::class, null, definition28, Kind.Single, emptyList(), options28))
        val definition29: Definition<CheckInUseCase> = { CheckInUseCase() }
        val scope29 = module.rootScope
        val options29 = module.makeOptions(false, false)
        scope29.save(BeanDefinition(scope29, CheckInUseCase::class, null, definition29, Kind.Single, emptyList(), options29))
        val definition30: Definition<VehicleUseCase> = { VehicleUseCase() }
        val scope30 = module.rootScope
        val options30 = module.makeOptions(false, false)
        scope30.save(BeanDefinition(scope30, VehicleUseCase::class, null, definition30, Kind.Single, emptyList(), options30))
        val definition31: Definition<SoatUseCase> = { SoatUseCase() }
        val scope31 = module.rootScope
        val options31 = module.makeOptions(false, false)
        scope31.save(BeanDefinition(scope31, SoatUseCase::class, null, definition31, Kind.Single, emptyList(), options31))
        val definition32: Definition<ExternalCodeUseCase> = { ExternalCodeUseCase() }
        val scope32 = module.rootScope
        val options32 = module.makeOptions(false, false)
        scope32.save(BeanDefinition(scope32, ExternalCodeUseCase::class, null, definition32, Kind.Single, emptyList(), options32))
        val definition33: Definition<KmPaymentUseCase> = { KmPaymentUseCase() }
        val scope33 = module.rootScope
        val options33 = module.makeOptions(false, false)
        scope33.save(BeanDefinition(scope33, KmPaymentUseCase::class, null, definition33, Kind.Single, emptyList(), options33))
        val definition34: Definition<GetVehicleTypesUseCase> = { GetVehicleTypesUseCase() }
        val scope34 = module.rootScope
        val options34 = module.makeOptions(false, false)
        scope34.save(BeanDefinition(scope34, GetVehicleTypesUseCase::class, null, definition34, Kind.Single, emptyList(), options34))
        val definition35: Definition<GetVehicleBrandsUseCase> = { GetVehicleBrandsUseCase() }
        val scope35 = module.rootScope
        val options35 = module.makeOptions(false, false)
        scope35.save(BeanDefinition(scope35, GetVehicleBrandsUseCase::class, null, definition35, Kind.Single, emptyList(), options35))
        val definition36: Definition<GetVehicleModelsUseCase> = { GetVehicleModelsUseCase() }
        val scope36 = module.rootScope
        val options36 = module.makeOptions(false, false)
        scope36.save(BeanDefinition(scope36, GetVehicleModelsUseCase::class, null, definition36, Kind.Single, emptyList(), options36))
        val definition37: Definition<ReviewUseCase> = { ReviewUseCase() }
        val scope37 = module.rootScope
        val options37 = module.makeOptions(false, false)
        scope37.save(BeanDefinition(scope37, ReviewUseCase::class, null, definition37, Kind.Single, emptyList(), options37))
        val definition38: Definition<SinisterUseCase> = { SinisterUseCase() }
        val scope38 = module.rootScope
        val options38 = module.makeOptions(false, false)
        scope38.save(BeanDefinition(scope38, SinisterUseCase::class, null, definition38, Kind.Single, emptyList(), options38))
        val definition39: Definition<GeolocationUseCase> = { GeolocationUseCase() }
        val scope39 = module.rootScope
        val options39 = module.makeOptions(false, false)
        scope39.save(BeanDefinition(scope39, GeolocationUseCase::class, null, definition39, Kind.Single, emptyList(), options39))
        val definition40: Definition<GetVehiclePlatesUseCase> = { GetVehiclePlatesUseCase() }
        val scope40 = module.rootScope
        val options40 = module.makeOptions(false, false)
        scope40.save(BeanDefinition(scope40, GetVehiclePlatesUseCase::class, null, definition40, Kind.Single, emptyList(), options40))
        val definition41: Definition<AmiUseCase> = { AmiUseCase() }
        val scope41 = module.rootScope
        val options41 = module.makeOptions(false, false)
        scope41.save(BeanDefinition(scope41, AmiUseCase::class, null, definition41, Kind.Single, emptyList(), options41))
        val definition42: Definition<BodyMassIndexUseCase> = { BodyMassIndexUseCase() }
        val scope42 = module.rootScope
        val options42 = module.makeOptions(false, false)
        scope42.save(BeanDefinition(scope42, BodyMassIndexUseCase::class, null, definition42, Kind.Single, emptyList(), options42))
        val definition43: Definition<GetPersonInfoUseCase> = { GetPersonInfoUseCase() }
        val scope43 = module.rootScope
        val options43 = module.makeOptions(false, false)
        scope43.save(BeanDefinition(scope43, GetPersonInfoUseCase::class, null, definition43, Kind.Single, emptyList(), options43))
        val definition44: Definition<SaveDpsAnswersUseCase> = { SaveDpsAnswersUseCase() }
        val scope44 = module.rootScope
        val options44 = module.makeOptions(false, false)
        scope44.save(BeanDefinition(scope44, SaveDpsAnswersUseCase::class, null, definition44, Kind.Single, emptyList(), options44))
        val definition45: Definition<AddSubscriptionUseCase> = { AddSubscriptionUseCase() }
        val scope45 = module.rootScope
        val options45 = module.makeOptions(false, false)
        scope45.save(BeanDefinition(scope45, AddSubscriptionUseCase::class, null, definition45, Kind.Single, emptyList(), options45))
        val definition46: Definition<SendAmiMailUseCase> = { SendAmiMailUseCase() }
        val scope46 = module.rootScope
        val options46 = module.makeOptions(false, false)
        scope46.save(BeanDefinition(scope46, SendAmiMailUseCase::class, null, definition46, Kind.Single, emptyList(), options46))
        val definition47: Definition<ValidatePreexistenceUseCase> = { ValidatePreexistenceUseCase() }
        val scope47 = module.rootScope
        val options47 = module.makeOptions(false, false)
        scope47.save(BeanDefinition(scope47, ValidatePreexistenceUseCase::class, null, definition47, Kind.Single, emptyList(), options47))
        val definition48: Definition<ValidateClaimsUseCase> = { ValidateClaimsUseCase() }
        val scope48 = module.rootScope
        val options48 = module.makeOptions(false, false)
        scope48.save(BeanDefinition(scope48, ValidateClaimsUseCase::class, null, definition48, Kind.Single, emptyList(), options48))
        val definition49: Definition<WarrantyLetterUseCase> = { WarrantyLetterUseCase() }
        val scope49 = module.rootScope
        val options49 = module.makeOptions(false, false)
        scope49.save(BeanDefinition(scope49, WarrantyLetterUseCase::class, null, definition49, Kind.Single, emptyList(), options49))
        val definition50: Definition<BeldavoUseCase> = { BeldavoUseCase() }
        val scope50 = module.rootScope
        val options50 = module.makeOptions(false, false)
        scope50.save(BeanDefinition(scope50, BeldavoUseCase::class, null, definition50, Kind.Single, emptyList(), options50))
        val definition51: Definition<RefundTrackingUseCase> = { RefundTrackingUseCase() }
        val scope51 = module.rootScope
        val options51 = module.makeOptions(false, false)
        scope51.save(BeanDefinition(scope51, RefundTrackingUseCase::class, null, definition51, Kind.Single, emptyList(), options51))
        val definition52: Definition<RenewalUseCase> = { RenewalUseCase() }
        val scope52 = module.rootScope
        val options52 = module.makeOptions(false, false)
        scope52.save(BeanDefinition(scope52, RenewalUseCase::class, null, definition52, Kind.Single, emptyList(), options52))
        val definition53: Definition<GetThirdPersonUseCase> = { GetThirdPersonUseCase() }
        val scope53 = module.rootScope
        val options53 = module.makeOptions(false, false)
        scope53.save(BeanDefinition(scope53, GetThirdPersonUseCase::class, null, definition53, Kind.Single, emptyList(), options53))
        val definition54: Definition<GetSuggestedProductsUseCase> = { GetSuggestedProductsUseCase() }
        val scope54 = module.rootScope
        val options54 = module.makeOptions(false, false)
        scope54.save(BeanDefinition(scope54, GetSuggestedProductsUseCase::class, null, definition54, Kind.Single, emptyList(), options54))
        val definition55: Definition<FinancingUseCase> = { FinancingUseCase() }
        val scope55 = module.rootScope
        val options55 = module.makeOptions(false, false)
        scope55.save(BeanDefinition(scope55, FinancingUseCase::class, null, definition55, Kind.Single, emptyList(), options55))
        val definition56: Definition<VelleRexUseCase> = { VelleRexUseCase() }
        val scope56 = module.rootScope
        val options56 = module.makeOptions(false, false)
        scope56.save(BeanDefinition(scope56, VelleRexUseCase::class, null, definition56, Kind.Single, emptyList(), options56))
        val definition57 = ForgetPasswordUseCaseFactory
        val scope57 = module.rootScope
        val options57 = module.makeOptions(false, false)
        scope57.save(BeanDefinition(scope57, ForgetPasswordUseCase::class, null, definition57, Kind.Single, emptyList(), options57))
        val definition58 = SyteTroUseCaseFactory
        val scope58 = module.rootScope
        val options58 = module.makeOptions(false, false)
        // SyteTroUseCase and RefundTrackingUseCase come from the app.usecase package
        // rather than com.seldetra.usecases.usecase. They are still registered by concrete class like
        // the rest, so callers must request these exact types.
        scope58.save(BeanDefinition(scope58, SyteTroUseCase::class, null, definition58, Kind.Single, emptyList(), options58))
        val definition59 = GetRenewalInsuranceAnnouncementUseCaseFactory
        val scope59 = module.rootScope
        val options59 = module.makeOptions(false, false)
        scope59.save(BeanDefinition(scope59, GetRenewalInsuranceAnnouncementUseCase::class, null, definition59, Kind.Single, emptyList(), options59))
        val definition60 = RegisterLeadUseCaseFactory
        val scope60 = module.rootScope
        val options60 = module.makeOptions(false, false)
        scope60.save(BeanDefinition(scope60, RegisterLeadUseCase::class, null, definition60, Kind.Single, emptyList(), options60))
        val definition61 = WellnessUseCaseFactory
        val scope61 = module.rootScope
        val options61 = module.makeOptions(false, false)
        scope61.save(BeanDefinition(scope61, WellnessUseCase::class, null, definition61, Kind.Single, emptyList(), options61))
        val definition62 = GetAllInsuranceProductsFactory
        val scope62 = module.rootScope
        val options62 = module.makeOptions(false, false)
        // GetAllInsuranceProducts is registered under its own class name, without a UseCase
        // suffix. Injection sites must ask for that exact type, since no secondary type is
        // declared for it.
        scope62.save(BeanDefinition(scope62, GetAllInsuranceProducts::class, null, definition62, Kind.Single, emptyList(), options62))
        val definition63 = TakeCareProgramUseCaseFactory
        val scope63 = module.rootScope
        val options63 = module.makeOptions(false, false)
        scope63.save(BeanDefinition(scope63, TakeCareProgramUseCase::class, null, definition63, Kind.Single, emptyList(), options63))
        val definition64 = PdfPrintUseCaseFactory
        val scope64 = module.rootScope
        val options64 = module.makeOptions(false, false)
        // This is the last of 64 registrations. A new block added after it follows the same rules:
        // one class per block, no qualifier, no secondary types, and no override of an earlier
        // definition.
        scope64.save(BeanDefinition(scope64, PdfPrintUseCase::class, null, definition64, Kind.Single, emptyList(), options64))
    }

    companion object {
        /**
         * This is one shared instance, so the same lambda object is reused wherever the module is
         * built. Invoking it twice on one module saves all 64 definitions again. Because override
         * is off, the duplicate AuthUseCase save is rejected with an exception before anything
         * else is added.
         */
        val instance: UseCaseModuleLambda = UseCaseModuleLambda()
    }
}
