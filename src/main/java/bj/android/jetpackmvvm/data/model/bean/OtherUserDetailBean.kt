/*
 * Holds another user's profile (basic details, car, home, school and identity info, a list of
 * ActivityBean and an Extend) and makes it Parcelable. writeToParcel writes every field in a fixed
 * sequence, and CREATOR.createFromParcel reads them back in exactly that sequence as constructor
 * arguments. The nested beans are written and read through their own writeToParcel and CREATOR.
 * The write order and the read order must always match.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 其他用户详情
 */
data class OtherUserDetailBean(
    var distance: String,
    var is_like: Int,
    var sex: Int,
    var job_id: Int,
    var age: Int,
    var height: Int,
    var city_code: Int,
    var id: String,
    var nickname: String,
    var avatar: String,
    var is_real_person: Int,
    var job: String,
    var city_name: String,
    var car_index: Int,
    var home_index: Int,
    var single_index: Int,
    var is_have_car: Int,
    var is_have_home: Int,
    var is_identity: Int,
    var is_have_school: Int,
    var car_info: String,
    var home_info: String,
    var single_info: String,
    var school: String,
    var birthday: String,
    var education: String,
    var car_pic: String = "",
    var home_pic: String = "",
    var school_pic: String = "",
    var identity_pic: String = "",
    var activities: ArrayList<ActivityBean>,
    var extend: Extend
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Parcel values are positional, so adding, removing or reordering a write here without the
        // same change in createFromParcel shifts every later value.
        with(parcel){
            writeString(distance)
            writeInt(is_like)
            writeInt(sex)
            writeInt(job_id)
            writeInt(age)
            writeInt(height)
            writeInt(city_code)
            writeString(id)
            writeString(nickname)
            writeString(avatar)
            writeInt(is_real_person)
            writeString(job)
            writeString(city_name)
            writeInt(car_index)
            writeInt(home_index)
            writeInt(single_index)
            writeInt(is_have_car)
            writeInt(is_have_home)
            writeInt(is_identity)
            writeInt(is_have_school)
            writeString(car_info)
            writeString(home_info)
            writeString(single_info)
            writeString(school)
            writeString(birthday)
            writeString(education)
            // The picture fields default to "" and are written even when empty, so the reader
            // always finds four strings here.
            writeString(car_pic)
            writeString(home_pic)
            writeString(school_pic)
            writeString(identity_pic)
            // The count goes first so the reader knows how many items follow; for example, two
            // activities produce 2 and then two item blocks.
            writeInt(activities.size)
            activities.forEach {
                // Each item is written with flags 0, whatever flags the outer call received.
                it.writeToParcel(parcel,0)
            }
           // Extend is written last, after the activity list, which is where createFromParcel
           // reads it.
           extend.writeToParcel(parcel,0)

        }
    }

    override fun describeContents(): Int {
       // Zero means the parcel holds no special objects such as file descriptors.
       return 0
    }


    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OtherUserDetailBean> {
            override fun createFromParcel(parcel: Parcel): OtherUserDetailBean {

                with(parcel){
                    // Kotlin evaluates arguments left to right, so each read takes the next value
                    // in write order. The !! throws if a null string is read.
                    return OtherUserDetailBean(readString()!!, readInt(),readInt(),readInt(),readInt(),readInt()
                        ,readInt(),readString()!!,readString()!!,readString()!!,readInt(),readString()!!,readString()!!
                        ,readInt(),readInt(),readInt(),readInt(),readInt(),readInt(),readInt(),readString()!!
                        ,readString()!!,readString()!!,readString()!!,readString()!!,readString()!!,readString()!!
                        ,readString()!!,readString()!!,readString()!!
                        ,readInt().let { size ->
                            // activities are written as a count followed by each item
                            ArrayList<ActivityBean>(size).also { list ->
                                repeat(size) {
                                    // Each item is read from the same parcel and continues at its
                                    // current position.
                                    list.add(ActivityBean.CREATOR.createFromParcel(this))
                                }
                            }
                        },Extend.CREATOR.createFromParcel(this)
                    )
                }
                 }

            override fun newArray(size: Int): Array<OtherUserDetailBean?> {
                // Android uses this to build arrays of this type, and every slot starts as null.
                return arrayOfNulls(size)
            }
        }
    }
}
