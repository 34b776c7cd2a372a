package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * The vm variable type of the fragment_addtodo binding; no screen uses it.
 */
class TodoViewModel : BaseViewModel()
