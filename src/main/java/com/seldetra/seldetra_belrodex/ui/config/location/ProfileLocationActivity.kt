/*
 * Hosts a location fragment as a picker and hands the chosen region back to the caller.
 * initViewModel inflates the layout, then initLayout reads the intent extras, configures the
 * fragment and places it in the container. A pick returns the value under "LOCATION" with
 * RESULT_OK, while the back key and toolbar navigation finish without a result.
 */
package com.seldetra.seldetra_belrodex.ui.config.location

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.assistance.sel.question.replaceFragment
import app.databinding.ActivityProfileLocationBinding
import com.seldetra.entities.Region
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.search.filter.location.LocationFragment

class ProfileLocationActivity : BaseActivity() {

    companion object Launcher {
        private const val TITLE_TOOLBAR = "titleToolbar"
        private const val FILTER_CAPITAL = "filterCapital"

        /**
         * Stores only the title and the capital filter; the "LOCATION" and "PARENT_ID" extras read
         * in initLayout must be added by the caller.
         */
        fun createIntent(context: Context, titleToolbar: String, filterCapital :Boolean): Intent {
            val intent = Intent(context, ProfileLocationActivity::class.java)
            intent.putExtra(TITLE_TOOLBAR, titleToolbar)
            intent.putExtra(FILTER_CAPITAL, filterCapital)
            return intent
        }
    }

    private lateinit var binding: ActivityProfileLocationBinding

    private val locationFragmentLazy = lazy {
        LocationFragment("profile")
    }

    private val locationFragment: LocationFragment by locationFragmentLazy

    override fun initViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_location)
    }
    /**
     * Finishing here without setResult gives the caller Android's default cancelled result.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                finish()
                true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    /**
     * binding must already be set by initViewModel, or the lateinit read throws.
     */
    override fun initLayout() {
        // Absent extras fall back to an empty title, a null region, false for the filter and an
        // empty parent id.
        binding.profileLocationToolbar.title = intent.extras?.getString(TITLE_TOOLBAR) ?: ""
        val location = intent.extras?.getSerializable("LOCATION") as Region?
        val filterCapital= intent.extras?.getBoolean(FILTER_CAPITAL) ?: false
        // The lambda gets the fragment's pick, returns it as the "LOCATION" extra and closes.
        LocationFragment.configure(
            locationFragment,
            intent.getStringExtra("PARENT_ID") ?: "",
            location,
            filterCapital
        ) {
                val resultIntent = Intent()
                resultIntent.putExtra("LOCATION", it)
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
        }
        binding.profileLocationToolbar.setNavigationOnClickListener {
            finish()
        }

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        supportFragmentManager.replaceFragment(
            locationFragment,
            locationFragment::class.java.name,
            R.id.profile_location_fragment,
            null
        )
    }

    /**
     * No error sources are watched here, so both lists are empty.
     */
    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> {
       return arrayListOf()
    }

    override fun setupSessionValidation() { }

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }
}
