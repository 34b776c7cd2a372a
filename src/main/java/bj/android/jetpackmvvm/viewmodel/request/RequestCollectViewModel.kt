package bj.android.jetpackmvvm.viewmodel.request

import android.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Request view model of the web page (WebActivity declares it; the page sends no request).
 */
class RequestCollectViewModel : BaseViewModel()
