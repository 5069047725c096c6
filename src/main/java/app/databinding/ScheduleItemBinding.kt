/*
 * Binds one schedule row. Setting the schedule variable sets bit 0x1 and requests a rebind, and
 * executeBindings then writes the hours into dateText and the capitalized days into titleText.
 * Nothing is observed, so a schedule changed after it was set shows only when the variable is set
 * again or invalidateAll runs.
 */
package app.databinding

import android.view.View
import androidx.databinding.ViewDataBinding
import com.seldetra.entities.Schedule
import com.seldetra.seldetra_belrodex.R
import java.util.Locale

/**
 * The 0 passed up means there are no observed fields. Slot 1 goes to the superclass, and slots 0
 * and 2 are kept here.
 */
class ScheduleItemBinding private constructor(

        bindingComponent: androidx.databinding.DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
) : ScheduleBinding(bindingComponent, root, 0
        , bindings[1] as androidx.appcompat.widget.AppCompatTextView?
) {
        /**
         * Set to -1 so every bit counts as pending until init's invalidateAll sets 0x2.
         */
        var mDirtyFlags: Long = -1
        val rootLayout: androidx.constraintlayout.widget.ConstraintLayout
        val dateText: androidx.appcompat.widget.AppCompatTextView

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
         * With no observables registered, no field change can request a rebind.
         */
        public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
                return false
        }
        /**
         * 237 is the only accepted id. The same id is notified so that callbacks watching this
         * binding learn of the new schedule.
         */
        public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
                when (variableId) {
                        237 -> {
                                this.mSchedule = variable as Schedule?
                                synchronized(this) {
                                        mDirtyFlags = mDirtyFlags or 0x1L
                                }
                                notifyPropertyChanged(237)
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
                val adapterPojoSchedule: Schedule? = this.mSchedule
                var scheduleHours: String? = null
                var daysLower: String? = null
                // Mask 3 covers both the schedule bit and the full-invalidate bit. A null schedule
                // leaves both strings null, so the row's texts are cleared. Days are lowercased
                // and then capitalized in the default locale, so "MONDAY TO FRIDAY" becomes
                // "Monday to friday".
                if ((dirtyFlags and 3L) != 0L && adapterPojoSchedule != null) {
                        scheduleHours = adapterPojoSchedule.schedule
                        daysLower = adapterPojoSchedule.days.lowercase(Locale.getDefault()).capitalize(Locale.getDefault())
                }
                if ((dirtyFlags and 3L) != 0L) {
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, scheduleHours)
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, daysLower)
                }
        }
        init {
                this.rootLayout = (bindings[0] as androidx.constraintlayout.widget.ConstraintLayout).apply {
                        tag = null
                }
                this.dateText = (bindings[2] as androidx.appcompat.widget.AppCompatTextView).apply {
                        tag = null
                }
                this.titleText.tag = null
                root.setTag(R.id.dataBinding, this)
                invalidateAll()
        }

        constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: View)
        : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))
        /* flag mapping
            flag 0 (0x1L): schedule
            flag 1 (0x2L): null
        flag mapping end*/
}
