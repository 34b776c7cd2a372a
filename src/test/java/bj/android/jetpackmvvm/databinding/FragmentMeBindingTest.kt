package bj.android.jetpackmvvm.databinding

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import bj.android.jetpackmvvm.R
import bj.android.jetpackmvvm.app.App
import bj.android.jetpackmvvm.viewmodel.state.MeViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class FragmentMeBindingTest {
    @Test
    fun boundNameReachesItsViewAfterPendingBindings() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = DataBindingUtil.inflate<FragmentMeBinding>(
            LayoutInflater.from(context), R.layout.fragment_me, null, false)
        val vm = MeViewModel()
        binding.vm = vm
        binding.executePendingBindings()
        assertEquals("请先登录~", binding.meName.text.toString())

        vm.name.set("小明")
        binding.executePendingBindings()
        assertEquals("小明", binding.meName.text.toString())
    }
}
