/*
 * One dialog and its label are kept between calls. The first show that finds no dialog builds it,
 * shows it and stores the label. Later shows rewrite only that label, and dismiss drops both so
 * the next show builds afresh.
 */
package bj.android.jetpackmvvm.app.base

import android.app.Activity
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog

/**
 * A screen's loading dialog: a spinner beside a text. Showing it again only changes the text.
 */
internal class LoadingDialog(private val activity: Activity) {
    private var dialog: AlertDialog? = null
    private var text: TextView? = null

    fun show(message: String) {
        val shown = dialog
        if (shown != null) {
            text?.text = message
            return
        }
        // Nothing is built for a finishing activity, so the fields stay null and a later call
        // starts over.
        if (activity.isFinishing) return
        // 24 dp in pixels, e.g. 48 at density 2.
        val padding = (24 * activity.resources.displayMetrics.density).toInt()
        val label = TextView(activity).apply {
            text = message
            setPadding(padding, 0, 0, 0)
        }
        val content = LinearLayout(activity).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(activity))
            addView(label)
        }
        text = label
        dialog = AlertDialog.Builder(activity).setView(content).create().apply {
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
        text = null
    }
}
