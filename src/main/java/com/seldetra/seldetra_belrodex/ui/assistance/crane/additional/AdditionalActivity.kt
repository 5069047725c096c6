/*
 * Runs a multi-step assistance request as a pager of fragments that the user cannot swipe through.
 * The Launcher's start packs the service, plate, place, origin and an optional destination into
 * intent extras. initLayout reads them into fields, starts the terms download and builds the page
 * list from the service type. Pages move forward through goToNextPage, onConfirmAnswer or
 * onSimpleSelAnswer and move back through onBackPressed. initLayout uses the binding and viewModel
 * that initViewModel assigns, so initViewModel has to run first.
 */
package com.seldetra.seldetra_belrodex.ui.assistance.crane.additional

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.databinding.PagerBinding
import app.ui.adapter.FragmentListAdapter
import com.seldetra.entities.AssistanceAnswer
import com.seldetra.entities.AssistanceOrigin
import com.seldetra.entities.Place
import com.seldetra.entities.Plate
import com.seldetra.entities.Service
import com.seldetra.entities.ServiceType
import com.seldetra.entities.TermConditionFlow
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.confirm.ConfirmFragment
import com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.confirm.driver.ConfirmReplaceDriverFragment
import com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.questions.QuestionFragment
import com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.questions.driver.DataReplaceDriverFragment
import com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.questions.driver.DocumentReplaceDriverFragment
import com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.questions.sel.SimpleSelQuestionFragment
import app.assistance.sel.question.setOnDebouncedClick

class AdditionalActivity : BaseActivity() {

    private lateinit var binding: PagerBinding
    private lateinit var viewModel: AdditionalViewModel

    /**
     * Assigned in initLayout from intent extras. If an extra is missing, the field stays
     * unassigned and the first read throws.
     */
    private lateinit var service: Service
    private lateinit var originService: Service
    private lateinit var serviceType: ServiceType
    private lateinit var plate: Plate
    private lateinit var place: Place
    /**
     * Only the driver data page receives this, and it may stay null.
     */
    private var destinationPlace: Place? = null
    private lateinit var origin: AssistanceOrigin

    private lateinit var pagerAdapter: FragmentListAdapter
    /**
     * These three are assigned only on the branch that is not the driver flow, and
     * simpleSelQuestionFragment only for shock or theft. The handlers that use them must not be
     * called from other flows.
     */
    private lateinit var questionFragment: QuestionFragment
    private lateinit var simpleSelQuestionFragment: SimpleSelQuestionFragment
    private lateinit var confirmFragment: ConfirmFragment

    /**
     * Lazy so service, plate, origin and place are read only after initLayout has assigned them.
     * Touching this earlier throws on the lateinit fields.
     */
    val involvedQuestionFragment: QuestionFragment by lazy {
        QuestionFragment.newInstance(
            service = service,
            plate = plate,
            origin = origin,
            place = place,
            originService = originService,
            casesMode = false
        )
    }
    /**
     * The order in which fragments are added is the pager's page order.
     */
    private val fragments = arrayListOf<BaseFragment>()

    /**
     * Built lazily so the fields read here are not touched until initLayout has filled them. This
     * is the only page that gets the destination place.
     */
    private val dataReplaceDriverFragment: DataReplaceDriverFragment by lazy {
        val fragment = DataReplaceDriverFragment()
        fragment.arguments = Bundle().apply {
            putSerializable("ASSISTANT_SERVICE", service)
            putParcelable("ASSISTANCE_PLATE", plate)
            putParcelable("ASSISTANCE_PLACE_ORIGIN", place)
            putParcelable("ASSISTANCE_PLACE_DESTINATION", destinationPlace)
            putInt("ASSISTANCE_ORIGIN", origin.code)
        }
        fragment
    }

    val documentReplaceDriverFragment: DocumentReplaceDriverFragment by lazy {
        val fragment = DocumentReplaceDriverFragment()
        fragment.arguments = Bundle().apply {
            putSerializable("ASSISTANT_SERVICE", service)
            putParcelable("ASSISTANCE_PLATE", plate)
            putInt("ASSISTANCE_ORIGIN", origin.code)
        }
        fragment
    }

    val confirmReplaceDriverFragment: ConfirmReplaceDriverFragment by lazy {
        val fragment = ConfirmReplaceDriverFragment()
        fragment.arguments = Bundle().apply {
            putSerializable("ASSISTANT_SERVICE", service)
            putInt("ASSISTANCE_ORIGIN", origin.code)
            putParcelable("ASSISTANCE_PLATE", plate)
        }
        fragment
    }

    override fun setupSessionValidation() {}

    override fun initViewModel() {
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_additional) as PagerBinding
        viewModel = ViewModelProvider(this).get(AdditionalViewModel::class.java)
        binding.lifecycleOwner = this
    }

    /**
     * The view model's errors are the only primary error source, and no secondary sources are
     * given.
     */
    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayOf(viewModel.errors).toCollection(ArrayList())
    }

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun initLayout() {

        // The service type is found by matching service.type against the first five ServiceType
        // constants only. If nothing matches, it falls back to CRANE_ASSISTANCE.
        intent.getSerializableExtra("ASSISTANT_SERVICE")?.let {
            service = it as Service
            serviceType =
                ServiceType.values().take(5).firstOrNull { v -> v.key == service.type }
                    ?: ServiceType.CRANE_ASSISTANCE
        }

        // start always sets this extra, falling back to the service itself, so originService is
        // assigned before the question and confirm pages read it.
        intent.getSerializableExtra("ASSISTANT_ORIGIN_SERVICE")?.let {
            originService = it as Service
        }

        intent.getParcelableExtra<Plate>("ASSISTANCE_PLATE")?.let {
            plate = it
        }

        intent.getParcelableExtra<Place>("ASSISTANCE_PLACE")?.let {
            place = it
        }

        intent.getParcelableExtra<Place?>("ASSISTANCE_PLACE_DESTINATION")?.let {
            destinationPlace = it
        }

        // If the origin code is absent, getIntExtra returns its default. That value, or any code
        // matching none of the first four AssistanceOrigin constants, gives HOME.
        origin =
            AssistanceOrigin.values().take(4)
                .firstOrNull { it.code == intent.getIntExtra("ASSISTANCE_ORIGIN", 10003) }
                ?: AssistanceOrigin.HOME

        // The terms flow is picked by matching service.type against the first six
        // TermConditionFlow constants, with QR_REQUEST as the fallback.
        viewModel.executeWithoutDispatcher {
            viewModel.downloadTermsAssistance(
                TermConditionFlow.values().take(6)
                    .firstOrNull { it.key == service.type }
                    ?: TermConditionFlow.QR_REQUEST
            )
        }

        binding.toolbarBinding.title.text = service.name

        binding.toolbarBinding.close.setOnDebouncedClick {
            onBackPressed()
        }
        // Ordinal 2 is the driver replacement flow, which uses its own pages
        if (serviceType.ordinal != 2) {
            // Unlike involvedQuestionFragment, this first question page is created with casesMode
            // true.
            questionFragment = QuestionFragment.newInstance(
                service = service,
                plate = plate,
                origin = origin,
                place = place,
                originService = originService,
                casesMode = true
            )
            fragments.add(questionFragment)
            if (serviceType == ServiceType.SHOCK_ASSISTANCE) {
                fragments.add(involvedQuestionFragment)
            }
            if (serviceType == ServiceType.SHOCK_ASSISTANCE || serviceType == ServiceType.THEFT_ASSISTANCE) {
                simpleSelQuestionFragment = SimpleSelQuestionFragment()
                simpleSelQuestionFragment.arguments = Bundle().apply {
                    putSerializable("ASSISTANT_SERVICE", service)
                    putParcelable("ASSISTANCE_PLATE", plate)
                    // The answer slot starts empty, and onSimpleSelAnswer later overwrites it in
                    // this same Bundle.
                    putParcelable("ASSISTANCE_ANSWER", null)
                    putInt("ASSISTANCE_ORIGIN", origin.code)
                }
                fragments.add(simpleSelQuestionFragment)
            }

            confirmFragment = ConfirmFragment()
            confirmFragment.arguments = Bundle().apply {
                putSerializable("ASSISTANT_SERVICE", service)
                putSerializable("ASSISTANT_ORIGIN_SERVICE", originService)
                putParcelable("ASSISTANCE_PLACE", place)
                putParcelable("ASSISTANCE_PLATE", plate)
                putInt("ASSISTANCE_ORIGIN", origin.code)
            }
            fragments.add(confirmFragment)
        }else {
            fragments.add(dataReplaceDriverFragment)
            fragments.add(documentReplaceDriverFragment)
            fragments.add(confirmReplaceDriverFragment)
        }

        // The adapter gets the list only after all pages have been added, so its item count
        // matches the chosen flow.
        pagerAdapter =
            FragmentListAdapter(
                supportFragmentManager,
                lifecycle,
                fragments
            )
        binding.pager.adapter = pagerAdapter
        binding.pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // With swiping disabled, only goToNextPage and onBackPressed change the page.
        binding.pager.isUserInputEnabled = false

        // If the service type's title is empty, codeFlowError keeps whatever value it already had.
        val codeFlow = serviceType.title
        if (codeFlow != "") {
            codeFlowError = codeFlow
        }
    }

    /**
     * The answer is written into the confirm page's arguments and then read back from them to set
     * the answer field. This way both the Bundle and the live fragment hold it. It needs
     * confirmFragment, so it works only outside the driver flow.
     */
    fun onConfirmAnswer(answer: AssistanceAnswer) {
        confirmFragment.arguments?.putParcelable("ASSISTANCE_ANSWER", answer)

        confirmFragment.arguments?.getParcelable<AssistanceAnswer?>("ASSISTANCE_ANSWER")?.let {
            confirmFragment.answer = it
        }
        goToNextPage()
    }

    /**
     * loadEnabled is set to true before every page change, forward or back.
     */
    fun goToNextPage() {
        viewModel.loadEnabled.set(true)
        // This moves forward exactly one index. For example, a 2-page flow goes from page 0 to
        // page 1, the confirm page.
        binding.pager.currentItem = binding.pager.currentItem + 1
    }

    override fun onBackPressed() {
        // On the first page, back closes the activity. On any later page it steps back one page
        // and keeps the answers already entered.
        if (binding.pager.currentItem == 0) {
            super.onBackPressed()
        } else {
            viewModel.loadEnabled.set(true)
            binding.pager.currentItem = binding.pager.currentItem - 1
        }
    }


    /**
     * Unlike onConfirmAnswer, this updates only the simple question page's arguments. It requires
     * a shock or theft flow, where that fragment exists.
     */
    fun onSimpleSelAnswer(answer: AssistanceAnswer) {
        simpleSelQuestionFragment.arguments?.putParcelable("ASSISTANCE_ANSWER", answer)
        goToNextPage()
    }

    companion object Launcher {
        /**
         * When originService is omitted, the service itself is sent in its place. The receiving
         * activity therefore always finds ASSISTANT_ORIGIN_SERVICE.
         */
        fun start(
            context: Context,
            plate: Plate,
            place: Place,
            service: Service,
            origin: AssistanceOrigin,
            destinationPlace: Place? = null,
            originService: Service? = null
        ) {
            val intent =
                Intent(context, AdditionalActivity::class.java)
                    .apply {
                        putExtra("ASSISTANT_SERVICE", service)
                        if (originService == null) {
                            putExtra("ASSISTANT_ORIGIN_SERVICE", service)
                        } else {
                            putExtra("ASSISTANT_ORIGIN_SERVICE", originService)
                        }
                        putExtra("ASSISTANCE_PLATE", plate)
                        putExtra("ASSISTANCE_PLACE", place)
                        // destinationPlace can be null here. On the receiving side the extra then
                        // reads as null and destinationPlace is left unset.
                        putExtra("ASSISTANCE_PLACE_DESTINATION", destinationPlace)
                        putExtra("ASSISTANCE_ORIGIN", origin.code)
                    }
            context.startActivity(intent)
        }
    }
}
