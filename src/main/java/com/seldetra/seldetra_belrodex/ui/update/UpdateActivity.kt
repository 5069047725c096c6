/*
 * Shows the app-update prompt built from a ParameterApp passed in the intent: a title whose second
 * part is coloured, a description, an update button and, only for optional updates, a link that
 * finishes the screen. Back presses are swallowed, so the user leaves only through those two
 * listeners. start launches the screen for a result, which is why it needs an Activity rather than
 * any Context.
 */
package com.seldetra.seldetra_belrodex.ui.update

import android.app.Activity
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.assistance.sel.question.setColoredText
import app.assistance.sel.question.setVisible
import app.databinding.ButtonCardBinding
import app.update.listeners.FinishClickListener
import app.update.listeners.UpdateButtonListener
import com.seldetra.entities.ParameterApp
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity

class UpdateActivity : BaseActivity() {

    var app: ParameterApp? = null
    private lateinit var binding: ButtonCardBinding

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun initViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update)
        binding.lifecycleOwner = this
    }

    override fun onBackPressed() {
    }

    override fun initLayout() {
        // as? yields null for a missing or differently typed extra; then all text setup is
        // skipped, but both listeners are still attached.
        app = intent.getSerializableExtra(ParameterApp::class.java.name) as? ParameterApp
        val isRememberUser = intent.getBooleanExtra("isRememberUser", false)

        app?.let {
            // The two indices span popupUpdateTitleColor inside the joined text: start reduces to
            // the title length plus one and end is the full length. For example, title "Nueva" and
            // colour part "versión" give "Nueva versión", start 6 and end 13.
            binding.txtTitleUpdate.setColoredText(
                ContextCompat.getColor(this, R.color.R500),
                it.popupUpdateTitle + " " + it.popupUpdateTitleColor,
                it.popupUpdateTitle.length + it.popupUpdateTitleColor.length + 1 - it.popupUpdateTitleColor.length,
                it.popupUpdateTitle.length + it.popupUpdateTitleColor.length + 1
            )

            binding.descriptionUpdate.text = it.popupUpdateDescription

            // Hidden when isUpdateForced is true, which removes the FinishClickListener way out.
            this@UpdateActivity.binding.txtUpdateForced.setVisible(!it.isUpdateForced)
        }
        binding.actionButton.setOnClickButtonListener(UpdateButtonListener(this))
        binding.txtUpdateForced.setOnClickListener(FinishClickListener(this))
    }

    override fun setupSessionValidation() {
    }

    companion object {

        const val defaultFlag = 0

        fun start(context: Activity, app: ParameterApp) {
            val intent = Intent(context, UpdateActivity::class.java)
            intent.putExtra(ParameterApp::class.java.name, app)
            // request code of the update screen
            context.startActivityForResult(intent, 1810)
        }
    }
}
