/*
 * Routes a tap on a home service tile by its code string. Each branch records a tracking event or
 * delegates to the fragment, then launches an activity, shows a dialog or calls requestAssistance
 * with a type set on the service. homeViewModel.pendingRequestCode is reset on every tap and set
 * again only by the health-search and workshop branches, and an unknown code leaves just that
 * reset.
 */
package app.home.adapters

import android.content.Intent
import app.assistance.sel.question.showLayoutDialog
import app.assistance.sel.question.trackClick
import app.model.unaccent
import com.seldetra.entities.Service
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.beldavo.BeldavoServicesActivity
import com.seldetra.seldetra_belrodex.ui.home.OnSelectedServiceLambda
import com.seldetra.seldetra_belrodex.ui.home.ServiceAdapterLambda
import com.seldetra.seldetra_belrodex.ui.preventive_check.detail.SyteTroActivity
import com.seldetra.seldetra_belrodex.ui.qr_request.main.QRRequestActivity
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.activity.ClinicHistoryActivity
import com.seldetra.seldetra_belrodex.ui.take_care_program.solicitude.TakeCareProgramActivity
import com.seldetra.seldetra_belrodex.ui.workshop.preview.WorkshopPreviewActivity

class ServiceClickListener(
    private val adapterHolder: ServiceAdapterLambda
) : ServicesAdapter.ServiceSelectedListener {
    override fun onServiceSelected(service: Service) {
        val fragment = adapterHolder.fragment
        // Resetting first stops a code from an earlier tap carrying over; it stays 0 unless the
        // chosen branch sets it.
        fragment.homeViewModel.pendingRequestCode = 0
        when (service.code) {
            "100" -> {
                fragment.trackServiceClick("Buscador de salud")
                // requireActivity throws if the fragment is detached, unlike the null checks in
                // later branches.
                val activity = fragment.requireActivity()
                ClinicHistoryActivity.launch(
                    activity, null, fragment.user.code,
                    fragment.user.digitalId
                )
                fragment
                    .homeViewModel.pendingRequestCode = 10003
            }
            "106" -> {
                val activity = fragment.activity
                // With no activity, nothing is tracked and no dialog is shown.
                if (activity == null) return
                fragment.trackServiceClick("Reembolso de Salud")
                // The dialog receives an OnSelectedServiceLambda for this fragment, the holder
                // type that ServiceDialogClickListener takes its fragment from.
                fragment.showLayoutDialog(
                    R.layout.dialog_remember, false,
                    OnSelectedServiceLambda(fragment)
                )
            }
            "107" -> {
                val activity = fragment.activity
                if (activity == null) return
                trackClick(
                    name = "Action",
                    category = "Home",
                    subCategory = "Dashboard",
                    action = "Click",
                    label = "Buscador de Talleres"
                )
                WorkshopPreviewActivity.start(activity, service.name, "")
                fragment
                    .homeViewModel.pendingRequestCode = 10007
            }
            "108" ->{
                // Codes 108, 109, 111 and 115 all call requestAssistance and differ only in the
                // type written onto the Service object itself before the call.
                service.type = "auxilio"
                fragment.requestAssistance(service)
            }
            "109" -> {
                service.type = "grua"
                fragment.requestAssistance(service)
            }
            "111" -> {
                service.type = "chofer"
                fragment.requestAssistance(service)
            }
            "114", "113" -> {
                // Codes 113 and 114 share this branch and its tracking label.
                trackClick(
                    name = "Action",
                    category = "Home",
                    subCategory = "Dashboard",
                    action = "Click",
                    label = "Asistencias - QR Repsol"
                )
                // The click is tracked even when no activity is attached and nothing starts.
                fragment.activity?.let { QRRequestActivity.start(it, service.name, fragment.user.digitalId) }
            }
            "115" -> {
                service.type = "robo"
                fragment.requestAssistance(service)
            }
            "116" ->{
                // The label comes from a string resource rather than the service name.
                fragment.trackServiceClick(fragment.getString(R.string.beldavo))
                // requireContext throws if the fragment is detached here.
                BeldavoServicesActivity.start(fragment.requireContext())
            }
            "301" -> {
                trackClick(
                    name = "Action",
                    category = "Home",
                    subCategory = "Dashboard",
                    action = "Click",
                    label = service.name
                )
                fragment.activity?.let { SyteTroActivity.start(it) }
            }
            "302" -> {
                // Unlike code 301, which tracks the raw name, this label passes the name through
                // unaccent and adds a prefix.
                val eventName = "Asistencias – ${service.name.unaccent()}"
                trackClick(
                    name = "Action",
                    category = "Home",
                    subCategory = "Dashboard",
                    action = "Click",
                    label = eventName
                )
                // The activity starts from a plain Intent with no extras, and only when one is
                // attached.
                fragment.activity?.let {
                    it.startActivity(
                        Intent(
                            it,
                            TakeCareProgramActivity::class.java
                        )
                    )
                }
            }
        }
    }
}
