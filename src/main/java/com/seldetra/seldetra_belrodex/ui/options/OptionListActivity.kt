/*
 * Shows a list of options passed in the launch intent, highlights the tapped one and returns its
 * index to the caller. The options list and the toolbar title come in as extras. A tap moves the
 * adapter's highlight to the new row and, after a short delay, finishes the activity with the
 * index under "OPTION_SELECTED_POSITION".
 */
package com.seldetra.seldetra_belrodex.ui.options

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.databinding.RecyclerToolbarBinding
import app.ui.option.OptionAdapter
import app.assistance.sel.question.runDelayed
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity

class OptionListActivity : BaseActivity() {

    companion object {
        /**
         * Puts only the options and the title into the intent, so the screen opens with nothing
         * selected (-1) unless the caller also adds an "OPTION_SELECTED_POSITION" extra.
         */
        fun createIntent(context: Context, title: String, options: ArrayList<Any>): Intent {
            val intent = Intent(context, OptionListActivity::class.java)
            intent.putExtra("OPTION_LIST", options)
            intent.putExtra("title_toolbar", title)
            return intent
        }
    }

    val options: ArrayList<Any> = ArrayList()

    var selectedPosition = -1

    private lateinit var optionAdapter: OptionAdapter<Any>
    private lateinit var binding : RecyclerToolbarBinding
    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun initViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_option_list) as RecyclerToolbarBinding
    }

    override fun initLayout() {
        // If the extra is missing, options stays empty; the cast assumes the extra is an
        // ArrayList.
        intent.getSerializableExtra("OPTION_LIST")?.let { options.addAll(it as ArrayList<Any>) }
        selectedPosition = intent.getIntExtra("OPTION_SELECTED_POSITION", -1)

        intent.getStringExtra("title_toolbar")?.let { binding.optionToolbar.title = it }
        // The click handler keeps the old index first, so both the old and the new rows can be
        // redrawn and the highlight moves.
        optionAdapter = OptionAdapter(selectedPosition, { position ->
            val oldPosition = selectedPosition
            optionAdapter.selectedPosition = position
            optionAdapter.notifyItemChanged(oldPosition)
            optionAdapter.notifyItemChanged(position)
            selectedPosition = position
            // The result is sent 150 ms after the tap, after the two rows have been asked to
            // redraw.
            runDelayed(150) {
                val data = Intent()
                // The result uses the same key the screen reads at start, so a caller can pass it
                // back to preselect the same row.
                data.putExtra("OPTION_SELECTED_POSITION", selectedPosition)
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        })
        binding.listViewModel = optionAdapter
        // the setter refreshes the adapter
        (optionAdapter).items = options

        // The navigation icon acts as back and finishes without a result, which Android reports to
        // the caller as RESULT_CANCELED.
        binding.optionToolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun setupSessionValidation() {
    }
}
