/*
 * Shows a full-screen rating popup at the bottom of parent as soon as it is constructed, with two
 * rows of three choices and a free-text box. Each row acts as a single-choice group: a tap stores
 * 1, 2 or 3 in activityState for the first row or shifuState for the second, and swaps top
 * drawables and text colours so only the tapped view looks selected. Submitting is refused with a
 * toast until both rows have a choice. After that, MyInterface.poo gets the typed text and both
 * values, and the popup closes.
 */
package bj.android.jetpackmvvm.ui.popwindows

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import bj.android.jetpackmvvm.R

//评价
class OrderEstimatePopwindows(content: Activity, parent: View) :
    PopupWindow() {
    /**
     * Set only through setListeren; because it is lateinit, the submit handler throws if no
     * listener was registered before a successful submit.
     */
    private lateinit var myInterface: MyInterface
    /**
     * Choice in the first row: 0 means none yet, and 1 to 3 match order_estimate_tv1 to tv3.
     */
    var activityState = 0
    /**
     * Choice in the second row, with the same encoding as activityState but for
     * order_estimate_tv21 to tv23.
     */
    var shifuState = 0
    fun setListeren(listen: MyInterface) {
        this.myInterface = listen
    }

    interface MyInterface {
        fun poo(content: String ,activityState: Int,shifuState: Int)
    }

    init {
        contentView = LayoutInflater.from(content).inflate(R.layout.orderestimatepopwindows, null)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        animationStyle = R.style.popwindow_anim_style
        isOutsideTouchable = true
        isClippingEnabled = true
        // Focusable is needed for estimate_edt to get keyboard input, since a non-focusable
        // PopupWindow does not take input focus.
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        contentView = contentView
        showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        // Looked up once here but read only when submit is tapped, so the text sent is whatever is
        // typed at that moment, possibly empty.
        val estimateEdt = contentView.findViewById<EditText>(R.id.estimate_edt)
        contentView.findViewById<TextView>(R.id.album_tv).setOnClickListener{
            // Both values start at 0, so this fails until one view in each row has been tapped;
            // tapping only order_estimate_tv2 leaves shifuState at 0 and shows the toast.
            if (activityState==0||shifuState==0){
                Toast.makeText(content, "请选择满意程度",Toast.LENGTH_LONG).show()
            }else{
                // Example: tapping order_estimate_tv2 and then order_estimate_tv23 calls poo(text,
                // 2, 3); on the toast branch the popup stays open so the user can finish choosing.
                myInterface.poo(estimateEdt.text.toString(),activityState,shifuState)
                dismiss()
            }

        }
        // Closes without calling the listener, so the chosen values and the text are dropped.
        contentView.findViewById<TextView>(R.id.cancel_tv).setOnClickListener{
            dismiss()
        }
        // First row, written to activityState.
        val orderEstimateTv1 = contentView.findViewById<TextView>(R.id.order_estimate_tv1)
        val orderEstimateTv2 = contentView.findViewById<TextView>(R.id.order_estimate_tv2)
        val orderEstimateTv3 = contentView.findViewById<TextView>(R.id.order_estimate_tv3)

        // Second row, written to shifuState; it reuses the same six mipmap images as the first
        // row.
        val orderEstimateTv21 = contentView.findViewById<TextView>(R.id.order_estimate_tv21)
        val orderEstimateTv22 = contentView.findViewById<TextView>(R.id.order_estimate_tv22)
        val orderEstimateTv23 = contentView.findViewById<TextView>(R.id.order_estimate_tv23)


        // Each of the six handlers repaints all three views of its row, so the row's look never
        // depends on earlier taps. Only the selected view and the stored value differ between
        // handlers.
        orderEstimateTv1.setOnClickListener {
            activityState = 1
            // ContextCompat.getDrawable may return null; the safe call then skips setBounds, and
            // passing null leaves the view without a top drawable.
            var  drawable1 = ContextCompat.getDrawable(content, R.mipmap.pingjiabuhaoxuanzhong);
            // setCompoundDrawables draws with the drawable's current bounds, so they are set here
            // from intrinsicWidth and minimumHeight; otherwise they stay empty.
            drawable1?.setBounds(0, 0, drawable1.intrinsicWidth,
                drawable1.minimumHeight)
            orderEstimateTv1.setCompoundDrawables(null,drawable1,null,null)

            var  drawable2 = ContextCompat.getDrawable(content, R.mipmap.pingjiayibanweixuanzhong);
            drawable2?.setBounds(0, 0, drawable2.intrinsicWidth,
                drawable2.minimumHeight)
            orderEstimateTv2.setCompoundDrawables(null,drawable2,null,null)

            var  drawable3 = ContextCompat.getDrawable(content, R.mipmap.pingjiachaozanweixuanzhong);
            drawable3?.setBounds(0, 0, drawable3.intrinsicWidth,
                drawable3.minimumHeight)
            orderEstimateTv3.setCompoundDrawables(null,drawable3,null,null)

            // The selected label gets the darker #333333, and the other two get the lighter
            // #666666.
            orderEstimateTv1.setTextColor(Color.parseColor("#333333"));
            orderEstimateTv2.setTextColor(Color.parseColor("#666666"));
            orderEstimateTv3.setTextColor(Color.parseColor("#666666"));
        }
        // Middle choice: the same repaint, with the selected image on order_estimate_tv2 and value
        // 2.
        orderEstimateTv2.setOnClickListener {
            activityState = 2
            var  drawable1 = ContextCompat.getDrawable(content, R.mipmap.pingjiabuhaoweixuanzhong);
            drawable1?.setBounds(0, 0, drawable1.intrinsicWidth,
                drawable1.minimumHeight)
            orderEstimateTv1.setCompoundDrawables(null,drawable1,null,null)

            var  drawable2 = ContextCompat.getDrawable(content, R.mipmap.pingjiayibanyixuanzhong);
            drawable2?.setBounds(0, 0, drawable2.intrinsicWidth,
                drawable2.minimumHeight)
            orderEstimateTv2.setCompoundDrawables(null,drawable2,null,null)

            var  drawable3 = ContextCompat.getDrawable(content, R.mipmap.pingjiachaozanweixuanzhong);
            drawable3?.setBounds(0, 0, drawable3.intrinsicWidth,
                drawable3.minimumHeight)
            orderEstimateTv3.setCompoundDrawables(null,drawable3,null,null)

            orderEstimateTv1.setTextColor(Color.parseColor("#666666"));
            orderEstimateTv2.setTextColor(Color.parseColor("#333333"));
            orderEstimateTv3.setTextColor(Color.parseColor("#666666"));
        }
        orderEstimateTv3.setOnClickListener {
            activityState = 3
            var  drawable1 = ContextCompat.getDrawable(content, R.mipmap.pingjiabuhaoweixuanzhong);
            drawable1?.setBounds(0, 0, drawable1.intrinsicWidth,
                drawable1.minimumHeight)
            orderEstimateTv1.setCompoundDrawables(null,drawable1,null,null)

            var  drawable2 = ContextCompat.getDrawable(content, R.mipmap.pingjiayibanweixuanzhong);
            drawable2?.setBounds(0, 0, drawable2.intrinsicWidth,
                drawable2.minimumHeight)
            orderEstimateTv2.setCompoundDrawables(null,drawable2,null,null)

            // Only this call uses the selected image for the third position; the first two views
            // get their unselected images.
            var  drawable3 = ContextCompat.getDrawable(content, R.mipmap.pingjiachaozanxuanzhongzhuangtai);
            drawable3?.setBounds(0, 0, drawable3.intrinsicWidth,
                drawable3.minimumHeight)
            orderEstimateTv3.setCompoundDrawables(null,drawable3,null,null)

            orderEstimateTv1.setTextColor(Color.parseColor("#666666"));
            orderEstimateTv2.setTextColor(Color.parseColor("#666666"));
            orderEstimateTv3.setTextColor(Color.parseColor("#333333"));
        }

        // The second row mirrors the first with the same drawables and colours, but it writes
        // shifuState and repaints order_estimate_tv21 to tv23.
        orderEstimateTv21.setOnClickListener {
            shifuState = 1
            var  drawable1 = ContextCompat.getDrawable(content, R.mipmap.pingjiabuhaoxuanzhong);
            drawable1?.setBounds(0, 0, drawable1.intrinsicWidth,
                drawable1.minimumHeight)
            orderEstimateTv21.setCompoundDrawables(null,drawable1,null,null)

            var  drawable2 = ContextCompat.getDrawable(content, R.mipmap.pingjiayibanweixuanzhong);
            drawable2?.setBounds(0, 0, drawable2.intrinsicWidth,
                drawable2.minimumHeight)
            orderEstimateTv22.setCompoundDrawables(null,drawable2,null,null)

            var  drawable3 = ContextCompat.getDrawable(content, R.mipmap.pingjiachaozanweixuanzhong);
            drawable3?.setBounds(0, 0, drawable3.intrinsicWidth,
                drawable3.minimumHeight)
            orderEstimateTv23.setCompoundDrawables(null,drawable3,null,null)

            orderEstimateTv21.setTextColor(Color.parseColor("#333333"));
            orderEstimateTv22.setTextColor(Color.parseColor("#666666"));
            orderEstimateTv23.setTextColor(Color.parseColor("#666666"));
        }
        orderEstimateTv22.setOnClickListener {
            shifuState = 2
            var  drawable1 = ContextCompat.getDrawable(content, R.mipmap.pingjiabuhaoweixuanzhong);
            drawable1?.setBounds(0, 0, drawable1.intrinsicWidth,
                drawable1.minimumHeight)
            orderEstimateTv21.setCompoundDrawables(null,drawable1,null,null)

            var  drawable2 = ContextCompat.getDrawable(content, R.mipmap.pingjiayibanyixuanzhong);
            drawable2?.setBounds(0, 0, drawable2.intrinsicWidth,
                drawable2.minimumHeight)
            orderEstimateTv22.setCompoundDrawables(null,drawable2,null,null)

            var  drawable3 = ContextCompat.getDrawable(content, R.mipmap.pingjiachaozanweixuanzhong);
            drawable3?.setBounds(0, 0, drawable3.intrinsicWidth,
                drawable3.minimumHeight)
            orderEstimateTv23.setCompoundDrawables(null,drawable3,null,null)

            orderEstimateTv21.setTextColor(Color.parseColor("#666666"));
            orderEstimateTv22.setTextColor(Color.parseColor("#333333"));
            orderEstimateTv23.setTextColor(Color.parseColor("#666666"));
        }
        // Value 3 for the second row; tapping the same view again just reapplies the same state.
        orderEstimateTv23.setOnClickListener {
            shifuState = 3
            var  drawable1 = ContextCompat.getDrawable(content, R.mipmap.pingjiabuhaoweixuanzhong);
            drawable1?.setBounds(0, 0, drawable1.intrinsicWidth,
                drawable1.minimumHeight)
            orderEstimateTv21.setCompoundDrawables(null,drawable1,null,null)

            var  drawable2 = ContextCompat.getDrawable(content, R.mipmap.pingjiayibanweixuanzhong);
            drawable2?.setBounds(0, 0, drawable2.intrinsicWidth,
                drawable2.minimumHeight)
            orderEstimateTv22.setCompoundDrawables(null,drawable2,null,null)

            var  drawable3 = ContextCompat.getDrawable(content, R.mipmap.pingjiachaozanxuanzhongzhuangtai);
            drawable3?.setBounds(0, 0, drawable3.intrinsicWidth,
                drawable3.minimumHeight)
            orderEstimateTv23.setCompoundDrawables(null,drawable3,null,null)

            // order_estimate_tv23 is darker and the other two are lighter, which completes the
            // single-choice look for this row.
            orderEstimateTv21.setTextColor(Color.parseColor("#666666"));
            orderEstimateTv22.setTextColor(Color.parseColor("#666666"));
            orderEstimateTv23.setTextColor(Color.parseColor("#333333"));
        }
    }
}
