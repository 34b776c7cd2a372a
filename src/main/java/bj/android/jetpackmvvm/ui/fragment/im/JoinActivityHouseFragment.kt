/*
 * Runs a screen for joining one activity room, identified by the "id" argument. The screen loads
 * the room's info, lets the user pick a CP name or code from a list, joins the room, and lets the
 * user rate along four dimensions before submitting the scores. initView wires views, adapters and
 * the LoadService retry. lazyLoadData shows loading and asks the view model for the room info, and
 * createObserver attaches observers to the view model's three result streams. ProxyClick is the
 * binding's click handler, and it holds the login, rating and submit logic. That logic shares
 * mutable fragment state: id_2, name, type and the four star fields, which are read again when
 * requests are built.
 */
package bj.android.jetpackmvvm.ui.fragment.im

import android.graphics.Color
import android.jetpackmvvm.ext.nav
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.loadServiceInit
import bj.android.jetpackmvvm.app.ext.showLoading
import bj.android.jetpackmvvm.data.model.bean.Cp_codeBean
import bj.android.jetpackmvvm.data.model.bean.Cp_nameBean
import bj.android.jetpackmvvm.databinding.JoinactivityhousefragmentBinding
import bj.android.jetpackmvvm.ui.adapter.JoinActivityHouseAdapter
import bj.android.jetpackmvvm.ui.adapter.JoinActivityHouseLmsgAdapter
import bj.android.jetpackmvvm.viewmodel.state.JoinActivityHouseViewModel
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.kingja.loadsir.core.LoadService

/**
 * The view model type and the generated binding type parameterize BaseFragment, which supplies
 * mDatabind and mViewModel used in initView.
 */
class JoinActivityHouseFragment :
    BaseFragment<JoinActivityHouseViewModel, JoinactivityhousefragmentBinding>() {
    /**
     * This is lateinit, so it is assigned only in initView. Any call to lazyLoadData or the retry
     * lambda before initView has run throws UninitializedPropertyAccessException.
     */
    lateinit var loadsir: LoadService<Any>
    /**
     * Holds the room id from the "id" argument and stays "" when none is passed. The same value is
     * sent both to load the room info and to join it. The annotation makes the generated JVM
     * setter for this property named setId.
     */
    @set:JvmName("setId")
    var id_2 = ""
    /**
     * Binds the view model and click proxy, reads the room id, and sets up the title bar and
     * LoadService. It also registers selection callbacks on both adapters and the full-size image
     * toggle. No network call is made here; the first load happens in lazyLoadData.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Layout expressions see vm and click, so ProxyClick methods such as login, changeState
        // and commit are reachable from XML bindings.
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()

        // When arguments are missing or lack "id", id_2 keeps its previous value, which is "" on a
        // fresh instance.
        val bundle = arguments
        if (bundle != null) {
            bundle.getString("id")?.let { id_2 = it }
        }
        // Clears the shared title bar text, so this screen shows no title.
        requireView().findViewById<TextView>(R.id.center_tv).text = ""
        // The back icon pops this destination from the navigation back stack instead of finishing
        // the activity.
        requireView().findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            nav().navigateUp()
        }
        // The LoadService wraps join_layout. The lambda must reference loadsir lazily because it
        // runs only on retry, after the assignment has completed.
        loadsir = loadServiceInit(requireView().findViewById<RelativeLayout>(R.id.join_layout)) {
            //点击重试时触发的操作
            loadsir.showLoading()
            // A retry repeats exactly the lazyLoadData request with the same id_2, so a changed
            // id_2 is picked up on retry.
            joinActivityHouseViewModel.activityRoomsInfo(id_2)
        }
        // Single-choice selection over a list that can hold Cp_nameBean or Cp_codeBean items. The
        // item class at position decides which branch runs. For example, if position 1 was checked
        // and the user taps position 3, both holding Cp_nameBean: item 1 gets set_checked(0), item
        // 3 gets set_checked(1), name becomes item 3's name, type becomes "1", and both rows are
        // rebound.
        adapter.setCollectClick { lastPosition: Int, position: Int ->
            if (adapter.data[position] is Cp_nameBean) {
                // A lastPosition of -1 means nothing was selected before, so there is nothing to
                // uncheck. The cast on lastPosition assumes the previously chosen item has the
                // same class as the newly tapped one.
                if (lastPosition != -1) {
                    (adapter.data[lastPosition] as Cp_nameBean).set_checked(0);

                }
                (adapter.data[position] as Cp_nameBean).set_checked(1);
                // name and type are fragment fields that login later sends as the choice. type "1"
                // marks a name pick.
                name = (adapter.data[position] as Cp_nameBean).name
                type = "1"
            } else {
                if (lastPosition != -1) {
                    (adapter.data[lastPosition] as Cp_codeBean).set_checked(0);

                }
                (adapter.data[position] as Cp_codeBean).set_checked(1);
                // For code items the code string goes into name, and type "2" tells the request
                // that name carries a code.
                name = (adapter.data[position] as Cp_codeBean).code
                type = "2"
            }
            // Both rows are refreshed so the old one draws unchecked and the new one draws
            // checked, because the beans were changed in place.
            adapter.notifyItemChanged(lastPosition)
            adapter.notifyItemChanged(position)
        }
        // Tapping in the message list shows the overlay ImageView and loads the room picture into
        // it. The picture URL is read from roomsInfoBean at tap time, so it reflects the last
        // loaded room info.
        msgadapter.setCollectClick {
            requireView().findViewById<ImageView>(R.id.big_iv).visibility = View.VISIBLE
            // Glide is bound to this fragment, so the load follows the fragment's lifecycle. The
            // 500 ms cross-fade runs over any image already in big_iv.
            Glide.with(this).load(joinActivityHouseViewModel.roomsInfoBean.room_pic)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .into(requireView().findViewById<ImageView>(R.id.big_iv))
        }
        // Tapping the overlay hides it again. The loaded drawable stays in the view, so the next
        // show briefly displays it until the cross-fade replaces it.
        requireView().findViewById<ImageView>(R.id.big_iv)
            .setOnClickListener { requireView().findViewById<ImageView>(R.id.big_iv).visibility = View.GONE }

    }

    /**
     * Shows the loading state and requests the room info for id_2. It relies on initView having
     * assigned loadsir; with an empty id_2 the request still goes out with "".
     */
    override fun lazyLoadData() {
        loadsir.showLoading()
        joinActivityHouseViewModel.activityRoomsInfo(id_2)
    }

    /**
     * Subscribes to the three view-model streams. The observers receive this fragment and handle
     * the room info, join and rating results.
     */
    override fun createObserver() {
        // The room info observer is owned by the fragment's own lifecycle, not the view lifecycle.
        // It stays registered across view recreation, unlike the two below.
        joinActivityHouseViewModel.activityRoomsInfoBean.observe(this, RoomsInfoObserver(this))
        // The join result and rating result observers are owned by the view lifecycle and are
        // removed when the view is destroyed.
        joinActivityHouseViewModel.activityChose.observe(
            viewLifecycleOwner,
            IdObserver(this)
        )
        joinActivityHouseViewModel.activityStar.observe(
            viewLifecycleOwner,
            EstimateObserver(this)
        )
    }

    /**
     * An inner class, so it reads and writes the fragment's name, type, id_2 and star fields
     * directly. Data binding calls it through the click variable set in initView.
     */
    inner class ProxyClick {

        /**
         * Joins the room with the current selection. The only local check is for users whose
         * me.sex is 1 and who have not picked anything; everyone else submits even when name and
         * type are still "".
         */
        fun login() {
            // StringUtils.isEmpty is true for null or "". So a sex-1 user who never tapped the
            // list gets the toast, and no request is sent.
            if (joinActivityHouseViewModel.roomsInfoBean.me.sex == 1 && StringUtils.isEmpty(name)) {//性别为1且没有选择CP组合名时提示
                Toast.makeText(activity, "请选择CP组合名", Toast.LENGTH_LONG).show()
            } else {
                // Sends the room id, the chosen name or code, and the type "1" or "2" set by the
                // adapter callback. For example, picking code "A7" sends (id_2, "A7", "2").
                joinActivityHouseViewModel.activityChose(id_2, name, type)
            }
        }

        /**
         * Applies one rating tap. type picks a row of three TextViews: 1 is
         * order_estimate_tv1..tv3 (attitude_star), 2 is tv21..tv23 (time_star), 3 is tv31..tv33
         * (major_star), and 4 is tv41..tv43 (interests_star). position 1..3 picks the column. Each
         * case redraws the row's top icons and text colors, then stores position in that row's
         * star field. Values outside these ranges match no branch and change nothing.
         */
        fun changeState(type: Int, position: Int) {
            // Each branch sets all three views of its row. Earlier taps in the row are
            // overwritten, so a row always shows only the latest choice.
            when (type) {
                // Row for time_star, on views order_estimate_tv21..tv23.
                2 -> {
                    when (position) {
                        // The first column is chosen, so tv21 gets pingjiabuhaoxuanzhong, which it
                        // uses only here. In positions 2 and 3 it gets pingjiabuhaoweixuanzhong.
                        1 -> {
                            val badDrawable = activity?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.mipmap.pingjiabuhaoxuanzhong
                                )
                            }
                            // Bounds use intrinsicWidth with minimumHeight as height. When
                            // activity is null the drawable is null, apply is skipped, and the
                            // null that follows clears the view's top icon.
                            badDrawable?.apply {
                                /** 这一步必须要做,否则不会显示. */
                                setBounds(0, 0, intrinsicWidth, minimumHeight)
                            }
                            // setCompoundDrawables does not measure the drawable itself and uses
                            // the bounds set above. The drawable goes into the top slot, with
                            // left, right and bottom cleared.
                            requireView().findViewById<TextView>(R.id.order_estimate_tv21).setCompoundDrawables(
                                null,
                                badDrawable,
                                null,
                                null
                            )
                            val averageDrawable = activity?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.mipmap.pingjiayibanweixuanzhong
                                )
                            }
                            averageDrawable?.apply {
                                /** 这一步必须要做,否则不会显示. */
                                setBounds(0, 0, intrinsicWidth, minimumHeight)
                            }
                            requireView().findViewById<TextView>(R.id.order_estimate_tv22).setCompoundDrawables(
                                null,
                                averageDrawable,
                                null,
                                null
                            )
                            val greatDrawable = activity?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.mipmap.pingjiachaozanweixuanzhong
                                )
                            }
                            greatDrawable?.apply {
                                /** 这一步必须要做,否则不会显示. */
                                setBounds(0, 0, intrinsicWidth, minimumHeight)
                            }
                            requireView().findViewById<TextView>(R.id.order_estimate_tv23).setCompoundDrawables(
                                null,
                                greatDrawable,
                                null,
                                null
                            )
                            // The chosen column's text is #333333, darker than the #666666 used
                            // for the other two. Each row keeps this pattern.
                            requireView().findViewById<TextView>(R.id.order_estimate_tv21)
                                .setTextColor(Color.parseColor("#333333"))
                            requireView().findViewById<TextView>(R.id.order_estimate_tv22)
                                .setTextColor(Color.parseColor("#666666"))
                            requireView().findViewById<TextView>(R.id.order_estimate_tv23)
                                .setTextColor(Color.parseColor("#666666"))
                            // time_star now holds 1, which commit sends as "1".
                            time_star = 1
                        }
                        // Second column: tv22 gets pingjiayibanyixuanzhong instead of the
                        // pingjiayibanweixuanzhong it shows in columns 1 and 3.
                        2 -> {
                            val badDrawable = activity?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.mipmap.pingjiabuhaoweixuanzhong
                                )
                            }
                            badDrawable?.apply {
                                /** 这一步必须要做,否则不会显示. */
                                setBounds(0, 0, intrinsicWidth, minimumHeight)
                            }
                            requireView().findViewById<TextView>(R.id.order_estimate_tv21).setCompoundDrawables(
                                null,
                                badDrawable,
                                null,
                                null
                            )
                            val averageDrawable = activity?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.mipmap.pingjiayibanyixuanzhong
                                )
                            }
                            averageDrawable?.apply {
                                /** 这一步必须要做,否则不会显示. */
                                setBounds(0, 0, intrinsicWidth, minimumHeight)
                            }
                            requireView().findViewById<TextView>(R.id.order_estimate_tv22).setCompoundDrawables(
                                null,
                                averageDrawable,
                                null,
                                null
                            )
                            val greatDrawable = activity?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.mipmap.pingjiachaozanweixuanzhong
                                )
                            }
                            greatDrawable?.apply {
                                /** 这一步必须要做,否则不会显示. */
                                setBounds(0, 0, intrinsicWidth, minimumHeight)
                            }
                            requireView().findViewById<TextView>(R.id.order_estimate_tv23).setCompoundDrawables(
                                null,
                                greatDrawable,
                                null,
                                null
                            )
                            requireView().findViewById<TextView>(R.id.order_estimate_tv21)
                                .setTextColor(Color.parseColor("#666666"))
                            requireView().findViewById<TextView>(R.id.order_estimate_tv22)
                                .setTextColor(Color.parseColor("#333333"))
                            requireView().findViewById<TextView>(R.id.order_estimate_tv23)
                                .setTextColor(Color.parseColor("#666666"))
                            // A tap on time column 2 leaves time_star at 2 and tv22 as the darker
                            // text.
                            time_star = 2
                        }
                        // Third column: tv23 gets pingjiachaozanxuanzhongzhuangtai, and the others
                        // get their resources from the non-chosen set.
                        3 -> {
                            // The star field is set before the views here, but changeState(2, 3)
                            // ends in the same state as the other cases: time_star is 3.
                            time_star = 3
                            val badDrawable = activity?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.mipmap.pingjiabuhaoweixuanzhong
                                )
                            }
                            badDrawable?.apply {
                                /** 这一步必须要做,否则不会显示. */
                                setBounds(0, 0, intrinsicWidth, minimumHeight)
                            }
                            requireView().findViewById<TextView>(R.id.order_estimate_tv21).setCompoundDrawables(
                                null,
                                badDrawable,
                                null,
                                null
                            )
                            val averageDrawable = activity?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.mipmap.pingjiayibanweixuanzhong
                                )
                            }
                            averageDrawable?.apply {
                                /** 这一步必须要做,否则不会显示. */
                                setBounds(0, 0, intrinsicWidth, minimumHeight)
                            }
                            requireView().findViewById<TextView>(R.id.order_estimate_tv22).setCompoundDrawables(
                                null,
                                averageDrawable,
                                null,
                                null
                            )
                            val greatDrawable = activity?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.mipmap.pingjiachaozanxuanzhongzhuangtai
                                )
                            }
                            greatDrawable?.apply {
                                /** 这一步必须要做,否则不会显示. */
                                setBounds(0, 0, intrinsicWidth, minimumHeight)
                            }
                            requireView().findViewById<TextView>(R.id.order_estimate_tv23).setCompoundDrawables(
                                null,
                                greatDrawable,
                                null,
                                null
                            )
                            requireView().findViewById<TextView>(R.id.order_estimate_tv21)
                                .setTextColor(Color.parseColor("#666666"))
                            requireView().findViewById<TextView>(R.id.order_estimate_tv22)
                                .setTextColor(Color.parseColor("#666666"))
                            requireView().findViewById<TextView>(R.id.order_estimate_tv23)
                                .setTextColor(Color.parseColor("#333333"))
                        }
                    }
                }
                // Row for major_star, on views order_estimate_tv31..tv33, with the same resource
                // pattern as the time row.
                3 -> {
                    when (position) {
                        // For example, changeState(3, 1) gives tv31 pingjiabuhaoxuanzhong and
                        // darker text, and major_star becomes 1.
                        1 -> {
                            val badDrawable = activity?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.mipmap.pingjiabuhaoxuanzhong
                                )
                            }
                            badDrawable?.apply {
                                /** 这一步必须要做,否则不会显示. */
                                setBounds(0, 0, intrinsicWidth, minimumHeight)
                            }
                            requireView().findViewById<TextView>(R.id.order_estimate_tv31).setCompoundDrawables(
                                null,
                                badDrawable,
                                null,
                                null
                            )
                            val averageDrawable = activity?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.mipmap.pingjiayibanweixuanzhong
                                )
                            }
                            averageDrawable?.apply {
                                /** 这一步必须要做,否则不会显示. */
                                setBounds(0, 0, intrinsicWidth, minimumHeight)
                            }
                            requireView().findViewById<TextView>(R.id.order_estimate_tv32).setCompoundDrawables(
                                null,
                                averageDrawable,
                                null,
                                null
                            )
                            val greatDrawable = activity?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.mipmap.pingjiachaozanweixuanzhong
                                )
                            }
                            greatDrawable?.apply {
                                /** 这一步必须要做,否则不会显示. */
                                setBounds(0, 0, intrinsicWidth, minimumHeight)
                            }
                            requireView().findViewById<TextView>(R.id.order_estimate_tv33).setCompoundDrawables(
                                null,
                                greatDrawable,
                                null,
                                null
                            )
                            requireView().findViewById<TextView>(R.id.order_estimate_tv31)
                                .setTextColor(Color.parseColor("#333333"))
                            requireView().findViewById<TextView>(R.id.order_estimate_tv32)
                                .setTextColor(Color.parseColor("#666666"))
                            requireView().findViewById<TextView>(R.id.order_estimate_tv33)
                                .setTextColor(Color.parseColor("#666666"))
                            // major_star is 1 after a first-column tap.
                            major_star = 1
                        }
                        // Second column of the major row: tv32 gets pingjiayibanyixuanzhong.
                        2 -> {
                            val badDrawable = activity?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.mipmap.pingjiabuhaoweixuanzhong
                                )
                            }
                            badDrawable?.apply {
                                /** 这一步必须要做,否则不会显示. */
                                setBounds(0, 0, intrinsicWidth, minimumHeight)
                            }
                            requireView().findViewById<TextView>(R.id.order_estimate_tv31).setCompoundDrawables(
                                null,
                                badDrawable,
                                null,
                                null
                            )
                            val averageDrawable = activity?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.mipmap.pingjiayibanyixuanzhong
                                )
                            }
                            averageDrawable?.apply {
                                /** 这一步必须要做,否则不会显示. */
                                setBounds(0, 0, intrinsicWidth, minimumHeight)
                            }
                            requireView().findViewById<TextView>(R.id.order_estimate_tv32).setCompoundDrawables(
                                null,
                                averageDrawable,
                                null,
                                null
                            )
                            val greatDrawable = activity?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.mipmap.pingjiachaozanweixuanzhong
                                )
                            }
                            greatDrawable?.apply {
                                /** 这一步必须要做,否则不会显示. */
                                setBounds(0, 0, intrinsicWidth, minimumHeight)
                            }
                            requireView().findViewById<TextView>(R.id.order_estimate_tv33).setCompoundDrawables(
                                null,
                                greatDrawable,
                                null,
                                null
                            )
                            requireView().findViewById<TextView>(R.id.order_estimate_tv31)
                                .setTextColor(Color.parseColor("#666666"))
                            requireView().findViewById<TextView>(R.id.order_estimate_tv32)
                                .setTextColor(Color.parseColor("#333333"))
                            requireView().findViewById<TextView>(R.id.order_estimate_tv33)
                                .setTextColor(Color.parseColor("#666666"))
                            // major_star is 2 after a second-column tap.
                            major_star = 2
                        }
                        // Third column of the major row: tv33 gets
                        // pingjiachaozanxuanzhongzhuangtai.
                        3 -> {
                            val badDrawable = activity?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.mipmap.pingjiabuhaoweixuanzhong
                                )
                            }
                            badDrawable?.apply {
                                /** 这一步必须要做,否则不会显示. */
                                setBounds(0, 0, intrinsicWidth, minimumHeight)
                            }
                            requireView().findViewById<TextView>(R.id.order_estimate_tv31).setCompoundDrawables(
                                null,
                                badDrawable,
                                null,
                                null
                            )
                            val averageDrawable = activity?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.mipmap.pingjiayibanweixuanzhong
                                )
                            }
                            averageDrawable?.apply {
                                /** 这一步必须要做,否则不会显示. */
                                setBounds(0, 0, intrinsicWidth, minimumHeight)
                            }
                            requireView().findViewById<TextView>(R.id.order_estimate_tv32).setCompoundDrawables(
                                null,
                                averageDrawable,
                                null,
                                null
                            )
                            val greatDrawable = activity?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.mipmap.pingjiachaozanxuanzhongzhuangtai
                                )
                            }
                            greatDrawable?.apply {
                                /** 这一步必须要做,否则不会显示. */
                                setBounds(0, 0, intrinsicWidth, minimumHeight)
                            }
                            requireView().findViewById<TextView>(R.id.order_estimate_tv33).setCompoundDrawables(
                                null,
                                greatDrawable,
                                null,
                                null
                            )
                            requireView().findViewById<TextView>(R.id.order_estimate_tv31)
                                .setTextColor(Color.parseColor("#666666"))
                            requireView().findViewById<TextView>(R.id.order_estimate_tv32)
                                .setTextColor(Color.parseColor("#666666"))
                            requireView().findViewById<TextView>(R.id.order_estimate_tv33)
                                .setTextColor(Color.parseColor("#333333"))
                            // major_star is 3, the highest value changeState stores.
                            major_star = 3
                        }
                    }
                }
                // Row for attitude_star, on views order_estimate_tv1..tv3 without a row digit,
                // with the same three-column pattern.
                1 -> {
                    when (position) {
                        // First column of the attitude row: tv1 gets pingjiabuhaoxuanzhong and
                        // darker text.
                        1 -> {
                            val badDrawable = activity?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.mipmap.pingjiabuhaoxuanzhong
                                )
                            }
                            badDrawable?.apply {
                                /** 这一步必须要做,否则不会显示. */
                                setBounds(0, 0, intrinsicWidth, minimumHeight)
                            }
                            requireView().findViewById<TextView>(R.id.order_estimate_tv1).setCompoundDrawables(
                                null,
                                badDrawable,
                                null,
                                null
                            )
                            val averageDrawable = activity?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.mipmap.pingjiayibanweixuanzhong
                                )
                            }
                            averageDrawable?.apply {
                                /** 这一步必须要做,否则不会显示. */
                                setBounds(0, 0, intrinsicWidth, minimumHeight)
                            }
                            requireView().findViewById<TextView>(R.id.order_estimate_tv2).setCompoundDrawables(
                                null,
                                averageDrawable,
                                null,
                                null
                            )
                            val greatDrawable = activity?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.mipmap.pingjiachaozanweixuanzhong
                                )
                            }
                            greatDrawable?.apply {
                                /** 这一步必须要做,否则不会显示. */
                                setBounds(0, 0, intrinsicWidth, minimumHeight)
                            }
                            requireView().findViewById<TextView>(R.id.order_estimate_tv3).setCompoundDrawables(
                                null,
                                greatDrawable,
                                null,
                                null
                            )
                            requireView().findViewById<TextView>(R.id.order_estimate_tv1)
                                .setTextColor(Color.parseColor("#333333"))
                            requireView().findViewById<TextView>(R.id.order_estimate_tv2)
                                .setTextColor(Color.parseColor("#666666"))
                            requireView().findViewById<TextView>(R.id.order_estimate_tv3)
                                .setTextColor(Color.parseColor("#666666"))
                            // attitude_star is 1 after a first-column tap.
                            attitude_star = 1
                        }
                        // Second column of the attitude row: tv2 gets pingjiayibanyixuanzhong and
                        // darker text.
                        2 -> {
                            val badDrawable = activity?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.mipmap.pingjiabuhaoweixuanzhong
                                )
                            }
                            badDrawable?.apply {
                                /** 这一步必须要做,否则不会显示. */
                                setBounds(0, 0, intrinsicWidth, minimumHeight)
                            }
                            requireView().findViewById<TextView>(R.id.order_estimate_tv1).setCompoundDrawables(
                                null,
                                badDrawable,
                                null,
                                null
                            )
                            val averageDrawable = activity?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.mipmap.pingjiayibanyixuanzhong
                                )
                            }
                            averageDrawable?.apply {
                                /** 这一步必须要做,否则不会显示. */
                                setBounds(0, 0, intrinsicWidth, minimumHeight)
                            }
                            requireView().findViewById<TextView>(R.id.order_estimate_tv2).setCompoundDrawables(
                                null,
                                averageDrawable,
                                null,
                                null
                            )
                            val greatDrawable = activity?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.mipmap.pingjiachaozanweixuanzhong
                                )
                            }
                            greatDrawable?.apply {
                                /** 这一步必须要做,否则不会显示. */
                                setBounds(0, 0, intrinsicWidth, minimumHeight)
                            }
                            requireView().findViewById<TextView>(R.id.order_estimate_tv3).setCompoundDrawables(
                                null,
                                greatDrawable,
                                null,
                                null
                            )
                            requireView().findViewById<TextView>(R.id.order_estimate_tv1)
                                .setTextColor(Color.parseColor("#666666"))
                            requireView().findViewById<TextView>(R.id.order_estimate_tv2)
                                .setTextColor(Color.parseColor("#333333"))
                            requireView().findViewById<TextView>(R.id.order_estimate_tv3)
                                .setTextColor(Color.parseColor("#666666"))
                            // attitude_star is 2 after a second-column tap.
                            attitude_star = 2
                        }
                        // Third column of the attitude row: tv3 gets
                        // pingjiachaozanxuanzhongzhuangtai and darker text.
                        3 -> {
                            val badDrawable = activity?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.mipmap.pingjiabuhaoweixuanzhong
                                )
                            }
                            badDrawable?.apply {
                                /** 这一步必须要做,否则不会显示. */
                                setBounds(0, 0, intrinsicWidth, minimumHeight)
                            }
                            requireView().findViewById<TextView>(R.id.order_estimate_tv1).setCompoundDrawables(
                                null,
                                badDrawable,
                                null,
                                null
                            )
                            val averageDrawable = activity?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.mipmap.pingjiayibanweixuanzhong
                                )
                            }
                            averageDrawable?.apply {
                                /** 这一步必须要做,否则不会显示. */
                                setBounds(0, 0, intrinsicWidth, minimumHeight)
                            }
                            requireView().findViewById<TextView>(R.id.order_estimate_tv2).setCompoundDrawables(
                                null,
                                averageDrawable,
                                null,
                                null
                            )
                            val greatDrawable = activity?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.mipmap.pingjiachaozanxuanzhongzhuangtai
                                )
                            }
                            greatDrawable?.apply {
                                /** 这一步必须要做,否则不会显示. */
                                setBounds(0, 0, intrinsicWidth, minimumHeight)
                            }
                            requireView().findViewById<TextView>(R.id.order_estimate_tv3).setCompoundDrawables(
                                null,
                                greatDrawable,
                                null,
                                null
                            )
                            requireView().findViewById<TextView>(R.id.order_estimate_tv1)
                                .setTextColor(Color.parseColor("#666666"))
                            requireView().findViewById<TextView>(R.id.order_estimate_tv2)
                                .setTextColor(Color.parseColor("#666666"))
                            requireView().findViewById<TextView>(R.id.order_estimate_tv3)
                                .setTextColor(Color.parseColor("#333333"))
                            // attitude_star is 3 after a third-column tap.
                            attitude_star = 3
                        }
                    }
                }
                // Row for interests_star, on views order_estimate_tv41..tv43.
                4 -> {
                    when (position) {
                        // First column of the interests row: tv41 gets pingjiabuhaoxuanzhong.
                        1 -> {
                            val badDrawable = activity?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.mipmap.pingjiabuhaoxuanzhong
                                )
                            }
                            badDrawable?.apply {
                                /** 这一步必须要做,否则不会显示. */
                                setBounds(0, 0, intrinsicWidth, minimumHeight)
                            }
                            requireView().findViewById<TextView>(R.id.order_estimate_tv41).setCompoundDrawables(
                                null,
                                badDrawable,
                                null,
                                null
                            )
                            val averageDrawable = activity?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.mipmap.pingjiayibanweixuanzhong
                                )
                            }
                            averageDrawable?.apply {
                                /** 这一步必须要做,否则不会显示. */
                                setBounds(0, 0, intrinsicWidth, minimumHeight)
                            }
                            requireView().findViewById<TextView>(R.id.order_estimate_tv42).setCompoundDrawables(
                                null,
                                averageDrawable,
                                null,
                                null
                            )
                            val greatDrawable = activity?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.mipmap.pingjiachaozanweixuanzhong
                                )
                            }
                            greatDrawable?.apply {
                                /** 这一步必须要做,否则不会显示. */
                                setBounds(0, 0, intrinsicWidth, minimumHeight)
                            }
                            requireView().findViewById<TextView>(R.id.order_estimate_tv43).setCompoundDrawables(
                                null,
                                greatDrawable,
                                null,
                                null
                            )
                            requireView().findViewById<TextView>(R.id.order_estimate_tv41)
                                .setTextColor(Color.parseColor("#333333"))
                            requireView().findViewById<TextView>(R.id.order_estimate_tv42)
                                .setTextColor(Color.parseColor("#666666"))
                            requireView().findViewById<TextView>(R.id.order_estimate_tv43)
                                .setTextColor(Color.parseColor("#666666"))
                            // interests_star is 1 after a first-column tap.
                            interests_star = 1
                        }
                        // Second column of the interests row: tv42 gets pingjiayibanyixuanzhong.
                        2 -> {
                            val badDrawable = activity?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.mipmap.pingjiabuhaoweixuanzhong
                                )
                            }
                            badDrawable?.apply {
                                /** 这一步必须要做,否则不会显示. */
                                setBounds(0, 0, intrinsicWidth, minimumHeight)
                            }
                            requireView().findViewById<TextView>(R.id.order_estimate_tv41).setCompoundDrawables(
                                null,
                                badDrawable,
                                null,
                                null
                            )
                            val averageDrawable = activity?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.mipmap.pingjiayibanyixuanzhong
                                )
                            }
                            averageDrawable?.apply {
                                /** 这一步必须要做,否则不会显示. */
                                setBounds(0, 0, intrinsicWidth, minimumHeight)
                            }
                            requireView().findViewById<TextView>(R.id.order_estimate_tv42).setCompoundDrawables(
                                null,
                                averageDrawable,
                                null,
                                null
                            )
                            val greatDrawable = activity?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.mipmap.pingjiachaozanweixuanzhong
                                )
                            }
                            greatDrawable?.apply {
                                /** 这一步必须要做,否则不会显示. */
                                setBounds(0, 0, intrinsicWidth, minimumHeight)
                            }
                            requireView().findViewById<TextView>(R.id.order_estimate_tv43).setCompoundDrawables(
                                null,
                                greatDrawable,
                                null,
                                null
                            )
                            requireView().findViewById<TextView>(R.id.order_estimate_tv41)
                                .setTextColor(Color.parseColor("#666666"))
                            requireView().findViewById<TextView>(R.id.order_estimate_tv42)
                                .setTextColor(Color.parseColor("#333333"))
                            requireView().findViewById<TextView>(R.id.order_estimate_tv43)
                                .setTextColor(Color.parseColor("#666666"))
                            // interests_star is 2 after a second-column tap.
                            interests_star = 2
                        }
                        // Third column of the interests row: tv43 gets
                        // pingjiachaozanxuanzhongzhuangtai.
                        3 -> {
                            val badDrawable = activity?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.mipmap.pingjiabuhaoweixuanzhong
                                )
                            }
                            badDrawable?.apply {
                                /** 这一步必须要做,否则不会显示. */
                                setBounds(0, 0, intrinsicWidth, minimumHeight)
                            }
                            requireView().findViewById<TextView>(R.id.order_estimate_tv41).setCompoundDrawables(
                                null,
                                badDrawable,
                                null,
                                null
                            )
                            val averageDrawable = activity?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.mipmap.pingjiayibanweixuanzhong
                                )
                            }
                            averageDrawable?.apply {
                                /** 这一步必须要做,否则不会显示. */
                                setBounds(0, 0, intrinsicWidth, minimumHeight)
                            }
                            requireView().findViewById<TextView>(R.id.order_estimate_tv42).setCompoundDrawables(
                                null,
                                averageDrawable,
                                null,
                                null
                            )
                            val greatDrawable = activity?.let {
                                ContextCompat.getDrawable(
                                    it,
                                    R.mipmap.pingjiachaozanxuanzhongzhuangtai
                                )
                            }
                            greatDrawable?.apply {
                                /** 这一步必须要做,否则不会显示. */
                                setBounds(0, 0, intrinsicWidth, minimumHeight)
                            }
                            requireView().findViewById<TextView>(R.id.order_estimate_tv43).setCompoundDrawables(
                                null,
                                greatDrawable,
                                null,
                                null
                            )
                            requireView().findViewById<TextView>(R.id.order_estimate_tv41)
                                .setTextColor(Color.parseColor("#666666"))
                            requireView().findViewById<TextView>(R.id.order_estimate_tv42)
                                .setTextColor(Color.parseColor("#666666"))
                            requireView().findViewById<TextView>(R.id.order_estimate_tv43)
                                .setTextColor(Color.parseColor("#333333"))
                            // interests_star is 3 after a third-column tap. Since every row is set
                            // only through these branches, each star field is always 0, 1, 2 or 3.
                            interests_star = 3
                        }
                    }
                }
            }
        }

        /**
         * Submits the four ratings for the room's stars record. Completeness is enforced only
         * while commit_tv reads "提交评价". With any other label, the map is sent even if some stars
         * are still 0.
         */
        fun commit() {
            // The check compares the TextView's current text with that exact string. So when the
            // view's label is set to something else, the validation below is skipped.
            if (requireView().findViewById<TextView>(R.id.commit_tv).text == "提交评价"
                && (attitude_star == 0 || time_star == 0 || major_star == 0 || interests_star == 0)
            ) {
                // Any star still at its initial 0 means that row was never tapped. The method
                // shows a toast and returns before building a request.
                Toast.makeText(activity, "请你给今日的见面官打分", Toast.LENGTH_LONG).show()
                return
            }
            // Every value is a String, so the Int stars are converted. For example, attitude 3,
            // time 1, major 2 and interests 2 give "3", "1", "2" and "2" under their keys.
            val map = mutableMapOf<String, String>()
            // The record id comes from roomsInfoBean.stars, so it depends on room info having been
            // loaded first.
            map["id"] = joinActivityHouseViewModel.roomsInfoBean.stars.id
            map["attitude_star"] = attitude_star.toString()
            map["time_star"] = time_star.toString()
            map["major_star"] = major_star.toString()
            map["interests_star"] = interests_star.toString()
            // The result arrives through activityStar, which createObserver observes with
            // EstimateObserver.
            joinActivityHouseViewModel.activityStar(map)
        }

    }

    /**
     * This layout must contain every view id looked up through requireView() in this class, or
     * findViewById returns null and the Kotlin non-null use throws.
     */
    override fun layoutId() = R.layout.joinactivityhousefragment

    /**
     * This and the three fields below hold the rating per row. 0 means not rated and 1..3 is the
     * tapped column. Only changeState writes them, and commit reads them.
     */
    var attitude_star = 0
    var time_star = 0
    var major_star = 0
    var interests_star = 0
    /**
     * This instance is scoped to this fragment through viewModels(). Every request and observed
     * stream here goes through it.
     */
    val joinActivityHouseViewModel: JoinActivityHouseViewModel by viewModels()
    /**
     * It starts with an empty list. The selection callback reads adapter.data by position and
     * casts items to Cp_nameBean or Cp_codeBean, so the list must hold only those types.
     */
    var adapter: JoinActivityHouseAdapter = JoinActivityHouseAdapter(arrayListOf())
    /**
     * It is created with an empty list and an empty string argument. Its click callback only shows
     * the room picture.
     */
    var msgadapter: JoinActivityHouseLmsgAdapter = JoinActivityHouseLmsgAdapter(arrayListOf(), "")
    /**
     * The chosen CP name or code, "" until the user taps an item. login treats "" as no choice for
     * sex-1 users.
     */
    var name = ""
    /**
     * "1" when name holds a Cp_nameBean name and "2" when it holds a Cp_codeBean code. It is ""
     * before any pick, and login still sends it that way for users other than sex 1.
     */
    var type = ""
}
