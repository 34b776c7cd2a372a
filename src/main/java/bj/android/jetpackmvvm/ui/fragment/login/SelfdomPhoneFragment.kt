/*
 * Lets the user pick photos or a video, uploads each pick through a server-signed object storage
 * client, and submits the resulting URLs. The adapter's string list is the shared state: uploaded
 * URLs plus one trailing empty entry that acts as the add tile, with at most three entries.
 * Picking a tile records itemPosition and isImage and then starts an upload. The upload listener
 * writes the URL into the list and calls changeState. ProxyClick.next joins the entries into one
 * string for the view model, and createObserver navigates on success.
 */
package bj.android.jetpackmvvm.ui.fragment.login

import android.content.Intent
import android.jetpackmvvm.ext.navigateAction
import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.parseState
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.HttpClientUtils
import bj.android.jetpackmvvm.app.OSSListener
import bj.android.jetpackmvvm.app.UpImageListener
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.init
import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.app.service.OssService
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.app.util.DisposeImgUtil
import bj.android.jetpackmvvm.app.weight.LineProView
import bj.android.jetpackmvvm.data.model.bean.ImgsBean
import bj.android.jetpackmvvm.databinding.SelfdomphonefragmentBinding
import bj.android.jetpackmvvm.ui.activity.BigImageActivity
import bj.android.jetpackmvvm.ui.activity.VideoPlay_Activity
import bj.android.jetpackmvvm.ui.adapter.PhoneAdapter
import bj.android.jetpackmvvm.ui.popwindows.PhotoOrAlbumPopwindows
import bj.android.jetpackmvvm.viewmodel.state.SelfdomModel

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider
import com.blankj.utilcode.util.StringUtils

import org.json.JSONObject

import java.io.Serializable

class SelfdomPhoneFragment :      BaseFragment<SelfdomModel, SelfdomphonefragmentBinding>() {

    /**
     * Built in initView before any tile can be tapped; the pick callbacks dereference it with !!.
     */
    var mService: OssService? = null
    /**
     * Kept so onPause can dismiss it; replaced each time the add action runs.
     */
    var photoOrAlbumPopwindows: PhotoOrAlbumPopwindows?=null


    private val selfdomModel: SelfdomModel by viewModels()

    /**
     * Filled inside signContent, so it holds the domain from the latest signing response and is
     * prefixed to each uploaded path.
     */
    var headurl = ""


    /**
     * Every upload is signed by the app's server with the user's token, so uploads depend on a
     * logged-in user from CacheUtil.
     */
    fun initOSS(): OssService {
        val oss: OSS
        val credentialProvider: OSSCredentialProvider = object : OSSCustomSignerCredentialProvider() {
            // Asks the server to sign the upload; the response also carries the domain of the stored files
            override fun signContent(content: String): String {
                // The string to sign is sent as the "content" query parameter of a blocking GET.
                val map = mapOf("content" to content)
                val jsonObject = JSONObject(
                    HttpClientUtils.doGET("https://api.upload.example/upload/sign", map, CacheUtil.getUser()?.token)
                  )

                // Both values are read from the "data" object; a missing key throws a
                // JSONException out of signContent.
                headurl = jsonObject.getJSONObject("data").getString("domain")
                return jsonObject.getJSONObject("data").getString("sign")
            }
        }
        // Uses 15 second connection and socket timeouts, at most 5 concurrent requests and 2
        // retries on error.
        val conf = ClientConfiguration()
        conf.setConnectionTimeout(15 * 1000)
        conf.setSocketTimeout(15 * 1000)
        conf.setMaxConcurrentRequest(5)
        conf.setMaxErrorRetry(2)

        oss = OSSClient(activity, "https://oss-cn-chengdu.aliyuncs.com", credentialProvider, conf)
        OSSLog.enableLog()
        // The listener reads itemPosition and isImage, which the pick callbacks set just before
        // starting the upload.
        return OssService(oss, "your-bucket-name", object : OSSListener {
            override fun uploadComplete(path: String) {
                dismissLoading()
                if (isImage){
                    // An image replaces the tapped entry. For example, [""] with a pick at 0
                    // becomes ["url"], then ["url",""] because the size is below 3. A third image
                    // into ["a","b",""] gives ["a","b","c"] with no new empty entry.
                    phoneAdapter.data.set(itemPosition,"$headurl$path")
                    phoneAdapter.notifyItemChanged(itemPosition)
                    if (phoneAdapter.data.size<3){
                        phoneAdapter.data.add("")
                    }
                    phoneAdapter.notifyDataSetChanged()
                }else{
                    // Position 2 is the last possible slot, so the video overwrites it in place.
                    // Otherwise ["a",""] tapped at 1 becomes ["v","a",""].
                    if (itemPosition == 2){
                        phoneAdapter.data.set(itemPosition,"$headurl$path")
                        phoneAdapter.notifyItemChanged(itemPosition)
                    }else{
                        // A video is put in front of the existing entries
                        val list= mutableListOf<String>()
                        list.add("$headurl$path")
                        list.addAll(phoneAdapter.data)
                        phoneAdapter.data.clear()
                        phoneAdapter.data.addAll(list)
                        phoneAdapter.notifyItemChanged(itemPosition)
                    }
                    phoneAdapter.notifyDataSetChanged()
                }
                changeState()
            }

            // The list is left unchanged, so the tapped tile stays as it was.
            override fun uploadFail(info: String) {
                dismissLoading()
                Toast.makeText(activity?.applicationContext,"上传失败，请稍后重试",Toast.LENGTH_LONG).show()
            }

            override fun downloadFail(info: String) {

            }
        })
    }

    /**
     * Decides only by entry count. With two or more entries the progress bar is full and the next
     * button is styled as enabled; otherwise both are reset.
     */
    fun changeState(){
        if (phoneAdapter.data.size>=2){
            requireView().findViewById<LineProView>(R.id.lineProView).setProgress(100.0)
            activity?.applicationContext?.let {
                requireView().findViewById<TextView>(R.id.phone_login_tv).setTextColor(ContextCompat.getColor(it ,R.color.text_login))}
            requireView().findViewById<TextView>(R.id.phone_login_tv).setBackgroundResource(R.drawable.boder_all_black_27)
        }else{
            requireView().findViewById<LineProView>(R.id.lineProView).setProgress(0.0)
            activity?.applicationContext?.let {
                requireView().findViewById<TextView>(R.id.phone_login_tv).setTextColor(ContextCompat.getColor(it ,R.color.white))}
            requireView().findViewById<TextView>(R.id.phone_login_tv).setBackgroundResource(R.drawable.boder_all_gray_27)
        }
    }

    /**
     * Closes the picker popup so it does not stay attached while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        photoOrAlbumPopwindows?.dismiss()
    }


    /**
     * Set as mDatabind.click, so the layout's buttons call into it.
     */
    inner class ProxyClick {
           /**
            * Joins the entries with commas, skipping empty ones; ["a","b",""] gives "a,b".
            */
           fun next(){
            val map= mutableMapOf<String,String>()
            var str = ""
            for (i in 0 until phoneAdapter.data.size){
                if (i == 0 && phoneAdapter.data[0].length>0){
                    str = phoneAdapter.data[0]
                } else{
                    if (phoneAdapter.data[i].length>0){
                        str += "," + phoneAdapter.data[i]
                    }
                }
            }
               // A result shorter than two characters is treated as nothing uploaded.
               if (str.length<2){
                   Toast.makeText(activity,"请上传图片或视频",Toast.LENGTH_SHORT).show()
                   return
               }

            map["extra"]= str
            // The joined URLs are sent under "extra"; the result arrives through
            // selfdomModel.userEdt in createObserver.
            selfdomModel.getSensitive(map,-1)


        }
    }
    /**
     * The order matters: the OSS service is created and the initial empty add entry is inserted
     * before the grid is bound to the adapter.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewmodel = mViewModel

        mDatabind.click =ProxyClick()
        requireView().findViewById<TextView>(R.id.center_tv).setText("个性资料")
        requireView().findViewById<TextView>(R.id.right_tv).setText("暂时跳过")
        mService =initOSS()
        requireView().findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            nav().navigateUp()
        }
        phoneAdapter.data.add("")
        // Three columns, matching the three-entry limit.
        requireView().findViewById<RecyclerView>(R.id.phone_rv).init(GridLayoutManager(activity,3),phoneAdapter,false)
        requireView().findViewById<TextView>(R.id.right_tv).setOnClickListener {
            // Skipping goes to the same destination as a successful submit.
            nav().navigate(R.id.selfdomPhoneFragment_to_trueFragment)

        }
    }
    override fun createObserver() {
        // Observed with viewLifecycleOwner, so results after the view is destroyed are not
        // delivered. An error shows its errorMsg and keeps the user on this page.
        selfdomModel.userEdt.observe(viewLifecycleOwner, Observer { resultState ->
            parseState(resultState, {
                nav().navigateAction(R.id.selfdomPhoneFragment_to_trueFragment)

            }, {
                showMessage(it.errorMsg)
            })
        })

    }


    override fun layoutId(): Int = R.layout.selfdomphonefragment

    /**
     * Holds -1 until a tile is tapped. It is overwritten by each new pick, so it always refers to
     * the latest tapped slot.
     */
    var itemPosition = -1
    var isImage:Boolean = true
    /**
     * Created lazily with an empty list. The item code picks the action: 1 opens the picker, 2
     * removes the entry, 3 opens a preview.
     */
    private val phoneAdapter: PhoneAdapter by lazy {
        val data: ArrayList<String> = arrayListOf()
        PhoneAdapter(data,object :PhoneAdapter.CollectAction{
            override fun collectActionClick(item: Int, position: Int) {
                when(item){
                    1 -> {
                        // Anchored to phone_layout. The !! throws if the fragment has no activity.
                        photoOrAlbumPopwindows =  activity?.let {  PhotoOrAlbumPopwindows(it,requireView().findViewById<LinearLayout>(R.id.phone_layout))  }!!
                        photoOrAlbumPopwindows!!.setListeren(object :PhotoOrAlbumPopwindows.MyInterface{
                            override fun poo(resourceType: Int ) {
                                // Type 1 allows images only; any other type lets the user choose
                                // an image or a video.
                                if (resourceType == 1){
                                    // A list is full when it has three entries and the last one is
                                    // non-empty, because then there is no empty add entry left.
                                    if (phoneAdapter.data.size==3){
                                        if (!StringUtils.isEmpty(phoneAdapter.data[2])){
                                            Toast.makeText(activity?.applicationContext,"此处只可最多上传3张照片或一段小于10S的视频和2张图片",Toast.LENGTH_LONG).show()
                                            return
                                        }
                                    }
                                    itemPosition = position
                                    DisposeImgUtil.changeImg(1,mActivity,object:UpImageListener{
                                        override fun onclick(url: String, type: Int,format: String) {
                                            showLoading("上传中..")
                                               isImage = true
                                            // Every image is passed with the same first argument;
                                            // only the local url differs between uploads.
                                            mService!!.asyncPutImage("androidlife.jpg", url)
                                        }

                                    })
                                }else {
                                    if (phoneAdapter.data.size==3){
                                        if (!StringUtils.isEmpty(phoneAdapter.data[2])){
                                            Toast.makeText(activity?.applicationContext,"此处只可最多上传3张照片或一段小于10S的视频和2张图片",Toast.LENGTH_LONG).show()
                                            return
                                        }
                                    }
                                    itemPosition = position
                                    DisposeImgUtil.changeImgOrVideo(mActivity,object: UpImageListener {
                                        override fun onclick(path: String, type: Int,  mimeType: String) {
                                            showLoading("上传中..")
                                              if (type == 1){
                                                  isImage = true
                                                  mService!!.asyncPutImage("androidlife.jpg", path)
                                              }else{
                                                  // Only one video is allowed in the list
                                                  var isMaXl =true
                                                  for (item in phoneAdapter.data){
                                                      if (!DisposeImgUtil.isImage(item)&&!StringUtils.isEmpty(item)){
                                                          isMaXl = false
                                                      }
                                                  }
                                                  if (isMaXl){
                                                      isImage = false
                                                      // The first argument keeps the picked file's
                                                      // extension, unlike images, which always use the
                                                      // .jpg name.
                                                      mService!!.asyncPutImage("androidlife." +  DisposeImgUtil.getFileExtensionFromUrl(path), path)
                                                  }else{
                                                      // Loading was shown before this check, so it must be
                                                      // dismissed when no upload starts.
                                                      dismissLoading()
                                                      Toast.makeText(activity?.applicationContext,"此处只可最多上传3张照片或一段小于10S的视频和2张图片",Toast.LENGTH_LONG).show()
                                                  }
                                              }
                                        }

                                    })


                                }
                            }
                        })

                    }
                    2 -> {
                        // Removing from a full list would leave no add tile, so an empty entry is
                        // appended first. For example, ["a","b","c"] with 0 removed becomes
                        // ["b","c",""].
                        if (phoneAdapter.data.size==3){
                            if (!StringUtils.isEmpty(phoneAdapter.data[2])){
                                phoneAdapter.data.add("")
                            }
                        }
                        phoneAdapter.data.removeAt(position)
                        phoneAdapter.notifyDataSetChanged()
                    }
                    3 -> {
                        // The empty add entry has nothing to preview.
                        if (phoneAdapter.data[position]==null||phoneAdapter.data[position].length==0){
                            return
                        }
                        if (DisposeImgUtil.isImage(phoneAdapter.data[position])){
                            val map = mutableListOf<ImgsBean>()
                            // The viewer receives a single-item list with type 1, passed as a
                            // Serializable extra.
                            map.add(ImgsBean(phoneAdapter.data[position],1))

                            startActivity(Intent(activity,BigImageActivity::class.java).putExtra("ImgsBean",map as Serializable))
                        }else{
                            // Videos open in the player with their URL as the "video" extra.
                            startActivity(Intent(activity,VideoPlay_Activity::class.java).putExtra("video",phoneAdapter.data[position]))

                        }

                    }
                }
            }
        })
    }
}
