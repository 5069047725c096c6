/*
 * Shows a dialog-style screen whose title and body come from the "title" and "body" intent extras;
 * the close icon and the continue button both just go back. initViewModel sets the layout and the
 * lateinit binding that initLayout reads, so it has to run first. No errors are observed and no
 * session check is made.
 */
package com.seldetra.seldetra_belrodex.ui.insurance_purchase.contractor

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.databinding.ActivityPrivacyPolicyBinding
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity

class PrivacyPolicyActivity: BaseActivity() {

    lateinit var binding: ActivityPrivacyPolicyBinding

    override fun initViewModel() {
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_privacy_policy
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initLayout() {
        // A missing extra yields null, which TextView shows as empty text.
        binding.tvDialogTitle.text = intent.getStringExtra("title")
        binding.tvDialogBody.text = intent.getStringExtra("body")
        binding.ivCloseDialog.setOnClickListener { onBackPressed() }
        binding.btnContinue.setOnClickListener { onBackPressed() }
    }

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return ArrayList()
    }

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return ArrayList()
    }

    override fun setupSessionValidation() {

    }
}
