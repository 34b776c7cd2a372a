/*
 * Holds one order's fields in a mutable data class and makes it Parcelable, so it can be passed
 * between Android components. The Parcel constructor and writeToParcel must keep the same field
 * order: trade_no, eight ints, five strings, status, then five more strings. CREATOR is what the
 * framework calls to rebuild an instance from a Parcel.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

data class OrderDetailBean(var trade_no: String, var pay_type: Int, var type: Int, var is_ok: Int,
                           var is_pay: Int, var after_sale_status: Int, var is_hand: Int, var amount: Int,
                           var is_invite: Int, var title: String, var user_id: String, var buyer_id: String,
                           var price: String, var extra_id: String, var status: Int, var extra: String,
                           var payment_at: String, var finish_at: String, var created_at: String, var updated_at: String) :
    Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so one mismatch shifts every
     * later value. Each !! throws NullPointerException if a null string is read, for example from
     * a parcel this class did not write.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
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
        parcel.readString()!!
    ) {
    }

    /**
     * When adding or reordering a field, change it here and in the Parcel constructor together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(trade_no)
        parcel.writeInt(pay_type)
        parcel.writeInt(type)
        parcel.writeInt(is_ok)
        parcel.writeInt(is_pay)
        parcel.writeInt(after_sale_status)
        parcel.writeInt(is_hand)
        parcel.writeInt(amount)
        parcel.writeInt(is_invite)
        parcel.writeString(title)
        parcel.writeString(user_id)
        parcel.writeString(buyer_id)
        parcel.writeString(price)
        parcel.writeString(extra_id)
        parcel.writeInt(status)
        parcel.writeString(extra)
        parcel.writeString(payment_at)
        parcel.writeString(finish_at)
        parcel.writeString(created_at)
        parcel.writeString(updated_at)
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Parcelable requires a static field by that name, and naming the
     * companion object supplies it.
     */
    companion object CREATOR : Parcelable.Creator<OrderDetailBean> {
        override fun createFromParcel(parcel: Parcel): OrderDetailBean {
            return OrderDetailBean(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<OrderDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
