/*
 * Lets the user build the list of family members to insure, where each row is a spouse or a son
 * with a birth date, and then asks for quote plans for that list. FamilyMemberAdapter holds the
 * rows in familyMembers and calls back into this fragment when a row's bond, birth date or delete
 * control is used. Each callback checks the choice, changes the row in place, notifies the adapter
 * and re-runs updateQuoteButtonState. Son rows carry a running number that onBondSelected keeps in
 * order. Rows returned under "result_members" replace the list in onViewCreated, and the quote
 * button copies the rows into args.formData before requesting plans.
 */
package com.seldetra.seldetra_belrodex.ui.insurance_purchase.family.addFamily

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import app.assistance.sel.question.getFragmentResult
import app.assistance.sel.question.getAge
import app.assistance.sel.question.setOnSafeClickListener
import app.assistance.sel.question.showDialog
import app.assistance.sel.question.trackError
import app.assistance.sel.question.trackAction
import app.assistance.sel.question.trackScreen
import app.databinding.LoadingListBinding
import app.insurance.familymember.AddFamilyMemberFragmentArgs
import app.insurance.familymember.DeleteMemberAction
import app.insurance.familymember.DeleteMemberClickListener
import app.insurance.familymember.FamilyMemberAdapter
import app.insurance.familymember.FamilyMemberViewHolder
import app.insurance.familymember.QuoteDetailObserver
import app.insurance.model.JourneyViewModel
import app.ui.dialog.DatePickerDialogFragment
import app.ui.dialog.InsuredListBottomSheet
import app.ui.dialog.LayoutDialogFragment
import app.ui.dialog.SelectionBottomSheet
import com.seldetra.entities.ami.Insured
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.components.CustomSnackbar
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.FamilyMember
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.TypeFamilyBond
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.shared.QuoteViewModel
import org.koin.android.ext.android.inject
import unnamed.ActionClickListener
import unnamed.ControllerHideClickListener
import java.util.Calendar
import java.util.Date

class AddFamilyMemberFragment : BaseFragment(), FamilyMemberViewHolder.FamilyMemberListener {

    /**
     * Set in createContentView, so every later use of binding depends on that having run first.
     */
    private lateinit var binding: LoadingListBinding
    private lateinit var datePickerDialog: DatePickerDialogFragment
    private lateinit var typeFamilyBondDialog: SelectionBottomSheet

    val activityViewModel: JourneyViewModel by activityViewModels()
    /**
     * Built with this fragment, which implements FamilyMemberListener. Its familyMembers list is
     * the only row store that the methods below read and mutate.
     */
    val membersAdapter = FamilyMemberAdapter(this)

    /**
     * onBondSelected rewrites this field, and the selection callback indexes it when the user
     * picks, so the index maps onto the list built for the open sheet. Son is first in both
     * variants.
     */
    private var bondTypes: List<TypeFamilyBond> = listOf(TypeFamilyBond.Son, TypeFamilyBond.Spouse)

    val args: AddFamilyMemberFragmentArgs by navArgs()
    private val quoteViewModel by inject<QuoteViewModel>()

    /**
     * Spouse is offered only while no row is a spouse, so this picker never adds a second spouse.
     */
    override fun onBondSelected(position: Int) {

        val hasSpouse = membersAdapter.familyMembers.any { it.type == TypeFamilyBond.Spouse }

        bondTypes = if (hasSpouse) {
            listOf(TypeFamilyBond.Son)
        } else {
            listOf(TypeFamilyBond.Son, TypeFamilyBond.Spouse)
        }

        // The constructor's no-op handler is overwritten inside apply, so only the handler
        // assigned there runs.
        typeFamilyBondDialog = SelectionBottomSheet(
            title = getString(R.string.family_bond),
            itemList = bondTypes.map { typeFamilyBond -> typeFamilyBond.label }.toTypedArray(),
            onItemSelected = { _, _ -> }
        ).apply {
            onItemSelected = onItemSelected@{ index, _ ->

                val checkType = bondTypes[index]
                // A new row may have no birth date yet. In that case the spouse age check is
                // skipped here and done later in onBirthDateSelected.
                val birthDate: Date? = membersAdapter.familyMembers[position].birthDate

                if (checkType == TypeFamilyBond.Spouse) {
                    birthDate?.run {

                        // An under-18 spouse leaves the row untouched; validateSpouseAge has
                        // already shown the error dialog.
                        if (!validateSpouseAge(this)) {
                            return@onItemSelected
                        }
                    }
                }
                // guardar el conteo de asegurados antes de mutar el estado del dataset
                val prevItemCount = membersAdapter.familyMembers.size
                // wasSon controls the shift below: picking Son again on a row that is already a
                // son leaves the other sons' numbers alone.
                val wasSon = membersAdapter.familyMembers[position].type == TypeFamilyBond.Son

                val isSpouse = checkType is TypeFamilyBond.Spouse
                membersAdapter.familyMembers[position].type = checkType
                membersAdapter.hasSpouse = membersAdapter.familyMembers.any { it.type == TypeFamilyBond.Spouse }

                if (isSpouse) {
                    membersAdapter.renumberSonsAfter(position)
                } else {
                    // cuando hijo => numerar segun los hijos anteriores y desplazar los siguientes
                    val member = membersAdapter.familyMembers[position]
                    val idxAbove = position - 1
                    // The new son gets one more than the last son number above it, or 0. Example:
                    // in [Spouse, Son 0, X] at position 2, rows 0..1 are scanned, Son 0 is found,
                    // and X becomes 1. In [Spouse, X] at position 1, the idxAbove == 0 branch
                    // gives 0 because the first row is not a son.
                    member.number = if (position == 0) {
                        0
                    } else if (idxAbove == 0) {
                        if (membersAdapter.familyMembers.first().type == TypeFamilyBond.Son) {
                            1
                        } else {
                            0
                        }
                    } else {
                        // lastIndex stays -1 when no son lies above, which makes the result 0.
                        var lastIndex = -1
                        if (idxAbove >= 0) {
                            for (i in 0..idxAbove) {
                                if (membersAdapter.familyMembers[i].type == TypeFamilyBond.Son) {
                                    lastIndex = membersAdapter.familyMembers[i].number
                                }
                            }
                        }
                        lastIndex + 1
                    }
                    // Unless the row was already a son, every son below it moves up by one to make room. Example: [Son
                    // 0, X, Son 1] with X made a son gives X 1, and the last row becomes 2. The
                    // last-row branch and the loop do the same shift.
                    val idxBelow = position + 1
                    val maxIdx = membersAdapter.familyMembers.size - 1
                    if (!wasSon && idxBelow == maxIdx) {
                        // this is the last item
                        if (membersAdapter.familyMembers[maxIdx].type == TypeFamilyBond.Son) {
                            membersAdapter.familyMembers[maxIdx].number += 1
                        }
                    } else if (!wasSon && idxBelow <= maxIdx) {
                        for (i in idxBelow..maxIdx) {
                            if (membersAdapter.familyMembers[i].type == TypeFamilyBond.Son) {
                                membersAdapter.familyMembers[i].number += 1
                            }
                        }
                    }
                }

                // The row count does not change here, so prevItemCount - 1 is the last row and
                // only that row needs a redraw. Otherwise every row from position down is redrawn,
                // because son numbers below it may have shifted.
                if (position == prevItemCount - 1) {
                    membersAdapter.notifyItemChanged(position)
                } else {
                    membersAdapter.notifyItemRangeChanged(position, membersAdapter.familyMembers.size - position)
                }
                // The row now has a bond, which may complete the conditions for the quote button.
                updateQuoteButtonState()
            }
        }.also {
            // The bond sheet goes on childFragmentManager, unlike the date picker, which uses the
            // activity's manager.
            it.show(
                childFragmentManager,
                InsuredListBottomSheet::class.simpleName +
                        getString(R.string.vehicle_use_title)
            )
        }
    }

    override fun onViewDetached() {
    }

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    /**
     * quoteViewModel.errors is the only error source handed to BaseFragment; the secondary list
     * above is empty.
     */
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(
            quoteViewModel.errors
        )
    }

    override fun createContentView(inflater: LayoutInflater, parentView: ViewGroup?): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_ami_add_family_member,
                parentView,
                false
            )
        return binding.root
    }

    override fun initViews() {

        // While a plan request runs, the button label is cleared and the progress bar is shown
        // over it. INVISIBLE keeps the bar's space reserved when it is hidden.
        quoteViewModel.loading.observe(viewLifecycleOwner) {
            val inProgress = it
            with(binding) {
                pbQuote.visibility = if (inProgress) View.VISIBLE else View.INVISIBLE
                btnQuote.text = if (inProgress) "" else getString(R.string.button_quote)
            }
        }
    }

    override fun initData() {
        (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(R.string.ami_add_family)

        with(binding) {

            // Starts with one blank row when the form has no active insured, so the list is never
            // shown empty at first.
            if (args.formData.getActiveInsured().isEmpty()) {
                membersAdapter.addEmptyMember()
            }

            recyclerViewFamily.adapter = membersAdapter

            textViewAddFamilyMember.setOnSafeClickListener {

                // The 7-row cap here matches updateAddButtonState and the 1..7 range in
                // updateQuoteButtonState.
                if (membersAdapter.familyMembers.size < 7) {
                    membersAdapter.addEmptyMember()
                }
                updateAddButtonState()
                updateQuoteButtonState()
            }

            btnQuote.setOnSafeClickListener {
                args.formData.apply {
                    // Rows are written into formData before getPlans, so the request carries the
                    // current list. QuoteDetailObserver handles the response.
                    setFamily(membersAdapter.familyMembers.map(FamilyMember::toInsured))
                    quoteViewModel.getPlans(this).observe(
                        viewLifecycleOwner,
                        QuoteDetailObserver(this@AddFamilyMemberFragment)
                    )
                }

                // These counts feed the tracking label. For example, one spouse and two sons give
                // "Conyuge|1 - Hijo|2".
                val families: List<FamilyMember> = membersAdapter.familyMembers
                val spouses = families.count { it.type == TypeFamilyBond.Spouse }
                val childs = families.count { it.type == TypeFamilyBond.Son }
                trackAction(
                    name = null,
                    category = "Comprar Seguros",
                    subCategory = "Seguro Salud",
                    action = "Asegurados",
                    label = "Conyuge|$spouses - Hijo|$childs",
                    data = getTrackingParams()
                )
            }
        }

    }

    /**
     * Shared extra data for every tracking call in this fragment.
     */
    private fun getTrackingParams(): Map<String, String> {
        return mapOf(
            Pair("app.contact.leadid", ""),
            Pair("app.journey.name", args.formData.journey)
        )
    }

    /**
     * Disables adding once 7 rows exist. It is called after each add and on resume.
     */
    fun updateAddButtonState() {
        with(binding) {
            textViewAddFamilyMember.isEnabled = membersAdapter.familyMembers.size < 7
        }
    }
    /**
     * Enables quoting only when every row has both a bond and a birth date and there are 1 to 7
     * rows, so an empty list keeps the button disabled.
     */
    fun updateQuoteButtonState() {
        val anyEmpty = membersAdapter.familyMembers.any { familyMember ->
            familyMember.birthDate == null || familyMember.type == null
        }

        val memberCountIsValid = membersAdapter.familyMembers.size in 1..7

        with(binding) {
            btnQuote.isEnabled = !anyEmpty && memberCountIsValid
        }
    }

    /**
     * Returns false when getAge gives under 18, after tracking the error and showing a dialog. It
     * returns true otherwise, including at exactly 18. Callers abandon their change on false.
     */
    private fun validateSpouseAge(birthDate: Date) : Boolean {

        val differenceAge = birthDate.getAge()

        if (differenceAge < 18) {
            trackError(
                "ErrorSeguroSalud",
                "",
                " Usuario registra a un menor de edad como conyuge",
                getTrackingParams()
            )
            // Both the close icon and the accept button only dismiss the dialog; the caller has
            // already decided not to store the value.
            showDialog(
                layout = R.layout.dialog_seldetra,
                cancelable = true,
                block = { dialog ->
                    dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener(
                        ControllerHideClickListener(0, dialog)
                    )
                    dialog.mView.findViewById<ImageView>(R.id.dialog_icon)
                        .setImageResource(R.drawable.ic_surprise_person)
                    dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text =
                        getString(R.string.error_spose_age_title)
                    dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text =
                        getString(R.string.error_spose_age_body)
                    dialog.mView.findViewById<Button>(R.id.dialog_btn_accept).text =
                        getString(
                            R.string.understood
                        )
                    dialog.mView.findViewById<View>(R.id.dialog_btn_accept)
                        .setOnClickListener(
                            ControllerHideClickListener(0, dialog)
                        )
                }
            )
            return false
        }

        return true
    }

    /**
     * Opens a date picker for the row at position. The picked date is checked against that row's
     * bond before it is stored.
     */
    override fun onBirthDateSelected(position: Int) {

        val calendar = Calendar.getInstance()

        val clearFocus = {
            with(binding) { recyclerViewFamily.clearFocus() }
        }

        // picked starts from the current instant, so only year, month and day are replaced; the
        // time of day stays that of the moment of picking and takes part in the comparison below.
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            val picked = Calendar.getInstance().apply {
                set(Calendar.YEAR, year)
                set(Calendar.MONTH, monthOfYear)
                set(Calendar.DAY_OF_MONTH, dayOfMonth)
            }

            val selectedDate = picked.time

            // Validaciones
            if (membersAdapter.familyMembers[position].type == TypeFamilyBond.Son) {
                // A son dated earlier than the holder is rejected. The holder's birth date must
                // already be set, because !! throws on null. Example: if the holder was born in a
                // given year and the son's date falls in an earlier year, the snackbar appears and
                // nothing is stored.
                if (selectedDate.time < args.formData.getHolder().birthDate!!.time) {
                    // Any exception while building the snackbar is printed and swallowed, so the
                    // error is still tracked and the date is still rejected.
                    try {
                        val parentView = CustomSnackbar.findParentView(binding.btnQuote)
                        if (parentView != null) {
                            context?.let { context ->
                                val warningPadreMenor = getString(R.string.error_son_older_than_parent)
                                CustomSnackbar.make(
                                    parentView,
                                    warningPadreMenor,
                                    0,
                                    R.drawable.ic_warning,
                                    context,
                                    "",
                                    null,
                                    R.color.snackbar_error,
                                    R.color.color_red
                                ).show()
                            }
                        }
                    } catch (error: Exception) {
                        error.printStackTrace()
                    }
                    trackError(
                        "ErrorSeguroSalud",
                        "",
                        "Dependiente hijo no puede ser mayor que el padre",
                        getTrackingParams()
                    )
                    return@OnDateSetListener
                }
            } else if (membersAdapter.familyMembers[position].type == TypeFamilyBond.Spouse) {
                // A spouse under 18 is rejected. Rows with no bond yet skip both checks and accept
                // any date.
                if (!validateSpouseAge(selectedDate)) return@OnDateSetListener
            }

            // Actualizan el modelo y notifican al recycler
            membersAdapter.familyMembers[position].birthDate = selectedDate

            membersAdapter.notifyItemChanged(position)
            clearFocus()

            // Habilitar botón si corresponde
            updateQuoteButtonState()
        }

        // Both date arguments carry the current Calendar, under arg_date and arg_max_date. The
        // clearFocus lambda is also handed to the dialog.
        datePickerDialog = DatePickerDialogFragment(
            clearFocus, false
        ).apply {
            this.dateSetListener = dateSetListener
            arguments = Bundle().apply {
                putSerializable("arg_date", calendar)
                putSerializable("arg_max_date", Calendar.getInstance())
            }
        }
        datePickerDialog.show(requireActivity().supportFragmentManager, "datePicker")
    }

    override fun onResume() {
        super.onResume()

        // Both button states are recomputed from the current rows on every resume, including after
        // onViewCreated has loaded result rows.
        updateQuoteButtonState()
        updateAddButtonState()

        trackScreen(
            screen = "Comprar Seguros:Seguro Salud:Agregar Asegurados",
            category = "Comprar Seguros",
            subCategory = "Seguro Salud",
            data = getTrackingParams()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A returned member list replaces formData.insured outright. The rows are then rebuilt
        // from it.
        getFragmentResult<List<Insured>>("result_members")?.let { members ->
            args.formData.apply {
                insured = members.toMutableList()

                val updatedFamilyMembers: ArrayList<FamilyMember> = arrayListOf()
                var sonNumber = 0

                // Only active insured become rows. Bond 4 becomes a Son numbered 0, 1, 2 in the
                // order met, bond 1 becomes a Spouse numbered -1, and any other bond is skipped.
                // Example: active bonds [1, 4, 4] give Spouse -1, Son 0, Son 1.
                getActiveInsured().forEach { insured ->
                    when (insured.bond) {
                        4 -> {
                            updatedFamilyMembers.add(
                                FamilyMember(
                                    sonNumber++,type = TypeFamilyBond.Son,
                                    insured.birthDate
                                )
                            )
                        }
                        1 -> {
                            updatedFamilyMembers.add(
                                FamilyMember(
                                    -1,type = TypeFamilyBond.Spouse,
                                    insured.birthDate
                                )
                            )
                        }
                        else -> { }
                    }
                }

                with(membersAdapter) {
                    familyMembers.clear()
                    familyMembers.addAll(updatedFamilyMembers)
                    // The whole list was swapped, so a full dataset notify is used instead of
                    // item-level ones.
                    notifyDataSetChanged()
                }

                // Adds a blank row after the rebuild when no active insured came back, so the list
                // does not stay empty.
                if (getActiveInsured().isEmpty()) {
                    membersAdapter.addEmptyMember()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDeleteMember(
        item: FamilyMember,
        position: Int
    ) {
        // A local function, so showDialog can take it by reference; confirming removes this
        // row (item at position) through DeleteMemberClickListener.
        fun bindDialog(dialog: LayoutDialogFragment) {
            // The close icon and the cancel button both use ActionClickListener, with codes 0 and
            // 1 respectively. Only the confirm button removes the row.
            dialog.mView.findViewById<ImageView>(R.id.btnCloseDialog).setOnClickListener(
                ActionClickListener(0, dialog)
            )

            dialog.mView.findViewById<AppCompatButton>(R.id.btnConfirmDelete)
                .setOnClickListener(DeleteMemberClickListener(DeleteMemberAction(this, item, position), dialog))

            dialog.mView.findViewById<AppCompatButton>(R.id.btnCancelDelete)
                .setOnClickListener(ActionClickListener(1, dialog))
        }
        showDialog(
            layout = R.layout.dialog_confirm_delete_family_member,
            cancelable = true,
            block = ::bindDialog
        )
    }
}
