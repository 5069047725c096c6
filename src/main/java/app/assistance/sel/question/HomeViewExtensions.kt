package app.assistance.sel.question

import android.util.DisplayMetrics
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.res.ids.unaccent
import app.ui.button.OnProgressButtonListener
import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.Product
import com.seldetra.entities.TypeInsurance
import com.seldetra.entities.User
import com.seldetra.entities.ami.Insured

/**
 * The helpers the home, policy and payment screens call that no shared file holds.
 */

/** Shows this view and hides other when visible, the reverse otherwise. */
fun View.setViewsVisibility(visible: Boolean, other: View) {
    visibility = if (visible) View.VISIBLE else View.GONE
    other.visibility = if (visible) View.GONE else View.VISIBLE
}

/** Shows the view only for the product types listed. */
fun View.setVisibilityByInsurance(product: Product, vararg types: TypeInsurance) {
    visibility = if (product.typeInsurance in types) View.VISIBLE else View.GONE
}

fun Boolean.toInverseVisibility(): Int = if (this) View.GONE else View.VISIBLE

var View.visibleOrGone: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

/** Hides a shown view and shows a hidden one. */
fun View.hideOrShow() {
    visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
}

/** The form rows open their picker on a tap, so the handler is a click listener. */
fun View.addTextWatcher(onClick: (View) -> Unit) = setOnClickListener(onClick)

/** Runs action on a tap, ignoring the taps that follow within the click interval. */
fun View.setSafeClickListenerWithDelay(delay: Long = CLICK_INTERVAL_MILLIS, action: () -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClick >= delay) {
            lastClick = now
            action()
        }
    }
}

/** Pixels for this many dp on the given screen, as the measure views size their steps. */
fun Float.dpToPx(metrics: DisplayMetrics): Float = app.res.ids.dpToPx(this, metrics)

/** Runs action when the progress button reports a tap (it already ignores the taps of its delay). */
fun ProgressButton.setOnSingleClickButtonListener(action: () -> Unit) =
    setOnClickButtonListener(object : OnProgressButtonListener {
        override fun onProgressButtonClicked(button: ProgressButton) = action()
    })

/** Analytics labels carry no accents. */
fun String.toAnalyticsLabel(): String = unaccent()

/** The logged user as the holder of a health quote. */
fun userToInsured(user: User): Insured = Insured(
    documentType = user.documentType.id,
    documentNumber = user.document,
    firstName = user.name,
    lastName = user.lastName,
    mothersLastName = user.lastMotherName,
    birthDate = user.birthday,
    gender = user.gender,
    phone = user.phone,
    address = user.address.orEmpty(),
    email = user.email
)

/** Shows fragment in containerId in place of current, keeping both instances. */
fun FragmentManager.replaceFragment(fragment: Fragment, tag: String, containerId: Int, current: Fragment?) {
    val transaction = beginTransaction()
    if (current != null && current != fragment && current.isAdded) transaction.hide(current)
    if (fragment.isAdded) transaction.show(fragment) else transaction.add(containerId, fragment, tag)
    transaction.commit()
}

/** The fragment added before current, or null when current is the first one. */
fun FragmentManager.findPreviousFragment(current: Fragment?): Fragment? =
    fragments.getOrNull(fragments.indexOf(current) - 1)

/** Shows dialog unless a dialog of that class is already on screen. */
fun <T : DialogFragment> showDialogByClass(type: Class<T>, dialog: T, fragmentManager: FragmentManager) {
    if (fragmentManager.findFragmentByTag(type.name) == null) dialog.show(fragmentManager, type.name)
}
