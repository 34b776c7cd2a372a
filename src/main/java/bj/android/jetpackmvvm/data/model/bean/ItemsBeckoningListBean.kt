package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * @Description    召唤详情内容页面bean
 */

@Parcelize
data class ItemsBeckoningListBean(
    var is_relation_Like: Int = 0,
    var is_identity: Int = 0,
    var id: String,
    var nickname: String,
    var avatar: String,
    var sex: Int,
    var home_index: Int,
    var age: Int,
    var car_index: Int,
    var is_real_person: Int,
    var job: String,
    var height: Int,
    var city_name: String,
    var education: String ="",
    var car_info: String,
    var home_info: String,
    var single_info: String,
    var school: String,
    var beckoning_type: Int,
    var single_index: Int =0,
    var extend: ExtendBean,
    var items: ArrayList<ItemsBean> = ArrayList()
) : Parcelable
