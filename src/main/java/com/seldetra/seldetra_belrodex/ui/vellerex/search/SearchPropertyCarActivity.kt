/*
 * Lets the user pick a car from a list passed in the launching intent and returns that choice as
 * an activity result. initViewModel inflates the layout into binding. initLayout then reads the
 * hint and list extras, binds the adapter, and wires up cancel, clear and text-change handling.
 * updateList replaces the adapter's contents and sets the click handler that returns the tapped
 * car.
 */
package com.seldetra.seldetra_belrodex.ui.vellerex.search

import android.app.Activity
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.seldetra.entities.vellerex.licenseplate.GeneralPropertyCar
import com.seldetra.seldetra_belrodex.R
import app.databinding.SearchBarBinding
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import app.assistance.sel.question.setOnSingleClickListener
import app.ui.vellerex.search.adapter.SearchPropertyCarAdapter
import app.ui.vellerex.search.watcher.SearchTextWatcher

class SearchPropertyCarActivity : BaseActivity() {

    lateinit var binding: SearchBarBinding
    private val adapter = SearchPropertyCarAdapter()
    var cars: List<GeneralPropertyCar> = ArrayList()
    private var hint: String = ""

    companion object {
        const val requestCode = 0
    }

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    override fun initViewModel() {
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_search_property_car
        )
        binding.lifecycleOwner = this
    }

    override fun initLayout() {

        // If the extra is missing, the hint becomes the text "null", because Kotlin's toString on
        // null returns that string.
        hint = intent.getStringExtra("DATA_HINT_SEARCH").toString()
        // The list extra must be present, since a missing one makes this cast throw.
        cars = intent.getSerializableExtra("DATA_LIST_PROPERTY_CAR") as List<GeneralPropertyCar>

        binding.setSearchModel(adapter)

        binding.editSearchProperty.hint = hint

        updateList(cars)

        binding.txtCancelSearch.setOnSingleClickListener {
            finish()
        }

        binding.imgClearSearch.setOnSingleClickListener {
            binding.editSearchProperty.setText("")
        }

        binding.editSearchProperty.addTextChangedListener(
            SearchTextWatcher(this)
        )

    }

    fun updateList(listUpdate: List<GeneralPropertyCar>) {
        adapter.cars = listUpdate
        adapter.notifyDataSetChanged()
        // Set again on every call; tapping a car stores it under "DATA_PROPERTY_CAR", sets
        // RESULT_OK and closes the screen.
        adapter.onItemClick = {
            val data = Intent()
            data.putExtra("DATA_PROPERTY_CAR", it)
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    override fun setupSessionValidation() {
    }

}
