package android.jetpackmvvm.ext.util

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** The text with its HTML markup and entities rendered. */
fun String.toHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
