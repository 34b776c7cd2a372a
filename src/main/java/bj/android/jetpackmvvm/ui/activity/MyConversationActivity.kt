/*
 * Runs a one-to-one chat screen that hosts a MyConversationFragment and adds a staged task flow, a
 * reply countdown, custom emoji and voice panels, and call buttons around it. initView reads the
 * target id and conversation type from the intent, wires the views and asks the view model for
 * invite rights. initViewPager loads recent history and then calls conversationInto; the
 * converSationFirst observer in createObserver stores each successful non-final result as
 * converSationFirstBean. That stored bean is the shared state: the observers, the click handlers
 * and the IMCenter message interceptor set in onResume all read it and change it in place, and
 * classChage and taskStateChange redraw the stage bar and task buttons from it. The interceptor
 * counts a chat round when the sender changes and advances class_id when rounds reach next_rounds.
 * It also writes per-target counters into the CacheUtil collect list.
 */
package bj.android.jetpackmvvm.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.jetpackmvvm.ext.parseState
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import bj.android.jetpackmvvm.AppUtils
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseActivity
import bj.android.jetpackmvvm.app.ext.hideSoftKeyboard
import bj.android.jetpackmvvm.app.ext.init
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.app.util.DatetimeUtil
import bj.android.jetpackmvvm.data.model.bean.BeckSationBus
import bj.android.jetpackmvvm.data.model.bean.ConverIdBean
import bj.android.jetpackmvvm.data.model.bean.ConverSationBus
import bj.android.jetpackmvvm.data.model.bean.ConverSationFirstBean
import bj.android.jetpackmvvm.data.model.bean.ConversationCollectBean
import bj.android.jetpackmvvm.databinding.MyconversationactivityBinding
import bj.android.jetpackmvvm.ui.fragment.im.EmojiFragment
import bj.android.jetpackmvvm.ui.fragment.im.MyConversationFragment
import bj.android.jetpackmvvm.ui.fragment.im.chatmessage.StateMessage
import bj.android.jetpackmvvm.ui.popwindows.ActivityListPopwindows
import bj.android.jetpackmvvm.ui.popwindows.ConverStpePopwindows
import bj.android.jetpackmvvm.ui.popwindows.ConversationBenPopwindows
import bj.android.jetpackmvvm.utils.ConversationCollectService
import bj.android.jetpackmvvm.utils.MyAndroidKeyboardHeight
import bj.android.jetpackmvvm.utils.TimeUtil
import bj.android.jetpackmvvm.viewmodel.state.MyConversationViewModel

import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

import io.rong.callkit.RongCallAction
import io.rong.callkit.util.CallKitUtils
import io.rong.callkit.util.RongCallPermissionUtil
import io.rong.calllib.RongCallClient
import io.rong.calllib.RongCallCommon
import io.rong.imkit.IMCenter
import io.rong.imkit.MessageInterceptor
import io.rong.imkit.RongIM
import io.rong.imkit.config.ConversationClickListener
import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo

import java.util.ArrayList
import java.util.Locale

import org.greenrobot.eventbus.EventBus

class MyConversationActivity : BaseActivity<MyConversationViewModel, MyconversationactivityBinding>() {
    /**
     * Sender id of the last message recorded by the history load or the interceptor. While it is
     * empty, or while the same sender keeps writing, no round is counted. Only a change of sender
     * can add to chatNum and rounds.
     */
    var lastSendMessageId = ""
    /**
     * Id of the other party, read from the required "targetId" extra in initView. History, cache
     * lookups, view model requests, event bus posts and call intents are all keyed by it.
     */
    var mTargetId = ""
    /**
     * Parsed from the "ConversationType" extra in initView. Both call starters dereference it with
     * !!, so they rely on initView having run first.
     */
    private var conversationType: Conversation.ConversationType? = null
    /**
     * Created and attached to R.id.container in initView. onResume, the layout listener and the
     * panel buttons reach its RongExtension through it, so those paths assume initView has already
     * run.
     */
    var conversationFragment: MyConversationFragment? = null
    /**
     * True while the global layout listener judges the soft keyboard to be open. The voice and
     * emoji buttons call hideSoftKeyboard only when it is set.
     */
    var tTreeShow = false
    var userInfo: UserInfo? = null
    /**
     * The three pop windows are kept in fields so onPause can dismiss them. startActivityList and
     * the go_beng_iv handler also check them so they don't open a second copy while one is
     * showing.
     */
    var converStpePopwindows:ConverStpePopwindows?=null
    var activityListPopwindows:ActivityListPopwindows?=null
    var conversationBenPopwindows:ConversationBenPopwindows?=null
    /**
     * Becomes true when this user is seen sending. That happens when a non-state history message
     * came from someone other than the target, or when any non-state message is sent. The
     * countdown in classChage and taskStateChange shows only while it is false.
     */
    var hasSendMessage=false
    /**
     * Local round counter. It is reseeded from the cached collect bean when the server reports
     * more rounds, and raised by one for each counted sender change. It is then written back to
     * the collect cache and sent with conversationCollect.
     */
    var chatNum = 0
    /**
     * Holds the running countdown so classChage can cancel the previous one and onDestroy can stop
     * it. The private setter keeps assignment inside this class.
     */
    var countDownTimer: CountDownTimer? = null
        private set
    /**
     * Emoji pages for the ViewPager2. initView fills the list before initViewPager runs, because
     * the adapter reads its size and items by position.
     */
    private var fragments = ArrayList<Fragment>()
    /**
     * Every request and LiveData observer in this class goes through this view model property.
     */
    val myConversationViewModel: MyConversationViewModel by viewModels()
    /**
     * Set to "beck" in onResume when the intent carries a "beck" extra. When the other side ends
     * the relation, this value decides which EventBus event is posted.
     */
    var beck=""
    /**
     * Timestamp string in yyyy-MM-dd HH:mm:ss form. classChage copies it from the bean just before
     * lastTIme is read to size the countdown.
     */
    var updated_at=""
    // 48 hours minus the time elapsed since updated_at
    val lastTIme:Long
            get() {
                // The parsed value is multiplied by 1000 below, so it is handled as seconds, while
                // DatetimeUtil.getTimeStamp is handled as milliseconds.
                val mill=TimeUtil.date2TimeStamp(updated_at,"yyyy-MM-dd HH:mm:ss")
                // Example: if updated_at is ten hours old, this gives 172800000 - 36000000 =
                // 136800000 ms, which is 38 hours. Once more than 48 hours have passed, the result
                // is negative.
                return 172800000L-(DatetimeUtil.getTimeStamp()-mill*1000)
            }
    /**
     * Handed to the layout through mDatabind.setClick. change takes a 1-based page number, so
     * change(1) selects page 0 and change(2) selects page 1.
     */
    inner class ProxyClick {
        fun change(index:Int): Unit {
            findViewById<ViewPager2>(R.id.conver_viewpager).currentItem=index-1
            // changePage sets the same pager item again and also moves the tab highlight, which
            // setting currentItem alone does not do.
            changePage(index)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        darkImmerseFontColor()
    }

    override fun onPause() {
        super.onPause()
        // Dismisses all three pop windows when the activity leaves the foreground. The safe calls
        // skip any that were never created.
        activityListPopwindows?.dismiss()
        converStpePopwindows?.dismiss()
        conversationBenPopwindows?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the interceptor installed in onResume, so later messages no longer run this
        // activity's counting code.
        IMCenter.getInstance().setMessageInterceptor(null)
        // Starts ConversationCollectService each time this screen is destroyed.
        startService(Intent(this, ConversationCollectService::class.java))
        // Stops the countdown so its onFinish cannot call finish after destruction.
        countDownTimer?.cancel()
    }

    override fun layoutId(): Int {
        return R.layout.myconversationactivity
    }

    fun startActivityList() {
        // The list opens only when is_ok() returns 1 or go_beng_iv is visible. Otherwise the view
        // model's msg is shown as a long toast and nothing opens.
        if (myConversationViewModel.is_ok() !=1 && findViewById<ImageView>(R.id.go_beng_iv).visibility!=View.VISIBLE){
            Toast.makeText(this,myConversationViewModel.msg, Toast.LENGTH_LONG).show()
            return
        }
        val popwindows=activityListPopwindows
        // A second tap while the list is still showing does nothing.
        if (popwindows!=null&&popwindows.isShowing){
            return
        }
        // A new list pop window is built on each open, anchored to conver_layout. Its item
        // listener reaches this instance through the field to dismiss it.
        activityListPopwindows=ActivityListPopwindows(this,findViewById(R.id.conver_layout)).apply {
            setListeren(object :ActivityListPopwindows.MyInterface{
                override fun onLisrrener(view: View?, position: Int) {
                    activityListPopwindows!!.dismiss()
                    // is_ok() is checked again when an item is picked, so the step pop window
                    // stays closed if the state changed after the list opened.
                    if (myConversationViewModel.is_ok() !=1 ){
                        Toast.makeText(this@MyConversationActivity,myConversationViewModel.msg, Toast.LENGTH_LONG).show()
                        return
                    }
                    // The picked position is passed to the step pop window, which is stored so
                    // onPause can dismiss it.
                    converStpePopwindows = ConverStpePopwindows(this@MyConversationActivity,findViewById(R.id.conver_layout ),position)
                    converStpePopwindows!!.setListener(object :ConverStpePopwindows.ConversationSteListener{
                        override fun onLisrrener(view: View?, content: String?) {
                            // Writes the chosen content into conver_step of every cached collect
                            // bean whose adverseId is the target. If none matches, a new bean for
                            // the target is appended with the content as its last argument. The
                            // whole list is then saved back.
                            val conversationCollectBeans = CacheUtil.getConversationCollect()
                            var ishas=false
                            for (bean in conversationCollectBeans) {
                                if (bean.adverseId == mTargetId) {
                                    bean.conver_step=content
                                    ishas=true
                                }
                            }
                            if (!ishas){
                                conversationCollectBeans.add(ConversationCollectBean("0",mTargetId,0,0,20,true,content))
                            }
                            CacheUtil.setConversationCollect(conversationCollectBeans)
                        }
                    })
                }
            })

        }
    }

    override fun initView(bundle: Bundle?) {
        window.statusBarColor =this.resources.getColor(R.color.white)
        // The keyboard helper is attached to the root conver_layout before any other views are
        // wired.
        MyAndroidKeyboardHeight.assistActivity(this, findViewById<ConstraintLayout>(R.id.conver_layout));
        conversationFragment = MyConversationFragment()
        val title_layout=findViewById<RelativeLayout>(R.id.title_layout)
            title_layout.background=getDrawable(R.color.white)
        mDatabind.setClick(ProxyClick())
        findViewById<Button>(R.id.andio_iv).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                AudioOnclick()
            }
        })
        findViewById<Button>(R.id.video_iv).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                VidelOnclick()
            }
        })
        // The chat fragment is committed here, before onResume and the layout listener read its
        // RongExtension.
        supportFragmentManager.beginTransaction().replace(R.id.container, conversationFragment as Fragment).commit()
            findViewById<ImageView>(R.id.title_right_iv).setImageResource(R.mipmap.gebngduoxiao)
         findViewById<ImageView>(R.id.title_right_iv).setOnClickListener {
             startActivityList()
         }
        // Runs on every layout pass of the container. It compares the window's visible bottom with
        // the root view height to detect the soft keyboard and to keep the custom panels from
        // overlapping it.
        findViewById<FrameLayout>(R.id.container).getViewTreeObserver()
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val r = Rect()
                    //获取当前界面可视部分
                    findViewById<View>(R.id.container).getWindowVisibleDisplayFrame(r)
                    val screenHeight = findViewById<View>(R.id.container).getRootView().height
                    //此处就是用来获取键盘的高度的， 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
                    val heightDifference = screenHeight - r.bottom
                    // Whenever the RongExtension's own board container is visible, the custom
                    // emoji panel is hidden so the two are not shown together.
                    if (conversationFragment!!.getRongExtension().getContainer(RongExtension.ContainerType.BOARD).visibility==View.VISIBLE){
                        findViewById<LinearLayout>(R.id.include_emoji_layout).visibility=View.GONE
                    }
                    // 200 px is the threshold. Example: root height 2340 and visible bottom 1500
                    // give 840, which is read as keyboard open, so both custom panels close and
                    // tTreeShow becomes true. A difference of 200 or less sets it to false.
                    if (heightDifference>200) {
                        if (findViewById<LinearLayout>(R.id.include_emoji_layout).visibility==View.VISIBLE){
                            findViewById<LinearLayout>(R.id.include_emoji_layout).visibility=View.GONE
                        }
                        if (findViewById<RelativeLayout>(R.id.include_yuyin_layout).visibility==View.VISIBLE){
                            findViewById<RelativeLayout>(R.id.include_yuyin_layout).visibility=View.GONE
                        }
                        tTreeShow=true
                    }else{
                        tTreeShow=false
                    }
                }
            })
        findViewById<ImageView>(R.id.back_iv).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        // Asks Rong to attach the sender's user info to outgoing messages.
        RongIM.getInstance().setMessageAttachedUserInfo(true);
        val intent: Intent? = getIntent()
        if (null != intent) {
            // Both extras are required: a missing "targetId" or "ConversationType" throws at the
            // !!.
            mTargetId =getIntent().getStringExtra("targetId")!!
            // The extra is upper-cased with Locale.US before valueOf, so "private" becomes
            // PRIVATE. A name that matches no constant throws IllegalArgumentException.
            conversationType = Conversation.ConversationType.valueOf(getIntent().getStringExtra("ConversationType")!!.uppercase(Locale.US))
            userInfo = RongUserInfoManager.getInstance().getUserInfo(mTargetId)
            if (userInfo != null) {
                // A cached user's name is replaced by the "title" query parameter of the intent
                // data, which is null when there is no data URI. An empty name makes the title bar
                // fall back to the "title" extra.
                userInfo!!.name = getIntent().getData()?.getQueryParameter("title")
                if (StringUtils.isEmpty(userInfo!!.name)) {
                    findViewById<TextView>(R.id.center_tv).setText(getIntent().getStringExtra("title"))
                } else
                    findViewById<TextView>(R.id.center_tv).setText(userInfo!!.name)
            }else{
                // With no cached user info, the profile is fetched. Its observer sets the title
                // and refreshes the cache, or finishes the activity on error.
                myConversationViewModel.getUserOther(mTargetId)
            }
        }

        // Puts the logged-in user's id, nickname and avatar into Rong's user info cache so the
        // chat can show them.
        if (CacheUtil.getUser() != null) {
            RongUserInfoManager.getInstance()
                .refreshUserInfoCache(UserInfo(CacheUtil.getUser()?.id.toString(), CacheUtil.getUser()?.nickname, Uri.parse(CacheUtil.getUser()?.avatar)))
        }
        // top_view works as a tap-outside area: a tap closes the voice panel and hides top_view
        // itself, but only while the voice panel is open.
        findViewById<View>(R.id.top_view).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (findViewById<RelativeLayout>(R.id.include_yuyin_layout).visibility == View.VISIBLE) {
                    findViewById<RelativeLayout>(R.id.include_yuyin_layout).visibility = View.GONE
                    findViewById<View>(R.id.top_view).visibility = View.GONE
                }
            }
        })
        // The two emoji tabs select pages 1 and 2 through changePage.
        findViewById<ImageView>(R.id.emoji_iv3).setOnClickListener {
            changePage(1)
        }
        findViewById<ImageView>(R.id.emoji_iv4).setOnClickListener {
            changePage(2)
        }
        // Both pages are added before initViewPager, since the adapter's item count comes from
        // this list.
        fragments.add(EmojiFragment(3,mTargetId))
        fragments.add(EmojiFragment(4,mTargetId))
        // Besides the pager, initViewPager starts the history load that ends in the first
        // conversationInto request.
        initViewPager()
        findViewById<TextView>(R.id.end_tv).setOnClickListener {
            // Acts only once a task bean is stored, and only for the two labels tested below. The
            // other labels that taskStateChange puts on end_tv send no request.
            val conBean=myConversationViewModel.converSationFirstBean
                if (conBean!=null){
                    if (findViewById<TextView>(R.id.end_tv).text=="切换"){
                        // A switch is refused when is_have_num is 1 or more. For example,
                        // is_have_num 1 shows the used-up toast and nothing is sent.
                        if (conBean.is_have_num>=1){
                            Toast.makeText(this@MyConversationActivity,"今日切换任务次数已用完",Toast.LENGTH_LONG).show()
                            return@setOnClickListener
                        }
                        // "${-1}" is the string "-1". The update carries the task info id, with -1
                        // for a switch and 1 for completion.
                        myConversationViewModel.conversationUpdate(conBean.info.id.toString(),"${-1}")
                    }else if (findViewById<TextView>(R.id.end_tv).text=="完成"){
                        myConversationViewModel.conversationUpdate(conBean.info.id.toString(),"${1}")
                    }
                }

        }
        // Replaces the paint flags with the underline flag alone.
        findViewById<TextView>(R.id.qie_tv).getPaint().flags = Paint.UNDERLINE_TEXT_FLAG
        findViewById<TextView>(R.id.qie_tv).setOnClickListener {
            val conBean=myConversationViewModel.converSationFirstBean
            if (conBean!=null){
                // Any qie_tv label other than the switch label sends 1, the same value the
                // completion path uses.
                if (findViewById<TextView>(R.id.qie_tv).text=="切换"){
                    myConversationViewModel.conversationUpdate(conBean.info.id.toString(),"-1")
                }else myConversationViewModel.conversationUpdate(conBean.info.id.toString(),"1")
            }
        }
        findViewById<ImageView>(R.id.go_beng_iv).setOnClickListener {
            // Same gate as startActivityList: is_ok() must be 1 or go_beng_iv must be visible,
            // otherwise msg is shown.
            if (myConversationViewModel.is_ok() !=1 && findViewById<ImageView>(R.id.go_beng_iv).visibility!=View.VISIBLE){
                Toast.makeText(this@MyConversationActivity,myConversationViewModel.msg,Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            // A new pop window with the current task bean is built only when none is showing. Its
            // callback sends setBen for the target.
            if (conversationBenPopwindows==null ||!conversationBenPopwindows!!.isShowing) {
                conversationBenPopwindows = ConversationBenPopwindows(
                    this@MyConversationActivity,
                    findViewById(R.id.conver_layout),
                    myConversationViewModel.converSationFirstBean
                )
                conversationBenPopwindows!!.setListener(object : ConversationBenPopwindows.ConversationBenListener {
                    override fun onLisrrener(view: View?, content: String?) {
                        myConversationViewModel.setBen(mTargetId)
                    }

                })
            }
        }
        //检测是否有邀请视频或音频的资格
        myConversationViewModel.conversationCanInvite(mTargetId,true)
    }
    /**
     * Registers LiveData observers bound to this activity's lifecycle. canInvite and taskBean each
     * get two observers, and LiveData delivers every value to both of them.
     */
    override fun createObserver() {
        myConversationViewModel.canInvite.observe(this, CanInviteObserver(this))
        myConversationViewModel.taskBean.observe(this, FirstInfoStateObserver<Any>(this))
        myConversationViewModel.canInvite.observe(this, Observer {
            parseState(it,{

            },{

            })
        })
        myConversationViewModel.otherUserDetail.observe(this, Observer {
            parseState(it,{
                // The fetched profile replaces userInfo, so later Glide calls in this class load
                // this avatar.
                userInfo=UserInfo(it.id + "", it.nickname, Uri.parse(it.avatar))
                RongUserInfoManager.getInstance().refreshUserInfoCache(
                    UserInfo(
                        it.id,
                        it.nickname,
                        Uri.parse(
                            it.avatar
                        )
                    )
                )
                findViewById<TextView>(R.id.center_tv).setText( it.nickname)
            },{
                // A failed profile fetch closes the chat.
                finish()
            })
        })
        myConversationViewModel.relationLike.observe(this, Observer {
            parseState(it,{
                // The success payload is read as a map and its "msg" entry is shown. Any other
                // payload type leaves the toast text null.
                Toast.makeText(this,(it as? Map<*, *>)?.get("msg")?.toString(),Toast.LENGTH_LONG).show()
            },{

            })
        })
        myConversationViewModel.converSationFirst.observe(this, Observer {
            // Handles each conversation state reply. Results with next_rounds 0 end the flow
            // without being stored. All other results reconcile chatNum, become the stored bean
            // and redraw the views.
            parseState(it,{it ->
                    if (it.next_rounds==0){
                        // rounds 2 keeps the screen open: the task controls and timer are hidden,
                        // the stage bar shows the cixin image, and the other side's avatar is
                        // drawn with corner radius 110.
                        if (it.rounds==2){
                            Toast.makeText(this,"任务已完成，请为Ta写下悄悄话",Toast.LENGTH_LONG).show()
                            findViewById<ConstraintLayout>(R.id.conversation_include_bottom).visibility=View.GONE
                            findViewById<TextView>(R.id.qie_tv).visibility=View.GONE
                            findViewById<TextView>(R.id.end_tv).visibility=View.GONE
                            findViewById<ImageView>(R.id.step_iv).visibility=View.VISIBLE
                            findViewById<RelativeLayout>(R.id.layout_step).visibility=View.VISIBLE
                            findViewById<LinearLayout>(R.id.time_layout).visibility=View.GONE
                            findViewById<ImageView>(R.id.step_iv).visibility=View.VISIBLE

                            findViewById<ImageView>(R.id.step_iv1).setImageResource(R.mipmap.cixin)
                            val glideRequest= Glide.with(this).load(userInfo?.portraitUri)

                            glideRequest.transition(DrawableTransitionOptions.withCrossFade(500))
                                .apply(RequestOptions().transforms(CenterCrop(),RoundedCorners(110)))
                                .into(findViewById<ImageView>(R.id.send_user_iv))
                            return@parseState
                        }
                        // For other finished results the toast appears only when is_open_bg is
                        // false, and the chat closes six seconds later in either case.
                        if (it.is_open_bg==false){
                            Toast.makeText(this,"任务已完成，Ta拥有了新背景，去瞧瞧",Toast.LENGTH_LONG).show()
                        }
                            Handler().postDelayed({
                                finish()
                            },6000)
                            return@parseState
                    }
                    // tag is how many rounds the server is ahead of the stored bean; it is 0 when
                    // nothing is stored yet. Example: stored rounds 3 and new rounds 5 give tag 2,
                    // so the target's cached chatNum grows by 2 and chatNum takes the new total.
                    val tag=it.rounds-(myConversationViewModel.converSationFirstBean?.rounds ?: it.rounds)
                    if (tag>0){
                        val collectBeans:ArrayList<ConversationCollectBean> = CacheUtil.getConversationCollect()
                        for ( bean:ConversationCollectBean in collectBeans){
                            if (bean.adverseId.equals(mTargetId)){
                                chatNum=bean.chatNum+tag
                                bean.chatNum=chatNum
                            }
                        }
                        CacheUtil.setConversationCollect(collectBeans)
                    }
                    // The bean is stored before classChage and taskStateChange run. The
                    // interceptor and click handlers later read it and change it in place.
                    myConversationViewModel.converSationFirstBean=it
                    classChage(it)
                    taskStateChange(it)

            },{
                finish()
            })
        })
        myConversationViewModel.taskBean.observe(this, Observer {
            parseState(it,{ info ->
                // The update answers with the task info only; the rest comes from the stored bean.
                val it = myConversationViewModel.converSationFirstBean?.copy(info = info) ?: return@parseState
                // Unlike the handler above, a finished task with rounds other than 2 always shows
                // the toast. It also shows the avatar view and stage bar and redraws the stage
                // before closing six seconds later.
                if (it.next_rounds==0){
                    if (it.rounds==2){
                        Toast.makeText(this,"任务已完成，请为Ta写下悄悄话",Toast.LENGTH_LONG).show()
                        findViewById<ConstraintLayout>(R.id.conversation_include_bottom).visibility=View.GONE
                        findViewById<TextView>(R.id.qie_tv).visibility=View.GONE
                        findViewById<TextView>(R.id.end_tv).visibility=View.GONE
                        findViewById<ImageView>(R.id.step_iv).visibility=View.VISIBLE
                        findViewById<RelativeLayout>(R.id.layout_step).visibility=View.VISIBLE
                        findViewById<LinearLayout>(R.id.time_layout).visibility=View.GONE
                        findViewById<ImageView>(R.id.step_iv).visibility=View.VISIBLE
                        findViewById<ImageView>(R.id.step_iv1).setImageResource(R.mipmap.cixin)
                        val glideRequest= Glide.with(this).load(userInfo?.portraitUri)
                        glideRequest.transition(DrawableTransitionOptions.withCrossFade(500))
                            .apply(RequestOptions().transforms(CenterCrop(),RoundedCorners(110)))
                            .into(findViewById<ImageView>(R.id.send_user_iv))
                        return@parseState
                    }
                    Toast.makeText(this,"任务已完成，Ta拥有了新背景，去瞧瞧",Toast.LENGTH_LONG).show()

                    findViewById<ImageView>(R.id.send_user_iv).visibility=View.VISIBLE
                    findViewById<RelativeLayout>(R.id.layout_step).visibility=View.VISIBLE
                    findViewById<LinearLayout>(R.id.time_layout).visibility=View.GONE
                    classChage(it)
                    Handler().postDelayed({
                        finish()
                    },6000)
                    return@parseState
                }
                val tag=it.rounds-(myConversationViewModel.converSationFirstBean?.rounds ?: it.rounds)
                if (tag>0){
                    val collectBeans:ArrayList<ConversationCollectBean> = CacheUtil.getConversationCollect()
                    for ( bean:ConversationCollectBean in collectBeans){
                        if (bean.adverseId.equals(mTargetId)){
                            chatNum=bean.chatNum+tag
                            bean.chatNum=chatNum
                        }
                    }
                    CacheUtil.setConversationCollect(collectBeans)
                }
                // The merged copy replaces the stored bean before the views are redrawn from it.
                myConversationViewModel.converSationFirstBean=it
                classChage(it)
                taskStateChange(it)
            },{

            })
        })
        // A successful con result asks for the conversation state again, which the
        // converSationFirst observer then applies.
        myConversationViewModel.con.observe(this, Observer {
            parseState(it,{ it ->
                myConversationViewModel.conversationInto(mTargetId,false)
            },{

            })
        })

    }

    private fun initViewPager() {
        findViewById<ViewPager2>(R.id.conver_viewpager).init(this,fragments)
        // createFragment hands back the instances from fragments, not new ones, so each page
        // always shows the same EmojiFragment.
        findViewById<ViewPager2>(R.id.conver_viewpager).adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        findViewById<ViewPager2>(R.id.conver_viewpager).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Pager positions are 0-based while changePage is 1-based, so position 0
                // highlights tab 1.
                changePage(position + 1)
            }
        })
        // Requests up to 20 private-chat messages with the target. Both the success and the error
        // callbacks end in conversationInto, so the task state loads either way.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, mTargetId, -1, 20, object : RongIMClient.ResultCallback<List<Message>>() {
            override fun onSuccess(messages: List<Message>?) {
                if (messages != null) {
                    if (messages.size>0) {
                        var is_have=false
                        // If this target has no ConverIdBean yet, one is saved. Its flag is true
                        // when messages[0] came from the target and false otherwise. The
                        // interceptors use this flag to decide which direction of sender change
                        // counts as a round.
                        for (converBean in CacheUtil.getConverIdList()){
                            if (converBean.id==mTargetId){
                                is_have=true
                            }
                        }
                        if (!is_have) {
                            if (!messages[0].senderUserId.equals(mTargetId)){
                                CacheUtil.setConverIdList(ConverIdBean(mTargetId,false))
                            }else{
                                CacheUtil.setConverIdList(ConverIdBean(mTargetId,true))
                            }
                        }
                    }
                    for (i in 0 until messages.size) {
                        // Removed state messages are also skipped, so they affect neither
                        // hasSendMessage nor the round state.
                        if (messages[i].content is StateMessage) { //删除状态消息
                            RongIMClient.getInstance().deleteMessages(intArrayOf(messages[i].messageId), null)
                            continue
                        }
                        // Any other message not sent by the target shows that this user has
                        // already written, which suppresses the countdown.
                        if (!messages[i].senderUserId.equals(mTargetId)) {
                            hasSendMessage=true
                        }
                    }
                    if (messages.size>0) {
                        // Seeds lastSendMessageId with the sender of messages[0], so the first
                        // intercepted message is compared against it instead of just being
                        // recorded.
                        lastSendMessageId = messages[0].senderUserId
                    }
                }
                // This runs on success even with a null list. onError loads the task state too.
                myConversationViewModel.conversationInto(mTargetId,false)
            }

            override fun onError(errorCode: RongIMClient.ErrorCode) {
                myConversationViewModel.conversationInto(mTargetId,false)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Installed on every resume. Every callback returns false.
        IMCenter.setConversationClickListener(object :ConversationClickListener{
            override fun onUserPortraitClick(
                context: Context?,
                conversationType: Conversation.ConversationType?,
                userInfo: UserInfo?,
                targetId: String?
            ): Boolean {
                return false
            }

            override fun onUserPortraitLongClick(
                context: Context?,
                conversationType: Conversation.ConversationType?,
                userInfo: UserInfo?,
                targetId: String?
            ): Boolean {
                return false
            }

            override fun onMessageClick(
                context: Context?,
                view: View?,
                message: Message?
            ): Boolean {
                return false
            }

            override fun onMessageLinkClick(
                context: Context?,
                link: String?,
                message: Message?
            ): Boolean {
                return false
            }

            override fun onMessageLongClick(
                context: Context?,
                view: View?,
                message: Message?
            ): Boolean {
                return false
            }

            override fun onReadReceiptStateClick(message: Message?) {

            }

        })
        if (intent!=null){
            // Any "beck" extra, whatever its value, sets beck.
            if (intent.hasExtra("beck")){
                beck="beck"
            }
            // For an "is_server" intent, the fragment is told so and the voice button, the
            // add/send button and the title right icon are hidden. The add/send button is hidden
            // again whenever the input becomes empty.
            if (intent.hasExtra("is_server")){
                conversationFragment?.setIs_server("is_server")
                conversationFragment?.rongExtension?.apply {
                    findViewById<ImageView>(R.id.input_panel_yuyin_btn)?.visibility=View.GONE
                    findViewById<ConstraintLayout>(R.id.input_panel_add_or_send)?.visibility=View.GONE
                    findViewById<EditText>(R.id.edit_btn).addTextChangedListener(object :TextWatcher{
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {

                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {

                        }

                        override fun afterTextChanged(s: Editable?) {
                            if (s.toString().length==0){
                                conversationFragment?.rongExtension?.apply {
                                    findViewById<ConstraintLayout>(R.id.input_panel_add_or_send)?.visibility=View.GONE

                                }

                            }
                        }

                    })

                }
                findViewById<ImageView>(R.id.title_right_iv).visibility=View.GONE
            }

        }
        // Replaces the RongExtension's voice and emoji button handlers with ones that toggle this
        // activity's own panels instead.
        conversationFragment?.rongExtension?.let { rongExtension ->
            rongExtension.findViewById<ImageView>(R.id.input_panel_yuyin_btn)?.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    // Opening the voice panel first closes the keyboard, the emoji panel and the
                    // Rong board, so only the voice panel and top_view are shown. A second tap
                    // closes the voice panel together with top_view.
                    if (tTreeShow){
                        //隐藏键盘
                        hideSoftKeyboard(this@MyConversationActivity)
                    }
                    if (findViewById<LinearLayout>(R.id.include_emoji_layout).visibility==View.VISIBLE){
                        findViewById<LinearLayout>(R.id.include_emoji_layout).visibility=View.GONE
                    }
                    if (findViewById<RelativeLayout>(R.id.include_yuyin_layout).visibility==View.VISIBLE){
                        findViewById<RelativeLayout>(R.id.include_yuyin_layout).visibility=View.GONE
                        findViewById<View>(R.id.top_view).visibility=View.GONE
                    }else{
                        if (conversationFragment!!.getRongExtension().getContainer(RongExtension.ContainerType.BOARD).visibility==View.VISIBLE){
                            conversationFragment!!.rc_ext_board_container!!.setVisibility(View.GONE)
                        }
                        findViewById<RelativeLayout>(R.id.include_yuyin_layout).visibility=View.VISIBLE
                        findViewById<View>(R.id.top_view).visibility=View.VISIBLE
                    }

                }

            })
            rongExtension.findViewById<ImageView>(R.id.input_panel_emoji_btn).setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    if (tTreeShow){
                        hideSoftKeyboard(this@MyConversationActivity)
                    }
                    if (findViewById<RelativeLayout>(R.id.include_yuyin_layout).visibility==View.VISIBLE){
                        findViewById<RelativeLayout>(R.id.include_yuyin_layout).visibility=View.GONE
                    }
                    if (findViewById<LinearLayout>(R.id.include_emoji_layout).visibility==View.VISIBLE){
                        findViewById<LinearLayout>(R.id.include_emoji_layout).visibility=View.GONE
                    }else {
                        // Opening the emoji panel always hides the Rong board container through
                        // !!, so that container must exist at this point.
                        conversationFragment!!.rc_ext_board_container!!.setVisibility(View.GONE)
                        findViewById<LinearLayout>(R.id.include_emoji_layout).visibility=View.VISIBLE
                    }

                }
            })
        }
        // Installed on each resume and cleared in onDestroy. Received and sent messages both go
        // through the round counting and collect-cache updates below.
        IMCenter.getInstance().setMessageInterceptor(object :MessageInterceptor{
            override fun interceptReceivedMessage(
                message: Message?,
                p1: Int,
                hasPackage: Boolean,
                offline: Boolean
            ): Boolean {
                if(message==null){
                    return false
                }
                // State messages are handled in this block and return true. Every other non-null
                // message falls through to the round counting and returns false.
                if (message.content is StateMessage){
                    val stateMessage=message.content as StateMessage
                    if (stateMessage.updateLikeStatus!=null && stateMessage.updateLikeStatus.equals("1") ){
                        // 1表示不再喜欢该用户
                        if (message.senderUserId.equals(mTargetId)){
                            Toast.makeText(this@MyConversationActivity,"对方已解除和你的关系",Toast.LENGTH_LONG).show()
                            if (!StringUtils.isEmpty(beck)){
                                EventBus.getDefault().post(BeckSationBus(-3,mTargetId));
                            }
                            else{
                                EventBus.getDefault().post(ConverSationBus(-3,mTargetId));
                            }
                            finish()
                        }
                    }
                    // Every state message refreshes the task state once a bean is stored. It
                    // passes true as the second argument, where the initial loads pass false.
                    if (myConversationViewModel.converSationFirstBean!=null) {
                        myConversationViewModel.conversationInto(mTargetId,true)
                    }
                    return true
                }
                // Same first-time flag rule as the history load, judged by this message's sender.
                var is_have=false
                for (converBean in CacheUtil.getConverIdList()){
                    if (converBean.id==mTargetId){
                        is_have=true
                    }
                }
                if (!is_have) {
                    if (!message.senderUserId.equals(mTargetId)){
                        CacheUtil.setConverIdList(ConverIdBean(mTargetId,false))
                    }else{
                        CacheUtil.setConverIdList(ConverIdBean(mTargetId,true))
                    }
                }
                // No round is counted while the sender is unchanged or nothing has been recorded
                // yet. The sender is stored and the message passes through untouched.
                if (message.senderUserId.equals(lastSendMessageId) ||StringUtils.isEmpty(lastSendMessageId) ){
                    lastSendMessageId=message.senderUserId
                    return false
                }
                val conBean= myConversationViewModel.converSationFirstBean
                if (conBean!=null) {
                    for (converBean in CacheUtil.getConverIdList()){
                        // After a change of sender, a received message counts only when the
                        // target's flag is false, while the sent path counts only when it is true.
                        // So only one direction of sender change adds to chatNum and rounds.
                        if (converBean.id==mTargetId && !converBean.isFist_Send()){
                            chatNum += 1
                            conBean.rounds+=1
                            break
                        }
                    }
                    // Reaching next_rounds advances the stage. Example: rounds 4 and next_rounds
                    // 5; one counted change makes rounds 5, so class_id rises by one, the stage
                    // bar is redrawn, chatNum is reported and invite rights are checked again.
                    // next_rounds 0 never advances.
                    if (conBean.next_rounds!=0 && conBean.next_rounds-conBean.rounds==0){
                        conBean.class_id += 1
                        classChage(conBean)
                        myConversationViewModel.conversationCollect(mTargetId,chatNum.toString())
                        myConversationViewModel.conversationCanInvite(mTargetId,false)
                    }

                }
                lastSendMessageId=message.senderUserId
                // Saves lastSendMessageId and chatNum into the target's collect bean, or appends a
                // new bean built from those values and the target id when none exists. The list is
                // then saved back.
                val conversationCollectBeans=CacheUtil.getConversationCollect()
                var ishas=false
                for (bean:ConversationCollectBean in conversationCollectBeans) {
                    if (bean.adverseId == mTargetId) {

                        bean.adverseId = mTargetId
                        bean.lastSendMessageId = lastSendMessageId
                        bean.chatNum = chatNum
                        ishas=true
                        break
                    }
                }
                if (!ishas){
                    conversationCollectBeans.add(ConversationCollectBean(lastSendMessageId,mTargetId,chatNum))
                }
                CacheUtil.setConversationCollect(conversationCollectBeans)
                return false
            }

            override fun interceptOnSendMessage(message: Message?): Boolean {
                return false
            }

            override fun interceptOnSentMessage(message: Message?): Boolean {
                if (message==null){
                    return false
                }
                // Sent state messages return true before any flag or counting logic runs.
                if (message.content is StateMessage){
                    return true
                }
                hasSendMessage=true
                if (myConversationViewModel.converSationFirstBean!=null){
                    // Runs only while class_id and chatNum are both 0. With is_like 3 and a sender
                    // other than the target, relation_Like is sent with "0". With is_like 2, a
                    // stored user detail whose sex is 1 and is_have_msg 0, conversationCollect is
                    // sent with "0" and is_have_msg becomes 1, so this is sent once per stored
                    // bean.
                    if (myConversationViewModel.converSationFirstBean!!.class_id==0&&chatNum==0) {
                        if (myConversationViewModel.converSationFirstBean!!.is_like == 3 && !message.senderUserId.equals(mTargetId)){
                        myConversationViewModel.relation_Like(mTargetId,"0")
                          }
                        if (myConversationViewModel.converSationFirstBean!!.is_like==2){
                            if (CacheUtil.getUserDetail()!=null && CacheUtil.getUserDetail()!!.sex==1){
                                if (myConversationViewModel.converSationFirstBean!=null&& myConversationViewModel.converSationFirstBean!!.is_have_msg==0){
                                    myConversationViewModel.conversationCollect(mTargetId,"0")
                                    myConversationViewModel.converSationFirstBean?.is_have_msg=1
                                }

                            }
                        }


                    }

                }

                var is_have=false
                for (converBean in CacheUtil.getConverIdList()){
                    if (converBean.id==mTargetId){
                        is_have=true
                    }
                }
                // Same first-time flag rule as on receive, judged by the sent message's sender.
                if (!is_have) {
                    if (!message.senderUserId.equals(mTargetId)){
                        CacheUtil.setConverIdList(ConverIdBean(mTargetId,false))
                    }else{
                        CacheUtil.setConverIdList(ConverIdBean(mTargetId,true))
                    }
                }
                // Same sender rule as for received messages: an unchanged or first sender is only
                // recorded.
                if (message.senderUserId.equals(lastSendMessageId) ||StringUtils.isEmpty(lastSendMessageId)){
                    lastSendMessageId=message.senderUserId
                    return false
                }
                for (converBean in CacheUtil.getConverIdList()){
                    // Counted only when the target's flag is true. chatNum and rounds then rise by
                    // one, and the same next_rounds check as on receive may advance the stage and
                    // report chatNum.
                    if (converBean.id==mTargetId && converBean.isFist_Send()){
                        chatNum+=1
                        val converSationBean=myConversationViewModel.converSationFirstBean
                        if (converSationBean!=null) {
                            converSationBean.rounds+=1
                            if ((converSationBean.next_rounds-converSationBean.rounds==0) && converSationBean.next_rounds!=0){

                                converSationBean.class_id+=1
                                classChage(converSationBean)
                                myConversationViewModel.conversationCollect(mTargetId,chatNum.toString())
                                myConversationViewModel.conversationCanInvite(mTargetId,false)
                            }
                        }

                        break
                    }
                }
                // From here on the collect cache is updated exactly as on receive.
                lastSendMessageId=message.senderUserId
                val conversationCollectBeans=CacheUtil.getConversationCollect()
                var ishas=false
                for (bean:ConversationCollectBean in conversationCollectBeans) {
                    if (bean.adverseId == mTargetId) {

                        bean.adverseId = mTargetId
                        bean.lastSendMessageId = lastSendMessageId
                        bean.chatNum = chatNum
                        ishas=true
                        break
                    }
                }
                if (!ishas){
                    conversationCollectBeans.add(ConversationCollectBean(lastSendMessageId,mTargetId,chatNum))
                }
                CacheUtil.setConversationCollect(conversationCollectBeans)
                return false
            }

        })

    }

    /**
     * Redraws the stage bar from class_id and is_like and puts the task name into quest_tv.
     * class_id 0 picks a layout by is_like, 1 to 5 fill in the five steps, and any other value
     * hides the bar, the bottom bar and the intro row.
     */
    fun classChage(converSationBean: ConverSationFirstBean) {
            // Step width in px is screen width × 303 / 375 / 4. Example: 1080 px gives 218.16,
            // used as 218. tou_v2 then becomes 104, 268, 486, 704 and 872 wide for class_id 1 to
            // 5, and step_iv's left margin becomes 198, 416, 634 and 852 for class_id 2 to 5.
            val layoutWidth: Double = AppUtils.getPhoneWidthPixels(this).toDouble() * 303 / 375 / 4
            findViewById<LinearLayout>(R.id.time_layout).visibility=View.GONE
            findViewById<TextView>(R.id.quest_tv).text = converSationBean.info.task.name
            findViewById<ImageView>(R.id.step_iv1).setImageResource(R.mipmap.xiyin)
            when (converSationBean.class_id) {
                0 -> {
                    // The countdown shows only for is_like 2, a stored user detail with sex 1, and
                    // no message sent yet. In the other is_like 2 cases, the intro row and stage
                    // bar are hidden.
                    if (converSationBean.is_like==2){
                        if (CacheUtil.getUserDetail()!=null && CacheUtil.getUserDetail()!!.sex==1){
                            if (!hasSendMessage){
                                // 展示倒计时页面
                                findViewById<RelativeLayout>(R.id.layout_step).setVisibility(View.VISIBLE)
                                findViewById<ImageView>(R.id.step_iv).setVisibility(View.VISIBLE)

                                findViewById<ImageView>(R.id.step_iv1).setImageResource(R.mipmap.daojishi)
                                updated_at=converSationBean.updated_at
                                // Counts down from lastTIme in one-second ticks and finishes the
                                // activity when time runs out. If lastTIme is zero or less,
                                // CountDownTimer calls onFinish right away, so the chat closes at
                                // once.
                                val countDownTimer=object :CountDownTimer(lastTIme,1000){
                                    override fun onTick(millisUntilFinished: Long) {
                                        if (!isFinishing) {
                                            // Example: 136800000 ms left gives day 1, hour 14,
                                            // minute 0, second 0. The hour field shows hour + day
                                            // × 24, which is 38.
                                            val day: Long = millisUntilFinished / 86400000
                                            val hour =
                                                (millisUntilFinished - day * 86400000) / 3600000
                                            val momuter =
                                                (millisUntilFinished - day * 86400000 - hour * 3600000) / 60000
                                            val second =
                                                (millisUntilFinished - day * 86400000 - hour * 3600000 - momuter * 60000) / 1000
                                            // Single-digit values get a leading 0; for example, 5
                                            // hours left shows "05".
                                            if ((hour + day * 24).toString().length==1){
                                                findViewById<TextView>(R.id.hour_tv).text="0$hour"
                                            }else findViewById<TextView>(R.id.hour_tv).text= "${hour + day * 24}"
                                            if (momuter.toString().length==1){
                                                findViewById<TextView>(R.id.minute_tv).text="0$momuter"
                                            }else findViewById<TextView>(R.id.minute_tv).text="$momuter"
                                            if (second.toString().length==1){
                                                findViewById<TextView>(R.id.second_tv).text="0$second"
                                            }else findViewById<TextView>(R.id.second_tv).text="$second"
                                        }
                                    }

                                    override fun onFinish() {
                                        finish()
                                    }

                                }
                                findViewById<ImageView>(R.id.step_iv1).setImageResource(R.mipmap.xiyin)
                                // The new timer starts first, then the previously stored one is
                                // cancelled and replaced, so only the newest timer created here
                                // keeps running.
                                countDownTimer.start()
                                this.countDownTimer?.cancel()
                                this.countDownTimer = countDownTimer
                                findViewById<TextView>(R.id.qie_tv).visibility = View.GONE
                                findViewById<TextView>(R.id.end_tv).visibility = View.GONE
                                // The countdown notice replaces the task name, and both task
                                // buttons are hidden while it shows.
                                findViewById<TextView>(R.id.quest_tv).text =
                                    "倒计时结束前未发送消息，将自动解除匹配关系"
                                findViewById<LinearLayout>(R.id.time_layout).visibility=View.VISIBLE
                                findViewById<LinearLayout>(R.id.conversation_include_layout1).visibility=View.GONE
                            }else {
                                findViewById<LinearLayout>(R.id.conversation_include_layout1).visibility=View.GONE
                                findViewById<RelativeLayout>(R.id.layout_step).visibility=View.GONE
                            }
                        }
                        else {
                            findViewById<LinearLayout>(R.id.conversation_include_layout1).visibility=View.GONE
                            findViewById<RelativeLayout>(R.id.layout_step).visibility=View.GONE
                        }

                    }
                    else if (converSationBean.is_like==3){
                        // is_like 3 shows the intro row and timer layout with an invitation text
                        // and the avatar at corner radius 110. is_like 6 shows the intro row and
                        // bottom bar with radius 10. is_like 5 hides them. Any other value hides
                        // only the intro row.
                        findViewById<LinearLayout>(R.id.conversation_include_layout1).visibility=View.VISIBLE
                        findViewById<LinearLayout>(R.id.time_layout).visibility=View.VISIBLE

                        findViewById<TextView>(R.id.send_user_tv).text="你很符合Ta哦！回复对方消息后，解锁互相喜欢状态"
                        val glideRequest= Glide.with(this).load(userInfo?.portraitUri)
                            glideRequest.transition(DrawableTransitionOptions.withCrossFade(500))
                            .apply(RequestOptions().transforms(CenterCrop(),RoundedCorners(110)))
                            .into(findViewById<ImageView>(R.id.send_user_iv))
                    }else if (converSationBean.is_like==6){
                        findViewById<LinearLayout>(R.id.conversation_include_layout1).visibility=View.VISIBLE
                        findViewById<ConstraintLayout>(R.id.conversation_include_bottom).visibility=View.VISIBLE
                        findViewById<TextView>(R.id.send_user_tv).text="Ta很符合你哦！等待对方回复消息后，解锁互相喜欢状态"
                        val glideRequest= Glide.with(this).load(userInfo?.portraitUri)
                        glideRequest.transition(DrawableTransitionOptions.withCrossFade(500))
                            .apply(RequestOptions().transforms(CenterCrop(),RoundedCorners(10)))
                            .into(findViewById<ImageView>(R.id.send_user_iv))
                    }
                    else if (converSationBean.is_like==5){
                        findViewById<LinearLayout>(R.id.conversation_include_layout1).visibility=View.GONE
                        findViewById<ConstraintLayout>(R.id.conversation_include_bottom).visibility=View.GONE
                        findViewById<ImageView>(R.id.step_iv1).setImageResource(R.mipmap.xiyin)
                        findViewById<RelativeLayout>(R.id.layout_step).visibility=View.GONE
                    }else{
                        findViewById<LinearLayout>(R.id.conversation_include_layout1).visibility=View.GONE
                    }
                }
                // Each step case colours the labels up to class_id #F99DCD and the rest #CAC3C7.
                // It hides the current step's icon with INVISIBLE, so the icon keeps its space,
                // and shows the earlier icons with the done image.
                1 -> {
                    findViewById<ImageView>(R.id.step_iv1).setImageResource(R.mipmap.xiyin)
                    findViewById<RelativeLayout>(R.id.layout_step).visibility=View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.conversation_include_bottom).visibility=View.GONE
                    findViewById<LinearLayout>(R.id.conversation_include_layout1).visibility=View.GONE
                    findViewById<TextView>(R.id.state_tv1).setTextColor(Color.parseColor("#F99DCD"))
                    findViewById<TextView>(R.id.state_tv2).setTextColor(Color.parseColor("#CAC3C7"))
                    findViewById<TextView>(R.id.state_tv3).setTextColor(Color.parseColor("#CAC3C7"))
                    findViewById<TextView>(R.id.state_tv4).setTextColor(Color.parseColor("#CAC3C7"))
                    findViewById<TextView>(R.id.state_tv5).setTextColor(Color.parseColor("#CAC3C7"))
                    findViewById<ImageView>(R.id.state_iv1).visibility = View.INVISIBLE
                    findViewById<ImageView>(R.id.state_iv1).setImageResource(R.mipmap.yiwanchengzhuangtai)
                    findViewById<ImageView>(R.id.state_iv2).setImageResource(R.mipmap.weiwanchengzhuangtai)
                    findViewById<ImageView>(R.id.state_iv3).setImageResource(R.mipmap.weiwanchengzhuangtai)
                    findViewById<ImageView>(R.id.state_iv4).setImageResource(R.mipmap.weiwanchengzhuangtai)
                    findViewById<ImageView>(R.id.state_iv5).setImageResource(R.mipmap.weiwanchengzhuangtai)
                    findViewById<View>(R.id.tou_v2).visibility = View.VISIBLE
                    // Step 1 sets no left margin, so step_iv keeps whatever margin an earlier call
                    // left on it.
                    findViewById<View>(R.id.tou_v2).layoutParams.width = layoutWidth.toInt() * 1 / 2 - 5
                    findViewById<ImageView>(R.id.step_iv).visibility = View.VISIBLE
                }
                2 -> {
                    findViewById<ImageView>(R.id.step_iv1).setImageResource(R.mipmap.liaojie)
                    findViewById<RelativeLayout>(R.id.layout_step).visibility=View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.conversation_include_bottom).visibility=View.GONE
                    findViewById<LinearLayout>(R.id.conversation_include_layout1).visibility=View.GONE
                    findViewById<TextView>(R.id.state_tv1).setTextColor(Color.parseColor("#F99DCD"))
                    findViewById<TextView>(R.id.state_tv2).setTextColor(Color.parseColor("#F99DCD"))
                    findViewById<TextView>(R.id.state_tv3).setTextColor(Color.parseColor("#CAC3C7"))
                    findViewById<TextView>(R.id.state_tv4).setTextColor(Color.parseColor("#CAC3C7"))
                    findViewById<TextView>(R.id.state_tv5).setTextColor(Color.parseColor("#CAC3C7"))
                    findViewById<ImageView>(R.id.state_iv1).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.state_iv2).visibility = View.INVISIBLE
                    findViewById<ImageView>(R.id.state_iv1).setImageResource(R.mipmap.yiwanchengzhuangtai)
                    findViewById<ImageView>(R.id.state_iv2).setImageResource(R.mipmap.yiwanchengzhuangtai)
                    findViewById<ImageView>(R.id.state_iv3).setImageResource(R.mipmap.weiwanchengzhuangtai)
                    findViewById<ImageView>(R.id.state_iv4).setImageResource(R.mipmap.weiwanchengzhuangtai)
                    findViewById<ImageView>(R.id.state_iv5).setImageResource(R.mipmap.weiwanchengzhuangtai)
                    findViewById<View>(R.id.tou_v2).visibility = View.VISIBLE
                    findViewById<View>(R.id.tou_v2).layoutParams.width = layoutWidth.toInt() * 1  + 50
                    findViewById<ImageView>(R.id.step_iv).visibility = View.VISIBLE
                    // The margin is set on a RelativeLayout.LayoutParams, so step_iv must sit
                    // inside a RelativeLayout or the cast throws.
                    val params =findViewById<ImageView>(R.id.step_iv).getLayoutParams() as RelativeLayout.LayoutParams;
                    params.leftMargin = layoutWidth.toInt() * 1  - 20 ;
                    findViewById<ImageView>(R.id.step_iv).setLayoutParams(params)
                }
                3 -> {
                    findViewById<ImageView>(R.id.step_iv1).setImageResource(R.mipmap.bicishenru)
                    findViewById<RelativeLayout>(R.id.layout_step).visibility=View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.conversation_include_bottom).visibility=View.GONE
                    findViewById<LinearLayout>(R.id.conversation_include_layout1).visibility=View.GONE
                    findViewById<TextView>(R.id.state_tv1).setTextColor(Color.parseColor("#F99DCD"))
                    findViewById<TextView>(R.id.state_tv2).setTextColor(Color.parseColor("#F99DCD"))
                    findViewById<TextView>(R.id.state_tv3).setTextColor(Color.parseColor("#F99DCD"))
                    findViewById<TextView>(R.id.state_tv4).setTextColor(Color.parseColor("#CAC3C7"))
                    findViewById<TextView>(R.id.state_tv5).setTextColor(Color.parseColor("#CAC3C7"))
                    findViewById<ImageView>(R.id.state_iv1).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.state_iv2).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.state_iv3).visibility = View.INVISIBLE
                    findViewById<ImageView>(R.id.state_iv1).setImageResource(R.mipmap.yiwanchengzhuangtai)
                    findViewById<ImageView>(R.id.state_iv2).setImageResource(R.mipmap.yiwanchengzhuangtai)
                    findViewById<ImageView>(R.id.state_iv3).setImageResource(R.mipmap.yiwanchengzhuangtai)
                    findViewById<ImageView>(R.id.state_iv4).setImageResource(R.mipmap.weiwanchengzhuangtai)
                    findViewById<ImageView>(R.id.state_iv5).setImageResource(R.mipmap.weiwanchengzhuangtai)
                    findViewById<View>(R.id.tou_v2).visibility = View.VISIBLE
                    findViewById<View>(R.id.tou_v2).layoutParams.width = layoutWidth.toInt() * 2  + 50
                    findViewById<ImageView>(R.id.step_iv).visibility = View.VISIBLE
                    val params =findViewById<ImageView>(R.id.step_iv).getLayoutParams() as RelativeLayout.LayoutParams;
                    params.leftMargin = layoutWidth.toInt() * 2  - 20 ;

                    findViewById<ImageView>(R.id.step_iv).setLayoutParams(params)
                }
                4 -> {
                    findViewById<ImageView>(R.id.step_iv1).setImageResource(R.mipmap.aimei)
                    findViewById<RelativeLayout>(R.id.layout_step).visibility=View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.conversation_include_bottom).visibility=View.GONE
                    findViewById<LinearLayout>(R.id.conversation_include_layout1).visibility=View.GONE
                    findViewById<TextView>(R.id.state_tv1).setTextColor(Color.parseColor("#F99DCD"))
                    findViewById<TextView>(R.id.state_tv2).setTextColor(Color.parseColor("#F99DCD"))
                    findViewById<TextView>(R.id.state_tv3).setTextColor(Color.parseColor("#F99DCD"))
                    findViewById<TextView>(R.id.state_tv4).setTextColor(Color.parseColor("#F99DCD"))
                    findViewById<TextView>(R.id.state_tv5).setTextColor(Color.parseColor("#CAC3C7"))
                    findViewById<ImageView>(R.id.state_iv1).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.state_iv2).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.state_iv3).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.state_iv4).visibility = View.INVISIBLE
                    findViewById<ImageView>(R.id.state_iv1).setImageResource(R.mipmap.yiwanchengzhuangtai)
                    findViewById<ImageView>(R.id.state_iv2).setImageResource(R.mipmap.yiwanchengzhuangtai)
                    findViewById<ImageView>(R.id.state_iv3).setImageResource(R.mipmap.yiwanchengzhuangtai)
                    findViewById<ImageView>(R.id.state_iv4).setImageResource(R.mipmap.yiwanchengzhuangtai)
                    findViewById<ImageView>(R.id.state_iv5).setImageResource(R.mipmap.weiwanchengzhuangtai)
                    findViewById<View>(R.id.tou_v2).visibility = View.VISIBLE
                    findViewById<View>(R.id.tou_v2).layoutParams.width = layoutWidth.toInt() * 3  + 50
                    findViewById<ImageView>(R.id.step_iv).visibility = View.VISIBLE
                    val params =findViewById<ImageView>(R.id.step_iv).getLayoutParams() as RelativeLayout.LayoutParams;
                    params.leftMargin = layoutWidth.toInt() * 3  - 20 ;
                    findViewById<ImageView>(R.id.step_iv).setLayoutParams(params)
                }
                5 -> {
                    findViewById<ImageView>(R.id.step_iv1).setImageResource(R.mipmap.qinglcrichang)
                    findViewById<RelativeLayout>(R.id.layout_step).visibility=View.VISIBLE
                    findViewById<ConstraintLayout>(R.id.conversation_include_bottom).visibility=View.GONE
                    findViewById<LinearLayout>(R.id.conversation_include_layout1).visibility=View.GONE
                    findViewById<TextView>(R.id.state_tv1).setTextColor(Color.parseColor("#F99DCD"))
                    findViewById<TextView>(R.id.state_tv2).setTextColor(Color.parseColor("#F99DCD"))
                    findViewById<TextView>(R.id.state_tv3).setTextColor(Color.parseColor("#F99DCD"))
                    findViewById<TextView>(R.id.state_tv4).setTextColor(Color.parseColor("#F99DCD"))
                    findViewById<TextView>(R.id.state_tv5).setTextColor(Color.parseColor("#F99DCD"))
                    findViewById<ImageView>(R.id.state_iv1).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.state_iv2).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.state_iv3).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.state_iv4).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.state_iv5).visibility = View.INVISIBLE
                    findViewById<ImageView>(R.id.state_iv1).setImageResource(R.mipmap.yiwanchengzhuangtai)
                    findViewById<ImageView>(R.id.state_iv2).setImageResource(R.mipmap.yiwanchengzhuangtai)
                    findViewById<ImageView>(R.id.state_iv3).setImageResource(R.mipmap.yiwanchengzhuangtai)
                    findViewById<ImageView>(R.id.state_iv4).setImageResource(R.mipmap.yiwanchengzhuangtai)
                    findViewById<ImageView>(R.id.state_iv5).setImageResource(R.mipmap.yiwanchengzhuangtai)
                    findViewById<View>(R.id.tou_v2).visibility = View.VISIBLE
                    findViewById<View>(R.id.tou_v2).layoutParams.width = layoutWidth.toInt() * 4
                    findViewById<ImageView>(R.id.step_iv).visibility = View.VISIBLE
                    val params =findViewById<ImageView>(R.id.step_iv).getLayoutParams() as RelativeLayout.LayoutParams;
                    params.leftMargin = layoutWidth.toInt() * 4  - 20 ;
                    findViewById<ImageView>(R.id.step_iv).setLayoutParams(params)
                }
                else -> {
                    findViewById<RelativeLayout>(R.id.layout_step).visibility=View.GONE
                    findViewById<ConstraintLayout>(R.id.conversation_include_bottom).visibility=View.GONE
                    findViewById<LinearLayout>(R.id.conversation_include_layout1).visibility=View.GONE
                }
            }
            // For a task whose user_id is "0", class_id 0 and is_like 2, the countdown layout
            // rules are applied again after the switch above.
            if (converSationBean.info.user_id.equals("0")){
                if (converSationBean.class_id==0&&converSationBean.is_like==2){
                    if (CacheUtil.getUserDetail()!=null && CacheUtil.getUserDetail()!!.sex==1){
                        if (!hasSendMessage) {
                            findViewById<RelativeLayout>(R.id.layout_step).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.qie_tv).visibility = View.GONE
                            findViewById<TextView>(R.id.end_tv).visibility = View.GONE
                            findViewById<TextView>(R.id.quest_tv).text =
                                "倒计时结束前未发送消息，将自动解除匹配关系"
                            findViewById<LinearLayout>(R.id.time_layout).visibility=View.VISIBLE
                            findViewById<LinearLayout>(R.id.conversation_include_layout1).visibility=View.GONE
                        }else{
                            findViewById<LinearLayout>(R.id.conversation_include_layout1).visibility=View.GONE
                            findViewById<RelativeLayout>(R.id.layout_step).visibility=View.GONE
                        }
                    }
                    else {
                        findViewById<LinearLayout>(R.id.conversation_include_layout1).visibility=View.GONE
                        findViewById<RelativeLayout>(R.id.layout_step).visibility=View.GONE
                    }

                }
            }

    }
    /**
     * Sets the switch link qie_tv, the action button end_tv and the quest text from the two task
     * statuses. end_tv's label is what its click handler compares, so the labels chosen here
     * decide which request a tap sends.
     */
    fun taskStateChange(converSationFirstBean: ConverSationFirstBean) {
        // user_id "0" handles only the countdown case, with the same rules as classChage. Other
        // combinations under "0" change nothing here.
        if (converSationFirstBean.info.user_id.equals("0")) {
            if (converSationFirstBean.class_id == 0&&converSationFirstBean.is_like==2) {
                if (CacheUtil.getUserDetail() != null && CacheUtil.getUserDetail()!!.sex == 1) {
                    if (!hasSendMessage) {
                        findViewById<RelativeLayout>(R.id.layout_step).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.qie_tv).visibility = View.GONE
                        findViewById<TextView>(R.id.end_tv).visibility = View.GONE
                        findViewById<TextView>(R.id.quest_tv).text =
                            "倒计时结束前未发送消息，将自动解除匹配关系"

                        findViewById<LinearLayout>(R.id.time_layout).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.conversation_include_layout1).visibility =
                            View.GONE
                    } else {
                        findViewById<LinearLayout>(R.id.conversation_include_layout1).visibility =
                            View.GONE
                        findViewById<RelativeLayout>(R.id.layout_step).visibility = View.GONE
                    }
                } else {
                    findViewById<LinearLayout>(R.id.conversation_include_layout1).visibility =
                        View.GONE
                    findViewById<RelativeLayout>(R.id.layout_step).visibility = View.GONE
                }
            }
        } else if (converSationFirstBean.info.user_id.equals(mTargetId)) {
            when (converSationFirstBean.info.user_status) {
                -1 -> {
                    if (converSationFirstBean.info.relation_user_status == -1) {
                        // qie_tv is hidden whenever is_have_num is 1 or more; for example, 0 shows
                        // it and 1 hides it.
                        if (converSationFirstBean.is_have_num>=1){
                            findViewById<TextView>(R.id.qie_tv).visibility = View.GONE
                        }else findViewById<TextView>(R.id.qie_tv).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.end_tv).visibility = View.VISIBLE;
                        findViewById<TextView>(R.id.end_tv).text="完成"
                    } else {
                        findViewById<TextView>(R.id.qie_tv).visibility = View.GONE;
                        // With no switches left, end_tv is hidden and the text says so. Otherwise
                        // end_tv gets the switch label so the user can follow the other side's
                        // switch.
                        if (converSationFirstBean.is_have_num>=1){
                            findViewById<TextView>(R.id.end_tv).visibility = View.GONE;
                            findViewById<TextView>(R.id.quest_tv).text="对方已切换了任务，请等待,当前已无切换机会";
                        }else {
                            findViewById<TextView>(R.id.quest_tv).text="对方切换了任务，点击切换进入下一个新任务";
                            findViewById<TextView>(R.id.end_tv).visibility = View.VISIBLE
                        }

                        findViewById<TextView>(R.id.end_tv).text="切换"
                    }

                }
                0 ->{
                    when (converSationFirstBean.info.relation_user_status){
                        -1->{
                            findViewById<TextView>(R.id.qie_tv).visibility = View.GONE;
                            findViewById<TextView>(R.id.end_tv).visibility = View.GONE;
                            // Waiting for the other side's switch hides both buttons, so no
                            // request can be sent from this state.
                            findViewById<TextView>(R.id.quest_tv).text="等待对方切换任务";
                        }
                        1->{
                            if (converSationFirstBean.is_have_num>=1){
                                findViewById<TextView>(R.id.qie_tv).visibility = View.GONE;
                            }else findViewById<TextView>(R.id.qie_tv).visibility = View.VISIBLE;
                            findViewById<TextView>(R.id.end_tv).visibility = View.VISIBLE;
                            findViewById<TextView>(R.id.quest_tv).text="等待对方完成任务,24小时自动切换下一任务";
                            // This waiting label matches neither label the end_tv handler acts on,
                            // so a tap sends nothing.
                            findViewById<TextView>(R.id.end_tv).text="等待对方";
                        }
                        else ->{
                            if (converSationFirstBean.is_have_num>=1){
                                findViewById<TextView>(R.id.qie_tv).visibility = View.GONE;
                            }else findViewById<TextView>(R.id.qie_tv).visibility = View.VISIBLE;
                            findViewById<TextView>(R.id.end_tv).visibility = View.VISIBLE;
                            findViewById<TextView>(R.id.end_tv).text="完成"
                        }
                    }

                }
                1 ->{
                    when (converSationFirstBean.info.relation_user_status){
                        -1->{
                            if (converSationFirstBean.is_have_num>=1){
                                findViewById<TextView>(R.id.qie_tv).visibility = View.GONE;
                            }else findViewById<TextView>(R.id.qie_tv).visibility = View.VISIBLE;
                            findViewById<TextView>(R.id.end_tv).visibility = View.VISIBLE;
                            // This label is also ignored by the end_tv handler.
                            findViewById<TextView>(R.id.end_tv).text="已完成"
                        }
                        1->{
                            if (converSationFirstBean.is_have_num >=1){
                                findViewById<TextView>(R.id.qie_tv).visibility = View.GONE;
                            }else findViewById<TextView>(R.id.qie_tv).visibility = View.VISIBLE;
                            if (converSationFirstBean.is_have_num>=1){
                                findViewById<TextView>(R.id.end_tv).visibility = View.GONE;
                            }else findViewById<TextView>(R.id.end_tv).visibility = View.VISIBLE;
                            // Here end_tv is hidden by the same is_have_num rule as qie_tv, and
                            // otherwise offers the switch.
                            findViewById<TextView>(R.id.end_tv).text="切换"
                        }
                        else ->{
                            findViewById<TextView>(R.id.end_tv).visibility = View.VISIBLE;
                            if (converSationFirstBean.is_have_num>=1){
                                findViewById<TextView>(R.id.qie_tv).visibility = View.GONE;
                            }else findViewById<TextView>(R.id.qie_tv).visibility = View.VISIBLE;
                            findViewById<TextView>(R.id.end_tv).text="完成"
                        }
                    }
                }
            }
        } else {
            when (converSationFirstBean.info.relation_user_status) {
                -1 -> {
                    // Outer case -1 compares user_status inside: -1 offers completion, 1 shows the
                    // done label, and anything else offers or denies a switch depending on
                    // is_have_num.
                    if (converSationFirstBean.info.user_status == -1) {
                        if (converSationFirstBean.is_have_num >= 1) {
                            findViewById<TextView>(R.id.qie_tv).visibility = View.GONE
                        } else findViewById<TextView>(R.id.qie_tv).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.end_tv).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.end_tv).text = "完成"
                    } else if (converSationFirstBean.info.user_status == 1) {
                        findViewById<TextView>(R.id.end_tv).visibility = View.VISIBLE
                        if (converSationFirstBean.is_have_num >= 1) {
                            findViewById<TextView>(R.id.qie_tv).visibility = View.GONE
                        } else findViewById<TextView>(R.id.qie_tv).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.end_tv).text = "已完成"
                    } else {
                            findViewById<TextView>(R.id.qie_tv).visibility = View.GONE
                            if (converSationFirstBean.is_have_num >= 1) {
                                findViewById<TextView>(R.id.end_tv).visibility = View.GONE;
                                findViewById<TextView>(R.id.quest_tv).text =
                                    "对方已切换了任务，请等待,当前已无切换机会";
                            } else {
                                findViewById<TextView>(R.id.end_tv).visibility = View.VISIBLE;
                                findViewById<TextView>(R.id.quest_tv).text =
                                    "对方切换了任务，点击切换进入下一个新任务";
                            }
                            findViewById<TextView>(R.id.end_tv).text = "切换"
                    }

                }
                // relation_user_status 0 with user_status -1 hides both buttons and waits for the
                // other side's switch.
                0 -> {
                    if (converSationFirstBean.info.user_status == -1) {
                        findViewById<TextView>(R.id.qie_tv).visibility = View.GONE
                        findViewById<TextView>(R.id.end_tv).visibility = View.GONE;
                        findViewById<TextView>(R.id.quest_tv).text = "等待对方切换任务";
                    } else if (converSationFirstBean.info.user_status == 1) {
                        if (converSationFirstBean.is_have_num >= 1) {
                            findViewById<TextView>(R.id.qie_tv).visibility = View.GONE;
                        } else findViewById<TextView>(R.id.qie_tv).visibility = View.VISIBLE;
                        findViewById<TextView>(R.id.quest_tv).text = "等待对方完成任务,24小时自动切换下一任务";
                        findViewById<TextView>(R.id.end_tv).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.end_tv).text = "等待对方";
                    } else {
                        if (converSationFirstBean.is_have_num >= 1) {
                            findViewById<TextView>(R.id.qie_tv).visibility = View.GONE;
                        } else findViewById<TextView>(R.id.qie_tv).visibility = View.VISIBLE;
                        findViewById<TextView>(R.id.end_tv).visibility = View.VISIBLE;
                        findViewById<TextView>(R.id.end_tv).text = "完成"

                    }

                }
                // relation_user_status 1 uses the same three user_status outcomes as the case
                // above, but shows the done label for user_status 1.
                1 -> {
                    if (converSationFirstBean.info.user_status == -1) {
                        findViewById<TextView>(R.id.qie_tv).visibility = View.GONE;
                        findViewById<TextView>(R.id.end_tv).visibility = View.GONE;
                        findViewById<TextView>(R.id.quest_tv).text = "等待对方切换任务";
                    } else if (converSationFirstBean.info.user_status == 1) {
                        if (converSationFirstBean.is_have_num >= 1) {
                            findViewById<TextView>(R.id.qie_tv).visibility = View.GONE
                        } else findViewById<TextView>(R.id.qie_tv).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.end_tv).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.end_tv).text = "已完成"
                    } else {
                        if (converSationFirstBean.is_have_num >= 1) {
                            findViewById<TextView>(R.id.qie_tv).visibility = View.GONE
                        } else findViewById<TextView>(R.id.qie_tv).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.end_tv).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.end_tv).text = "完成"
                    }
                }
        }
        }
    }

    fun VidelOnclick() {
        // Collects the names of the video call permissions. If any is missing they are requested
        // with code 255; otherwise the call starts at once.
        val videoPermissions = RongCallPermissionUtil.getVideoCallPermissions()
        val permissionsName = arrayOfNulls<String>(videoPermissions.size)
        var index = 0
        val count = videoPermissions.size
        for (i in 0 until count) {
            val mPermission = videoPermissions[i]
            permissionsName[index++] = mPermission.permissionName
        }
        if (!RongCallPermissionUtil.checkPermissions(this, permissionsName)) {
            ActivityCompat.requestPermissions(this, permissionsName, 255)
        } else {
            startVideoActivity()
        }
    }

    fun startVideoActivity() {
        val callSession = RongCallClient.getInstance().callSession
        // A call that has already started (startTime above 0) blocks a new one with a toast
        // matching its media type. A missing network blocks with its own toast.
        if (callSession != null && callSession.startTime > 0L) {
            Toast.makeText(this, if (callSession.mediaType == RongCallCommon.CallMediaType.AUDIO) this.getString(R.string.rc_voip_call_audio_start_fail) else this.getString(R.string.rc_voip_call_video_start_fail), Toast.LENGTH_LONG).show()
        } else if (!CallKitUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, this.getString(R.string.rc_voip_call_network_error), Toast.LENGTH_LONG).show()
        } else {
            // Only PRIVATE conversations start a video call. The intent is limited to this app's
            // package, and FLAG_ACTIVITY_NEW_TASK is added because it is started from the
            // application context.
            if (conversationType === Conversation.ConversationType.PRIVATE) {
                val intent = Intent("io.rong.intent.action.voip.SINGLEVIDEO")
                intent.putExtra("conversationType", conversationType!!.getName().lowercase(Locale.US))
                intent.putExtra("targetId", mTargetId)
                intent.putExtra("callAction", RongCallAction.ACTION_OUTGOING_CALL.getName())
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.`package` = this.packageName
                this.applicationContext.startActivity(intent)
            }
        }
    }


    fun AudioOnclick() {
        // Same as VidelOnclick but with the audio permissions and request code 1. The call starts
        // only if the chat fragment exists.
        val audioPermissions = RongCallPermissionUtil.getAudioCallPermissions()
        val permissionsName = arrayOfNulls<String>(audioPermissions.size)
        var index = 0
        val count = audioPermissions.size
        for (i in 0 until count) {
            val mPermission = audioPermissions[i]
            permissionsName[index++] = mPermission.permissionName
        }
        if (!RongCallPermissionUtil.checkPermissions(this, permissionsName)) {
            Log.i("AudioPlugin", "---- requestPermissionForPluginResult ----")
            ActivityCompat.requestPermissions(this, permissionsName, 1)
        } else {
            Log.i("AudioPlugin", "---- startAudioActivity ----")
            if (conversationFragment != null)
                startAudioActivity()
        }
    }

    private fun startAudioActivity() {
        val callSession = RongCallClient.getInstance().callSession
        if (callSession != null && callSession.startTime > 0L) {
            Toast.makeText(this, if (callSession.mediaType == RongCallCommon.CallMediaType.AUDIO) this.getString(R.string.rc_voip_call_audio_start_fail) else this.getString(R.string.rc_voip_call_video_start_fail), Toast.LENGTH_LONG).show()
        } else if (!CallKitUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, this.getString(R.string.rc_voip_call_network_error), Toast.LENGTH_LONG).show()
        } else {
                // Unlike the video path there is no PRIVATE check, and the activity itself starts
                // the intent.
                val intent = Intent("io.rong.intent.action.voip.SINGLEAUDIO")
                intent.putExtra("conversationType", conversationType!!.getName().lowercase())
                Log.i("AudioPlugin", "---- conversationType.getName().toLowerCase() =-" + conversationType!!.getName().lowercase())
                intent.putExtra("targetId", mTargetId)
                intent.putExtra("callAction", RongCallAction.ACTION_OUTGOING_CALL.getName())
                Log.i("AudioPlugin", "---- callAction=" + RongCallAction.ACTION_OUTGOING_CALL.getName())
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                Log.i("AudioPlugin", "getPackageName===" + this.packageName)
                intent.`package` = this.packageName
                this.startActivity(intent)
        }
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        for(i: Int in grantResults) {
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
    /**
     * Takes a 1-based page number. Values 1 and 2 move the pager and put the border drawable on
     * the matching tab while clearing the other. Any other value only sets the pager item to index
     * - 1.
     */
    fun changePage(index: Int) {
        findViewById<ViewPager2>(R.id.conver_viewpager).currentItem=index-1
        when (index) {
            1 -> {
                findViewById<ImageView>(R.id.emoji_iv3).setBackgroundResource(R.drawable.boder_all_changepsd_10)
                findViewById<ImageView>(R.id.emoji_iv4).background=null
            }
            2 -> {
                findViewById<ImageView>(R.id.emoji_iv3).background=null
                findViewById<ImageView>(R.id.emoji_iv4).setBackgroundResource(R.drawable.boder_all_changepsd_10)
            }
        }
    }
}
