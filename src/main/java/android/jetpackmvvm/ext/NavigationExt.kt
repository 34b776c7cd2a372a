package android.jetpackmvvm.ext

import android.os.Bundle
import android.os.SystemClock
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment

/** The NavController of the host this fragment sits in. */
fun Fragment.nav(): NavController = NavHostFragment.findNavController(this)

private var lastNavigationTime = 0L
private var lastNavigationId = 0
private var lastNavigationDestination: NavDestination? = null

/**
 * Navigates by action id with optional arguments. A second tap on the same action that arrives
 * from the old screen right after the first one moved on (within half a second) is ignored.
 */
fun NavController.navigateAction(resId: Int, bundle: Bundle? = null) {
    val now = SystemClock.elapsedRealtime()
    if (resId == lastNavigationId && currentDestination === lastNavigationDestination &&
        now - lastNavigationTime < 500
    ) {
        return
    }
    navigate(resId, bundle)
    lastNavigationTime = now
    lastNavigationId = resId
    lastNavigationDestination = currentDestination
}
