/*
 * Shows a mutual-like screen built from one of three parcelable beans passed in the arguments, and
 * lets the user open a private chat with that person. initView reads the beans, loads the other
 * user's avatar into head_iv2 and the cached current user's avatar into head_iv1, and writes a
 * congratulation line into tv1. ProxyClick, bound to the layout through data binding, reads the
 * same bean fields when clicked, so it relies on initView having filled them first.
 */
package bj.android.jetpackmvvm.ui.fragment.me

import android.jetpackmvvm.ext.nav
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.data.model.bean.ItemsBeckoningListBean
import bj.android.jetpackmvvm.data.model.bean.ItemsResponse
import bj.android.jetpackmvvm.data.model.bean.OtherUserDetailBean
import bj.android.jetpackmvvm.databinding.BeckdetailfragmentBinding
import bj.android.jetpackmvvm.viewmodel.state.BeckDetailViewModel
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.model.Conversation

class BeckDetailFragment : BaseFragment<BeckDetailViewModel, BeckdetailfragmentBinding>() {
    /**
     * Inner class so its handler can read and change the fragment's bean fields; an instance is
     * handed to the layout as the click variable.
     */
    inner class ProxyClick {
        /**
         * Checks the three beans in order and does not stop after a match, so each non-null bean
         * routes its own private conversation and calls navigateUp.
         */
        fun chat() {
            itemsBeckoningListBean?.let {
                // The nickname and id are copied into the name and user_id fields, which supply
                // the conversation target and the title.
                name=it.nickname
                user_id=it.id
                RouteUtils.routeToConversationActivity(
                    context,
                    Conversation.ConversationType.PRIVATE,
                    user_id,
                    bundleOf("title" to name,
                    "beck" to beck)
                )
                // Only this bean is cleared, so a second call on the same instance skips this
                // branch while the other two still run.
                itemsBeckoningListBean=null
                // Pops this fragment off the navigation stack after starting the conversation
                // screen, so leaving the chat does not land back here.
                nav().navigateUp()

            }

            itemsResponse?.let {
                RouteUtils.routeToConversationActivity(
                    context,
                    Conversation.ConversationType.PRIVATE,
                    it.user.id,
                    bundleOf("title" to it.user.nickname,
                        "beck" to beck)
                )
                nav().navigateUp()
            }
            otherUserDetailBean?.let {
                RouteUtils.routeToConversationActivity(
                    context,
                    Conversation.ConversationType.PRIVATE,
                    it.id,
                    bundleOf("title" to it.nickname,
                        "beck" to beck)
                )
                nav().navigateUp()
            }

        }

    }
    override fun layoutId(): Int = R.layout.beckdetailfragment
    private val beckDetailViewModel: BeckDetailViewModel by viewModels()
    var name:String=""
    var user_id:String=""
    /**
     * Holds the id from the last non-null bean that initView handled while activity was non-null;
     * it stays empty otherwise.
     */
    var userId=""
    /**
     * Forwarded unchanged as the "beck" extra in every conversation bundle built by chat.
     */
    var beck=""
    var itemsResponse:ItemsResponse?=null
    var otherUserDetailBean: OtherUserDetailBean? = null
    var itemsBeckoningListBean:ItemsBeckoningListBean?=null
    override fun initView(savedInstanceState: Bundle?) {
        // Both binding variables are set before the arguments are read, so the layout's click
        // target exists even when no bean is passed.
        mDatabind.viewmodel = mViewModel
        mDatabind.click=ProxyClick()
        val title=requireView().findViewById<TextView>(R.id.center_tv)
        title.text="心动状态"
        val back = requireView().findViewById<ImageView>(R.id.back_iv)
        back.setOnClickListener {
            nav().navigateUp()
        }

        // With no arguments no bean is set, so chat does nothing and the avatars and tv1 keep
        // their layout defaults.
        arguments?.let { bundle ->
            otherUserDetailBean =
                bundle.getParcelable<OtherUserDetailBean>("otherUserDetailBean")
            beck=bundle.getString("beck") ?: ""
            if (StringUtils.isEmpty(beck)){
                beck=""
            }
            otherUserDetailBean?.let {
                // If the fragment is detached from its activity, the images and userId are skipped
                // but tv1 is still filled.
                activity?.let { activit->
                    userId=it.id
                    // Cross-fades over 500 ms, center-crops, then rounds the corners with a radius
                    // of 226 px; on a failed load it shows touxiang2.
                    Glide.with(activit)
                        .load(it.avatar)   //这里是图片地址
                        .transition(DrawableTransitionOptions.withCrossFade(500))
                        .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(226)))
                        .error(R.mipmap.touxiang2)
                        .into(requireView().findViewById<ImageView>(R.id.head_iv2))
                    // The avatar comes from CacheUtil.getUser(), so a missing cached user gives a
                    // null model here.
                    Glide.with(activit)
                        .load(CacheUtil.getUser()?.avatar)   //这里是图片地址
                        .transition(DrawableTransitionOptions.withCrossFade(500))
                        .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(226)))
                        .error(R.mipmap.touxiang2)
                        .into(requireView().findViewById<ImageView>(R.id.head_iv1))
                }

                val tv1 = requireView().findViewById<TextView>(R.id.tv1)
                tv1.setText("恭喜您和${it.nickname}互相喜欢！")
            }

            // Each key is read on its own: if both otherUserDetailBean and this bean are present,
            // this branch runs second and overwrites both images, tv1 and userId.
            itemsBeckoningListBean = bundle.getParcelable<ItemsBeckoningListBean>("itemsBeckoningListBean")
            itemsBeckoningListBean?.let {
                activity?.let { activit->
                    userId=it.id
                    Glide.with(activit)
                        .load(it.avatar)   //这里是图片地址
                        .transition(DrawableTransitionOptions.withCrossFade(500))
                        .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(126)))
                        .error(R.mipmap.touxiang2)
                        .into(requireView().findViewById<ImageView>(R.id.head_iv2))
                    Glide.with(activit)
                        .load(CacheUtil.getUser()?.avatar)   //这里是图片地址
                        .transition(DrawableTransitionOptions.withCrossFade(500))
                        .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(126)))
                        .error(R.mipmap.touxiang2)
                        .into(requireView().findViewById<ImageView>(R.id.head_iv1))
                }

                val tv1 = requireView().findViewById<TextView>(R.id.tv1)
                tv1.setText("恭喜您和${it.nickname}互相喜欢！")
            }
            // This key is capitalised, unlike the other two, and the avatar, id and nickname come
            // from the nested user object.
            itemsResponse = bundle.getParcelable<ItemsResponse>("ItemsResponse")
            itemsResponse?.let {
                activity?.let { activit->
                    userId=it.user.id
                    Glide.with(activit)
                        .load(it.user.avatar)   //这里是图片地址
                        .transition(DrawableTransitionOptions.withCrossFade(500))
                        .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(126)))
                        .error(R.mipmap.touxiang2)
                        .into(requireView().findViewById<ImageView>(R.id.head_iv2))
                    Glide.with(activit)
                        .load(CacheUtil.getUser()?.avatar)   //这里是图片地址
                        .transition(DrawableTransitionOptions.withCrossFade(500))
                        .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(126)))
                        .error(R.mipmap.touxiang2)
                        .into(requireView().findViewById<ImageView>(R.id.head_iv1))
                }

                val tv1 = requireView().findViewById<TextView>(R.id.tv1)
                tv1.setText("恭喜您和${it.user.nickname}互相喜欢！")
            }
        }
    }
}
