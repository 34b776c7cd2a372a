/*
 * Adds no state or requests beyond what BaseViewModel supplies.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel

class EmojiViewModel : BaseViewModel()
