/*
 * Runs a profile form where the user picks a city, a job, a car and home pair, an education level,
 * a school and an urgency index, and then submits them. initView starts the job, config and area
 * requests, and in "UserDetail" mode it prefills the form from the cached user detail.
 * createObserver stores each response in a field that the ProxyClick pickers read later. Every
 * picker writes its choice into one of the string fields and then calls showOrDown, which recounts
 * the filled fields, redraws the progress bar and sets canNext. next sends the fields only when
 * canNext is true. The userEdt observer then either updates the cached detail and goes back, or
 * updates the cached user, connects IM and moves to the next screen.
 */
package bj.android.jetpackmvvm.ui.fragment.login

import android.graphics.Color
import android.jetpackmvvm.ext.nav
import android.jetpackmvvm.ext.navigateAction
import android.jetpackmvvm.ext.parseState
import android.jetpackmvvm.ext.view.notNull
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.base.BaseFragment
import bj.android.jetpackmvvm.app.ext.showMessage
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.app.weight.LineProView
import bj.android.jetpackmvvm.data.custom.AntFortuneLikePicker
import bj.android.jetpackmvvm.data.custom.CarOrHousePicker
import bj.android.jetpackmvvm.data.model.bean.BaseConfigBean
import bj.android.jetpackmvvm.data.model.bean.EducationBean
import bj.android.jetpackmvvm.data.model.bean.JobBean
import bj.android.jetpackmvvm.data.model.bean.ShouRuBean
import bj.android.jetpackmvvm.data.model.bean.TDBean
import bj.android.jetpackmvvm.data.model.bean.UserDetailBean
import bj.android.jetpackmvvm.databinding.FillinfragmentBinding
import bj.android.jetpackmvvm.ui.popwindows.HeightPopwindows
import bj.android.jetpackmvvm.utils.RongIMCUtils
import bj.android.jetpackmvvm.viewmodel.state.FillInViewModel

import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkagePickedListener
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity

/**
 * The layout and lifecycle hooks come from BaseFragment; initView and createObserver are the two
 * entry points used here.
 */
class FillInFragment : BaseFragment<FillInViewModel, FillinfragmentBinding>() {
    /**
     * All requests and observed results in this fragment go through this fragment-scoped instance,
     * while the layout binding receives mViewModel.
     */
    private val fillInViewModel by viewModels<FillInViewModel>()
    /**
     * Filled only by the jobBean observer; jobClick and its linkage listener read it to map picked
     * names back to ids.
     */
    lateinit var joblist: ArrayList<JobBean>
    /**
     * Replaced by a new popup on each schoolClick and dismissed in onPause.
     */
    var heightPopwindows: HeightPopwindows? = null
    /**
     * Written only by showOrDown and read only by next, so it reflects the fields as of the latest
     * showOrDown call.
     */
    var canNext=false
    var userDetailBean: UserDetailBean?=null
    /**
     * Empty until initView runs; after that it holds the argument text or the literal "null", and
     * createObserver uses it to tell edit mode from registration.
     */
    var toFillIn=""
    /**
     * Filled by the baseConfigBean observer; carClick and tdClick return early while it is still
     * uninitialized.
     */
    lateinit var baseConfig: BaseConfigBean
    override fun layoutId(): Int = R.layout.fillinfragment

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.center_tv).text = "填写资料"
        mDatabind.viewmodel=mViewModel
        mDatabind.click=ProxyClick()
        requireView().findViewById<ImageView>(R.id.back_iv).setOnClickListener {
            nav().navigateUp()
        }
        // Both answers arrive through jobBean and baseConfigBean in createObserver, so the job,
        // car and index pickers only open after the responses land.
        fillInViewModel.getJob()
        // The comma-separated keys name config entries; the car, home and single_index entries
        // later feed carClick and tdClick.
        fillInViewModel.indexConfig("annual_income,car,home,single_index,man_height,woman_height")
        // Missing arguments give the literal text "null"
        toFillIn=arguments?.getString("toFillIn").toString()
        if (toFillIn.isNotEmpty()){
            // Prefill happens only in "UserDetail" mode. Each field is copied only when its text
            // part is non-empty, so missing parts stay "" and count as unfilled in showOrDown.
            if (toFillIn=="UserDetail"){
                userDetailBean= CacheUtil.getUserDetail()
                if (userDetailBean!=null){
                    if (userDetailBean!!.city_name.isNotEmpty()){
                        city_code=userDetailBean!!.city_code.toString()
                        city_name=userDetailBean!!.city_name
                        requireView().findViewById<TextView>(R.id.address_tv).text=userDetailBean!!.city_name
                    }
                    if (userDetailBean!!.job.isNotEmpty()){
                        job_id=userDetailBean!!.job_id.toString()
                        requireView().findViewById<TextView>(R.id.job_tv).text=userDetailBean!!.job
                    }
                    // The car and home indexes are copied without a check, and the label joins
                    // car_info and home_info with no separator.
                    car_index=userDetailBean!!.car_index.toString()
                    home_index=userDetailBean!!.home_index.toString()
                    requireView().findViewById<TextView>(R.id.carorhouse_tv).text=userDetailBean!!.car_info+userDetailBean!!.home_info

                    if (userDetailBean!!.education.isNotEmpty()){
                        education=userDetailBean!!.education
                        requireView().findViewById<TextView>(R.id.education_tv).text=userDetailBean!!.education
                    }
                    if (userDetailBean!!.school.isNotEmpty()){
                        school=userDetailBean!!.school
                        requireView().findViewById<TextView>(R.id.school_tv).text=userDetailBean!!.school
                    }

                    if (userDetailBean!!.single_info.isNotEmpty()){
                        single_index=userDetailBean!!.single_index.toString()
                        requireView().findViewById<TextView>(R.id.td_tv).text=userDetailBean!!.single_info
                    }
                    // Recomputes progress and canNext from the prefilled values, so a complete
                    // cached profile can be submitted without touching any picker.
                    showOrDown()
                }

            }
        }

        // When an areas bean is cached, its updated_at is sent with the request; otherwise "" is
        // sent. The observer caches the response, and addressClick reads only from that cache.
        CacheUtil.getIndexAreasBean().notNull({
            CacheUtil.getIndexAreasBean()?.let {
                fillInViewModel.indexAreas(it.updated_at)
            }

        },{
            fillInViewModel.indexAreas("")
        })
    }

    override fun createObserver() {
        fillInViewModel.indexAreasBean.observe(viewLifecycleOwner, Observer {
            parseState(it, {
                // The success result replaces the cached areas, and failures are ignored, so
                // addressClick keeps using whatever was cached before.
                CacheUtil.setIndexAreasBean(it)

            },{

            })
        })
        fillInViewModel.userEdt.observe(viewLifecycleOwner, Observer {
            parseState(it, {
                // Edit mode needs a real argument; a missing one was turned into "null" in
                // initView and falls through to the registration branch.
                if (toFillIn.isNotEmpty()&& toFillIn!="null"){
                    if (CacheUtil.getUserDetail()!=null){
                        userDetailBean= CacheUtil.getUserDetail()!!
                        // Each toInt here needs the field to hold an integer string; the pickers
                        // supply area codes, job ids and 1-based indexes as digit strings.
                        userDetailBean!!.city_code=city_code.toInt()
                        userDetailBean!!.city_name=city_name
                        userDetailBean!!.job_id=job_id.toInt()
                        userDetailBean!!.job= requireView().findViewById<TextView>(R.id.job_tv).text.toString()
                        userDetailBean!!.car_index=car_index.toInt()
                        userDetailBean!!.home_index=home_index.toInt()
                        userDetailBean!!.education=education
                        userDetailBean!!.school=school
                        userDetailBean!!.single_index=single_index.toInt()
                        // Observers of the shared eventViewModel receive the edited detail, and
                        // changeMe is set to true before the cache is written and the screen goes
                        // back.
                        eventViewModel.userDetailBean.value=userDetailBean
                        CacheUtil.setUserDetail(userDetailBean!!)
                        eventViewModel.changeMe.value=true
                        nav().navigateUp()
                    }
                }else{
                    // The cached user is changed in place and saved back; when no user is cached,
                    // the let skips the updates, but setUser and setIsLogin still run.
                    val user = CacheUtil.getUser()
                    user?.let {
                        it.city_code=city_code.toInt()
                        it.city_name=city_name
                        it.job_id=job_id.toInt()
                        it.job= requireView().findViewById<TextView>(R.id.job_tv).text.toString()
                        it.car_index=car_index.toInt()
                        it.home_index=home_index.toInt()
                        it.education=education
                        it.school=school
                        it.single_index=single_index.toInt()
                    }

                    CacheUtil.setUser(user)
                    CacheUtil.setIsLogin(true)
                    // IM connects only when the user has an rc value. The register marker is set
                    // only inside a successful callback, while the navigation below runs at once
                    // without waiting for it.
                    user?.rc?.let { rc ->
                        RongIMCUtils.RongIM_Connect(rc, object : RongIMCUtils.CallBack {
                            override fun onclick(issuccess: Boolean) {
                                if (issuccess){
                                    CacheUtil.setRegister("register")
                                    CacheUtil.setIsLogin(true)

                                }

                            }
                        })
                    }
                    nav().navigateAction(R.id.fillInFragment_to_selfdomFragment)

                }

            },{
                showMessage(it.errorMsg)
            })
        })
        // Once this list is stored, jobClick can open; an error shows the message and leaves the
        // list unset.
        fillInViewModel.jobBean.observe(viewLifecycleOwner, Observer {
            parseState(it, {
                joblist=it
            },{
                showMessage(it.errorMsg)
            })
        })
        fillInViewModel.baseConfigBean.observe(viewLifecycleOwner, Observer {
            parseState(it, {
                // Once this is stored, carClick and tdClick can open.
                baseConfig=it
            },{
                showMessage(it.errorMsg)
            })
        })

    }

    /**
     * Selections are kept as strings, with "" meaning not chosen. showOrDown checks their length,
     * next sends them unchanged, and the userEdt observer converts the numeric ones with toInt.
     */
    var job_id=""
    var city_code=""
    var city_name=""
    var car_index=""
    var home_index=""
    var education=""
    var school=""
    var single_index=""

    /**
     * Bound to the layout as click, so each public method opens one picker. The three interface
     * overrides at the bottom have empty bodies, and srClick passes this object as its option
     * listener.
     */
    inner class ProxyClick :  OnAddressPickedListener,OnLinkagePickedListener, OnOptionPickedListener {

        fun addressClick(){
            val picker = activity?.let { AddressPicker(it) }
            picker?.let {
                // Builds the province, city and county tree for AddressPicker from the cached
                // areas; with no cache the list stays empty.
                val provinceList = ArrayList<ProvinceEntity>()

                CacheUtil.getIndexAreasBean()?.let { indexAreasBean ->
                    val areas = indexAreasBean.areas
                    for (i in areas.indices){
                        val province = ProvinceEntity().also { entity ->
                            entity.code=areas[i].code.toString()
                            entity.name=areas[i].name
                        }
                        for (j in areas[i].items.indices){
                            CityEntity().also { city ->
                                city.setCode(areas[i].items[j].code.toString())
                                city.setName(areas[i].items[j].name)
                                // A city with county items gets one CountyEntity per item; in the
                                // second branch it gets a single county whose code and name are
                                // both "-1".
                                areas[i].items[j].countyItems.notNull({
                                    for (k in areas[i].items[j].countyItems.indices){
                                        city.countyList.add(CountyEntity().also { county ->
                                            county.setCode(areas[i].items[j].countyItems[k].code.toString())
                                            county.setName(areas[i].items[j].countyItems[k].name)

                                        })

                                    }

                                },{
                                    city.countyList.add(CountyEntity().also { county ->
                                        county.setCode("-1")
                                        county.setName("-1")

                                    })
                                })

                                province.cityList.add(city)

                            }
                        }
                        provinceList.add(province)
                    }
                }
                // With no cached areas there is nothing to show, so the picker is never opened.
                if (provinceList.size<=0){
                    return
                }


                it.setTitle("现居地")
                it.wheelLayout.setCurtainEnabled(true)
                it.wheelLayout.setCurtainColor(Color.parseColor("#333333"))
                // Dimensions are in dp times density: at density 3 the 25dp radius becomes 75px,
                // and the 27dp padding below becomes 81px after toInt.
                it.wheelLayout.setCurtainRadius(25 * requireView().resources.displayMetrics.density)
//设置关联数据
                it.onAddressReceived(provinceList)
//设置默认值（可选）
                it.setDefaultValue("520000", "520100", "")
                it.provinceWheelView.setCurtainCorner(4)
                it.cityWheelView.setCurtainCorner(5)
                val px = (27 * requireView().resources.displayMetrics.density).toInt()
                it.wheelLayout.setPadding(px, 0, px, 0)
                // A picked city wins, the province is used only when the city is null, and the
                // county is never stored; city_code keeps the code as text.
                it.setOnAddressPickedListener(object : OnAddressPickedListener {
                    override fun onAddressPicked(province: ProvinceEntity?, city: CityEntity?, county: CountyEntity?) {
                        if (city!=null){
                            city_code=city.getCode()
                            requireView().findViewById<TextView>(R.id.address_tv).text=city.getName()
                            city_name=city.getName()
                            showOrDown()
                        }else if (province!=null){
                            city_code=province.getCode()
                            requireView().findViewById<TextView>(R.id.address_tv).text=province.getName()
                            city_name=province.getName()
                            showOrDown()

                        }


                    }
                })

                // These sizes use scaledDensity, so they follow the user's font scale: 16 at
                // scaledDensity 3 gives 48px.
                it.wheelLayout.setTextSize(16 * requireView().resources.displayMetrics.scaledDensity)
                it.wheelLayout.setSelectedTextSize(17 * requireView().resources.displayMetrics.scaledDensity)
                it.wheelLayout.setSelectedTextColor(Color.parseColor("#BEFF17"))
                it.show()
            }
        }

        fun jobClick(){
            // joblist is lateinit and set by the jobBean observer; the picker does not open before
            // that response arrives.
            if (!this@FillInFragment::joblist.isInitialized) return
            val picker = activity?.let { AntFortuneLikePicker(it,joblist) }
            picker?.let {
                it.wheelLayout.setCurtainEnabled(true)
                it.wheelLayout.setCurtainColor(Color.parseColor("#333333"))
                it.wheelLayout.setCurtainRadius(25 * requireView().resources.displayMetrics.density)
                it.firstWheelView.setCurtainCorner(4)
                it.secondWheelView.setCurtainCorner(5)

                val px = (27 * requireView().resources.displayMetrics.density).toInt()
                it.wheelLayout.setPadding(px, 0, px, 0)
                it.setOnLinkagePickedListener(object : OnLinkagePickedListener{
                    override fun onLinkagePicked(first: Any?, second: Any?, third: Any?) {
                        // The picker returns display objects, so job_id is found by matching
                        // names. The outer loop stops at the first equal first-level name, and the
                        // inner loop stops at the first equal second-level name.
                        for (i in joblist.indices){
                            if (joblist[i].name==first.toString()){
                                for (j in joblist[i].items.indices){
                                    if (joblist[i].items[j].name==second.toString()){
                                        job_id=joblist[i].items[j].id.toString()
                                        requireView().findViewById<TextView>(R.id.job_tv).text=second.toString()
                                        break
                                    }

                                }
                                break
                            }

                        }
                        // Runs even when no name matched, in which case job_id and the label keep
                        // their previous values.
                        showOrDown()

                    }
                })
                it.show()

            }
        }
        fun carClick(){

            if (!this@FillInFragment::baseConfig.isInitialized) return
            // The picker opens only when the car entry has field_type 2; any other type does
            // nothing.
            if (baseConfig.car.field_type==2){
            // trim strips the outer whitespace before the split on CRLF, so "A\r\nB\r\n" gives
            // ["A", "B"] with no empty trailing option.
            val list = baseConfig.car.value!!.trim().toString().split("\r\n").toList()
            val list1 = baseConfig.home.value!!.trim().toString().split("\r\n").toList()
                // The home list goes first and the car list second, matching the first and second
                // values in the listener.
                val picker = activity?.let { CarOrHousePicker(it,list1,list) }
                picker?.let {
                    it.wheelLayout.setCurtainEnabled(true)
                    it.wheelLayout.setCurtainColor(Color.parseColor("#333333"))
                    it.wheelLayout.setCurtainRadius(25 * requireView().resources.displayMetrics.density)

                    it.firstWheelView.setCurtainCorner(4)
                    it.secondWheelView.setCurtainCorner(5)

                    val px = (27 * requireView().resources.displayMetrics.density).toInt()
                    it.wheelLayout.setPadding(px, 0, px, 0)

                    it.setOnLinkagePickedListener(object : OnLinkagePickedListener{
                        override fun onLinkagePicked(first: Any?, second: Any?, third: Any?) {
                            // Indexes are 1-based, and the loops do not break, so the last equal
                            // entry wins. For example, picking "B" from ["A", "B", "C"] gives "2".
                            for (i in list1.indices){
                                if (list1[i]==first.toString()){
                                    home_index=(i+1).toString()
                                }
                            }
                            for (i in list.indices){
                                if (list[i]==second.toString()){
                                    car_index=(i+1).toString()
                                }
                            }

                            // The label joins the home and car text with no separator, the same
                            // way initView joins car_info and home_info.
                            requireView().findViewById<TextView>(R.id.carorhouse_tv).text=first.toString()+second.toString()
                            showOrDown()

                        }
                    })
                    it.show()

                }
            }

        }

        fun srClick(){
            // Fixed income options with ids 1 to 5.
            val data = ArrayList<ShouRuBean>()
            data.add(ShouRuBean(1,"1～5W"))
            data.add(ShouRuBean(2,"5～10W"))
            data.add(ShouRuBean(3,"10～20W"))
            data.add(ShouRuBean(4,"20～30W"))
            data.add(ShouRuBean(5,"30w-50w"))
            val picker = this@FillInFragment.activity?.let { OptionPicker(it) }
            picker?.let {
                it.setTitle("年收入")
                it.setData(data)
                // The position is zero-based, so 2 preselects the third entry, "10～20W".
                it.setDefaultPosition(2)
                it.setOnOptionPickedListener(this)
                it.wheelLayout.setIndicatorEnabled(false)
                it.wheelLayout.setTextColor(Color.parseColor("#666666"))
                it.wheelLayout.setSelectedTextColor(Color.parseColor("#BEFF17"))
                it.wheelLayout.setTextSize(16 * requireView().resources.displayMetrics.scaledDensity)
                it.wheelLayout.setSelectedTextSize(17 * requireView().resources.displayMetrics.scaledDensity)
                it.wheelLayout.setSelectedTextBold(true)
                it.wheelLayout.setCurtainEnabled(true)
                it.wheelLayout.setCurtainColor(Color.parseColor("#ffffff"))
                // Wheel scrolling is ignored; only the picked listener reacts to a choice.
                it.wheelLayout.setOnOptionSelectedListener(object : OnOptionSelectedListener{
                    override fun onOptionSelected(position: Int, item: Any?) {

                    }
                })

                it.show()

            }
        }

        /**
         * Offers five fixed levels, preselects the third one, and stores the chosen name text, not
         * its id.
         */
        fun educationClick(){
            val data = ArrayList<EducationBean>()
            data.add(EducationBean(1,"大专以下"))
            data.add(EducationBean(2,"大专"))
            data.add(EducationBean(3,"本科"))
            data.add(EducationBean(4,"硕士"))
            data.add(EducationBean(5,"博士"))
            val picker = this@FillInFragment.activity?.let { OptionPicker(it) }
            picker?.let {
                it.setTitle("学历")
                it.setData(data)
                it.setDefaultPosition(2)

                it.setOnOptionPickedListener(object : OnOptionPickedListener {
                    override fun onOptionPicked(position: Int, item: Any?) {
                        // education holds the display name, for example "本科" at position 2, and
                        // next sends that name unchanged.
                        education = if (data[position]!=null){
                            data[position].name
                        }else{
                            ""
                        }
                        requireView().findViewById<TextView>(R.id.education_tv).text=education
                        showOrDown()

                    }
                })
                it.wheelLayout.setIndicatorEnabled(false)
                it.wheelLayout.setTextColor(Color.parseColor("#666666"))
                it.wheelLayout.setSelectedTextColor(Color.parseColor("#BEFF17"))
                it.wheelLayout.setTextSize(16 * requireView().resources.displayMetrics.scaledDensity)
                it.wheelLayout.setSelectedTextSize(17 * requireView().resources.displayMetrics.scaledDensity)
                it.wheelLayout.setSelectedTextBold(true)
                it.wheelLayout.setCurtainEnabled(true)
                it.wheelLayout.setCurtainColor(Color.parseColor("#333333"))
                it.wheelLayout.setCurtainRadius(25 * requireView().resources.displayMetrics.density)
                it.wheelView.setCurtainCorner(1)
                val px = (27 * requireView().resources.displayMetrics.density).toInt()
                it.wheelLayout.setPadding(px, 0, px, 0)
                it.wheelLayout.setOnOptionSelectedListener(object : OnOptionSelectedListener{
                    override fun onOptionSelected(position: Int, item: Any?) {

                    }
                })

                it.show()

            }
        }

        fun schoolClick(){
            // A new popup is built on every click, anchored on fillinlayout; the !! throws if the
            // fragment has no activity.
            heightPopwindows=activity?.let {
                HeightPopwindows(it, requireView().findViewById<LinearLayout>(R.id.fillinlayout))
            }!!

            heightPopwindows!!.setListeren(object : HeightPopwindows.MyInterface{
                override fun poo(scholl: String) {
                    // All spaces are removed before the text is stored and shown, so "A B" becomes
                    // "AB".
                    school=scholl.replace(" ","")
                    requireView().findViewById<TextView>(R.id.school_tv).text=scholl.replace(" ","")
                    showOrDown()

                }

            })
        }

        fun tdClick(){
            if (!this@FillInFragment::baseConfig.isInitialized) return
            val lists = ArrayList<TDBean>()
            // The options come from single_index lines split on CRLF; with any other field_type
            // the list stays empty.
            if (baseConfig.single_index.field_type==2) {
                val list = baseConfig.single_index.value!!.trim().toString().split("\r\n").toList()
                for (i in list.indices) {
                    // TDBean ids start at 0, while single_index below is stored 1-based: position
                    // 0 is saved as "1".
                    lists.add(TDBean(i, list[i]))
                }
            }
            val picker = this@FillInFragment.activity?.let { OptionPicker(it) }
            picker?.let { it1 ->
                it1.setTitle("脱单急切指数")
                it1.setData(lists)
                // Preselects the second option.
                it1.setDefaultPosition(1)

                it1.setOnOptionPickedListener(object : OnOptionPickedListener {
                    override fun onOptionPicked(position: Int, item: Any?) {

                        single_index=(position+1).toString()

                        requireView().findViewById<TextView>(R.id.td_tv).text=
                            if (lists[position]!=null){
                                lists[position].name
                            }else{
                                ""
                            }
                        showOrDown()
                    }
                })
                it1.wheelLayout.setIndicatorEnabled(false)
                it1.wheelLayout.setTextColor(Color.parseColor("#666666"))
                it1.wheelLayout.setSelectedTextColor(Color.parseColor("#BEFF17"))
                it1.wheelLayout.setTextSize(16 * requireView().resources.displayMetrics.scaledDensity)
                it1.wheelLayout.setSelectedTextSize(17 * requireView().resources.displayMetrics.scaledDensity)
                it1.wheelLayout.setSelectedTextBold(true)
                it1.wheelLayout.setCurtainEnabled(true)
                it1.wheelLayout.setCurtainColor(Color.parseColor("#333333"))
                it1.wheelLayout.setCurtainRadius(25 * requireView().resources.displayMetrics.density)
                it1.wheelView.setCurtainCorner(1)
                val px = (27 * requireView().resources.displayMetrics.density).toInt()
                it1.wheelLayout.setPadding(px, 0, px, 0)
                // Only three rows of the wheel are visible at a time.
                it1.wheelLayout.setVisibleItemCount(3)

                it1.show()

            }
        }

        /**
         * The three empty overrides satisfy the listener interfaces; the working listeners are the
         * anonymous objects set in each click method.
         */
        override fun onAddressPicked(province: ProvinceEntity?, city: CityEntity?, county: CountyEntity?) {

        }

        override fun onLinkagePicked(first: Any?, second: Any?, third: Any?) {

        }

        override fun onOptionPicked(position: Int, item: Any?) {

        }

        /**
         * Submits only after showOrDown has marked all six tracked fields as filled; otherwise it
         * shows a long toast.
         */
        fun next(){
            if (canNext){
                // LinkedHashMap keeps the insertion order, so the eight fields go out in the order
                // listed.
                val map=LinkedHashMap<String,String>()
                map.put("city_code", city_code)
            map.put("city_name", city_name)
            map.put("job_id", job_id)
            map.put("car_index", car_index)
            map.put("home_index", home_index)
            map.put("education", education)
            map.put("school", school)
            map.put("single_index", single_index)
            fillInViewModel.userEdt(map)
            }else{
                Toast.makeText(mActivity,"请完善信息",Toast.LENGTH_LONG).show()

            }

        }
    }

    /**
     * Counts how many of the six tracked fields are non-empty, sets the progress bar, and styles
     * the next button. Every picker callback and the prefill call it.
     */
    fun showOrDown(){
        var current_num=0
        if (city_code.length>0){
            current_num++
        }
        if (job_id.length>0){
            current_num++
        }
        if (car_index.length>0){
            current_num++
        }
        if (education.length>0){
            current_num++
        }
        if (school.length>0){
            current_num++
        }
        if (single_index.length>0){
            current_num++
        }
        // Uses integer division: 4 filled fields give 4*100/6 = 66, and all 6 give 100.
        requireView().findViewById<LineProView>(R.id.fillinLineProView).setProgress(current_num*100/6)
        // The same six fields decide canNext; home_index is not among them.
        if (city_code.length>0 &&
            job_id.length>0 &&
            car_index.length>0 &&
            education.length>0 &&
            school.length>0 &&
            single_index.length>0 ){
            activity?.applicationContext?.let {
                requireView().findViewById<TextView>(R.id.fill_next_tv).setTextColor(
                    ContextCompat.getColor(it,R.color.text_login)
                )
            }
            requireView().findViewById<TextView>(R.id.fill_next_tv).setBackgroundResource(
                R.drawable.boder_all_black_27)
            canNext=true
        }else{
            activity?.applicationContext?.let {
                requireView().findViewById<TextView>(R.id.fill_next_tv).setTextColor(
                    ContextCompat.getColor(it,R.color.white)
                )
            }
            requireView().findViewById<TextView>(R.id.fill_next_tv).setBackgroundResource(
                R.drawable.boder_all_gray_27)
            canNext=false
        }
    }

    /**
     * Closes the school popup when the fragment pauses, if one was ever created.
     */
    override fun onPause() {
        super.onPause()
        if(heightPopwindows!=null)
            heightPopwindows!!.dismiss()
    }
}
