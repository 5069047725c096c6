/*
 * Shows a coverage's details from a ListCoverageFlex passed in the intent under
 * "DATA_DETAIL_MORE". initViewModel inflates the layout, binds the coverage, loads its image and
 * renders its moreDetail HTML. initLayout wires the toolbar to close the screen.
 */
package com.seldetra.seldetra_belrodex.ui.vellerex.plans.dialog

import android.os.Build
import android.text.Html
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.databinding.DialogFragmentSummaryBinding
import app.assistance.sel.question.loadImage
import app.assistance.sel.question.setOnSafeClick
import com.seldetra.entities.vellerex.coverage.ListCoverageFlex
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity

class MoreDetailActivity : BaseActivity() {
    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun setupSessionValidation() {

    }

    /**
     * Assigned in initViewModel, so initLayout fails with an uninitialized-property error if it
     * runs first.
     */
    lateinit var binding: DialogFragmentSummaryBinding

    var coverageDetail: ListCoverageFlex? = null

    override fun initViewModel() {
        // A missing extra gives null, which leaves the binding's coverage empty and skips the HTML
        // text. An extra of another type throws ClassCastException.
        coverageDetail = intent.getSerializableExtra("DATA_DETAIL_MORE") as ListCoverageFlex?
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.dialog_fragment_summary
        )

        binding.lifecycleOwner = this
        binding.coverage = coverageDetail

        // Cargar imagen
        val img = binding.imgLogoDetail
        coverageDetail?.imgUrl.let {
            img.loadImage(it)
        }

        // Cargar texto formateado
        coverageDetail?.moreDetail?.let {
            val text = binding.txtDetailFormat
            text.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(it)
                }
        }
    }

    override fun initLayout() {
        // Closing the activity is the only action on this screen.
        binding.toolbarSummary.setOnSafeClick {
            finish()
        }
    }
}
