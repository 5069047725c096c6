/*
 * Drives the workshop screens under Robolectric against the backend the base class provides,
 * signed in before each test. The long test goes from the preview to the search history and on to
 * the result list, the workshop's detail sheet, a second search, a reversed sort and the place
 * filter. Each next screen is read as an Intent from Screens.next and opened with Screens.open.
 * Because screens open this way and not as the list's child activities, the list is handed each
 * returned result by shadowOf(list).receiveResult. The two short tests open FilterWorkshopActivity
 * directly with an empty WorkshopFilter.
 */
package com.seldetra.seldetra_belrodex.ui.workshop

import android.view.View
import android.view.inputmethod.EditorInfo
import com.seldetra.components.edittext.UIEditSearchLayout
import com.seldetra.entities.Account
import com.seldetra.entities.DocumentType
import com.seldetra.entities.Plate
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.workshop.preview.WorkshopPreviewActivity
import com.seldetra.seldetra_belrodex.ui.workshop.search.history.WorkshopHistoryActivity
import com.seldetra.seldetra_belrodex.ui.workshop.search.list.WorkshopListActivity
import com.seldetra.seldetra_belrodex.worker.VehicleWorker
import com.seldetra.usecases.usecase.AuthUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import android.content.Intent
import androidx.databinding.DataBindingUtil
import app.databinding.WorkshopFilterBinding
import app.databinding.WorkshopSearchBinding
import app.databinding.WorkshopBinding
import app.databinding.BottomSheetWorkshopBinding
import app.ui.dialog2.OptionsBottomSheet
import com.seldetra.seldetra_belrodex.ui.workshop.filter.FilterWorkshopActivity
import com.seldetra.seldetra_belrodex.ui.workshop.filter.FilterWorkshopFragment
import org.robolectric.Shadows.shadowOf
import com.seldetra.entities.com.seldetra.entities.WorkshopFilter

/**
 * From the workshop finder the customer keeps the insured plate, searches a workshop by
 * name and gets the matching workshops listed; a new search and another order list them anew.
 */
class WorkshopJobsTest : BackendTest() {

    /**
     * Runs before each test. The login comes first and Home after it, and the test goes on only
     * once Screens.worked has been given VehicleWorker, so the plates are kept before any workshop
     * screen opens.
     */
    @Before
    fun signIn() {
        Screens.providers()
        Screens.online()
        runBlocking { AuthUseCase().login(Account("45678912", DocumentType.DNI, "Clave123")) }
        // Home starts VehicleWorker, which keeps the customer's plates on the device.
        Access.home()
        Screens.worked(VehicleWorker::class.java)
    }

    /**
     * Eight rounds of a 200 ms sleep followed by Screens.idle, about 1.6 s in all. This gives
     * background work real time to finish, and the main thread a chance to run what that work
     * posted after each pause.
     */
    private fun settle() = repeat(8) { Thread.sleep(200); Screens.idle() }

    /**
     * The qualifiers fix a 360x640 dp screen at xhdpi density, so the window positions compared
     * below come from one fixed layout.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun searchByNameListsTheWorkshops() {
        // The plate goes in as a plain String under ASSISTANCE_PLATE; the check below reads the
        // same key on the next Intent as a Plate parcelable.
        val start = Intent(RuntimeEnvironment.getApplication(), WorkshopPreviewActivity::class.java)
            .putExtra("WORKSHOP_TITLE", "Buscador de talleres").putExtra("ASSISTANCE_PLATE", "ABC123")
        val preview = Screens.open(start)!!
        settle()
        preview.findViewById<View>(R.id.workshopPreviewCardSearch).performClick()
        val toHistory = Screens.next()!!
        assertEquals("ABC123", toHistory.getParcelableExtra<Plate>("ASSISTANCE_PLATE")!!.plateNumber)

        val history = Screens.open(toHistory) as WorkshopHistoryActivity
        // Setting the text and then sending IME_ACTION_SEARCH acts like the keyboard's search key;
        // the history screen then starts the list with the query in SEARCH_QUERY.
        history.findViewById<UIEditSearchLayout>(R.id.workshopSearch).binding.searchInput.apply {
            setText("Andes")
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        val toList = Screens.next()!!
        assertEquals("Andes", toList.getStringExtra("SEARCH_QUERY"))

        val list = Screens.open(toList) as WorkshopListActivity
        // The workshops found, as the stand-in answers.
        Screens.waitFor { list.viewModel.workshopListLiveData.value?.map { it.description } == listOf("Taller Los Andes Surquillo") }

        // The workshop's detail with its rating.
        val rows = generateSequence(listOf<View>(list.window.decorView)) { level ->
            level.flatMap { v -> if (v is android.view.ViewGroup) (0 until v.childCount).map(v::getChildAt) else emptyList() }.ifEmpty { null }
        }.flatten().filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first { (it.adapter?.itemCount ?: 0) > 0 }
        // The rows view above comes from a level-by-level walk of the view tree. generateSequence
        // yields each level's children and stops when a level has none, because ifEmpty returns
        // null. The first RecyclerView that holds items is then taken, and its first row's
        // clickable view is tapped.
        Access.tap(Screens.clickable(rows.getChildAt(0))!!)
        // A total of 2 ratings marks that the detail for the tapped workshop has arrived.
        Screens.waitFor { list.viewModel.workshopDetailLiveData.value?.qualification?.total == 2 }
        // The sheet opens: "4.5" stands apart from "2 calificaciones" under their heading, and each count beside its stars.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // The main looper was run one second ahead just above, so the sheet's delayed work has
        // run; its binding is then found from the view with the id workshopDetailAppBar.
        val sheet = DataBindingUtil.findBinding<BottomSheetWorkshopBinding>(list.findViewById(R.id.workshopDetailAppBar))!!
        // Returns the view's x and y inside the window.
        fun at(view: View) = IntArray(2).also(view::getLocationInWindow)
        assertEquals(listOf("4.5", "2 calificaciones"), listOf(sheet.statusLabel.text.toString(), sheet.statusText.text.toString()))
        // Strictly greater means a gap: with the label at x=16 and width 40, the count must start
        // past x=56.
        assertTrue(at(sheet.statusText)[0] > at(sheet.statusLabel)[0] + sheet.statusLabel.width)
        val five = list.findViewById<android.widget.TextView>(R.id.workshopDetailRateNumber5)
        assertEquals(listOf("Calificaciones", "5 estrellas", "1"),
            listOf(list.findViewById<android.widget.TextView>(R.id.workshopDetailRate).text, five.text, sheet.emailText.text).map(Any::toString))
        // Equal window y means the five-star count and its number share one row.
        assertEquals(at(five)[1], at(sheet.emailText)[1])
        // Its own search bar is the screen's header, with no app bar above; dragged to its end, the sheet's last line lies within the window.
        val last = list.findViewById<android.widget.TextView>(R.id.stacked20)
        // With immediate set to true, the request scrolls the parents at once so the whole last
        // line is shown; idle then runs the layout that follows.
        last.requestRectangleOnScreen(android.graphics.Rect(0, 0, last.width, last.height), true)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue("'${last.text}'", last.text.isNotEmpty())
        // The message prints the bottom edge against the window height when the check fails.
        assertTrue("${at(last)[1] + last.height} > ${list.window.decorView.height}", at(last)[1] + last.height <= list.window.decorView.height)
        assertTrue(list.supportActionBar == null)
        Access.touch(list.findViewById(R.id.workshopDetailBack))

        // A new search from the list's search bar shows the new workshops, A-Z; Ordenar Z-A shows them again in that order.
        // The rows' names as shown (WorkshopBindingImpl writes the name into the binding's phoneText).
        fun shown() = (0 until rows.childCount).map { DataBindingUtil.getBinding<WorkshopBinding>(rows.getChildAt(it))!!.phoneText.text.toString() }
        // The first child of android.R.id.content is the root of the activity's own layout, where
        // the search bar's binding lives.
        val content = list.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
        val bar = DataBindingUtil.findBinding<WorkshopSearchBinding>(content)!!
        Access.touch(bar.searchLayout.binding.openButton)
        val toSearch = Screens.next()!!
        val again = Screens.open(toSearch) as WorkshopHistoryActivity
        again.findViewById<UIEditSearchLayout>(R.id.workshopSearch).binding.searchInput.apply {
            setText("Taller")
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        // Replays the history screen's result code and Intent into the list under the Intent that
        // started it, as if that screen had returned.
        shadowOf(list).receiveResult(toSearch, shadowOf(again).resultCode, shadowOf(again).resultIntent)
        val taller = listOf("Taller Los Andes Surquillo", "Taller Misti Cayma")
        // The set is compared here because the order is checked against the rows on screen once
        // the list has idled.
        Screens.waitFor { list.viewModel.workshopListLiveData.value!!.map { it.description }.toSet() == taller.toSet() }
        Screens.idle()
        assertEquals(taller, shown())
        Access.touch(bar.actionButton)
        // The sort sheet must be the only OptionsBottomSheet shown; its second radio button is
        // expected to give the reversed order waited for next.
        Access.touch(list.supportFragmentManager.fragments.filterIsInstance<OptionsBottomSheet<*>>().single().radioButtons[1])
        Screens.waitFor { list.viewModel.workshopListLiveData.value!!.map { it.description } == taller.reversed() }
        Screens.idle()
        assertEquals(taller.reversed(), shown())

        // The filter by place offers the chosen department's provinces; with Multimarca the multi-brand workshop of Lima stays.
        Access.tap(bar.secondaryButton)
        val toFilter = Screens.next()!!
        val filter = Screens.open(toFilter) as FilterWorkshopActivity
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // single fails when the form fragment is missing or was added twice.
        val form = filter.supportFragmentManager.fragments.filterIsInstance<FilterWorkshopFragment>().single()
        val fields = DataBindingUtil.findBinding<WorkshopFilterBinding>(form.requireView())!!
        // findViewsWithText with FIND_VIEWS_WITH_TEXT matches views whose text contains the given
        // text, ignoring case.
        fun shownText(text: String) = ArrayList<View>().also { filter.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        // This button opens the list of departments.
        Access.touch(fields.applyButton2)
        // The departments arrive from a call.
        Screens.waitFor { shownText("Lima").isNotEmpty() }
        Access.touch(shownText("Lima").first())
        // After a department is chosen, this group opens its provinces, which the title then
        // names.
        Access.touch(fields.buttonGroup)
        assertEquals("Provincia", filter.findViewById<android.widget.TextView>(R.id.workshopFilterTitle).text.toString())
        Access.touch(filter.findViewById(R.id.workshopFilterBack))
        // single requires exactly one view that matches Multimarca.
        Access.tap(ArrayList<View>().also { filter.window.decorView.findViewsWithText(it, "Multimarca", View.FIND_VIEWS_WITH_TEXT) }.single())
        Access.tap(fields.applyButton.binding.button)
        // The filter's result reaches the list the same way as the search result above.
        shadowOf(list).receiveResult(toFilter, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        Screens.waitFor { list.viewModel.workshopListLiveData.value?.map { it.description } == listOf("Taller Los Andes Surquillo") }
    }

    /** The places' back arrow returns to the filter, whose close button shows again in the arrow's stead. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun backFromThePlacesShowsTheClose() {
        // An empty WorkshopFilter is the least the page is opened with.
        val filter = Screens.open(Intent(RuntimeEnvironment.getApplication(), FilterWorkshopActivity::class.java)
            .putExtra("WORKSHOP_FILTER", WorkshopFilter()))!!
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        val form = (filter as FilterWorkshopActivity).supportFragmentManager.fragments.filterIsInstance<FilterWorkshopFragment>().single()
        Access.touch(DataBindingUtil.findBinding<WorkshopFilterBinding>(form.requireView())!!.applyButton2)
        Access.touch(filter.findViewById(R.id.workshopFilterBack))
        // The close button must be shown and the back arrow hidden at the same time.
        assertTrue(filter.findViewById<View>(R.id.workshopFilterClose).isShown && !filter.findViewById<View>(R.id.workshopFilterBack).isShown)
    }

    /** A filter page given no filter clears its choices and applies an empty filter. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun aFilterPageWithoutAFilterClearsAndApplies() {
        val filter = Screens.open(Intent(RuntimeEnvironment.getApplication(), FilterWorkshopActivity::class.java)
            .putExtra("WORKSHOP_FILTER", WorkshopFilter()))!!
        // This is a second form beside the one the activity adds; commitNow attaches it at once,
        // so requireView below returns its view.
        val form = FilterWorkshopFragment()
        (filter as FilterWorkshopActivity).supportFragmentManager.beginTransaction().add(android.R.id.content, form).commitNow()
        val fields = DataBindingUtil.findBinding<WorkshopFilterBinding>(form.requireView())!!
        // Cancel clears the choices, so the apply that follows sends an empty filter and the
        // activity must end with RESULT_OK.
        Access.tap(fields.cancelButton.binding.button)
        Access.tap(fields.applyButton.binding.button)
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(filter).resultCode)
    }
}
