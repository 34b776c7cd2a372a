/*
 * Passed to a RongIMClient operation as its OperationCallback, receiving either success or an
 * ErrorCode.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import io.rong.imlib.RongIMClient

/**
 * <pre>
 *     desc  : 清除聊天记录
 * </pre>
 */
class CleanMessageCallback:RongIMClient.OperationCallback(){
    override fun onSuccess() {

    }
    override fun onError(errorCode: RongIMClient.ErrorCode) {
    }
}
