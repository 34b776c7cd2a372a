/*
 * Holds the signed-in user's profile as one mutable object. Every field has a default, so the bean
 * can be built with no arguments and filled field by field; extend defaults to an Extend of six
 * empty strings. The four @JvmField flags are plain Java fields, and the extra functions give
 * method-style reads and writes for them.
 */
package bj.android.jetpackmvvm.data.model.bean

/**
 * The signed-in user's own profile (user/me), cached by CacheUtil.userDetail. The verification
 * states (1 verified, 3 under review) are also read and set through Java-style is_x()/set_x().
 */
data class UserDetailBean(
    var id: Int = 0,
    var nickname: String = "",
    var avatar: String = "",
    var phone: String = "",
    var birthday: String = "",
    var sex: Int = 0,
    var age: Int = 0,
    var height: Int = 0,
    var city_code: Int = 0,
    var city_name: String = "",
    var job: String = "",
    var job_id: Int = 0,
    var car_index: Int = 0,
    var home_index: Int = 0,
    var car_info: String = "",
    var home_info: String = "",
    var education: String = "",
    var school: String = "",
    var single_index: Int = 0,
    var single_info: String = "",
    var is_real_person: Int = 0,
    @JvmField var is_identity: Int = 0,
    @JvmField var is_have_car: Int = 0,
    @JvmField var is_have_home: Int = 0,
    @JvmField var is_have_school: Int = 0,
    var exposure_num: Int = 0,
    var exposure_sum: Int = 0,
    var liked_num: Int = 0,
    var like_each_other_num: Int = 0,
    var posts_num: Int = 0,
    var have_new_like: Int = 0,
    var have_new_each_like: Int = 0,
    var extend: Extend = Extend("", "", "", "", "", "")
) {
    /**
     * Only is_identity has a getter here; the car, home and school flags have setters only.
     */
    fun is_identity(): Int = is_identity
    fun set_identity(state: Int) {
        is_identity = state
    }
    fun set_have_car(state: Int) {
        is_have_car = state
    }
    fun set_have_home(state: Int) {
        is_have_home = state
    }
    fun set_have_school(state: Int) {
        is_have_school = state
    }
}
