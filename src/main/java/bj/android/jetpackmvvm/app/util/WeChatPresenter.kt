package bj.android.jetpackmvvm.app.util

import com.ypx.imagepicker.presenter.IPickerPresenter

/** The picker look the album choice asks for (the picker's WeChat-style screens). */
class WeChatPresenter : IPickerPresenter
