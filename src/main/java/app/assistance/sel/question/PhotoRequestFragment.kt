/*
 * Screen asking the user to take photos: it inflates fragment_photo_request through data binding,
 * records an analytics state once the user LiveData emits, and its action button moves
 * SelStepActivity one step forward. initViews reads mainViewModel, so it needs initData to have
 * set it first.
 */
package app.assistance.sel.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.databinding.ActionBinding
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.assistance.sel.SelStepActivity
import com.seldetra.seldetra_belrodex.ui.assistance.sel.SelStepViewModel
import androidx.lifecycle.MutableLiveData

class PhotoRequestFragment : BaseFragment() {
    lateinit var mainViewModel: SelStepViewModel
    lateinit var binding: ActionBinding

    /**
     * Both methods return new empty lists, so this screen supplies no error LiveData.
     */
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = ArrayList()
    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = ArrayList()

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_photo_request, container, false)
        return binding.root
    }

    override fun initViews() {
        mainViewModel
            .fetchUser()
            .observe(
                viewLifecycleOwner,
                Observer { user: User? ->
                    val trackingPath = mainViewModel.buildTrackingParams()
                    // The tracked state name depends only on whether this is a theft assistance or
                    // a collision; the emitted user value is not used.
                    if (mainViewModel.getIsTheftAssistance()) {
                        trackState("Emergencia Vehicular:Robo parcial:Externo:Fotos", null, null, trackingPath)
                    } else {
                        trackState("Emergencia Vehicular:Choque:Tomar Fotos", null, null, trackingPath)
                    }
                },
            )
    }

    override fun initData() {
        // The casts here and in the click listener throw ClassCastException if the host activity
        // is not a SelStepActivity.
        mainViewModel = (activity as SelStepActivity).stepViewModel
        binding.actionButton.setOnClickListener { (activity as SelStepActivity).advanceStep(1) }
    }

    override fun onViewDetached() {
        // No-op
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
