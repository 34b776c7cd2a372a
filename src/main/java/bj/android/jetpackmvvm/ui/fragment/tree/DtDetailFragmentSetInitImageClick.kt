/*
 * Handles taps on a post's media grid, opening a full-screen image viewer for image entries and a
 * video player for anything else. Empty entries are ignored.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import android.content.Intent

import bj.android.jetpackmvvm.app.util.DisposeImgUtil
import bj.android.jetpackmvvm.data.model.bean.ImgsBean
import bj.android.jetpackmvvm.ui.activity.BigImageActivity
import bj.android.jetpackmvvm.ui.activity.VideoPlay_Activity
import bj.android.jetpackmvvm.ui.adapter.DtDetailImageAdapter

import com.blankj.utilcode.util.StringUtils

//图片的点击事件
internal class DtDetailFragmentSetInitImageClick(private val adapter: DtDetailImageAdapter,
                                                 private val fragment: DtDetailFragment) :
    (Int) -> Unit {
    override fun invoke(p1: Int) {
        // Blank entries open nothing.
        if (StringUtils.isEmpty(adapter.data[p1])) return
        if (DisposeImgUtil.isImage(adapter.data[p1])) {
            //普通图片
            val it = ArrayList<ImgsBean>()

            // The viewer gets only the image entries, in grid order, with the tapped one flagged 1
            // and the rest -1. For example, with data [a.jpg, v.mp4, b.jpg] and a tap on index 2,
            // the list is [(a.jpg, -1), (b.jpg, 1)].
            for (i in adapter.data.indices) {
                //需要筛选出所有的普通图片
                if (DisposeImgUtil.isImage(adapter.data[i])) {
                    if (p1 == i) {
                        it.add(ImgsBean(adapter.data[i], 1))
                    } else {
                        it.add(ImgsBean(adapter.data[i], -1))
                    }
                }
            }
            // The list is sent under the extra key "ImgsBean". A non-image entry is sent as the
            // "video" string extra instead.
            fragment.startActivity(
                Intent(
                    fragment.activity,
                    BigImageActivity::class.java
                ).putExtra("ImgsBean", it)
            )
        } else {
            //视频
            fragment.startActivity(
                Intent(
                    fragment.activity,
                    VideoPlay_Activity::class.java
                ).putExtra("video", adapter.data[p1])
            )
        }
    }
}
