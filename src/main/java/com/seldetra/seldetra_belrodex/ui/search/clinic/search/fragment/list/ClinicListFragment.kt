/*
 * Shows clinic search results from an activity-shared view model in a RecyclerView and reports
 * searches, taps and errors to analytics. Two observers share one class: the first-page observer
 * rebuilds a ConcatAdapter of clinic rows plus an optional loading footer, and the next-page
 * observer appends rows to the same adapter. Error LiveData writes API or network messages into
 * the title and note views and clears the loading10 flag for most cases. The binding is assigned
 * in createContentView, so initViews and initData must run after it. initData then sets the layout
 * manager, the scroll listener and the map-view button.
 */
package com.seldetra.seldetra_belrodex.ui.search.clinic.search.fragment.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentClinicListBinding
import app.assistance.sel.question.defaultTrackingData
import app.assistance.sel.question.getErrorTriple as networkErrorTexts
import app.assistance.sel.question.trackError as trackErrorEvent
import app.assistance.sel.question.trackEvent
import app.clinic.list.scroll.impl.ClinicListScrollListener
import app.clinic.list.adapter.ClinicListAdapter
import app.ui.adapter.LoadingSimpleAdapter
import com.adobe.marketing.mobile.MobileCore
import com.seldetra.entities.Clinic
import com.seldetra.repository.network.exceptions.ApiException
import com.seldetra.repository.network.exceptions.NetworkException
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.activity.ClinicSearchActivity
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.activity.ClinicViewModel
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.fragment.map.ClinicMapFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ClinicListFragment : BaseFragment(), ClinicListAdapter.OnClinicSelectedListener {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Koin's sharedViewModel scopes this to the host activity, so filter, searchText and
     * pagination outlive this fragment's view.
     */
    val viewModel: ClinicViewModel by sharedViewModel()
    private lateinit var binding: FragmentClinicListBinding
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Created once per fragment instance, so its items list survives view recreation until a new
     * first page clears it.
     */
    private val clinicAdapter = ClinicListAdapter(this)
    /**
     * Added after the clinic rows only when the result has more than one page.
     */
    val footerAdapter = LoadingSimpleAdapter()
    val concatAdapter = ConcatAdapter()

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToRoot is false because the fragment machinery attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_clinic_list, container, false)
        // Needed so LiveData bound in the layout updates while this fragment is alive.
        binding.lifecycleOwner = this
        binding.setClinicViewModel(viewModel)
        return binding.root
    }

    override fun initViews() {
        // DEFAULT_POSITION (0) makes this observer replace the list; the observer below passes 1
        // so it appends instead.
        viewModel.clinicsLiveData.observe(viewLifecycleOwner, ClinicListObserver(DEFAULT_POSITION,this))
        viewModel.paginatedClinicsLiveData.observe(viewLifecycleOwner, ClinicListObserver(1,this))
        viewModel.errorExceptionLiveData.observe(this) { throwable ->
            when (throwable) {
                is ApiException -> {
                    // Every ApiException is reported as a search without results before its code
                    // is inspected.
                    trackSearch("Sin resultado",
                        if (viewModel.filter.includeStores) "Por ubicacion" else "Por termino de busqueda",
                        viewModel.searchText.get() ?: "")
                    // Codes 10204, 10207 and 10209 clear loading10; 10203 sets the texts but
                    // leaves loading10 as it is; any other code changes nothing on screen.
                    when (throwable.code) {
                        10204, 10207 -> {
                            viewModel.loading10.set(false)
                            binding.tvAppBarTitle.text = throwable.message
                            binding.tvNote.text = throwable.title
                        }
                        10203 -> {
                            binding.tvAppBarTitle.text = throwable.message
                            binding.tvNote.text = throwable.title
                        }
                        10209->{
                            viewModel.loading10.set(false)
                            binding.tvNote.text=throwable.title
                            binding.tvAppBarTitle.text=throwable.message

                        }
                    }
                }
                is NetworkException -> {
                    viewModel.loading10.set(false)
                    // Only the second and third parts of the returned triple are used, as note and
                    // title.
                    val texts = throwable.networkErrorTexts(requireContext())
                    binding.tvNote.text = texts.second
                    binding.tvAppBarTitle.text = texts.third
                }
            }
        }

        // Error events are sent with an empty code string and only the message from the view
        // model.
        viewModel.sendErrorAnalyticsLiveData.observe(viewLifecycleOwner){messageError->
            trackErrorEvent(name = "ErrorBuscadorClinicas", code = "", message = messageError)
        }
    }

    override fun initData() {
        layoutManager = LinearLayoutManager(requireActivity())
        binding.listClinic.layoutManager = layoutManager
        // The list's own size does not depend on its contents, so item changes skip a full
        // relayout of the RecyclerView.
        binding.listClinic.setHasFixedSize(true)
        // The listener receives the fragment itself, not only the list.
        binding.listClinic.addOnScrollListener(ClinicListScrollListener(this))

        // Sends the map-view event first, then asks the host activity to swap in ClinicMapFragment
        // by class name.
        binding.UiCardView.setOnClickListener {
            trackEvent(category = "Servicios", subCategory = "Buscador de clinicas",
                action = "Resultado", label = "Vista Mapa", name = null)
            (requireActivity() as ClinicSearchActivity).showFragmentByName(ClinicMapFragment::class.java.name)
        }

    }

    /**
     * Default tracking data goes in first, so the event name and the three search keys overwrite
     * any same-named default keys.
     */
    fun trackSearch(searchResult: String, searchType: String, searchKeyword: String) {
        val data = mapOf("app.event.name" to "trackSearchClinic")
        val eventDataHash = HashMap<String, String>()
        eventDataHash.putAll(defaultTrackingData())
        eventDataHash.putAll(data)
        eventDataHash["app.search.result"] = searchResult
        eventDataHash["app.search.type"] = searchType
        eventDataHash["app.search.keyword"] = searchKeyword
        MobileCore.trackAction("Buscar clinica", eventDataHash)
    }

    // type 0 receives the first page of results, type 1 the following pages
    private class ClinicListObserver<T>(private val type: Int, private val fragment: ClinicListFragment) :
        Observer<T> {
        /**
         * The value is cast unchecked to List<Clinic>; null data does nothing for either type.
         */
        override fun onChanged(data: T?) {
            when (type) {
                0 -> {
                    (data as List<Clinic>?)?.let {
                        if (it.isNotEmpty()) {
                            fragment.trackSearch("Con resultado",
                                if (fragment.viewModel.filter.includeStores) "Por ubicacion" else "Por termino de busqueda",
                                fragment.viewModel.searchText.get() ?: "")
                            // Both adapters are removed before re-adding, so repeated first pages
                            // never stack a second footer and rows always come before the footer.
                            fragment.clinicAdapter.items.clear()
                            fragment.concatAdapter.removeAdapter(fragment.clinicAdapter)
                            fragment.concatAdapter.removeAdapter(fragment.footerAdapter)
                            // For example pages = 3 gives clinics then footer; pages = 1 gives
                            // clinics only, with no loading row.
                            if (fragment.viewModel.pagination.pages > 1) {
                                fragment.concatAdapter.addAdapter(fragment.clinicAdapter)
                                fragment.concatAdapter.addAdapter(fragment.footerAdapter)
                            } else {
                                fragment.concatAdapter.addAdapter(fragment.clinicAdapter)
                            }
                            // The ConcatAdapter is reassigned on every non-empty first page,
                            // resetting the list to the new results.
                            fragment.binding.listClinic.adapter = fragment.concatAdapter
                            fragment.clinicAdapter.items.addAll(it)
                            fragment.clinicAdapter.notifyDataSetChanged()
                        } else {
                            fragment.trackSearch("Sin resultado",
                                if (fragment.viewModel.filter.includeStores) "Por ubicacion" else "Por termino de busqueda",
                                fragment.viewModel.searchText.get() ?: "")
                        }
                    }
                }
                // Empty follow-up pages are ignored; the footer is never removed here, only on the
                // next first page.
                1 -> {
                    (data as List<Clinic>?)?.let {
                            if (it.isNotEmpty()) {
                                fragment.clinicAdapter.items.addAll(it)
                                fragment.clinicAdapter.notifyDataSetChanged()
                            }
                    }
                }
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Nothing needs releasing when the view detaches.
     */
    override fun onViewDetached() {
    }

    /**
     * Returning null means this fragment offers no primary error LiveData to the base class.
     */
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>>? {
        return null
    }

    /**
     * An empty list, not null, for secondary error subjects.
     */
    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    /**
     * Assumes the host activity is a ClinicSearchActivity; it opens the detail view, then logs the
     * clinic name as the event label.
     */
    override fun onClinicSelected(clinic: Clinic) {
        (activity as ClinicSearchActivity).showClinicDetail(clinic)
        trackEvent(category = "Servicios", subCategory = "Buscador de clinicas",
            action = "Resultado – Ver detalle", label = clinic.name, name = null)
    }

    /**
     * Only defers to the base class; the binding keeps its last view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
