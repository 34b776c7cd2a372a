package bj.android.jetpackmvvm.app.base

import android.app.Application
import android.jetpackmvvm.base.appContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import bj.android.jetpackmvvm.app.event.AppViewModel
import bj.android.jetpackmvvm.app.event.EventViewModel

/**
 * The app-wide view models: one EventViewModel and one AppViewModel for every screen of the
 * running application, kept in a ViewModelStore that belongs to it.
 */
internal object AppViewModels {
    private var application: Application? = null
    private lateinit var provider: ViewModelProvider

    private fun provider(): ViewModelProvider {
        if (application !== appContext) {
            application = appContext
            provider = ViewModelProvider(ViewModelStore(), ViewModelProvider.NewInstanceFactory())
        }
        return provider
    }

    val event: EventViewModel get() = provider().get(EventViewModel::class.java)

    val app: AppViewModel get() = provider().get(AppViewModel::class.java)
}
