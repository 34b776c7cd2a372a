/*
 * Flattens a room's details into a Parcel and rebuilds them. The order is five strings, an end
 * flag, two string lists, two lists of nested parcelable beans, then three nested beans. A Parcel
 * keeps no field names and every read moves one shared position forward, so writeToParcel and
 * createFromParcel must follow the same order. Reordering either side shifts every later read.
 * Each list is written as its count followed by its elements.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class ActivityRoomsInfoBean(
    var trade_no: String,
    var name: String,
    var room_brief: String,
    var room_pic: String,
    var room_thumbnail: String,
    var is_end: Int,
    var room_process: ArrayList<String>,
    var room_msg: ArrayList<String>,
    var cp_name: ArrayList<Cp_nameBean>,
    var cp_code: ArrayList<Cp_codeBean>,
    var me: MeBean,
    var stars: StarsBean,
    var other: OtherBean
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Creator<ActivityRoomsInfoBean> = object : Creator<ActivityRoomsInfoBean> {
            override fun createFromParcel(parcel: Parcel): ActivityRoomsInfoBean {
                val trade_no = parcel.readString()!!
                val name = parcel.readString()!!
                val room_brief = parcel.readString()!!
                val room_pic = parcel.readString()!!
                val room_thumbnail = parcel.readString()!!
                val is_end = parcel.readInt()
                val room_process = arrayListOf<String>()
                // The count comes before the elements. For example, a count of 2 reads the next
                // two strings, and a count of 0 leaves the list empty.
                for (i in 0 until parcel.readInt()) {
                    room_process.add(parcel.readString()!!)
                }
                val room_msg = arrayListOf<String>()
                for (i in 0 until parcel.readInt()) {
                    room_msg.add(parcel.readString()!!)
                }
                val cp_name = arrayListOf<Cp_nameBean>()
                // Each nested item parses itself from the same parcel, so it must read exactly
                // what its own writeToParcel wrote. Otherwise the cp_code count that follows is
                // read from the wrong bytes.
                for (i in 0 until parcel.readInt()) {
                    cp_name.add(Cp_nameBean.CREATOR.createFromParcel(parcel))
                }

                val cp_code = arrayListOf<Cp_codeBean>()
                for (i in 0 until parcel.readInt()) {
                    cp_code.add(Cp_codeBean.CREATOR.createFromParcel(parcel))
                }
                // The three trailing nested beans take up the end of the parcel, after the cp_code
                // entries.
                val me = MeBean.CREATOR.createFromParcel(parcel)

                val stars = StarsBean.CREATOR.createFromParcel(parcel)

                val other = MeBean.CREATOR.createFromParcel(parcel)
                return ActivityRoomsInfoBean(
                    trade_no,
                    name,
                    room_brief,
                    room_pic,
                    room_thumbnail,
                    is_end,
                    room_process,
                    room_msg,
                    cp_name,
                    cp_code,
                    me,
                    stars,
                    other
                )
            }

            override fun newArray(size: Int): Array<ActivityRoomsInfoBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(trade_no)
        parcel.writeString(name)
        parcel.writeString(room_brief)
        parcel.writeString(room_pic)
        parcel.writeString(room_thumbnail)
        parcel.writeInt(is_end)

        // Writing the size before the elements tells createFromParcel how many strings to read
        // back.
        parcel.writeInt(room_process.size)
        room_process.forEach {
            parcel.writeString(it)
        }
        parcel.writeInt(room_msg.size)
        room_msg.forEach {
            parcel.writeString(it)
        }

        parcel.writeInt(cp_name.size)
        cp_name.forEach {
            it.writeToParcel(parcel, 0)
        }

        parcel.writeInt(cp_code.size)
        cp_code.forEach {
            it.writeToParcel(parcel, 0)
        }

        // Nested writes always receive 0 as flags, whatever flags this method was given.
        me.writeToParcel(parcel, 0)
        stars.writeToParcel(parcel, 0)
        other.writeToParcel(parcel, 0)

    }
}
