package app.ui.beneficiary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.seldetra.entities.bravotia.Beneficiaries

/**
 * Told which beneficiary group was picked when the modal closes.
 */
interface OnModalDismiss {
    fun onDismisListener(index: Int)
}

/**
 * Bottom sheet that lists the beneficiary groups of a life policy, with the group at selectedIndex
 * checked. Picking one hands its index to the dismiss listener and closes the sheet.
 */
class ModalTypeFragment(
    private val beneficiaries: List<Beneficiaries>? = null,
    private val selectedIndex: Int = -1
) : BottomSheetDialogFragment() {

    /**
     * Holds the listener set by the screen that opens the modal.
     */
    class DismissHolder {
        var listener: OnModalDismiss? = null

        fun setUiDismiss(onModalDismiss: OnModalDismiss) {
            listener = onModalDismiss
        }
    }

    val inViewModelOnDismiss: DismissHolder? = DismissHolder()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val group = RadioGroup(requireContext())
        beneficiaries.orEmpty().forEachIndexed { index, beneficiary ->
            group.addView(RadioButton(requireContext()).apply {
                id = View.generateViewId()
                text = beneficiary.name
                isChecked = index == selectedIndex
                setOnClickListener {
                    inViewModelOnDismiss?.listener?.onDismisListener(index)
                    dismiss()
                }
            })
        }
        return group
    }
}
