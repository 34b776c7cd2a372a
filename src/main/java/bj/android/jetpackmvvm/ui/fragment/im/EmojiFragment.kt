/*
 * Shows one emoticon panel inside a private chat and sends whatever the user taps to the chat
 * given by mTargetId. The type picks the panel: type 4 shows the user's cached emoticons and sends
 * the tapped one as an image file, while types 1 to 3 show a built-in image set and send the
 * tapped entry's name inside a GiftMessage. The constructor arguments go into the fragment's
 * arguments, and onCreate reads them back, so the type and chat survive when the system recreates
 * the fragment. A string event of "4" arriving over EventBus rebuilds the type 4 list.
 */
package bj.android.jetpackmvvm.ui.fragment.im

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import android.os.Environment

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.App
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.data.model.bean.ItemsChildEmoticonBean
import bj.android.jetpackmvvm.databinding.EmojifragmentBinding
import bj.android.jetpackmvvm.ui.activity.EmojiActivity
import bj.android.jetpackmvvm.ui.adapter.EmojiAdapter
import bj.android.jetpackmvvm.ui.adapter.NewsAdapter
import bj.android.jetpackmvvm.ui.fragment.im.chatmessage.GiftMessage
import bj.android.jetpackmvvm.utils.PulicVoid
import bj.android.jetpackmvvm.viewmodel.state.EmojiViewModel

import io.rong.imkit.IMCenter
import io.rong.imkit.RongIM
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.message.ImageMessage

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

 class EmojiFragment(type: Int, mTargetId: String) :
    BaseFragment<EmojiViewModel, EmojifragmentBinding>() {
    var type = -1
    var mTargetId = "";
    /**
     * Backing list for the type 4 grid: index 0 is always the placeholder entry, and the cached
     * emoticons follow from index 1.
     */
    val arrayList: ArrayList<ItemsChildEmoticonBean> = ArrayList<ItemsChildEmoticonBean>()

    init {
        this.type = type
        this.mTargetId = mTargetId
        // Writing to arguments keeps the values in the saved state, which is what the empty
        // constructor relies on.
        arguments = bundleOf("type" to type, "mTargetId" to mTargetId)
    }

    // The system recreates the fragment through the empty constructor; the arguments it hands
    // back keep the type and the chat.
    constructor() : this(-1, "")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The current field value is only the fallback, so a missing key keeps what the
        // constructor set.
        type = requireArguments().getInt("type", type)
        mTargetId = requireArguments().getString("mTargetId", mTargetId)
        super.onCreate(savedInstanceState)
    }

    val newsAdapter by lazy {
        NewsAdapter(arrayListOf())
    }
    val emojiAdapter by lazy {
        EmojiAdapter(arrayListOf())
    }
    /**
     * imgInt and imgName are parallel lists: the entry tapped at a position in the grid takes its
     * name from the same index in imgName.
     */
    private val imgInt = ArrayList<Int>()
    private val imgName = ArrayList<String>()
    override fun createObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The fragment is registered here and unregistered in onDestroy; without that later call,
        // EventBus would keep delivering events to a dead fragment.
        EventBus.getDefault().register(this)
        if (type == 4) {
            requireView().findViewById<RecyclerView>(R.id.emoji_rv).apply {
                layoutManager = GridLayoutManager(context, 5)
                setHasFixedSize(true)
                setItemViewCacheSize(200)
                isNestedScrollingEnabled = false
                //创建并设置Adapter
                adapter = newsAdapter
                // The placeholder has the id "-1" and sits at position 0, which the click handler
                // below treats as the button that opens EmojiActivity.
                arrayList.add(ItemsChildEmoticonBean(false, "添加更多", "-1", "", ""))
                // getEmoticon must not return null here, or the !! throws while the view is being
                // built.
                arrayList.addAll(CacheUtil.getEmoticon()!!)
                newsAdapter.setItems(arrayList)

                /**
                 * 设置子条目点击的监听回调
                 */
                newsAdapter.setCollectAction(object : NewsAdapter.CollectAction {
                    override fun collectActionClick(position: Int, childEmoticonBean: ItemsChildEmoticonBean?) {
                        if (position == 0) {
                            var intent = Intent(activity, EmojiActivity::class.java)
                            startActivity(intent)
                        } else {
                            if(childEmoticonBean!=null){
                                var list = App.instance.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                                var filePath = list!!.path
                                // The image is expected in the app's external Downloads folder,
                                // under NewProject. If that folder is missing, the tap does
                                // nothing.
                                val folder = File("${filePath}/NewProject")
                                //将网络地址截取获取路径文件名称
                                if (folder.exists()) {
                                    var url: String = childEmoticonBean.pic
                                    // Takes the last path segment of the emoticon's pic URL as the
                                    // local file name, so a pic ending in a/b/c.gif maps to
                                    // NewProject/c.gif. Only the folder is checked, not the file
                                    // itself.
                                    var split = url.split("/".toRegex()).toTypedArray()
                                    var toString =
                                        "${filePath}/NewProject/${split.get(split.size - 1)}"
                                    val file = File(toString)
                                    sendImage(file.path)
                                }

                            }

                        }
                    }
                })
            };
        } else {
            val recyclerView = requireView().findViewById<RecyclerView>(R.id.emoji_rv)
            // For any type other than 1, 2 or 3, both lists stay empty and the grid shows nothing.
            if (type == 1) {
                PulicVoid.getImagInt(imgInt)
                PulicVoid.getImageName(imgName)
            } else if (type==2){
                PulicVoid.getZhuZhuGif(imgInt)
                PulicVoid.getZhuZhuName(imgName)
            } else if (type==3){
                PulicVoid.getYellowFaceGif(imgInt)
                PulicVoid.getYellowFaceName(imgName)
            }

            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 6)
            recyclerView.setHasFixedSize(true)
            recyclerView.setItemViewCacheSize(200)
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.adapter = emojiAdapter
            emojiAdapter.setList(imgInt)

            // Sends the emoticon by name rather than as an image. The name is also passed as the
            // push content, and the two trailing nulls leave the remaining send options unset.
            emojiAdapter.setCollectClick { position ->
                var sendGiftMessage = GiftMessage()
                sendGiftMessage.setTt_emojiName(imgName[position])
                RongIM.getInstance().sendMessage(
                    Conversation.ConversationType.PRIVATE,
                    mTargetId,
                    sendGiftMessage,
                    imgName[position],
                    null,
                    null
                )
            }
        }
    }

    /**
     * MAIN thread mode lets the handler touch the adapter safely from whatever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(it: String) {
        // Rebuilds the list the same way initView does: it clears it first, so the placeholder is
        // not duplicated.
        if (it == "4") {
            arrayList.clear()
            arrayList.add(ItemsChildEmoticonBean(false, "添加更多", "-1", "", ""))
            arrayList.addAll(CacheUtil.getEmoticon()!!)
            newsAdapter.setItems(arrayList)
        }

    }

    override fun layoutId(): Int {
        return R.layout.emojifragment
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }


    inner class ProxyClick {

    }

    fun sendImage(path: String) {
        // Paths that already carry a scheme are used as they are
        var localPath: String? = path
        if (!path.startsWith("content://") && !path.startsWith("file://")) {
            localPath = "file://$path"
        }
        var thumPath: Uri? = null
        thumPath = Uri.parse(localPath)
        val localUri = thumPath
        // The same Uri serves as both the thumbnail and the local image.
        val imageMessage = ImageMessage.obtain(thumPath, localUri)

        val message = io.rong.imlib.model.Message.obtain(
            mTargetId,
            Conversation.ConversationType.PRIVATE, imageMessage
        )

        // All callbacks are empty, so the fragment neither reports progress, failure nor
        // cancellation to the user.
        IMCenter.getInstance().sendMediaMessage(message, null, null,object : IRongCallback.ISendMediaMessageCallback {
            override fun onAttached(message: io.rong.imlib.model.Message) {

            }
            override fun onSuccess(message: io.rong.imlib.model.Message) {

            }
            override fun onProgress(message: io.rong.imlib.model.Message, progress: Int) {

            }
            override fun onError(message: io.rong.imlib.model.Message, errorCode: RongIMClient.ErrorCode) {

            }
            override fun onCanceled(message: io.rong.imlib.model.Message) {

            }
        }
        )

    }
}
