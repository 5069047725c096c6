/*
 * Shows a thank-you screen at the end of the inspection flow and decides where the user goes next.
 * The Launcher packs the origin code, contact data, plate, title and analytics names into intent
 * extras. initLayout reads them back, using an empty string for any missing text extra, reports a
 * screen view and fills the labels. The action button and the back key both go through
 * onBackPressed, which returns to the welcome screen for a START origin and otherwise restarts the
 * main screen in a fresh task.
 */
package com.seldetra.seldetra_belrodex.ui.inspection.create.thanks

import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import com.seldetra.entities.InspectionOrigin
import com.seldetra.seldetra_belrodex.R
import app.databinding.TextButtonBinding
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import app.assistance.sel.question.trackState
import com.seldetra.seldetra_belrodex.ui.main.MainActivity
import com.seldetra.seldetra_belrodex.ui.welcome.WelcomeActivity
import androidx.lifecycle.MutableLiveData
import java.util.ArrayList

class ThanksInspectionActivity : BaseActivity() {
    private lateinit var binding: TextButtonBinding
    private lateinit var plate: String
    private lateinit var title: String
    /**
     * Holds START only until initLayout replaces it with the origin parsed from the intent, so
     * back handling after setup uses the parsed value.
     */
    private var origin = InspectionOrigin.START
    private lateinit var email: String
    private lateinit var phone: String
    private lateinit var category: String
    private lateinit var flowName: String
    private lateinit var trackState: String

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> = ArrayList()

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> = ArrayList()

    override fun initViewModel() {
        // binding is lateinit and is assigned only here, so initLayout, which touches its views,
        // depends on this having run first.
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_thanks_inspection
        )
    }

    override fun onBackPressed() {
        if (origin == InspectionOrigin.START) {
            // finish() is not called on this branch; with CLEAR_TOP, any activities above an
            // existing welcome instance in the task are removed.
            startActivity(Intent(this, WelcomeActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
        } else {
            // Any other origin starts the main screen as the root of a new task and clears the
            // current one, passing a non-profile "Nuevo" login mode and an empty snackbar message.
            val intent = Intent(applicationContext, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra("flagProfile", false)
                putExtra("loginMode", "Nuevo")
                putExtra("snackbar_message", "")
            }
            startActivity(intent)
            finish()
        }
    }

    override fun initLayout() {
        plate = intent.getStringExtra("INSPECTION_PLATE") ?: ""
        title = intent.getStringExtra("INSPECTION_THANKS_TITLE") ?: ""
        // Falls back to HOME when no origin matches the extra
        origin = InspectionOrigin.values().firstOrNull {
            // An absent extra reads as 3, so a missing origin reaches the HOME fallback only when
            // no entry has code 3.
            it.code == intent.getIntExtra(
                "ASSISTANCE_ORIGIN", 3
            )
        } ?: InspectionOrigin.HOME
        email = intent.getStringExtra("EMAIL") ?: ""
        phone = intent.getStringExtra("PHONE") ?: ""
        category = intent.getStringExtra("ADOBE_CATEGORY") ?: ""
        flowName = intent.getStringExtra("ADOBE_FLOW_NAME") ?: ""
        trackState = intent.getStringExtra("ADOBE_TRACK_NAME") ?: ""

        // The call resolves to the imported trackState function, while the same-named String field
        // supplies the prefix: a track name "X" is reported as "X:Gracias", tagged with the plate
        // and the origin's label.
        trackState(
            trackState + ":" + "Gracias",
            category,
            flowName,
            mapOf(
                "app.plate.number" to plate,
                "app.journey.name" to origin.label
            )
        )

        binding.actionButton.setOnClickListener {
            onBackPressed()
        }

        // The phone extra fills descriptionText and the email extra fills titleText, and each is
        // blank when its extra was missing.
        binding.descriptionText.text = phone
        binding.titleText.text = email
        binding.labelText.text = title
    }

    override fun setupSessionValidation() {
        // NOOP
    }

    companion object Launcher {
        /**
         * Every parameter after origin is a String, so swapped arguments still compile; each value
         * is stored under the extra key that initLayout reads back.
         */
        fun start(
            context: Context,
            origin: InspectionOrigin,
            email: String,
            phone: String,
            plate: String,
            trackState: String,
            category: String,
            flowName: String,
            title: String
        ) {
            val intent = Intent(context, ThanksInspectionActivity::class.java)
            intent.putExtra("ASSISTANCE_ORIGIN", origin.code)
            intent.putExtra("EMAIL", email)
            intent.putExtra("PHONE", phone)
            intent.putExtra("INSPECTION_THANKS_TITLE", title)
            intent.putExtra("INSPECTION_PLATE", plate)
            intent.putExtra("ADOBE_CATEGORY", category)
            intent.putExtra("ADOBE_FLOW_NAME", flowName)
            intent.putExtra("ADOBE_TRACK_NAME", trackState)
            context.startActivity(intent)
        }
    }
}
