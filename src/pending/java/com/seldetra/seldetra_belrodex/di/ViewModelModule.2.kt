package com.seldetra.seldetra_belrodex.di

import app.ui.affiliate.form.PersonFormViewModel
import com.seldetra.seldetra_belrodex.ui.account.validate.AccountVerifyViewModel
import com.seldetra.seldetra_belrodex.ui.beldavo.BeldavoServicesViewModel
import com.seldetra.seldetra_belrodex.ui.forgetui.UIForgetMainViewModel
import com.seldetra.seldetra_belrodex.ui.forgetui.otp.ForgetOtpViewModel
import com.seldetra.seldetra_belrodex.ui.forgetui.question.ZalnoLioViewModel
import com.seldetra.seldetra_belrodex.ui.forgetui.verification.SolroRenViewModel
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.contractor.LocationViewModel
import com.seldetra.seldetra_belrodex.ui.vellerex.constancy.ConstancyPayViewModel
import com.seldetra.seldetra_belrodex.ui.login.LoginViewModel
import com.seldetra.seldetra_belrodex.ui.main.store.StoreViewModel
import com.seldetra.seldetra_belrodex.ui.payment.card.detail.PaymentMethodDetailViewModel
import com.seldetra.seldetra_belrodex.ui.payment.options.affiliate.insurance.AffiliateInsuranceViewModel
import com.seldetra.seldetra_belrodex.ui.payment.options.confirm.ConfirmAffiliateCardViewModel
import com.seldetra.seldetra_belrodex.ui.payment.options.plan.changes.ChangesPlanViewModel
import com.seldetra.seldetra_belrodex.ui.payment.options.plan.detail.FinancingViewModel
import com.seldetra.seldetra_belrodex.ui.payment.options.record.PaymentRecordViewModel
import com.seldetra.seldetra_belrodex.ui.payment.pay.steps.PaymentQuoteViewModel
import com.seldetra.seldetra_belrodex.ui.preventive_check.clinic.ClinicListViewModel
import com.seldetra.seldetra_belrodex.ui.preventive_check.detail.SyteTroViewModel
import com.seldetra.seldetra_belrodex.ui.process.tracing.letters.WarrantyLetterViewModel
import com.seldetra.seldetra_belrodex.ui.renewal.RenewalViewModel
import com.seldetra.seldetra_belrodex.ui.splash.SplashViewModel
import com.seldetra.seldetra_belrodex.ui.workshop.filter.WorkshopFilterViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each viewModel definition is bound to the requesting ViewModelStoreOwner. That owner reuses its
 * instance across configuration changes rather than building a new one.
 */
val viewModelModule = module {
    viewModel { SplashViewModel() }
    viewModel { LoginViewModel() }
    viewModel { ZalnoLioViewModel() }
    viewModel { AccountVerifyViewModel() }
    viewModel { SolroRenViewModel() }
    viewModel { ForgetOtpViewModel() }
    // get() resolves the constructor argument from the Koin graph. If no loaded module defines
    // that type, the failure shows up only when this view model is first requested, not at
    // startup.
    viewModel { StoreViewModel(get()) }
    // Callers must pass exactly one String, via parametersOf, when requesting this view model. The
    // value goes straight into the constructor, and a missing parameter makes resolution fail.
    viewModel { (value: String) -> ConstancyPayViewModel(value) }
    viewModel { PaymentRecordViewModel() }
    viewModel { FinancingViewModel() }
    viewModel { WorkshopFilterViewModel() }
    viewModel { WarrantyLetterViewModel() }
    viewModel { LocationViewModel() }
    viewModel { PaymentQuoteViewModel() }
    viewModel { BeldavoServicesViewModel() }
    viewModel { ConfirmAffiliateCardViewModel() }
    viewModel { RenewalViewModel() }
    viewModel { UIForgetMainViewModel() }
    viewModel { SyteTroViewModel() }
    viewModel { PaymentMethodDetailViewModel() }
    viewModel { ClinicListViewModel() }
    viewModel { ChangesPlanViewModel() }
    viewModel { AffiliateInsuranceViewModel() }
    viewModel { PersonFormViewModel() }
}
