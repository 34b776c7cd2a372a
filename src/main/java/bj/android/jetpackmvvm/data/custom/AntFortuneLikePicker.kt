package bj.android.jetpackmvvm.data.custom

import android.app.Activity
import bj.android.jetpackmvvm.data.model.bean.JobBean
import com.github.gzuliyujiang.wheelpicker.LinkagePicker
import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider

/** Job picker: the trade on the first wheel, its jobs on the second (both shown by name). */
class AntFortuneLikePicker(activity: Activity, jobs: ArrayList<JobBean>) : LinkagePicker(activity) {
    init {
        setData(object : LinkageProvider {
            override fun thirdLevelVisible() = false

            override fun provideFirstData(): List<String> = jobs.map { it.name }

            override fun linkageSecondData(firstIndex: Int): List<String> =
                jobs.getOrNull(firstIndex)?.items?.map { it.name } ?: emptyList()

            override fun linkageThirdData(firstIndex: Int, secondIndex: Int): List<String> = emptyList()
        })
    }
}
