/*
 * Binds a repair image to a screen with a name label and a logo, and hosts an included toolbar
 * layout that has its own binding. setImage stores the image, sets bit 0x2 and requests a rebind;
 * a change reported by the included binding sets bit 0x1 through onFieldChange. Each
 * executeBindings pass clears the bits and rewrites the label and logo only when the image or
 * full-rebind bit is set. Every pass also runs the included binding's pending work.
 * hasPendingBindings and invalidateAll both reach into the included binding, so the two stay in
 * step.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.assistance.sel.question.loadImage
import com.seldetra.entities.sinister.SinisterRepairImage
import com.seldetra.seldetra_belrodex.BR
import com.seldetra.seldetra_belrodex.R
import androidx.databinding.DataBindingComponent
import java.util.Locale

/**
 * The 1 passed up is the number of watched local fields: the included toolbar binding, in slot 0.
 */
open class ToolbarCardBinding private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>) :
    ActivityAdvanceImageBinding(
        bindingComponent, view, 1, os[4] as AppCompatImageButton, os[1] as AppCompatTextView,
        os[3] as CloseHeaderBinding
    ) {
    /**
     * Bits: 0x1 included toolbar, 0x2 image, 0x4 full rebind. All bits are set at first, until
     * init's invalidateAll.
     */
    var mDirtyFlags: Long = -1L
    val rootLayout: ConstraintLayout
    val logoImage: AppCompatImageView

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeToolbar(`object` as CloseHeaderBinding?, fieldId)
        }
        return false
    }

    private fun onChangeToolbar(toolbarDetailBinding: CloseHeaderBinding?, fieldId: Int): Boolean {
        // Only a change of the whole included binding counts; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
            return true
        }
        return false
    }

    /**
     * Id 231 is the only variable; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            231 -> {
                setImage(variable as SinisterRepairImage?)
            }
            else -> return false
        }
        return true
    }

    override fun setImage(image: SinisterRepairImage?) {
        this.repairImage = image
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(231)
        requestRebind()
    }

    override fun executeBindings() {
        var capitalizedName: String? = null
        var imageUrl: String? = null
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val image: SinisterRepairImage? = this.repairImage
        // 0x6 joins the image bit and the full-rebind bit. When only the toolbar bit is set, the
        // pass skips straight to the included binding.
        val imageDirty = dirtyFlags and 0x6L
        if (imageDirty != 0L && image != null) {
            // Only the first letter is upper-cased after lowering, e.g. "FRONT DOOR" becomes
            // "Front door".
            val lowerName = image.name.lowercase(Locale.getDefault())
            val locale = Locale.getDefault()
            capitalizedName = lowerName.capitalize(locale)
            imageUrl = image.url
        }
        if (imageDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, capitalizedName)
            // With no image, the label is set to null and loadImage gets null.
            logoImage.loadImage(imageUrl)
        }
        // Runs on every pass, so the toolbar updates even when only bit 0x1 was set.
        executeBindingsOn(includedBinding)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) return true }
        if (includedBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        // 0x4 alone passes the 0x6 test, so the next pass redraws the label and logo.
        synchronized(this) { mDirtyFlags = 0x4L }
        includedBinding.invalidateAll()
        requestRebind()
    }

    companion object {
        /**
         * Five slots; index 0, the root, holds the toolbar_detail include, which lands in slot 3.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(5)
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sIncludes.setIncludes(0, arrayOf("toolbar_detail"), intArrayOf(3), intArrayOf(R.layout.toolbar_detail))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.advanceImageBack, 4)
        }
    }

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds)
    )

    init {
        nameText.setTag(null)
        val binding: ViewDataBinding? = includedBinding
        if (binding != null) {
            // Marks the included binding as contained by this one, so its rebinds run through this
            // binding's passes.
            setContainedBinding(binding)
        }
        rootLayout = os[0] as ConstraintLayout
        rootLayout.setTag(null)
        logoImage = os[2] as AppCompatImageView
        logoImage.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // Runs last, so the first pass covers both this binding and the toolbar.
        invalidateAll()
    }
}
