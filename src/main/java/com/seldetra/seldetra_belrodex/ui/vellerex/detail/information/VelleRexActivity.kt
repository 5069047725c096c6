/*
 * Shows a list screen for the detail. initViewModel inflates the layout into the binding;
 * setupSessionValidation observes the view model's detail and pushes it into both the binding and
 * the list adapter; initLayout wires the two buttons, reads the launch extras and starts the load.
 * The binding is lateinit, so initViewModel has to run before the other two hooks. onResume sends
 * a screen event whose journey name is built from the extras.
 */
package com.seldetra.seldetra_belrodex.ui.vellerex.detail.information

import android.app.Activity
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.assistance.sel.question.buildJourneyName
import app.assistance.sel.question.setDebouncedClickListener
import app.assistance.sel.question.trackScreen
import app.databinding.DocumentListBinding
import app.ui.vellerex.detail.adapter.VelleRexListAdapter
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.VelleRexNavigationAction

class VelleRexActivity : BaseActivity() {

    lateinit var activityVelleRexBinding: DocumentListBinding
    private val viewModel: VelleRexViewModel by viewModel()
    val adapter = VelleRexListAdapter()

    var typeAdobe = ""
    var isDataUser: Boolean = false

    companion object {
        private const val DATA_IDENTIFIER_FLAG_DATA_USER = "DATA_IDENTIFIER_FLAG_DATA_USER"
        private const val DATA_TYPE_ADOBE = "DATA_TYPE_ADOBE"

        /**
         * Both extras are keyed by the private constants below, and LicensePlateActivity reads the
         * same strings as literals.
         */
        fun start(context: Activity, typeAdobe: String, isDataUser: Boolean) {
            val intent = Intent(context, VelleRexActivity::class.java)
            intent.putExtra(DATA_TYPE_ADOBE, typeAdobe)
            intent.putExtra(DATA_IDENTIFIER_FLAG_DATA_USER, isDataUser)
            context.startActivity(intent)
        }
    }

    /**
     * Both lists are empty, so this screen hands no error LiveData to the base class.
     */
    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> { return arrayListOf() }
    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> { return arrayListOf() }
    override fun initViewModel() {
        // activityVelleRexBinding is lateinit, so any use of it before this assignment throws
        // UninitializedPropertyAccessException.
        activityVelleRexBinding = DataBindingUtil.setContentView(this,
            R.layout.activity_insurance_flex)
        activityVelleRexBinding.lifecycleOwner = this
    }

    override fun onResume() {
        super.onResume()
        // Uses whatever typeAdobe and isDataUser hold at this point. Until initLayout reads the
        // extras, they are "" and false.
        val typePerson = buildJourneyName(typeAdobe, isDataUser)
        trackScreen("Seguros:Comprar Seguro Vehicular Flexible:Inicio",
            "Seguros",
            "Comprar Seguro Vehicular Flexible",
            mapOf(Pair("app.journey.name", typePerson)))
    }

    override fun setupSessionValidation() {
        viewModel.detailLiveData.observe(this, Observer {
            activityVelleRexBinding.documentType = it
            // the adapter's setter refreshes the list
            adapter.insuranceFlexes = it.information
        })
    }

    override fun initLayout() {
        // Each listener gets this activity and its own selector value: 0 for the next button and 1
        // for the toolbar.
        activityVelleRexBinding.btnNextInsurance.setDebouncedClickListener(VelleRexNavigationAction(0, this))
        activityVelleRexBinding.velleRexToolbar.setDebouncedClickListener(VelleRexNavigationAction(1, this))

        intent?.let {
            typeAdobe = intent.getStringExtra(DATA_TYPE_ADOBE) ?: ""
            isDataUser = intent.getBooleanExtra(DATA_IDENTIFIER_FLAG_DATA_USER, false)
        }
        // The adapter is bound before the load starts, so the first posted detail lands in a list
        // that is already attached.
        activityVelleRexBinding.commentItem = adapter
        viewModel.loadDetailVelleRex()
    }
}
