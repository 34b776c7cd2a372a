/*
 * Binds one order row per list item: item.extra is parsed as JSON into an OrderListExtraBean that
 * supplies the cover, title, time and place, and the item's is_invite, buyer/user match, status,
 * is_ok and is_pay pick the labels and which of state_bt and cancel_tv are shown. Pending states
 * start a one-second CountDownTimer that rewrites the row and sets item.status to 4 when it runs
 * out. Timers are kept in the caller's SparseArray under holder.hashCode(), so a rebind of the
 * same holder cancels the old one and cancelAllTimers can stop them all. Clicks on either button
 * go to the callback set by setCollectClick.
 */
package bj.android.jetpackmvvm.ui.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.os.CountDownTimer
import android.util.SparseArray
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.util.DatetimeUtil
import bj.android.jetpackmvvm.data.model.bean.OrderListExtraBean
import bj.android.jetpackmvvm.data.model.bean.OrderListItemsBean
import bj.android.jetpackmvvm.utils.TimeUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.ArrayList

/**
 * timerArray is supplied by the caller and shared with it, so timers started here can be reached
 * from outside the adapter. Every timer checks activity.isRemoving on each tick and cancels itself
 * once the fragment is being removed.
 */
class OrderChildAdapter(
    data: ArrayList<OrderListItemsBean>,
    var activity: Fragment,
    var timerArray: SparseArray<CountDownTimer>
) :
    BaseQuickAdapter<OrderListItemsBean, BaseViewHolder>(R.layout.orderchildadapter, data) {

    /**
     * The default does nothing, so clicks are ignored until setCollectClick installs a handler.
     */
    private var collectAction: (position: Int, id: Int, title: String) -> Unit = { _, _, _ -> }
    /**
     * The var property already produces a JVM getter named getTimerArray with this signature. The
     * JvmName gives this function a different JVM name so the two do not clash.
     */
    @JvmName("timerArray0") fun getTimerArray() = timerArray
    /**
     * Cancels every timer stored in the array but leaves the entries in place. The size is read
     * once before the loop, and null values are skipped.
     */
    fun cancelAllTimers() {
        var size = timerArray.size()
        var i = 0
        while (i < size) {
            val obj = timerArray.get(timerArray.keyAt(i))
            obj?.cancel()
            i++
        }
    }



    /**
     * BaseQuickAdapter calls this for each bind, including when a holder is reused for another
     * item. Any view state that one bind sets and a later bind does not overwrite stays on the
     * reused row.
     */
    override fun convert(holder: BaseViewHolder, item: OrderListItemsBean) {
        // The click listeners below do not use this value. They read holder.adapterPosition again
        // when clicked, so they report the row's position at the time of the click.
        val position = holder.adapterPosition
        // A timer stored under this holder comes from an earlier bind of the reused row. It is
        // cancelled so it no longer writes into this holder.
        if (timerArray.get(holder.hashCode()) != null) {
            timerArray.get(holder.hashCode()).cancel()
        }
        // Holds the timer started during this call only. A timer from an earlier bind is reached
        // through timerArray, not through this variable.
        var timer: CountDownTimer? = null
        // Hidden on every bind. Only the invite row where the user is not the buyer, with status 1
        // and a nonzero is_ok(), shows it again.
        holder.setVisible(R.id.state_iv, false)
        // The anonymous TypeToken subclass keeps the generic type information that Gson needs to
        // build the bean.
        val extra = object : TypeToken<OrderListExtraBean>() {
        }.type
        // The JSON is parsed again on every bind. If item.extra is malformed, Gson throws and the
        // exception leaves convert.
        val bean: OrderListExtraBean = Gson().fromJson(item.extra, extra)
        // Loads the cover with a 500 ms cross-fade into image_iv.
        Glide.with(holder.itemView.context)
            .load(bean.activity_cover)
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(holder.getView<ImageView>(R.id.image_iv))
        // Resets the button colour, background and typeface on every bind. Status 4 replaces them
        // with grey bold, and a reused holder would otherwise keep that look.
        holder.getView<TextView>(R.id.state_bt).setTextColor(Color.parseColor("#BEFF17"))
        holder.getView<TextView>(R.id.state_bt).setBackgroundResource(R.drawable.boder_all_black_27)
        holder.getView<TextView>(R.id.state_bt).setTypeface(null, Typeface.NORMAL)
        // First pass: sets a default status label. The branches below may overwrite it. A status
        // not listed here leaves state_tv with the text from the previous bind.
        when (item.status) {
            0 -> {//等待支付
                holder.setText(R.id.state_tv, "待付款")


            }
            1 -> {

                holder.setText(R.id.state_tv, "已付款")


            }
            2 -> {
                //退款售后 评价
                holder.setText(R.id.state_tv, "待评价")

            }
            3 -> {

                holder.setText(R.id.state_tv, "已评价")

            }
            4 -> {

                holder.setText(R.id.state_tv, "订单已取消")
                // Only status 4 sets a colour on state_tv in this pass. The later branches set
                // their own colours where they need one.
                holder.getView<TextView>(R.id.state_tv).setTextColor(Color.parseColor("#999999"))

            }
            -1 -> {
                holder.setText(R.id.state_tv, "已删除")


            }
        }
        // For type 1 the time line is built from day, start and end with a label in front, and the
        // place is labelled too. Every other type shows bean.time and activity_place as they are.
        if (item.type == 1) {
            holder.setText(R.id.title_tv, bean.activity_name)
            holder.setText(R.id.time_desc_tv, "时间：${bean.day}  ${bean.start}-${bean.end}")
            holder.setText(R.id.place_desc_tv, "地点：${bean.activity_place}")
        } else {
            holder.setText(R.id.title_tv, bean.activity_name)
            holder.setText(R.id.time_desc_tv, bean.time)
            holder.setText(R.id.place_desc_tv, bean.activity_place)
        }
        //判断是否是邀请订单
        if (item.is_invite() == 1) {
            //判断是不是自己
            if (item.buyer_id == item.user_id) {
                // Invite row where the current user is the buyer. Status 1 shows it as accepted
                // with the main button removed from the layout. Status 0 with is_ok() 0 starts a
                // countdown with accept-and-pay and reject actions.
                when (item.status) {
                    1 -> { //确定支付   接受邀请
                        holder.setVisible(R.id.cancel_tv, true)

                        //已经接受邀约
                        holder.setText(R.id.cancel_tv, "取消邀请")

                        holder.setGone(R.id.state_bt, true)
                        holder.setTextColor(R.id.state_tv, Color.parseColor("#8CBE0E"))
                        holder.setText(R.id.state_tv, "已接受邀请")


                    }
                    0 -> { //接受邀约

                        // Other is_ok values add nothing beyond what the first status pass set.
                        if (item.is_ok() == 0) {
                            holder.setVisible(R.id.state_bt, true)

                            holder.setText(R.id.cancel_tv, "拒绝邀请")
                            holder.setText(R.id.state_bt, "接受并付款")
                            holder.setVisible(R.id.cancel_tv, true)
                            holder.setTextColor(R.id.state_tv, Color.parseColor("#FD9058"))

                            val time = bean.end_at
                            // Milliseconds left until end_at. The parsed time is multiplied by
                            // 1000 so it is in the same unit as DatetimeUtil.timeStamp. If end_at
                            // is already past, the result is negative.
                            var timestamp =
                                TimeUtil.date2TimeStamp(time, "yyyy-MM-dd HH:mm:ss") * 1000 - DatetimeUtil.timeStamp
                            // When end_at is 30 minutes or more away, the window becomes 30
                            // minutes counted from created_at instead. Example: end_at is 2 hours
                            // away and the order was created 10 minutes ago, so 1,800,000 −
                            // 600,000 = 1,200,000 ms, a 20-minute countdown.
                            if (timestamp >= 30 * 60 * 1000) {
                                timestamp =
                                    30 * 60 * 1000 - (DatetimeUtil.timeStamp - TimeUtil.date2TimeStamp(
                                        item.created_at,
                                        "yyyy-MM-dd HH:mm:ss"
                                    ) * 1000)
                            }
                            // Ticks once a second. If timestamp is zero or negative,
                            // CountDownTimer.start() calls onFinish at once and the row shows as
                            // cancelled straight away.
                            timer = object : CountDownTimer(timestamp, 1000) {
                                override fun onFinish() {

                                    // The item object itself is changed, so the next bind of this
                                    // item sees status 4 and the second status pass shows it as
                                    // cancelled.
                                    item.status = 4
                                    holder.setText(R.id.state_tv,"已取消")
                                    holder.setText(R.id.state_bt,"已取消")
                                    holder.setVisible(R.id.cancel_tv,false)

                                }

                                override fun onTick(millisUntilFinished: Long) {
                                    var lastTime = millisUntilFinished
                                    if (activity.isRemoving) {
                                        // 界面已关闭
                                        cancel()
                                    } else {
                                        // If item.status has changed since the timer started, the
                                        // timer cancels itself instead of writing stale text.
                                        if (item.status == 0) {
                                            // Splits the remaining ms into day, hour, minute and
                                            // second. Example: 3,725,000 ms gives hour 1, minute
                                            // 2, second 5, shown as "1:2:5", since the parts are
                                            // not zero-padded.
                                            val timeDay = 24 * 60 * 60 * 1000
                                            val day = lastTime / timeDay
                                            lastTime -= day * timeDay
                                            val timeHour = 60 * 60 * 1000
                                            val hour = lastTime / timeHour
                                            lastTime -= hour * timeHour
                                            val timeMinute = 60 * 1000
                                            val minute = lastTime / timeMinute
                                            lastTime -= minute * timeMinute
                                            val second = lastTime / 1000

                                            // The seconds-only form does not check hour, so it
                                            // relies on the capped window staying under an hour.
                                            // In this branch only, reaching 0:0 also sets status 4
                                            // before onFinish runs.
                                            if (minute == 0L && second != 0L) {
                                                holder.setText(R.id.state_tv, "接受邀请中 $second")

                                            } else if (minute == 0L && second == 0L) {

                                                item.status = 4
                                            } else {
                                                if (hour > 0) {//小时
                                                    holder.setText(R.id.state_tv, "接受邀请中 $hour:$minute:$second")

                                                } else {
                                                    holder.setText(R.id.state_tv, "接受邀请中 $minute:$second")


                                                }
                                            }
                                        } else {
                                            cancel()
                                        }
                                    }
                                }

                            }

                            // Started before it is stored, so the array only ever holds timers
                            // that are already running.
                            timer?.start()
                            // Keyed by the holder, so the lookup at the top of convert cancels this
                            // timer when the holder is bound again. cancelAllTimers walks every
                            // key, so it also cancels this timer.
                            timerArray.put(holder.hashCode(), timer)
                        }
                    }
                }

            }else{
                // Invite row where the other party is the buyer. Status 0 waits for that party to
                // pay, with a 30-minute window. Status 1 waits for this user to accept, with a
                // 24-hour window.
                when (item.status) {
                    0 -> {//等待对方付款
                        if (item.is_ok() == 0) {
                            // Neither button is offered while waiting for the other party. Only
                            // the label counts down.
                            holder.setVisible(R.id.state_bt, false)
                            holder.setVisible(R.id.cancel_tv, false)
                            holder.setTextColor(R.id.state_tv, Color.parseColor("#FD9058"))

                            val time = bean.end_at
                            var timestamp =
                                TimeUtil.date2TimeStamp(time, "yyyy-MM-dd HH:mm:ss") * 1000 - DatetimeUtil.timeStamp
                            if (timestamp >= 30 * 60 * 1000) {
                                timestamp =
                                    30 * 60 * 1000 - (DatetimeUtil.timeStamp - TimeUtil.date2TimeStamp(
                                        item.created_at,
                                        "yyyy-MM-dd HH:mm:ss"
                                    ) * 1000)
                            }
                            timer?.cancel()
                            timer = object : CountDownTimer(timestamp, 1000) {
                                override fun onFinish() {

                                    item.status = 4
                                    holder.setText(R.id.state_tv,"已取消")
                                    holder.setText(R.id.state_bt,"已取消")
                                    // setGone removes cancel_tv from the layout. The self-invite
                                    // branch above instead uses setVisible false, which keeps its
                                    // space.
                                    holder.setGone(R.id.cancel_tv,true)

                                }

                                override fun onTick(millisUntilFinished: Long) {
                                    var lastTime = millisUntilFinished
                                    if (activity.isRemoving) {
                                        // 界面已关闭
                                        cancel()
                                    } else {
                                        if (item.status == 0) {
                                            val timeDay = 24 * 60 * 60 * 1000
                                            val day = lastTime / timeDay
                                            lastTime -= day * timeDay
                                            val timeHour = 60 * 60 * 1000
                                            val hour = lastTime / timeHour
                                            lastTime -= hour * timeHour
                                            val timeMinute = 60 * 1000
                                            val minute = lastTime / timeMinute
                                            lastTime -= minute * timeMinute
                                            val second = lastTime / 1000

                                            // Unlike the self-invite countdown, reaching 0:0 here
                                            // leaves status alone. The status change is left to
                                            // onFinish.
                                            if (minute == 0L && second != 0L) {
                                                holder.setText(R.id.state_tv, "等待对方付款中 $second")

                                            } else if (minute == 0L && second == 0L) {

                                            } else {
                                                if (hour > 0) {//小时
                                                    holder.setText(
                                                        R.id.state_tv,
                                                        "等待对方付款中 $hour:$minute:$second"
                                                    )

                                                } else {
                                                    holder.setText(
                                                        R.id.state_tv,
                                                        "等待对方付款中 $minute:$second"
                                                    )

                                                }
                                            }
                                        } else {
                                            cancel()
                                        }
                                    }
                                }

                            }
                            timer?.start()
                            timerArray.put(holder.hashCode(), timer)
                        }

                    }
                    1 -> {//接受邀请
                        if (item.is_ok() == 0) {
                            holder.setVisible(R.id.state_bt, true)

                            holder.setText(R.id.cancel_tv, "拒绝邀请")

                            holder.setText(R.id.state_bt, "接受邀请")
                            holder.setVisible(R.id.cancel_tv, true)
                            holder.setTextColor(R.id.state_tv, Color.parseColor("#FD9058"))

                            val time = bean.end_at
                            var timestamp =
                                TimeUtil.date2TimeStamp(time, "yyyy-MM-dd HH:mm:ss") * 1000 - DatetimeUtil.timeStamp
                            // The cap is 24 hours here. Example: created 3 hours ago with end_at
                            // more than a day away, so 86,400,000 − 10,800,000 = 75,600,000 ms, a
                            // 21-hour countdown.
                            if (timestamp >= 24 * 60 * 60 * 1000) {
                                timestamp =
                                    24 * 60 * 60 * 1000 - (DatetimeUtil.timeStamp - TimeUtil.date2TimeStamp(
                                        item.created_at,
                                        "yyyy-MM-dd HH:mm:ss"
                                    ) * 1000)
                            }
                            timer?.cancel()
                            timer = object : CountDownTimer(timestamp, 1000) {
                                override fun onFinish() {

                                    item.status = 4
                                    holder.setText(R.id.state_tv,"已取消")
                                    holder.setText(R.id.state_bt,"已取消")
                                    holder.setGone(R.id.cancel_tv,true)

                                }

                                override fun onTick(millisUntilFinished: Long) {
                                    var lastTime = millisUntilFinished
                                    if (activity.isRemoving) {
                                        // 界面已关闭
                                        cancel()
                                    } else {
                                        // The guard checks status 1, the status this branch
                                        // started in, rather than 0.
                                        if (item.status == 1) {
                                            val timeDay = 24 * 60 * 60 * 1000
                                            val day = lastTime / timeDay
                                            lastTime -= day * timeDay
                                            val timeHour = 60 * 60 * 1000
                                            val hour = lastTime / timeHour
                                            lastTime -= hour * timeHour
                                            val timeMinute = 60 * 1000
                                            val minute = lastTime / timeMinute
                                            lastTime -= minute * timeMinute
                                            val second = lastTime / 1000

                                            // hour is checked because this window can run past an
                                            // hour. Without the check, a time such as 2:00:30
                                            // would be shown as just "30".
                                            if (hour == 0L && minute == 0L && second != 0L) {
                                                holder.setText(R.id.state_tv, "接受邀请中 $second")

                                            } else if (minute == 0L && second == 0L) {

                                            } else {
                                                if (hour > 0) {//小时
                                                    holder.setText(R.id.state_tv, "接受邀请中 $hour:$minute:$second")

                                                } else {
                                                    holder.setText(R.id.state_tv, "接受邀请中 $minute:$second")


                                                }
                                            }
                                        } else {
                                            cancel()
                                        }
                                    }
                                }

                            }
                            timer?.start()
                            timerArray.put(holder.hashCode(), timer)

                        } else {

                            // Accepted invite: the tick icon is shown, cancel_tv is removed, and
                            // state_bt offers cancelling the invite.
                            holder.setVisible(R.id.state_bt, true)

                            holder.setText(R.id.state_bt, "取消邀请")
                            holder.setGone(R.id.cancel_tv, true)
                            holder.setVisible(R.id.state_iv, true)
                            holder.setTextColor(R.id.state_tv, Color.parseColor("#8CBE0E"))
                            holder.setText(R.id.state_tv, "已接受邀请")

                        }

                    }
                }
            }
        } else {
            //普通订单
            if (item.buyer_id == item.user_id) {//自己购买的
                // Ordinary order the user bought. Status 0 counts down the payment window on the
                // pay button. Status 1 shows the invite state, with a countdown until the other
                // party accepts.
                when (item.status) {
                    0 -> { //等待支付

                        val time = bean.end_at
                        var timestamp =
                            TimeUtil.date2TimeStamp(time, "yyyy-MM-dd HH:mm:ss") * 1000 - DatetimeUtil.timeStamp
                        if (timestamp >= 30 * 60 * 1000) {
                            timestamp =
                                30 * 60 * 1000 - (DatetimeUtil.timeStamp - TimeUtil.date2TimeStamp(
                                    item.created_at,
                                    "yyyy-MM-dd HH:mm:ss"
                                ) * 1000)

                        }

                        // Sets the label once. From then on the countdown writes to state_bt, not
                        // state_tv.
                        holder.setVisible(R.id.state_bt, true)
                        holder.setText(R.id.state_tv, "待付款")
                        holder.setText(R.id.cancel_tv, "取消订单")
                        holder.setVisible(R.id.cancel_tv, true)

                        holder.setTextColor(R.id.state_tv, Color.parseColor("#FD9058"))
                        timer?.cancel()
                        timer = object : CountDownTimer(timestamp, 1000) {
                            override fun onFinish() {

                                item.status = 4
                                holder.setText(R.id.state_tv,"已取消")
                                holder.setText(R.id.state_bt,"已取消")
                                holder.setGone(R.id.cancel_tv,true)
                            }

                            override fun onTick(millisUntilFinished: Long) {
                                var lastTime = millisUntilFinished
                                if (activity.isRemoving) {
                                    // 界面已关闭
                                    cancel()
                                } else {

                                    if (item.status == 0) {

                                        val timeDay = 24 * 60 * 60 * 1000
                                        val day = lastTime / timeDay
                                        lastTime -= day * timeDay
                                        val timeHour = 60 * 60 * 1000
                                        val hour = lastTime / timeHour
                                        lastTime -= hour * timeHour
                                        val timeMinute = 60 * 1000
                                        val minute = lastTime / timeMinute
                                        lastTime -= minute * timeMinute
                                        val second = lastTime / 1000

                                        if (minute == 0L && second != 0L) {
                                            // The remaining time is part of the button text. A
                                            // click during the countdown therefore reports a title
                                            // such as "付款 12:3", not a fixed word.
                                            holder.setText(R.id.state_bt, "付款 $second")

                                        } else if (minute == 0L && second == 0L) {

                                        } else {
                                            // No hour form is needed, because the 30-minute cap
                                            // keeps the window under an hour as long as created_at
                                            // is not in the future.
                                            holder.setText(
                                                R.id.state_bt,
                                                "付款 $minute:$second"
                                            )
                                        }
                                    } else {
                                        cancel()
                                    }
                                }


                            }

                        }
                        timer?.start()
                        timerArray.put(holder.hashCode(), timer)
                    }
                    // Paid order. If is_ok() is 1 the other party has accepted and no timer
                    // starts. Otherwise a countdown of up to 24 hours starts.
                    1 -> {//已付款
                        holder.setVisible(R.id.state_bt, true)

                        holder.setText(R.id.state_bt, "取消邀请")
                        holder.setGone(R.id.cancel_tv, true)
                        holder.setTextColor(R.id.state_tv, Color.parseColor("#FD9058"))


                        //已接受邀请状态
                        if (item.is_ok() == 1) {
                            holder.setText(R.id.state_tv, "对方已接受邀请")


                        } else {
                            val time = bean.end_at
                            var timestamp =
                                TimeUtil.date2TimeStamp(time, "yyyy-MM-dd HH:mm:ss") * 1000 - DatetimeUtil.timeStamp
                            if (timestamp >= 24 * 60 * 60 * 1000) {
                                timestamp =
                                    24 * 60 * 60 * 1000 - (DatetimeUtil.timeStamp - TimeUtil.date2TimeStamp(
                                        item.created_at,
                                        "yyyy-MM-dd HH:mm:ss"
                                    ) * 1000)
                            }
                            //0 为为支付
                            if (item.is_pay() != 1) {
                                // An unpaid invite is cut down further to 30 minutes from
                                // creation. Example: the 24-hour cap gives about 23h55m for an
                                // order created 5 minutes ago, and payTime(created_at, 30)
                                // replaces it with 1,500,000 ms.
                                if (timestamp > 30 * 60 * 1000) {

                                    timestamp =
                                        payTime(item.created_at, 30)

                                }
                            }

                            timer?.cancel()
                            timer = object : CountDownTimer(timestamp, 1000) {
                                override fun onFinish() {
                                    item.status = 4
                                    holder.setText(R.id.state_tv,"已取消")
                                    holder.setText(R.id.state_bt,"已取消")
                                    holder.setGone(R.id.cancel_tv,true)
                                }

                                override fun onTick(millisUntilFinished: Long) {
                                    var lastTime = millisUntilFinished

                                    if (activity.isRemoving) {
                                        // 界面已关闭
                                        cancel()
                                    } else {
                                        if (item.status == 1) {

                                            val timeDay = 24 * 60 * 60 * 1000
                                            val day = lastTime / timeDay
                                            lastTime -= day * timeDay
                                            val timeHour = 60 * 60 * 1000
                                            val hour = lastTime / timeHour
                                            lastTime -= hour * timeHour
                                            val timeMinute = 60 * 1000
                                            val minute = lastTime / timeMinute
                                            lastTime -= minute * timeMinute
                                            val second = lastTime / 1000

                                            if (hour == 0L && minute == 0L && second != 0L) {
                                                holder.setText(R.id.state_tv, "邀请等待中 $second")

                                            } else if (minute == 0L && second == 0L) {

                                            } else {
                                                // The hour test is the reverse of the earlier
                                                // branches, but the result is the same: minutes and
                                                // seconds when hour is 0, otherwise the full form.
                                                if (hour == 0L) {//小时
                                                    holder.setText(
                                                        R.id.state_tv,
                                                        "邀请等待中 $minute:$second"
                                                    )

                                                } else {
                                                    holder.setText(
                                                        R.id.state_tv,
                                                        "邀请等待中 $hour:$minute:$second"
                                                    )

                                                }
                                            }
                                        } else {
                                            cancel()
                                        }
                                    }

                                }

                            }
                            timer?.start()
                            // This branch keys its timer by holder, so the next convert for the
                            // same holder cancels it before binding again.
                            timerArray.put(holder.hashCode(), timer)
                        }

                    }
                }

            }
        }

        // Second pass on status. For statuses 2, 3 and 4 it overrides the labels and buttons set
        // above, whatever the invite or buyer case.
        when (item.status) {
            2 -> { //退款售后  评价
                holder.setVisible(R.id.state_bt, true)

                // Status 2 ends the order, and after_sale_status decides what the buttons offer.
                holder.setTextColor(R.id.state_tv, Color.parseColor("#999999"))
                holder.setText(R.id.state_tv, "已结束")
                // after_sale_status -1 offers review and, for the buyer's own order,
                // refund/after-sale. 0 is shown as under review and keeps review on state_bt. Any
                // other value is shown as rejected and hides state_bt.
                if (item.after_sale_status == -1) {
                    holder.setText(R.id.state_bt, "评价")
                    if (item.buyer_id == item.user_id) {//自己购买的
                        holder.setVisible(R.id.cancel_tv, true)
                        holder.setText(R.id.cancel_tv, "退款/售后")
                    } else {
                        holder.setGone(R.id.cancel_tv, true)
                    }

                    holder.setText(R.id.state_tv, "已结束")
                    holder.setTextColor(R.id.state_tv, Color.parseColor("#999999"))
                } else if (item.after_sale_status == 0) {
                    holder.setGone(R.id.cancel_tv, true)
                    holder.setText(R.id.state_bt, "评价")
                    holder.setText(R.id.state_tv, "售后审核中")
                    holder.getView<TextView>(R.id.state_tv).isClickable = false
                } else {
                    holder.setGone(R.id.cancel_tv, true)
                    holder.setGone(R.id.state_bt, true)
                    holder.setText(R.id.state_tv, "售后未通过")
                    holder.getView<TextView>(R.id.state_tv).isClickable = false
                }
            }
            // Without after-sale, status 3 keeps state_bt visible but restyles it grey with white
            // text as an already-reviewed marker. Pending or rejected after-sale hides it.
            3 -> { //退款售后  评价
                // timer can only hold a timer from this call's status-0 or status-1 branches, so
                // for status 3 this finds nothing to cancel.
                timer?.cancel()
                holder.setVisible(R.id.state_bt, true)

                holder.setText(R.id.state_tv, "已结束")
                holder.setTextColor(R.id.state_tv, Color.parseColor("#999999"))
                if (item.after_sale_status == -1) {
                    holder.setText(R.id.cancel_tv, "退款/售后")
                    if (item.buyer_id == item.user_id) {//自己购买的
                        holder.setVisible(R.id.cancel_tv, true)
                        holder.setText(R.id.cancel_tv, "退款/售后")
                    } else {
                        holder.setGone(R.id.cancel_tv, true)
                    }
                    holder.setVisible(R.id.state_bt, true)

                    holder.setTextColor(R.id.state_bt, Color.parseColor("#ffffff"))
                    holder.setBackgroundResource(R.id.state_bt, R.drawable.boder_all_gray_27_6)
                    holder.setText(R.id.state_bt, "已评价")
                } else if (item.after_sale_status == 0) {
                    holder.setGone(R.id.cancel_tv, true)
                    holder.setGone(R.id.state_bt, true)
                    holder.setText(R.id.state_tv, "售后审核中")
                    holder.getView<TextView>(R.id.state_tv).isClickable = false
                } else {
                    holder.setGone(R.id.cancel_tv, true)
                    holder.setGone(R.id.state_bt, true)
                    holder.setText(R.id.state_tv, "售后未通过")
                    holder.getView<TextView>(R.id.state_tv).isClickable = false
                }

            }
            // Cancelled order: state_bt turns into a grey, bold delete button, and cancel_tv is
            // removed from the layout.
            4 -> {
                timer?.cancel()
                holder.setVisible(R.id.state_bt, true)

                holder.setText(R.id.state_tv, "已取消")
                holder.setText(R.id.state_bt, "删除订单")
                holder.getView<TextView>(R.id.state_bt).setTextColor(Color.parseColor("#666666"))
                holder.getView<TextView>(R.id.state_bt).setTypeface(null, Typeface.BOLD)

                holder.getView<TextView>(R.id.state_bt)
                    .setBackgroundResource(R.drawable.boder_all_grayout_27)
                holder.setGone(R.id.cancel_tv,true)
            }
        }
        // The listeners are set again on every bind, replacing those of the previous item.
        // cancel_tv reports id 2 and state_bt reports id 1. Each also sends the button's current
        // text, so the handler tells actions apart by the label, such as cancelling versus
        // rejecting.
        holder.getView<TextView>(R.id.cancel_tv).setOnClickListener {
            collectAction(
                holder.adapterPosition,
                2,
                holder.getView<TextView>(R.id.cancel_tv).text.toString()
            )
        }
        holder.getView<TextView>(R.id.state_bt).setOnClickListener {
            // The lambda reads the collectAction field when clicked, so a handler set after
            // binding still receives clicks from rows that were already bound.
            collectAction(
                holder.adapterPosition,
                1,
                holder.getView<TextView>(R.id.state_bt).text.toString()
            )
        }
    }

    /**
     * Milliseconds left in a window of `time` minutes that starts at creatTime. Example: time 30
     * and created 10 minutes ago gives 1,800,000 − 600,000 = 1,200,000. The result is negative
     * once the window is over, and then a timer built from it finishes at once.
     */
    fun payTime(creatTime: String, time: Int): Long {

        return time * 60 * 1000 - (DatetimeUtil.timeStamp - TimeUtil.date2TimeStamp(
            creatTime,
            "yyyy-MM-dd HH:mm:ss"
        ) * 1000)

    }

    /**
     * Replaces any earlier handler. The lambda receives the adapter position, 1 for state_bt or 2
     * for cancel_tv, and the clicked view's text.
     */
    fun setCollectClick(inputCollectAction: (position: Int, id: Int, title: String) -> Unit) {
        collectAction = inputCollectAction
    }

}
