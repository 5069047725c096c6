/*
 * Shows a two-tab pager of process requests and tracing once the activity-shared ProcessViewModel
 * emits its loaded data. If its errors LiveData emits instead, the description texts are replaced
 * with an error message that carries a tappable phone link. onCreate must assign processViewModel
 * before createContentView binds it, or the lateinit access throws. initViews registers the
 * observers, and initData starts the load and applies the link to the initial text.
 */
package com.seldetra.seldetra_belrodex.ui.process

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.google.android.material.tabs.TabLayoutMediator
import com.seldetra.seldetra_belrodex.R
import app.ui.util.EventObserver
import app.ui.adapter.FragmentListAdapter
import app.databinding.ProcessBindingImpl
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.process.requests.ProcessRequestFragment
import com.seldetra.seldetra_belrodex.ui.process.tracing.ProcessTracingFragment
import app.assistance.sel.question.callNumber
import app.process.ui.TabConfigurator
import app.process.ui.TabTouchLogger
import app.assistance.sel.question.setClickableText
import app.assistance.sel.question.trackEvent
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

/**
 * Pantalla de trámites
 */
class ProcessFragment : BaseFragment() {

    private lateinit var fragmentProcessBinding: ProcessBindingImpl
    private lateinit var processViewModel: ProcessViewModel

    /**
     * This is lazy because resources can only be read once the fragment is attached.
     */
    val tabsList by lazy { arrayListOf(*resources.getStringArray(R.array.tab_process)) }

    private lateinit var viewPagerAdapter: FragmentListAdapter

    /**
     * Both subject lists are empty, so view model errors reach this screen only through the
     * observer registered in initViews.
     */
    override fun getPrimaryErrorSubjects() = arrayListOf<MutableLiveData<Throwable>>()

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?) =
        DataBindingUtil.inflate<ProcessBindingImpl>(inflater, R.layout.fragment_process, null, false).apply {
            fragmentProcessBinding = this
            // Using the view lifecycle lets layout bindings to LiveData update only while the view
            // exists.
            fragmentProcessBinding.lifecycleOwner = viewLifecycleOwner
            fragmentProcessBinding.processViewModel = this@ProcessFragment.processViewModel
        }.root

    override fun initViews() {
        processViewModel.mEventOnLoadedProcess.observe(viewLifecycleOwner, EventObserver {
            // Pages are built from the event payload in a fixed order: requests first, then
            // tracing.
            viewPagerAdapter = FragmentListAdapter(childFragmentManager, lifecycle,
                                                   arrayListOf<BaseFragment>(
                                                       ProcessRequestFragment(it.requestList),
                                                       ProcessTracingFragment(it.tracingList)
                                                   )
            )
            fragmentProcessBinding.pager.adapter = viewPagerAdapter

            // Attach must come after the pager adapter is set, because TabLayoutMediator throws if
            // the ViewPager2 has no adapter.
            TabLayoutMediator(fragmentProcessBinding.tabLayout, fragmentProcessBinding.pager, TabConfigurator(this)).apply {
                attach()
            }
            fragmentProcessBinding.tabLayout.addOnTabSelectedListener(TabTouchLogger())
        })
        // Setting new text drops the earlier link, so setUpTexDescription runs again after the
        // error texts are written.
        processViewModel.errors.observe(viewLifecycleOwner){
            fragmentProcessBinding.secondText.text = getString(R.string.process_error_title)
            fragmentProcessBinding.firstText.text = getString(R.string.process_error_description)
            setUpTexDescription()
        }
    }

    override fun initData() {
        trackEvent("Tramites", "Tramites", "Dashboard")
        // Loading is triggered after the observers in initViews exist, so the loaded event or the
        // error is handled here.
        processViewModel.loadConfigProcess()
        // Applies the link to the layout's initial description text before any error arrives.
        setUpTexDescription()
    }


    /**
     * Makes the emergency-number link inside the error description tappable. Tapping it dials
     * R.string.number_seldetra.
     */
    fun setUpTexDescription() {
        setClickableText(fragmentProcessBinding.firstText,
                         getString(R.string.number_emergency_link),
                         ContextCompat.getColor(requireContext(), R.color.B600),
                         true
        ) {
            callNumber(this@ProcessFragment, getString(R.string.number_seldetra))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let{
            // Bundle.getInt returns 0 when the key is missing. Without arguments, menuId is left
            // unchanged.
            menuId = it.getInt("MENU_HOME_ID")
        }
        // The view model is scoped to the host activity, so other fragments in that activity share
        // this same instance.
        processViewModel = getSharedViewModel()
    }

    override fun onViewDetached() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
