/*
 * Lists vias loaded by ViaViewModel and returns the one the user picks. initLayout starts the load
 * with any via passed in under "VIA", and the viaLiveData observer fills the adapter. A click
 * toggles selection across the shared vias list. Any value posted to selectedViaLiveData,
 * including null after deselecting, is returned under "VIA" with RESULT_OK and closes the screen.
 */
package com.seldetra.seldetra_belrodex.ui.config.via

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.config.via.ViaAdapter
import app.databinding.ActivityViaBinding
import com.seldetra.entities.Via
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class ViaActivity : BaseActivity() {

    private lateinit var binding: ActivityViaBinding
    private val viewModel: ViaViewModel by viewModel()
    private val adapterLazy = lazy {
        // Walks the view model's list, not the adapter's copy, comparing wrapped vias with ==.
        ViaAdapter { viaViewObject ->
            viewModel.vias.forEach {
                if (viaViewObject.via == it.via) {
                    // Toggles the clicked via; every other one is deselected
                    val selected = !viaViewObject.isSelected
                    viewModel.selectedViaLiveData.value.postValue(if (selected) it.via else null)
                    it.setSelected(selected)
                } else {
                    it.setSelected(false)
                }
            }
        }
    }

    private val adapter : ViaAdapter by adapterLazy

    override fun initViewModel() {
        binding = ActivityViaBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        binding.toolbarModel = adapter
        setContentView(binding.root)
    }

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(viewModel.errors)
    }

    override fun setupSessionValidation() {
        // Only the list is copied; its items stay shared with the view model, so selection changes
        // reach the adapter.
        viewModel.viaLiveData.value.observe(this, Observer {
            adapter.vias = it.toMutableList()
            adapter.notifyDataSetChanged()
        })

        // Fires for null too, so deselecting the current via also ends the screen with a null
        // extra.
        viewModel.selectedViaLiveData.value.observe(this, Observer {
            setResult(defaultResult, Intent().apply {
                this.putExtra("VIA", it)
            })
            finish()
        })
    }

    override fun initLayout() {
        val via = intent.getSerializableExtra("VIA") as Via?
        viewModel.executeSuspend {
            viewModel.loadLocation(via)
        }
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(viewModel.exceptions)
    }

    companion object {
        const val defaultResult = Activity.RESULT_OK
    }
}
