/*
 * Registers the screens' view models with Koin as one module value, viewModelModule, so that each
 * screen can ask for its view model by type. Most entries build their class with a no-argument
 * constructor, and a large group hands construction to named definition values. Three entries take
 * arguments: PaymentViewModel and ConstancyPayViewModel read them from the parameters the caller
 * passes, and StoreViewModel pulls one from the graph with get(). Lookup is by class, so the order
 * of entries inside the block does not matter. The module only has an effect after it is loaded
 * into Koin together with the modules that declare what these view models depend on.
 */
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

import eldelix.EldeLixViewModel
import app.insurance.model.menu.MenuViewModel
import app.dps.additionalquestions.AdditionalQuestionsHomeViewModel
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.dps.insurance.HasInsuranceViewModel
import app.ui.affiliate.form.PersonFormViewModel
import app.wellness.result.ResultViewModel

import com.seldetra.entities.Product
import com.seldetra.entities.User
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin module that provides every view model of the app as a factory. Each viewModel definition is
 * bound to the requesting ViewModelStoreOwner. That owner reuses its instance across configuration
 * changes rather than building a new one.
 */
val viewModelModule = module { viewModel<AccountVerifyViewModel> { AccountVerifyViewModel() }
    // Nothing in this module is resolved when it loads. The view models take their use cases
    // through inject() when a screen first requests them. A dependency missing from every loaded
    // module therefore shows up as a Koin resolution error at that moment, not at startup.
    viewModel<AccountMainViewModel> { AccountMainViewModel() }

    // Like the other account steps, this is built with no arguments, so the module passes no data
    // from one account step to the next. The create, question, password and congratulation entries
    // differ only in the class they build.
    viewModel<AccountCreateViewModel> { AccountCreateViewModel() }

    viewModel<AccountQuestionViewModel> { AccountQuestionViewModel() }
    viewModel<AccountPasswordViewModel> { AccountPasswordViewModel() }
    // Each account step has its own key, so asking for AccountCongratulationViewModel never
    // returns the instance built for an earlier step, even under the same owner.
    viewModel<AccountCongratulationViewModel> { AccountCongratulationViewModel() }

    // The forgotten-password screens mix two styles: inline no-argument lambdas and named
    // definition values. Callers request by type either way, so moving an entry from one style to
    // the other changes nothing for the screens that ask for it.
    viewModel<DalvaVanViewModel> { DalvaVanViewModel() }
    // ForgetPasswordViewModelDefinition is a value of Koin's Definition type, a lambda on Scope
    // that receives the caller's parameters. How the view model is built, and whether it reads
    // parameters or calls get(), is decided inside that value, not at this line.
    viewModel<ForgetPasswordViewModel>(definition = ForgetPasswordViewModelDefinition)
    viewModel<ForgetCongratulationViewModel>(definition = ForgetCongratulationViewModelDefinition)
    viewModel<ZalnoLioViewModel> { ZalnoLioViewModel() }

    // If a screen requests LoginViewModel before this module is loaded into Koin, Koin throws an
    // error rather than handing back null.
    viewModel<LoginViewModel> { LoginViewModel() }
    viewModel<SplashViewModel> { SplashViewModel() }

    // The insurance-tab screens follow. Each gets a fresh instance per owner because none of these
    // lambdas captures or reuses an object.
    viewModel<InsuranceViewModel> { InsuranceViewModel() }
    viewModel<ServiceViewModel> { ServiceViewModel() }
    viewModel<CoverageViewModel> { CoverageViewModel() }
    viewModel<CoverageLifeFlexViewModel> { CoverageLifeFlexViewModel() }
    // PdfViewModel and ViewDocumentViewModel, near the end of the block, are two separate classes
    // with separate keys, so the two screens never share state through this module.
    viewModel<PdfViewModel> { PdfViewModel() }
    viewModel<PolicyViewModel> { PolicyViewModel() }
    // The product and user come from the screen, through parametersOf(product, user).
    viewModel<PaymentViewModel> { (product: Product, user: User) -> PaymentViewModel(product, user) }

    // Built without parameters, so requesting NpsViewModel with parametersOf(...) adds nothing:
    // this lambda never reads the parameters holder.
    viewModel<NpsViewModel> { NpsViewModel() }
    viewModel<ProfileViewModel> { ProfileViewModel() }

    // Configuration, filter and location screens. LocationViewModel here is the imported class
    // from ui.search.clinic.search. A different class with the same simple name is registered
    // later under its full package name.
    viewModel<ConfigViewModel> { ConfigViewModel() }
    viewModel<RegionsViewModel> { RegionsViewModel() }
    viewModel<FilterViewModel> { FilterViewModel() }
    viewModel<ViaViewModel> { ViaViewModel() }
    viewModel<LocationViewModel> { LocationViewModel() }
    // The refund steps (products, personal data, instructions, process, documents, upload,
    // account) are each keyed by their own class. Two fragments that ask for the same step class
    // under one owner share an instance, and different step classes never do.
    viewModel<RefundProductViewModel> { RefundProductViewModel() }
    viewModel<PersonalDataViewModel> { PersonalDataViewModel() }
    viewModel<RefundInstructionViewModel> { RefundInstructionViewModel() }
    viewModel<ProcessViewModel> { ProcessViewModel() }
    viewModel<DocumentViewModel> { DocumentViewModel() }
    // UploadViewModel is registered separately from DocumentViewModel even though its package sits
    // under the documents step, so the two have independent lifecycles.
    viewModel<UploadViewModel> { UploadViewModel() }
    viewModel<RefundAccountViewModel> { RefundAccountViewModel() }

    // ClinicViewModel and ClinicHistoryViewModel come from the clinic search activity package.
    // ClinicListViewModel from preventive_check is a separate class with its own entry further
    // down.
    viewModel<ClinicViewModel> { ClinicViewModel() }
    viewModel<ClinicHistoryViewModel> { ClinicHistoryViewModel() }
    // The biometric prompt and its management screen in config are separate entries, so state held
    // by one is not visible to the other through this module.
    viewModel<BiometricViewModel> { BiometricViewModel() }
    viewModel<ManagementBiometricViewModel> { ManagementBiometricViewModel() }

    // This RefundViewModel is the class from the refund comments step. RefundEditViewModel and
    // RefundTracingViewModel have their own entries and keys.
    viewModel<RefundViewModel> { RefundViewModel() }
    viewModel<HomeViewModel> { HomeViewModel() }
    viewModel<RefundTracingViewModel> { RefundTracingViewModel() }
    // ParametersViewModel is requested by type like the rest. Nothing here makes it a single
    // app-wide instance, so each owner that asks for it gets its own.
    viewModel<ParametersViewModel> { ParametersViewModel() }

    // Assistance screens. The crane address map, additional questions and confirm steps each
    // resolve independently, and none of them receives data from another through its constructor.
    viewModel<AssistantViewModel> { AssistantViewModel() }
    viewModel<PlateValidationViewModel> { PlateValidationViewModel() }
    viewModel<AddressMapViewModel> { AddressMapViewModel() }
    viewModel<AssistanceQuestionViewModel> { AssistanceQuestionViewModel() }
    viewModel<AssistanceConfirmViewModel> { AssistanceConfirmViewModel() }
    viewModel<CsatViewModel> { CsatViewModel() }
    viewModel<UserViewModel> { UserViewModel() }

    // Workshop screens. PlateViewModel comes from ui.workshop.preview and is unrelated to
    // PlateValidationViewModel from the inspection package, which is registered above.
    viewModel<PlateViewModel> { PlateViewModel() }
    viewModel<WorkshopHistoryViewModel> { WorkshopHistoryViewModel() }
    viewModel<WorkshopSearchViewModel> { WorkshopSearchViewModel() }

    // Inspection and check-in screens. ReviewViewModel at this point is the imported class from
    // inspection.create.review.
    viewModel<InspectionViewModel> { InspectionViewModel() }
    viewModel<BudgetViewModel> { BudgetViewModel() }
    viewModel<CheckInViewModel> { CheckInViewModel() }
    // A second class also named ReviewViewModel, from ui.review, is registered near the end under
    // its full package name. Koin keys definitions by class, so the two entries do not collide.
    viewModel<ReviewViewModel> { ReviewViewModel() }
    viewModel<CardListViewModel> { CardListViewModel() }
    viewModel<WorkshopViewModel> { WorkshopViewModel() }
    viewModel<PaymentDataQuoteViewModel> { PaymentDataQuoteViewModel() }
    viewModel<ConsumedHistoryViewModel> { ConsumedHistoryViewModel() }
    viewModel<PaymentKmViewModel> { PaymentKmViewModel() }
    // SinisterViewModel and the SOAT quote and payment screens are built with no arguments, so the
    // plate, quote or payment data they work on reaches them some other way than this module.
    viewModel<SinisterViewModel> { SinisterViewModel() }
    viewModel<SoatQuoteViewModel> { SoatQuoteViewModel() }
    viewModel<SoatPaymentViewModel> { SoatPaymentViewModel() }
    // Built with no arguments. The view models here take their dependencies through inject().
    viewModel<PaymentAutoRenewalViewModel> { PaymentAutoRenewalViewModel() }

    // SOAT vehicle screens. Edit, choose and register are three entries, so a vehicle chosen on
    // one screen is not passed through the constructor of the next.
    viewModel<VehicleEditViewModel> { VehicleEditViewModel() }
    viewModel<ChooseVehicleViewModel> { ChooseVehicleViewModel() }
    // SoatBannerViewModel comes from the insurance.policy package, not soat_purchase, but resolves
    // from the same module.
    viewModel<SoatBannerViewModel> { SoatBannerViewModel() }
    viewModel<VehicleRegistrationViewModel> { VehicleRegistrationViewModel() }
    viewModel<SoatViewModel> { SoatViewModel() }
    // CardCreateViewModel is built with no arguments, while CardListViewModel and
    // PaymentMethodDetailViewModel have their own entries, so each card screen keeps separate
    // state.
    viewModel<CardCreateViewModel> { CardCreateViewModel() }

    // From here to the VelleRex payment screens, every entry hands construction to a named
    // definition value instead of an inline lambda. Whether one of these needs parametersOf(...)
    // from the caller can only be read from its definition value.
    viewModel<ValidatePersonViewModel>(definition = ValidatePersonViewModelDefinition)
    // The *ViewModelDefinition objects build these view
    // models. AdditionalQuestionsHomeViewModel comes from the app.dps package, not the
    // seldetra_belrodex tree; it is registered in this same module and resolves against the same
    // graph.
    viewModel<AdditionalQuestionsHomeViewModel>(definition = AdditionalQuestionsHomeViewModelDefinition)
    // HasInsuranceViewModel is imported from insurance_purchase.dps.insurance, next to the app.dps
    // additional questions screen it is registered beside.
    viewModel<HasInsuranceViewModel>(definition = HasInsuranceViewModelDefinition)

    viewModel<QuoteViewModel>(definition = QuoteViewModelDefinition)
    viewModel<BodyMassIndexViewModel>(definition = BodyMassIndexViewModelDefinition)
    // The observed-inspection, camera and photos view models are three keys, so photos taken on
    // the camera screen reach the photos screen only through whatever their definition values or
    // callers pass.
    viewModel<InspectionObservedViewModel>(definition = InspectionObservedViewModelDefinition)
    viewModel<CameraInspectionViewModel>(definition = CameraInspectionViewModelDefinition)
    viewModel<PhotosInspectionViewModel>(definition = PhotosInspectionViewModelDefinition)
    viewModel<TracingFiltersViewModel>(definition = TracingFiltersViewModelDefinition)
    // The SEL question, simple question, instructions, step and confirm entries each resolve
    // independently. SimpleSelQuestionViewModel sits in the crane additional questions package
    // rather than assistance.sel.
    viewModel<SelQuestionViewModel>(definition = SelQuestionViewModelDefinition)
    viewModel<SimpleSelQuestionViewModel>(definition = SimpleSelQuestionViewModelDefinition)
    viewModel<SelInstructionsViewModel>(definition = SelInstructionsViewModelDefinition)
    viewModel<SelStepViewModel>(definition = SelStepViewModelDefinition)
    viewModel<ConfirmSelViewModel>(definition = ConfirmSelViewModelDefinition)
    // DamageViewModel and ChangeViewModel belong to the inspection create flow, while
    // InspectionViewModel, above, uses an inline no-argument lambda.
    viewModel<DamageViewModel>(definition = DamageViewModelDefinition)
    viewModel<ChangeViewModel>(definition = ChangeViewModelDefinition)

    viewModel<VerifyIdentityViewModel>(definition = VerifyIdentityViewModelDefinition)
    // CompleteFamilyRegistrationViewModel and AmiViewModel come from insurance_purchase and, like
    // their neighbours, are built through named definition values.
    viewModel<CompleteFamilyRegistrationViewModel>(definition = CompleteFamilyRegistrationViewModelDefinition)
    viewModel<AmiViewModel>(definition = AmiViewModelDefinition)
    viewModel<RefundEditViewModel>(definition = RefundEditViewModelDefinition)

    // MenuViewModel is imported from app.insurance.model.menu. It is a different class from
    // InsuranceMenuViewModels, which has its own entry near the end.
    viewModel<MenuViewModel>(definition = MenuViewModelDefinition)
    viewModel<EldeLixViewModel>(definition = EldeLixViewModelDefinition)
    // EldeLixViewModel's definition takes its three use cases from the graph.
    viewModel<LicensePlateViewModel>(definition = LicensePlateViewModelDefinition)
    // VelleRex screens (detail, plans, address data, payment user, payment, fractional pay) each
    // get a separate key, so plan or payment choices are not shared through constructors here.
    viewModel<VelleRexViewModel>(definition = VelleRexViewModelDefinition)
    viewModel<PlansVelleRexViewModel>(definition = PlansVelleRexViewModelDefinition)
    viewModel<InformationDataAddressViewModel>(definition = InformationDataAddressViewModelDefinition)
    viewModel<PaymentUserFlexViewModel>(definition = PaymentUserFlexViewModelDefinition)
    viewModel<PaymentFlexViewModel>(definition = PaymentFlexViewModelDefinition)
    viewModel<FractionalPayViewModel>(definition = FractionalPayViewModelDefinition)
    // From here on, entries go back to inline lambdas. All of them but ConstancyPayViewModel and
    // StoreViewModel call a no-argument constructor.
    viewModel<BeldavoServicesViewModel> { BeldavoServicesViewModel() }
    viewModel<WarrantyLetterViewModel> { WarrantyLetterViewModel() }

    // The fully qualified name is needed because the simple name LocationViewModel is already
    // imported from ui.search.clinic.search. Because the key is this contractor class, a request
    // for the imported class never returns this one.
    viewModel<com.seldetra.seldetra_belrodex.ui.insurance_purchase.contractor.LocationViewModel> { com.seldetra.seldetra_belrodex.ui.insurance_purchase.contractor.LocationViewModel() }
    viewModel<RenewalViewModel> { RenewalViewModel() }
    // The caller must pass one String, as in parametersOf("abc"), which the destructuring binds to
    // value. Parameters are matched by position. For PaymentViewModel, parametersOf(product, user)
    // binds index 0 to Product and index 1 to User, and swapping them or leaving one out makes
    // resolution fail when the screen asks for the view model.
    viewModel<ConstancyPayViewModel> { (value: String) -> ConstancyPayViewModel(value) }
    viewModel<WorkshopFilterViewModel> { WorkshopFilterViewModel() }
    viewModel<FinancingViewModel> { FinancingViewModel() }
    viewModel<ChangesPlanViewModel> { ChangesPlanViewModel() }
    // UIForgetMainViewModel, SolroRenViewModel and ForgetOtpViewModel live in forgetui like the
    // earlier forgotten-password entries. Their place in the block has no effect, since lookup is
    // by type.
    viewModel<UIForgetMainViewModel> { UIForgetMainViewModel() }
    viewModel<SolroRenViewModel> { SolroRenViewModel() }
    viewModel<ForgetOtpViewModel> { ForgetOtpViewModel() }
    // PaymentQuoteViewModel from payment.pay.steps and PaymentDataQuoteViewModel from its
    // data_quote subpackage are separate entries, so each has its own instance per owner.
    viewModel<PaymentQuoteViewModel> { PaymentQuoteViewModel() }
    viewModel<PaymentRecordViewModel> { PaymentRecordViewModel() }
    // The affiliate card confirmation, payment record, financing and plan-change screens all use
    // no-argument constructors.
    viewModel<ConfirmAffiliateCardViewModel> { ConfirmAffiliateCardViewModel() }
    // From the app.ui.affiliate package; the card and payment forms share it.
    viewModel<PersonFormViewModel> { PersonFormViewModel() }
    // get() resolves the suggested-products use case; the coroutine context keeps its default.
    viewModel<StoreViewModel> { StoreViewModel(get()) }
    // The view models here and below are built when a screen first asks for one, not when the
    // module loads, so a constructor that throws shows up only on that screen.
    viewModel<AffiliateInsuranceViewModel> { AffiliateInsuranceViewModel() }
    viewModel<SyteTroViewModel> { SyteTroViewModel() }
    // ClinicListViewModel belongs to the preventive_check flow, and SyteTroViewModel comes from
    // that flow's detail package.
    viewModel<ClinicListViewModel> { ClinicListViewModel() }
    viewModel<PaymentMethodDetailViewModel> { PaymentMethodDetailViewModel() }
    // Wellness screens. Intro, questions, result, close and the main WellnessViewModel are five
    // separate keys, so answers pass between them only through what the view models themselves
    // share.
    viewModel<WellnessViewModel> { WellnessViewModel() }
    viewModel<WellnessQuestionsViewModel> { WellnessQuestionsViewModel() }
    // From the app.wellness package: the answers of the wellness questions.
    viewModel<ResultViewModel> { ResultViewModel() }
    viewModel<WellnessIntroViewModel> { WellnessIntroViewModel() }
    viewModel<WellnessCloseViewModel> { WellnessCloseViewModel() }
    // InsuranceMenuViewModels, from insurance_purchase.store, is registered like the others. Its
    // plural name is the class name used as the key.
    viewModel<InsuranceMenuViewModels> { InsuranceMenuViewModels() }
    // The full package name tells this ui.review class apart from the imported ReviewViewModel of
    // the inspection flow. Dropping the qualifier would register the inspection class a second
    // time under the same key.
    viewModel<com.seldetra.seldetra_belrodex.ui.review.ReviewViewModel> { com.seldetra.seldetra_belrodex.ui.review.ReviewViewModel() }
    // MainViewModel is resolved per owner like every other entry, so an activity and a fragment
    // asking for it under different owners get different instances.
    viewModel<MainViewModel> { MainViewModel() }
    viewModel<InvestmentViewModel> { InvestmentViewModel() }
    viewModel<TakeCareProgramViewModel> { TakeCareProgramViewModel() }
    // ViewDocumentViewModel is the last entry in the module. Entries added after it resolve the
    // same way, because position in the block does not matter.
    viewModel<ViewDocumentViewModel> { ViewDocumentViewModel() }
}
