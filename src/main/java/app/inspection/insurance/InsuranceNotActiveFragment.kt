/*
 * Shows the insurance-not-active screen for one plate and lets the user start a vehicle inspection
 * from it. newInstance puts the plate and product into the arguments. initData reads them back,
 * tracks the screen view, fills the message and wires the action button. A tap tracks an event
 * with the raw plate, passes a reformatted plate to InspectionActivity.createIntent and finishes
 * the host activity. binding is inflated in createContentView and used in initData, so initData
 * must run after it.
 */
package app.inspection.insurance

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackScreen
import app.databinding.ImageButtonBinding
import com.seldetra.entities.InspectionOrigin
import com.seldetra.entities.Product
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.inspection.create.InspectionActivity

class InsuranceNotActiveFragment : BaseFragment()  {

    private lateinit var binding: ImageButtonBinding
    private var product: Product? = null
    /**
     * lateinit and read right after it is assigned in initData, so the fragment needs arguments
     * from newInstance or that read throws.
     */
    private lateinit var plate: String

    companion object {

        fun newInstance(
            plate: String,
            product: Product
        ): InsuranceNotActiveFragment {
            return InsuranceNotActiveFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("INSURANCE_PRODUCT", product)
                    putString("INSPECTION_PLATE", plate)
                }
            }
        }
    }

    /**
     * Both return new empty lists, so this screen gives the base fragment no error sources.
     */
    override fun getSecondaryErrorSubjects() = arrayListOf<MutableLiveData<Throwable>>()

    override fun getPrimaryErrorSubjects() = arrayListOf<MutableLiveData<Throwable>>()

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_inspection_empty, container, false
        )
        return binding.root
    }

    override fun initViews() {
    }

    override fun initData() {
        arguments?.let {
            // A missing plate entry becomes an empty string, so plate is still assigned.
            plate = it.getString("INSPECTION_PLATE") ?: ""
            product = it.getParcelable("INSURANCE_PRODUCT")
        }

        trackScreen(
            "Seguros:${product?.name}:Servicios",
            "Seguros",
            "Detalle",
            hashMapOf(
                "app.plate.number" to plate
            )

        )

        val part1 = getString(R.string.subtitle_insurance_not_active_part1)
        val part2 = getString(R.string.subtitle_insurance_not_active_part2)

        // The parts are joined by single spaces, and the plate goes in unchanged, e.g. "ABC 123"
        // stays with its space.
        val middleText = "$part1 $plate $part2"

        with(binding) {
            textView1.text = middleText
            actionButton.setOnClickListener {
                // The event records the plate as passed in, before startInspection strips it.
                trackInspectionStart(plate)
                startInspection(context)
            }
        }
    }

    private fun startInspection(context: Context?) {
        // Drops the "brand model - " a km policy's description puts before its plate, then all
        // whitespace, e.g. "ABC 123" becomes "ABC123".
        val formattedPlate = plate.substringAfterLast(" - ").replace("\\s".toRegex(), "")

        InspectionActivity.createIntent(context as Context, InspectionOrigin.SERVICES, formattedPlate)
        // Finishes the hosting activity after the inspection is requested, which closes this
        // screen too.
        activity?.finish()
    }

    private fun trackInspectionStart(plate: String) {
        trackEvent(
            "Action",
            "Seguros",
            "Detalle",
            "Servicios",
            "Realizar Inspeccion Vehicular",
            mapOf(
                "app.journey.name" to "Seguros",
                "app.plate.number" to plate
            )
        )
    }

    override fun onViewDetached() {
    }
}
