/*
 * Shows a closing screen built from the activity_congratulation layout and records a screen view
 * each time it resumes. Its only button leaves this screen and opens MainActivity with activities
 * above it cleared and a reload flag set.
 */
package com.seldetra.seldetra_belrodex.ui.refund.congratulations

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.databinding.ButtonTextBinding
import app.assistance.sel.question.setSafeClickListener as setOnSafeClickListener
import app.assistance.sel.question.trackScreen
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.main.MainActivity

class CongratulationActivity : BaseActivity() {

    lateinit var binding: ButtonTextBinding

    /**
     * binding is lateinit, so initLayout fails if it runs before this has set it.
     */
    override fun initViewModel() {
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_congratulation)
    }

    /**
     * No LiveData error sources are registered for this screen, so both lists come back empty.
     */
    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun onResume() {
        super.onResume()
        trackScreen(screen = "Tramites:Realizar Reembolso Salud:Gracias", category = "Tramites", subCategory = "Realizar Reembolso Salud")
    }

    override fun initLayout() {
        intent.extras?.let {
            it.getSerializable("User")?.let { user ->
                user as User
            }
        }

        // finish() runs first so this screen drops off the back stack. FLAG_ACTIVITY_CLEAR_TOP
        // removes any activities above an existing MainActivity, and the RELOAD_ASSISTANCE extra
        // is passed to it as true.
        setOnSafeClickListener(binding.congratulationGoToMyAccount) {
            finish()
            val intent = Intent(this@CongratulationActivity, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("RELOAD_ASSISTANCE", true)
            startActivity(intent)
        }
    }

    /**
     * Overrides the base hook with an empty body, so this screen runs no session check of its own.
     */
    override fun setupSessionValidation() {}
}
