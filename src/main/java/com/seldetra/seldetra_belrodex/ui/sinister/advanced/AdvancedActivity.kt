/*
 * Shows the workshop progress of one repair. It reads the repair, plate and user from the
 * launching intent, binds them into the layout and fills an image adapter with the repair's
 * images. Tapping an image opens it in AdvanceImageActivity with a shared-element transition and
 * logs an analytics action, and each resume logs a screen state. initViewModel creates the binding
 * that initLayout fills, and the user and plate set in initLayout are read later by the click
 * handler and onResume.
 */
package com.seldetra.seldetra_belrodex.ui.sinister.advanced

import android.app.ActivityOptions
import android.content.Intent
import android.util.Pair
import androidx.databinding.DataBindingUtil
import com.seldetra.entities.Plate
import com.seldetra.entities.User
import com.seldetra.entities.sinister.SinisterRepair
import com.seldetra.seldetra_belrodex.R
import app.databinding.SinisterRepairBinding
import app.ui.sinister.advanced.AdvancedImageAdapter
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import app.assistance.sel.question.setOnSafeClickListener
import app.assistance.sel.question.trackAction
import app.assistance.sel.question.trackState
import com.seldetra.seldetra_belrodex.ui.sinister.image.AdvanceImageActivity
import androidx.lifecycle.MutableLiveData

class AdvancedActivity: BaseActivity() {

    // repair item
    private lateinit var sinisterRepair: SinisterRepair
    /**
     * Both are set only from intent extras in initLayout, and reading a lateinit before it is
     * assigned throws.
     */
    private lateinit var plate: Plate
    private lateinit var user: User
    // binding
    private lateinit var binding: SinisterRepairBinding
    // adapter
    private val adapter by lazy {
        // opens the selected image with a shared-element transition and tracks the action
        AdvancedImageAdapter { image, title, image_view ->
            val intent = Intent(this, AdvanceImageActivity::class.java)
            // The image travels as a Serializable extra under the key that AdvanceImageActivity
            // reads back, so the two keys must stay equal.
            intent.putExtra("SINISTER_REPAIR_IMAGE", image)

            // image name data
            val imageName = image.name

            // Each pair links a view to its transitionName, and the target layout must use the
            // same names for the animation to connect them.
            val pairs = arrayOf(
                Pair.create(title, title.transitionName),
                Pair.create(image_view, image_view.transitionName),
            )
            // The spread operator passes the array as the method's vararg of shared elements.
            val transition = ActivityOptions.makeSceneTransitionAnimation(this,  *pairs).toBundle()
            startActivity(intent, transition)

            var attrs = hashMapOf<String, Any?>("app.session.status" to "LoggedIn")
            attrs.put("app.user.digitalid", user.digitalId)
            attrs.put("app.action.group", "Siniestros")
            attrs.put("app.action.category", "Seguimiento Siniestros - Vehicular")
            attrs.put("app.action.name", "Avance de Taller")
            // The label is the tapped image's name, so each event shows which image was opened.
            attrs.put("app.action.label", imageName)
            trackAction("Action", attrs)
        }
    }

    /**
     * Both lists are empty, so this screen supplies no error sources.
     */
    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    override fun initViewModel() {
        // initLayout reads binding, so this must run before it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_advanced)
    }

    override fun setupSessionValidation() { }

    override fun initLayout() {
        // repair item
        val serializableExtra = intent.getSerializableExtra("SINISTER")
        if(serializableExtra != null){
            sinisterRepair = serializableExtra as SinisterRepair
        }
        // plate
        val parcelableExtra = intent.getParcelableExtra<Plate>("INSPECTION_PLATE")
        if(parcelableExtra != null){
            plate = parcelableExtra
        }
        // user
        val parcelableUser = intent.getParcelableExtra<User>("USER")
        if(parcelableUser != null){
            user = parcelableUser
        }

        // assign binding variables
        binding.setRepairItem(adapter)
        binding.setPlate(plate)
        binding.setSinisterRepair(sinisterRepair)

        // update
        with(adapter) {
            // The images are copied into a new mutable list, and notifyDataSetChanged redraws
            // every row.
            items = sinisterRepair.images.toMutableList()
            notifyDataSetChanged()
        }

        // title
        binding.includedLayout.title.text = getString(R.string.workshop_advanced)

        // back button
        binding.includedLayout.close.setOnSafeClickListener {
            onBackPressed()
        }
    }

    // analytics
    override fun onResume() {
        super.onResume()
        // The same user and plate are read on every resume, so both must already be set by
        // initLayout.
        val result = hashMapOf<String, Any?>("app.session.status" to "LoggedIn").also { attrs ->
            attrs.put("app.user.digitalid", user.digitalId)
            attrs.put("app.plate.number", plate.plateNumber)
            attrs.put("app.screen.category", "Siniestros")
            attrs.put("app.screen.subcategory", "Seguimiento Siniestros - Vehicular")
        }
        val name = "Siniestros:Vehicular:Avance taller"
        trackState(name, null, null, result)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
