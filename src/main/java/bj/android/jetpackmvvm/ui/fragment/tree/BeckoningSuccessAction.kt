/*
 * Handles a successful card-list response. It drops items whose ids appear in the cached id string
 * and caches the day's remaining count once per date. It then appends up to that count minus one
 * items to the fragment's list, timeList and treeViewModel.items together. An end-marker card is
 * appended when the count is reached or is zero, or when the response is empty; a zero count
 * instead swaps in the empty layout and starts the countdown. On the first call it also selects
 * the first card and requests its posts.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.data.model.bean.BeckoningListBean
import bj.android.jetpackmvvm.data.model.bean.ExtendBean
import bj.android.jetpackmvvm.data.model.bean.ItemsBean
import bj.android.jetpackmvvm.data.model.bean.ItemsBeckoningListBean
import com.blankj.utilcode.util.StringUtils
import java.text.SimpleDateFormat

class BeckoningSuccessAction(private val observer:BeckoningStateObserver): (BeckoningListBean) -> Unit {
    override fun invoke(its: BeckoningListBean) {
        //去掉id已在缓存中的条目
        val treeIdList = CacheUtil.getTreeIdList()
        // treeIdList is a string, so contains() matches ids as substrings; the filter runs only
        // when it holds more than one character.
        if (treeIdList.length > 1){
            // Iterates over a copy because removing from its.items while looping over that same
            // list would throw ConcurrentModificationException.
            val list = ArrayList<ItemsBeckoningListBean>()
            list.addAll(its.items)
            for (bean in list) {
                if (treeIdList.contains(bean.id)) {
                    its.items.remove(bean)
                }
            }
        }
        val s = SimpleDateFormat("yyyy,MM,dd").format(System.currentTimeMillis())//当前日期
        // last_num is stored only on the first response of a calendar day, or when no date is
        // cached, so later responses that day keep the earlier count.
        if (s != CacheUtil.getLastNumTime() || StringUtils.isEmpty(CacheUtil.getLastNumTime())){//上次记录的日期不是今天，或者还没有记录
            CacheUtil.setLastNumTime(s)//缓存日期
            CacheUtil.setLastNum(its.last_num)
        }
        observer.fragment.id = its.id
        val lastNum = CacheUtil.getLastNum()
        // Only the first item of a response that lands on an empty list is cached, and only while
        // a positive count remains.
        if (observer.fragment.list.size == 0 && its.items.size > 0 && lastNum > 0){
            //缓存第一条
            CacheUtil.setTreeList(its.items[0])
        }
        val num = its.items.indices
        for (i in num) {
            // Adds indices below lastNum - 1: with lastNum 3, items 0 and 1 are taken and item 2
            // is not, since 3 - 2 = 1.
            if (lastNum - i > 1) {
                if (observer.fragment.list.size > 0){
                    //跳过与列表第一条相同的条目
                    if (!(its.items[i].id == observer.fragment.list[0].id)){
                        // timeList, list and treeViewModel.items are appended together so their
                        // indices stay aligned.
                        observer.fragment.timeList.add(System.currentTimeMillis())
                        observer.fragment.list.add(its.items[i])
                        observer.fragment.treeViewModel.items.add(its.items[i])
                    }
                }else{
                    observer.fragment.timeList.add(System.currentTimeMillis())
                    observer.fragment.list.add(its.items[i])
                    observer.fragment.treeViewModel.items.add(its.items[i])
                }
            }
        }
        // && binds before ||, so a zero count alone enters; otherwise the model must hold at least
        // lastNum items and the last card must not already be a sex -1 placeholder.
        if (lastNum == 0|| observer.fragment.treeViewModel.items.size >=lastNum && (observer.fragment.list.isEmpty() || observer.fragment.list[observer.fragment.list.size - 1].sex != -1)){
            if (lastNum==0) {
                observer.fragment.timeList.add(System.currentTimeMillis())
                //加入一条空数据
                observer.fragment.list.add(ItemsBeckoningListBean(0, 0
                    , "", "", ""
                    , -1, -1, -1
                    , -1, -1, "", -1, ""
                    , "", "", "", ""
                    , "", -1, -1
                    , ExtendBean("", "", "", "", "", "")
                    , ArrayList<ItemsBean>()))
                val imageView = observer.fragment.requireView().findViewById<RelativeLayout>(R.id.no_layout1)
                imageView.visibility = View.VISIBLE
                val recyclerView = observer.fragment.requireView().findViewById<RecyclerView>(R.id.beck_rv)
                recyclerView.visibility = View.GONE
                //加个倒计时
                observer.fragment.countDownTimer.start()
                // Returning here skips the adapter refresh and the first-call block below.
                return
            }
            else{
                //最后一条不是空数据时，再加入一条空数据
                observer.fragment.timeList.add(System.currentTimeMillis())
                observer.fragment.list.add(ItemsBeckoningListBean(0, 0
                    , "", "", ""
                    , -1, -1, -1
                    , -1, -1, "", -1, ""
                    , "", "", "", ""
                    , "", -1, -1
                    , ExtendBean("", "", "", "", "", "")
                    , ArrayList<ItemsBean>()))
            }
        }
        // An empty response after earlier items closes the stack with one placeholder, again
        // unless the last card already is one.
        if (its.items.size == 0&&observer.fragment.treeViewModel.items.size >0&& (observer.fragment.list.isEmpty() || observer.fragment.list[observer.fragment.list.size - 1].sex != -1)){
            observer.fragment.timeList.add(System.currentTimeMillis())
            observer.fragment.list.add(ItemsBeckoningListBean(0, 0
                , "", "", ""
                , -1, -1, -1
                , -1, -1, "", -1, ""
                , "", "", "", ""
                , "", -1, -1
                , ExtendBean("", "", "", "", "", "")
                , ArrayList<ItemsBean>()))
        }
        // The adapter is refreshed after every response, including placeholder-only changes.
        observer.fragment.cardAdapter?.notifyDataSetChanged()

        //首次执行
        if (observer.fragment.fristGet) {
            // Runs only while fristGet is set. The first card becomes the selected
            // itemsBeckoningListBean; a stack holding only the end marker shows as empty.
            observer.fragment.fristGet=false
            if(observer.fragment.current() != null){
                observer.fragment.treeViewModel.itemsBeckoningListBean =
                    observer.fragment.list[0]
            }else{
                //列表为空时显示无数据布局
                val imageView = observer.fragment.requireView().findViewById<RelativeLayout>(R.id.no_layout1)
                imageView.visibility = View.VISIBLE
                val recyclerView = observer.fragment.requireView().findViewById<RecyclerView>(R.id.beck_rv)
                recyclerView.visibility = View.GONE
                //加个倒计时
                observer.fragment.countDownTimer.start()
            }
            // Checked against this response's filtered items, not the accumulated list.
            if (its.items.size == 1){
                observer.fragment.treeViewModel.beckoningIndex(CacheUtil.getTreeId())
            }
            // StringUtils.isEmpty is true for null as well as zero-length ids, and either case
            // skips the posts request.
            if (observer.fragment.list.size > 0 && !StringUtils.isEmpty(observer.fragment.list[0].id)) {
                    observer.fragment.treeViewModel.getPost(1,
                        observer.fragment.list[0].id)
            }
        }
    }
}
