/*
 * Shows request cards and, when show-more is picked on a refund card, logs tracking events and
 * opens a reminder dialog. initViews copies the shared view model's reminders and title into
 * rememberAdapter and dialogTitle, and fetches them through getReminders when none are loaded.
 * initData fills the card adapter and sets the listener whose dialog reads those two fields, so a
 * dialog opened before data arrives shows the default title.
 */
package com.seldetra.seldetra_belrodex.ui.process.requests

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.ui.process.adapter.ProcessCardAdapter
import app.model.ProcessItem
import app.process.requests.listeners.ModelFunctionWrapper
import app.process.requests.listeners.RefundClickListener
import com.seldetra.seldetra_belrodex.R
import app.databinding.RecyclerItemBinding as FragmentProcessRequestBinding
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.process.CardDetailEnum
import com.seldetra.seldetra_belrodex.ui.process.ProcessViewModel
import app.process.ui.RecommendationAdapter
import app.assistance.sel.question.cardDetailEnum
import app.assistance.sel.question.showDialog as globalDialog
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackScreen
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.ArrayList

/**
 * The constructor list lives only in this instance and is not saved with the fragment's state.
 */
class ProcessRequestFragment(requestList: List<ProcessItem>? = null) : BaseFragment() {
    // Re-created by the system without arguments, it takes the requests its screen loaded last.
    private val requestList by lazy { requestList ?: viewModel.mEventOnLoadedProcess.value?.content?.requestList.orEmpty() }

    private lateinit var binding: FragmentProcessRequestBinding
    /**
     * Koin's sharedViewModel scopes the view model to the host activity, so this screen sees the
     * same process data as the other process screens.
     */
    val viewModel by sharedViewModel<ProcessViewModel>()
    private val adapter by lazy { ProcessCardAdapter() }
    /**
     * One instance serves both the observer and every dialog, so a dialog shows the reminders most
     * recently delivered.
     */
    val rememberAdapter = RecommendationAdapter()
    /**
     * Stays null until data arrives, and the dialog then falls back to the default refund title.
     */
    var dialogTitle:String? = null

    /**
     * Both methods return fresh empty lists, so this fragment hands no error LiveData of either
     * kind to BaseFragment.
     */
    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentProcessRequestBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.item = adapter
        return binding.root
    }

    override fun initViews() {
        viewModel.processData.observe(this, Observer {
            // No reminders loaded yet: request them
            if (it.reminders.isEmpty() && it.title == "--") {
                viewModel.getReminders().
                observe(this, Observer { result ->
                    rememberAdapter.setRecommendations(result.reminders)
                    dialogTitle = result.title
                })
            }else {
                rememberAdapter.setRecommendations(it.reminders)
                dialogTitle = it.title
            }
        })
    }

    override fun initData() {
        // toCollection copies into a new ArrayList, so the adapter gets its own mutable list
        // whatever kind requestList is.
        adapter.submitList(requestList.toCollection(ArrayList()))
        adapter.showMoreListener = ModelFunctionWrapper {
            // Only REFUND cards react, and every other kind falls into the empty branch.
            when(it.cardDetailEnum()){
                CardDetailEnum.REFUND -> {
                    trackEvent("Action", "Tramites", "Dashboard", "Seleccionar", "Realizar Reembolso Salud")
                    trackScreen("Tramites:Realizar Reembolso Salud" + ":Consideraciones", "Tramites",
                        "Realizar Reembolso Salud")
                    globalDialog(R.layout.dialog_remember,false) { dialog ->
                        val dialogText = dialog.mView.findViewById<TextView>(R.id.dialog_text_title)
                        val textTitle = dialogTitle ?: getString(R.string.refund_title_dialog)
                        dialogText.text = textTitle
                        dialog.mView.findViewById<AppCompatButton>(R.id.dialog_btn_accept).
                        setOnClickListener(RefundClickListener(OpenRememberDialogCallback(this), dialog))
                        dialog.mView.findViewById<RecyclerView>(R.id.dialogRecycler).adapter = rememberAdapter
                        dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener { dialog.dismiss() }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Nothing is released here, because both adapters are fields of the fragment and outlive its
     * view.
     */
    override fun onViewDetached() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
