/*
 * Builds the profile and settings screen: it inflates a data-bound layout, shows the user's name
 * and the app version, and makes each row open another screen, passing the user along where that
 * screen needs it. The user, menu id and login mode are read from the fragment arguments in
 * onCreate, and initData reads that user. The biometric settings row is shown or hidden when the
 * data is set up and again on every resume. Logout sends the view model's result to a redirect
 * observer.
 */
package com.seldetra.seldetra_belrodex.ui.config

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.ui.button.OnProgressButtonListener
import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.AffiliationOrigin
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.BuildConfig
import com.seldetra.seldetra_belrodex.R
import app.databinding.ConfigBinding
import app.config.ConfigLoginRedirectObserver
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.config.biometric.ManagementBiometricActivity
import com.seldetra.seldetra_belrodex.ui.config.contact.ContactActivity
import com.seldetra.seldetra_belrodex.ui.config.information.ProfileInformationActivity
import com.seldetra.seldetra_belrodex.ui.payment.card.list.PaymentMethodListActivity
import com.seldetra.seldetra_belrodex.ui.pdf.PdfActivity
import app.assistance.sel.question.isBiometricSupported
import app.assistance.sel.question.setSafeClickListener
import app.assistance.sel.question.trackScreen
import org.koin.android.ext.android.inject
import java.util.Locale

class ConfigFragment : BaseFragment() {

    private val viewModel: ConfigViewModel by inject()
    /**
     * Stays "Nuevo" unless the arguments carry "loginMode", and is passed on unchanged to the
     * biometric management screen.
     */
    private var loginMode = "Nuevo"

    lateinit var binding: ConfigBinding

    /**
     * Assigned only in onCreate from the "USER" argument, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var user: User

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>>? {
        return arrayListOf()
    }

    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        // Only the view model's error LiveData is handed to the base class, so its errors are the
        // only ones treated as primary.
        return arrayListOf(viewModel.errors)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToRoot is false because the fragment's host attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_config, container, false)
        return binding.root
    }

    /**
     * Binds the view model, then fills the labels and wires the click rows. The name label
     * lowercases both parts and uppercases only their first letter, and it keeps the whole last
     * name: name "ANA MARIA" and lastName "PEREZ LOPEZ" give "Ana Perez lopez".
     */
    override fun initData() {
        binding.setConfig(viewModel)
        // Applies the view-model binding at once instead of waiting for the next frame.
        binding.executePendingBindings()
        updateConfigVisibility()

        // First word of the name plus the last name, each capitalized
        binding.profileTexPersonName.text =
            "${user.name.split(" ")[0].lowercase(Locale.getDefault()).capitalize()} ${
                user.lastName.lowercase(Locale.getDefault()).capitalize()
            }"

        binding.profileTextAppVersion.text = getString(
            R.string.version_app,
            BuildConfig.VERSION_NAME
        )

        setSafeClickListener(binding.profileConstraintContainerAboutMe) {
            startActivity(
                Intent(context, ProfileInformationActivity::class.java)
            )
        }
        setSafeClickListener(binding.profileConstraintContainerPaymentMethod) {
            // AffiliationOrigin.CONFIG tells the payment list that it was opened from this screen.
            PaymentMethodListActivity.start(
                requireActivity(),
                user,
                AffiliationOrigin.CONFIG
            )

        }
        setSafeClickListener(binding.profileConstraintAboutTermsContainer) {
            // If the fragment has no context, the tap does nothing instead of throwing.
            context?.let {
                PdfActivity.start(
                    it,
                    "https://firebasestorage.googleapis.com/v0/b/example-app-dev.appspot.com/o/TERMINOS-Y-CONDICIONES_(1).pdf?alt=media&token=YOUR_STORAGE_TOKEN",
                    getString(R.string.terms_two),
                    true
                )
            }
        }

        setSafeClickListener(binding.profileConstraintAboutPolicyContainer) {
            context?.let {
                PdfActivity.start(
                    it,
                    "https://www.insurer.example/uploads/Ley29733_proteccion_de_datos_personales.pdf",
                    getString(R.string.policy_protection_data),
                    true
                )
            }
        }
        setSafeClickListener(binding.profileContact) {
            // Unlike the PDF rows, requireActivity throws when the fragment is not attached.
            requireActivity().apply {
                startActivity(
                    Intent(this, ContactActivity::class.java).also {
                        // The contact screen receives the user inside a Bundle under "USER", while
                        // the biometric screen below receives it under "payload", so each
                        // receiving screen must read its own key.
                        it.putExtras(Bundle().apply { putParcelable("USER", this@ConfigFragment.user) })
                    }
                )
            }
        }

        setSafeClickListener(binding.profileTextTouchConfig) {
            requireActivity().apply {
                startActivity(
                    Intent(this, ManagementBiometricActivity::class.java).also {
                        it.putExtra("payload", this@ConfigFragment.user)
                        it.putExtra("loginMode", loginMode)
                    }
                )
            }
        }
        binding.primaryButton.setOnClickButtonListener(object : OnProgressButtonListener {
            override fun onProgressButtonClicked(button: ProgressButton) {
                // The loading state is not cleared here; the logout result is handled by
                // ConfigLoginRedirectObserver.
                binding.primaryButton.setButtonLoading(true)
                // Each click observes the result of a new logout() call, bound to the fragment's
                // lifecycle rather than to the view's.
                viewModel.logout()
                    .observe(
                        this@ConfigFragment,
                        ConfigLoginRedirectObserver(this@ConfigFragment)
                    )
            }
        })
    }


    override fun initViews() {}

    override fun onViewDetached() {
    }

    /**
     * Runs from initData and onResume, so a change in biometric support made while the user was
     * away shows up on return.
     */
    fun updateConfigVisibility() {
        val context = requireContext()
        if (requireContext().isBiometricSupported()) {
            binding.profileConstraintContainerConfig.visibility = View.VISIBLE
        } else {
            binding.profileConstraintContainerConfig.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            user = getParcelable<User>("USER") as User
            // menuId is inherited from BaseFragment.
            menuId = getInt("MENU_HOME_ID")
            loginMode = getString("loginMode") ?: "Nuevo"
        }
        // Runs once per fragment creation, not on each resume.
        trackScreen("Perfil", "Perfil", "Inicio")
    }


    override fun onResume() {
        super.onResume()
        updateConfigVisibility()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
