/*
 * Collects a relationship and a birth date for one new insured family member and hands the result
 * back to the previous screen as an Insured under the "result_new_member" navigation key. The
 * relationship picker narrows its options using the insured list passed in the navigation
 * arguments, and the date picker reports back through a BirthDateSetListener that is given this
 * fragment. The selectedBond and birthDate fields hold the choices between clicks. The done button
 * is enabled only once both are set. Closing sends a null result instead.
 */
package com.seldetra.seldetra_belrodex.ui.insurance_purchase.family

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import com.seldetra.entities.ami.FamilyBondEnum
import com.seldetra.entities.ami.Insured
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import app.assistance.sel.question.getAge
import app.assistance.sel.question.setDebouncedClickListener
import app.assistance.sel.question.setNavigationResult
import app.assistance.sel.question.showLayoutDialog
import app.databinding.TextInputFormBinding
import app.insurance.family.picker.AddNewMemberFragmentArgs
import app.insurance.family.picker.BirthDateSetListener
import app.ui.dialog.DatePickerDialogFragment
import app.ui.dialog.SelectionBottomSheet
import java.util.Calendar
import java.util.Date

class AddNewMemberFragment : BaseFragment() {

    //region Private Properties
    lateinit var binding: TextInputFormBinding
    /**
     * Null until a bond is picked; reset to null by the delete action.
     */
    var selectedBond: FamilyBondEnum? = null
    /**
     * Null until a date is chosen; a non-null value also turns on the spouse age check in the bond
     * picker.
     */
    var birthDate: Date? = null
    val navArgs: AddNewMemberFragmentArgs by navArgs()
    //endregion

    //region BaseFragment Methods
    override fun getPrimaryErrorSubjects() = arrayListOf<MutableLiveData<Throwable>>()
    override fun getSecondaryErrorSubjects() = arrayListOf<MutableLiveData<Throwable>>()

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate<TextInputFormBinding>(inflater, R.layout.fragment_ami_add_new_member, container, false)
        return binding.root
    }

    override fun initData() {
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()

        // The fallbacks to Date() and bond code 0 only apply if done is pressed before both values
        // are set.
        binding.btnDone.setDebouncedClickListener {
            setNavigationResult(
                Insured(
                    birthDate = birthDate ?: Date(),
                    bond = selectedBond?.code ?: 0,
                    bondDescription = when (selectedBond) {
                        // A SON label gets a number equal to the count of existing insured with
                        // bond 4 or 5, plus one; with two such insured, the description is the
                        // label followed by 3.
                        FamilyBondEnum.SON -> "${selectedBond?.label} ${navArgs.formData.insured.count { it.bond == 4 || it.bond == 5 } + 1}"
                        else -> selectedBond?.label.orEmpty()
                    }
                ), "result_new_member"
            )
        }
        binding.etBond.setDebouncedClickListener {
            // Spouse is only offered when no insured has bond code 1
            val options = if (navArgs.formData.insured.any { it.bond == 1 }) {
                listOf(FamilyBondEnum.SON)
            } else {
                listOf(
                    FamilyBondEnum.SPOUSE,
                    FamilyBondEnum.SON
                )
            }
            // Picking SPOUSE while a birth date under 18 years old is already set returns early,
            // so the previous bond, text and title stay as they were.
            SelectionBottomSheet(getString(R.string.family_bond),
                options.map { it.label }.toTypedArray(), { position, _ ->
                if (options[position] == FamilyBondEnum.SPOUSE &&
                    birthDate != null && !validateSpouseAge(birthDate!!)
                ) return@SelectionBottomSheet

                selectedBond = options[position]
                binding.etBond.setText(options[position].label)
                updateBondTitle()
                updateDoneButton()
            }).show(childFragmentManager, "BondPicker")
        }
        binding.etBirthDate.setDebouncedClickListener {
            // The current calendar is passed under both the initial-date key and the max-date key.
            DatePickerDialogFragment({ }, false).apply {
                dateSetListener = BirthDateSetListener(this@AddNewMemberFragment)
                arguments = Bundle().apply {
                    putSerializable("arg_date", Calendar.getInstance())
                    putSerializable("arg_max_date", Calendar.getInstance())
                }
            }.show(childFragmentManager, "DatePicker")
        }
        // Clears both choices and their text fields, so updateDoneButton then disables done.
        binding.tvDelete.setDebouncedClickListener {
            selectedBond = null
            birthDate = null
            updateBondTitle()
            binding.etBond.text?.clear()
            binding.etBirthDate.text?.clear()
            updateDoneButton()
        }
        // A null result tells the caller that the screen was closed without adding a member.
        binding.ivClose.setDebouncedClickListener { setNavigationResult(null, "result_new_member") }
    }

    override fun initViews() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    //endregion

    //region Private Methods
    /**
     * Update bond title
     */
    private fun updateBondTitle() =
        binding.tvBondTitle.setText(selectedBond.let { if (it != null) it.label else getString(R.string.relative) })

    /**
     * Enable/disable done action button.
     */
    fun updateDoneButton() {
        // Both a birth date and a bond are required; either one missing keeps done disabled.
        binding.btnDone.isEnabled = birthDate != null && selectedBond != null
    }

    /**
     * Checks that the spouse is at least 18 years old; otherwise shows an error dialog.
     */
    fun validateSpouseAge(date: Date): Boolean {
        // An age of 17 shows the error dialog and returns false; 18 or more returns true without
        // any dialog.
        if (date.getAge() < 18) {
            showLayoutDialog(this, R.layout.dialog_seldetra, true) { dialog ->
                dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener {
                    dialog.dismiss()
                }
                dialog.mView.findViewById<ImageView>(R.id.dialog_icon)
                    .setImageResource(R.drawable.ic_surprise_person)
                dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text =
                    getString(R.string.error_spose_age_title)
                dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text =
                    getString(R.string.error_spose_age_body)
                dialog.mView.findViewById<Button>(R.id.dialog_btn_accept).text =
                    getString(R.string.understood)
                dialog.mView.findViewById<View>(R.id.dialog_btn_accept).setOnClickListener {
                    dialog.dismiss()
                }
            }
            return false
        }
        return true
    }
    //endregion

    //region Companion Object
    companion object {
        const val DEFAULT_INDEX = 0
    }
    //endregion
}
