/*
 * Hosts the SOAT purchase navigation graph and lets callers enter it at different screens. Each
 * companion factory packs the start screen's arguments into the intent extras along with a
 * "Destination" id. onCreate reads that id, makes it the graph's start destination and hands the
 * same extras to the graph, so the chosen fragment receives its arguments. The layout binding is
 * created in initViewModel, and initLayout wires the toolbar's navigation button to onBackPressed.
 */
package com.seldetra.seldetra_belrodex.ui.soat_purchase

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import app.databinding.AppBarBinding
import soat.vehicle.choose.ChooseVehicleFragmentArgs
import com.seldetra.seldetra_belrodex.ui.soat_purchase.navigation.SoatQuoteFragmentArgs
import app.soat.vehicleregister.VehicleRegistrationFragmentArgs
import com.seldetra.entities.SoatQuote
import com.seldetra.entities.User
import com.seldetra.entities.soat.VehicleSoat
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import java.io.Serializable

class SoatPurchaseActivity : BaseActivity() {

    lateinit var binding: AppBarBinding

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>>? {
        return arrayListOf()
    }

    override fun setupSessionValidation() {

    }

    override fun initViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_soat_purchase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras are required: the !! throws if the activity starts without any, and a missing
        // "Destination" reads as 0.
        val args = intent.extras
        val destination = args!!.getInt("Destination")

        // The graph starts at the destination passed in the intent
        try {
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_soat_purchase) as NavHostFragment
            val inflater = navHostFragment.navController.navInflater
            val graph = inflater.inflate(R.navigation.nav_soat_purchase)
            graph.startDestination = destination
            // Passing the intent extras as start arguments hands the bundled values, for example
            // those from SoatQuoteFragmentArgs.toBundle, to the start destination.
            navHostFragment.navController.setGraph(graph, intent.extras)
        } catch (ex: Exception) {
            ex.printStackTrace()
            finish()
        }
    }

    override fun initLayout() {
        setSupportActionBar(binding.soatPurchaseToolbar)
        binding.soatPurchaseToolbar.setNavigationOnClickListener { onBackPressed() }
    }

    companion object {

        /**
         * Opens the flow directly at the quote screen, with vehicle, quote, user and journey as
         * its arguments.
         */
        fun createSoatQuoteIntent(context: Context, vehicle: VehicleSoat, quote: SoatQuote, user: User, journey: String): Intent {
            val args = SoatQuoteFragmentArgs(vehicle, quote, user, 1, journey)
            val intent = Intent(context, SoatPurchaseActivity::class.java)
            intent.putExtras(args.toBundle())
            intent.putExtra("Destination", R.id.soatQuoteFragment)
            return intent
        }

        /**
         * Builds the arguments bundle by hand instead of calling toBundle. Each object is stored
         * as Parcelable when its class implements Parcelable, otherwise as Serializable, and a
         * class implementing neither throws UnsupportedOperationException. The keys userPlates,
         * user and journey mirror the ChooseVehicleFragmentArgs property names.
         */
        fun createChooseVehicleIntent(context: Context, user: User, plates: UserPlates, journey: String): Intent {
            val args = ChooseVehicleFragmentArgs(plates, user, journey)
            val intent = Intent(context, SoatPurchaseActivity::class.java)
            val bundle = Bundle()
            // Parcelable is tested first, so a type implementing both interfaces is stored as
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(UserPlates::class.java)) {
                bundle.putParcelable("userPlates", args.userPlates as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UserPlates::class.java)) {
                bundle.putSerializable("userPlates", args.userPlates as Serializable)
            } else {
                throw UnsupportedOperationException(UserPlates::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
                bundle.putParcelable("user", args.user as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
                bundle.putSerializable("user", args.user as Serializable)
            } else {
                throw UnsupportedOperationException(User::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            bundle.putString("journey", args.journey)
            intent.putExtras(bundle)
            intent.putExtra("Destination", R.id.chooseVehicleFragment)
            return intent
        }

        /**
         * Starts at vehicle registration with the given plate.
         * createBlankVehicleRegistrationIntent targets the same screen but passes null for the
         * plate and a different last argument.
         */
        fun createVehicleRegistrationIntent(context: Context, user: User, vehSoat: VehicleInsurancePlate, journey: String): Intent {
            val args = VehicleRegistrationFragmentArgs(user, vehSoat, journey, 2)
            val intent = Intent(context, SoatPurchaseActivity::class.java)
            intent.putExtras(args.toBundle())
            intent.putExtra("Destination", R.id.vehicleRegistrationFragment)
            return intent
        }

        fun createBlankVehicleRegistrationIntent(context: Context, user: User, journey: String): Intent {
            val args = VehicleRegistrationFragmentArgs(user, null, journey, 0)
            val intent = Intent(context, SoatPurchaseActivity::class.java)
            intent.putExtras(args.toBundle())
            intent.putExtra("Destination", R.id.vehicleRegistrationFragment)
            return intent
        }
    }
}
