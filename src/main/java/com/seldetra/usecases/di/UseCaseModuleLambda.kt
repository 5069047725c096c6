/*
 * Registers the app's use cases with a Koin module, each as an unqualified singleton in the
 * module's root scope. UseCaseModuleLambda is a function object. Invoking it with a Module runs a
 * long series of identical blocks, and each one builds a definition, reads the root scope, makes
 * options from the module and saves a BeanDefinition into that scope. Most blocks use an inline
 * lambda that calls the class's constructor, three pass Dispatchers.IO to it, and the rest hand
 * over a separately named *Factory value instead. Nothing is constructed during invoke; instances
 * appear only when the container is asked for a type. The companion holds one shared instance to
 * apply to a module.
 */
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
        // calls to build the instance. Its name only pairs it with the class saved in the same
        // block and carries no priority or ordering meaning.
        val authUseCaseDefinition: Definition<AuthUseCase> = { AuthUseCase() }
        // Every block reads the same rootScope property, so all definitions in this function land
        // in one scope. The scope is both the receiver of save and the first BeanDefinition
        // argument, and the two must match, or the definition would record a scope other than the
        // one that holds it.
        val authUseCaseScope = module.rootScope
        // In Koin's Module, makeOptions(override, createdAtStart) ORs each argument with the
        // module's own flag, so passing false, false adds nothing and the module decides. Example:
        // a module built with createdAtStart = true yields createdAtStart = true || false = true,
        // so this use case is then built when the container starts instead of on first request.
        val authUseCaseOptions = module.makeOptions(false, false)
        // Arguments in order: the owning scope; the class used as the lookup key; a null
        // qualifier, so the key is the type alone; the definition; Kind.Single, so one instance is
        // kept per container after the first build; an empty list of secondary types, so no
        // interface or supertype resolves to it; and the options. Because the qualifier is null, a
        // second unqualified save for the same class clashes with this one unless override is
        // allowed.
        authUseCaseScope.save(BeanDefinition(authUseCaseScope, AuthUseCase::class, null, authUseCaseDefinition, Kind.Single, emptyList(), authUseCaseOptions))
        // The order of blocks sets only the order of registration. Singles are built on first
        // request unless the module starts them eagerly, and none of the lambdas looks anything up
        // in the container, so no block depends on an earlier one having run.
        val insuranceUseCaseDefinition: Definition<InsuranceUseCase> = { InsuranceUseCase() }
        val insuranceUseCaseScope = module.rootScope
        // Options are made afresh for each block, so every definition gets its own Options value
        // even though the arguments are identical. A block that needs eager start or override can
        // change just its own call without touching the others.
        val insuranceUseCaseOptions = module.makeOptions(false, false)
        insuranceUseCaseScope.save(BeanDefinition(insuranceUseCaseScope, InsuranceUseCase::class, null, insuranceUseCaseDefinition, Kind.Single, emptyList(), insuranceUseCaseOptions))
        // Each block declares its own three vals named after its class. Kotlin rejects a second
        // val of the same name in one function, so a copied block that is not renamed fails to
        // compile rather than quietly reusing an earlier block's scope or options.
        val questionUseCaseDefinition: Definition<QuestionUseCase> = { QuestionUseCase() }
        val questionUseCaseScope = module.rootScope
        val questionUseCaseOptions = module.makeOptions(false, false)
        questionUseCaseScope.save(BeanDefinition(questionUseCaseScope, QuestionUseCase::class, null, questionUseCaseDefinition, Kind.Single, emptyList(), questionUseCaseOptions))
        val accountUseCaseDefinition: Definition<AccountUseCase> = { AccountUseCase() }
        val accountUseCaseScope = module.rootScope
        val accountUseCaseOptions = module.makeOptions(false, false)
        accountUseCaseScope.save(BeanDefinition(accountUseCaseScope, AccountUseCase::class, null, accountUseCaseDefinition, Kind.Single, emptyList(), accountUseCaseOptions))
        val clinicSearchUseCaseDefinition: Definition<ClinicSearchUseCase> = { ClinicSearchUseCase() }
        val clinicSearchUseCaseScope = module.rootScope
        val clinicSearchUseCaseOptions = module.makeOptions(false, false)
        clinicSearchUseCaseScope.save(BeanDefinition(clinicSearchUseCaseScope, ClinicSearchUseCase::class, null, clinicSearchUseCaseDefinition, Kind.Single, emptyList(), clinicSearchUseCaseOptions))
        // From here, a block may take a named *Factory value instead of a lambda. It sits in the
        // same argument slot as the lambdas, so it must be usable as the definition that produces
        // PdfUseCase. This val has no declared type, so the only check is against BeanDefinition's
        // parameter.
        val pdfUseCaseDefinition = PdfUseCaseFactory
        val pdfUseCaseScope = module.rootScope
        val pdfUseCaseOptions = module.makeOptions(false, false)
        // The key is PdfUseCase::class while the definition is the factory. Only this line names
        // the class, so it alone decides which type callers must request to reach what the factory
        // builds.
        pdfUseCaseScope.save(BeanDefinition(pdfUseCaseScope, PdfUseCase::class, null, pdfUseCaseDefinition, Kind.Single, emptyList(), pdfUseCaseOptions))
        // The factory is referenced by name, not called, so the same value is handed over each
        // time invoke runs, to every module it fills.
        val parametersUseCaseDefinition = ParametersUseCaseFactory
        val parametersUseCaseScope = module.rootScope
        val parametersUseCaseOptions = module.makeOptions(false, false)
        parametersUseCaseScope.save(BeanDefinition(parametersUseCaseScope, ParametersUseCase::class, null, parametersUseCaseDefinition, Kind.Single, emptyList(), parametersUseCaseOptions))
        // Switching a block between a lambda and a factory changes only its first line; the scope,
        // options and BeanDefinition arguments stay the same either way.
        val npsUseCaseDefinition = NpsUseCaseFactory
        val npsUseCaseScope = module.rootScope
        val npsUseCaseOptions = module.makeOptions(false, false)
        npsUseCaseScope.save(BeanDefinition(npsUseCaseScope, NpsUseCase::class, null, npsUseCaseDefinition, Kind.Single, emptyList(), npsUseCaseOptions))
        val profileUseCaseDefinition = ProfileUseCaseFactory
        val profileUseCaseScope = module.rootScope
        val profileUseCaseOptions = module.makeOptions(false, false)
        profileUseCaseScope.save(BeanDefinition(profileUseCaseScope, ProfileUseCase::class, null, profileUseCaseDefinition, Kind.Single, emptyList(), profileUseCaseOptions))
        // Back to an inline lambda. A Koin definition receives the resolving scope and the call
        // parameters, but this lambda uses neither. The use case therefore gets nothing from the
        // container, and any parameters passed to get() for it are ignored.
        val meetingDoctorUseCaseDefinition: Definition<MeetingDoctorUseCase> = { MeetingDoctorUseCase() }
        val meetingDoctorUseCaseScope = module.rootScope
        val meetingDoctorUseCaseOptions = module.makeOptions(false, false)
        meetingDoctorUseCaseScope.save(BeanDefinition(meetingDoctorUseCaseScope, MeetingDoctorUseCase::class, null, meetingDoctorUseCaseDefinition, Kind.Single, emptyList(), meetingDoctorUseCaseOptions))
        val regionUseCaseDefinition: Definition<RegionUseCase> = { RegionUseCase() }
        val regionUseCaseScope = module.rootScope
        val regionUseCaseOptions = module.makeOptions(false, false)
        regionUseCaseScope.save(BeanDefinition(regionUseCaseScope, RegionUseCase::class, null, regionUseCaseDefinition, Kind.Single, emptyList(), regionUseCaseOptions))
        val filterUseCaseDefinition: Definition<FilterUseCase> = { FilterUseCase() }
        val filterUseCaseScope = module.rootScope
        val filterUseCaseOptions = module.makeOptions(false, false)
        filterUseCaseScope.save(BeanDefinition(filterUseCaseScope, FilterUseCase::class, null, filterUseCaseDefinition, Kind.Single, emptyList(), filterUseCaseOptions))
        val locationUseCaseDefinition: Definition<LocationUseCase> = { LocationUseCase() }
        val locationUseCaseScope = module.rootScope
        val locationUseCaseOptions = module.makeOptions(false, false)
        locationUseCaseScope.save(BeanDefinition(locationUseCaseScope, LocationUseCase::class, null, locationUseCaseDefinition, Kind.Single, emptyList(), locationUseCaseOptions))
        val biometricUseCaseDefinition: Definition<BiometricUseCase> = { BiometricUseCase() }
        val biometricUseCaseScope = module.rootScope
        val biometricUseCaseOptions = module.makeOptions(false, false)
        biometricUseCaseScope.save(BeanDefinition(biometricUseCaseScope, BiometricUseCase::class, null, biometricUseCaseDefinition, Kind.Single, emptyList(), biometricUseCaseOptions))
        val instructionRefundUseCaseDefinition: Definition<InstructionRefundUseCase> = { InstructionRefundUseCase() }
        val instructionRefundUseCaseScope = module.rootScope
        val instructionRefundUseCaseOptions = module.makeOptions(false, false)
        instructionRefundUseCaseScope.save(BeanDefinition(instructionRefundUseCaseScope, InstructionRefundUseCase::class, null, instructionRefundUseCaseDefinition, Kind.Single, emptyList(), instructionRefundUseCaseOptions))
        val processUseCaseDefinition: Definition<ProcessUseCase> = { ProcessUseCase() }
        val processUseCaseScope = module.rootScope
        val processUseCaseOptions = module.makeOptions(false, false)
        processUseCaseScope.save(BeanDefinition(processUseCaseScope, ProcessUseCase::class, null, processUseCaseDefinition, Kind.Single, emptyList(), processUseCaseOptions))
        val documentUseCaseDefinition: Definition<DocumentUseCase> = { DocumentUseCase() }
        val documentUseCaseScope = module.rootScope
        val documentUseCaseOptions = module.makeOptions(false, false)
        documentUseCaseScope.save(BeanDefinition(documentUseCaseScope, DocumentUseCase::class, null, documentUseCaseDefinition, Kind.Single, emptyList(), documentUseCaseOptions))
        val homeUseCaseDefinition: Definition<HomeUseCase> = { HomeUseCase() }
        val homeUseCaseScope = module.rootScope
        val homeUseCaseOptions = module.makeOptions(false, false)
        homeUseCaseScope.save(BeanDefinition(homeUseCaseScope, HomeUseCase::class, null, homeUseCaseDefinition, Kind.Single, emptyList(), homeUseCaseOptions))
        val assistanceUseCaseDefinition: Definition<AssistanceUseCase> = { AssistanceUseCase() }
        val assistanceUseCaseScope = module.rootScope
        val assistanceUseCaseOptions = module.makeOptions(false, false)
        assistanceUseCaseScope.save(BeanDefinition(assistanceUseCaseScope, AssistanceUseCase::class, null, assistanceUseCaseDefinition, Kind.Single, emptyList(), assistanceUseCaseOptions))
        val plateUseCaseDefinition: Definition<PlateUseCase> = { PlateUseCase() }
        val plateUseCaseScope = module.rootScope
        val plateUseCaseOptions = module.makeOptions(false, false)
        plateUseCaseScope.save(BeanDefinition(plateUseCaseScope, PlateUseCase::class, null, plateUseCaseDefinition, Kind.Single, emptyList(), plateUseCaseOptions))
        // RefundUseCase receives Dispatchers.IO fixed in the lambda rather than fetched from the
        // container, so another dispatcher cannot be substituted through Koin. As a Single, the
        // instance keeps this dispatcher for the container's lifetime.
        val refundUseCaseDefinition: Definition<RefundUseCase> = { RefundUseCase(Dispatchers.IO) }
        val refundUseCaseScope = module.rootScope
        val refundUseCaseOptions = module.makeOptions(false, false)
        refundUseCaseScope.save(BeanDefinition(refundUseCaseScope, RefundUseCase::class, null, refundUseCaseDefinition, Kind.Single, emptyList(), refundUseCaseOptions))
        // This block passes the same fixed Dispatchers.IO argument as RefundUseCase. Changing the
        // dispatcher for one of the three classes that receive it here means editing only that
        // class's own lambda.
        val qRRequestUseCaseDefinition: Definition<QRRequestUseCase> = { QRRequestUseCase(Dispatchers.IO) }
        val qRRequestUseCaseScope = module.rootScope
        val qRRequestUseCaseOptions = module.makeOptions(false, false)
        qRRequestUseCaseScope.save(BeanDefinition(qRRequestUseCaseScope, QRRequestUseCase::class, null, qRRequestUseCaseDefinition, Kind.Single, emptyList(), qRRequestUseCaseOptions))
        val termConditionUseCaseDefinition: Definition<TermConditionUseCase> = { TermConditionUseCase(Dispatchers.IO) }
        val termConditionUseCaseScope = module.rootScope
        val termConditionUseCaseOptions = module.makeOptions(false, false)
        termConditionUseCaseScope.save(BeanDefinition(termConditionUseCaseScope, TermConditionUseCase::class, null, termConditionUseCaseDefinition, Kind.Single, emptyList(), termConditionUseCaseOptions))
        // From CsatUseCase through VelleRexUseCase, the lambdas call no-argument constructors
        // again.
        val csatUseCaseDefinition: Definition<CsatUseCase> = { CsatUseCase() }
        val csatUseCaseScope = module.rootScope
        val csatUseCaseOptions = module.makeOptions(false, false)
        csatUseCaseScope.save(BeanDefinition(csatUseCaseScope, CsatUseCase::class, null, csatUseCaseDefinition, Kind.Single, emptyList(), csatUseCaseOptions))
        val workshopUseCaseDefinition: Definition<WorkshopUseCase> = { WorkshopUseCase() }
        val workshopUseCaseScope = module.rootScope
        val workshopUseCaseOptions = module.makeOptions(false, false)
        workshopUseCaseScope.save(BeanDefinition(workshopUseCaseScope, WorkshopUseCase::class, null, workshopUseCaseDefinition, Kind.Single, emptyList(), workshopUseCaseOptions))
        val inspectionUseCaseDefinition: Definition<InspectionUseCase> = { InspectionUseCase() }
        val inspectionUseCaseScope = module.rootScope
        val inspectionUseCaseOptions = module.makeOptions(false, false)
        inspectionUseCaseScope.save(BeanDefinition(inspectionUseCaseScope, InspectionUseCase::class, null, inspectionUseCaseDefinition, Kind.Single, emptyList(), inspectionUseCaseOptions))
        val procedureUseCaseDefinition: Definition<ProcedureUseCase> = { ProcedureUseCase() }
        val procedureUseCaseScope = module.rootScope
        val procedureUseCaseOptions = module.makeOptions(false, false)
        procedureUseCaseScope.save(BeanDefinition(procedureUseCaseScope, ProcedureUseCase::class, null, procedureUseCaseDefinition, Kind.Single, emptyList(), procedureUseCaseOptions))
        val paymentUseCaseDefinition: Definition<PaymentUseCase> = { PaymentUseCase() }
        val paymentUseCaseScope = module.rootScope
        val paymentUseCaseOptions = module.makeOptions(false, false)
        paymentUseCaseScope.save(BeanDefinition(paymentUseCaseScope, PaymentUseCase::class, null, paymentUseCaseDefinition, Kind.Single, emptyList(), paymentUseCaseOptions))
        val checkInUseCaseDefinition: Definition<CheckInUseCase> = { CheckInUseCase() }
        val checkInUseCaseScope = module.rootScope
        val checkInUseCaseOptions = module.makeOptions(false, false)
        checkInUseCaseScope.save(BeanDefinition(checkInUseCaseScope, CheckInUseCase::class, null, checkInUseCaseDefinition, Kind.Single, emptyList(), checkInUseCaseOptions))
        // VehicleUseCase and the GetVehicle*UseCase classes below are separate keys with separate
        // instances. Nothing in this module links them, so a request for one never yields another.
        val vehicleUseCaseDefinition: Definition<VehicleUseCase> = { VehicleUseCase() }
        val vehicleUseCaseScope = module.rootScope
        val vehicleUseCaseOptions = module.makeOptions(false, false)
        vehicleUseCaseScope.save(BeanDefinition(vehicleUseCaseScope, VehicleUseCase::class, null, vehicleUseCaseDefinition, Kind.Single, emptyList(), vehicleUseCaseOptions))
        val soatUseCaseDefinition: Definition<SoatUseCase> = { SoatUseCase() }
        val soatUseCaseScope = module.rootScope
        val soatUseCaseOptions = module.makeOptions(false, false)
        soatUseCaseScope.save(BeanDefinition(soatUseCaseScope, SoatUseCase::class, null, soatUseCaseDefinition, Kind.Single, emptyList(), soatUseCaseOptions))
        val externalCodeUseCaseDefinition: Definition<ExternalCodeUseCase> = { ExternalCodeUseCase() }
        val externalCodeUseCaseScope = module.rootScope
        val externalCodeUseCaseOptions = module.makeOptions(false, false)
        externalCodeUseCaseScope.save(BeanDefinition(externalCodeUseCaseScope, ExternalCodeUseCase::class, null, externalCodeUseCaseDefinition, Kind.Single, emptyList(), externalCodeUseCaseOptions))
        val kmPaymentUseCaseDefinition: Definition<KmPaymentUseCase> = { KmPaymentUseCase() }
        val kmPaymentUseCaseScope = module.rootScope
        val kmPaymentUseCaseOptions = module.makeOptions(false, false)
        kmPaymentUseCaseScope.save(BeanDefinition(kmPaymentUseCaseScope, KmPaymentUseCase::class, null, kmPaymentUseCaseDefinition, Kind.Single, emptyList(), kmPaymentUseCaseOptions))
        val getVehicleTypesUseCaseDefinition: Definition<GetVehicleTypesUseCase> = { GetVehicleTypesUseCase() }
        val getVehicleTypesUseCaseScope = module.rootScope
        val getVehicleTypesUseCaseOptions = module.makeOptions(false, false)
        getVehicleTypesUseCaseScope.save(BeanDefinition(getVehicleTypesUseCaseScope, GetVehicleTypesUseCase::class, null, getVehicleTypesUseCaseDefinition, Kind.Single, emptyList(), getVehicleTypesUseCaseOptions))
        val getVehicleBrandsUseCaseDefinition: Definition<GetVehicleBrandsUseCase> = { GetVehicleBrandsUseCase() }
        val getVehicleBrandsUseCaseScope = module.rootScope
        val getVehicleBrandsUseCaseOptions = module.makeOptions(false, false)
        getVehicleBrandsUseCaseScope.save(BeanDefinition(getVehicleBrandsUseCaseScope, GetVehicleBrandsUseCase::class, null, getVehicleBrandsUseCaseDefinition, Kind.Single, emptyList(), getVehicleBrandsUseCaseOptions))
        val getVehicleModelsUseCaseDefinition: Definition<GetVehicleModelsUseCase> = { GetVehicleModelsUseCase() }
        val getVehicleModelsUseCaseScope = module.rootScope
        val getVehicleModelsUseCaseOptions = module.makeOptions(false, false)
        getVehicleModelsUseCaseScope.save(BeanDefinition(getVehicleModelsUseCaseScope, GetVehicleModelsUseCase::class, null, getVehicleModelsUseCaseDefinition, Kind.Single, emptyList(), getVehicleModelsUseCaseOptions))
        val reviewUseCaseDefinition: Definition<ReviewUseCase> = { ReviewUseCase() }
        val reviewUseCaseScope = module.rootScope
        val reviewUseCaseOptions = module.makeOptions(false, false)
        reviewUseCaseScope.save(BeanDefinition(reviewUseCaseScope, ReviewUseCase::class, null, reviewUseCaseDefinition, Kind.Single, emptyList(), reviewUseCaseOptions))
        val sinisterUseCaseDefinition: Definition<SinisterUseCase> = { SinisterUseCase() }
        val sinisterUseCaseScope = module.rootScope
        val sinisterUseCaseOptions = module.makeOptions(false, false)
        sinisterUseCaseScope.save(BeanDefinition(sinisterUseCaseScope, SinisterUseCase::class, null, sinisterUseCaseDefinition, Kind.Single, emptyList(), sinisterUseCaseOptions))
        val geolocationUseCaseDefinition: Definition<GeolocationUseCase> = { GeolocationUseCase() }
        val geolocationUseCaseScope = module.rootScope
        val geolocationUseCaseOptions = module.makeOptions(false, false)
        geolocationUseCaseScope.save(BeanDefinition(geolocationUseCaseScope, GeolocationUseCase::class, null, geolocationUseCaseDefinition, Kind.Single, emptyList(), geolocationUseCaseOptions))
        // GetVehiclePlatesUseCase and PlateUseCase are distinct keys. With no secondary types,
        // neither answers a request for the other.
        val getVehiclePlatesUseCaseDefinition: Definition<GetVehiclePlatesUseCase> = { GetVehiclePlatesUseCase() }
        val getVehiclePlatesUseCaseScope = module.rootScope
        val getVehiclePlatesUseCaseOptions = module.makeOptions(false, false)
        getVehiclePlatesUseCaseScope.save(BeanDefinition(getVehiclePlatesUseCaseScope, GetVehiclePlatesUseCase::class, null, getVehiclePlatesUseCaseDefinition, Kind.Single, emptyList(), getVehiclePlatesUseCaseOptions))
        val amiUseCaseDefinition: Definition<AmiUseCase> = { AmiUseCase() }
        val amiUseCaseScope = module.rootScope
        val amiUseCaseOptions = module.makeOptions(false, false)
        amiUseCaseScope.save(BeanDefinition(amiUseCaseScope, AmiUseCase::class, null, amiUseCaseDefinition, Kind.Single, emptyList(), amiUseCaseOptions))
        val bodyMassIndexUseCaseDefinition: Definition<BodyMassIndexUseCase> = { BodyMassIndexUseCase() }
        val bodyMassIndexUseCaseScope = module.rootScope
        val bodyMassIndexUseCaseOptions = module.makeOptions(false, false)
        bodyMassIndexUseCaseScope.save(BeanDefinition(bodyMassIndexUseCaseScope, BodyMassIndexUseCase::class, null, bodyMassIndexUseCaseDefinition, Kind.Single, emptyList(), bodyMassIndexUseCaseOptions))
        val getPersonInfoUseCaseDefinition: Definition<GetPersonInfoUseCase> = { GetPersonInfoUseCase() }
        val getPersonInfoUseCaseScope = module.rootScope
        val getPersonInfoUseCaseOptions = module.makeOptions(false, false)
        getPersonInfoUseCaseScope.save(BeanDefinition(getPersonInfoUseCaseScope, GetPersonInfoUseCase::class, null, getPersonInfoUseCaseDefinition, Kind.Single, emptyList(), getPersonInfoUseCaseOptions))
        val saveDpsAnswersUseCaseDefinition: Definition<SaveDpsAnswersUseCase> = { SaveDpsAnswersUseCase() }
        val saveDpsAnswersUseCaseScope = module.rootScope
        val saveDpsAnswersUseCaseOptions = module.makeOptions(false, false)
        saveDpsAnswersUseCaseScope.save(BeanDefinition(saveDpsAnswersUseCaseScope, SaveDpsAnswersUseCase::class, null, saveDpsAnswersUseCaseDefinition, Kind.Single, emptyList(), saveDpsAnswersUseCaseOptions))
        val addSubscriptionUseCaseDefinition: Definition<AddSubscriptionUseCase> = { AddSubscriptionUseCase() }
        val addSubscriptionUseCaseScope = module.rootScope
        val addSubscriptionUseCaseOptions = module.makeOptions(false, false)
        addSubscriptionUseCaseScope.save(BeanDefinition(addSubscriptionUseCaseScope, AddSubscriptionUseCase::class, null, addSubscriptionUseCaseDefinition, Kind.Single, emptyList(), addSubscriptionUseCaseOptions))
        // SendAmiMailUseCase gets its own singleton, apart from AmiUseCase. Each lambda builds
        // only its own class and does not receive the other.
        val sendAmiMailUseCaseDefinition: Definition<SendAmiMailUseCase> = { SendAmiMailUseCase() }
        val sendAmiMailUseCaseScope = module.rootScope
        val sendAmiMailUseCaseOptions = module.makeOptions(false, false)
        sendAmiMailUseCaseScope.save(BeanDefinition(sendAmiMailUseCaseScope, SendAmiMailUseCase::class, null, sendAmiMailUseCaseDefinition, Kind.Single, emptyList(), sendAmiMailUseCaseOptions))
        val validatePreexistenceUseCaseDefinition: Definition<ValidatePreexistenceUseCase> = { ValidatePreexistenceUseCase() }
        val validatePreexistenceUseCaseScope = module.rootScope
        val validatePreexistenceUseCaseOptions = module.makeOptions(false, false)
        validatePreexistenceUseCaseScope.save(BeanDefinition(validatePreexistenceUseCaseScope, ValidatePreexistenceUseCase::class, null, validatePreexistenceUseCaseDefinition, Kind.Single, emptyList(), validatePreexistenceUseCaseOptions))
        // ValidateClaimsUseCase and ValidatePreexistenceUseCase are registered independently. Both
        // share the root scope but nothing else, and either can be resolved without the other.
        val validateClaimsUseCaseDefinition: Definition<ValidateClaimsUseCase> = { ValidateClaimsUseCase() }
        val validateClaimsUseCaseScope = module.rootScope
        val validateClaimsUseCaseOptions = module.makeOptions(false, false)
        validateClaimsUseCaseScope.save(BeanDefinition(validateClaimsUseCaseScope, ValidateClaimsUseCase::class, null, validateClaimsUseCaseDefinition, Kind.Single, emptyList(), validateClaimsUseCaseOptions))
        val warrantyLetterUseCaseDefinition: Definition<WarrantyLetterUseCase> = { WarrantyLetterUseCase() }
        val warrantyLetterUseCaseScope = module.rootScope
        val warrantyLetterUseCaseOptions = module.makeOptions(false, false)
        warrantyLetterUseCaseScope.save(BeanDefinition(warrantyLetterUseCaseScope, WarrantyLetterUseCase::class, null, warrantyLetterUseCaseDefinition, Kind.Single, emptyList(), warrantyLetterUseCaseOptions))
        val beldavoUseCaseDefinition: Definition<BeldavoUseCase> = { BeldavoUseCase() }
        val beldavoUseCaseScope = module.rootScope
        val beldavoUseCaseOptions = module.makeOptions(false, false)
        beldavoUseCaseScope.save(BeanDefinition(beldavoUseCaseScope, BeldavoUseCase::class, null, beldavoUseCaseDefinition, Kind.Single, emptyList(), beldavoUseCaseOptions))
        // RefundTrackingUseCase is a separate key from RefundUseCase and is built with no
        // arguments, without the dispatcher that RefundUseCase receives.
        val refundTrackingUseCaseDefinition: Definition<RefundTrackingUseCase> = { RefundTrackingUseCase() }
        val refundTrackingUseCaseScope = module.rootScope
        val refundTrackingUseCaseOptions = module.makeOptions(false, false)
        refundTrackingUseCaseScope.save(BeanDefinition(refundTrackingUseCaseScope, RefundTrackingUseCase::class, null, refundTrackingUseCaseDefinition, Kind.Single, emptyList(), refundTrackingUseCaseOptions))
        val renewalUseCaseDefinition: Definition<RenewalUseCase> = { RenewalUseCase() }
        val renewalUseCaseScope = module.rootScope
        val renewalUseCaseOptions = module.makeOptions(false, false)
        renewalUseCaseScope.save(BeanDefinition(renewalUseCaseScope, RenewalUseCase::class, null, renewalUseCaseDefinition, Kind.Single, emptyList(), renewalUseCaseOptions))
        val getThirdPersonUseCaseDefinition: Definition<GetThirdPersonUseCase> = { GetThirdPersonUseCase() }
        val getThirdPersonUseCaseScope = module.rootScope
        val getThirdPersonUseCaseOptions = module.makeOptions(false, false)
        getThirdPersonUseCaseScope.save(BeanDefinition(getThirdPersonUseCaseScope, GetThirdPersonUseCase::class, null, getThirdPersonUseCaseDefinition, Kind.Single, emptyList(), getThirdPersonUseCaseOptions))
        // Classes from the sales subpackages are saved into the same root scope as the rest. The
        // package changes only the KClass key, not where the definition lives or how long its
        // instance is kept.
        val getSuggestedProductsUseCaseDefinition: Definition<GetSuggestedProductsUseCase> = { GetSuggestedProductsUseCase() }
        val getSuggestedProductsUseCaseScope = module.rootScope
        val getSuggestedProductsUseCaseOptions = module.makeOptions(false, false)
        getSuggestedProductsUseCaseScope.save(BeanDefinition(getSuggestedProductsUseCaseScope, GetSuggestedProductsUseCase::class, null, getSuggestedProductsUseCaseDefinition, Kind.Single, emptyList(), getSuggestedProductsUseCaseOptions))
        val financingUseCaseDefinition: Definition<FinancingUseCase> = { FinancingUseCase() }
        val financingUseCaseScope = module.rootScope
        val financingUseCaseOptions = module.makeOptions(false, false)
        financingUseCaseScope.save(BeanDefinition(financingUseCaseScope, FinancingUseCase::class, null, financingUseCaseDefinition, Kind.Single, emptyList(), financingUseCaseOptions))
        val velleRexUseCaseDefinition: Definition<VelleRexUseCase> = { VelleRexUseCase() }
        val velleRexUseCaseScope = module.rootScope
        val velleRexUseCaseOptions = module.makeOptions(false, false)
        velleRexUseCaseScope.save(BeanDefinition(velleRexUseCaseScope, VelleRexUseCase::class, null, velleRexUseCaseDefinition, Kind.Single, emptyList(), velleRexUseCaseOptions))
        // Every block from here to the end takes a factory value rather than an inline lambda.
        val forgetPasswordUseCaseDefinition = ForgetPasswordUseCaseFactory
        val forgetPasswordUseCaseScope = module.rootScope
        val forgetPasswordUseCaseOptions = module.makeOptions(false, false)
        forgetPasswordUseCaseScope.save(BeanDefinition(forgetPasswordUseCaseScope, ForgetPasswordUseCase::class, null, forgetPasswordUseCaseDefinition, Kind.Single, emptyList(), forgetPasswordUseCaseOptions))
        val syteTroUseCaseDefinition = SyteTroUseCaseFactory
        val syteTroUseCaseScope = module.rootScope
        val syteTroUseCaseOptions = module.makeOptions(false, false)
        // SyteTroUseCase and RefundTrackingUseCase come from the app.usecase package
        // rather than com.seldetra.usecases.usecase. They are still registered by concrete class like
        // the rest, so callers must request these exact types.
        syteTroUseCaseScope.save(BeanDefinition(syteTroUseCaseScope, SyteTroUseCase::class, null, syteTroUseCaseDefinition, Kind.Single, emptyList(), syteTroUseCaseOptions))
        // GetRenewalInsuranceAnnouncementUseCase is a different key from the RenewalUseCase
        // registered earlier, so a request for RenewalUseCase never returns this one.
        val getRenewalInsuranceAnnouncementUseCaseDefinition = GetRenewalInsuranceAnnouncementUseCaseFactory
        val getRenewalInsuranceAnnouncementUseCaseScope = module.rootScope
        val getRenewalInsuranceAnnouncementUseCaseOptions = module.makeOptions(false, false)
        getRenewalInsuranceAnnouncementUseCaseScope.save(BeanDefinition(getRenewalInsuranceAnnouncementUseCaseScope, GetRenewalInsuranceAnnouncementUseCase::class, null, getRenewalInsuranceAnnouncementUseCaseDefinition, Kind.Single, emptyList(), getRenewalInsuranceAnnouncementUseCaseOptions))
        val registerLeadUseCaseDefinition = RegisterLeadUseCaseFactory
        val registerLeadUseCaseScope = module.rootScope
        val registerLeadUseCaseOptions = module.makeOptions(false, false)
        registerLeadUseCaseScope.save(BeanDefinition(registerLeadUseCaseScope, RegisterLeadUseCase::class, null, registerLeadUseCaseDefinition, Kind.Single, emptyList(), registerLeadUseCaseOptions))
        val wellnessUseCaseDefinition = WellnessUseCaseFactory
        val wellnessUseCaseScope = module.rootScope
        val wellnessUseCaseOptions = module.makeOptions(false, false)
        wellnessUseCaseScope.save(BeanDefinition(wellnessUseCaseScope, WellnessUseCase::class, null, wellnessUseCaseDefinition, Kind.Single, emptyList(), wellnessUseCaseOptions))
        // GetAllInsuranceProducts lacks the UseCase suffix, and its vals follow the class name as
        // written. A lookup must use this exact class.
        val getAllInsuranceProductsDefinition = GetAllInsuranceProductsFactory
        val getAllInsuranceProductsScope = module.rootScope
        val getAllInsuranceProductsOptions = module.makeOptions(false, false)
        getAllInsuranceProductsScope.save(BeanDefinition(getAllInsuranceProductsScope, GetAllInsuranceProducts::class, null, getAllInsuranceProductsDefinition, Kind.Single, emptyList(), getAllInsuranceProductsOptions))
        val takeCareProgramUseCaseDefinition = TakeCareProgramUseCaseFactory
        val takeCareProgramUseCaseScope = module.rootScope
        val takeCareProgramUseCaseOptions = module.makeOptions(false, false)
        takeCareProgramUseCaseScope.save(BeanDefinition(takeCareProgramUseCaseScope, TakeCareProgramUseCase::class, null, takeCareProgramUseCaseDefinition, Kind.Single, emptyList(), takeCareProgramUseCaseOptions))
        // PdfPrintUseCase comes from the android.print import rather than the use case packages.
        // It is still saved in the same root scope and is a separate key from PdfUseCase.
        val pdfPrintUseCaseDefinition = PdfPrintUseCaseFactory
        val pdfPrintUseCaseScope = module.rootScope
        val pdfPrintUseCaseOptions = module.makeOptions(false, false)
        // This is the last save. When invoke returns, the module holds all the definitions but no
        // instance exists yet, so an exception from any constructor or factory surfaces at the
        // first request for that type, not during registration.
        pdfPrintUseCaseScope.save(BeanDefinition(pdfPrintUseCaseScope, PdfPrintUseCase::class, null, pdfPrintUseCaseDefinition, Kind.Single, emptyList(), pdfPrintUseCaseOptions))
    }

    /**
     * The companion provides one ready instance, so callers can apply these registrations without
     * constructing the class themselves.
     */
    companion object {
        /**
         * The class has no fields, so the shared instance carries nothing between calls. Invoking
         * it twice on one module would save every class a second time under the same unqualified
         * key.
         */
        val instance: UseCaseModuleLambda = UseCaseModuleLambda()
    }
}
