/*
 * Parcels a node holding a list of ClassifyResponse children and seven scalar fields as the child
 * count, then each child through its own writeToParcel, then the scalars in declaration order.
 * createFromParcel reads the count, rebuilds that many children with ClassifyResponse.CREATOR,
 * then reads the scalars in the same order.
 */
package bj.android.jetpackmvvm.data.model.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 体系二级子分类
 */
data class SystemResponse(
    var children: ArrayList<ClassifyResponse>,
    var courseId: Int,
    var id: Int,
    var name: String,
    var order: Int,
    var parentChapterId: Int,
    var userControlSetTop: Boolean,
    var visible: Int
)  : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(children.size)
            for (bean:ClassifyResponse in children) {
                bean.writeToParcel(this,0)
            }
            writeInt(courseId)
            writeInt(id)
            writeString(name)
            writeInt(order)
            writeInt(parentChapterId)
            // The flag is stored as an int, 1 or 0, and read back as true for any nonzero value.
            writeInt(if (userControlSetTop) 1 else 0)
            writeInt(visible)
        }

    }

    companion object {
        @JvmField
        val CREATOR:Parcelable.Creator<SystemResponse> =object : Parcelable.Creator<SystemResponse>{
            override fun createFromParcel(source: Parcel): SystemResponse? {
                val length= source.readInt();
                val arrayList=ArrayList<ClassifyResponse>(length)
                repeat(length){ arrayList.add(ClassifyResponse.CREATOR.createFromParcel(source))}
                // Kotlin evaluates arguments left to right, so these sequential reads fill
                // courseId, id, name, order, parentChapterId, userControlSetTop and visible in the
                // order they were written.
                return SystemResponse(
                    arrayList,
                    source.readInt(),
                    source.readInt(),
                    source.readString()!!,
                    source.readInt(),
                    source.readInt(),
                    source.readInt() != 0,
                    source.readInt()
                )
            }

            override fun newArray(size: Int): Array<SystemResponse?> {
               return arrayOfNulls(size)
            }

        }
    }
}
