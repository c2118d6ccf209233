/*
 * Drives the sign-in flows end to end under Robolectric: each test starts the launcher activity
 * through Device, fills fields and clicks buttons by their text, then checks the screen, the
 * intent started next or what the app stored. Before each test the StandIn rule starts a new
 * StandInServer and sets ApiClientManager.backend to it; afterwards it stops Koin and the server.
 * company, signIn and findAccount are the shared steps and run in that order along a flow. The
 * biometrics test sets up the shadowed BiometricManager before signing in, ahead of the dialog it
 * then reads.
 */
package com.ixtadex.login

import android.app.Activity
import android.graphics.Color
import android.hardware.biometrics.BiometricManager
import android.text.method.HideReturnsTransformationMethod
import android.widget.EditText
import com.ixtadex.common_ui.util.getBrandingData
import com.ixtadex.common_ui.widgets.form.FormDateInput
import com.ixtadex.common_ui.widgets.form.FormTextInput
import com.ixtadex.home.HomeActivity
import com.ixtadex.mobile.StandIn
import com.ixtadex.mobile.Taps.openKeyboard
import com.ixtadex.mobile.Taps.touch
import com.ixtadex.mobile.data.repository.BiometricsRepo
import com.ixtadex.mobile.data.repository.LoginPreferences
import com.ixtadex.start.Device
import com.ixtadex.start.PlayServicesPush
import com.ixtadex.start.Device.click
import com.ixtadex.start.Device.fields
import com.ixtadex.start.Device.findText
import com.ixtadex.start.Device.waitForText
import java.util.GregorianCalendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog

/** The sign-in jobs, each from the launcher against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesPush::class], instrumentedPackages = ["com.google.firebase.messaging"])
class SignInJobsTest {
    /**
     * JUnit calls before() ahead of each test and after() once it ends, so no server or Koin graph
     * carries over between tests.
     */
    @get:Rule
    val standIn = StandIn()

    /**
     * A getter, so each use reads the application Robolectric set up for the running test, not one
     * captured when the class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Launches the app and picks a company on the company screen. */
    private fun company(subdomain: String): Activity {
        val launcher = Device.start(Device.launcherIntent())
        // Waits until the company screen's Next text shows before typing.
        launcher.waitForText("Next")
        // single() fails the test unless fields() finds exactly one field on the company screen.
        launcher.fields().single().setText(subdomain)
        launcher.click("Next")
        // The same activity is given back; callers check the next screen on it, or through the
        // intent it starts next.
        return launcher
    }

    /**
     * Fields are taken by position: the first gets the e-mail, the second the password. It doesn't
     * wait for the outcome, which each caller checks.
     */
    private fun signIn(launcher: Activity, email: String, password: String) {
        launcher.waitForText("Sign In")
        launcher.fields()[0].setText(email)
        launcher.fields()[1].setText(password)
        launcher.click("Sign In")
    }

    /** Fills the find-account form in and finds the account, on to the register screen. */
    private fun findAccount(launcher: Activity) {
        // Texts from resources go through app.getString, so the waits follow the app's own
        // strings.
        launcher.waitForText(app.getString(R.string.find_account_title))
        launcher.findViewById<FormTextInput>(R.id.first_name_input).editText.setText("Lena")
        launcher.findViewById<FormTextInput>(R.id.last_name_input).editText.setText("Ortiz")
        // GregorianCalendar counts months from zero, so 3 here is April: the date set is 12 April
        // 1996.
        launcher.findViewById<FormDateInput>(R.id.birthday_input).dateValue = GregorianCalendar(1996, 3, 12).time
        launcher.findViewById<FormTextInput>(R.id.employee_id_input).editText.setText("E-1005")
        launcher.click(app.getString(R.string.find_me))
        // Returning only once the register title shows lets the caller fill the register form
        // straight away.
        launcher.waitForText(app.getString(R.string.register_account_title))
    }

    @Test
    fun theCompanyScreenLeadsToSignInInTheCompanysColours() {
        val launcher = company("contoso")
        launcher.waitForText("Sign In")
        // getBrandingData gives what the app stored for the chosen company; its primary colour
        // must equal the parsed hex value.
        assertEquals(Color.parseColor("#1F4E9C"), app.getBrandingData().primaryColor)
    }

    @Test
    fun anUnknownCompanyIsRefused() {
        val launcher = company("nosuchcompany")
        // The error must show and Next must still be on screen, so the app has stayed on the
        // company screen.
        launcher.waitForText(app.getString(R.string.company_not_found_error))
        assertNotNull(launcher.findText("Next"))
    }

    @Test
    fun anSsoCompanyOpensItsLoginPage() {
        // nextStarted gives the intent the company screen started; its data is the login page's
        // URL.
        val page = Device.nextStarted(company("northwind")).data.toString()
        // The URL must begin with the server's base, the subdomain and the authorize path; page is
        // passed as the message so a failure prints it.
        assertTrue(page, page.startsWith("${standIn.base}/northwind/oauth/authorize?"))
    }

    @Test
    fun emailSignInShowsThePasswordAndRemembersTheEmail() {
        val launcher = company("contoso")
        launcher.waitForText("Sign In")
        // Touching the mask view should switch the password field to
        // HideReturnsTransformationMethod, which shows its text; the idle lets the touch's work
        // run first.
        launcher.findViewById<android.view.View>(R.id.passwordMaskView).touch()
        Device.idle(100)
        assertTrue(launcher.fields()[1].transformationMethod is HideReturnsTransformationMethod)
        // Remember e-mail and forgot password sit on a bar over the on-screen keyboard.
        launcher.fields()[0].touch()
        // openKeyboard shrinks the display to two thirds of its height and lays out again, so the
        // bar comes into view before its check box is touched.
        launcher.openKeyboard()
        launcher.findViewById<android.view.View>(R.id.accessoryCheckBox).touch()
        signIn(launcher, "emma@contoso.example", "Passw0rd!")
        // The intent started after signing in must name HomeActivity; a null component fails the
        // comparison.
        assertEquals(HomeActivity::class.java.name, Device.nextStarted(launcher).component?.className)
        assertEquals("emma@contoso.example", LoginPreferences(app).savedEmail)
    }

    @Test
    fun aWrongPasswordIsRefused() {
        val launcher = company("contoso")
        signIn(launcher, "emma@contoso.example", "wrong password")
        launcher.waitForText(app.getString(R.string.validation_error_email_or_pass))
        // nextStartedActivity is null when nothing was started, so a refused password must not
        // have opened another screen.
        assertNull(shadowOf(launcher).nextStartedActivity)
    }

    @Test
    fun theSsoCodeLinkSignsIn() {
        // The user signs in on the company's page in the browser, which sends them back with a code; the start screen
        // that the link opens may open the company's page again first, and the home screen follows.
        val home = standIn.ssoSignIn("northwind", "olivia@northwind.example")
        // ssoSignIn gives the activity started from the last intent of the flow, which must be
        // HomeActivity itself.
        assertEquals(HomeActivity::class.java, home.javaClass)
    }

    @Test
    fun forgotPasswordSendsTheInstructions() {
        val launcher = company("contoso")
        launcher.waitForText("Sign In")
        // The e-mail typed here must carry over to the forgot-password form.
        launcher.fields()[0].setText("emma@contoso.example")
        // On the bar over the on-screen keyboard.
        launcher.fields()[0].touch()
        launcher.openKeyboard()
        launcher.findViewById<android.view.View>(R.id.accessoryButton).touch()
        launcher.waitForText(app.getString(R.string.forgot_password_title))
        // single() also checks the form has exactly one field.
        assertEquals("emma@contoso.example", launcher.fields().single().text.toString())
        launcher.click(app.getString(R.string.send_reset_instructions))
        launcher.waitForText(app.getString(R.string.email_sent_title))
        assertNotNull(launcher.findText("emma@contoso.example"))
        // The server's outbox must hold exactly one mail, to the e-mail typed; none, or a second
        // send, fails the test.
        assertEquals("emma@contoso.example", standIn.server.store.outbox.single()["to"])
    }

    @Test
    fun findAccountThenRegisterAccountSignsIn() {
        val launcher = company("contoso")
        launcher.click("Register")
        findAccount(launcher)
        // Back on the form, the fields and the button shown find the account again.
        launcher.onBackPressed()
        findAccount(launcher)
        launcher.findViewById<FormTextInput>(R.id.email_input).editText.setText("lena@contoso.example")
        launcher.findViewById<FormTextInput>(R.id.password_input).editText.setText("Passw0rd!Lena")
        // The terms check box is ticked before Register is clicked.
        launcher.findViewById<android.view.View>(R.id.terms_check_box).touch()
        launcher.click(app.getString(R.string.register))
        assertEquals(HomeActivity::class.java.name, Device.nextStarted(launcher).component?.className)
    }

    @Test
    fun biometricSignInIsOfferedOnceSignedInAndCanBeEnabled() {
        // The shadowed BiometricManager must report it can authenticate with a strong biometric
        // before sign-in starts.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).apply {
            setCanAuthenticate(true)
            setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
        }
        val home = standIn.signIn("contoso", "emma@contoso.example")
        // getLatestDialog is the last dialog shown; its primary button is touched to accept.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.primaryButton).touch()
        home.waitForText("Biometrics login enabled")
        // The repository is taken from Koin's graph, the one the app uses, and must now report
        // biometrics on.
        assertTrue(get<BiometricsRepo>(BiometricsRepo::class.java).biometricsEnabled)
    }
}
