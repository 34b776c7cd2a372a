/*
 * UserInfo holds a user profile of thirty fields and implements Parcelable by hand so it can
 * travel inside an Android Parcel. writeToParcel writes every field in declaration order. The
 * nested Creator reads the values back in that same order and passes them straight to the
 * constructor. The companion exposes that Creator as the static CREATOR field, which Android looks
 * up when it rebuilds the object. The field list, the writes and the reads must stay in step
 * whenever a field is added, removed or moved.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class UserInfo(
    var id: Long = 0L,
    var posts_num: Long = 0,
    var nickname: String = "",
    @JvmField var is_update: Int = 0,
    var avatar: String = "",
    var token: String = "",
    var phone: String = "",
    var rc: String = "",
    var job: String = "",
    var height: Int = 0,
    var city: String = "",
    var car_info: String = "",
    var home_info: String = "",
    var single_info: String = "",
    var city_name: String = "",
    var school: String = "",
    var education: String = "",
    var age: Int = 0,
    var single_index: Int = 0,
    var is_real_person: Int = 0,
    @JvmField var is_identity: Int = 0,
    var home_index: Int = 0,
    var car_index: Int = 0,
    var sex: Int = 0,
    var city_code: Int = 0,
    var exposure_num: Int = 0,
    var exposure_sum: Int = 0,
    var liked_num: Int = 0,
    var job_id: Int = 0,
    var like_each_other_num: Int = 0
) : Parcelable{
    fun is_update(): Int = is_update
    fun set_identity(state: Int) { is_identity = state }

    /**
     * The three write types are Long, String and Int, and the reads must use the same types in the
     * same sequence. flags is ignored.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(posts_num)
        parcel.writeString(nickname)
        parcel.writeInt(is_update)
        parcel.writeString(avatar)
        parcel.writeString(token)
        parcel.writeString(phone)
        parcel.writeString(rc)
        parcel.writeString(job)
        parcel.writeInt(height)
        parcel.writeString(city)
        parcel.writeString(car_info)
        parcel.writeString(home_info)
        parcel.writeString(single_info)
        parcel.writeString(city_name)
        parcel.writeString(school)
        parcel.writeString(education)
        parcel.writeInt(age)
        parcel.writeInt(single_index)
        parcel.writeInt(is_real_person)
        parcel.writeInt(is_identity)
        parcel.writeInt(home_index)
        parcel.writeInt(car_index)
        parcel.writeInt(sex)
        parcel.writeInt(city_code)
        parcel.writeInt(exposure_num)
        parcel.writeInt(exposure_sum)
        parcel.writeInt(liked_num)
        parcel.writeInt(job_id)
        parcel.writeInt(like_each_other_num)
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Reads the fields in the same order writeToParcel writes them
    class Creator : Parcelable.Creator<UserInfo> {
        /**
         * The arguments are positional. Reordering the constructor would silently swap values of
         * the same type, such as nickname and avatar. Each !! throws if the parcel holds a null
         * string.
         */
        override fun createFromParcel(parcel: Parcel): UserInfo {
            return UserInfo(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        /**
         * The slots start as null, and the Parcel fills them when it reads a UserInfo array.
         */
        override fun newArray(size: Int): Array<UserInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = Creator()
    }

}
