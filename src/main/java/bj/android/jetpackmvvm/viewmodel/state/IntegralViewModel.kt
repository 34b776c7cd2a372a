/*
 * Holds an IntegralResponse in an ObservableField, so bound layouts update whenever rank is set.
 */
package bj.android.jetpackmvvm.viewmodel.state

import android.jetpackmvvm.base.viewmodel.BaseViewModel

import androidx.databinding.ObservableField

import bj.android.jetpackmvvm.data.model.bean.IntegralResponse

class IntegralViewModel : BaseViewModel() {
    var rank = ObservableField<IntegralResponse>()

}
