/*
 * Binds one row that pairs a checkbox with a vehicle feature label. Setting the selection variable
 * sets bit 0x1 and requests a rebind. executeBindings then copies isSelected into the checkbox and
 * the feature's description, lowercased and capitalized, into labelText. The selection is not
 * observed, so a change to isSelected on it appears only after the variable is set again or
 * invalidateAll runs.
 */
package app.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import app.ui.viewobject.VehicleFeatureViewObject
import com.seldetra.entities.soat.VehicleSoat
import com.seldetra.seldetra_belrodex.R
import java.util.Locale

class VehicleFeatureItemBinding private constructor(

        bindingComponent: androidx.databinding.DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
) : CheckBoxTextBinding(bindingComponent, root, 0
        , bindings[2] as androidx.appcompat.widget.AppCompatCheckBox?
        , bindings[1] as android.widget.TextView?
) {
        /**
         * Set to -1 until init replaces it with 0x2, the full-invalidate bit.
         */
        var mDirtyFlags: Long = -1
        val vehicleContainer: androidx.constraintlayout.widget.ConstraintLayout

        override fun hasPendingBindings(): Boolean {
                synchronized(this) {
                        if (mDirtyFlags != 0L) {
                                return true
                        }
                }
                return false
        }

        override fun invalidateAll() {
                synchronized(this) {
                        mDirtyFlags = 0x2L
                }
                requestRebind()
        }

        /**
         * No observed fields exist, so this never asks for a rebind.
         */
        public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
                return false
        }
        /**
         * 274 is the only accepted id, and it is the one notified on change.
         */
        public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
                when (variableId) {
                        274 -> {
                                this.mSelection = variable as VehicleFeatureViewObject?
                                synchronized(this) {
                                        mDirtyFlags = mDirtyFlags or 0x1L
                                }
                                notifyPropertyChanged(274)
                                requestRebind()
                        }
                        else -> { return false }
                }
                return true
        }

        override fun executeBindings() {
                var dirtyFlags: Long
                synchronized(this) {
                        dirtyFlags = mDirtyFlags
                        mDirtyFlags = 0
                }
                val adapterPojo = mSelection
                var vehicleFeatureSelected: Boolean = false
                var adapterPojoNL: String? = null

                // Either bit in mask 3 rebuilds both views. With no selection the box is unchecked
                // and the label cleared. A selection without a feature keeps its checked state but
                // clears the label. A description "AIR CONDITIONING" becomes "Air conditioning".
                if ((dirtyFlags and 3L) != 0L) {
                        var adapterPojoFeature: VehicleSoat.VehicleFeature? = null
                        if (adapterPojo != null) {
                                vehicleFeatureSelected = adapterPojo.isSelected
                                adapterPojoFeature = adapterPojo.feature
                        }
                        if (adapterPojoFeature != null) {
                                adapterPojoNL = adapterPojoFeature.description.lowercase(Locale.getDefault()).capitalize(Locale.getDefault())
                        }
                }
                if ((dirtyFlags and 3L) != 0L) {
                        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, vehicleFeatureSelected)
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, adapterPojoNL)
                }
        }
        /**
         * Clears the mapping tags on the bound views, stores this binding on root and schedules
         * the first pass.
         */
        init {
                this.selectCheckBox.tag = null
                this.vehicleContainer = (bindings[0] as androidx.constraintlayout.widget.ConstraintLayout).apply {
                        tag = null
                }
                this.labelText.tag = null
                root.setTag(R.id.dataBinding, this)
                invalidateAll()
        }

        /**
         * mapBindings fills 3 slots with no include table and no id map.
         */
        constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: View)
        : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))
        /* flag mapping
            flag 0 (0x1L): selection
            flag 1 (0x2L): null
        flag mapping end*/
}
