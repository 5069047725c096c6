/*
 * An Activity that meets BaseActivity's required hooks without behavior: session validation, view
 * model setup and layout setup are empty, and both error-list getters return null.
 */
package com.seldetra.seldetra_belrodex.ui.soat_purchase.soat_quote

import com.seldetra.seldetra_belrodex.ui.BaseActivity

import androidx.lifecycle.MutableLiveData

import java.util.ArrayList

class EditVehicleInfoActivity : BaseActivity(){

    override fun setupSessionValidation() {

    }

    override fun initViewModel() {

    }

    override fun initLayout() {

    }

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>>? {
        return null
    }

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>>? {
        return null
    }
}
