/*
 * Binds an investment parameter row from a ParameterInsurance: key and value texts, an icon and a
 * separator line that are each VISIBLE or GONE, and the key's top margin, which follows the icon
 * flag. setParameterInsurance ORs bit 1 and invalidateAll sets bit 2, both under the instance
 * lock, and either bit makes executeBindings rewrite every view. The init block tags the root with
 * this binding and calls invalidateAll, so the first pass runs with the defaults of a null
 * parameter unless one is set first.
 */
package app.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import com.seldetra.entities.bravotia.ParameterInsurance
import com.seldetra.seldetra_belrodex.R

class UiKitRowInvestmentBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : UiKitRowInvestmentBinding(bindingComponent, root, 0, bindings[0] as ConstraintLayout?,
        bindings[1] as ImageView?, bindings[2] as TextView?,
        bindings[3] as TextView?, bindings[4] as View?) {

    /**
     * Five slots are mapped and passed in order as the container, image, title, subtitle and
     * separator views.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null))

    /**
     * This initializer runs before the init block further down, so the -1 is overwritten by
     * invalidateAll's 2.
     */
    private var mDirtyFlags = -1L

    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // 124 is the parameterInsurance id also announced by notifyPropertyChanged; any other
            // id returns false.
            124 -> setParameterInsurance(variable as ParameterInsurance?)
            else -> return false
        }
        return true
    }

    override fun setParameterInsurance(parameterInsurance: ParameterInsurance?) {
        this.parameterInsurance = parameterInsurance
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(124)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            // Taking and zeroing the flags in one locked block keeps a concurrent set from being
            // lost.
            mDirtyFlags = 0
        }
        val insurance = parameterInsurance
        var showIcon = false
        var iconVisibility = 0
        var key: String? = null
        var value: String? = null
        var hasSeparator = false
        var separatorVisibility = 0
        if (dirtyFlags and 0x3L != 0L) {
            // With a null parameter the row shows no icon, no separator and null texts.
            if (insurance != null) {
                showIcon = insurance.showIcon
                key = insurance.key
                hasSeparator = insurance.separator
                value = insurance.value
            }
            if (dirtyFlags and 0x3L != 0L) {
                if (showIcon) {
                    dirtyFlags = dirtyFlags or 0x8L
                } else {
                    dirtyFlags = dirtyFlags or 0x4L
                }
            }
            if (dirtyFlags and 0x3L != 0L) {
                if (hasSeparator) {
                    dirtyFlags = dirtyFlags or 0x20L
                } else {
                    dirtyFlags = dirtyFlags or 0x10L
                }
            }
            if (showIcon) {
                iconVisibility = View.VISIBLE
            } else {
                iconVisibility = View.GONE
            }
            if (hasSeparator) {
                separatorVisibility = View.VISIBLE
            } else {
                separatorVisibility = View.GONE
            }
        }
        if (dirtyFlags and 0x3L != 0L) {
            this.imageParameter.setVisibility(iconVisibility)
            // The key text sits closer to the top when the icon is shown
            val view: View = this.titleParameter
            // The cast requires the parent to supply MarginLayoutParams; any other kind throws
            // ClassCastException.
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            // showIcon true reads size_16 as the top margin in pixels, false reads size_24.
            val dimensionPixelSize = if (showIcon) {
                view.context.resources.getDimensionPixelSize(R.dimen.size_16)
            } else {
                view.context.resources.getDimensionPixelSize(R.dimen.size_24)
            }
            params.topMargin = dimensionPixelSize
            // Reassigning layoutParams makes the view request a new layout, so the margin change
            // takes effect.
            view.layoutParams = params
            TextViewBindingAdapter.setText(this.titleParameter, key)
            TextViewBindingAdapter.setText(this.subtitleParameter, value)
            this.lineItem.setVisibility(separatorVisibility)
        }
    }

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
            // Bit 2 alone passes the 0x3 mask, so every view is rebound.
            mDirtyFlags = 0x2L
        }
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No observable fields are registered (count 0), so no change ever arrives here.
        return false
    }

    init {
        layoutContainer.setTag(null)
        imageParameter.setTag(null)
        titleParameter.setTag(null)
        subtitleParameter.setTag(null)
        lineItem.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }
}
