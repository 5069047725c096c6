/*
 * Shows the preventive check detail screen: the injected SyteTroViewModel fetches the content, and
 * this activity binds it to the layout and two list adapters. Errors from the view model open a
 * dialog that closes the screen, or sends the user to login first when the error is an
 * UnAuthorizedException. Choosing a clinic link logs the tap and opens the clinic list.
 * initViewModel must assign the lateinit binding before initLayout runs and before syteTro emits,
 * because both use it.
 */
package com.seldetra.seldetra_belrodex.ui.preventive_check.detail

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.observe
import app.ui.button.OnProgressButtonListener
import com.seldetra.components.button.ProgressButton
import app.res.ids.loadFromUrl
import app.res.ids.setSpannableLink
import app.model.unaccent
import com.seldetra.seldetra_belrodex.R
import app.databinding.SyteTroDetailBinding as ActivitySyteTroBinding
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import app.assistance.sel.question.getErrorContent as errorContent
import app.ui.preventive.detail.ErrorDialogDismissListener
import app.ui.preventive.detail.PreventiveTermsClickListener
import app.assistance.sel.question.runDelayed
import app.assistance.sel.question.showDialog
import app.assistance.sel.question.trackError
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackScreen
import com.seldetra.seldetra_belrodex.ui.preventive_check.clinic.ClinicListActivity
import ui.sytetro.adapter.OnClinicSelectedListener
import ui.sytetro.adapter.SyteTroAdapter
import ui.sytetro.adapter.SyteTroUnitAdapter
import com.seldetra.usecases.util.UnAuthorizedException
import org.koin.android.ext.android.inject
import java.util.Locale

class SyteTroActivity : BaseActivity(), OnClinicSelectedListener {
    /**
     * Koin resolves the view model lazily, on the first getViewModel call.
     */
    private val viewModelLazy: Lazy<SyteTroViewModel> = inject()
    fun getViewModel() = viewModelLazy.value
    private lateinit var syteTroBinding: ActivitySyteTroBinding

    /**
     * Both adapters are created on first use, so the instances bound in initLayout are the same
     * ones filled by the syteTro observer.
     */
    private val unitAdapter by lazy {
        SyteTroUnitAdapter(
                R.layout.row_dot_and_description,
                this
        )
    }
    private val contentAdapter by lazy {
        SyteTroAdapter(
                this
        )
    }

    /**
     * Logs the tap with the link lowercased in the device locale, for example "Centro" becomes
     * "centro", and then opens the clinic list without passing the link on.
     */
    override fun onClinicSelected(link: String) {
        trackEvent(
                name = null,
                category = "Servicios",
                subCategory = "Chequeo preventivo",
                action = "Click",
                label = link.lowercase(Locale.getDefault()).unaccent()
        )
        startActivity(Intent(this, ClinicListActivity::class.java))
    }

    /** Hands the screen to the error dialog's listeners, which close it. */
    class ShowDialogErrorListener(val activity: SyteTroActivity)

    companion object {
        fun start(context: Context) {
            // No extras are sent; all content comes from fetchSyteTro.
            context.startActivity(Intent(context, SyteTroActivity::class.java))
        }
    }

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        // The view model's exceptions stream is the only error source handed to the base class,
        // listed as secondary; the primary list is empty.
        return arrayListOf(getViewModel().exceptions)
    }

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    /**
     * syteTroBinding is lateinit, so any access before this assignment throws.
     */
    override fun initViewModel() {
        syteTroBinding = DataBindingUtil.setContentView(this, R.layout.activity_preventive_check)
    }

    override fun onResume() {
        super.onResume()
        trackScreen(
                "Servicios:Chequeo Preventivo",
                "Servicios",
                "Chequeo preventivo"
        )
    }

    override fun setupSessionValidation() {
        // The fetch starts before the observers attach, and LiveData sends its latest value on
        // observe, so a result posted early still arrives.
        getViewModel().fetchSyteTro()

        getViewModel().loading.observe(this) {
            // errorVisibility is the inverse of loading: GONE while loading is true and VISIBLE
            // whenever it is false.
            getViewModel().errorVisibility.set(if (it) View.GONE else View.VISIBLE)
        }

        getViewModel().errorLiveData.observe(this) { throwable: Throwable ->
            trackError(throwable, this, "ErrorChequeoPreventivo", true)
            // errorContent maps the throwable to the icon, title and body that fill the dialog
            // below.
            val (icon, title, body) = errorContent(throwable, this@SyteTroActivity)
            showDialog(
                    this,
                    R.layout.ui_kit_cross_dialog,
                    true
            ) { dialog ->
                dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener(
                        ErrorDialogDismissListener(
                                ShowDialogErrorListener(this@SyteTroActivity), dialog
                        )
                )
                dialog.mView.findViewById<ImageView>(R.id.dialog_icon).setImageResource(icon)
                dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text = title
                dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text = body
                dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).setOnClickButtonListener(object : OnProgressButtonListener {
                    override fun onProgressButtonClicked(button: ProgressButton) {
                        // On an unauthorized error, the login redirect is requested first, and
                        // dismissing the dialog and finishing wait 200 ms; any other error closes
                        // both at once.
                        if (throwable is UnAuthorizedException) {
                            this@SyteTroActivity.redirectToLogin(true)
                            runDelayed(200) {
                                dialog.dismiss()
                                this@SyteTroActivity.finish()
                            }
                        } else {
                            dialog.dismiss()
                            this@SyteTroActivity.finish()
                        }
                    }
                })
            }
        }

        getViewModel().syteTro.observe(this) {
            syteTroBinding.setSyteTro(it)
            syteTroBinding.textOne.text = it.terms.description
            // The banner and the terms link are applied only when present; a null leaves the views
            // as the layout set them.
            it.bannerUrl?.let { url ->
                syteTroBinding.iconView.loadFromUrl(url, R.drawable.ui_kit_placeholder_card_image)
            }
            it.terms.textLink?.let { textLink ->
                syteTroBinding.textOne.setSpannableLink(Pair(textLink, PreventiveTermsClickListener(this)))
            }
            // Both lists are required, so a null information or detail.contents throws here.
            val information = it.information!!
            val sections = it.detail.contents!!
            unitAdapter.items = information
            // The item lists are replaced wholesale, so each adapter is fully refreshed rather
            // than updated by position.
            unitAdapter.notifyDataSetChanged()
            contentAdapter.items = sections
            contentAdapter.notifyDataSetChanged()
        }
    }

    override fun initLayout() {
        codeFlowError = "ErrorChequeoPreventivo"
        syteTroBinding.closeButton.setOnClickListener { onBackPressed() }
        syteTroBinding.setViewModel(getViewModel())
        syteTroBinding.setDetailItem(contentAdapter)
        syteTroBinding.setItemAdapter(unitAdapter)
        // Applies the bindings set above immediately instead of at the next frame.
        syteTroBinding.executePendingBindings()
    }
}
