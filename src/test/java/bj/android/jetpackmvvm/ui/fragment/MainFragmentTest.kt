/*
 * Checks MainFragment's login gate in three states. A logged-out user and a profile without sex
 * and city both land on LoginFragment, and a complete profile stays on the home tab. Each case
 * sets the login (or none) before startMain, so the gate sees that state.
 */
package bj.android.jetpackmvvm.ui.fragment

import androidx.viewpager2.widget.ViewPager2
import bj.android.jetpackmvvm.AppTest
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.ui.fragment.home.HomeFragment
import bj.android.jetpackmvvm.ui.fragment.login.LoginFragment
import org.junit.Assert.assertEquals
import org.junit.Test

class MainFragmentTest : AppTest() {

    /** MainFragment's gate: logged out or without sex/city goes to the login screen; a complete profile stays on home. */
    @Test
    fun loginGate() {
        val loggedOut = startMain()
        waitUntil("login screen when logged out") { loggedOut.currentScreen() is LoginFragment }

        loginAs(newUser(complete = false))
        val incomplete = startMain()
        waitUntil("login screen without sex and city") { incomplete.currentScreen() is LoginFragment }

        loginAs(newUser())
        val complete = startMain()
        waitUntil("home tab") {
            val main = complete.currentScreen() as? MainFragment
            main?.childFragmentManager?.fragments?.any { it is HomeFragment && it.isResumed } == true
        }
        val main = complete.currentScreen() as MainFragment
        // The home tab is the pager's first page, index 0.
        assertEquals(0, main.requireView().findViewById<ViewPager2>(R.id.mainViewpager).currentItem)
    }
}
