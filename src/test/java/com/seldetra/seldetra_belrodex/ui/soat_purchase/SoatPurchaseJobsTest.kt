package com.seldetra.seldetra_belrodex.ui.soat_purchase

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.KeyEvent
import androidx.appcompat.app.AlertDialog
import android.content.Intent
import android.view.View
import app.dialog.LayoutDialog
import android.widget.CheckBox
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.seldetra.entities.Account
import com.seldetra.entities.DocumentType
import com.seldetra.usecases.usecase.AuthUseCase
import kotlinx.coroutines.runBlocking
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.DATE
import backend.obj
import backend.objs
import backend.str
import com.seldetra.seldetra_belrodex.BackendTest
import com.seldetra.seldetra_belrodex.HealthSession
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.Screens
import com.seldetra.seldetra_belrodex.Screens.waitFor
import com.seldetra.seldetra_belrodex.Screens.clickable
import com.seldetra.seldetra_belrodex.ui.Access
import com.seldetra.seldetra_belrodex.ui.soat_insurance.soat_autorenewal.SoatAutoRenewalActivity
import com.seldetra.seldetra_belrodex.ui.soat_insurance.soat_autorenewal.congratulation.SoatAutoRenewalSuccessFragment
import com.seldetra.seldetra_belrodex.ui.soat_insurance.soat_autorenewal.payment.PaymentAutoRenewalFragment
import com.seldetra.seldetra_belrodex.ui.soat_purchase.congratulation.RenewSoatThankYouFragment
import com.seldetra.seldetra_belrodex.ui.soat_purchase.congratulation.SoatThankYouFragment
import com.seldetra.seldetra_belrodex.ui.soat_purchase.payment.create.CreatePaymentCardFragment
import com.seldetra.seldetra_belrodex.ui.soat_purchase.select_plate.ChooseVehicleFragment
import com.seldetra.seldetra_belrodex.ui.soat_purchase.soat_quote.SoatQuoteFragment
import com.seldetra.seldetra_belrodex.ui.soat_purchase.soat_quote.SelectUseDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import com.seldetra.seldetra_belrodex.ui.main.MainActivity
import com.seldetra.seldetra_belrodex.ui.payment.card.list.PaymentMethodListActivity
import org.junit.Test
import com.seldetra.usecases.usecase.VehicleUseCase
import java.util.Calendar
import java.time.LocalDate
import org.robolectric.shadows.ShadowDialog
import org.junit.FixMethodOrder
import org.junit.runners.MethodSorters
import app.ui.dialog.OptionsBottomSheet
import app.util.getIpAddress
import com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_register.VehicleRegistrationFragment
import com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_edit.VehicleEditFragment

/**
 * From the store's SOAT banner a customer picks his car XYZ789, which has no SOAT; the store looks
 * the car up, the insurer quotes its SOAT, and the purchase opens on that price; with the terms
 * accepted, buying leads to the card step for that amount; a card the gateway declines is told so
 * there, and the card the gateway charges makes the SOAT his policy. With the automatic renewal chosen on the quote, the renewal's card
 * step and its confirmation follow the payment.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the unknown car's form before the banner's SOAT is bought (the store then offers none)
class SoatPurchaseJobsTest : BackendTest() {

    @Before
    fun setUp() {
        Screens.providers()
        Screens.online()
    }


    private fun FragmentActivity.current(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.nav_host_soat_purchase)?.childFragmentManager?.primaryNavigationFragment

    private fun View.checkBox(): CheckBox? = this as? CheckBox
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).checkBox() } }

    private fun View.rows(): RecyclerView? = this as? RecyclerView
        ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).rows() } }

    /** The seed's second customer, whose cars have no SOAT, chooses SOAT in the store: the screen that it starts. */
    private fun soatFromTheStore(): Intent {
        runBlocking { AuthUseCase().login(Account("001234567", DocumentType.CE, "Clave456")) }
        val main = Access.home()
        main.homeBinding.bottomNavigation.selectedItemId = R.id.bottom_nav_store
        waitFor { main.storeFragment.view?.let { "SOAT" in Screens.texts(it) } == true }
        val list = main.storeFragment.requireView().findViewById<RecyclerView>(R.id.recyclerViewMenuInsurance)
        clickable((0 until list.childCount).map(list::getChildAt).single { "SOAT" in Screens.texts(it) })!!.performClick()
        return Screens.next(10000)!!
    }

    /** His car with that plate, touched on the store's SOAT list, and the quote button pressed: the purchase screen. */
    private fun chooseCar(plate: String): SoatPurchaseActivity {
        val soat = Screens.open(soatFromTheStore()) as SoatPurchaseActivity
        val choose = soat.current() as ChooseVehicleFragment
        val plates = choose.requireView().rows()!!
        Access.touch((0 until plates.childCount).map(plates::getChildAt).single { plate in Screens.texts(it) }.checkBox()!!)
        Access.tap(choose.requireView().findViewById(R.id.buttonChooseVehicleQuote))
        return soat
    }

    @Test
    fun buysSoatFromTheStoreBanner() {
        // He has two cars with no SOAT (XYZ789 and his km policy's KMR321), so the store asks
        // which one: he picks XYZ789 and goes on to its quote.
        val intent = soatFromTheStore()
        assertEquals(R.id.chooseVehicleFragment, intent.getIntExtra("Destination", 0))
        val soat = Screens.open(intent) as SoatPurchaseActivity
        val choose = soat.current() as ChooseVehicleFragment
        val plates = choose.requireView().rows()!!
        // "Otro vehículo" says so on its card, and a finger on the card chooses it; picking a car unchooses it.
        val other = choose.requireView().findViewById<View>(R.id.cardAddVehicle)
        assertTrue("Otro vehículo" in Screens.texts(other))
        Access.touch(other)
        assertTrue(choose.requireView().findViewById<CheckBox>(R.id.radioCheckOtherVehicle).isChecked)
        // A finger on the car's check box selects its row, and the box ticks.
        val car = { (0 until plates.childCount).map(plates::getChildAt).single { "XYZ-789" in Screens.texts(it) }.checkBox()!! }
        Access.touch(car())
        assertTrue(car().isChecked)
        Access.tap(choose.requireView().findViewById(R.id.buttonChooseVehicleQuote))
        waitFor { soat.current() is SoatQuoteFragment }
        val quote = soat.current() as SoatQuoteFragment
        assertEquals("S/ 95", quote.binding.soatPrice.text.toString())
        assertEquals("Acepto los términos y condiciones", quote.requireView().findViewById<TextView>(R.id.soatRenewalTermsText).text.toString())
        // The frequent questions each read a question; a finger on one's arrow opens its answer below it.
        val faq = quote.binding.soatPurchaseFirstQuestion.binding
        assertEquals("¿Qué cubre el SOAT?", faq.titleText.text.toString())
        Access.touch(faq.closeButton)
        assertTrue(faq.subtitleText.isShown && faq.subtitleText.top > faq.titleText.top && "accidente" in faq.subtitleText.text)
        // "Ver detalle", touched, opens what the SOAT covers, under its title.
        Access.touch(quote.binding.soatPurchaseShowCoverageDetail)
        val covered = Screens.texts(quote.binding.soatDetailCoverageLayout)
        assertTrue(covered.toString(), covered.first() == "¿Qué cubre tu SOAT?" && "Muerte: hasta 4 UIT por persona" in covered)
        // The two renewal boxes are one choice; a finger on either picks it.
        Access.touch(quote.binding.cardOptionNotRenewRadioCheck)
        Access.touch(quote.binding.cardOptionRenewRadioCheck)
        assertTrue(quote.binding.cardOptionRenewRadioCheck.isChecked && !quote.binding.cardOptionNotRenewRadioCheck.isChecked)
        // The start date, picked a week ahead on its picker, is quoted again: the SOAT he buys starts then.
        val start = LocalDate.now().plusDays(7)
        Access.touch(quote.binding.soatPurchaseEditStartDate)
        ShadowDialog.getShownDialogs().filterIsInstance<DatePickerDialog>().last().run {
            updateDate(start.year, start.monthValue - 1, start.dayOfMonth)
            Access.touch(getButton(DialogInterface.BUTTON_POSITIVE))
        }
        HealthSession.pass(1100)
        waitFor { quote.binding.soatBuyButton.isEnabled && quote.binding.soatPurchaseEditStartDate.text.toString() == start.format(DATE) }
        quote.binding.soatRenewalCheckAcceptTerms.isChecked = true
        HealthSession.pass(2000)
        quote.binding.soatBuyButton.performClick()
        Screens.idle()

        // The card step, for the quote the insurer made for the car.
        val pay = soat.current() as CreatePaymentCardFragment
        assertEquals("Pagar S/ 95.0", pay.binding.submitButton.text.toString())
        val stored = backend.state.list("quotes").objs().last { it.str("tipo") == "SOA" }
        assertEquals("XYZ789", stored.obj("vehiculo").str("placa"))

        // The card, its number typed digit by digit (the field spaces it as "4111 1111 1111 1111"):
        // the gateway declines it and says so on the card step; once it charges it, the SOAT becomes his policy.
        with(pay.binding) {
            // The card shows its brand's mark before a number is typed.
            assertTrue(pay.requireView().findViewById<View>(R.id.paymentTypeCardImage).height > 0)
            // The number field comes before Pagar, and a finger on it starts its typing.
            Access.touch(paymentCardInputEditCardNumber)
            assertTrue(paymentCardInputEditCardNumber.isFocused && paymentCardInputEditCardNumber.top < submitButton.top)
            "4111111111111111".forEach { paymentCardInputEditCardNumber.text!!.append(it) }
            assertEquals("4111 1111 1111 1111", paymentCardInputEditCardNumber.text.toString())
            // The card face above the fields draws it, and the filled fields keep their labels.
            val face = pay.requireView().findViewById<TextView>(R.id.paymentCardTextBlockFour)
            val y = { v: View -> IntArray(2).also(v::getLocationInWindow)[1] }
            assertTrue(face.text.toString() == "1111" && face.height > 0 && y(face) < y(paymentCardInputEditCardNumber))
            // In the Visa's label colour (white), not dark on its dark blue face.
            assertEquals(pay.resources.getColor(R.color.ui_kit_payment_light_03, null), face.currentTextColor)
            assertEquals("Número de tarjeta", paymentCardInputLayoutCardNumber.hint?.toString())
            paymentCardInputEditCardDate.setText("12/28")
            paymentCardInputEditCardCvv.setText("123"); nameInput.setText("Luis"); paymentCardInputEditCardLastName.setText("Quispe")
            Screens.idle()
            assertEquals("Nombres", pay.requireView().findViewById<TextInputLayout>(R.id.paymentCardInputLayoutCardFirstName).hint?.toString())
            // The expiry's field spans the form as the number's does, so its label "Vencimiento (MM/AA)" reads whole.
            assertEquals(paymentCardInputLayoutCardNumber.width, pay.requireView().findViewById<View>(R.id.paymentCardInputLayoutCardDate).width)
            submitButton.performClick()
            waitFor { pay.childFragmentManager.fragments.filterIsInstance<LayoutDialog>()
                .any { it.mView.findViewById<TextView>(R.id.dialog_text_title).text == "No se pudo procesar tu pago" } }
            assertTrue(soat.current() is CreatePaymentCardFragment)
            backend.setPaid(true)
            Access.tap(submitButton)
        }
        waitFor { soat.current() is SoatThankYouFragment }
        val bought = backend.state.list("policies").objs().single { it.str("grupo") == "SOA" && it.str("codigoExterno") == "EXT1002" }
        assertEquals(listOf("XYZ789", start.format(DATE)), listOf(bought.str("placa"), bought.str("fechaInicioVigencia")))

        // The automatic renewal he chose: its card step for the SOAT's price, then its confirmation.
        val renewal = Screens.next()!!
        assertEquals(95, renewal.getIntExtra("SoatPrice", 0))
        val auto = Screens.open(renewal) as SoatAutoRenewalActivity
        val host = auto.supportFragmentManager.findFragmentById(R.id.nav_host_soat_auto_renewal)!!.childFragmentManager
        Access.tap((host.primaryNavigationFragment as PaymentAutoRenewalFragment).requireView().findViewById(R.id.autoRenewalButtonSoatPay))
        val success = host.primaryNavigationFragment as SoatAutoRenewalSuccessFragment
        assertEquals("¡Listo, Luis! Tu SOAT se renovará automáticamente",
            success.requireView().findViewById<TextView>(R.id.automaticRenewalSuccessTitle).text.toString())
        // The new card that renews it is his: Perfil's "Medios de pago", touched, lists it.
        val profile = Screens.open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("flagProfile", true).putExtra("loginMode", "Nuevo")) as MainActivity
        Access.touch(profile.configFragment.binding.profileConstraintContainerPaymentMethod)
        val cards = Screens.open(Screens.next()!!) as PaymentMethodListActivity
        waitFor { cards.adapter.itemCount == 1 }
    }

    /** Renewal from Ana's SOAT page (ABC123) with a new card: once it is charged, the renewal's thanks greet her by name. */
    @Test
    fun renewsTheSoatFromItsPageWithANewCard() {
        val page = HealthSession.policy(HealthSession.begin()) { products -> products.first { it.name == "SOAT Electrónico" } }
        val tabs = page.window.decorView.allViews.filterIsInstance<com.google.android.material.tabs.TabLayout>().single()
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "Póliza" }.select()
        val pager = page.window.decorView.allViews.filterIsInstance<androidx.viewpager2.widget.ViewPager2>().single()
        waitFor { HealthSession.pass(100); pager.scrollState == androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE && "Comprar SOAT" in Screens.texts(page.window.decorView) }
        HealthSession.pass(1100)
        Access.touch(page.window.decorView.allViews.single { it is TextView && it.isShown && it.text.toString() == "Comprar SOAT" })
        val soat = Screens.open(HealthSession.next(10000)!!) as SoatPurchaseActivity
        waitFor { soat.current() is SoatQuoteFragment }
        val quote = soat.current() as SoatQuoteFragment
        quote.binding.soatRenewalCheckAcceptTerms.isChecked = true
        HealthSession.pass(2000)
        Access.tap(quote.binding.soatBuyButton)
        waitFor { soat.current() is CreatePaymentCardFragment }
        with((soat.current() as CreatePaymentCardFragment).binding) {
            "4111111111111111".forEach { paymentCardInputEditCardNumber.text!!.append(it) }
            paymentCardInputEditCardDate.setText("12/28")
            paymentCardInputEditCardCvv.setText("123"); nameInput.setText("Ana"); paymentCardInputEditCardLastName.setText("Torres")
            backend.setPaid(true)
            Access.tap(submitButton)
        }
        waitFor { soat.current() is RenewSoatThankYouFragment }
        assertTrue("¡Listo, Ana! Renovaste tu SOAT" in Screens.texts(soat.window.decorView))
    }

    /** For his other car, KMR-321, which the registry doesn't know: its form offers the catalogue's vehicle types. */
    @Test
    fun anUnknownCarIsRegisteredByItsType() {
        val soat = chooseCar("KMR-321")
        waitFor { soat.current() is VehicleRegistrationFragment }
        val form = soat.current() as VehicleRegistrationFragment
        HealthSession.pass(1100)
        Access.touch(form.binding.textInputVehicleType)
        waitFor { form.childFragmentManager.fragments.any { it is OptionsBottomSheet } } // once the stand-in has answered
        val types = form.childFragmentManager.fragments.filterIsInstance<OptionsBottomSheet>().single()
        assertEquals(listOf("Tipo de vehículo", "Automóvil", "Camioneta"), Screens.texts(types.dialog!!.window!!.decorView))
    }

    /**
     * Run before the banner's SOAT is bought: the quote's car "Editar"; a type, brand and model
     * touched in the car's lists turn Guardar on, and Guardar returns to the quote, now of the chosen car at the price
     * the stand-in quotes for its use.
     */
    @Test
    fun aCarChosenFromItsListsIsQuotedAgain() {
        val soat = chooseCar("XYZ-789")
        waitFor { soat.current() is SoatQuoteFragment }
        Access.touch((soat.current() as SoatQuoteFragment).binding.soatPurchaseEditVehicle)
        waitFor { HealthSession.pass(50); soat.current() is VehicleEditFragment }
        val edit = soat.current() as VehicleEditFragment
        // A finger on a field opens its list (once the stand-in answers); a finger on a row chooses it.
        fun pick(field: View, title: String, row: String) {
            Access.touch(field)
            var sheet: OptionsBottomSheet? = null
            waitFor { HealthSession.pass(50); sheet = edit.childFragmentManager.fragments.filterIsInstance<OptionsBottomSheet>().lastOrNull { it.dialog?.isShowing == true }; sheet != null }
            val list = sheet!!.dialog!!.window!!.decorView
            assertEquals(title, Screens.texts(list).first())
            Access.touch(list.allViews.single { it is TextView && it.text.toString() == row }, onTop = true)
            waitFor { HealthSession.pass(50); sheet!!.dialog?.isShowing != true }
        }
        pick(edit.binding.textInputVehicleType, "Tipo de vehículo", "Camioneta")
        pick(edit.binding.textInputVehicleBrand, "Marca", "Nissan")
        pick(edit.binding.textInputVehicleModel, "Modelo", "Frontier")
        assertTrue(edit.binding.buttonRegisterVehicle.isEnabled)
        Access.touch(edit.binding.buttonRegisterVehicle)
        waitFor { HealthSession.pass(50); soat.current() is SoatQuoteFragment }
        // The stand-in prices the car's use (Particular, S/ 95) and keeps the brand and model it was sent.
        val quote = soat.current() as SoatQuoteFragment
        assertEquals("Nissan Frontier 2021, XYZ-789", quote.binding.soatPurchaseVehicleDescription.text.toString())
        assertEquals("S/ 95", quote.binding.soatPrice.text.toString())
        assertEquals(listOf("Nissan", "Frontier"), backend.state.list("quotes").objs().last { it.str("tipo") == "SOA" }.obj("vehiculo").let { listOf(it.str("marca"), it.str("modelo")) })
    }

    /** The quote of his car names, as its client's IP, the phone's own network address. */
    @Test
    fun aQuoteNamesThePhonesAddress() {
        val soat = chooseCar("XYZ-789")
        waitFor { soat.current() is SoatQuoteFragment }
        assertEquals(getIpAddress(true), backend.state.list("quotes").objs().last { it.str("tipo") == "SOA" }.str("clienteIP"))
    }

    /**
     * Renewal from a SOAT's page (Ana's, of ABC123): the car the registry knows comes with its SOAT's validity,
     * read as the page's renewal card reads it (SoatBannerViewModel quotes from the SOAT's end), not an unreadable
     * date that sends her to an empty vehicle form.
     */
    @Test
    fun aSoatsCarComesWithItsValidity() {
        runBlocking { AuthUseCase().login(Account("45678912", DocumentType.DNI, "Clave123")) }
        val car = runBlocking { VehicleUseCase()("ABC123") }
        val end = java.time.LocalDate.now().plusDays(20)
        assertEquals(listOf(end.year, end.monthValue - 1, end.dayOfMonth), car.policy!!.endDate.let { listOf(it.get(Calendar.YEAR), it.get(Calendar.MONTH), it.get(Calendar.DAY_OF_MONTH)) })
    }

    /** The quote's use "Editar", touched, opens the sheet of uses whose rows and Guardar lie in the window, not pushed below it; Guardar with Taxi ticked quotes again. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // texts take the room a device gives them
    fun aQuotesUseSheetShowsItsUsesAndSave() {
        val soat = chooseCar("XYZ-789")
        waitFor { soat.current() is SoatQuoteFragment }
        val quote = soat.current() as SoatQuoteFragment
        HealthSession.pass(1100)
        Access.touch(quote.binding.soatPurchaseEditTypeUseVehicle)
        waitFor { HealthSession.pass(50); quote.childFragmentManager.fragments.any { it is SelectUseDialogFragment } }
        val sheet = quote.childFragmentManager.fragments.filterIsInstance<SelectUseDialogFragment>().single().dialog!!.window!!.decorView
        val uses = sheet.findViewById<RecyclerView>(R.id.rvVehicleUses)
        waitFor { HealthSession.pass(50); (uses.adapter?.itemCount ?: 0) > 0 }
        val window = IntArray(2).also(sheet::getLocationOnScreen)[1] + sheet.height
        val inWindow = { v: View -> val y = IntArray(2).also(v::getLocationOnScreen)[1]; v.isShown && v.height > 0 && y >= 0 && y + v.height <= window }
        assertTrue(uses.childCount > 0 && inWindow(uses.getChildAt(0)) && inWindow(sheet.findViewById(R.id.buttonSave)))
        // Taxi ticked and Guardar pressed: the sheet closes and the quote is the stand-in's for a taxi (S/ 260).
        Access.touch((0 until uses.childCount).map(uses::getChildAt).single { "Taxi" in Screens.texts(it) }.checkBox()!!, onTop = true)
        Access.touch(sheet.findViewById(R.id.buttonSave), onTop = true)
        waitFor { HealthSession.pass(50); !sheet.isShown && quote.binding.soatPrice.text.toString() != "S/ 95" }
        assertEquals(listOf("Uso: Taxi", "S/ 260"), listOf(quote.binding.soatPurchaseTypeVehicleUse, quote.binding.soatPrice).map { it.text.toString() })
    }

    /** The phone's Back on the card step asks whether to leave; "Salir" returns to the quote. */
    @Test
    fun backOnTheCardStepAsksThenLeaves() {
        val soat = chooseCar("XYZ-789")
        waitFor { soat.current() is SoatQuoteFragment }
        val quote = soat.current() as SoatQuoteFragment
        Access.touch(quote.binding.soatRenewalCheckAcceptTerms)
        HealthSession.pass(2000)
        Access.touch(quote.binding.soatBuyButton)
        waitFor { HealthSession.pass(50); soat.current() is CreatePaymentCardFragment }
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { soat.window.decorView.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        Screens.idle()
        // The screen's one AlertDialog; Home, behind it, may show a dialog of its own later.
        val ask = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last()
        assertTrue(ask.isShowing && "¿Quieres salir?" in Screens.texts(ask.window!!.decorView))
        Access.touch(ask.getButton(DialogInterface.BUTTON_POSITIVE))
        waitFor { HealthSession.pass(50); soat.current() is SoatQuoteFragment }
    }
}
