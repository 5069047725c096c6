/*
 * Top-level helpers, exposed to Java under the class name UiUtils, for null checks, view lookups,
 * data-binding inflation, string and map building, and single Koin, Retrofit, CameraX and Room
 * calls. Most take a value to check plus a String that only names that value in the failure
 * message, then make one library call. The helpers share no state. The StringBuilder variants
 * append to the caller's builder, so earlier text stays in front, the builder stays changed, and
 * the returned text is the whole builder. Several helpers only check some arguments and return a
 * fresh object.
 */
@file:JvmName("UiUtils")

package app.text

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.camera.core.CameraControl
import androidx.camera.core.impl.SurfaceCombination
import androidx.camera.core.impl.SurfaceConfig
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import androidx.recyclerview.widget.RecyclerView
import androidx.room.util.TableInfo
import app.assistance.sel.question.trackEvent
import app.dialog.LayoutDialog
import app.ui.dialog.InsuredListBottomSheet
import app.ui.dialog.LayoutDialogFragment
import app.ui.dialog2.OptionsBottomSheet
import com.google.android.material.textfield.TextInputEditText
import com.huawei.hms.support.log.HMSLog
import com.seldetra.components.cards.selector.UICardCustomSelected
import com.seldetra.components.cards.selector.UICardCustomSelectedRadioButton
import java.lang.reflect.Type
import java.security.SecureRandom
import java.util.Locale
import java.util.Objects
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.xmlpull.v1.XmlPullParser
import retrofit2.Retrofit

/**
 * fragmentName is not looked up anywhere; it only labels the failure raised when fragment is null,
 * before any view lookup happens.
 */
fun findViewOf(fragment: LayoutDialogFragment?, fragmentName: String, id: Int): View {
    Intrinsics.checkNotNullParameter(fragment, fragmentName)
    return fragment!!.requireView().findViewById(id)
}

/**
 * Because the receiver is nullable, this can be called on a null LayoutDialog and then fails with
 * dialogName in the message instead of a plain dereference error.
 */
fun LayoutDialog?.findViewChecked(dialogName: String, id: Int): View {
    Intrinsics.checkNotNullParameter(this, dialogName)
    return this!!.requireView().findViewById(id)
}

/**
 * The receiver supplies only the context for the inflater; the binding is attached to container,
 * not to the receiver, unless the two are the same. expression labels the failure if
 * DataBindingUtil yields null.
 */
fun ViewGroup.inflateFromGroup(layoutId: Int, container: ViewGroup?, attachToRoot: Boolean, expression: String): ViewDataBinding {
    val binding: ViewDataBinding? = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, container, attachToRoot)
    Intrinsics.checkNotNullExpressionValue(binding, expression)
    return binding!!
}

/**
 * Both the receiver and container must be non-null, but only the receiver's context feeds the
 * returned inflater; container is only checked.
 */
fun ViewGroup?.inflaterFrom(parentName: String, container: ViewGroup?, containerName: String): LayoutInflater {
    Intrinsics.checkNotNullParameter(this, parentName)
    Intrinsics.checkNotNullParameter(container, containerName)
    return LayoutInflater.from(this!!.context)
}

/**
 * inflater is only null-checked, and bindingInflater does the inflating, so the two may be
 * different objects.
 */
fun inflateBinding(inflater: LayoutInflater?, inflaterName: String, bindingInflater: LayoutInflater, layoutId: Int, container: ViewGroup?, attachToRoot: Boolean, expression: String): ViewDataBinding {
    Intrinsics.checkNotNullParameter(inflater, inflaterName)
    val binding: ViewDataBinding? = DataBindingUtil.inflate(bindingInflater, layoutId, container, attachToRoot)
    Intrinsics.checkNotNullExpressionValue(binding, expression)
    return binding!!
}

/**
 * requireActivity throws when the fragment is not attached. The store returned belongs to the
 * hosting activity, so view models taken from it are shared by every fragment of that activity.
 */
fun Fragment.fragmentViewModelStore(activityExpression: String, storeExpression: String): ViewModelStore {
    val activity: ComponentActivity? = requireActivity()
    Intrinsics.checkNotNullExpressionValue(activity, activityExpression)
    val store: ViewModelStore? = activity!!.viewModelStore
    Intrinsics.checkNotNullExpressionValue(store, storeExpression)
    return store!!
}

/**
 * The factory comes from the back-stack entry. Used with the store from viewModelStore below, it
 * scopes view models to that navigation destination for as long as the entry lives.
 */
fun NavBackStackEntry?.defaultViewModelFactory(entryExpression: String, factoryExpression: String): ViewModelProvider.Factory {
    Intrinsics.checkExpressionValueIsNotNull(this, entryExpression)
    val factory: ViewModelProvider.Factory? = this!!.defaultViewModelProviderFactory
    Intrinsics.checkExpressionValueIsNotNull(factory, factoryExpression)
    return factory!!
}

/**
 * A null receiver fails with entryExpression in the message before the store is read.
 */
fun NavBackStackEntry?.viewModelStore(entryExpression: String, storeExpression: String): ViewModelStore {
    Intrinsics.checkExpressionValueIsNotNull(this, entryExpression)
    val store: ViewModelStore? = this!!.viewModelStore
    Intrinsics.checkExpressionValueIsNotNull(store, storeExpression)
    return store!!
}

/**
 * HashMap accepts one null key and null values, so the result always holds exactly one entry, even
 * for null, null.
 */
fun newHashMap(key: String?, value: String?): HashMap<String?, String?> {
    val hashMap = HashMap<String?, String?>()
    hashMap[key] = value
    return hashMap
}

/**
 * Builds the same single-entry map as newHashMap.
 */
fun newHashMapPair(key: String?, value: String?): HashMap<String?, String?> {
    val hashMap = HashMap<String?, String?>()
    hashMap[key] = value
    return hashMap
}

/**
 * If key1 equals key2, value2 replaces value1 and the map holds one entry.
 */
fun newHashMapTwo(key1: String?, value1: String?, key2: String?, value2: String?): HashMap<String?, String?> {
    val hashMap = HashMap<String?, String?>()
    hashMap[key1] = value1
    hashMap[key2] = value2
    return hashMap
}

/**
 * The sheet is tagged with the Kotlin simple name of type, so findFragmentByTag with that name
 * finds it. simpleName is null for anonymous classes, and the tag is then null.
 */
fun setNavigationVisibility(type: Class<*>, sheet: OptionsBottomSheet<*>, manager: FragmentManager) {
    sheet.show(manager, type.kotlin.simpleName)
}

/**
 * A null prefix becomes the text "null". For example, a null prefix and class Foo give the tag
 * "nullFoo".
 */
fun setStatusBarColor(type: Class<*>, prefix: String?, sheet: InsuredListBottomSheet<*>, manager: FragmentManager) {
    sheet.show(manager, prefix + type.kotlin.simpleName)
}

/**
 * The class loader must be set before containsKey, because the lookup unparcels the bundle, and
 * Parcelable values of app classes can only be rebuilt with a loader that knows them.
 */
fun setSecuredFlag(bundle: Bundle?, bundleName: String, type: Class<*>, key: String?): Boolean {
    Intrinsics.checkNotNullParameter(bundle, bundleName)
    // Set the class loader of the Bundle to match the class loader of the target class
    bundle!!.classLoader = type.classLoader
    // Now check if the Bundle contains the key
    return bundle.containsKey(key)
}

/**
 * pattern is compiled on every call, and replacement follows Regex.replace rules, so "$1" means
 * group 1 and a literal dollar sign must be escaped. For example, "a+", "caab", "x" gives "cxb".
 */
fun formatStringForRegex(pattern: String, input: String, replacement: String): String {
    return Regex(pattern).replace(input, replacement)
}

/**
 * Fills the caller's array in place, and its length sets the key size; a 32-byte array gets 256
 * random bits.
 */
fun generateSymmetricKey(key: ByteArray) {
    val random = SecureRandom()
    random.nextBytes(key)
}

/**
 * The message goes after whatever the builder already holds. A null message appends "null".
 */
fun handleException(e: Exception, builder: StringBuilder, tag: String?) {
    builder.append(e.message)
    HMSLog.e(tag, builder.toString())
}

/**
 * expression only labels the failure if the card's context is null. getDimensionPixelSize rounds
 * to whole pixels and keeps any nonzero size at least one pixel.
 */
fun getResource(card: UICardCustomSelected, expression: String, dimenId: Int): Int {
    val context: Context? = card.context
    Intrinsics.checkNotNullExpressionValue(context, expression)
    return context!!.resources.getDimensionPixelSize(dimenId)
}

/**
 * Editable.toString gives the plain characters of the field's current text, without spans.
 */
fun appendString(field: TextInputEditText?, expression: String): String {
    Intrinsics.checkNotNullExpressionValue(field, expression)
    return field!!.text.toString()
}

/**
 * capacity only presizes the builder. For example, "page" and 3 give "page3", and a null text
 * gives "null3".
 */
fun getString(capacity: Int, text: String?, number: Int): String {
    return StringBuilder(capacity).append(text).append(number).toString()
}

/**
 * apply updates memory at once and writes to disk in the background, so a read right after sees
 * the removal.
 */
fun SharedPreferences.remove(key: String?) { edit().remove(key).apply() }

/**
 * For example, "w=", 4, ",h=", 3 gives "w=4,h=3".
 */
fun concatIntPair(prefix: String?, first: Int, middle: String?, second: Int): String = prefix + first + middle + second

/**
 * Completes the future exceptionally, so anyone waiting on the future from CallbackToFutureAdapter
 * gets OperationCanceledException carrying message.
 */
fun cancelOperation(message: String, completer: CallbackToFutureAdapter.Completer<*>) {
    completer.setException(CameraControl.OperationCanceledException(message))
}

fun concatLong(prefix: String?, value: Long): String = prefix + value

/**
 * key and value come first here but reach trackEvent last, as a one-entry map after category,
 * action and label.
 */
fun trackEventWithParam(key: String, value: String, category: String, action: String, label: String) {
    trackEvent(category, action, label, mapOf(key to value))
}

/**
 * A null uri appears as "null" in the result.
 */
fun concatUri(prefix: String?, uri: Uri?): String = prefix + uri

/**
 * The checks run in order and stop at the first null, so the failure names only that parameter.
 */
fun requireThreeParameters(first: String?, firstName: String, second: String?, secondName: String, third: String?, thirdName: String) {
    Intrinsics.checkNotNullParameter(first, firstName)
    Intrinsics.checkNotNullParameter(second, secondName)
    Intrinsics.checkNotNullParameter(third, thirdName)
}

fun concatFragment(prefix: String?, fragment: Fragment?, suffix: String?): String = prefix + fragment + suffix

/**
 * Same as requireThreeParameters with a fourth pair; the first null found wins.
 */
fun requireFourParameters(
    first: String?, firstName: String,
    second: String?, secondName: String,
    third: String?, thirdName: String,
    fourth: String?, fourthName: String
) {
    Intrinsics.checkNotNullParameter(first, firstName)
    Intrinsics.checkNotNullParameter(second, secondName)
    Intrinsics.checkNotNullParameter(third, thirdName)
    Intrinsics.checkNotNullParameter(fourth, fourthName)
}

/**
 * Each part goes in through toString or "null", with middle separating the expected and found
 * tables.
 */
fun describeTableMismatch(prefix: String?, expected: TableInfo?, middle: String?, found: TableInfo?): String = prefix + expected + middle + found

/**
 * The view shows the whole builder, including text appended earlier, not just text.
 */
fun appendAndShow(builder: StringBuilder, text: String?, view: TextView) {
    builder.append(text)
    view.text = builder.toString()
}

fun concatObject(prefix: String?, value: Any?): String = prefix + value

/**
 * Returns nothing; the caller reads the builder afterward.
 */
fun appendThreeParts(builder: StringBuilder, first: String?, second: String?, third: String?) {
    builder.append(first)
    builder.append(second)
    builder.append(third)
}

fun concatTwo(first: String?, second: String?): String = first + second

fun appendFourParts(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
}

/**
 * A null text counts as the four characters of "null", so null with extra 2 gives 6.
 */
fun valueLengthPlus(text: String?, extra: Int): Int = text.toString().length + extra

fun concatThree(first: String?, second: String?, third: String?): String = first + second + third

/**
 * The image is set before the lookup. expression labels the failure if id is not found in the
 * fragment's view.
 */
fun setImageAndFindInFragment(image: ImageView, resId: Int, fragment: LayoutDialogFragment, id: Int, expression: String): View {
    image.setImageResource(resId)
    val view: View? = fragment.requireView().findViewById(id)
    Intrinsics.checkNotNullExpressionValue(view, expression)
    return view!!
}

/**
 * Uses the device's default locale, so results vary; under Turkish, "I" lowercases to dotless "ı".
 * A null text throws NullPointerException carrying nullMessage.
 */
fun lowercaseDefault(localeExpression: String, text: String?, nullMessage: String, resultExpression: String): String {
    val locale: Locale? = Locale.getDefault()
    Intrinsics.checkNotNullExpressionValue(locale, localeExpression)
    Objects.requireNonNull(text, nullMessage)
    val lower: String? = text!!.lowercase(locale!!)
    Intrinsics.checkNotNullExpressionValue(lower, resultExpression)
    return lower!!
}

fun concatFive(first: String?, second: String?, third: String?, fourth: String?, fifth: String?): String = first + second + third + fourth + fifth

/**
 * Class.toString adds "class " or "interface " before the name.
 */
fun concatType(prefix: String?, type: Type?): String = prefix + type

/**
 * For example, an empty builder, 12 and ':' give "12:".
 */
fun appendIntAndChar(builder: StringBuilder, value: Int, c: Char): String {
    builder.append(value)
    builder.append(c)
    return builder.toString()
}

fun appendIntAndString(builder: StringBuilder, value: Int, suffix: String?): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

fun appendFragmentAndString(builder: StringBuilder, fragment: Fragment?, suffix: String?): String {
    builder.append(fragment)
    builder.append(suffix)
    return builder.toString()
}

fun appendStringAndChar(builder: StringBuilder, text: String?, c: Char): String {
    builder.append(text)
    builder.append(c)
    return builder.toString()
}

fun appendTwoStrings(builder: StringBuilder, first: String?, second: String?): String {
    builder.append(first)
    builder.append(second)
    return builder.toString()
}

fun appendThreeStrings(builder: StringBuilder, first: String?, second: String?, third: String?): String {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    return builder.toString()
}

/**
 * Parses the whole builder text, and Uri.parse does not validate it, so malformed text still
 * yields a Uri.
 */
fun appendAndParseUri(builder: StringBuilder, text: String?): Uri {
    builder.append(text)
    return Uri.parse(builder.toString())
}

/**
 * The list prints through toString, so listOf(1, 2) appends "[1, 2]".
 */
fun appendListAndString(builder: StringBuilder, list: List<*>?, suffix: String?): String {
    builder.append(list)
    builder.append(suffix)
    return builder.toString()
}

fun appendBooleanAndString(builder: StringBuilder, flag: Boolean, suffix: String?): String {
    builder.append(flag)
    builder.append(suffix)
    return builder.toString()
}

/**
 * positionDescription describes the parser's current location, which suits error messages.
 */
fun appendParserPosition(parser: XmlPullParser, builder: StringBuilder, suffix: String?): String {
    builder.append(parser.positionDescription)
    builder.append(suffix)
    return builder.toString()
}

fun builderOfChar(c: Char): StringBuilder = StringBuilder().append(c)

/**
 * capacity only presizes the builder; longer text still fits.
 */
fun sizedBuilderOf(capacity: Int, first: String?, second: String?, third: String?, fourth: String?): StringBuilder =
    StringBuilder(capacity).append(first).append(second).append(third).append(fourth)

/**
 * view is only checked, and the returned builder is always empty.
 */
fun newBuilderFor(view: TextView?, expression: String): StringBuilder {
    Intrinsics.checkNotNullExpressionValue(view, expression)
    return StringBuilder()
}

/**
 * Maps value from one scale to another. For example, 15, 10, 2, 100 gives (15-10)*2+100 = 110.
 */
fun scaleDifference(value: Float, origin: Float, scale: Float, offset: Float): Float = (value - origin) * scale + offset

fun builderOfString(text: String?): StringBuilder = StringBuilder().append(text)

/**
 * Integer math multiplies before dividing, so 7, 3, 2, 1 gives 21/2 = 10, plus 1 = 11. A product
 * beyond the Int range wraps around.
 */
fun scaleAndOffset(value: Int, multiplier: Int, divisor: Int, offset: Int): Int = value * multiplier / divisor + offset

fun builderOfStringAndChar(text: String?, c: Char): StringBuilder = StringBuilder().append(text).append(c)

/**
 * The text is set before the lookup, and the found view is returned without this helper's own
 * check.
 */
fun setTextAndFindView(view: TextView, text: String?, fragment: LayoutDialogFragment, id: Int): View {
    view.text = text
    return fragment.requireView().findViewById(id)
}

fun builderOfStringIntString(prefix: String?, value: Int, suffix: String?): StringBuilder =
    StringBuilder().append(prefix).append(value).append(suffix)

/**
 * expression labels the failure if id is not in the fragment's view.
 */
fun setTextAndFindViewChecked(view: TextView, text: String?, fragment: LayoutDialogFragment, id: Int, expression: String): View {
    view.text = text
    val found: View? = fragment.requireView().findViewById(id)
    Intrinsics.checkNotNullExpressionValue(found, expression)
    return found!!
}

/**
 * For example, "(", 2, "/", 5, ")" builds "(2/5)".
 */
fun builderOfStringIntStringIntString(prefix: String?, first: Int, middle: String?, second: Int, suffix: String?): StringBuilder =
    StringBuilder().append(prefix).append(first).append(middle).append(second).append(suffix)

fun builderOfTwoStrings(first: String?, second: String?): StringBuilder = StringBuilder().append(first).append(second)

/**
 * Adds config to the list, then returns a new SurfaceConfig built from type and size rather than
 * config itself.
 */
fun addSurfaceConfig(configs: MutableList<SurfaceConfig>, config: SurfaceConfig, type: SurfaceConfig.ConfigType, size: SurfaceConfig.ConfigSize): SurfaceConfig {
    configs.add(config)
    return SurfaceConfig.create(type, size)
}

fun builderOfThreeStrings(first: String?, second: String?, third: String?): StringBuilder =
    StringBuilder().append(first).append(second).append(third)

/**
 * Adds config and combination to their lists, then returns a new, empty SurfaceCombination.
 */
fun addSurfaceCombination(configs: MutableList<SurfaceConfig>, config: SurfaceConfig, combinations: ArrayList<SurfaceCombination>, combination: SurfaceCombination): SurfaceCombination {
    configs.add(config)
    combinations.add(combination)
    return SurfaceCombination()
}

fun builderOfFiveStrings(first: String?, second: String?, third: String?, fourth: String?, fifth: String?): StringBuilder =
    StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth)

/**
 * list is only checked; the result is a new empty list, not a copy of list.
 */
fun newListFor(list: List<*>?, listName: String): ArrayList<Any?> {
    Intrinsics.checkNotNullParameter(list, listName)
    return ArrayList()
}

/**
 * Replaces any column already stored under name. A negative foreignKeyCapacity makes HashSet throw
 * IllegalArgumentException.
 */
fun putColumn(columns: HashMap<String, TableInfo.Column>, name: String, column: TableInfo.Column, foreignKeyCapacity: Int): HashSet<TableInfo.ForeignKey> {
    columns[name] = column
    return HashSet(foreignKeyCapacity)
}

/**
 * Unlike newHashMap, the result is read-only.
 */
fun singleEntryMap(key: String?, value: String?): Map<String?, String?> = mapOf(key to value)

/**
 * Searches under root, which may be any view.
 */
fun setImageAndFindView(image: ImageView, resId: Int, root: View, id: Int, expression: String): View {
    image.setImageResource(resId)
    val view: View? = root.findViewById(id)
    Intrinsics.checkNotNullExpressionValue(view, expression)
    return view!!
}

/**
 * scope.get resolves type with qualifier and parametersDefinition, while parameters is only
 * null-checked and never passed on.
 */
fun <T : Any> getFromScope(
    scope: Scope?, scopeName: String,
    parameters: DefinitionParameters?, parametersName: String,
    type: Class<T>, qualifier: Qualifier?, parametersDefinition: ParametersDefinition?
): T {
    Intrinsics.checkNotNullParameter(scope, scopeName)
    Intrinsics.checkNotNullParameter(parameters, parametersName)
    return scope!!.get(type.kotlin, qualifier, parametersDefinition)
}

// Rethrows a failed coroutine result, then hands out a fresh reference holder
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun newObjectRef(result: Any?): Ref.ObjectRef<Any?> {
    // A success value is dropped, and the returned ObjectRef starts with element null.
    if (result is Result.Failure) throw result.exception
    return Ref.ObjectRef()
}

/**
 * Retrofit.create throws IllegalArgumentException when type is not an interface.
 */
fun <T : Any> createService(retrofit: Retrofit?, retrofitName: String, type: Class<T>, expression: String): T {
    Intrinsics.checkNotNullParameter(retrofit, retrofitName)
    val service: T? = retrofit!!.create(type)
    Intrinsics.checkNotNullExpressionValue(service, expression)
    return service!!
}

/**
 * The qualifier is built from name alone, so two calls with the same name give equal
 * StringQualifiers whatever value holds.
 */
fun namedQualifier(value: String?, valueName: String, name: String): StringQualifier {
    Intrinsics.checkParameterIsNotNull(value, valueName)
    return StringQualifier(name)
}

/**
 * The same as namedQualifier with extra checks on scope and parameters; none of the checked values
 * affects the result.
 */
fun scopedQualifier(
    scope: Scope?, scopeName: String,
    parameters: DefinitionParameters?, parametersName: String,
    value: String?, valueName: String, name: String
): StringQualifier {
    Intrinsics.checkNotNullParameter(scope, scopeName)
    Intrinsics.checkNotNullParameter(parameters, parametersName)
    Intrinsics.checkParameterIsNotNull(value, valueName)
    return StringQualifier(name)
}

/**
 * type.name is the binary name, so a nested class appears as Outer$Inner, where appendSimpleName
 * gives Inner.
 */
fun appendClassName(type: Class<*>, builder: StringBuilder, suffix: String?): String {
    builder.append(type.name)
    builder.append(suffix)
    return builder.toString()
}

fun appendSimpleName(type: Class<*>, builder: StringBuilder, suffix: String?): String {
    builder.append(type.simpleName)
    builder.append(suffix)
    return builder.toString()
}

/**
 * For example, class Foo, " vs " and "" give "Foo vs Foo".
 */
fun appendSimpleNameTwice(type: Class<*>, builder: StringBuilder, middle: String?, suffix: String?): String {
    builder.append(type.simpleName)
    builder.append(middle)
    builder.append(type.simpleName)
    builder.append(suffix)
    return builder.toString()
}

/**
 * The same lookup as getResource, using the radio-button card's context.
 */
fun getRadioButtonDimension(button: UICardCustomSelectedRadioButton, expression: String, dimenId: Int): Int {
    val context: Context? = button.context
    Intrinsics.checkNotNullExpressionValue(context, expression)
    return context!!.resources.getDimensionPixelSize(dimenId)
}

/**
 * For example, "count=" and 3 log "count=3".
 */
fun logDebugValue(prefix: String?, value: Int, tag: String?) {
    Log.d(tag, prefix + value)
}

fun concatInt(prefix: String?, value: Int): String = prefix + value

/**
 * Builds the same message as logDebugValue but logs it through HMSLog at info level.
 */
fun logInfoValue(prefix: String?, value: Int, tag: String?) {
    HMSLog.i(tag, prefix + value)
}

fun concatIntSuffix(prefix: String?, value: Int, suffix: String?): String = prefix + value + suffix

/**
 * Like setImageAndFindInFragment, but searches the dialog's view.
 */
fun setImageAndFindInDialog(image: ImageView, resId: Int, dialog: LayoutDialog, id: Int, expression: String): View {
    image.setImageResource(resId)
    val view: View? = dialog.requireView().findViewById(id)
    Intrinsics.checkNotNullExpressionValue(view, expression)
    return view!!
}
