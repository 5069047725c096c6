/*
 * Lets the user pick one of their plates, or an "other vehicle" option, and either request an
 * insurance quote or open the vehicle registration form. initData normalizes the plates from the
 * navigation arguments, loads them into PlateAdapter and wires the card and button clicks.
 * initViews observes the view model: quoteState drives the activity's dialogs, while quoteInfo,
 * plateEvent and invalidPlateEvent each navigate onward with the user and journey from args. The
 * adapter callback and the add-vehicle card keep the radio and the plate selection from both
 * staying checked, and onDestroyView clears the stored errors.
 */
package com.seldetra.seldetra_belrodex.ui.soat_purchase.select_plate

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.soat_purchase.VehicleInsurancePlate
import com.seldetra.seldetra_belrodex.ui.soat_purchase.select_plate.ChooseVehicleViewModel.QuoteState
import app.assistance.sel.question.showDialog
import app.data.assistance.capitalizeUppercaseLetters
import app.databinding.ListCheckBinding
import app.soat.model.SelectablePlate
import app.tracking.InsuranceTracking
import org.koin.androidx.viewmodel.ext.android.viewModel
import soat.vehicle.choose.ActionChooseVehicleToSoatQuote
import soat.vehicle.choose.ActionChooseVehicleToVehicleRegistration
import soat.vehicle.choose.ChooseVehicleFragmentArgs
import soat.vehicle.choose.ChooseVehicleRunnable
import soat.vehicle.choose.PlateAdapter
import unnamed.SheetDismissClickListener
import java.util.Calendar
import java.util.Locale

class ChooseVehicleFragment : BaseFragment() {

    private lateinit var binding: ListCheckBinding

    private val args: ChooseVehicleFragmentArgs by navArgs()

    /**
     * Whenever the adapter invokes this callback, the other-vehicle radio is unchecked, so a plate
     * choice replaces that option.
     */
    private val plateAdapter = PlateAdapter {
        binding.radioCheckOtherVehicle.isChecked = false
    }

    private val viewModel: ChooseVehicleViewModel by viewModel()

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    /**
     * Evaluated on each call, so the errors LiveData is reported only while it currently holds a
     * value; otherwise an empty list is returned.
     */
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> =
        if (viewModel.errors.value != null) arrayListOf(viewModel.errors) else arrayListOf()

    override fun onViewDetached() = Unit

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_vehicle, container, false)
        return binding.root
    }

    override fun initViews() {

        viewModel.quoteState.observe(viewLifecycleOwner, Observer {

            when (it) {
                is QuoteState.Failure ->
                    Handler(Looper.getMainLooper()).postDelayed(ChooseVehicleRunnable(this, it), 1300L)

                // Loading calls showErrorDialog and Idle calls hideErrorDialog on the host
                // activity, which must be a BaseActivity or the cast throws ClassCastException.
                QuoteState.Idle -> (requireActivity() as BaseActivity).hideErrorDialog()

                QuoteState.Loading -> (requireActivity() as BaseActivity).showErrorDialog()

                QuoteState.Motorcycle -> {
                    (requireActivity() as BaseActivity).hideErrorDialog()
                    // The close icon and the accept button each get a SheetDismissClickListener
                    // holding this sheet, tagged 0 and 1 respectively.
                    showDialog(R.layout.dialog_seldetra, true) {
                        it.mView.findViewById<View>(R.id.dialog_close)
                            .setOnClickListener(SheetDismissClickListener(0, it))
                        it.mView.findViewById<ImageView>(R.id.dialog_icon)
                            .setImageResource(R.drawable.ic_surprise_person)
                        it.mView.findViewById<TextView>(R.id.dialog_text_title).text =
                            getString(R.string.quote_error)
                        it.mView.findViewById<TextView>(R.id.dialog_text_description).text =
                            getString(R.string.quote_error_message)
                        it.mView.findViewById<AppCompatButton>(R.id.dialog_btn_accept).text =
                            getString(R.string.quote_other_vehicle)
                        it.mView.findViewById<AppCompatButton>(R.id.dialog_btn_accept)
                            .setOnClickListener(SheetDismissClickListener(1, it))
                    }

                }
            }
        })

        viewModel.quoteInfo.observe(viewLifecycleOwner, Observer {
            InsuranceTracking.trackSoatPurchaseState(
                it.vehicle.plateSoat.normalizedPlate,
                args.journey,
                "Seguros:Comprar SOAT:Elegir vehiculo"
            )

            // Each quote result is tracked with its normalized plate, then sent on together with
            // the vehicle, the quote and the user.
            val action = ActionChooseVehicleToSoatQuote(
                it.vehicle,
                it.quote,
                args.user,
                1,
                args.journey
            )
            findNavController().navigate(action)
        })

        viewModel.plateEvent.observe(viewLifecycleOwner, Observer {
            InsuranceTracking.trackSoatPurchaseState(
                it.normalizedPlate,
                args.journey,
                "Seguros:Comprar SOAT:Elegir vehiculo"
            )
            // The plate number for the registration screen comes from the adapter's current
            // selection, so the !! throws NullPointerException if no plate is selected when the
            // event arrives.
            val action = ActionChooseVehicleToVehicleRegistration(
                args.user,
                VehicleInsurancePlate(
                    it,
                    args.user.code,
                    plateAdapter.selectedPlate!!.policeNumber
                ),
                args.journey,
                2
            )
            findNavController().navigate(action)
        })

        // An invalid plate leads to the same form as the other-vehicle option.
        viewModel.invalidPlateEvent.observe(viewLifecycleOwner, Observer {
            goToVehicleForm()
        })
    }

    private fun goToVehicleForm() {
        // No VehicleInsurancePlate is passed here, unlike the plateEvent route.
        val action = ActionChooseVehicleToVehicleRegistration(
            args.user,
            null,
            args.journey,
            0
        )
        findNavController().navigate(action)
    }

    override fun initData() {
        val activity = requireActivity() as AppCompatActivity
        activity.supportActionBar?.setTitle(R.string.soat_purchase_title)

        val plates = args.userPlates.plates.map {
            val description = it.description.capitalizeUppercaseLetters()
            // Plates without a dash get one inserted after the third character
            val plateNumber = if (it.plateNumber.isNotEmpty() && it.plateNumber.length >= 6) {
                if (it.plateNumber.contains("-")) {
                    it.plateNumber.uppercase(Locale.getDefault())
                } else {
                    it.plateNumber.substring(0, 3).uppercase(Locale.getDefault()) + "-" +
                        it.plateNumber.substring(3, it.plateNumber.length).uppercase(Locale.getDefault())
                }
            } else {
                it.plateNumber
            }
            SelectablePlate(
                description = description,
                plateNumber = plateNumber,
                policeNumber = it.numberPolicy
            )
        }

        // The adapter's own list is refilled in place and then redrawn, so the same adapter
        // instance is bound to the layout.
        plateAdapter.plates.apply {
            clear()
            addAll(plates)
        }
        plateAdapter.notifyDataSetChanged()
        binding.setPaymentItem(plateAdapter)

        binding.cardAddVehicle.setOnClickListener {
            // Each tap toggles the radio; only turning it on clears isSelected on every plate, and
            // turning it off leaves all plates unselected.
            binding.radioCheckOtherVehicle.isChecked = !binding.radioCheckOtherVehicle.isChecked
            if (binding.radioCheckOtherVehicle.isChecked) {
                for (index in 0 until plateAdapter.plates.size) {
                    plateAdapter.plates[index].isSelected = false
                }
                plateAdapter.notifyDataSetChanged()
            }
        }

        binding.buttonChooseVehicleQuote.setOnClickListener {
            // When the radio is off and the adapter has no selected plate, the click does nothing.
            if (binding.radioCheckOtherVehicle.isChecked) {
                goToVehicleForm()
            } else {
                plateAdapter.selectedPlate?.let {
                    // The quote is requested for the selected plate's formatted number, such as
                    // "ABC-123", with the current device time as the date.
                    viewModel.getQuoteSoatByPlate(
                        it.plateNumber,
                        Calendar.getInstance().time
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        // Both values are cleared before the view goes away; a value still stored in errors would
        // make getPrimaryErrorSubjects return it again when the view is rebuilt.
        viewModel.errors.value = null
        viewModel.exceptions.value = null
        super.onDestroyView()
    }
}
