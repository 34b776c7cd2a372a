/*
 * Shows a full-screen bottom popup for choosing between two payment options, with the price and a
 * countdown of the time left to pay. Creating the popup displays it at once. It wires the option
 * rows and checkboxes so that a tap leaves one box checked and the other cleared, and it starts a
 * one-second timer whose length comes from payTime. A confirm tap reports 2 to the listener set by
 * setListeren when wei_checkBox is checked and 1 otherwise, then dismisses the popup.
 */
package bj.android.jetpackmvvm.ui.popwindows

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.util.DatetimeUtil
import bj.android.jetpackmvvm.utils.TimeUtil
import com.blankj.utilcode.util.StringUtils

class TouchingPayPopwindows(content: Activity, parent: View, price: String, creat: String, start_time: String) :
    PopupWindow() {
    /**
     * Receives the chosen payment type. setListeren must run before confirm is tapped, or reading
     * this lateinit field throws.
     */
    private lateinit var myInterface: MyInterface
    private lateinit var time_tv: TextView

    init {
        //设置布局
        contentView =
            LayoutInflater.from(content).inflate(R.layout.touchingpaypopwindows, null)
        //设置宽和高
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        //设置动画效果
        animationStyle = R.style.popwindow_anim_style
        setFocusable(true);
        setOutsideTouchable(true)
        isClippingEnabled = true
        setBackgroundDrawable(BitmapDrawable())
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE



        //显示在界面
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)

        // Reports 2 for wei_checkBox checked and 1 otherwise, including when neither box is
        // checked, then closes the popup.
        contentView.findViewById<TextView>(R.id.confirm_tv).setOnClickListener {
            myInterface.poo(if (contentView.findViewById<CheckBox>(R.id.wei_checkBox).isChecked) 2 else 1)
            dismiss()
        }

        contentView.findViewById<TextView>(R.id.pay_price_tv).text = price
        time_tv = contentView.findViewById(R.id.time_tv)
        // Tapping a whole row checks its box and clears the other, so the two boxes act as a
        // single choice.
        contentView.findViewById<RelativeLayout>(R.id.wei_pay_layout).setOnClickListener {
            contentView.findViewById<CheckBox>(R.id.wei_checkBox).isChecked = true
            contentView.findViewById<CheckBox>(R.id.ali_checkbox).isChecked = false
        }
        contentView.findViewById<RelativeLayout>(R.id.ali_pay_layout).setOnClickListener {
            contentView.findViewById<CheckBox>(R.id.wei_checkBox).isChecked = false
            contentView.findViewById<CheckBox>(R.id.ali_checkbox).isChecked = true
        }

        // Setting isChecked from code also fires these listeners. The isPressed test lets only a
        // direct tap on the box react, so the change made to the other box here does not loop
        // back.
        contentView.findViewById<CheckBox>(R.id.ali_checkbox).setOnCheckedChangeListener { buttonView, isChecked ->
            if(buttonView!=null && buttonView.isPressed) {
                contentView.findViewById<CheckBox>(R.id.wei_checkBox).isChecked = false
                contentView.findViewById<CheckBox>(R.id.ali_checkbox).isChecked = true
            }
        }
        contentView.findViewById<CheckBox>(R.id.wei_checkBox).setOnCheckedChangeListener{buttonView, isChecked ->
            if(buttonView!=null && buttonView.isPressed){
                contentView.findViewById<CheckBox>(R.id.wei_checkBox).isChecked = true
                contentView.findViewById<CheckBox>(R.id.ali_checkbox).isChecked = false
            }
        }

        // Counts down from payTime's result in one-second steps. For example, an order created 10
        // minutes ago with its start 2 hours away gives 1,200,000 ms.
        object : CountDownTimer(payTime(creat, 30, start_time), 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // The anonymous timer is never cancelled here, so this check is what stops the
                // label updates once the popup is gone.
                if(isShowing){
                    //显示剩余 分:秒
                    val dayRest = millisUntilFinished % DateUtils.DAY_IN_MILLIS
                    val hourRest = dayRest % DateUtils.HOUR_IN_MILLIS
                    // Trace for 1,234,000 ms left: minutes = 20 and seconds = 34, shown as
                    // "20:34". Seconds are not zero-padded, so 65,000 ms shows "1:5", and whole
                    // hours are dropped by the modulo.
                    val minutes = hourRest / DateUtils.MINUTE_IN_MILLIS
                    val seconds = (hourRest - DateUtils.MINUTE_IN_MILLIS * minutes) / DateUtils.SECOND_IN_MILLIS
                    time_tv.setText(minutes.toString() + ":" + seconds)
                }

            }

            override fun onFinish() {


            }
        }.start()
    }

    //剩余可支付时长（毫秒）：距开始时间不少于30分钟时取下单后30分钟内的剩余时长，否则取距开始的时长
    fun payTime(creatTime: String, time: Int, start_time: String): Long {
             // Without a creation time, the full 30 minutes (1,800,000 ms) is allowed.
             if (StringUtils.isEmpty(creatTime)) {
                 return 1800000L
             } else {
                 // Parsed times are multiplied by 1000 to compare with the millisecond timestamp.
                 // start_stamp is the time left until start_time and turns negative once that time
                 // has passed.
                 val start_stamp = TimeUtil.date2TimeStamp(start_time,"yyyy-MM-dd HH:mm:ss") * 1000 - DatetimeUtil.getTimeStamp()

                 // With at least 30 minutes before the start, the limit is 30 minutes from
                 // creation: created 10 minutes ago gives 1,800,000 - 600,000 = 1,200,000 ms.
                 // Otherwise the time to the start is used, so a start 15 minutes away gives
                 // 900,000 ms.
                 return if(start_stamp >= 1800000L){
                     1800000L - (DatetimeUtil.getTimeStamp() - TimeUtil.date2TimeStamp(creatTime,"yyyy-MM-dd HH:mm:ss") * 1000)
                 }else {
                     start_stamp
                 }
             }
    }

    fun setListeren(listen: MyInterface) {
        this.myInterface = listen
    }


    /**
     * Callback for the confirm tap; pay_type is 2 or 1, as chosen in the confirm listener.
     */
    interface MyInterface {
        fun poo(pay_type : Int)
    }
}
