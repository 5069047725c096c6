/*
 * Shows the summary of an assistance request before it is sent and then uploads its photos.
 * onCreate reads the place, service, plate and derived service type from the arguments, and
 * createContentView binds the place and this screen's view model into the layout. initData takes
 * the shared step view model from the host SelStepActivity and fills in the photo grid, subtitle
 * and terms link. mainViewModel is only assigned in initData, so initViews, onResume and
 * uploadPhotos depend on it having run first. Submitting validates the phone, shows a progress
 * dialog and sends the images; the resulting summary event opens SelCongratsActivity and finishes
 * the host activity.
 */
package com.seldetra.seldetra_belrodex.ui.assistance.sel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager

import app.assistance.sel.question.InspectionProgressObserver
import app.assistance.sel.question.PhotoGridAdapter
import app.assistance.sel.question.setClickableText
import app.assistance.sel.question.showFullscreenDialog
import app.assistance.sel.question.trackScreen
import app.databinding.ConfirmSelBinding
import app.ui.dialog.FullscreenDialogFragment
import app.ui.dialog.GridSpacingDecoration
import app.ui.util.EventObserver

import com.seldetra.entities.AssistanceAnswer
import com.seldetra.entities.AssistanceOrigin
import com.seldetra.entities.CameraData
import com.seldetra.entities.Place
import com.seldetra.entities.Plate
import com.seldetra.entities.Service
import com.seldetra.entities.ServiceType
import com.seldetra.entities.TermConditionFlow
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.terms.TermConditionActivity

import org.koin.androidx.viewmodel.ext.android.viewModel

class ConfirmSelFragment : BaseFragment() {

  /**
   * Holds state shared by the whole step flow (plate, service, origin, merged cameras), so this
   * fragment reads it rather than its own arguments when moving on to the congrats screen.
   */
  private lateinit var mainViewModel: SelStepViewModel
  private val viewModel by viewModel<ConfirmSelViewModel>()

  private lateinit var binding: ConfirmSelBinding
  /**
   * Only assigned in onCreate when the "ASSISTANCE_PLACE" argument exists; createContentView binds
   * it directly, so a missing argument throws there.
   */
  private lateinit var place: Place
  private lateinit var service: Service
  private lateinit var serviceType: ServiceType
  private lateinit var plate: Plate
  /**
   * Set from outside this class: onResume binds it only when initialized, but uploadPhotos passes
   * it to sendImages without that check.
   */
  lateinit var answer: AssistanceAnswer

  private val photoGridAdapter by lazy { PhotoGridAdapter() }

  /**
   * Only this screen's view model errors are reported as primary errors, and there are no
   * secondary subjects.
   */
  override fun getPrimaryErrorSubjects() = arrayListOf(viewModel.errors)

  override fun getSecondaryErrorSubjects() = arrayListOf<MutableLiveData<Throwable>>()

  override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
    binding = DataBindingUtil.inflate(
      inflater,
      R.layout.fragment_confirm_sel,
      container,
      false
    )
    binding.lifecycleOwner = viewLifecycleOwner
    binding.setViewmodel(viewModel)
    binding.setPlace(place)
    return binding.root
  }

  override fun initViews() = with(viewModel) {
    loading.observe(this@ConfirmSelFragment, {
      // Continue stays disabled while loading, so the form cannot be submitted twice during a
      // send; afterwards it follows the terms and the phone again.
      if (it) getEnableContinueObserver().set(false) else ConfirmSelViewModel.updateEnableContinue(this)
    })
    // The summary arrives once per send; finishing the activity afterwards keeps the user from
    // returning to a form that was already submitted.
    summaryLive.observe(this@ConfirmSelFragment, EventObserver { summary ->
      context?.let {
        if (!mainViewModel.getIsTheftAssistance()) {
          val contextData = mainViewModel.collectTrackProperties {
            this["app.event.name"] = "trackAutoCrashRobbery"
          }
          trackScreen(mainViewModel.service.actionText, contextData)
        }
        SelCongratsActivity.start(
          it,
          summary,
          true,
          mainViewModel.plate,
          mainViewModel.service,
          mainViewModel.origin
        )
        activity?.finish()
      }
    })
    // The grid shows only each camera's photo URL, and a null list leaves the grid unchanged.
    mainViewModel.mergedCameras.observe(viewLifecycleOwner, {
      it?.let {
        photoGridAdapter.submitList(it.map { it.photoUrl })
      }
    })

    this@ConfirmSelFragment.trackScreen(
      listOf(this),
      with(mainViewModel) { buildTrackingParams() }
    )
  }

  override fun initData() {
    mainViewModel = (activity as SelStepActivity).stepViewModel

    binding.gridPhotos.also {
      // The decoration's span count of 3 matches the three columns here, so the spacing lines up
      // with the actual columns.
      it.layoutManager = GridLayoutManager(requireContext(), 3)
      it.addItemDecoration(GridSpacingDecoration(3, 18, true))
      it.adapter = photoGridAdapter
    }

    binding.submitButton.setOnClickListener {
      // A failed phone check stops everything before any photo mapping or dialog happens.
      if (viewModel.validatePhone()) uploadPhotos()
    }

    when (serviceType) {
      ServiceType.SHOCK_ASSISTANCE -> binding.confirmAccessTitle.setText(R.string.shock_type)
      ServiceType.THEFT_ASSISTANCE -> binding.confirmAccessTitle.setText(R.string.theft_type)
      else -> {
      }
    }

    context?.let {
      setClickableText(
        binding.confirmTerms,
        getString(R.string.terms_and_conditions_assistance),
        ContextCompat.getColor(it, R.color.color_link)
      ) {
        // The terms flow is chosen by matching the service type key, for example an unmatched key
        // opens QR_REQUEST.
        val type = service.type
        TermConditionActivity.start(
          it,
          TermConditionFlow.values().firstOrNull { flow -> flow.key == type }
            ?: TermConditionFlow.QR_REQUEST
        )
      }
    }
  }

  private fun uploadPhotos() {
    // Each merged camera becomes a CameraData carrying its URL, its guide's title and its guide
    // code parsed as an Int. A non-numeric code throws NumberFormatException before the dialog
    // opens.
    val photos = mainViewModel.mergedCameras.value!!
      .map { photo ->
        photo.guide.run {
          CameraData(
            photo.photoUrl,
            title,
            "",
            0,
            code.toInt(),
            "",
            0,
            "",
            ""
          )
        }
      }

    // Progress starts at 0 and both observers are tied to the dialog's view lifecycle, so they
    // stop receiving updates once it is dismissed.
    showFullscreenDialog(R.layout.dialog_progress_bar, false) { dialog ->
      dialog.requireInflated().findViewById<ProgressBar>(R.id.progressBar2)
        .apply { progress = 0 }
      // Dismisses only while the dialog is visible, so a finish event arriving after the dialog is
      // gone does nothing.
      fun FullscreenDialogFragment.complete() {
        if (isVisible) dismiss()
      }

      viewModel.progressLive.observe(dialog.viewLifecycleOwner, InspectionProgressObserver(dialog))
      viewModel.finishedLive.observe(dialog.viewLifecycleOwner, EventObserver { dialog.complete() })
      // If a send is already running, a newly shown dialog only observes the existing progress
      // instead of starting a second upload.
      if (!viewModel.isSending) {
        viewModel.executeWithoutDispatcher {
            viewModel.sendImages(photos, service, plate, place, answer)
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.run {
      getParcelable<Place>("ASSISTANCE_PLACE")?.let {
        place = it
      }
      (getSerializable("ASSISTANT_SERVICE") as Service).let {
        service = it
        // Unknown service keys fall back to CRANE_ASSISTANCE, which leaves the subtitle in
        // initData unchanged.
        serviceType = ServiceType.values().firstOrNull { type -> type.key == it.type }
          ?: ServiceType.CRANE_ASSISTANCE
      }
      getParcelable<Plate>("ASSISTANCE_PLATE")?.let {
        plate = it
      }
      getInt("ASSISTANCE_ORIGIN", 10003)
        .let { code ->
          AssistanceOrigin.values().forEach {
            if (it.code == code) return@run
          }
        }
    }
  }

  /**
   * The answer is rebound on every resume, and the screen is tracked under the theft or crash name
   * depending on the shared step state.
   */
  override fun onResume() {
    super.onResume()
    if (::answer.isInitialized) binding.setAnswer(answer)

    val contextData = mainViewModel.collectTrackProperties()
    if (mainViewModel.getIsTheftAssistance()) {
      trackScreen("Emergencia Vehicular:Robo parcial:Resumen", null, null, contextData)
    } else {
      trackScreen("Emergencia Vehicular:Choque:Tomar Fotos:Resumen", null, null, contextData)
    }
  }

  override fun onViewDetached() {
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  companion object
}
