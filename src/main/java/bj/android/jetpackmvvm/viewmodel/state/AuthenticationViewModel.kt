/*
 * A BaseViewModel subclass that declares no fields or methods.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel

class AuthenticationViewModel : BaseViewModel()
