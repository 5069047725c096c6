/*
 * Hosts a policy detail screen. It reads the policy, insurance product and user digital id from
 * the launching intent, sets a fixed title and a close action, and adds a PolicyFragment built
 * from the product and id into the frame. initViewModel must run before initLayout, because it
 * inflates the binding that initLayout fills.
 */
package com.seldetra.seldetra_belrodex.ui.policydetail

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import androidx.lifecycle.MutableLiveData
import app.databinding.FrameBinding
import app.assistance.sel.question.setOnSafeClickListener as setSafeOnClickListener
import com.seldetra.entities.Policy
import com.seldetra.entities.Product
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.insurance.policy.PolicyFragment

class PolicyDetailActivity: BaseActivity() {

    private lateinit var binding: FrameBinding
    private lateinit var policyFragment: PolicyFragment
    private lateinit var policy : Policy
    private lateinit var product: Product
    private lateinit var digitalId : String

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    override fun initViewModel() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_policy_detail)
    }

    override fun setupSessionValidation() {
    }

    override fun initLayout() {
        // Each property is assigned only when its extra is present, yet all three are read below,
        // so the launching intent must carry "POLICY", "INSURANCE_PRODUCT" and "USER_DIGITAL_ID",
        // or reading the lateinit fields throws.
        intent.getSerializableExtra("POLICY")?.let { policy = it as Policy }
        intent.getParcelableExtra<Product>("INSURANCE_PRODUCT")?.let { product = it }
        intent.getStringExtra("USER_DIGITAL_ID")?.let { digitalId = it }

        binding.content.title.text = getString(R.string.policy_details)
        binding.content.close.setSafeOnClickListener { onBackPressed() }

        policyFragment = PolicyFragment(product,digitalId)
        supportFragmentManager.commit {
            add(R.id.fragmentContent,policyFragment,PolicyFragment::class.java.simpleName)
        }
        // commit only schedules the transaction, so the policy is set on the fragment instance
        // right after the add is queued.
        policyFragment.policy = policy

    }
}
