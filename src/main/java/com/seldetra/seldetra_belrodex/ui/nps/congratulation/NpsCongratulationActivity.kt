/*
 * Shows the thank-you screen after an NPS answer is sent. initViewModel inflates the layout into
 * binding, and initLayout reads the title and description from the intent extras, colors the
 * title's first word with the primary color and wires both buttons to close the screen. initLayout
 * uses binding, so initViewModel must run first. This screen reports no errors, and its session
 * validation does nothing.
 */
package com.seldetra.seldetra_belrodex.ui.nps.congratulation

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.assistance.sel.question.setOnSingleClickListener
import app.databinding.DialogActionBinding

class NpsCongratulationActivity : BaseActivity() {

    /**
     * This is assigned only from the intent extras, so the activity must be started with an extras
     * bundle before initLayout reads title.
     */
    private lateinit var title: String
    lateinit var description: String
    lateinit var binding: DialogActionBinding

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    override fun initViewModel() {
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_nps_congratulation
        )
    }

    override fun setupSessionValidation() {
    }

    override fun initLayout() {
        val extras = intent.extras
        extras?.let {
            // Bundle.getString with a default also returns "" when the key holds null, so a null
            // title sent by NpsActivity arrives here as "".
            title = it.getString("NPS_TITLE", "")
            description = it.getString("NPS_DESCRIPTION", "")
        }
        binding.npsCongratsBtnClose.setOnSingleClickListener { finish() }
        if (title.isNotEmpty()) {
            // Highlight the first word of the title
            val resultList = title.split(" ")
            if (resultList.isNotEmpty()) {
                val spannable = SpannableString(resultList[0])
                val color = ContextCompat.getColor(this, R.color.colorPrimary)
                spannable.setSpan(
                    ForegroundColorSpan(color),
                    0,
                    resultList[0].length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // For "Thanks for answering", the first word "Thanks" is colored, substring(6)
                // gives " for answering", trimStart removes the leading space and the parts are
                // joined with one space. For a one-word title the tail is empty, and the final
                // trim drops the trailing space.
                binding.npsCongratsTitle.text = TextUtils.concat(
                    spannable,
                    " ",
                    title.substring(spannable.length, title.length).trimStart()
                ).trim()
            }
        }
        binding.npsCongratsDescription.text = description
        binding.npsCongratsBtnOk.setOnClickListener {
            finish()
        }
    }
}
