package bj.android.jetpackmvvm.viewmodel.request

import android.jetpackmvvm.ext.parseState
import android.jetpackmvvm.network.AppException
import android.jetpackmvvm.state.ResultState
import bj.android.jetpackmvvm.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The MVVM request path (request -> ResultState -> parseState) through a view model of the app. */
class RequestLoginRegisterViewModelTest : AppTest() {

    @Test
    fun configArrivesAsTheSuccessCallback() {
        val vm = RequestLoginRegisterViewModel()
        vm.indexConfig("page_size")
        waitUntil("the config answer") { vm.baseConfigBean.value?.let { it !is ResultState.Loading } == true }
        var pageSize: String? = null
        vm.baseConfigBean.value!!.parseState({ pageSize = it.page_size.value }, { throw it })
        assertEquals("10", pageSize)
    }

    @Test
    fun serverRefusalArrivesAsTheErrorCallbackWithItsCodeAndMessage() {
        val phone = newPhone()
        call("index/sms", mapOf("phone" to phone))
        val vm = RequestLoginRegisterViewModel()
        vm.login(phone, "000000", "test", "test", "1")
        waitUntil("the login answer") { vm.loginResult.value?.let { it !is ResultState.Loading } == true }
        var error: AppException? = null
        vm.loginResult.value!!.parseState({ error = null }, { error = it })
        assertEquals(1, error!!.errCode)
        assertEquals("验证码错误", error!!.errorMsg)
        assertNull(server.user(phone))
    }
}
