/*
 * Confirmation screen shown after auto-renewal is cancelled. It puts the user's name into the
 * title and closes itself when its button is tapped. It registers no error sources and does no
 * session validation.
 */
package com.seldetra.seldetra_belrodex.ui.soat_insurance.soat_cancel_autorenewal

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.databinding.ActivitySoatCancelAutoRenewalSuccessBinding
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity

class CancelAutoRenewalSuccessActivity : BaseActivity() {
    lateinit var binding: ActivitySoatCancelAutoRenewalSuccessBinding
    lateinit var userName : String

    override fun initViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_soat_cancel_auto_renewal_success)
    }

    override fun initLayout() {
        // The intent must carry a "UserName" extra; otherwise userName stays uninitialized and
        // reading it on the next line throws.
        intent.getStringExtra("UserName")?.let { userName = it }

        binding.cancelSoatAutoRenewalSuccessTitle.text = getString(R.string.disaffiliation_success_title, userName)
        binding.cancelSoatAutoRenewalSuccessButton.setOnClickListener {
            finish()
        }
    }

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>>? {
        return null
    }

    override fun setupSessionValidation() {
    }
}
