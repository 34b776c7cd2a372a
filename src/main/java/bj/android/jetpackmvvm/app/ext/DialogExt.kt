package bj.android.jetpackmvvm.app.ext

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import java.util.WeakHashMap

/** The server's code for a request that has to be confirmed before it is repeated. */
private const val CONFIRM_REPEAT_CODE = 4004

private val collectClicks = WeakHashMap<Fragment, () -> Unit>()

/**
 * The action this fragment's message dialog offers when the server asks for a confirmation
 * (code 4004): it repeats the request with the repeat confirmed.
 */
fun Fragment.setCollectClick(action: () -> Unit) {
    if (collectClicks.put(this, action) == null) {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) collectClicks.remove(this@setCollectClick)
        })
    }
}

/**
 * Shows msg in a dialog; code, when given, is shown with it. ok_txt/ok and, when cancel_txt is
 * given, cancel_txt/cancel are its buttons. For code 4004 the action set by setCollectClick is
 * offered as the confirmation.
 */
fun Fragment.showMessage(
    msg: String,
    code: Int? = null,
    ok_txt: String = "确定",
    ok: () -> Unit = {},
    cancel_txt: String = "",
    cancel: () -> Unit = {}
) {
    val activity = activity ?: return
    val text = if (code == null) msg else "$msg($code)"
    val confirm = if (code == CONFIRM_REPEAT_CODE) collectClicks[this] else null
    if (confirm != null) {
        activity.messageDialog(text, ok_txt, confirm, "取消", cancel)
    } else {
        activity.messageDialog(text, ok_txt, ok, cancel_txt, cancel)
    }
}

fun Activity.showMessage(msg: String) = messageDialog(msg, "确定", {}, "", {})

private fun Activity.messageDialog(
    msg: String,
    okText: String,
    ok: () -> Unit,
    cancelText: String,
    cancel: () -> Unit
) {
    if (isFinishing) return
    val builder = AlertDialog.Builder(this)
        .setTitle("温馨提示")
        .setMessage(msg)
        .setCancelable(false)
        .setPositiveButton(okText) { _, _ -> ok() }
    if (cancelText.isNotEmpty()) {
        builder.setNegativeButton(cancelText) { _, _ -> cancel() }
    }
    builder.show()
}
