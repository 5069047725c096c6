package com.seldetra.seldetra_belrodex.ui.inspection

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.graphics.Rect
import android.view.MotionEvent
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.observed.adapter.ObservedPhotoActions
import app.observed.adapter.ObservedPhotoAdapter
import com.seldetra.entities.inspection.InspectionGuide
import com.seldetra.entities.inspection.InspectionObservedPhoto
import androidx.viewpager2.widget.ViewPager2
import app.databinding.InspectionObservedBinding
import app.databinding.PhotosInspectionBinding
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.inspection.observed.main.InspectionObservedActivity
import com.seldetra.seldetra_belrodex.ui.inspection.observed.photos.PhotosInspectionActivity
import android.os.Looper
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.viewobjects.InspectionCameraViewObject
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.inspection.create.InspectionActivity
import com.seldetra.seldetra_belrodex.ui.inspection.create.instructions.InstructionsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.databinding.PlateValidationBinding
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.pdf.PdfActivity
import app.ui.util.PermissionConstants
import com.seldetra.seldetra_belrodex.ui.welcome.WelcomeActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.seldetra.seldetra_belrodex.ui.inspection.create.thanks.ThanksInspectionActivity
import java.time.Duration

/**
 * The inspection of a plate opens on the photo guide the backend serves; the camera gets the
 * guide's photos to take and the customer takes them, and the review sends the photos and the contact data for review.
 */
class InspectionJobsTest : BackendTest() {

    @Before
    fun setUp() = Screens.online()

    @Test
    fun inspectionOpensOnThePhotoGuide() {
        val intent = Intent(RuntimeEnvironment.getApplication(), InspectionActivity::class.java)
            .putExtra("ASSISTANCE_ORIGIN", 10003).putExtra("INSPECTION_PLATE", "XYZ789")
        val screen = Screens.open(intent) as InspectionActivity
        repeat(10) { Thread.sleep(200); Screens.idle() }

        val guide = screen.supportFragmentManager.fragments.filterIsInstance<InstructionsFragment>().single()
        val expected = backend.state.catalog("inspectionParameters").asJsonObject.getAsJsonArray("instrucciones").size()
        Screens.waitFor { guide.adapter.itemCount == expected } // the guide comes from the stand-in
    }

    /** Welcome's vehicle inspection, logged off: types [plate] on its plate screen and validates it; gives the screen's form. */
    private fun plateFromWelcome(plate: String): PlateValidationBinding {
        val welcome = Screens.open(Intent(RuntimeEnvironment.getApplication(), WelcomeActivity::class.java))!!
        Access.tap(welcome.findViewById(R.id.txtOpenInspection))
        val screen = Screens.open(Screens.next()!!)!!
        return DataBindingUtil.findBinding<PlateValidationBinding>(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
            .also { validate(it, plate) }
    }

    private fun validate(form: PlateValidationBinding, plate: String) {
        form.plateInput.text = plate
        Access.tap(form.validateButton)
        repeat(5) { Thread.sleep(200); Screens.idle() }
    }

    /**
     * A finger on the words "Términos y condiciones" of [link], as drawn, storage allowed (the device's answer): the PDF
     * screen opens and shows the terms it downloads, the app still running; its back arrow leaves it.
     */
    private fun termsOpen(link: TextView) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionConstants.STORAGE_PERMISSIONS)
        val words = link.text.indexOf("Términos y condiciones") + "Términos y condiciones".length / 2
        val line = link.layout.getLineForOffset(words)
        link.requestRectangleOnScreen(Rect(0, 0, link.width, link.height), true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val at = IntArray(2).also(link::getLocationInWindow)
        val x = at[0] + link.totalPaddingLeft + link.layout.getPrimaryHorizontal(words)
        val y = at[1] + link.totalPaddingTop + (link.layout.getLineTop(line) + link.layout.getLineBottom(line)) / 2f
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { link.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0)) }
        val intent = Screens.next()!!
        assertEquals(PdfActivity::class.java.name, intent.component?.className)
        val pdf = Screens.open(intent)!!
        Screens.waitFor { "Políticasdeprivacidad.pdf" in Screens.texts(pdf.window.decorView) }
        Access.touch(pdf.findViewById(R.id.btn_back))
        assertTrue(pdf.isFinishing)
    }

    @Test
    fun inspectionPhotosAreSentForReview() {
        // A plate with no vehicle policy is refused with its message, once; then the customer's plate.
        val form = plateFromWelcome("QWE321")
        Screens.waitFor { ShadowDialog.getShownDialogs().any { it.isShowing } } // the stand-in's answer
        val refused = ShadowDialog.getShownDialogs().filter { it.isShowing }
        assertEquals(1, refused.size)
        assertTrue("La placa QWE321 no tiene un seguro vehicular vigente" in Screens.texts(refused[0].window!!.decorView))
        refused[0].dismiss()
        validate(form, "XYZ789")
        val screen = Screens.open(Screens.next()!!) as InspectionActivity
        repeat(10) { Thread.sleep(200); Screens.idle() }

        // The camera opens with the guide's photos to take; the customer takes them and it hands back one photo for each.
        val guide = screen.supportFragmentManager.fragments.filterIsInstance<InstructionsFragment>().single()
        Screens.waitFor { guide.adapter.itemCount > 0 }
        guide.binding.saveButton.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val camera = Screens.next()!!
        val toTake = camera.getParcelableArrayListExtra<InspectionCameraViewObject>("INSPECTION_PHOTOS_TO_TAKE")!!
        assertEquals(guide.instructionsList.map { it.imageType }, toTake.map { it.guide.code })
        val photos = takePhotos(screen, camera, tutorial = true)

        // No damages, no changes: each step asks its question first, and a finger answers on the card that says no.
        for ((question, no) in listOf("¿Tu vehículo tiene daños?" to "Mi vehículo no tiene daños",
                "¿Tu vehículo tiene modificaciones?" to "Mi vehículo no tiene modificaciones")) {
            val pager = screen.findViewById<ViewPager2>(R.id.inspectionPager)
            val step = screen.supportFragmentManager.findFragmentByTag("f${pager.currentItem}")!!.requireView()
            assertEquals(Screens.texts(step).toString(), question, Screens.texts(step).first())
            val card = ArrayList<View>().also { step.findViewsWithText(it, no, View.FIND_VIEWS_WITH_TEXT) }.single()
            Access.touch(generateSequence(card) { it.parent as? View }.first { it.parent is RecyclerView })
            repeat(5) { Thread.sleep(200); Screens.idle() }
        }
        // The review titles the section of each Editar; the contact fields keep their labels; the terms box reads
        // "Acepto los" beside its link; contact data, then send.
        val review = screen.reviewFragment.binding
        // Damages answered No: the Daños section says so and lists no zones; the photos list stays in sight.
        assertEquals(listOf("Daños", "Editar", "Mi vehículo no tiene daños"), Screens.texts(review.root.findViewById(R.id.containerDamages)))
        assertTrue(!review.listTwo.isShown && review.listOne.isShown)
        for (edit in listOf(review.buttonA, review.buttonB, review.buttonC, review.buttonD))
            assertEquals(2, Screens.texts(edit.parent as View).size)
        assertEquals(listOf("Celular", "Correo electrónico"), listOf(review.field2Layout, review.field1Layout).map { it.hint.toString() })
        Access.touch(review.field1Input)
        review.field1Input.setText("luis.paredes@example.com")
        Access.touch(review.field2Input)
        review.field2Input.setText("987654321")
        assertEquals(listOf("Acepto los", "Términos y condiciones"), Screens.texts(review.checkBox.parent as View))
        termsOpen(review.valueText)
        Access.touch(review.checkBox)
        Access.touch(review.submitButton)
        val thanks = Screens.next(10000)!!
        assertEquals(ThanksInspectionActivity::class.java.name, thanks.component?.className)
        val done = Screens.open(thanks) as ThanksInspectionActivity
        assertTrue(done.supportActionBar?.isShowing != true) // its own header on top, no app bar over it
        val said = Screens.texts(done.window.decorView) // the contact data, each under its label
        assertEquals(listOf("987654321", "luis.paredes@example.com"), listOf(said[said.indexOf("Celular") + 1], said[said.indexOf("Correo electrónico") + 1]))

        val case = backend.state.list("inspections").map { it.asJsonObject }.first { it.get("placa").asString == "XYZ789" }
        assertEquals(listOf("R", photos.size), listOf(case.get("indestado").asString, case.getAsJsonArray("files").size()))
    }

    /**
     * On a 360x640 dp phone a damaged zone's sheet shows its title, stays drawn when dragged up, and shows its options
     * with Continuar under them, which a finger presses.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun damagedZoneIsChosenOnItsSheet() {
        val screen = photosTaken()
        // Yes, it has damages; then the first zone, the front.
        val pager = screen.findViewById<ViewPager2>(R.id.inspectionPager)
        val step = screen.supportFragmentManager.findFragmentByTag("f${pager.currentItem}")!!
        fun row(root: View, text: String) = ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
            .first().let { card -> generateSequence(card) { it.parent as? View }.first { it.parent is RecyclerView } }
        val sheet = frontZoneSheet(screen, step)
        val window = sheet.requireDialog().window!!.decorView
        // The sheet is titled first; a finger dragging it up leaves its close mark, title and Continuar drawn in the window.
        assertEquals("Zona dañada", Screens.texts(window).first())
        val sheetAt = IntArray(2).also(sheet.requireView()::getLocationInWindow)
        val x = window.width / 2f
        (0..20).forEach { i ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 20 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            window.dispatchTouchEvent(MotionEvent.obtain(0, 16L * i, action, x, sheetAt[1] + 600f - 30f * i, 0))
            com.seldetra.seldetra_belrodex.HealthSession.pass(16)
        }
        com.seldetra.seldetra_belrodex.HealthSession.pass(500)
        for (id in listOf(R.id.closeImageButtton, R.id.titleText))
            sheet.requireView().findViewById<View>(id).let { assertTrue("${it.resources.getResourceEntryName(id)} out of sight once dragged", it.getGlobalVisibleRect(Rect()) && IntArray(2).also(it::getLocationInWindow)[1] >= 0) }
        val drawn = ArrayList<View>().also { window.findViewsWithText(it, "Continuar", View.FIND_VIEWS_WITH_TEXT) }.single()
        val at = IntArray(2).also(drawn::getLocationInWindow)[1]
        assertTrue("Continuar at $at..${at + drawn.height} of ${window.height} once dragged", at >= 0 && at + drawn.height <= window.height)
        Access.touch(DataBindingUtil.getBinding<app.databinding.DamageTypeItemBinding>(row(window, "Rayón"))!!.checkBox)
        // Continuar lies under the options, within the window as the sheet opens, and closes the sheet with the zone marked.
        val next = ArrayList<View>().also { window.findViewsWithText(it, "Continuar", View.FIND_VIEWS_WITH_TEXT) }.single()
        val y = IntArray(2).also(next::getLocationInWindow)[1]
        assertTrue("Continuar at $y..${y + next.height} of ${window.height}", next.isEnabled && y + next.height <= window.height)
        Access.touch(next)
        assertTrue(!sheet.isAdded && sheet.zoneViewObject.zone.zoneReason.first().mandatory)
    }

    /**
     * From Welcome, the plate of a case the review observed opens its observed photos; the customer retakes them
     * and sends them with the contact data.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun observedPhotosAreRetakenAndSent() {
        plateFromWelcome("DEF456")
        Screens.open(Screens.next()!!)
        val toObserved = Screens.next()!!
        assertEquals(InspectionObservedActivity::class.java.name, toObserved.component?.className)
        val observed = Screens.open(toObserved) as InspectionObservedActivity
        assertTrue(observed.supportActionBar == null) // its own header, with no app bar above it
        repeat(10) { Thread.sleep(200); Screens.idle() }
        // The observed photo, named as in the guide, where the customer sees it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Screens.waitFor { ArrayList<View>().also { observed.window.decorView.findViewsWithText(it, "Lateral derecho", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }
        val name = ArrayList<View>().also { observed.window.decorView.findViewsWithText(it, "Lateral derecho", View.FIND_VIEWS_WITH_TEXT) }.single()
        assertTrue(name.getGlobalVisibleRect(Rect()))
        // Its header first; the case's date and number, each under its label.
        val content = observed.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val form = DataBindingUtil.findBinding<InspectionObservedBinding>(content)!!
        Screens.texts(content).let { assertEquals(it.toString(), listOf("Inspección vehicular", form.observedRegisterDate.text.toString(), form.observedCaseNumber.text.toString()),
            listOf(it.first(), it[it.indexOf("Fecha de registro") + 1], it[it.indexOf("Número de caso") + 1])) }

        // The camera gets the observed photo to retake; the customer takes it and it hands it back.
        Access.tap(form.actionTitle)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val camera = Screens.next()!!
        val toTake = camera.getParcelableArrayListExtra<InspectionCameraViewObject>("INSPECTION_PHOTOS_TO_TAKE")!!
        assertEquals(listOf("4"), toTake.map { it.guide.code })
        takePhotos(observed, camera)

        // The new photo with an e-mail, a phone and the terms, then send.
        val photos = Screens.open(Screens.next()!!) as PhotosInspectionActivity
        DataBindingUtil.findBinding<PhotosInspectionBinding>(photos.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.apply {
            // Its header (back, "Inspección vehicular") comes first, the new photos and the contact fields under it.
            val y = { view: View -> IntArray(2).also(view::getLocationInWindow)[1] }
            assertTrue(Screens.texts(toolbar.root) == listOf("Inspección vehicular") && y(toolbar.root) + toolbar.root.height <= y(photosDetail))
            edittextEmail.setText("carla.rojas@example.com")
            editTextPhone.setText("955443322")
            termsOpen(termsTextView)
            termsCheckBox.performClick()
            Screens.idle()
            actionContinue.performClick()
        }
        val thanks = Screens.next(10000)!!
        assertEquals(ThanksInspectionActivity::class.java.name, thanks.component?.className)
        val case = backend.state.list("inspections").map { it.asJsonObject }.first { it.get("placa").asString == "DEF456" }
        assertEquals(listOf("R", 1), listOf(case.get("indestado").asString, case.getAsJsonArray("files").size()))
    }

    /** An observed photo's row, expanded on its reasons and shown again for another photo, starts collapsed as a new row does. */
    @Test
    fun anExpandedPhotoRowShownAgainStartsCollapsed() {
        val context = android.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme_NoActionBar)
        val adapter = ObservedPhotoAdapter(object : ObservedPhotoActions {
            override fun onPhotoRemoved(photo: InspectionObservedPhoto) {}
            override fun onPhotoClicked(photo: InspectionObservedPhoto) {}
        })
        adapter.photos = listOf("Lateral derecho", "Lateral izquierdo").map { InspectionObservedPhoto("4", it, "", listOf("Borrosa", "Oscura", "Incompleta"), InspectionGuide(), "") }.toMutableList()
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        fun look(holder: ObservedPhotoAdapter.ObservedPhotoViewHolder) = listOf(holder.reasonAdapter.itemCount, holder.binding.rowObservedDisplay.text.toString())
        val shownAgain = adapter.onCreateViewHolder(list, 0).also { adapter.onBindViewHolder(it, 0); it.binding.rowObservedDisplay.performClick(); adapter.onBindViewHolder(it, 1) }
        assertEquals(listOf(2, "Ver más"), look(shownAgain))
        assertEquals(look(adapter.onCreateViewHolder(list, 0).also { adapter.onBindViewHolder(it, 1) }), look(shownAgain))
    }

    /**
     * On a 360x640 dp phone, a zone declared by touch shows in the review's "Zonas afectadas" with its badge
     * (the zone's number) on its picture's top-end corner, not on a line of its own under it.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun declaredZoneShowsItsBadgeOnItsPictureInTheReview() {
        // XYZ789's case is still pending: JUnit's order (by the name's hash) runs this before inspectionPhotosAreSentForReview sends it.
        val screen = photosTaken()
        val pager = screen.findViewById<ViewPager2>(R.id.inspectionPager)
        fun step() = screen.supportFragmentManager.findFragmentByTag("f${pager.currentItem}")!!
        fun found(root: View, text: String) = ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first()
        fun row(root: View, text: String) = generateSequence(found(root, text)) { it.parent as? View }.first { it.parent is RecyclerView }
        // Damages: yes; the front zone, a scratch on its sheet, Continuar; then the zones' Continuar.
        val damages = step()
        val sheet = frontZoneSheet(screen, damages)
        val window = sheet.requireDialog().window!!.decorView
        Access.touch(DataBindingUtil.getBinding<app.databinding.DamageTypeItemBinding>(row(window, "Rayón"))!!.checkBox)
        Access.touch(found(window, "Continuar"))
        Access.touch(found(damages.requireView(), screen.getString(R.string.continue_button)))
        repeat(5) { Thread.sleep(200); Screens.idle() }
        // Changes: none; then the review.
        Access.touch(row(step().requireView(), "Mi vehículo no tiene modificaciones"))
        repeat(5) { Thread.sleep(200); Screens.idle() }
        val review = screen.reviewFragment.binding
        com.seldetra.seldetra_belrodex.HealthSession.pass(300)
        val zone = DataBindingUtil.getBinding<app.databinding.HeaderBinding>(review.listTwo.getChildAt(0))!! // Delantera
        // The badge, with its number, lies over the picture, at its top-end corner.
        assertEquals("4", zone.textCircle.text.toString())
        fun drawn(view: View) = IntArray(2).also(view::getLocationOnScreen).let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) }
        val picture = Rect().also { picture -> // the zone's picture as drawn, not its view's box
            val icon = zone.headerIcon
            val at = drawn(icon)
            android.graphics.RectF(icon.drawable.bounds).apply { icon.imageMatrix.mapRect(this); offset(at.left + icon.paddingLeft + 0f, at.top + icon.paddingTop + 0f) }.round(picture)
        }
        val badge = drawn(zone.circleImage)
        assertTrue("badge $badge on picture $picture", zone.circleImage.isShown && !badge.isEmpty && Rect.intersects(picture, badge)
            && Math.abs(badge.centerY() - picture.top) <= badge.height() && Math.abs(badge.centerX() - picture.right) <= badge.width())
    }

    /** XYZ789 from Welcome, its photo guide and the camera's photos: the inspection's damages step. */
    private fun photosTaken(): InspectionActivity {
        validate(plateFromWelcome("XYZ789"), "XYZ789")
        val screen = Screens.open(Screens.next()!!) as InspectionActivity
        val guide = screen.supportFragmentManager.fragments.filterIsInstance<InstructionsFragment>().single()
        Screens.waitFor { guide.adapter.itemCount > 0 }
        Access.touch(guide.binding.saveButton)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the camera opens as the rotate hint closes
        takePhotos(screen, Screens.next()!!)
        return screen
    }

    /** On the damages step: yes, it has damages; then the first zone, the front, whose sheet opens. */
    private fun frontZoneSheet(screen: InspectionActivity, step: androidx.fragment.app.Fragment): app.inspection.damage.DamageBottomSheetFragment {
        val yes = ArrayList<View>().also { step.requireView().findViewsWithText(it, screen.getString(R.string.damages_yes_description), View.FIND_VIEWS_WITH_TEXT) }.first()
        Access.touch(generateSequence(yes) { it.parent as? View }.first { it.parent is RecyclerView })
        val zones = generateSequence(listOf(step.requireView())) { level -> level.flatMap { v -> if (v is ViewGroup) (0 until v.childCount).map(v::getChildAt) else emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<RecyclerView>().single { it.adapter is app.inspection.damage.ZoneAdapter }
        com.seldetra.seldetra_belrodex.HealthSession.pass(500)
        Access.touch(zones.getChildAt(0)) // Delantera
        return step.childFragmentManager.fragments.filterIsInstance<app.inspection.damage.DamageBottomSheetFragment>().single()
    }
}
