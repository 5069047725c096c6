/*
 * Shows a bottom sheet where the user ticks damage types for one zone and writes a comment. It
 * keeps the submit button and the zone's data-bound look in step with the ticks. DamageTypeAdapter
 * renders the zone's reasons, and each checkbox change sets mandatory on its DamageType and calls
 * onDamageChanged, which sets the button label and then runs updateButtons. onViewCreated sets the
 * lateinit binding and bottomSheetBehavior, so it must run before onStart or any of these
 * callbacks. Screen views are tracked with the plate and the origin label.
 */
package app.inspection.damage

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.assistance.sel.question.paddingFor
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackScreen
import app.databinding.SearchBinding
import app.ui.viewobject.ZoneViewObject
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.seldetra.entities.DamageType
import com.seldetra.entities.InspectionOrigin
import com.seldetra.entities.Zone
import com.seldetra.seldetra_belrodex.R
import unnamed.FragmentRefreshClickListener

/**
 * All parameters have defaults, so Kotlin also emits a no-argument constructor, and an instance
 * made with it gets an empty zone with no reasons.
 */
class DamageBottomSheetFragment(val zoneViewObject: ZoneViewObject = ZoneViewObject(Zone("", "", "", "", 0, 0, 0, 0, 0, emptyList(), "", "")),val plate:String = "",private val origin: InspectionOrigin = InspectionOrigin.HOME) : BottomSheetDialogFragment(),
    DamageChangeListener {

    companion object {
        public fun trackDamageJourney(instance: DamageBottomSheetFragment,plate: String, title: String) = trackEvent("Action", "Accesos Directos", "Inspeccion Vehicular", "Declaracion daños", title, mapOf("app.journey.name" to instance.origin.label, "app.plate.number" to plate))
    }

    private lateinit var binding: SearchBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
    private val adapter = DamageTypeAdapter(this,zoneViewObject.zone.zoneReason)
    /**
     * Computed once and never reassigned, so if any reason starts ticked, the button stays enabled
     * whatever is unticked later.
     */
    private var hasDamage = this.zoneViewObject.zone.zoneReason.any { it.mandatory }


    /**
     * The label is save when any code 16 reason is ticked and continue otherwise; a non-numeric
     * code makes toInt throw NumberFormatException.
     */
    override fun onDamageChanged(position: Int, damageType: DamageType, damageTypes: List<DamageType>) {
        if (damageType.code.toInt() == 16 &&  damageType.mandatory)
            binding.submitButton.text = getString(R.string.save_button)
        else
          if (damageTypes.any { it.code.toInt() == 16 && it.mandatory })
                binding.submitButton.text = getString(R.string.save_button)
          else
                binding.submitButton.text = getString(R.string.continue_button)
        updateButtons()
    }

    fun updateButtons() {
        if (hasDamage){
            binding.submitButton.isEnabled = true
        } else {
            val paid = zoneViewObject.zone.zoneReason.any{ it.mandatory && it.code == "16"}
            if (paid){
                // Example: ticking code "16" with an empty comment disables the button, and typing
                // any non-blank text enables it.
                if (binding.searchInput.text?.trim().toString().isEmpty()){
                    binding.submitButton.isEnabled = false
                } else {
                    binding.submitButton.isEnabled = zoneViewObject.zone.zoneReason.any { it.mandatory }
                }
            } else {
                binding.submitButton.isEnabled = zoneViewObject.zone.zoneReason.any { it.mandatory }
            }

        }
        zoneViewObject.apply{
            backgroundColor = if (zone.zoneReason.any { it.mandatory }) R.color.car_damage else R.color.transparent
            paddingHorizontal = paddingFor(zone.zoneReason.any { it.mandatory })
            // Vertical padding is 0 while a code 16 reason is ticked and 4 otherwise.
            paddingVertical = if (zone.zoneReason.any { it.code.toInt() == 16 && it.mandatory }) 0 else 4
            // data binding ids of the changed properties
            notifyPropertyChanged(298)
            notifyPropertyChanged(295)
            notifyPropertyChanged(294)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.zone_bottom_sheet_fragment, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // bottomSheetBehavior is set in onViewCreated, which the fragment lifecycle runs before
        // onStart.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = "Inspección Vehicular:Declaracion daños:" + "Daños"
        trackScreen(title, "Accesos Directos", "Inspección Vehicular", mapOf("app.plate.number" to plate, "app.journey.name" to origin.label))
        binding.scroll.layoutParams = binding.scroll.layoutParams?.apply {
            // This is the full device screen height in pixels, read from system resources rather
            // than from this window.
            height = (Resources.getSystem().displayMetrics.heightPixels)
        }
        val parent = view.parent as FrameLayout

        // Throws IllegalArgumentException unless the parent container's layout params carry a
        // BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(parent)
        binding.setViewModel(adapter)
        binding.setState(zoneViewObject)
        binding.executePendingBindings()
        // The button starts from hasDamage alone; the code "16" comment rule applies only once
        // updateButtons runs.
        binding.submitButton.isEnabled = hasDamage
        binding.backImage.setOnClickListener(FragmentRefreshClickListener(0, this))
        binding.submitButton.setOnClickListener(FragmentRefreshClickListener(1, this))
        binding.searchInput.addTextChangedListener(CommentTextWatcher(this))

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
