/*
 * Screen for searching workshops by typed text and returning the chosen one to the caller as an
 * activity result. Typed text is written into workshopViewModel.queryObserver, which has a
 * QueryChangeCallback attached to it. Each query value on _searchLiveData clears the list and
 * restarts a one-second Timer that runs SearchQueryTask. Results from
 * searchViewModel.workshopListLiveData fill the adapter and the result caption. Tapping an item
 * logs an event, returns the workshop under the "WORKSHOP" extra with RESULT_OK, and finishes the
 * activity.
 */
package com.seldetra.seldetra_belrodex.ui.checkin.workshopSearch

import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.databinding.ActivityWorkshopSearchBinding
import app.assistance.sel.question.hideKeyboard
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackScreen
import app.checkin.search.adapter.SearchQueryTask
import app.checkin.search.adapter.WorkshopAdapter
import com.seldetra.entities.Plate
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.home.UserViewModel
import com.seldetra.seldetra_belrodex.ui.workshop.search.list.WorkshopSearchViewModel
import java.util.Timer
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.assistance.sel.question.runDelayed
import app.assistance.sel.question.setTextWithColor
import app.assistance.sel.question.toVisibility

class WorkshopSearchActivity : BaseActivity() {
    /**
     * The click callback reads user and plate. Both are lateinit, so they must already be assigned
     * when an item is clicked, or the read throws.
     */
    private val workshopAdapter = WorkshopAdapter {
        val map = HashMap<String, String>()
        map["app.session.status"] = "LoggedIn"
        map["app.user.digitalid"] = user.digitalId
        map["app.plate.number"] = plate.plateNumber
        map["app.action.group"] = "Tramites"
        map["app.action.category"] = "Check in"
        map["app.action.name"] = "Buscar taller"
        map["app.action.label"] = it.description
        trackEvent("Action", map)
        hideKeyboard(this)
        // This reuses the intent that launched the screen, so its incoming extras, such as
        // ASSISTANCE_PLATE, go back to the caller together with WORKSHOP.
        val resultIntent = intent
        resultIntent.putExtra("WORKSHOP",it)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()

    }
    lateinit var plate: Plate
    private val userViewModel: UserViewModel by viewModel()
    lateinit var user: User
    val workshopViewModel: WorkshopViewModel by viewModel()
    val searchViewModel: WorkshopSearchViewModel by viewModel()
    lateinit var binding: ActivityWorkshopSearchBinding
    /**
     * Holds the pending search delay. It is replaced for each non-empty query and cancelled on an
     * empty query and in onDestroy.
     */
    var searchTimer: Timer? = null

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(workshopViewModel.errors, searchViewModel.errors)
    }

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(workshopViewModel.exceptions, searchViewModel.exceptions)
    }

    override fun initLayout() {
        // The caller must supply ASSISTANCE_PLATE. Without it, plate stays unset and the next line
        // throws.
        intent.getParcelableExtra<Plate>("ASSISTANCE_PLATE")?.let {plate = it}
        searchViewModel.plate = plate
        searchViewModel.query = ""
        binding.setWorkshopViewModel(workshopViewModel)
        binding.setSearchViewModel(searchViewModel)
        binding.setSearchItem(workshopAdapter)
        searchViewModel.errorVisibility.set(View.GONE)
        binding.searchLayout.setBackListener {onBackPressed()}
        binding.searchLayout.setSearchTextChangeListener {
            // Empty text clears the query and the list at once. Null text fails this check,
            // because null?.length is null and not 0, so it reaches the else branch and sets null.
            if (it?.toString()?.length == 0) {
                workshopViewModel.queryObserver.set("")
                workshopAdapter.setWorkshops(arrayListOf())
            } else {
                workshopViewModel.queryObserver.set(it?.toString())
            }
        }
    }

    override fun setupSessionValidation() {
        userViewModel.fetchUser().observe(this,{
            if (it != null) {
                user = it
                val map = hashMapOf("app.screen.category" to "Tramites", "app.screen.subcategory" to "Check in")
                map["app.user.digitalid"] = user.digitalId
                map["app.session.status"] = "LoggedIn"
                trackScreen("Tramites:Check in:Buscar taller", map)

            }
        })
        // Every query value first hides the empty and results views and clears the list.
        // errorVisibility is shown only while the query is non-empty.
        workshopViewModel._searchLiveData.observe(this,{
            searchViewModel.emptyVisibility.set(View.GONE)
            searchViewModel.errorVisibility.set(it.isNotEmpty().toVisibility())
            searchViewModel.resultsVisibility.set(View.GONE)
            workshopAdapter.setWorkshops(arrayListOf())
            if (it.isNotEmpty()) {
                // Restart the one-second delay before the query is searched
                searchTimer?.cancel()
                searchTimer = Timer()
                // The task runs on the Timer's own background thread after 1000 ms. For example,
                // typing "ab" and then "abc" within a second cancels the first timer, so only
                // "abc" is searched.
                searchTimer?.schedule(SearchQueryTask(this, it), 1000)
            } else {
                searchTimer?.cancel()
            }
        })

        // The result size drives the caption in resultForObserver. The list is copied into a
        // mutable list for the adapter.
        searchViewModel.workshopListLiveData.observe(this,{
            workshopViewModel.setListResultSize(it)
            workshopAdapter.setWorkshops(it.toMutableList())
        })

        // errorVisibility also follows the loading flag, so it is visible while a search is
        // running.
        searchViewModel.loading.observe(this,{
            searchViewModel.errorVisibility.set(it.toVisibility())
        })

        // When a search finishes, the deferred block sets the subtitle, clears the result caption,
        // and logs an Error event with code 12, using the subtitle's text as the message.
        searchViewModel.searchFinishedLiveData.observe(this,{
            runDelayed {
                binding.subtitleText.setTextWithColor(getString(R.string.for_your_search), getColor(R.color.colorPrimary))
                binding.executePendingBindings()
                workshopViewModel.resultForObserver.set("")
                val map = hashMapOf("app.error.code" to "12", "app.error.message" to binding.subtitleText.text.toString())
                map["app.user.digitalid"] = user.digitalId
                map["app.plate.number"] = plate.plateNumber
                trackEvent("Error", map)
            }
        })
    }

    override fun initViewModel() {
        // initLayout and the observers use binding, so this must run before them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_workshop_search)
    }

    /**
     * Cancelling the timer here stops a pending SearchQueryTask from firing after the activity is
     * destroyed.
     */
    override fun onDestroy() {
        searchTimer?.cancel()
        searchTimer = null
        super.onDestroy()
    }

    companion object {
        const val REQUEST_CODE = 0
    }
}
