/*
 * Callable wrapper that returns the wrapped activity's ViewModelStore when invoked.
 */
package bj.android.jetpackmvvm.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(val activity: ComponentActivity) {
    operator fun invoke(): ViewModelStore = activity.viewModelStore
}
