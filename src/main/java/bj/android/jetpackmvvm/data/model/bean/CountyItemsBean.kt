package bj.android.jetpackmvvm.data.model.bean

/** A county of a city has the shape of the city entry itself (name, code, area_id, grade). */
typealias CountyItemsBean = AreasItemsBean
