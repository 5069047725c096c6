/*
 * Shows a bottom sheet of vehicle uses and reports the chosen one through a callback. onCreateView
 * binds a copy of the given list to a VehicleUseAdapter and wires the buttons: close dismisses the
 * sheet, while save passes back the selected use and shows a spinner without dismissing.
 */
package com.seldetra.seldetra_belrodex.ui.soat_purchase.soat_quote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import app.assistance.sel.question.setDebouncedClickListener
import app.assistance.sel.question.showView
import app.databinding.ProgressListBinding
import app.soat.vehicleuse.VehicleUseAdapter
import app.ui.viewobject.VehicleFeatureViewObject

import com.seldetra.seldetra_belrodex.R

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SelectUseDialogFragment(private val uses: List<VehicleFeatureViewObject>,
                              private val listener: (VehicleFeatureViewObject?) -> Unit) :
    BottomSheetDialogFragment() {

    private lateinit var binding: ProgressListBinding
    private lateinit var adapter: VehicleUseAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme changes the sheet's look.
        setStyle(0, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<ProgressListBinding>(inflater, R.layout.bottom_sheet_vehicle_use, container, false)

        adapter = VehicleUseAdapter(uses.toMutableList())
        binding.rvVehicleUses.adapter = adapter

        binding.buttonDialogClose.setDebouncedClickListener {
            dismiss()
        }

        binding.buttonSave.setOnClickListener {
            // Ignore taps while the selection is already being saved
            if (binding.progressBarVehicleUse.visibility != View.VISIBLE) {
                // The label is blanked while the progress bar shows, and the bar's visibility then
                // acts as the busy flag checked above.
                binding.buttonSave.text = ""
                binding.progressBarVehicleUse.showView()
                // Reports the first use marked isSelected, or null when none is; if several are
                // marked, only the earliest in list order counts.
                listener(adapter.list.firstOrNull { it.isSelected })
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
