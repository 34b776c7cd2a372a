/*
 * Drives the app from the launcher through WelcomeActivity to MainActivity in three starting
 * states: a first run, a refused consent and a stored login. Each test relies on the flags
 * CacheUtil keeps (first run, consent, sensitive words, page size) and on the two popups
 * WelcomeActivity holds in xiYiPopWindows and xiYiPopWindowsTwo. The flags have to be set before
 * startFromLauncher so the welcome screen sees that state.
 */
package bj.android.jetpackmvvm.ui.activity

import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import bj.android.jetpackmvvm.AppTest
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.App
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.ui.fragment.MainFragment
import bj.android.jetpackmvvm.ui.fragment.home.HomeFragment
import bj.android.jetpackmvvm.ui.fragment.login.LoginFragment
import io.rong.imlib.RongIMClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The app's start: the launcher's WelcomeActivity, its guide and consent, then MainActivity. */
class StartTest : AppTest() {

    /** First run: three guide pages, join on the last, consent accepted, MainActivity on the login screen. */
    @Test
    fun firstStartReachesLogin() {
        val welcome = startFromLauncher() as WelcomeActivity
        // The banner's pager is its first child, so the page count and page changes go through
        // that ViewPager2.
        val pages = welcome.findViewById<ViewGroup>(R.id.banner_view).getChildAt(0) as ViewPager2
        val join = welcome.findViewById<View>(R.id.welcomeJoin)
        assertEquals(3, pages.adapter!!.itemCount)
        // On the middle page (index 1) join stays hidden; only the last page (index 2) shows it
        // and brings up the consent popup.
        pages.setCurrentItem(1, false)
        assertEquals(View.GONE, join.visibility)
        pages.setCurrentItem(2, false)
        waitUntil("the consent popup") { welcome.xiYiPopWindows?.isShowing == true }
        assertEquals(View.VISIBLE, join.visibility)
        // The first-run flag is already cleared once the last guide page is reached, before
        // consent is answered.
        assertFalse(CacheUtil.isFirst())

        welcome.xiYiPopWindows!!.contentView.findViewById<View>(R.id.agree_tv).performClick()
        assertTrue(CacheUtil.isConsent())
        val main = welcome.nextActivity(300) as MainActivity
        assertTrue(welcome.isFinishing)
        // The login screen alone is not enough: the wait also needs the sensitive words and the
        // page size cached after consent.
        waitUntil("the login screen, sensitive words and page size") {
            main.currentScreen() is LoginFragment && CacheUtil.getSensitive() != null && CacheUtil.getPageSize() != null
        }
    }

    /** Refusing the consent opens the second popup and nothing starts; agreeing there asks again. */
    @Test
    fun refusedConsentShowsSecondPopup() {
        // With the first-run flag cleared, no guide is shown and the welcome image sits under the
        // consent popup.
        CacheUtil.setFirst(false)
        val welcome = startFromLauncher() as WelcomeActivity
        waitUntil("the consent popup") { welcome.xiYiPopWindows?.isShowing == true }
        assertEquals(View.VISIBLE, welcome.findViewById<View>(R.id.welcome_image).visibility)
        val first = welcome.xiYiPopWindows!!
        first.contentView.findViewById<View>(R.id.close_tv).performClick()
        assertFalse(first.isShowing)
        val second = welcome.xiYiPopWindowsTwo!!
        assertTrue(second.isShowing)
        assertFalse(CacheUtil.isConsent())
        // While consent is refused, no activity is started.
        assertNull(shadowOf(welcome).nextStartedActivity)

        second.contentView.findViewById<View>(R.id.agree_tv).performClick()
        waitUntil("the consent popup again") { welcome.xiYiPopWindows?.isShowing == true }
        // Agreeing in the second popup shows a new first popup rather than the old one, and still
        // stores no consent.
        assertNotSame(first, welcome.xiYiPopWindows)
        assertFalse(second.isShowing || CacheUtil.isConsent())
    }

    /** A stored login: the app connects the chat, skips the guide and consent, and opens the home tab. */
    @Test
    fun loggedInStartReachesHome() {
        val user = loginAs()
        // Both flags are set so the launcher goes straight on to MainActivity with no guide or
        // popup.
        CacheUtil.setFirst(false)
        CacheUtil.setConsent(true)
        App.instance.onCreate() // the process starts again with that login stored
        val main = startFromLauncher().nextActivity(300) as MainActivity
        waitUntil("the home tab and the chat connection") {
            val home = (main.currentScreen() as? MainFragment)?.childFragmentManager?.fragments
            // The chat client's current user id must equal the logged-in user's id as a string, so
            // the connection used the stored login.
            home?.any { it is HomeFragment && it.isResumed } == true &&
                RongIMClient.getInstance().currentUserId == user.id.toString()
        }
    }
}
