package com.seldetra.seldetra_belrodex.ui.preventive_check

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.HealthSession
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.ui.preventive_check.clinic.ClinicListActivity
import com.seldetra.seldetra_belrodex.ui.preventive_check.detail.SyteTroActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sytetro.clinic.SyteTroUnit
import org.junit.Assert.assertEquals
import ui.sytetro.adapter.OnClinicSelectedListener
import ui.sytetro.adapter.SyteTroUnitAdapter
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The preventive check-up programme shows its detail from the stand-in, and its clinic link opens the clinic list. */
class SyteTroJobsTest : BackendTest() {

    @Before
    fun setUp() {
        HealthSession.begin()
    }

    /** The shown texts' tappable parts that have text of their own. */
    private fun links(view: View): List<Pair<TextView, ClickableSpan>> = when {
        !view.isShown -> emptyList()
        view is TextView && view.text is Spanned -> (view.text as Spanned).let { text ->
            text.getSpans(0, text.length, ClickableSpan::class.java).filter { text.getSpanEnd(it) > text.getSpanStart(it) }.map { view to it }
        }
        view is ViewGroup -> (0 until view.childCount).flatMap { links(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun programmeDetailThenItsClinics() {
        val detail = HealthSession.open(SyteTroActivity::class.java)
        val texts = HealthSession.waitFor(detail, "Qué incluye")
        assertTrue(texts.toString(), "Laboratorio" in texts)
        // The back arrow and the title "Chequeo preventivo" come first, on one row, the programme under them.
        val y = { view: View -> IntArray(2).also(view::getLocationInWindow)[1] }
        val back = detail.findViewById<View>(R.id.syteTroImageToolbarBack)
        val title = detail.findViewById<TextView>(R.id.syteTroTextToolbarTitle)
        val first = ArrayList<View>().also { detail.window.decorView.findViewsWithText(it, "Qué incluye", View.FIND_VIEWS_WITH_TEXT) }.first()
        assertTrue(texts.first() == "Chequeo preventivo" && title.text.toString() == "Chequeo preventivo")
        assertTrue(y(title) in y(back) until y(back) + back.height && y(back) + back.height <= y(first))

        // The clinic link shown in the detail (a tappable part of its text) opens the clinic list.
        val (text, link) = links(detail.window.decorView).first()
        link.onClick(text)
        val next = Screens.next()!!
        assertEquals(ClinicListActivity::class.java.name, next.component?.className)
        // The clinic list opens on a 48 dp back mark with the title beside it; a touch on the mark leaves.
        val clinics = Screens.open(next)!!
        // No lone "0" stands under the title while the clinics load, nor once they are listed.
        assertTrue(Screens.texts(clinics.window.decorView).toString(), "0" !in Screens.texts(clinics.window.decorView))
        val listed = HealthSession.waitFor(clinics, "Clínica San Felipe")
        assertTrue(listed.toString(), "0" !in listed)
        val mark = clinics.findViewById<View>(R.id.clinicListImageToolbarBack)
        val name = clinics.findViewById<TextView>(R.id.informationTextToolbarTitle)
        assertTrue(mark.width <= 48 * mark.resources.displayMetrics.density && mark.contentDescription?.toString() == "Volver")
        assertTrue(name.isShown && name.text.isNotEmpty() && y(name) in y(mark) until y(mark) + mark.height)
        com.seldetra.seldetra_belrodex.ui.Access.touch(mark)
        HealthSession.pass(100)
        assertTrue(clinics.isFinishing)
    }

    /** A unit row that showed a unit without an icon shows the next unit's icon as a new row does. */
    @Test
    fun aUnitRowShownAgainShowsTheIcon() {
        val detail = HealthSession.open(SyteTroActivity::class.java)
        val adapter = SyteTroUnitAdapter(R.layout.row_preventive_check_unit, object : OnClinicSelectedListener { override fun onClinicSelected(clinic: String) {} })
        adapter.items = listOf(SyteTroUnit("Ayuno"), SyteTroUnit("Análisis de sangre", "https://img.example/app/lab.png"))
        val list = RecyclerView(detail).apply { layoutManager = LinearLayoutManager(detail) }
        // A row made for the list, then bound to the units at [at] in turn, as the list binds a row it shows again.
        fun row(vararg at: Int) = adapter.onCreateViewHolder(list, 0).also { holder -> at.forEach { adapter.onBindViewHolder(holder, it) } }.itemView
        fun look(view: View) = listOf(view.findViewById<View>(R.id.imageBulletPoint).visibility, view.findViewById<View>(R.id.bulletPoint).visibility,
            view.findViewById<TextView>(R.id.textDescription).textSize, (view.layoutParams as ViewGroup.MarginLayoutParams).run { listOf(leftMargin, topMargin, rightMargin, bottomMargin) })
        assertEquals(look(row(1)), look(row(0, 1)))
        assertEquals(View.VISIBLE, row(0, 1).findViewById<View>(R.id.imageBulletPoint).visibility)
    }
}
