/*
 * Shows one post's detail screen: the author, text, topic label, image grid, like and comment
 * counts, a paged comment list and a comment input. The post arrives as an ItemsBean argument,
 * optionally with a relation_id. initView wires the title bar, the input checks and refresh;
 * lazyLoadData then builds the lists, sends the first request and fills the header through
 * setInit. All requests go through dtDetailViewModel, and createObserver attaches one observer per
 * result LiveData. The input's text watcher keeps the mgc flag that sendMsg reads before posting,
 * and page is shared between the first load and the load-more footer.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import android.content.Intent
import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.parseState
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.init
import bj.android.jetpackmvvm.app.ext.initFooter
import bj.android.jetpackmvvm.app.ext.loadServiceInit
import bj.android.jetpackmvvm.app.ext.showEmpty
import bj.android.jetpackmvvm.app.ext.showLoading
import bj.android.jetpackmvvm.app.ext.showSuccess
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.app.weight.recyclerview.SpaceItemDecoration
import bj.android.jetpackmvvm.data.model.bean.ImgsBean
import bj.android.jetpackmvvm.data.model.bean.ItemsBean
import bj.android.jetpackmvvm.databinding.DtdetailfragmentBinding
import bj.android.jetpackmvvm.ui.activity.BigImageActivity
import bj.android.jetpackmvvm.ui.adapter.DtDetailFragmentAdapter
import bj.android.jetpackmvvm.ui.adapter.DtDetailImageAdapter
import bj.android.jetpackmvvm.ui.adapter.UserLablebottpmAdapter
import bj.android.jetpackmvvm.ui.popwindows.ReportPopwindows
import bj.android.jetpackmvvm.utils.MaxTextLengthFilter
import bj.android.jetpackmvvm.utils.MyAndroidKeyboardHeight
import bj.android.jetpackmvvm.viewmodel.state.DtDetailViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.coder.zzq.smartshow.toast.SmartToast
import com.kingja.loadsir.core.LoadService
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class DtDetailFragment : BaseFragment<DtDetailViewModel, DtdetailfragmentBinding>(){

    /**
     * Created in initView over the swipe-refresh layout, so it exists before lazyLoadData calls
     * showLoading on it; its retry reloads the first comment page.
     */
    internal lateinit var loadsir: LoadService<Any>
    /**
     * The post shown here, read from the "ItemsBean" argument; the comment requests unwrap its id
     * with !!, so they need it non-null.
     */
    var bean:ItemsBean?=null
    /**
     * True when the trimmed input contains any cached sensitive word; recomputed after every edit
     * and checked first by sendMsg.
     */
    var mgc = false

    var reportPopwindows: ReportPopwindows?=null

    /**
     * Read from the "relation_id" argument; when non-empty, lazyLoadData fetches the post detail
     * by it and setInit also requests the first comment page.
     */
    var relation_id=""
    override fun initView(savedInstanceState: Bundle?) {
        MyAndroidKeyboardHeight.assistActivity(activity, requireView().findViewById<RelativeLayout>(R.id.dt_detail_layout))
        // The layout's vm is bound to mViewModel, while every request and observer in this class
        // uses dtDetailViewModel.
        mDatabind.vm = mViewModel
        mDatabind.click = ProxyClick()

        requireView().findViewById<ImageView>(R.id.title_right_iv).setImageResource(R.mipmap.gebngduoxiao);
        requireView().findViewById<TextView>(R.id.center_tv).text="详情";
        requireView().findViewById<ImageView>(R.id.back_iv).setOnClickListener { nav().navigateUp() }
        relation_id = arguments?.getString("relation_id","").toString()
        bean = arguments?.getParcelable<ItemsBean>("ItemsBean")
        requireView().findViewById<ImageView>(R.id.title_right_iv).setOnClickListener(ReportMenuClickListener(this))

        // Applies MaxTextLengthFilter with 50 as its limit; lazyLoadData sets the same filter
        // again.
        requireView().findViewById<EditText>(R.id.send_edt).filters = arrayOf<InputFilter>(MaxTextLengthFilter(50))
        requireView().findViewById<EditText>(R.id.send_edt).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                // Cleared on every edit, so deleting a sensitive word also clears the flag.
                mgc = false
                if (s != null) {
                    if (CacheUtil.sensitive != null) {
                        val sensitive = CacheUtil.sensitive
                        if(sensitive!=null){
                            sensitive?.content?.let {
                                it.forEach{f->
                                    if(s.toString().trim().contains(f)){
                                        mgc = true
                                        // A non-local return from afterTextChanged: once a
                                        // sensitive word is found, the send icon below is not
                                        // updated for this edit.
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
                // The send icon shows the filled image only for non-blank input; for example, "  "
                // keeps the unfilled image.
                if(s!=null&& s.trim().length>0){
                    requireView().findViewById<ImageView>(R.id.send_iv).setImageResource(R.mipmap.fasongyitianxie)
                }else{
                    requireView().findViewById<ImageView>(R.id.send_iv).setImageResource(R.mipmap.fasongweitianxie)
                }
            }
        })
        loadsir = requireView().findViewById<SwipeRefreshLayout>(R.id.dt_swipeRefresh).loadServiceInit {
            // 重试
            showLoading(loadsir)
            // Retry always restarts from page 1.
            dtDetailViewModel.getCommentList(1,bean?.id!!)
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.dt_swipeRefresh).init {
            dtDetailViewModel.getCommentList(1,bean?.id!!)
        }
    }

    /**
     * lazy，保证在用到adapter时才会去初始化
     */
    private val userLablebottpmAdapter: UserLablebottpmAdapter by lazy {
        UserLablebottpmAdapter(arrayListOf())
    }
    override fun lazyLoadData() {
        // Topic labels scroll horizontally in their own list.
        requireView().findViewById<RecyclerView>(R.id.dt_label_rv).init(
            LinearLayoutManager(
                activity,
                LinearLayoutManager.HORIZONTAL,
                false
            ), userLablebottpmAdapter, false)
        requireView().findViewById<SwipeRecyclerView>(R.id.dt_recyclerView).init(LinearLayoutManager(context), dtDetailFragmentAdapter).apply {
                // Load-more increments page before requesting, so after the first load the footer
                // asks for page 2, then 3, and so on.
                addItemDecoration(  SpaceItemDecoration(0,ConvertUtils.dp2px(  8f))) }.initFooter {page++
            dtDetailViewModel.getCommentList(page,bean?.id!!)
        }
        showLoading(loadsir)
        // Reset so that footer paging continues after page 1.
        page = 1
        // Without relation_id, only the comments load here; with it, the detail request goes out
        // here and setInit sends the page-1 comment request.
        if(StringUtils.isEmpty(relation_id)){
            dtDetailViewModel.getCommentList(1,bean?.id!!)
        }else{
            dtDetailViewModel.getPostDetail(relation_id)
        }
        requireView().findViewById<EditText>(R.id.send_edt).filters = arrayOf<InputFilter>(MaxTextLengthFilter(50))

        setInit()
        dtDetailFragmentAdapter.setCollectClick(CommentCollectAction(this))

    }

    fun setInit(){
        // Nothing to fill when the arguments held no post.
        bean ?: return
        if(!StringUtils.isEmpty(relation_id)){
            dtDetailViewModel.getCommentList(1,bean?.id!!)
        }
        // Glide and the like icons need a context, so this block is skipped while the fragment has
        // no activity.
        activity?.let { it ->
            Glide.with(it)
                .load(bean?.user!!.avatar)
                .transition(DrawableTransitionOptions.withCrossFade(25))
                .apply(
                    RequestOptions()
                        .transforms(
                            CenterCrop(),
                            RoundedCorners(6)
                        ))
                .error(R.mipmap.touxiang2)
                .into(requireView().findViewById<ImageView>(R.id.head_iv))
            requireView().findViewById<TextView>(R.id.msg_tv).text = bean?.comment_num
            requireView().findViewById<TextView>(R.id.dz_tv).text = bean?.like_num
            // An is_like of 1 shows the liked icon; any other value shows the plain one.
            if (bean?.is_like == 1) {
                val drawable = ContextCompat.getDrawable(it,R.mipmap.dianzaned)
                drawable?.setBounds(0,0,drawable.intrinsicWidth,drawable.minimumHeight)//必须设置图片大小，否则不显示
                requireView().findViewById<TextView>(R.id.dz_tv).setCompoundDrawables(drawable, null, null, null) // 设置左侧图标
            } else {
                val drawable = ContextCompat.getDrawable(it,R.mipmap.dianzan)
                drawable?.setBounds(0,0,drawable.intrinsicWidth,drawable.minimumHeight)//必须设置图片大小，否则不显示
                requireView().findViewById<TextView>(R.id.dz_tv).setCompoundDrawables(drawable, null, null, null) // 设置左侧图标
            }
        }
        requireView().findViewById<TextView>(R.id.name_tv).text = bean?.user!!.nickname
        requireView().findViewById<TextView>(R.id.time_tv).text = bean?.created_at
        requireView().findViewById<TextView>(R.id.content_tv).text = bean?.content
        bean?.let {
            // A topic id of "0" hides the label row; otherwise the single topic becomes the row's
            // only item.
            if(it.topic.id!="0"){
                userLablebottpmAdapter.setList(listOf(it.topic))
            }else{
                requireView().findViewById<RecyclerView>(R.id.dt_label_rv).visibility=View.GONE
            }

        }

        requireView().findViewById<RecyclerView>(R.id.image_rv).apply {
                // Column count follows the picture count: 0 or 1 picture gives 1 column, exactly 2
                // gives 2, and 3 or more gives 3; for example, 5 pictures lay out as rows of 3 and
                // 2.
                layoutManager = if (bean!! .pics.size < 2) {
                    GridLayoutManager(
                        requireView().findViewById<RecyclerView>(R.id.image_rv).context,
                        1
                    )
                } else if ( bean!!.pics.size<=2) {
                    GridLayoutManager(
                        requireView().findViewById<RecyclerView>(R.id.image_rv).context,
                        2
                    )
                } else {
                    GridLayoutManager(
                        requireView().findViewById<RecyclerView>(R.id.image_rv).context,
                        3
                    )
                }
                setHasFixedSize(true)
                // Keeps up to 200 off-screen item views bound instead of recycling them.
                setItemViewCacheSize(200)
                isNestedScrollingEnabled=false
                val collectImageAdapter = DtDetailImageAdapter(bean!!.pics,bean!!.pics.size)
                collectImageAdapter.setCollectClick { position ->
                    // 打开大图浏览，从点击的图片开始
                    val imgs = ArrayList<ImgsBean>()
                    // Passes every picture, not only the clicked one, with position telling the
                    // viewer where to start.
                    bean!!.pics.forEach { imgs.add(ImgsBean(it, 1)) }
                    startActivity(
                        Intent(activity, BigImageActivity::class.java)
                            .putExtra(
                                "ImgsBean",
                                imgs
                            )
                            .putExtra("position", position)
                    )
                }
                adapter = collectImageAdapter

            }
    }


    /**
     * Current comment page; lazyLoadData resets it to 1 and the footer increments it.
     */
    var page=1
    override fun createObserver() {
        // Each observer is tied to viewLifecycleOwner, so it stops receiving results when the view
        // is destroyed and is added again when the view is recreated.
        dtDetailViewModel.posts_Comment.observe(viewLifecycleOwner, CommentObserver(this))
        dtDetailViewModel.commentListBean.observe(viewLifecycleOwner, CommentListObserver(this))
        dtDetailViewModel.getPostDetail.observe(viewLifecycleOwner, ItemsObserver(this))
        dtDetailViewModel.feedBackLike.observe(viewLifecycleOwner, LikeObserver(this))
        dtDetailViewModel.postsDelete.observe(viewLifecycleOwner, PostDeleteObserver<Any>(this))
        dtDetailViewModel.postLike.observe(viewLifecycleOwner, PostLikeObserver<Any>(this))
    }

    /**
     * DataBinding 点击事件
     */
    inner class ProxyClick  {
        /**
         * Sends a like request for the current post and does nothing while bean is null; the
         * result comes back through the postLike observer.
         */
        fun dz() {
            bean?.let {
                dtDetailViewModel.postsLike(it.id)
            }
        }
        /**
         * Opens the viewer with the author's avatar as the only image and no position extra.
         */
        fun headBig() {
            bean?.let {
                val arrayList = ArrayList<ImgsBean>()
                arrayList.add(ImgsBean(it.user.avatar,1))
                startActivity(
                    Intent(activity, BigImageActivity::class.java)
                        .putExtra(
                            "ImgsBean",
                            arrayList
                        ))
            }
        }

        /**
         * The checks run in order: the sensitive-word flag, then blank input, then the request.
         * The text sent is not trimmed, so " hi " goes out as is.
         */
        fun sendMsg(){
            if (mgc) {
                Toast.makeText(
                    mActivity,
                    "填写内容包含敏感词",
                    Toast.LENGTH_LONG
                ).show()
                return
            }
            val s: Editable =  requireView().findViewById<EditText>(R.id.send_edt).text
            if (s.trim().length == 0) {
                Toast.makeText(
                    activity,
                    "请输入评论内容",
                    Toast.LENGTH_LONG
                ).show()
                return
            }
            bean?.let {
                dtDetailViewModel.posts_Comment(
                    it.id,
                    requireView().findViewById<EditText>(R.id.send_edt).text.toString())
            }
        }
    }

    /**
     * Fragment-scoped ViewModel, created on first access; all requests and observers in this class
     * go through it.
     */
    internal val dtDetailViewModel: DtDetailViewModel by viewModels()
    /**
     * Comment list adapter that starts empty; it is first used when lazyLoadData attaches it to
     * the list.
     */
    internal val dtDetailFragmentAdapter: DtDetailFragmentAdapter by lazy {
        DtDetailFragmentAdapter(arrayListOf())
    }

    override fun layoutId(): Int = R.layout.dtdetailfragment

}
