/*
 * Runs the NPS survey screen. initViewModel inflates the layout, and initLayout reads the digital
 * id, wires the toolbar and scroll elevation, sends a start analytics event and builds the options
 * adapter. setupSessionValidation observes the view model. When an answer is reported as sent, it
 * sends an answer event with the selected option, opens the congratulation screen with the
 * returned title and description, and closes itself. The options observer uses adapterNps, so
 * initLayout must run before setupSessionValidation.
 */
package com.seldetra.seldetra_belrodex.ui.nps.form

import android.content.Intent
import android.view.View
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.nps.congratulation.NpsCongratulationActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.assistance.sel.question.trackEvent
import app.databinding.NpsBinding
import androidx.lifecycle.MutableLiveData
import app.ui.nps.options.NpsOptionsAdapter
import java.util.HashMap

class NpsActivity : BaseActivity() {

    val viewModel: NpsViewModel by viewModel()
    lateinit var binding: NpsBinding
    lateinit var adapterNps: NpsOptionsAdapter
    /**
     * This is set only when the intent carries USER_DIGITAL_ID, and both analytics maps read it.
     */
    lateinit var digitalId: String

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(viewModel.errors)

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(viewModel.exceptions)

    override fun initViewModel() {
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_nps
        )
    }

    override fun initLayout() {
        intent.getStringExtra("USER_DIGITAL_ID")?.let {
            digitalId = it
        }
        binding.npsViewModel = viewModel
        binding.npsToolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.npsMainScroll.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                val view = binding.npsMainScroll.getChildAt(0)
                // diff is the content height minus the screen height in pixels, and y is the
                // scroll offset as a share of it. With content of 3000, a screen of 2000 and
                // scrollY 100, y is 0.1 and the elevation is 0.1*100/15*4, about 2.67.
                val diff: Float =
                    (view.height - resources.displayMetrics.heightPixels).toFloat()
                val y: Float = scrollY / diff
                // Raise the toolbar elevation as the content scrolls
                if (y <= 15f) {
                    binding.npsToolbar.elevation = y * 100 / 15f * 4
                }
            }
        )
        // Inside with, this is the map, so trackEvent receives the filled attributes for the start
        // page.
        with(HashMap<String, String>()) {
            put("app.user.digitalid", digitalId)
            put("app.session.status", "LoggedOut")
            put("app.survey.name", "Encuesta NPS")
            put("app.survey.page", "start")
            trackEvent("Encuesta NPS", this)
        }

        setupAdapter()
    }

    private fun setupAdapter() {
        adapterNps = NpsOptionsAdapter(viewModel)
        // Flexbox rows let the option items wrap and stay centered on both axes.
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.CENTER
        layoutManager.alignItems = AlignItems.CENTER
        binding.npsRecyclerOptions.layoutManager = layoutManager
        // The adapter is handed to the layout through the formDetail binding variable, not set on
        // the RecyclerView here.
        binding.formDetail = adapterNps
    }

    override fun setupSessionValidation() {
        // Each emission replaces the adapter's whole option list and redraws it.
        viewModel.options.observe(this, Observer { options ->
            adapterNps.options = options
            adapterNps.notifyDataSetChanged()
        })
        viewModel.loading.observe(this, Observer { isLoading ->
            viewModel.thankYouVisibility.set(if (isLoading) View.VISIBLE else View.GONE)
            viewModel.buttonSendEnableObserver.set(!isLoading)
        })
        viewModel._successSendAnswerLiveData.observe(this, Observer {
            val npsContent = it
            with(HashMap<String, String>()) {
                put("app.user.digitalid", digitalId)
                put("app.session.status", "LoggedOut")
                put("app.survey.name", "Encuesta NPS")
                put("app.survey.page", "1")
                put("app.survey.question", getString(R.string.nps_question))
                put(
                    "app.survey.answer",
                    viewModel.optionList.get(viewModel.selectedIndex).type.toString()
                )
                trackEvent("Encuesta NPS", this)
            }
            val intent = Intent(this, NpsCongratulationActivity::class.java)
            // The pair's first and second become the title and description extras. Null values
            // show up as "" on the congratulation screen.
            intent.putExtra("NPS_TITLE", npsContent.first as String?)
            intent.putExtra("NPS_DESCRIPTION", npsContent.second as String?)
            startActivity(intent)
            // Finishing removes the survey from the back stack, so Back from the congratulation
            // screen does not return to it.
            finish()
        })
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
