/*
 * Shows a TimePicker in a dialog styled with UIKit_CrossDialog and starts it at the constructor's
 * time. setStyle runs in onCreate, before the dialog is built, which is when the style takes
 * effect. The confirm and cancel buttons each get a TimePickerClickListener built with this dialog
 * and an index: 0 for confirm and 1 for cancel.
 */
package com.seldetra.components.dialog

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding2.TimePickerBaseBinding
import com.seldetra.seldetra_belrodex.R
import unnamed.TimePickerClickListener

/**
 * hour is 0–23 whatever is24Hour says; is24Hour only changes how it is shown. Re-created by the
 * system without arguments, it starts at 00:00 in the device's 12/24-hour format.
 */
class CustomTimePickerDialog(private val hour: Int = 0, private val minute: Int = 0, private val is24Hour: Boolean? = null) : DialogFragment() {

    lateinit var binding: TimePickerBaseBinding

    /**
     * Defaults to a no-op, so calling it before a caller assigns one does nothing.
     */
    var buttonConfirmClickListener: (hour: Int, minute: Int) -> Unit = { _, _ -> }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NORMAL, R.style.UIKit_CrossDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.ui_kit_custom_time_picker, container, false)
        binding.confirmButton.setOnClickListener(TimePickerClickListener(0, this))
        binding.cancelButton.setOnClickListener(TimePickerClickListener(1, this))

        // Blocks focus on the picker's child views, so none of its inner fields can become
        // focused.
        binding.timePicker.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        binding.timePicker.hour = hour
        binding.timePicker.minute = minute
        binding.timePicker.setIs24HourView(is24Hour ?: DateFormat.is24HourFormat(context))

        return binding.root
    }
}
