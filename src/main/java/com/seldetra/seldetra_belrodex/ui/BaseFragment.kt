/*
 * A base Fragment that fixes the order of setup hooks for its subclasses, hands their error
 * LiveData lists to the hosting BaseActivity and shows a reusable error dialog. onCreateView
 * builds the view with createContentView, runs initData and then registers the error subjects.
 * onViewCreated runs initViews, and onDestroyView ends with onViewDetached. The dialog field is
 * shared by showGeneralError and configDialog: the first error creates it, and later errors show
 * the same instance again and rewrite its contents.
 */
package com.seldetra.seldetra_belrodex.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.login.LoginActivity
import com.seldetra.usecases.util.UnAuthorizedException
import app.assistance.sel.question.getErrorTriple
import app.assistance.sel.question.runDelayed
import app.assistance.sel.question.showLayoutDialog
import app.dialog.LayoutDialog
import app.ui.button.OnProgressButtonListener
import app.ui.dialog.FullscreenDialogFragment
import androidx.lifecycle.MutableLiveData

abstract class BaseFragment(var menuId: Int = DEFAULT_MENU_ID) : Fragment() {

    var ids = ArrayList<Int>()

    abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View

    abstract fun initViews()
    abstract fun initData()
    /**
     * Primary subjects are passed to observeErrorDialogs and secondary subjects to
     * observeErrorAlerts; a null list is replaced by an empty one.
     */
    abstract fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>>?
    abstract fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>>?

    open fun onViewDetached() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // By this point onCreateView has returned, so createContentView and initData have already
        // run.
        initViews()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = createContentView(inflater, container)
        initData()
        // Errors are registered only when the host is a BaseActivity; under any other activity
        // they are not observed here.
        if (activity is BaseActivity) {
            (activity as BaseActivity).observeErrorDialogs(getPrimaryErrorSubjects() ?: arrayListOf())
            (activity as BaseActivity).observeErrorAlerts(getSecondaryErrorSubjects() ?: arrayListOf())
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The subclass hook runs after the framework has finished destroying the view.
        onViewDetached()
    }

    fun checkVisibleChildren() {
        if (!childFragmentManager.fragments.isNullOrEmpty()) {
            for (fragment in childFragmentManager.fragments) {
                // Each visible child is cast to BaseFragment, so a visible child of any other type
                // throws ClassCastException.
                if (fragment.isVisible) {
                    // Visible child fragments are expected to be BaseFragment instances
                    fragment as BaseFragment
                }
            }
        }
    }

    fun isAtRootLevel(): Boolean {
        // An empty back stack or one with a single entry both count as root: 0 or 1 gives true,
        // and 2 gives false.
        return childFragmentManager.backStackEntryCount <= 1
    }

    /**
     * Kept across calls so that repeated errors reuse one dialog instead of stacking new ones.
     */
    var dialog: LayoutDialog? = null

    fun showGeneralError(error: Throwable, action: () -> Unit = { }) {
        val errorData = error.getErrorTriple(requireContext())
        if (dialog == null) {
            // On the first error the dialog is stored from the callback and then configured.
            showLayoutDialog(this, R.layout.ui_kit_cross_dialog, true) {
                dialog = it
                configDialog(errorData, error is UnAuthorizedException, action)
            }
        } else {
            if (dialog?.isAdded != true) {
                dialog?.show(childFragmentManager, FullscreenDialogFragment::class.java.name)
                // Runs the pending show at once so that isAdded is true by the time configDialog
                // checks it; otherwise configuration would be skipped.
                childFragmentManager.executePendingTransactions()
            }
            configDialog(errorData, error is UnAuthorizedException, action)
        }
    }

    /**
     * The triple's first value is an icon resource id, its second is the title and its third is
     * the description.
     */
    fun configDialog(valueError: Triple<Int, String, String>, isUnAuthorized: Boolean, action: () -> Unit) {
        // Does nothing unless the dialog is attached, because every view is looked up through
        // mView.
        if (dialog != null && dialog?.isAdded == true) {
            dialog?.apply {
                mView.findViewById<View>(R.id.dialog_close).setOnClickListener {
                    dismiss()
                }
                mView.findViewById<ImageView>(R.id.dialog_icon).setImageResource(valueError.first)
                mView.findViewById<TextView>(R.id.dialog_text_title).text = valueError.second
                mView.findViewById<TextView>(R.id.dialog_text_description).text = valueError.third
                mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).setOnClickButtonListener(object : OnProgressButtonListener {
                    override fun onProgressButtonClicked(button: ProgressButton) {
                        // For an unauthorized error the login screen starts, this task's
                        // activities finish and the dialog closes after 200 ms; action is never
                        // called in that branch.
                        if (isUnAuthorized) {
                            this@BaseFragment.startActivity(Intent(this@BaseFragment.requireContext(), LoginActivity::class.java))
                            this@BaseFragment.requireActivity().finishAffinity()
                            runDelayed(200L) {
                                dismiss()
                            }
                        } else {
                            action()
                            dismiss()
                        }
                    }
                })
            }
        }
    }

    companion object {
        const val DEFAULT_MENU_ID = 0
    }
}
