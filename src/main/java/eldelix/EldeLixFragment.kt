/*
 * Shows one promotional banner card for the user passed in the arguments. onCreate reads the user
 * and journey, and onCreateView inflates the binding. onViewCreated binds a blank placeholder item
 * and wires the subtitle tap, the state and event observers and the card listener. onResume either
 * re-posts a banner the view model already holds or launches GetBanner to load one. The view model
 * outlives the view, so after recreation the held banner is shown again without a new request.
 */
package eldelix

import com.seldetra.seldetra_belrodex.R
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.seldetra.entities.TypeInsurance
import com.seldetra.entities.User
import com.seldetra.entities.com.seldetra.entities.PersonIdentityDocument
import com.seldetra.seldetra_belrodex.ui.widget.eldelix.EldeLixEventObserver as EventChangeHandler
import com.seldetra.seldetra_belrodex.ui.widget.eldelix.GetBanner
import com.seldetra.seldetra_belrodex.ui.widget.eldelix.ShowStoreTabAction as MoreProductsClickListener
import com.seldetra.seldetra_belrodex.ui.widget.eldelix.EldeLixStateObserver as StateChangeHandler
import app.assistance.sel.question.launchCoroutine
import app.assistance.sel.question.setThrottledClickListener
import app.databinding.PromotionalCardBindingImpl
import app.ui.dialog.UpdateCellphoneSheet
import org.koin.androidx.viewmodel.ext.android.viewModel

class  EldeLixFragment : Fragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Set in onCreate from the required NBOUser argument; its document type, document and code
     * form the identity sent to GetBanner.
     */
    lateinit var user: User
    lateinit var journey: String
    lateinit var binding: PromotionalCardBindingImpl
    val viewModel: EldeLixViewModel by viewModel()
    val helper: UpdateCellphoneSheet = UpdateCellphoneSheet()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing NBOUser makes error() throw IllegalStateException, so the fragment cannot be
        // created without a user.
        this.user = requireArguments().getParcelable("NBOUser")
            ?: error("Fragment $this does not have NBOUser argument.")

        // Falls back to an empty string when the NBOJourney argument is absent.
        this.journey = requireArguments().getString("NBOJourney", "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<PromotionalCardBindingImpl>(inflater, R.layout.fragment_sales_banner, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // A request is made only while no banner is held; otherwise posting ShowEldeLix re-renders
        // the held banner through the state observer.
        if (viewModel.hasEldeLix) {
            this@EldeLixFragment.viewModel.state.value = EldeLixState.ShowEldeLix(viewModel.eldeLix)
        } else {
            val person = PersonIdentityDocument(
                user.documentType,
                user.document,
                user.code
            )
            val data = GetBanner(viewModel, person)
            // Runs on the view model's scope, so the request is cancelled when the view model is
            // cleared, not when the view is destroyed.
            viewModel.viewModelScope.launchCoroutine {
                data.execute()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Placeholder with empty texts and SOAT type: visibility is VISIBLE while loader and
        // banner are GONE until a state replaces it.
        val promoItem =EldeLix(
            TypeInsurance.SOAT,
            headerTitle = "",
            title = "",
            subTitle = "",
            backgroundColor = "",
            textColor = "",
            urlImage = "",
            visibility = View.VISIBLE,
            visibilityLoader = View.GONE,
            visibilityBanner = View.GONE,
            false
        )
        promoItem.also {
            this@EldeLixFragment.binding.promoItem = it
        }


        binding.subtitleText.setThrottledClickListener {
            MoreProductsClickListener(this)()
        }
        // Both observers are bound to viewLifecycleOwner, so they stop with the view and are not
        // stacked when the view is recreated.
        viewModel.state.observe(viewLifecycleOwner, FunctionObserver(StateChangeHandler(this)))
        viewModel.events.observe(viewLifecycleOwner, FunctionObserver(EventChangeHandler(this)))

        // The card listener reads viewModel.eldeLix, which must already be initialized when
        // the card is clicked.
        binding.promotionalCard.onClickCardListener = EldeLixCardListener(this)
        super.onViewCreated(view, savedInstanceState)
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
