/*
 * Bottom sheet that lists NamedValue items through a PickerAdapter bound as the layout's
 * viewModel; picking an item closes the sheet and then passes the value to onPickerItemSelected.
 * The defaults, an empty list and a no-op callback, let it be constructed without arguments.
 */
package com.seldetra.seldetra_belrodex.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ModelBinding
import app.ui.dialog.PickerAdapter
import app.ui.viewobject.NamedValue
import com.seldetra.seldetra_belrodex.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PickerBottomSheetFragment(
    private val items: List<NamedValue> = emptyList(),
    private val onPickerItemSelected: (NamedValue) -> Unit = {})
    : BottomSheetDialogFragment() {
    /**
     * Each selection first calls dismiss(), then passes the chosen value to onPickerItemSelected.
     */
    private val adapter: PickerAdapter =
        PickerAdapter { value ->
            dismiss()
            onPickerItemSelected(value)
        }
    private lateinit var binding: ModelBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment returns the root itself for the system to
        // attach.
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_picker, container, false)
        binding.apply {
            viewModel = adapter
            // The adapter gets a fresh mutable copy on each view creation, so its edits never
            // reach items.
            adapter.items = items.toMutableList()
        }
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
