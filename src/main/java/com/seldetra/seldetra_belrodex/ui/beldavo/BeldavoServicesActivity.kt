/*
 * Shows the Beldavo benefit list, lets the user open the terms PDF from a link in the empty-state
 * text, and after a confirm dialog opens a chosen benefit's page in a web view. binding is
 * lateinit and is only assigned in initViewModel, so initLayout and setupSessionValidation depend
 * on it having run first. The view model's benefits feed the terms link, and its exceptions feed
 * error tracking. Row taps come from the adapter and reach onBenefitClick, which picks the dialog
 * text by benefit type and passes the URL and tracking extras to WebViewActivity.
 */
package com.seldetra.seldetra_belrodex.ui.beldavo

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.contact.WebViewActivity
import com.seldetra.seldetra_belrodex.ui.pdf.PdfActivity
import app.assistance.sel.question.setLinkText
import app.assistance.sel.question.showConfirmDialog
import app.assistance.sel.question.trackError
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackScreen
import app.benefits.ui.BenefitAdapter
import app.benefits.ui.BenefitClickListener
import app.databinding.BeldavoServicesBinding
import app.beldavo.BeldavoBenefit
import com.seldetra.entities.beldavo.BeldavoBenefitType
import androidx.core.view.ViewCompat
import org.koin.androidx.viewmodel.ext.android.viewModel

class BeldavoServicesActivity : BaseActivity(), BenefitClickListener {
    private lateinit var binding: BeldavoServicesBinding
    /**
     * Resolved through Koin on first access, so the view model's fetch starts when initViewModel
     * first touches it.
     */
    private val viewModel by viewModel<BeldavoServicesViewModel>()
    /**
     * The adapter receives this activity as its BenefitClickListener, so row taps call
     * onBenefitClick; initLayout binds it into the layout as item.
     */
    private val listener: BenefitAdapter = BenefitAdapter(this)

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        // Only the view model's errors are primary; getSecondaryErrors returns an empty list.
        return arrayListOf(viewModel.errors)
    }

    override fun initViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_beldavo_services)
        // Builds the screen label by appending the beldavo string straight after "Servicios:", with
        // no separator in between.
        val label = StringBuilder("Servicios:")
            .append(getString(R.string.beldavo))
            .toString()
        trackScreen(label, "Servicios", getString(R.string.beldavo))
    }

    override fun setupSessionValidation() {
        // Each new Beldavo value re-attaches the link handler, which captures that value's
        // termsConditionUrl, so the PDF opened comes from the latest fetch.
        viewModel.benefits.observe(this, Observer {
            val termsConditionUrl = it.termsConditionUrl

            binding.emptyText.setLinkText(
                getString(R.string.terms_and_conditions_assistance),
                ContextCompat.getColor(this, R.color.B600),
                true
            ) {
                trackEvent(
                    name = null,
                    category = "Servicios",
                    subCategory = "Beldavo",
                    action = "Click",
                    label = "Terminos y condiciones"
                )
                PdfActivity.start(
                    this,
                    termsConditionUrl,
                    getString(R.string.profile_terms_and_conditions)
                )
            }
        })

        // The thrown value is ignored: every emission logs the same fixed name and code with no
        // message.
        viewModel.exceptions.observe(this, Observer {
            trackError(
                name = "ErrorBeldavo",
                code = "ErrorGeneral",
                message = null
            )
        })
    }

    override fun initLayout() {
        binding.toolbarInclude.title.text = getString(R.string.virtual_medical_assistance)
        binding.toolbarInclude.close.setOnClickListener { onBackPressed() }
        // The lifecycle owner lets LiveData expressions in the layout update, and
        // executePendingBindings applies the view model and adapter at once instead of on the next
        // frame.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        binding.setItem(listener)
        binding.executePendingBindings()
        // With nested scrolling off, the list does not hand its scroll gestures to a
        // nested-scrolling parent.
        ViewCompat.setNestedScrollingEnabled(binding.servicesList, false)
    }

    override fun onBenefitClick(benefit: BeldavoBenefit) {
        trackEvent(
            name = null,
            category = "Servicios",
            subCategory = "Beldavo",
            action = "Click",
            label = benefit.actionLabel
        )

        // Both whens are exhaustive over BeldavoBenefitType, so a new type will not compile until it
        // has a title and a description.
        val title = when (benefit.type) {
            BeldavoBenefitType.CHAT -> getString(R.string.reserve_date)
            BeldavoBenefitType.VIDEO_MEETING -> getString(R.string.talk_with_doctor)
        }
        val description = when (benefit.type) {
            BeldavoBenefitType.CHAT -> getString(R.string.reserve_date_description)
            BeldavoBenefitType.VIDEO_MEETING -> getString(R.string.talk_with_doctor_description)
        }

        showConfirmDialog(
            context = this,
            title = title,
            message = description,
            autoCancel = true
        ) { accepted ->
            val buttonLabel = if (accepted) {
                getString(R.string.continue_button)
            } else {
                getString(R.string.text_cancel)
            }
            trackEvent(
                name = null,
                category = "Servicios",
                subCategory = "Beldavo",
                action = "Reservar cita",
                label = buttonLabel
            )
            // A cancel is tracked first and then ends the handler without navigating.
            if (!accepted) return@showConfirmDialog

            val toolbarTitle = getString(R.string.beldavo)
            // The extra keys are plain strings, so they must match the keys WebViewActivity reads.
            // The track name is Videoconsulta for both CHAT and VIDEO_MEETING.
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url_page", benefit.serviceUrl)
            intent.putExtra("title_toolbar", toolbarTitle)
            intent.putExtra("WEB_VIEW_CATEGORY", "Servicios")
            intent.putExtra(
                "WEB_VIEW_SUBCATEGORY", "Beldavo"
            )
            intent.putExtra(
                "WEB_VIEW_TRACK_NAME",
                "Servicios:Beldavo:Videoconsulta"
            )
            intent.putExtra("WEB_VIEW_ACTION_TRACK", "trackBeldavo")
            startActivity(intent)
        }
    }

    override fun onAfterCreate() {
        finish()
    }

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return ArrayList()
    }

    companion object {
        /**
         * Launches this screen from any Context.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, BeldavoServicesActivity::class.java))
        }
    }
}
