/*
 * Turns each EldeLixActionEvent into an effect on the given EldeLixFragment: analytics tracking
 * followed by an activity launch, a dialog built on the shared dialog_seldetra layout, or the
 * cellphone update sheet. The navigation branches read user, journey and requireActivity from the
 * fragment, and requireActivity throws if the fragment is not attached when an event arrives.
 * Dialog branches hand showDialogWithLayout a (LayoutDialogFragment) -> Unit action that fills the
 * layout. The Wrapper branch stores its inner event in an UpdateDialogAction, which later sends
 * that event with the entered cellphone to the fragment's viewModel.
 */
package com.seldetra.seldetra_belrodex.ui.widget.eldelix

import android.content.Intent
import app.assistance.sel.question.getErrorContent as errorDialogContent
import app.assistance.sel.question.showDialogWithLayout
import app.assistance.sel.question.trackEvent
import app.insurance.menu.navigation.MenuInsuredMembersFragmentArgs
import app.tracking.InsuranceTracking
import app.ui.dialog.UpdateCellphoneSheet
import com.adobe.marketing.mobile.MobileCore
import com.seldetra.entities.ami.QuoteFormData
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.MenuInsuranceActivity
import com.seldetra.seldetra_belrodex.ui.vellerex.detail.datauser.InformationAddressActivity
import com.seldetra.seldetra_belrodex.ui.vellerex.detail.information.VelleRexActivity
import com.seldetra.seldetra_belrodex.ui.soat_purchase.SoatPurchaseActivity
import com.seldetra.seldetra_belrodex.ui.soat_purchase.UserPlates
import eldelix.EldeLixEvent as EldeLixActionEvent
import eldelix.EldeLixFragment

class EldeLixEventObserver(
    private val fragment: EldeLixFragment,
) : (EldeLixActionEvent) -> Unit {
    override fun invoke(event: EldeLixActionEvent) {
        when (event) {
            is EldeLixActionEvent.NavigateToChooseVehicle -> {
                // With several plates there is no single plate to report, so tracking sends
                // DEFAULT_VALUE. The intent carries all of event.plates, wrapped with user.code in
                // UserPlates.
                InsuranceTracking.trackSoatPurchaseClick(
                    group = "Seguros",
                    category = "Listado",
                    plateSoat = DEFAULT_VALUE)
                with(fragment){
                    startActivity(
                        SoatPurchaseActivity.createChooseVehicleIntent(
                            requireActivity(),
                            user,
                            UserPlates(user.code, event.plates),
                            "Seguros - Varias polizas vehiculares"
                        )
                    )
                }
            }
            is EldeLixActionEvent.NavigateToCompleteVehicle -> {
                // With one vehicle, the normalized plate of its vehicleInsurancePlate is tracked,
                // and the same object prefills the registration screen.
                InsuranceTracking.trackSoatPurchaseClick(
                    group = "Seguros",
                    category = "Listado",
                    plateSoat = event.vehicleInsurancePlate.plate.normalizedPlate
                )
                with(fragment){
                    startActivity(
                        SoatPurchaseActivity.createVehicleRegistrationIntent(
                            requireActivity(),
                            user,
                            event.vehicleInsurancePlate,
                            "Seguros - Una poliza vehicular"
                        )
                    )
                }
            }
            is EldeLixActionEvent.NavigateToQuote -> {
                // For a quote, the plate comes from the quote's vehicle, and vehicle and quote are
                // passed to the intent as separate arguments.
                InsuranceTracking.trackSoatPurchaseClick(
                    group = "Seguros",
                    category = "Listado",
                    plateSoat = event.soatQuoteInfo.vehicle.plateSoat.normalizedPlate
                )
                with(fragment){
                    startActivity(
                        SoatPurchaseActivity.createSoatQuoteIntent(
                            requireActivity(),
                            event.soatQuoteInfo.vehicle,
                            event.soatQuoteInfo.quote,
                            user,
                            "Seguros - Una poliza vehicular"
                        )
                    )
                }
            }
            is EldeLixActionEvent.NavigateToRegisterVehicle -> {
                // adobeTraceError is optional. Only when it is present are its code, message and
                // plate passed to MobileCore.e together with the user's digitalId. The tracking
                // call and the blank registration screen follow in both cases.
                event.adobeTraceError.apply {
                    if(this != null){
                        MobileCore.e(
                            "Error",
                            hashMapOf(
                                "app.error.code" to this.code,
                                "app.error.message" to this.message,
                                "app.plate.number" to this.plate,
                                "app.user.digitalid" to fragment.user.digitalId,
                            )
                        )
                    }
                }
                InsuranceTracking.trackSoatPurchaseClick(
                    group = "Seguros",
                    category = "Listado",
                    plateSoat = DEFAULT_VALUE
                )
                with(fragment){
                    startActivity(
                        SoatPurchaseActivity.createBlankVehicleRegistrationIntent(
                            requireActivity(),
                            user,
                            "Seguros - Sin polizas vehiculares"
                        )
                    )
                }
            }
            is EldeLixActionEvent.ShowGeneralError -> {
                // errorDialogContent turns the error into the Triple that GeneralErrorDialogAction
                // reads: icon resource, then title, then description. The error itself is passed
                // along too, so the accept button can branch on its type.
                val content = errorDialogContent(event.error,fragment.requireContext())
                fragment.showDialogWithLayout(
                    R.layout.dialog_seldetra,
                    true,
                    GeneralErrorDialogAction(fragment, content, event.error)
                )
            }
            is EldeLixActionEvent.NavigateToHealthInsurance -> {
                // feature is "Listado" only when journey is "Seguros", and "Dashboard" for
                // any other journey.
                trackEvent(
                    name = "Action",
                    category = fragment.journey,
                    subCategory = if(fragment.journey == "Seguros") "Listado" else "Dashboard",
                    action = "Click",
                    label = "Comprar Seguro de Salud"
                )
                // The quote form starts with 12 installments and a single insured entry, the
                // event's holder.
                val data = QuoteFormData(installments = 12, insured = mutableListOf(event.holder))
                // MenuInsuredMembersFragmentArgs wraps the QuoteFormData so that its toBundle
                // output can be added to the Intent as extras.
                val intent = MenuInsuredMembersFragmentArgs(data)
                with(fragment){
                    val activity = requireActivity()
                    Intent(requireContext(), MenuInsuranceActivity::class.java)
                        .apply {
                            putExtras(intent.toBundle())
                            // The "Destination" extra sits next to the args bundle, so the started
                            // activity receives both the quote data and the id
                            // R.id.authenticatedMenuInsuredMembersFragment.
                            putExtra("Destination",R.id.authenticatedMenuInsuredMembersFragment)
                        }.also {
                            // The Intent is built with requireContext, but it is started from the
                            // activity captured before it.
                            activity.startActivity(it)
                        }
                }
            }
            is EldeLixActionEvent.NavigateToVehicularFlex -> {
                // Unlike the health branch, subCategory here is always "Dashboard", whatever the
                // journey.
                trackEvent(
                    name = "Action",
                    category = fragment.journey,
                    subCategory = "Dashboard",
                    action = "Click",
                    label = "Comprar Vehicular Flexible"
                )
                // flagUpdateProfile picks the screen: true opens InformationAddressActivity and
                // false starts VelleRexActivity. Both receive the literal "Seguros" and the flag
                // value.
                if(event.flagUpdateProfile) {
                    InformationAddressActivity.open(
                        fragment.requireActivity(),
                        "Seguros",
                        event.flagUpdateProfile
                    )
                }else {
                    VelleRexActivity.start(fragment.requireActivity(), "Seguros", event.flagUpdateProfile)
                }
            }
            // Back, Dismiss, Loading and Retry all open the shared dialog_seldetra layout. Only the
            // action that fills it differs.
            EldeLixActionEvent.Back -> {
                // Back opens WeCallYouDialogAction, Dismiss opens HolderHasPolicyDialogAction,
                // Loading opens AgeErrorDialogAction and Retry opens PreexistenceDialogAction.
                // Each passes the same true argument as the ShowGeneralError branch.
                fragment.showDialogWithLayout(
                    R.layout.dialog_seldetra,
                    true,
                    WeCallYouDialogAction(fragment)
                )
            }
            EldeLixActionEvent.Dismiss -> {
                fragment.showDialogWithLayout(
                    R.layout.dialog_seldetra,
                    true,
                    HolderHasPolicyDialogAction(fragment)
                )
            }
            EldeLixActionEvent.Loading -> {
                fragment.showDialogWithLayout(
                    R.layout.dialog_seldetra,
                    true,
                    AgeErrorDialogAction(fragment)
                )
            }
            EldeLixActionEvent.Retry -> {
                fragment.showDialogWithLayout(
                    R.layout.dialog_seldetra,
                    true,
                    PreexistenceDialogAction(fragment)
                )
            }
            is EldeLixActionEvent.Wrapper -> {
                // The guard keeps a second Wrapper event from showing the sheet again while it is
                // visible. Each show first replaces onUiTextSubmitted, so submitted text goes with
                // the inner event of the latest Wrapper that showed the sheet. The tag joins the
                // sheet class's simple name with the vehicle_use_title string.
                if(fragment.helper.isVisible.not()){
                    fragment.helper.onUiTextSubmitted = UpdateDialogAction(fragment,event.event)
                    fragment.helper.show(
                        fragment.childFragmentManager,
                        UpdateCellphoneSheet::class.simpleName+fragment.getString(R.string.vehicle_use_title)
                    )
                }
            }
        }
    }

    companion object{
        /**
         * The plate value tracked by the branches that have no single plate to report.
         */
        const val DEFAULT_VALUE = ""
    }
}
