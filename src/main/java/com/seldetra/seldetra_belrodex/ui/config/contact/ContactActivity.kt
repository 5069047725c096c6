/*
 * An informative contact screen that opens a phone dialer, a WhatsApp chat or an in-app web page,
 * and reports each tap and confirmation to analytics. The base activity calls initViewModel, which
 * inflates the layout and reads the user from the launching intent, and initLayout, which records
 * the screen view and wires the click listeners. Both analytics paths read user.digitalId, so the
 * user must be set before initLayout runs. Phone and chat actions go through a confirmation
 * dialog, and the external activity starts only after a positive answer.
 */
package com.seldetra.seldetra_belrodex.ui.config.contact

import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.assistance.sel.question.canOpenWhatsapp
import app.assistance.sel.question.showAlertDialog
import app.assistance.sel.question.showDialog
import app.assistance.sel.question.showLeaveAppDialog
import app.assistance.sel.question.trackAction
import app.assistance.sel.question.trackScreen
import app.databinding.InformativeGridBinding
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.contact.WebViewActivity
import com.seldetra.seldetra_belrodex.ui.nps.form.NpsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactActivity : BaseActivity(){

    companion object{
        const val DEFAULT_ACTION_ID = 0

        /**
         * Takes the activity as a parameter so it can be called without an instance. It starts
         * WebViewActivity with the page URL and toolbar title from resources, plus fixed category,
         * subcategory and track-name labels and an empty action label, all as string extras.
         */
        fun openHowToUseInsurance(activity: ContactActivity){
            val desURL = activity.getString(R.string.url_how_use_insurance)
            val desTitle = activity.getString(R.string.text_how_use_insurance)
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("url_page", desURL)
            intent.putExtra("title_toolbar", desTitle)
            intent.putExtra("WEB_VIEW_CATEGORY", "Contacto")
            intent.putExtra("WEB_VIEW_SUBCATEGORY", "Listado")
            intent.putExtra("WEB_VIEW_TRACK_NAME", "Contacto")
            intent.putExtra("WEB_VIEW_ACTION_TRACK", "")
            activity.startActivity(intent)
        }
    }

    private lateinit var binding: InformativeGridBinding
    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()
    /**
     * Only the view model's error stream is reported as primary. The viewModel delegate is
     * resolved lazily, so it can be read here even though it is declared below.
     */
    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(viewModel.errors)
    private val viewModel: NpsViewModel by viewModel()
    private lateinit var user: User

    override fun initViewModel() {
        binding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_contact
        )
        intent?.extras?.let {
            // Requires a Parcelable User under "USER". If the intent has no extras, user stays
            // unset, and the first analytics call in initLayout throws.
            user = it.getParcelable<Parcelable>("USER") as User
        }
        binding.lifecycleOwner = this
    }

    /**
     * Every action event shares the "Contacto"/"Listado" group and category. For example,
     * ("Llamar", "Central de asistencia") produces an event whose name and label are those two
     * strings.
     */
    private fun trackContactAction(name: String, label: String){
        val data = hashMapOf<String, Any?>("app.event.name" to "trackAction")
        data["app.user.digitalid"] = user.digitalId
        data["app.action.group"] = "Contacto"
        data["app.action.category"] = "Listado"
        data["app.action.name"] = name
        data["app.action.label"] = label
        trackAction("Action", data)
    }

    /**
     * Left empty, so this screen runs without session validation. This matches the "LoggedOut"
     * status it reports.
     */
    override fun setupSessionValidation() {
        // ignore
    }

    override fun initLayout() {
        val data = hashMapOf<String, Any?>("app.screen.category" to "Contacto")
        data["app.user.digitalid"] = user.digitalId
        data["app.screen.subcategory"] = "Listado"
        data["app.session.status"] = "LoggedOut"
        trackScreen("Contacto", data)
        // Applies pending binding values at once, before the listeners are attached.
        binding.executePendingBindings()
        binding.actionButton.setOnClickListener {
            onBackPressed()
        }
        binding.iconLeft.setOnClickListener {
            val numberSeldetra = getString(R.string.number_seldetra)
            trackContactAction("Llamar", "Central de asistencia")
            // The callback receives a boolean, and the dialer opens only when it is true.
            showAlertDialog(this, getString(R.string.call_to, numberSeldetra), null, R.string.okay, R.string.not_now, true){
                if(it){
                    trackContactAction("Llamar", "Confirmación - Central de asistencia")
                    // ACTION_DIAL only fills in the number in the dialer, so no call-phone
                    // permission is needed.
                    startActivity(Intent("android.intent.action.DIAL", Uri.parse("tel:$numberSeldetra")))
                }
            }
        }
        // Dials the same number as iconLeft and differs only in the tracked labels.
        binding.iconRight.setOnClickListener {
            val numberSeldetra = getString(R.string.number_seldetra)
            trackContactAction("Llamar", "Consultas generales")
            showAlertDialog(this, getString(R.string.call_to, numberSeldetra), null, R.string.okay, R.string.not_now, true){
                if(it){
                    trackContactAction("Llamar", "Confirmación Central – Consultas generales")
                    startActivity(Intent("android.intent.action.DIAL", Uri.parse("tel:" + numberSeldetra)))
                }
            }
        }
        binding.iconExtra.setOnClickListener {
            trackContactAction("Click", "Chatea con Tobi")
            showAlertDialog(this, getString(R.string.leave_app), getString(R.string.want_to_leave_app_to_whatsapp), R.string.okay, R.string.not_now, true){
                if(it){
                    trackContactAction("Click", "Confirmación - Chatea con Tobi")
                    viewModel.tracking(10005)
                    // If WhatsApp is unavailable, a short toast is shown instead of starting an
                    // activity that may have no handler.
                    if (canOpenWhatsapp()) {
                        val url = "https://api.whatsapp.com/send?phone=51900000000&text=Hola%20Tobi"
                        val i = Intent(Intent.ACTION_VIEW)
                        i.data = Uri.parse(url)
                        startActivity(i)
                    } else {
                        Toast.makeText(
                                this,
                                getString(R.string.whatsapp_not_found),
                                Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }


        }
        binding.labelText.setOnClickListener {
            openHowToUseInsurance(this)
        }
    }
}
