/*
 * Callable wrapper returning the given activity's default ViewModelProvider.Factory each time.
 */
package bj.android.jetpackmvvm.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(val activity: ComponentActivity) {
    operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory }
