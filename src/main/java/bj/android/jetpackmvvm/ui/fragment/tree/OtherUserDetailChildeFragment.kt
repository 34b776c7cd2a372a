/*
 * Shows another user's profile details from an OtherUserDetailBean passed in through the fragment
 * arguments. The secondary constructor stores the bean under "bean", and onCreate reads it back,
 * so the bean is set before lazyLoadData runs. lazyLoadData first sets up a flexbox label list and
 * a two-column activity grid, with click handlers that navigate to the information or
 * activity-detail screens. It then uses the bean's fields to show or hide the verification icons,
 * fill the text fields with a placeholder fallback, set the rating stars and build the label list.
 */
package bj.android.jetpackmvvm.ui.fragment.tree

import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.navigateAction
import android.os.Bundle
import androidx.core.os.bundleOf
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.init
import bj.android.jetpackmvvm.app.weight.recyclerview.GridDividerItemDecoration
import bj.android.jetpackmvvm.data.model.bean.OtherUserDetailBean
import bj.android.jetpackmvvm.databinding.OtheruserdetailchildefragmentBinding
import bj.android.jetpackmvvm.ui.adapter.OtherUserDetailChildeFragmentAdapter
import bj.android.jetpackmvvm.ui.adapter.UserLableAdapter
import bj.android.jetpackmvvm.viewmodel.state.OtherUserDetailChildeViewModel

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class OtherUserDetailChildeFragment() : BaseFragment<OtherUserDetailChildeViewModel,OtheruserdetailchildefragmentBinding >() {
    /**
     * Reading this before onCreate assigns it throws UninitializedPropertyAccessException, because
     * it is lateinit.
     */
    lateinit var otherUserDetailBean: OtherUserDetailBean
    // The system recreates the fragment through the empty constructor; the arguments it hands
    // back keep the bean.
    constructor(otherUserDetailBean: OtherUserDetailBean) : this() {
        // The key "bean" must match the key read back in onCreate.
        arguments = bundleOf("bean" to otherUserDetailBean)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // requireArguments throws if the fragment has no arguments, and the !! throws if "bean" is
        // missing, so the fragment can only be built through the secondary constructor or with
        // that key set.
        otherUserDetailBean = requireArguments().getParcelable("bean")!!
        super.onCreate(savedInstanceState)
    }
    /**
     * Both adapters start empty; lazyLoadData fills them with setList once the bean is read.
     */
    private val userLableAdapter:UserLableAdapter by lazy { UserLableAdapter(arrayListOf()) }
    private val childAdapter:OtherUserDetailChildeFragmentAdapter by lazy { OtherUserDetailChildeFragmentAdapter(arrayListOf()) }
    var data:ArrayList<String> =ArrayList()
    /**
     * Cleared at the start of lazyLoadData, so a repeated load does not add the same labels twice.
     */
    var lableData: ArrayList<String> = ArrayList()

    override fun layoutId()= R.layout.otheruserdetailchildefragment




    override fun initView(savedInstanceState: Bundle?) {
        (requireView().findViewById<ImageView>(R.id.jinru_iv)).visibility=View.GONE
    }
    override fun lazyLoadData() {

        lableData.clear()
        // Flexbox lays the label chips out in rows from the left, so each label takes only the
        // width it needs.
        var flexboxLayoutManager = FlexboxLayoutManager(context)
        //方向 主轴为水平方向，起点在左端
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        //左对齐
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        requireView().findViewById<RecyclerView>(R.id.label_rv).init( flexboxLayoutManager,userLableAdapter,false )
        // Two columns for the activity grid.
        val gridLayoutManager = GridLayoutManager(context,2)
        val  childRD =requireView().findViewById<RecyclerView>(R.id.activity_rv).init( gridLayoutManager,childAdapter )
        childRD.run {
            setHasFixedSize(true)
            // The 7dp gap is converted to pixels by ConvertUtils before it goes to the divider.
            val itemDecoration = GridDividerItemDecoration(this@OtherUserDetailChildeFragment.context, ConvertUtils.dp2px(7f), 0, false)
           addItemDecoration(itemDecoration)
        }

        // Passes the four verification picture strings, the nickname, the avatar and a combined
        // age/city line to the information screen.
        requireView().findViewById<LinearLayout>(R.id.renzheng_layout).setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View) {
                val nav=this@OtherUserDetailChildeFragment.nav()
                val bundle= Bundle()
                bundle.putString("car_pic",otherUserDetailBean.car_pic)
                bundle.putString("home_pic",otherUserDetailBean.home_pic)
                bundle.putString("school_pic",otherUserDetailBean.school_pic)
                bundle.putString("identity_pic",otherUserDetailBean.identity_pic)
                bundle.putString("name",otherUserDetailBean.nickname)
                bundle.putString("head",otherUserDetailBean.avatar)
                // Builds the age and city line, e.g. age 25 and city_name "X" give "25岁·X".
                bundle.putString("age",otherUserDetailBean.age.toString()+"岁·"+otherUserDetailBean.city_name)
                nav.navigateAction(R.id.action_otherUserDetailChildeFragment_to_informationFragment,bundle)
            }
        })

        childAdapter.run {
        // The child view id must be registered before the item-child listener is called for taps
        // on it.
        addChildClickViewIds(R.id.child_iv)

        setOnItemChildClickListener { adapter, view, position ->
            val nav=this@OtherUserDetailChildeFragment.nav()

            val bundle= Bundle()
            // position indexes the adapter's data, which is the activities list set further down.
            bundle.putString("id",(childAdapter.data.get(position)).id)
               nav.navigateAction(R.id.action_otherUserDetailFragment_to_activityDeTailFragment,bundle)

        }
    }
    otherUserDetailBean?.run {
        // A flag shows its icon only when it equals exactly 1; any other value hides it.
        if (is_have_car==1){
            requireView().findViewById<ImageView>(R.id.che_rz_iv).visibility=View.VISIBLE
        }else{
            requireView().findViewById<ImageView>(R.id.che_rz_iv).visibility=View.GONE
        }
        if (is_have_school==1){
            requireView().findViewById<ImageView>(R.id.xuewei_iv).visibility=View.VISIBLE
        }else{
            requireView().findViewById<ImageView>(R.id.xuewei_iv).visibility=View.GONE
        }
        if (is_have_home==1){
            requireView().findViewById<ImageView>(R.id.fangcan_iv).visibility=View.VISIBLE
        }else{
            requireView().findViewById<ImageView>(R.id.fangcan_iv).visibility=View.GONE
        }
        if (is_identity==1){
            requireView().findViewById<ImageView>(R.id.shenfen_iv).visibility=View.VISIBLE
        }else{
            requireView().findViewById<ImageView>(R.id.shenfen_iv).visibility=View.GONE
        }
        // The verification text is hidden when none of the four flags is 1; nothing here makes it
        // visible again.
        if (is_have_car!=1&&is_have_school!=1&&is_have_home!=1&&is_identity!=1){
            requireView().findViewById<TextView>(R.id.renzheng_tv).visibility=View.GONE
        }

            requireView().findViewById<LinearLayout>(R.id.error_layout).visibility=View.GONE
            requireView().findViewById<LinearLayout>(R.id.child_layout).visibility=View.VISIBLE
        // StringUtils.isEmpty counts both null and "" as empty, so either one shows the
        // placeholder text.
        if (StringUtils.isEmpty(extend.brief)){
            requireView().findViewById<TextView>(R.id.is_what_person_tv).text="该用户未填写此信息"
        }else{
            requireView().findViewById<TextView>(R.id.is_what_person_tv).text=extend.brief
        }
        if (StringUtils.isEmpty(extend.hobby)){
            requireView().findViewById<TextView>(R.id.is_what_do_tv).text="该用户未填写此信息"
        }else{
            requireView().findViewById<TextView>(R.id.is_what_do_tv).text=extend.hobby
        }
        if (StringUtils.isEmpty(extend.like)){
            requireView().findViewById<TextView>(R.id.like_tv).text="该用户未填写此信息"
        }else{
            requireView().findViewById<TextView>(R.id.like_tv).text=extend.like
        }
        if (StringUtils.isEmpty(extend.hate)){

            requireView().findViewById<TextView>(R.id.like_other_tv).text="该用户未填写此信息"
        }else{

            requireView().findViewById<TextView>(R.id.like_other_tv).text=extend.hate
        }
        if (StringUtils.isEmpty(extend.title)){

            requireView().findViewById<TextView>(R.id.like_complacent_tv).text="该用户未填写此信息"
        }else{

            requireView().findViewById<TextView>(R.id.like_complacent_tv).text=extend.title
        }
        // setNumStars sets how many stars the bar has, not how many are filled.
        requireView().findViewById<RatingBar>(R.id.posture_rb2).setNumStars(single_index)

          // City and home info are joined with no separator, and this label is always added, as is
          // car_info below.
          lableData.add(city_name+home_info)
       if (!StringUtils.isEmpty(job)) {
            lableData.add(job)
        }
        if (!StringUtils.isEmpty(education)) {
            lableData.add(education)
        }
        if (!StringUtils.isEmpty(school)) {
            lableData.add(school)
        }

        lableData.add(car_info)
        // Adds the height label only when height is positive, e.g. 170 gives "身高170cm".
        if (height>0){
            lableData.add("身高$height"+"cm")
        }
        userLableAdapter.setList(lableData)
        childAdapter.setList(activities)
        // With no activities, the activity header view is hidden.
        if (activities.size==0){
            (requireView().findViewById<TextView>(R.id.activity_iv)).visibility=View.GONE
        }
        childAdapter.notifyDataSetChanged()
    }?:let {
        requireView().findViewById<LinearLayout>(R.id.error_layout).visibility=View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.child_layout).visibility=View.GONE
    }
    }

    inner class ProxyClick {
    }
}
