package bj.android.jetpackmvvm.app.util

import bj.android.jetpackmvvm.app.App
import bj.android.jetpackmvvm.data.model.bean.UserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CacheUtilTest {
    @Test
    fun storingTheLoginUserLogsInAndClearingItLogsOut() {
        assertFalse(CacheUtil.isLogin())
        assertNull(CacheUtil.getUser())

        CacheUtil.setUser(UserInfo(id = 7, nickname = "小林", token = "tk-7", phone = "13800000007", is_update = 1))

        assertTrue(CacheUtil.isLogin())
        val stored = CacheUtil.getUser()!!
        assertEquals(7L, stored.id)
        assertEquals("tk-7", stored.token)
        assertEquals(1, stored.is_update())

        CacheUtil.setUser(null)

        assertFalse(CacheUtil.isLogin())
        assertNull(CacheUtil.getUser())
    }
}
