/*
 * Shows one repair image, which it reads from the launching intent. The current orientation
 * decides which views are shown: in portrait the name and header are visible, and in landscape
 * only the delete button is. The close control and the delete button both leave through
 * onBackPressed.
 */
package com.seldetra.seldetra_belrodex.ui.sinister.image

import android.content.pm.ActivityInfo
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import androidx.databinding.DataBindingUtil
import com.seldetra.entities.sinister.SinisterRepairImage
import com.seldetra.seldetra_belrodex.R
import app.databinding.ActivityAdvanceImageBinding
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import app.assistance.sel.question.setOnSafeClickListener
import app.assistance.sel.question.toVisibility
import androidx.lifecycle.MutableLiveData

class AdvanceImageActivity: BaseActivity() {

    // repair image
    private lateinit var repair: SinisterRepairImage
    // binding
    private lateinit var binding: ActivityAdvanceImageBinding

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    override fun initViewModel() {
        // The rotation follows the user's setting, so the layout can be shown in either
        // orientation.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
        binding = DataBindingUtil.setContentView(this, R.layout.activity_advance_image)
    }

    override fun setupSessionValidation() { }

    override fun initLayout() {
        val serializableExtra = intent.getSerializableExtra("SINISTER_REPAIR_IMAGE")
        if(serializableExtra != null){
            repair = serializableExtra as SinisterRepairImage
        }

        val configuration = this.resources.configuration
        val orientation = configuration.orientation
        println("Here: " + orientation)
        // The visibility is worked out once, in initLayout, from the orientation at that moment.
        // For example, in portrait the name text and the header show and the delete button is
        // hidden, and in landscape the reverse is true.
        binding.nameText.visibility = (orientation == ORIENTATION_PORTRAIT).toVisibility()
        binding.deleteButton.visibility = (orientation == ORIENTATION_LANDSCAPE).toVisibility()
        binding.includedBinding.constraintLayout2.visibility = (orientation == ORIENTATION_PORTRAIT).toVisibility()

        binding.setImage(repair)

        binding.includedBinding.title.text = getString(R.string.workshop_advanced)
        binding.includedBinding.close.setOnSafeClickListener {
            onBackPressed()
        }

        // This button only goes back, the same as the close control.
        binding.deleteButton.setOnClickListener {
            onBackPressed()
        }
    }
}
