package bj.android.jetpackmvvm.utils

import android.text.InputFilter

/** Caps an input at maxLength characters, matching the "/n" counters beside the fields. */
class MaxTextLengthFilter(maxLength: Int) : InputFilter.LengthFilter(maxLength)
