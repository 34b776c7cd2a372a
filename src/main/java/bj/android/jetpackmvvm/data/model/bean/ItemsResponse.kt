/*
 * Moves a response record across Android parcels, including a nested UserResponse. writeToParcel
 * writes the scalar fields and puts the user's own record between relation_user_id and num.
 * createFromParcel reads everything back by position in that same order.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class ItemsResponse(
    var id: Int,
    var type: Int,
    var updated_at: String,
    var user_id: String,
    var relation_user_id: Int,
    var user: UserResponse,
    var num: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(type)
        dest.writeString(updated_at)
        dest.writeString(user_id)
        dest.writeInt(relation_user_id)
        // The user's record is written inline here, so its full length sits between
        // relation_user_id and num in the parcel.
        user.writeToParcel(dest,0)
        dest.writeInt(num)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemsResponse> = object : Parcelable.Creator<ItemsResponse> {
            // UserResponse.CREATOR is called as the sixth argument so that it consumes the user
            // record before num is read.
            override fun createFromParcel(source: Parcel): ItemsResponse =
                ItemsResponse(source.readInt(), source.readInt(), source.readString(),source.readString(),source.readInt(),
                    UserResponse.CREATOR.createFromParcel(source), source.readInt())

            override fun newArray(size: Int): Array<ItemsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
