/*
 * Registers the three payment view models in a Koin module, each built with no arguments through
 * Koin's Android viewModel factory.
 */
package com.seldetra.payment.viewmodel.di

import com.seldetra.payment.viewmodel.viewmodule.CardDetailViewModel
import com.seldetra.payment.viewmodel.viewmodule.PaymentMethodViewModel
import com.seldetra.payment.viewmodel.viewmodule.ValidationCardViewModel
import org.koin.androidx.viewmodel.dsl.viewModel

val viewModelModulePayment = org.koin.dsl.module {
    viewModel {  ValidationCardViewModel() }
    viewModel {  PaymentMethodViewModel() }
    viewModel {  CardDetailViewModel() }
}
