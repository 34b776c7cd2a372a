/*
 * Shows one activity room, whose id comes from the "id" argument: it asks the view model for the
 * room's info, puts the process steps in a list and the name and brief in text views, and runs a
 * countdown on the i_know_tv button. lazyLoadData sends the request and starts the countdown, and
 * createObserver fills the views or shows the error message. The countdown loops from runnable to
 * mHander and back through a delayed post on the button, sharing the count field. join passes the
 * same id on to the join screen.
 */
package bj.android.jetpackmvvm.ui.fragment.im

import android.annotation.SuppressLint
import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.navigateAction
import android.jetpackmvvm.ext.parseState
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.init
import bj.android.jetpackmvvm.app.ext.loadServiceInit
import bj.android.jetpackmvvm.app.ext.showLoading
import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.app.weight.recyclerview.SpaceItemDecoration
import bj.android.jetpackmvvm.databinding.ActivityhousedetialfragmentBinding
import bj.android.jetpackmvvm.ui.adapter.ActivityHouseDetialAdapter
import bj.android.jetpackmvvm.viewmodel.state.ActivityHouseDetialViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.kingja.loadsir.core.LoadService

class ActivityHouseDetialFragment :
    BaseFragment<ActivityHouseDetialViewModel, ActivityhousedetialfragmentBinding>() {
    private lateinit var loadsir: LoadService<Any>
    @set:JvmName("setId")
    var id_2 = ""
    private val activityHouseViewModel: ActivityHouseDetialViewModel by viewModels()
    var adapter:ActivityHouseDetialAdapter = ActivityHouseDetialAdapter(arrayListOf())

    override fun layoutId(): Int = R.layout.activityhousedetialfragment
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()
        // Without an "id" argument, id_2 stays the empty string and that value is what gets
        // requested.
        arguments?.getString("id")?.let { id_2 = it }
        requireView().findViewById<TextView>(R.id.center_tv).text = ""
        requireView().findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            nav().navigateUp()

        }


        // LoadSir's retry callback shows the loading state again and repeats the same room
        // request.
        loadsir = loadServiceInit(requireView().findViewById<NestedScrollView>(R.id.house_detail_view)) {
            showLoading(loadsir)
            activityHouseViewModel.activityRoomsInfo(id_2)
        }
        // Adds an 8dp spacing decoration between room process items.
        requireView().findViewById<RecyclerView>(R.id.house_rv).init(LinearLayoutManager(activity), adapter).addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(8f)))

    }

    //处理点击事件
    inner class ProxyClick() {
        public fun join() {
            // Forwards the current id_2 so the join screen targets the same room.
            nav().navigateAction(R.id.action_activityHouseDetialFragment_to_activityjoinActivityHouseFragment,
                Bundle().apply { putString("id", id_2) })
        }
    }

    override fun lazyLoadData() {

        activityHouseViewModel.activityRoomsInfo(id_2)
        // The button stays selected and disabled until the countdown reaches zero.
        requireView().findViewById<TextView>(R.id.i_know_tv).isSelected = true
        requireView().findViewById<TextView>(R.id.i_know_tv).isEnabled = false
        mHander.postDelayed(runnable, 1000)
    }

    override fun createObserver() {
         activityHouseViewModel.activityRoomsInfoBean.observe(this) {

            // On success, the adapter gets room_process and the title bar shows the room name; on
            // failure, only the error text is shown.
            parseState(it, { mBooleanData ->
                adapter.setList(mBooleanData.room_process)
                requireView().findViewById<TextView>(R.id.tv1).text = mBooleanData.room_brief
                requireView().findViewById<TextView>(R.id.center_tv).text = mBooleanData.name
                adapter.notifyDataSetChanged()
            }, { mErrorMsg ->

                showMessage( mErrorMsg.errorMsg)
            })
        }


    }

    /**
     * Shared countdown value, read and decremented by runnable each tick.
     */
    private var count = 8
    private var runnable: Runnable = object : Runnable {
        override fun run() {
            val msg: Message = Message()
            msg.what = 0
            val b: Bundle? = Bundle()
            // Post-decrement: the first message carries 8 and leaves count at 7.
            b!!.putInt("count", count--)
            msg.data = b
            mHander.sendMessage(msg)
        }
    }

    /**
     * Runs on the main looper, so the view updates below happen on the UI thread.
     */
    @SuppressLint("HandlerLeak") private var mHander: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    // If the fragment is not visible, nothing is reposted, so the countdown stops
                    // here.
                    if (!isVisible) return
                    val mcount = msg.data.getInt("count")
                    // A nonzero value shows the number on the button and schedules the next tick
                    // one second later; with a start of 8, the button shows 8 down to 1.
                    if (mcount != 0) {
                        requireView().findViewById<TextView>(R.id.i_know_tv).text = "我已知晓$mcount"
                        requireView().findViewById<TextView>(R.id.i_know_tv)
                            .postDelayed(runnable, 1000)
                    } else {
                        requireView().findViewById<TextView>(R.id.i_know_tv).isSelected = false
                        requireView().findViewById<TextView>(R.id.i_know_tv).text = "我已知晓"
                        requireView().findViewById<TextView>(R.id.i_know_tv).isEnabled = true
                        // Resets count so a later run of runnable starts from 60.
                        count = 60
                    }


                }
                else -> {}
            }
        }
    }
}
