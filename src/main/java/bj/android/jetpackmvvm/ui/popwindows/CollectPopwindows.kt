/*
 * Shows a full-screen city picker popup as soon as it is constructed, and reports the chosen city
 * through a callback that takes a code, a name and a mode flag. The constructor inflates the
 * layout and wires several controls: the current and located-city labels, a pinyin-sorted city
 * list, a letter side index, a search box and a fixed grid of names. It also starts one background
 * task that parses an address JSON asset into data. Each list, search and known-city label
 * selection searches data for the first city whose name contains the chosen text, invokes
 * collectAction with its code and 1, then dismisses. Callers install the callback with
 * setCollectClick after construction, because the handlers read collectAction only when clicked.
 */
package bj.android.jetpackmvvm.ui.popwindows

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.jetpackmvvm.ext.view.notNull
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.ext.init
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.ui.adapter.CollectGridAdapter
import bj.android.jetpackmvvm.ui.adapter.CollectSideAdapter
import bj.android.jetpackmvvm.utils.PinyinComparator
import bj.android.jetpackmvvm.utils.PinyinUtils
import bj.android.jetpackmvvm.utils.SortAdapter
import bj.android.jetpackmvvm.utils.SortModel

import com.blankj.utilcode.util.StringUtils
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Collections
import java.util.concurrent.Executors

/**
 * Building an instance displays it, because the constructor calls showAtLocation on parent;
 * content must be an Activity because its assets supply the address JSON.
 */
class CollectPopwindows(content: Activity,parent:View,city_name:String):PopupWindow() {
    var city_name:String
    /**
     * Side index letters A to Z plus #; the first character of a tapped letter is looked up as a
     * section in adapter.
     */
    var b:ArrayList<String>
    @Volatile var data:List<ProvinceEntity>
    private var sourceDateList:List<SortModel>
    var sideBar:RecyclerView
    var mRecyclerView:RecyclerView
    var collect_scrollview:NestedScrollView
    var coll_rv:RecyclerView
    var address_tv:TextView
    var dingwei_tv:TextView
    private val pinyinComparator:PinyinComparator
    var manager:LinearLayoutManager
    var adapter: SortAdapter
    /**
     * Offset of mRecyclerView inside the scroll content, added to a row's top to get a scroll
     * target in collect_scrollview.
     */
    var top:Int=0
    var sideAdapter: CollectSideAdapter
    var gridAdapter: CollectGridAdapter
    private var collectAction:(code:String,name:String,position:Int)->Unit = { _, _, _ -> }
    init {
        this.city_name = city_name
        b= arrayListOf("A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z","#")
        data=ArrayList()
        sourceDateList=ArrayList()
        contentView= LayoutInflater.from(content).inflate(R.layout.collectpopwindows,null)
        width=ViewGroup.LayoutParams.MATCH_PARENT
        height=ViewGroup.LayoutParams.MATCH_PARENT
        animationStyle=R.style.popwindow_anim_style
        val dw= ColorDrawable(Color.parseColor("#00000000")   )

        isFocusable=true
        isOutsideTouchable=true
        isClippingEnabled=true


        setBackgroundDrawable(BitmapDrawable())
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        // Shown before the views are looked up; contentView is already set, so the findViewById
        // calls below still work.
        showAtLocation(parent,Gravity.BOTTOM,0,0)
        sideBar=contentView.findViewById(R.id.side_rv)
        mRecyclerView=contentView.findViewById(R.id.recyclerView)
        collect_scrollview=contentView.findViewById(R.id.collect_scrollview)
        coll_rv=contentView.findViewById(R.id.coll_rv)
        address_tv=contentView.findViewById(R.id.address_tv)
        if(!StringUtils.isEmpty(this.city_name)) {
            address_tv.text=this.city_name
            address_tv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // break@provinces leaves both loops, so only the first substring match fires
                    // the callback.
                    provinces@ for (province in data) {
                        for (cityEntity in province.cityList) {
                            // Matching uses contains, so any entity name that includes the label
                            // text as a substring matches, and the label text itself is passed
                            // back as the name.
                            if (cityEntity.name.contains(address_tv.text.toString())) {
                                collectAction.invoke(cityEntity.code, address_tv.text.toString(), 1)
                                break@provinces
                            }
                        }
                    }
                    dismiss()
                }
            })
        } else {
            address_tv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Mode 2 with code "-1" means no city is known; this path does not dismiss the
                    // popup.
                    collectAction.invoke("-1", "", 2)
                }
            })
        }
        dingwei_tv=contentView.findViewById(R.id.dingwei_tv)
        CacheUtil.userDetail.notNull({
            val location:Drawable?=ContextCompat.getDrawable(content,R.mipmap.dingweipop)
            // setCompoundDrawables draws with the bounds already on the drawable, so they are set
            // first from the intrinsic width and minimum height.
            location?.setBounds(0,0,location.getIntrinsicWidth(),location.getMinimumHeight())
            dingwei_tv.setCompoundDrawables(location, null, null, null);
            dingwei_tv.setText(CacheUtil.userDetail!!.city_name   )
            dingwei_tv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {

                   provinces@ for (province in data) {
                       for (cityEntity in province.cityList){
                           // The cached city_name is read again at click time, so a later change
                           // in the cache changes the lookup but not the label text.
                           if (cityEntity.name.contains(CacheUtil.userDetail!!.city_name   )){
                               collectAction.invoke(cityEntity.code,CacheUtil.userDetail!!.city_name  ,1)
                               break@provinces
                           }
                       }
                   }
                    dismiss()
                }
            })
        },{
            dingwei_tv.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    collectAction.invoke("-1","",2)
                }
            })
        })
        // 拼音比较器
        pinyinComparator = PinyinComparator()
        // The same sorted list backs the adapter, the search box and row clicks, so any position
        // from the adapter indexes into it.
        sourceDateList = PinyinUtils.filledData(content.getResources().getStringArray(R.array.cities))

        // 根据a-z进行排序源数据
        Collections.sort(sourceDateList, pinyinComparator)
        manager = LinearLayoutManager(content)
        adapter = SortAdapter(content, sourceDateList)
        mRecyclerView.init(manager, adapter)
        // Posted so that top is read after the first layout pass rather than before the list has
        // been placed.
        mRecyclerView.post { top = mRecyclerView.top }
        // The single-thread executor runs one parse; calling shutdown right after lets that queued
        // task finish and then releases the thread.
        val parseExecutor = Executors.newSingleThreadExecutor()
        parseExecutor.execute(object : Runnable {
            override fun run() {
                var json:String = loadFromAssets(content   )
                // An empty string from loadFromAssets leaves data as an empty list instead of
                // handing the string to the parser.
                data=if (TextUtils.isEmpty(json)) ArrayList(
                ) else AddressJsonParser().parseData(json)
            }
        })
        parseExecutor.shutdown()
        contentView.findViewById<TextView>(R.id.change_edt).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // Handles the keyboard send action or an Enter key event. Returning true consumes
                // the event whether or not a city is found; false lets other editor actions pass
                // through.
                if (   actionId == EditorInfo.IME_ACTION_SEND
                        ||  (  event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER )) {
                    for (sor in sourceDateList) {
                        // The search needs an exact match against a sorted name after the input is
                        // trimmed; only then is data searched by substring.
                        if(sor.getName().equals(contentView.findViewById<TextView>(R.id.change_edt).text.toString().trim())){
                            provinces@ for (province in data) {
                                for (cityEntity in province.cityList){
                                    if (cityEntity.name.contains(sor.getName())){
                                        collectAction.invoke(cityEntity.code,sor.getName(),1)
                                        break@provinces
                                    }
                                }
                            }

                            dismiss()
                            return true
                        }
                    }
                    // Reached only when no sorted entry equals the input, and the popup stays
                    // open.
                    Toast.makeText(content,"暂无该城市,请重新搜索",Toast.LENGTH_LONG).show()
                    return true
                }
                return false
            }
        })



        collect_scrollview.fullScroll(View.FOCUS_DOWN)
        sideAdapter= CollectSideAdapter(b)
        sideBar.init(LinearLayoutManager(content),sideAdapter)
        // A fixed list of names shown in a three-column grid, independent of the parsed data.
        gridAdapter= CollectGridAdapter(arrayListOf("全国","北京","成都","昆明","武汉","哈尔滨","长春","天津"))
        coll_rv.init(GridLayoutManager(content,3),gridAdapter)
        adapter.setOnItemClickListener(object : SortAdapter.OnItemClickListener {

            override fun onItemClick(view: View, position: Int) {

                provinces@ for (province in data) {
                    for (cityEntity in province.cityList){
                        // position indexes sourceDateList, which is the list the adapter was
                        // given, in the same sorted order.
                        if (cityEntity.name.contains(sourceDateList.get(position).getName() )){
                            collectAction.invoke(cityEntity.code,sourceDateList.get(position).getName(),1)
                            break@provinces
                        }
                    }
                }

                dismiss()

            }
        })
        sideAdapter.setCollectClick { letter: String, position: Int ->


                sideAdapter.setCheck(position   )
                // For "#" the lookup uses '#'. A result of -1 means no row starts that section,
                // and nothing scrolls.
                val sectionPosition: Int = adapter.getPositionForSection(letter[0])
                if (sectionPosition != -1) {
                    // Returns null for a row that is not laid out, in which case nothing scrolls.
                    val view = manager.findViewByPosition(sectionPosition)
            // A row's top is relative to mRecyclerView, so adding the list's own top gives the
            // offset in collect_scrollview; for example, a row top of 1200 plus a list top of 300
            // scrolls to 1500.
            if (view != null) collect_scrollview.smoothScrollTo(0, (view.top + top))

                }

        }
        // Resets the callback to a no-op at the end of construction, so a real callback comes only
        // from setCollectClick.
        collectAction= { _: String, _: String, _: Int->

        }
    }
    fun setCollectClick(inputCollectAction: (code: String, name: String, position: Int)->Unit) {
        this.collectAction = inputCollectAction
    }

    /**
     * Reads china_address.json from the app assets line by line and joins the lines without
     * separators. Any IOException, including a missing file, yields an empty string.
     */
    private fun loadFromAssets(activity: Activity): String {
        val result = StringBuilder()
        try {
            val manager = activity.assets
            val file = manager.open("china_address.json")
            val reader = BufferedReader(
                InputStreamReader(file))
            // use closes the reader and the wrapped asset stream even if reading throws.
            reader.use { reader ->
                var line = reader.readLine()
                while (line != null) {
                    result.append(line)
                    line = reader.readLine()
                }
            }
        } catch (ignore: IOException) {
            return ""
        }
        return result.toString()
    }

}
