package com.seldetra.seldetra_belrodex.di

import com.seldetra.seldetra_belrodex.ui.account.congratulation.AccountCongratulationViewModel
import com.seldetra.seldetra_belrodex.ui.account.create.AccountCreateViewModel
import com.seldetra.seldetra_belrodex.ui.account.main.AccountMainViewModel
import com.seldetra.seldetra_belrodex.ui.account.password.AccountPasswordViewModel
import com.seldetra.seldetra_belrodex.ui.account.question.AccountQuestionViewModel
import com.seldetra.seldetra_belrodex.ui.account.validate.AccountVerifyViewModel
import com.seldetra.seldetra_belrodex.ui.approval.main.BudgetViewModel
import com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.confirm.AssistanceConfirmViewModel
import com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.questions.AssistanceQuestionViewModel
import com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.questions.sel.SimpleSelQuestionViewModel
import com.seldetra.seldetra_belrodex.ui.assistance.crane.address.AddressMapViewModel
import com.seldetra.seldetra_belrodex.ui.assistance.main.AssistantViewModel
import com.seldetra.seldetra_belrodex.ui.assistance.sel.ConfirmSelViewModel
import com.seldetra.seldetra_belrodex.ui.assistance.sel.SelInstructionsViewModel
import com.seldetra.seldetra_belrodex.ui.assistance.sel.SelQuestionViewModel
import com.seldetra.seldetra_belrodex.ui.assistance.sel.SelStepViewModel
import com.seldetra.seldetra_belrodex.ui.biometric.BiometricViewModel
import com.seldetra.seldetra_belrodex.ui.checkin.main.CheckInViewModel
import com.seldetra.seldetra_belrodex.ui.checkin.workshopSearch.WorkshopViewModel
import com.seldetra.seldetra_belrodex.ui.config.ConfigViewModel
import com.seldetra.seldetra_belrodex.ui.config.biometric.ManagementBiometricViewModel
import com.seldetra.seldetra_belrodex.ui.config.information.ProfileViewModel
import com.seldetra.seldetra_belrodex.ui.config.via.ViaViewModel
import com.seldetra.seldetra_belrodex.ui.consumehistory.list.ConsumedHistoryViewModel
import com.seldetra.seldetra_belrodex.ui.csat.CsatViewModel
import com.seldetra.seldetra_belrodex.ui.beldavo.BeldavoServicesViewModel
import com.seldetra.seldetra_belrodex.ui.forgetui.UIForgetMainViewModel
import com.seldetra.seldetra_belrodex.ui.forgetui.congratulation.ForgetCongratulationViewModel
import com.seldetra.seldetra_belrodex.ui.forgetui.otp.ForgetOtpViewModel
import com.seldetra.seldetra_belrodex.ui.forgetui.password.ForgetPasswordViewModel
import com.seldetra.seldetra_belrodex.ui.forgetui.question.ZalnoLioViewModel
import com.seldetra.seldetra_belrodex.ui.forgetui.validate.DalvaVanViewModel
import com.seldetra.seldetra_belrodex.ui.forgetui.verification.SolroRenViewModel
import com.seldetra.seldetra_belrodex.ui.home.HomeViewModel
import com.seldetra.seldetra_belrodex.ui.home.UserViewModel
import com.seldetra.seldetra_belrodex.ui.inspection.camera.CameraInspectionViewModel
import com.seldetra.seldetra_belrodex.ui.inspection.create.InspectionViewModel
import com.seldetra.seldetra_belrodex.ui.inspection.create.changes.ChangeViewModel
import com.seldetra.seldetra_belrodex.ui.inspection.create.damages.DamageViewModel
import com.seldetra.seldetra_belrodex.ui.inspection.create.review.ReviewViewModel
import com.seldetra.seldetra_belrodex.ui.inspection.create.validation.PlateValidationViewModel
import com.seldetra.seldetra_belrodex.ui.inspection.observed.main.InspectionObservedViewModel
import com.seldetra.seldetra_belrodex.ui.inspection.observed.photos.PhotosInspectionViewModel
import com.seldetra.seldetra_belrodex.ui.insurance.coverage.CoverageViewModel
import com.seldetra.seldetra_belrodex.ui.insurance.coverageflex.CoverageLifeFlexViewModel
import com.seldetra.seldetra_belrodex.ui.insurance.investment.InvestmentViewModel
import com.seldetra.seldetra_belrodex.ui.insurance.km.PaymentKmViewModel
import com.seldetra.seldetra_belrodex.ui.insurance.payment.PaymentViewModel
import com.seldetra.seldetra_belrodex.ui.insurance.policy.PolicyViewModel
import com.seldetra.seldetra_belrodex.ui.insurance.policy.SoatBannerViewModel
import com.seldetra.seldetra_belrodex.ui.insurance.services.ServiceViewModel
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.contractor.validate.ValidatePersonViewModel
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.contractor.verifyIdentity.VerifyIdentityViewModel
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.dps.imc.BodyMassIndexViewModel
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.family.completeInfo.CompleteFamilyRegistrationViewModel
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.shared.AmiViewModel
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.shared.QuoteViewModel
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.store.InsuranceMenuViewModels
import com.seldetra.seldetra_belrodex.ui.vellerex.constancy.ConstancyPayViewModel
import com.seldetra.seldetra_belrodex.ui.vellerex.detail.datauser.InformationDataAddressViewModel
import com.seldetra.seldetra_belrodex.ui.vellerex.detail.information.VelleRexViewModel
import com.seldetra.seldetra_belrodex.ui.vellerex.detail.licenseplate.LicensePlateViewModel
import com.seldetra.seldetra_belrodex.ui.vellerex.payment.pay.PaymentFlexViewModel
import com.seldetra.seldetra_belrodex.ui.vellerex.payment.user.PaymentUserFlexViewModel
import com.seldetra.seldetra_belrodex.ui.vellerex.plans.PlansVelleRexViewModel
import com.seldetra.seldetra_belrodex.ui.vellerex.plans.fractional.FractionalPayViewModel
import com.seldetra.seldetra_belrodex.ui.insurancetab.InsuranceViewModel
import com.seldetra.seldetra_belrodex.ui.login.LoginViewModel
import com.seldetra.seldetra_belrodex.ui.main.MainViewModel
import com.seldetra.seldetra_belrodex.ui.main.ParametersViewModel
import com.seldetra.seldetra_belrodex.ui.main.store.StoreViewModel
import com.seldetra.seldetra_belrodex.ui.nps.form.NpsViewModel
import com.seldetra.seldetra_belrodex.ui.payment.card.create.CardCreateViewModel
import com.seldetra.seldetra_belrodex.ui.payment.card.detail.PaymentMethodDetailViewModel
import com.seldetra.seldetra_belrodex.ui.payment.card.list.CardListViewModel
import com.seldetra.seldetra_belrodex.ui.payment.options.affiliate.insurance.AffiliateInsuranceViewModel
import com.seldetra.seldetra_belrodex.ui.payment.options.confirm.ConfirmAffiliateCardViewModel
import com.seldetra.seldetra_belrodex.ui.payment.options.plan.changes.ChangesPlanViewModel
import com.seldetra.seldetra_belrodex.ui.payment.options.plan.detail.FinancingViewModel
import com.seldetra.seldetra_belrodex.ui.payment.options.record.PaymentRecordViewModel
import com.seldetra.seldetra_belrodex.ui.payment.pay.steps.PaymentQuoteViewModel
import com.seldetra.seldetra_belrodex.ui.payment.pay.steps.data_quote.PaymentDataQuoteViewModel
import com.seldetra.seldetra_belrodex.ui.pdf.PdfViewModel
import com.seldetra.seldetra_belrodex.ui.pdf.ViewDocumentViewModel
import com.seldetra.seldetra_belrodex.ui.preventive_check.clinic.ClinicListViewModel
import com.seldetra.seldetra_belrodex.ui.preventive_check.detail.SyteTroViewModel
import com.seldetra.seldetra_belrodex.ui.process.ProcessViewModel
import com.seldetra.seldetra_belrodex.ui.process.tracing.letters.WarrantyLetterViewModel
import com.seldetra.seldetra_belrodex.ui.refund.RefundEditViewModel
import com.seldetra.seldetra_belrodex.ui.refund.refundinstructions.RefundInstructionViewModel
import com.seldetra.seldetra_belrodex.ui.refund.steps.account.RefundAccountViewModel
import com.seldetra.seldetra_belrodex.ui.refund.steps.comments.RefundViewModel
import com.seldetra.seldetra_belrodex.ui.refund.steps.documents.DocumentViewModel
import com.seldetra.seldetra_belrodex.ui.refund.steps.documents.upload.UploadViewModel
import com.seldetra.seldetra_belrodex.ui.refund.steps.personaldata.PersonalDataViewModel
import com.seldetra.seldetra_belrodex.ui.refund.steps.products.RefundProductViewModel
import com.seldetra.seldetra_belrodex.ui.refund.tracing.RefundTracingViewModel
import com.seldetra.seldetra_belrodex.ui.refund.tracing.filters.TracingFiltersViewModel
import com.seldetra.seldetra_belrodex.ui.renewal.RenewalViewModel
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.LocationViewModel
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.activity.ClinicHistoryViewModel
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.activity.ClinicViewModel
import com.seldetra.seldetra_belrodex.ui.search.filter.location.RegionsViewModel
import com.seldetra.seldetra_belrodex.ui.search.filter.main.FilterViewModel
import com.seldetra.seldetra_belrodex.ui.sinister.main.SinisterViewModel
import com.seldetra.seldetra_belrodex.ui.soat_insurance.soat_autorenewal.payment.PaymentAutoRenewalViewModel
import com.seldetra.seldetra_belrodex.ui.soat_purchase.SoatViewModel
import com.seldetra.seldetra_belrodex.ui.soat_purchase.payment.list.SoatPaymentViewModel
import com.seldetra.seldetra_belrodex.ui.soat_purchase.select_plate.ChooseVehicleViewModel
import com.seldetra.seldetra_belrodex.ui.soat_purchase.soat_quote.SoatQuoteViewModel
import com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_edit.VehicleEditViewModel
import com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_register.VehicleRegistrationViewModel
import com.seldetra.seldetra_belrodex.ui.splash.SplashViewModel
import com.seldetra.seldetra_belrodex.ui.take_care_program.TakeCareProgramViewModel
import com.seldetra.seldetra_belrodex.ui.wellness.WellnessViewModel
import com.seldetra.seldetra_belrodex.ui.wellness.close.WellnessCloseViewModel
import com.seldetra.seldetra_belrodex.ui.wellness.intro.WellnessIntroViewModel
import com.seldetra.seldetra_belrodex.ui.wellness.questions.WellnessQuestionsViewModel
import com.seldetra.seldetra_belrodex.ui.workshop.filter.WorkshopFilterViewModel
import com.seldetra.seldetra_belrodex.ui.workshop.preview.PlateViewModel
import com.seldetra.seldetra_belrodex.ui.workshop.search.history.WorkshopHistoryViewModel
import com.seldetra.seldetra_belrodex.ui.workshop.search.list.WorkshopSearchViewModel

import app.ui.feature.screens.device.resources.DeviceResourcesViewModel
import app.ui.feature.screens.flow.context.resources.ContextResourcesViewModel
import app.ui.feature.screens.flow.steps.data.StepDataViewModel
import app.ui.feature.screens.flow.steps.options.StepOptionsViewModel
import app.ui.feature.screens.payment.affiliation.card.CardAffiliationViewModel
import app.ui.feature.screens.wellness.answers.WellnessAnswersViewModel

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** Koin module that provides every view model of the app as a factory. */
val viewModelModule = module { viewModel<AccountVerifyViewModel> { AccountVerifyViewModel(get(), get(), get(), get(), get(), get()) }
    // Nothing in this module is resolved when it loads. Each get() runs only when a screen first
    // requests the view model. A dependency missing from every loaded module therefore shows up as
    // a Koin resolution error at that moment, not at startup.
    viewModel<AccountMainViewModel> {
        // None of these get() calls has a qualifier. If two constructor parameters share a type,
        // both receive the single definition registered for that type.
        AccountMainViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }

    // viewModel { } runs this lambda whenever an instance is needed. The lookup goes through the
    // owner's ViewModelStore, so one Activity or Fragment keeps the same instance across
    // configuration changes until its store is cleared. Two different owners get two separate
    // instances.
    viewModel<AccountCreateViewModel> { AccountCreateViewModel(get(), get(), get()) }

    viewModel<AccountQuestionViewModel> { AccountQuestionViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel<AccountPasswordViewModel> { AccountPasswordViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel<AccountCongratulationViewModel> { AccountCongratulationViewModel(get(), get()) }

    viewModel<DalvaVanViewModel> { DalvaVanViewModel(get(), get()) }
    viewModel<ForgetPasswordViewModel> { ForgetPasswordViewModel(get()) }
    viewModel<ForgetCongratulationViewModel> { ForgetCongratulationViewModel(get()) }
    viewModel<ZalnoLioViewModel> { ZalnoLioViewModel(get(), get(), get(), get(), get(), get(), get()) }

    // Each get() takes its type from the constructor parameter in the same position. Reordering
    // the plain parameters of LoginViewModel needs no change here. The androidContext() argument
    // is tied to the third slot and must move with the Context parameter. It returns the context
    // registered with androidContext() when Koin starts, and throws if none was registered.
    viewModel<LoginViewModel> { LoginViewModel(get(), get(), androidContext(), get(), get(), get(), get(), get(), get(), get(),
        get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel<SplashViewModel> { SplashViewModel(get(), get(), get()) }

    viewModel<InsuranceViewModel> { InsuranceViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    // No-argument constructor. The definition only lets Koin create the view model and scope it to
    // its owner; nothing is injected.
    viewModel<ServiceViewModel> { ServiceViewModel() }
    viewModel<CoverageViewModel> { CoverageViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel<CoverageLifeFlexViewModel> { CoverageLifeFlexViewModel() }
    viewModel<PdfViewModel> { PdfViewModel(get(), get(), androidContext(), get(), get(), get(), get(), get()) }
    // Sixteen get() calls, each matched by position to a constructor parameter. The count must
    // equal the number of constructor parameters that have no default value.
    viewModel<PolicyViewModel> { PolicyViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(),
        get(), get(), get(), get(), get(), get(), get()) }
    viewModel<PaymentViewModel> { PaymentViewModel(get(), get(), get(), get()) }

    viewModel<NpsViewModel> { NpsViewModel(get(), get(), get()) }
    // Eighteen dependencies, each resolved by type from the loaded modules. If any one of them
    // lacks a definition, the profile view model cannot be created at all.
    viewModel<ProfileViewModel> { ProfileViewModel(get(), get(), get(), get(), get(), get(), get(),
        get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }

    // The application context sits in the third slot, as in LoginViewModel and PdfViewModel. The
    // surrounding get() calls shift around it by position.
    viewModel<ConfigViewModel> { ConfigViewModel(get(), get(), androidContext(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel<RegionsViewModel> { RegionsViewModel(get(), get(), get(), get(), get(), get(), get()) }
    viewModel<FilterViewModel> { FilterViewModel(get(), get(), get(), get(), get()) }
    viewModel<ViaViewModel> { ViaViewModel() }
    viewModel<LocationViewModel> { LocationViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel<RefundProductViewModel> { RefundProductViewModel(get(), get(), get()) }
    viewModel<PersonalDataViewModel> { PersonalDataViewModel(get(), get(), get(), get(), get()) }
    viewModel<RefundInstructionViewModel> { RefundInstructionViewModel(get(), get(), get()) }
    viewModel<ProcessViewModel> { ProcessViewModel(get(), get(), get()) }
    viewModel<DocumentViewModel> { DocumentViewModel(get(), get(), get(), get(), get()) }
    viewModel<UploadViewModel> { UploadViewModel(get(), get(), get(), get(), get()) }
    viewModel<RefundAccountViewModel> { RefundAccountViewModel(get(), get(), get()) }

    viewModel<ClinicViewModel> { ClinicViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel<ClinicHistoryViewModel> { ClinicHistoryViewModel() }
    // Receives the application context, not an Activity. Holding it in the view model keeps no
    // screen alive, but it cannot serve anything that needs an Activity or its theme.
    viewModel<BiometricViewModel> { BiometricViewModel(androidContext(), get(), get(), get()) }
    // Context comes first here, unlike most definitions in this module. The positional order must
    // match the constructor.
    viewModel<ManagementBiometricViewModel> { ManagementBiometricViewModel(androidContext(), get(), get(), get(), get()) }

    viewModel<RefundViewModel> { RefundViewModel() }
    viewModel<HomeViewModel> { HomeViewModel(get(), get(), get(), get()) }
    viewModel<RefundTracingViewModel> { RefundTracingViewModel() }
    // A single definition split across two lines; the four get() calls still map one-to-one to the
    // constructor parameters in order.
    viewModel<ParametersViewModel> { ParametersViewModel(get(), get(),
        get(), get()) }

    viewModel<AssistantViewModel> { AssistantViewModel(get()) }
    viewModel<PlateValidationViewModel> { PlateValidationViewModel(get()) }
    viewModel<AddressMapViewModel> { AddressMapViewModel(get()) }
    viewModel<AssistanceQuestionViewModel> { AssistanceQuestionViewModel(get(), get()) }
    viewModel<AssistanceConfirmViewModel> { AssistanceConfirmViewModel(get()) }
    viewModel<CsatViewModel> { CsatViewModel(get()) }
    viewModel<UserViewModel> { UserViewModel(get(), get()) }

    viewModel<PlateViewModel> { PlateViewModel(get(), get(), get(), get()) }
    viewModel<WorkshopHistoryViewModel> { WorkshopHistoryViewModel(get(), get(), get(), get()) }
    viewModel<WorkshopSearchViewModel> { WorkshopSearchViewModel(get(), get(), get(), get(), get(), get()) }

    viewModel<InspectionViewModel> { InspectionViewModel(get(), get(), get(), get(), get()) }
    viewModel<BudgetViewModel> { BudgetViewModel(get()) }
    viewModel<CheckInViewModel> { CheckInViewModel(get()) }
    viewModel<ReviewViewModel> { ReviewViewModel(get(), get()) }
    viewModel<CardListViewModel> { CardListViewModel(get(), get(), get()) }
    viewModel<WorkshopViewModel> { WorkshopViewModel(get(), get(), get(), get()) }
    viewModel<PaymentDataQuoteViewModel> { PaymentDataQuoteViewModel(get(), get(), get()) }
    viewModel<ConsumedHistoryViewModel> { ConsumedHistoryViewModel(get()) }
    viewModel<PaymentKmViewModel> { PaymentKmViewModel(get(), get(), get(), get()) }
    viewModel<SinisterViewModel> { SinisterViewModel(get(), get(), get(), get()) }
    viewModel<SoatQuoteViewModel> { SoatQuoteViewModel(get(), get(), get()) }
    viewModel<SoatPaymentViewModel> { SoatPaymentViewModel(get(), get(), get(), get()) }
    // Built with no arguments. Any dependencies this view model uses are not supplied through Koin
    // in this definition.
    viewModel<PaymentAutoRenewalViewModel> { PaymentAutoRenewalViewModel() }

    viewModel<VehicleEditViewModel> { VehicleEditViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel<ChooseVehicleViewModel> { ChooseVehicleViewModel(get(), get(), get(), get(), get(), get(), get()) }
    viewModel<SoatBannerViewModel> { SoatBannerViewModel(get()) }
    // The context is the seventh argument, between get() calls. Adding or removing a constructor
    // parameter before it means moving androidContext() to match, or the call no longer compiles.
    viewModel<VehicleRegistrationViewModel> { VehicleRegistrationViewModel(get(), get(), get(), get(), get(), get(), androidContext(), get(), get()) }
    // Twelve dependencies resolved by type. Every type must have exactly one unqualified
    // definition in the loaded modules.
    viewModel<SoatViewModel> { SoatViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel<CardCreateViewModel> { CardCreateViewModel(get(), get(), get()) }

    viewModel<ValidatePersonViewModel> { ValidatePersonViewModel(get()) }
    // StepDataViewModel and StepOptionsViewModel come from the app.ui.feature package, not the
    // seldetra_belrodex tree. They are registered in this same module and resolve against the same
    // graph.
    viewModel<StepDataViewModel> { StepDataViewModel(get(), get(), get()) }
    viewModel<StepOptionsViewModel> { StepOptionsViewModel(get(), get(), get()) }

    viewModel<QuoteViewModel> { QuoteViewModel(get(), get(), get(), get(), get()) }
    // No constructor dependencies, so this definition never fails for lack of a binding.
    viewModel<BodyMassIndexViewModel> { BodyMassIndexViewModel() }
    viewModel<InspectionObservedViewModel> { InspectionObservedViewModel(get(), get(), get()) }
    viewModel<CameraInspectionViewModel> { CameraInspectionViewModel(get(), get()) }
    viewModel<PhotosInspectionViewModel> { PhotosInspectionViewModel(get(), get(), get()) }
    viewModel<TracingFiltersViewModel> { TracingFiltersViewModel(get()) }
    viewModel<SelQuestionViewModel> { SelQuestionViewModel(get(), get()) }
    viewModel<SimpleSelQuestionViewModel> { SimpleSelQuestionViewModel(get(), get()) }
    viewModel<SelInstructionsViewModel> { SelInstructionsViewModel(get()) }
    viewModel<SelStepViewModel> { SelStepViewModel(get()) }
    viewModel<ConfirmSelViewModel> { ConfirmSelViewModel(get(), get()) }
    viewModel<DamageViewModel> { DamageViewModel(get(), get(), get()) }
    viewModel<ChangeViewModel> { ChangeViewModel(get(), get(), get()) }

    viewModel<VerifyIdentityViewModel> { VerifyIdentityViewModel(get()) }
    viewModel<CompleteFamilyRegistrationViewModel> { CompleteFamilyRegistrationViewModel(get(), get(), get()) }
    viewModel<AmiViewModel> { AmiViewModel(get(), get(), get(), get()) }
    viewModel<RefundEditViewModel> { RefundEditViewModel(get(), get(), get()) }

    // These two need only the application context. No other definition has to exist for them to
    // resolve.
    viewModel<ContextResourcesViewModel> { ContextResourcesViewModel(androidContext()) }
    viewModel<DeviceResourcesViewModel> { DeviceResourcesViewModel(androidContext()) }
    // The context is the last argument here. Any parameter added after it in the constructor needs
    // a matching get() after androidContext().
    viewModel<LicensePlateViewModel> { LicensePlateViewModel(get(), get(), get(), get(), get(), get(), get(), androidContext()) }
    viewModel<VelleRexViewModel> { VelleRexViewModel(get(), get(), get(), get(), get()) }
    viewModel<PlansVelleRexViewModel> { PlansVelleRexViewModel(get(), get()) }
    viewModel<InformationDataAddressViewModel> { InformationDataAddressViewModel(get(), get(), get(), get(), get()) }
    viewModel<PaymentUserFlexViewModel> { PaymentUserFlexViewModel(get(), get(), get(), get(), get()) }
    viewModel<PaymentFlexViewModel> { PaymentFlexViewModel(get(), get(), get(), get(), get()) }
    viewModel<FractionalPayViewModel> { FractionalPayViewModel(get(), get(), get()) }
    viewModel<BeldavoServicesViewModel> { BeldavoServicesViewModel() }
    viewModel<WarrantyLetterViewModel> { WarrantyLetterViewModel() }

    // Written with its full package because the short name LocationViewModel is already imported
    // for the clinic search screen. Koin keys each definition by class, so the two classes
    // register separately and neither replaces the other.
    viewModel<com.seldetra.seldetra_belrodex.ui.insurance_purchase.contractor.LocationViewModel> { com.seldetra.seldetra_belrodex.ui.insurance_purchase.contractor.LocationViewModel(get()) }
    viewModel<RenewalViewModel> { RenewalViewModel(get(), get(), get(), get(), get(), get(), get()) }
    viewModel<ConstancyPayViewModel> { ConstancyPayViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel<WorkshopFilterViewModel> { WorkshopFilterViewModel(get()) }
    viewModel<FinancingViewModel> { FinancingViewModel(get(), get()) }
    viewModel<ChangesPlanViewModel> { ChangesPlanViewModel(get(), get(), get()) }
    viewModel<UIForgetMainViewModel> { UIForgetMainViewModel(get(), get(), get()) }
    viewModel<SolroRenViewModel> { SolroRenViewModel(get(), get()) }
    viewModel<ForgetOtpViewModel> { ForgetOtpViewModel(get(), get(), get()) }
    viewModel<PaymentQuoteViewModel> { PaymentQuoteViewModel(get()) }
    // Takes one bound dependency followed by the application context, in that order.
    viewModel<PaymentRecordViewModel> { PaymentRecordViewModel(get(), androidContext()) }
    viewModel<ConfirmAffiliateCardViewModel> { ConfirmAffiliateCardViewModel(get(), get(), get()) }
    // Also from the app.ui.feature package. It shares this module's graph, so its two dependencies
    // must be defined in a module loaded alongside this one.
    viewModel<CardAffiliationViewModel> { CardAffiliationViewModel(get(), get()) }
    viewModel<StoreViewModel> { StoreViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel<AffiliateInsuranceViewModel> { AffiliateInsuranceViewModel() }
    viewModel<SyteTroViewModel> { SyteTroViewModel() }
    viewModel<ClinicListViewModel> { ClinicListViewModel(get()) }
    viewModel<PaymentMethodDetailViewModel> { PaymentMethodDetailViewModel(get(), get(), get(), get(), get(), get()) }
    // The context is the third of four arguments and is positional like the others.
    viewModel<WellnessViewModel> { WellnessViewModel(get(), get(), androidContext(), get()) }
    viewModel<WellnessQuestionsViewModel> { WellnessQuestionsViewModel(get()) }
    // From the app.ui.feature package like the other wellness screens' answers view model. Its two
    // get() calls resolve by constructor parameter type.
    viewModel<WellnessAnswersViewModel> { WellnessAnswersViewModel(get(), get()) }
    viewModel<WellnessIntroViewModel> { WellnessIntroViewModel(get()) }
    viewModel<WellnessCloseViewModel> { WellnessCloseViewModel(get()) }
    // Seven dependencies resolved by type when the store menu screen first asks for this view
    // model.
    viewModel<InsuranceMenuViewModels> { InsuranceMenuViewModels(get(), get(), get(), get(), get(), get(), get()) }
    // Fully qualified for the same reason as the contractor LocationViewModel: the short name
    // ReviewViewModel already points to the inspection review class. They are distinct types, so
    // each screen resolves its own definition.
    viewModel<com.seldetra.seldetra_belrodex.ui.review.ReviewViewModel> { com.seldetra.seldetra_belrodex.ui.review.ReviewViewModel(get(), get(), get(), get(), get(), get()) }
    viewModel<MainViewModel> { MainViewModel(get(), get(), get(), get(), get()) }
    viewModel<InvestmentViewModel> { InvestmentViewModel(get(), get()) }
    viewModel<TakeCareProgramViewModel> { TakeCareProgramViewModel() }
    viewModel<ViewDocumentViewModel> { ViewDocumentViewModel() }
}
