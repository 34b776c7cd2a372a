/*
 * Handles item clicks from the fragment's phoneAdapter according to the click type: 1 picks and
 * uploads an image or video, 2 removes an entry, 3 opens the entry full-screen. It reads and
 * changes phoneAdapter.data, a list of path strings in which an empty string is an unfilled slot.
 * Before a pick starts, it stores the target slot in fragment.itemPosition. Uploads go through
 * fragment.mService, with isImage set first to record which kind is in flight.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import bj.android.jetpackmvvm.app.UpImageListener
import bj.android.jetpackmvvm.app.util.DisposeImgUtil
import bj.android.jetpackmvvm.data.model.bean.ImgsBean
import bj.android.jetpackmvvm.ui.activity.BigImageActivity
import bj.android.jetpackmvvm.ui.activity.VideoPlay_Activity
import bj.android.jetpackmvvm.ui.adapter.UserPhoneAdapter
import com.blankj.utilcode.util.StringUtils
import java.io.Serializable

internal class PhoneCollectAction(private val factory: PhoneAdapterFactory) : UserPhoneAdapter.CollectAction {
    override fun collectActionClick(type: Int, position: Int) {
        val fragment = factory.fragment
        val adapter = fragment.phoneAdapter
        when (type) {
            1 -> {
                // With nine entries and the ninth filled, the limit toast is shown and no picker
                // opens.
                if (adapter.data.size == 9 && !StringUtils.isEmpty(adapter.data[8])) {
                    Toast.makeText(
                        fragment.activity?.applicationContext,
                        "此处只可最多上传9张照片或一段小于10S的视频和8张图片",
                        Toast.LENGTH_LONG
                    ).show()
                    return
                }
                // The clicked position is kept on the fragment because the picker and the upload
                // finish later, outside this call.
                fragment.itemPosition = position
                DisposeImgUtil.changeImgOrVideo(fragment.mActivity as Activity, object : UpImageListener {
                    override fun onclick(path: String, type: Int, mimeType: String) {

                        // This type is the picker's callback parameter, which shadows the click
                        // type. A value of 1 is uploaded as androidlife.jpg with isImage set to
                        // true.
                        if (type == 1) {
                            fragment.showLoading("上传中..")
                            fragment.isImage = true
                            fragment.mService!!.asyncPutImage("androidlife.jpg", path)
                        } else {
                            // Any other picked type is handled as video. It is refused if the list
                            // already holds any entry that is non-empty and for which isImage
                            // returns false, so only one such entry can be added. For example, a
                            // list holding one image and one such entry sets canAdd to false and
                            // shows the limit toast.
                            var canAdd = true
                            for (value in fragment.phoneAdapter.data) {
                                if (!DisposeImgUtil.isImage(value) && !StringUtils.isEmpty(value)) canAdd = false
                            }
                            if (!canAdd) {
                                Toast.makeText(
                                    fragment.activity?.applicationContext,
                                    "此处只可最多上传9张照片或一段小于10S的视频和8张图片",
                                    Toast.LENGTH_LONG
                                ).show()
                                return
                            }
                            fragment.showLoading("上传中..")
                            fragment.isImage = false
                            // The uploaded name keeps the picked file's extension: if
                            // getFileExtensionFromUrl returns mp4, the name is androidlife.mp4.
                            fragment.mService!!.asyncPutImage(
                                "androidlife." +
                                        DisposeImgUtil.getFileExtensionFromUrl(path), path
                            )
                        }

                    } //选择后的图片
                })

            }
            // Type 2 removes the entry at position. When the list is full (nine entries with the
            // ninth filled), an empty entry is appended first. For example, 9 filled entries
            // become 10, then 9 after the removal, so the list still ends with an empty slot.
            2 -> {
                if (adapter.data.size === 9 && !StringUtils.isEmpty(adapter.data[8])) adapter.data.add("")
                adapter.data.removeAt(position)
                adapter.notifyDataSetChanged()


            }
            // Type 3 is a preview, and an empty slot does nothing. An image opens BigImageActivity
            // with a one-item ImgsBean list, and any other path opens VideoPlay_Activity with that
            // path.
            3 -> {
                if (fragment.phoneAdapter.data[position].isNullOrEmpty()) {
                    return
                }
                if (DisposeImgUtil.isImage(fragment.phoneAdapter.data[position])) {
                    val imgsBeans = ArrayList<ImgsBean>()
                    imgsBeans.add(ImgsBean(fragment.phoneAdapter.data[position]!!, 1))
                    fragment.startActivity(
                        Intent(fragment.activity, BigImageActivity::class.java)
                            .putExtra("ImgsBean", imgsBeans as Serializable)
                    )
                } else {
                    fragment.startActivity(
                        Intent(fragment.activity, VideoPlay_Activity::class.java)
                            .putExtra("video", fragment.phoneAdapter.data[position])
                    )
                }

            }
        }
    }
}
