/*
 * Lists workshops found either by a text query or by the user's location, with a sort sheet, a
 * filter screen and a slide-up detail panel. Search parameters arrive as bundle extras, first from
 * the launching intent and later from the history screen's result. readIntentExtras copies them
 * into the view model, and verifyPermissions then either searches at once or asks for fine
 * location and waits for a location status. Observers registered in setupSessionValidation push
 * results into the adapter, mirror the loading flag and send analytics. The binding is lateinit,
 * so initViewModel has to run before setupSessionValidation or initLayout touch it.
 */
package com.seldetra.seldetra_belrodex.ui.workshop.search.list

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.assistance.sel.question.runDelayed
import app.assistance.sel.question.setDebouncedClick
import app.assistance.sel.question.showLayoutDialog
import app.assistance.sel.question.toVisibility
import app.assistance.sel.question.trackError
import app.assistance.sel.question.trackEvent
import app.databinding.WorkshopSearchBinding
import app.permission.LocationManager
import app.permission.PermissionRequester
import app.ui.dialog.InsuredListBottomSheet
import app.ui.dialog.MapExtrasContract
import app.ui.dialog.SerializableExtraContract
import app.ui.dialog2.OptionsBottomSheet
import app.ui.viewobject.NameIdPair
import app.workshop.list.ListButtonStateClickListener
import app.workshop.list.LocationChangeObserver
import app.workshop.list.LocationPermissionClickListener
import app.workshop.list.WorkshopListAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.seldetra.entities.Plate
import com.seldetra.entities.Workshop
import com.seldetra.entities.com.seldetra.entities.WorkshopFilter
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.LocationViewModel
import com.seldetra.seldetra_belrodex.ui.workshop.filter.FilterWorkshopActivity
import com.seldetra.seldetra_belrodex.ui.workshop.search.history.WorkshopHistoryActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class WorkshopListActivity : BaseActivity() {
  /**
   * Assigned only in readIntentExtras, and read by verifyPermissions and trackSearchResult.
   */
  private lateinit var searchType: String
  private lateinit var searchQuery: String
  private lateinit var plate: Plate
  /**
   * Public and never set in this class; when true, a usable location status also enables the view
   * model's filter and runs a search straight away.
   */
  var pendingLocationSearch = false
  private lateinit var binding: WorkshopSearchBinding
  val viewModel: WorkshopSearchViewModel by viewModel()
  val locationViewModel: LocationViewModel by viewModel()
  private lateinit var filterLauncher: ActivityResultLauncher<Any?>
  private lateinit var searchResultLauncher: ActivityResultLauncher<Any?>
  /**
   * Created on first use. A tapped workshop starts its detail fetch at once, and the panel opens
   * 200 ms later in lifecycleScope, so the pending show is cancelled if the activity is destroyed
   * first.
   */
  private val listAdapter by lazy {
    WorkshopListAdapter { workshop ->
      viewModel.fetchWorkshopDetail(workshop)
      this.lifecycleScope.launch {
        delay(200)
        binding.detailView.show(workshop)
      }
    }
  }

  /**
   * Missing keys fall back to "SEARCH_TEXT" and an empty query. The plate is replaced only when
   * the bundle carries one. For example, a history result without "ASSISTANCE_PLATE" keeps the
   * earlier plate, which is pushed to the view model again.
   */
  private fun readIntentExtras(bundle: Bundle) {
    searchType = bundle.getString("SEARCH_TYPE") ?: "SEARCH_TEXT"
    searchQuery = bundle.getString("SEARCH_QUERY") ?: ""
    bundle.getParcelable<Plate>("ASSISTANCE_PLATE")?.let { plate = it }
    if (::plate.isInitialized) viewModel.plate = plate
    viewModel.query = searchQuery
  }

  /**
   * Built during construction with this activity, before onCreate runs.
   */
  private val permissionManager = LocationManager(this)
  /**
   * On a rationale, the dialog's flag comes from the manager; on a denial, it is forced to true.
   */
  private val permissionRequester =
      PermissionRequester(
          activity = this,
          onRationale = {
            openRationaleLocationPermission(permissionManager.shouldShowRationale())
          },
          onDeny = {
            openRationaleLocationPermission(true)
          }
      )

  /**
   * showRationale is handed to the accept button's listener, which decides how to respond. The
   * close button only gets the dialog.
   */
  private fun openRationaleLocationPermission(showRationale: Boolean) {
    showLayoutDialog(this, R.layout.dialog_seldetra, true) { dialog ->
      dialog.mView.findViewById<ImageView>(R.id.dialog_icon).setImageResource(R.drawable.ic_surprise_person)
      dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text =
          getString(R.string.location_not_active)
      dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text =
          getString(R.string.location_text_active)
      dialog.mView.findViewById<AppCompatButton>(R.id.dialog_btn_accept).text =
          getString(R.string.location_active)
      dialog.mView.findViewById<AppCompatButton>(R.id.dialog_btn_accept).setOnClickListener(
          LocationPermissionClickListener(this, showRationale, dialog)
      )
      dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener(
          ListButtonStateClickListener(dialog)
      )
    }
  }

  /**
   * Only inflates the layout and stores the binding; every other use of binding depends on this
   * having run.
   */
  override fun initViewModel() {
    binding = DataBindingUtil.setContentView(this, R.layout.activity_workshop_list)
  }

  private fun verifyPermissions() {
    // Only the exact string "Por ubicacion" takes the permission path; the default "SEARCH_TEXT"
    // and any other value search immediately.
    if(searchType == "Por ubicacion") {
      permissionRequester.requestPermission(
          Manifest.permission.ACCESS_FINE_LOCATION
      ) {
        permissionManager.checkLocationStatus { status ->
          // Only the first location status starts listening for location updates
          if (status.ordinal == 0) {
            // Dropping earlier observers first keeps repeated calls, such as one per history
            // result, from stacking several LocationChangeObserver instances.
            locationViewModel.locationStore.removeObservers(this)
            locationViewModel.locationStore.observe(this, LocationChangeObserver(this))
            if (pendingLocationSearch) {
              viewModel.filter.enabled = true
              viewModel.search()
            }
          }
        }
      }
    } else {
      viewModel.search()
    }
  }

  override fun onBackPressed() {
    binding.detailView.run {
      // While the detail panel is visible, back only hides it; a second press then leaves the
      // screen.
      if (behaviour.state != STATE_HIDDEN) hide()
      else super.onBackPressed()
    }
  }

  override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> =
      arrayListOf(viewModel.exceptions)

  override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> =
      arrayListOf(viewModel.errors)

  override fun setupSessionValidation() {
    viewModel.workshopListLiveData.observe(
        this,
        object : Observer<List<Workshop>> {
          override fun onChanged(workshopList: List<Workshop>) {
            // The adapter gets a fresh mutable copy and redraws fully. An empty list is tracked as
            // "Sin resultado".
            listAdapter.workshops = workshopList.toMutableList()
            listAdapter.notifyDataSetChanged()
            trackSearchResult(
                if (workshopList.isEmpty()) "Sin resultado" else "Con resultado"
            )
          }
        }
    )
    viewModel.loading.observe(
        this,
        object : Observer<Boolean> {
          override fun onChanged(fetching: Boolean) {
            // The error area's visibility follows the loading flag directly.
            viewModel.errorVisibility.set(fetching.toVisibility())
          }
        }
    )
    viewModel.searchFinishedLiveData.observe(
        this,
        object : Observer<Boolean> {
          override fun onChanged(notFound: Boolean) {
            // The emitted value is ignored, so any emission reports a failed search. The delay
            // plus executePendingBindings makes statusText hold its freshly bound message before
            // it is read for the error event.
            runDelayed {
              binding.executePendingBindings()
              trackSearchResult("Sin resultado")
              trackError(
                  "Error",
                  "ErrorBuscadorTalleres",
                  binding.statusText.text.toString()
              )
            }
          }
        }
    )
    viewModel.workshopDetailLiveData.observe(
        this,
        object : Observer<Workshop> {
          override fun onChanged(workshop: Workshop) =
              binding.detailView.run {
                // Only the qualification is copied into the panel; the rest of the panel was
                // filled when it was shown.
                this.binding.setQualification(workshop.qualification)
              }
        }
    )
    viewModel.detailErrorLiveData.observe(
        this,
        object : Observer<Boolean> {
          override fun onChanged(showOn: Boolean) {
            // Any emission, true or false, hides the panel.
            binding.detailView.hide()
          }
        }
    )
  }

  override fun initLayout() {
    // The lambda reads searchResultLauncher only when clicked, so assigning the launcher later in
    // this method is fine.
    binding.searchLayout.setOnEditTextListener { searchResultLauncher.launch(null) }
    // Without extras, nothing is read and no search starts until a history result arrives.
    intent.extras?.let {
      readIntentExtras(it)
      verifyPermissions()
    }
    binding.searchLayout.setBackListener { onBackPressed() }
    binding.setViewModel(viewModel)
    binding.setDetailState(listAdapter)
    if (::plate.isInitialized) binding.setPlate(plate)
    binding.actionButton.setDebouncedClick {
      OptionsBottomSheet
        .create(
            getString(R.string.sort_by),
            viewModel.orderOptions,
            viewModel.orderPositionSelected
        ) {
          // The chosen index is stored, mapped to its option, tracked under that option's name,
          // and the list is searched again with the new order.
          viewModel.run {
            orderPositionSelected = it
            selectedOrder = orderOptions[orderPositionSelected]
            trackEvent(
                "Action",
                hashMapOf(
                    "app.event.name" to "trackAction",
                    "app.action.group" to "Servicios",
                    "app.action.category" to "Buscador de Talleres",
                    "app.action.name" to "Resultado \u2013 Ordenar",
                    "app.action.label" to selectedOrder.name
                )
            )
            search()
          }
        }
        .show(supportFragmentManager, InsuredListBottomSheet::class.simpleName + NameIdPair::class.simpleName)
    }
    binding.secondaryButton.setDebouncedClick {
      // The current filter is sent to the filter screen under the same key that the result handler
      // reads back.
      filterLauncher.launch(mapOf("WORKSHOP_FILTER" to viewModel.filter))
    }
    binding.detailView.workshopViewModel = viewModel

    filterLauncher =
      registerForActivityResult(
        MapExtrasContract(Intent(this, FilterWorkshopActivity::class.java))
      ) { result ->
        ((result as Bundle?)?.get("WORKSHOP_FILTER") as? WorkshopFilter)?.let {
          viewModel.filter = it
          viewModel.search()
        }
      }

    searchResultLauncher =
      registerForActivityResult(
        SerializableExtraContract<java.io.Serializable>(Intent(this, WorkshopHistoryActivity::class.java).apply {
          // The history screen is opened with this marker as its search type.
          putExtra("SEARCH_TYPE", "FROM_SEARCH_YES")
        })
      ) { result ->
        result?.let {
          // A history result goes through the same path as the launch extras, so its search type
          // decides between a location search and an immediate search.
          readIntentExtras(it as Bundle)
          verifyPermissions()
        }
      }
  }

  /**
   * Every search type except "Por ubicacion" is reported as a search by term, along with the
   * current query.
   */
  private fun trackSearchResult(result: String) = trackEvent(
      "Buscar taller",
      hashMapOf(
          "app.event.name" to "trackRepairShopSearch",
          "app.search.result" to result,
          "app.search.type" to if (searchType != "Por ubicacion") "Por termino de busqueda" else "Por ubicacion",
          "app.search.keyword" to searchQuery
      )
  )

  companion object {
    private const val DEFAULT_INDEX = 0
  }
}
