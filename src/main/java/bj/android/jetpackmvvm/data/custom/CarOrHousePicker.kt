package bj.android.jetpackmvvm.data.custom

import android.app.Activity
import com.github.gzuliyujiang.wheelpicker.LinkagePicker
import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider

/** Home and car picker: two independent wheels, the home options first and the car options second. */
class CarOrHousePicker(activity: Activity, homeOptions: List<String>, carOptions: List<String>) : LinkagePicker(activity) {
    init {
        setData(object : LinkageProvider {
            override fun thirdLevelVisible() = false

            override fun provideFirstData(): List<String> = homeOptions

            override fun linkageSecondData(firstIndex: Int): List<String> = carOptions

            override fun linkageThirdData(firstIndex: Int, secondIndex: Int): List<String> = emptyList()
        })
    }
}
