/*
 * Models one order row and passes it between screens as a Parcelable. writeToParcel writes the
 * twelve constructor fields in declaration order, and createFromParcel reads them back with the
 * same order and types. Adding or reordering a field therefore means changing both sides together.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * One order of order/list. extra is OrderListExtraBean JSON. is_invite, is_ok and is_pay are read
 * both as fields and through the Java-style is_x() accessors.
 */
data class OrderListItemsBean(
    var trade_no: String,
    var status: Int,
    var type: Int,
    var extra: String,
    @JvmField var is_invite: Int,
    @JvmField var is_ok: Int,
    @JvmField var is_pay: Int,
    var buyer_id: String,
    var user_id: String,
    var created_at: String,
    var after_sale_status: Int,
    var price: String
) : Parcelable {
    fun is_invite(): Int = is_invite
    fun is_ok(): Int = is_ok
    fun is_pay(): Int = is_pay

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(trade_no)
        parcel.writeInt(status)
        parcel.writeInt(type)
        parcel.writeString(extra)
        parcel.writeInt(is_invite)
        parcel.writeInt(is_ok)
        parcel.writeInt(is_pay)
        parcel.writeString(buyer_id)
        parcel.writeString(user_id)
        parcel.writeString(created_at)
        parcel.writeInt(after_sale_status)
        parcel.writeString(price)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderListItemsBean> {
        /**
         * The arguments follow writeToParcel's order exactly: string, int, int, string, then three
         * ints, three strings, an int and a string.
         */
        override fun createFromParcel(parcel: Parcel): OrderListItemsBean = OrderListItemsBean(
            parcel.readString()!!, parcel.readInt(), parcel.readInt(), parcel.readString()!!,
            parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString()!!,
            parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readString()!!
        )

        override fun newArray(size: Int): Array<OrderListItemsBean?> = arrayOfNulls(size)
    }
}
