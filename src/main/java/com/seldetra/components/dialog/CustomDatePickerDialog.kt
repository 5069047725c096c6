package com.seldetra.components.dialog

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding2.BaseDatePickerBinding
import com.seldetra.seldetra_belrodex.R
import unnamed.DatePickerClickListener

/**
 * The month is passed straight to DatePicker.init, so it is zero-based (0 = January); day and year
 * are as shown. Re-created by the system without arguments, it starts on the earliest day allowed,
 * today.
 */
class CustomDatePickerDialog(private val day: Int = 0, private val month: Int = 0, private val year: Int = 0) : DialogFragment() {

    lateinit var binding: BaseDatePickerBinding

    var buttonConfirmClickListener: (day: Int, month: Int, year: Int) -> Unit = { _, _, _ -> }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle has to run before the dialog is created, so it sits in onCreate rather than
        // onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.UIKit_CrossDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.ui_kit_custom_date_picker, container, false)
        binding.monthText.setOnClickListener(DatePickerClickListener(0, this))
        binding.dayText.setOnClickListener(DatePickerClickListener(1, this))

        binding.datePicker.init(year, month, day, null)
        // Days before today cannot be picked; the bound is one second before the view is built.
        binding.datePicker.minDate = System.currentTimeMillis() - 1000

        return binding.root
    }
}
