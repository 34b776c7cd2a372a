/*
 * Persists app settings and cached data in MMKV key-value stores, each opened by a string ID
 * ("app", "emoticon", "Tree", "CollectBean", and others) every time it is used. Objects go in as
 * Gson JSON strings. The object setters write an empty string to clear an entry, and the matching
 * getters turn an empty or missing string back into null. List entries are stored as one JSON
 * array that is read, changed in memory and written back whole, so entries keep insertion order.
 * Setting the user also sets the login flag that isLogin reads.
 */
package bj.android.jetpackmvvm.app.util

import android.jetpackmvvm.ext.util.toJson
import android.text.TextUtils

import bj.android.jetpackmvvm.app.App
import bj.android.jetpackmvvm.data.model.bean.AddressBean
import bj.android.jetpackmvvm.data.model.bean.BaseChildConfigBean
import bj.android.jetpackmvvm.data.model.bean.ConverIdBean
import bj.android.jetpackmvvm.data.model.bean.ConversationCollectBean
import bj.android.jetpackmvvm.data.model.bean.EmoticonBean
import bj.android.jetpackmvvm.data.model.bean.ExposureBean1
import bj.android.jetpackmvvm.data.model.bean.IndexAreasBean
import bj.android.jetpackmvvm.data.model.bean.ItemsBeckoningListBean
import bj.android.jetpackmvvm.data.model.bean.ItemsChildEmoticonBean
import bj.android.jetpackmvvm.data.model.bean.SensitiveResponse
import bj.android.jetpackmvvm.data.model.bean.UserDetailBean
import bj.android.jetpackmvvm.data.model.bean.UserInfo
import bj.android.jetpackmvvm.wxapi.DeviceIdFactory

import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV

import kotlin.jvm.JvmStatic

/**
 * Holds no state of its own: every property and function reads or writes MMKV directly, so values
 * survive process restarts and each read sees the latest write.
 */
object CacheUtil {
    /**
     * Device identifier, created on first read and then reused; the setter overwrites it with any
     * value, including one that did not come from DeviceIdFactory.
     */
    var imei: String
        get() {
            val mmkv = MMKV.mmkvWithID("imei")
            val wxUser: String? = mmkv.decodeString("imei")
            // When nothing is stored yet, a UUID is taken from DeviceIdFactory using the
            // application instance and written back, so every later read returns that same value
            // instead of asking the factory again.
            return if (TextUtils.isEmpty(wxUser)) {
                val imei =
                    DeviceIdFactory.getInstance(App.instance).deviceUuid
                mmkv.encode("imei", imei)
                imei
            } else {
                mmkv.decodeString("imei")
            }
        }
        set(value) {
            MMKV.mmkvWithID("imei").encode("imei", value)
        }


    /**
     * Current user, kept as JSON under "user" in the "app" store.
     */
    var user: UserInfo?
        get() {
            val mmkv = MMKV.mmkvWithID("app")
            val wxUser = mmkv.decodeString("user")
            return if (TextUtils.isEmpty(wxUser)) null else Gson().fromJson(wxUser, UserInfo::class.java)
        }
        set(wxUser) {
            val mmkv = MMKV.mmkvWithID("app")
            // Clearing writes "" rather than removing the key; the getter's isEmpty check maps
            // that back to null. The login flag is changed in the same call, so isLogin stays in
            // step with whether a user is stored.
            if (wxUser == null) {
                mmkv.encode("user", "")
                setIsLogin(false)
            } else {
                mmkv.encode("user", Gson().toJson(wxUser))
                setIsLogin(true)
            }
        }

    /**
     * Kept in its own "emoji" store, separate from the emoticon lists below.
     */
    var emoji: String
        get() {
            return MMKV.mmkvWithID("emoji").decodeString("emoji")
        }
        set(value) {
            MMKV.mmkvWithID("emoji").encode("emoji", value)
        }

    /**
     * Returns "" when the key has never been written, so callers get a non-null String.
     */
    var userstate: String
        get() {
            val mmkv = MMKV.mmkvWithID("Userstate")
            if (mmkv.decodeString("Userstate") != null) {
                return mmkv.decodeString("Userstate")
            }
            return ""
        }
        set(returnValueList) {
            MMKV.mmkvWithID("Userstate").encode("Userstate", returnValueList)
        }

    /**
     * StringUtils.isEmpty treats both a missing key and a stored "" as empty, and the getter
     * returns "" in both cases.
     */
    var register: String
        get() {
            val mmkv = MMKV.mmkvWithID("Register")
            return if (StringUtils.isEmpty(mmkv.decodeString("Register"))) {
                ""
            } else {
                mmkv.decodeString("Register")
            }
        }
        set(register) {
            MMKV.mmkvWithID("Register").encode("Register", register)
        }

    /**
     * Same JSON pattern as user, under "sensitiveResponse" in "app", but clearing does not touch
     * the login flag.
     */
    var sensitive: SensitiveResponse?
        get() {
            val mmkv = MMKV.mmkvWithID("app")
            val sensitiveResponse = mmkv.decodeString("sensitiveResponse")
            return if (TextUtils.isEmpty(sensitiveResponse)) null else Gson().fromJson(sensitiveResponse, SensitiveResponse::class.java)
        }
        set(sensitiveResponse) {
            val mmkv = MMKV.mmkvWithID("app")
            if (sensitiveResponse == null) {
                mmkv.encode("sensitiveResponse", "")
            } else {
                mmkv.encode("sensitiveResponse", Gson().toJson(sensitiveResponse))
            }
        }

    /**
     * Cached IndexAreasBean under its own key in "app"; null clears it to "".
     */
    var indexAreasBean: IndexAreasBean?
        get() {
            val mmkv = MMKV.mmkvWithID("app")
            val wxUser = mmkv.decodeString("IndexAreasBean")
            return if (TextUtils.isEmpty(wxUser)) null else Gson().fromJson(wxUser, IndexAreasBean::class.java)
        }
        set(wxUser) {
            val mmkv = MMKV.mmkvWithID("app")
            if (wxUser == null) {
                mmkv.encode("IndexAreasBean", "")
            } else {
                mmkv.encode("IndexAreasBean", Gson().toJson(wxUser))
            }
        }
    /**
     * pageSize and ban_text both hold a BaseChildConfigBean, under the separate keys "PageSize"
     * and "ban_text", so setting one never changes the other.
     */
    var pageSize: BaseChildConfigBean?
        get() {
            val mmkv = MMKV.mmkvWithID("app")
            val wxUser = mmkv.decodeString("PageSize")
            return if (TextUtils.isEmpty(wxUser)) null else Gson().fromJson(wxUser, BaseChildConfigBean::class.java)
        }
        set(wxUser) {
            val mmkv = MMKV.mmkvWithID("app")
            if (wxUser == null) {
                mmkv.encode("PageSize", "")
            } else {
                mmkv.encode("PageSize", Gson().toJson(wxUser))
            }
        }
    var ban_text: BaseChildConfigBean?
        get() {
            val mmkv = MMKV.mmkvWithID("app")
            val wxUser = mmkv.decodeString("ban_text")
            return if (TextUtils.isEmpty(wxUser)) null else Gson().fromJson(wxUser, BaseChildConfigBean::class.java)
        }
        set(wxUser) {
            val mmkv = MMKV.mmkvWithID("app")
            if (wxUser == null) {
                mmkv.encode("ban_text", "")
            } else {
                mmkv.encode("ban_text", Gson().toJson(wxUser))
            }
        }
    /**
     * Cached user detail, separate from the user entry; clearing one leaves the other in place.
     */
    var userDetail: UserDetailBean?
        get() {
            val mmkv = MMKV.mmkvWithID("app")
            val wxUser = mmkv.decodeString("UserDetailBean")
            return if (TextUtils.isEmpty(wxUser)) null else Gson().fromJson(wxUser, UserDetailBean::class.java)
        }
        set(wxUser) {
            val mmkv = MMKV.mmkvWithID("app")
            if (wxUser == null) {
                mmkv.encode("UserDetailBean", "")
            } else {
                mmkv.encode("UserDetailBean", Gson().toJson(wxUser))
            }
        }



    /**
     * Stored as decimal text, for example 12345 becomes "12345", which getTimeLong parses back
     * with toLong.
     */
    fun setTimeLong(timeLong: Long) {
        val mmkv = MMKV.mmkvWithID("app")
        mmkv.encode("timeLong", timeLong.toString())
    }

    /**
     * Returns null when nothing has been stored or the entry is empty; otherwise it parses the
     * text that setTimeLong wrote.
     */
    fun getTimeLong(): Long? {
        val timeLong = MMKV.mmkvWithID("app").decodeString("timeLong")
        return if (TextUtils.isEmpty(timeLong)) null else timeLong.toLong()
    }

    /**
     * Same string-encoded Long pattern, under the separate key "trueTimeLong".
     */
    fun setTrueTimeLong(timeLong: Long) {
        val mmkv = MMKV.mmkvWithID("app")
        mmkv.encode("trueTimeLong", timeLong.toString())
    }

    fun getTrueTimeLong(): Long? {
        val timeLong = MMKV.mmkvWithID("app").decodeString("trueTimeLong")
        return if (TextUtils.isEmpty(timeLong)) null else timeLong.toLong()
    }

    /**
     * Same pattern again, under the key "DTLong".
     */
    fun setDTLong(timeLong: Long) {
        val mmkv = MMKV.mmkvWithID("app")
        mmkv.encode("DTLong", timeLong.toString())
    }

    fun getDTLong(): Long? {
        val timeLong = MMKV.mmkvWithID("app").decodeString("DTLong")
        return if (TextUtils.isEmpty(timeLong)) null else timeLong.toLong()
    }

    fun setLastNumTime(lastNumTime: String) {
        val mmkv = MMKV.mmkvWithID("app")
        mmkv.encode("LastNumTime", lastNumTime)
    }

    /**
     * An empty stored string comes back as null, not "".
     */
    fun getLastNumTime(): String? {
        val lastNumTime = MMKV.mmkvWithID("app").decodeString("LastNumTime")
        return if (TextUtils.isEmpty(lastNumTime)) null else lastNumTime
    }

    /**
     * Stored as a native int, unlike the string-encoded longs above; reads 0 until it is first
     * set.
     */
    var lastNum: Int
        get() {
            return MMKV.mmkvWithID("app").decodeInt("last_num", 0)
        }
        set(num) {
            MMKV.mmkvWithID("app").encode("last_num", num)
        }


    /**
     * The setter stores caller-supplied JSON text unchanged, so this only parses if that text has
     * the shape of an EmoticonBean.
     */
    fun getRecommendEmoticon(): EmoticonBean? {
        val json: String? = MMKV.mmkvWithID("emoticon").decodeString("RecommendEmoticon")
        if (!TextUtils.isEmpty(json)) {
            return Gson().fromJson<EmoticonBean>(
                json,
                object : TypeToken<EmoticonBean>() {}.type
            )
        }
        return null
    }

    /**
     * No parsing happens here; a malformed string shows up only when getRecommendEmoticon reads it
     * back.
     */
    fun setRecommendEmoticon(json: String) {
        MMKV.mmkvWithID("emoticon").encode("RecommendEmoticon", json)
    }
    /**
     * Same as the recommended set, under the key "NewEmoticon".
     */
    fun getNewEmoticon(): EmoticonBean? {
        val json: String? = MMKV.mmkvWithID("emoticon").decodeString("NewEmoticon")
        if (!TextUtils.isEmpty(json)) {
            return Gson().fromJson<EmoticonBean>(
                json,
                object : TypeToken<EmoticonBean>() {}.type
            )
        }
        return null
    }

    fun setNewEmoticon(json: String) {
        MMKV.mmkvWithID("emoticon").encode("NewEmoticon", json)
    }
    /**
     * Same pattern, under the key "AllEmoticon".
     */
    fun getAllEmoticon(): EmoticonBean? {
        val json: String? = MMKV.mmkvWithID("emoticon").decodeString("AllEmoticon")
        if (!TextUtils.isEmpty(json)) {
            return Gson().fromJson<EmoticonBean>(
                json,
                object : TypeToken<EmoticonBean>() {}.type
            )
        }
        return null
    }

    fun setAllEmoticon(json: String) {
        MMKV.mmkvWithID("emoticon").encode("AllEmoticon", json)
    }

    /**
     * The TypeToken keeps the element type, so Gson builds ItemsChildEmoticonBean objects and not
     * plain maps. With nothing stored it returns a new empty list, never null.
     */
    @JvmStatic
    fun getEmoticon(): ArrayList<ItemsChildEmoticonBean> {
        val json: String? = MMKV.mmkvWithID("emoticon").decodeString("Emoticon")
        if (!TextUtils.isEmpty(json)) {
            return Gson().fromJson<ArrayList<ItemsChildEmoticonBean>>(
                json,
                object : TypeToken<ArrayList<ItemsChildEmoticonBean>>() {}.type
            )
        }
        return ArrayList()
    }

    /** Appends the emoticons whose name is not stored yet. */
    fun setEmoticon(emoticons: ArrayList<ItemsChildEmoticonBean>) {
        val mmkv = MMKV.mmkvWithID("emoticon")
        val json: String? = mmkv.decodeString("Emoticon")
        val list: ArrayList<ItemsChildEmoticonBean>? = if (!TextUtils.isEmpty(json)) {
            Gson().fromJson<ArrayList<ItemsChildEmoticonBean>>(
                json,
                object : TypeToken<ArrayList<ItemsChildEmoticonBean>>() {}.type
            )
        } else {
            ArrayList()
        }
        // Collects only the incoming emoticons whose name matches no stored entry. Only the name
        // is compared; other fields are ignored.
        val newlist: ArrayList<ItemsChildEmoticonBean> = ArrayList()
        if (list != null) {
            // When the stored list is empty, the whole input is added without any check, so
            // duplicate names within the input are kept.
            if (list.size == 0) {
                list.addAll(emoticons)
            } else {
                // Each candidate is checked against the stored list only, not against newlist.
                // Example: stored names [a, b] and input [b, c, c] give newlist [c, c], and the
                // stored list becomes [a, b, c, c].
                for (collectBean in emoticons) {
                    var is_: Boolean = true
                    for (datasBean in list) {
                        if (datasBean.name == collectBean.name) {
                            is_ = false
                        }
                    }
                    if (is_) {
                        newlist.add(collectBean)
                    }
                }
                list.addAll(newlist)
            }
        }
        // The whole merged list is written back as one JSON array, replacing the previous value.
        mmkv.encode("Emoticon", list.toJson())
    }








    /**
     * Reads the list that setConversationCollect wrote; returns an empty list when none is stored.
     */
    @JvmStatic
    fun getConversationCollect(): ArrayList<ConversationCollectBean> {
        val json: String? = MMKV.mmkvWithID("CollectBean").decodeString("ConversationCollectBean")
        if (!TextUtils.isEmpty(json)) {
            return Gson().fromJson<ArrayList<ConversationCollectBean>>(
                json,
                object : TypeToken<ArrayList<ConversationCollectBean>>() {}.type
            )
        }
        return ArrayList()
    }

    /**
     * Wipes every key in the "TreeList" store, which holds only the treeList entry.
     */
    fun setClearTreeList() {
        MMKV.mmkvWithID("TreeList").clearAll()
    }

    /**
     * Kept in its own "TreeList" store, so setClearTreeList can remove it without touching "app".
     */
    var treeList: ItemsBeckoningListBean?
        get() {
            val mmkv = MMKV.mmkvWithID("TreeList")
            val wxUser = mmkv.decodeString("ItemsBeckoningListBean")
            return if (TextUtils.isEmpty(wxUser)) null else Gson().fromJson(wxUser, ItemsBeckoningListBean::class.java)
        }
        set(page1) {
            val mmkv = MMKV.mmkvWithID("TreeList")
            if (page1 == null) {
                mmkv.encode("ItemsBeckoningListBean", "")
            } else {
                mmkv.encode("ItemsBeckoningListBean", Gson().toJson(page1))
            }
        }

    /**
     * Lives in the "Tree" store next to TreeIdList, so setClearTreeIdList also erases this value;
     * returns "" when it is absent.
     */
    var treeId: String
        get() {
            val mmkv = MMKV.mmkvWithID("Tree")
            if (mmkv.decodeString("TreeId") != null) {
                return mmkv.decodeString("TreeId")
            }
            return ""
        }
        set(returnValueList) {
            MMKV.mmkvWithID("Tree").encode("TreeId", returnValueList)
        }


    /**
     * Read-modify-write append: the stored array is decoded, the bean is added at the end, and the
     * whole array is re-encoded. Nothing stops the same bean from being added twice.
     */
    fun setConverIdList(converIdBean: ConverIdBean) {
        val mmkv = MMKV.mmkvWithID("ConverIdList")
        val json: String? = mmkv.decodeString("ConverIdBean")
        val list: ArrayList<ConverIdBean>? = if (!TextUtils.isEmpty(json)) {
            Gson().fromJson<ArrayList<ConverIdBean>>(
                json,
                object : TypeToken<ArrayList<ConverIdBean>>() {}.type
            )
        } else {
            ArrayList()
        }
        list?.add(converIdBean)
        mmkv.encode("ConverIdBean", list.toJson())
    }

    /**
     * Returns an empty list when nothing is stored, so callers can iterate without a null check.
     */
    @JvmStatic
    fun getConverIdList(): ArrayList<ConverIdBean> {
        val json: String? = MMKV.mmkvWithID("ConverIdList").decodeString("ConverIdBean")
        if (!TextUtils.isEmpty(json)) {
            return Gson().fromJson<ArrayList<ConverIdBean>>(
                json,
                object : TypeToken<ArrayList<ConverIdBean>>() {}.type
            )
        }
        return ArrayList()
    }

    /**
     * This no-argument overload clears the whole "ConverIdList" store instead of adding to it.
     */
    fun setConverIdList() {
        MMKV.mmkvWithID("ConverIdList").clearAll()
    }

    /** Comma-separated tree ids; the setter appends to the stored value. */
    var treeIdList: String
        get() {
            // Returns the whole comma-joined string, or "" if the key is absent.
            val mmkv = MMKV.mmkvWithID("Tree")
            if (mmkv.decodeString("TreeIdList") != null) {
                return mmkv.decodeString("TreeIdList")
            }
            return ""
        }
        set(returnValueList) {
            // Assigning appends rather than replaces. Stored "1,2" plus "3" gives "1,2,3"; with
            // nothing stored, "3" is saved as is. Assigning "" to a stored "1" gives "1,", so the
            // only way to shorten the list is setClearTreeIdList.
            val mmkv = MMKV.mmkvWithID("Tree")
            val treeIdList: String? = mmkv.decodeString("TreeIdList")
            var newList = returnValueList
            if (!TextUtils.isEmpty(treeIdList)) {
                newList = "$treeIdList,$returnValueList"
            }
            mmkv.encode("TreeIdList", newList)
        }
    /**
     * Clears the entire "Tree" store, which removes TreeId as well as TreeIdList.
     */
    fun setClearTreeIdList() {
        MMKV.mmkvWithID("Tree").clearAll()
    }

    /**
     * The store is cleared before it is read, so json is always absent here and list starts empty.
     * The net effect is that the stored list becomes exactly searchResponse.
     */
    fun setConversationCollect(searchResponse: ArrayList<ConversationCollectBean>) {
        val mmkv = MMKV.mmkvWithID("CollectBean")
        mmkv.clearAll()
        val json: String? = mmkv.decodeString("ConversationCollectBean")
        val list: ArrayList<ConversationCollectBean>? = if (!TextUtils.isEmpty(json)) {
            Gson().fromJson<ArrayList<ConversationCollectBean>>(
                json,
                object : TypeToken<ArrayList<ConversationCollectBean>>() {}.type
            )
        } else {
            ArrayList()
        }
        list?.addAll(searchResponse)
        mmkv.encode("ConversationCollectBean", list.toJson())
    }

    /**
     * Same clearing as the first step of setConversationCollect, without writing a new list.
     */
    fun setClearCollectBean() {
        MMKV.mmkvWithID("CollectBean").clearAll()
    }

    /**
     * city and loginCity share the AddressBean type but use different keys, "AddressBean" and
     * "LoginAddressBean".
     */
    var city: AddressBean?
        get() {
            val mmkv = MMKV.mmkvWithID("app")
            val wxUser = mmkv.decodeString("AddressBean")
            return if (TextUtils.isEmpty(wxUser)) null else Gson().fromJson(wxUser, AddressBean::class.java)
        }
        set(wxUser) {
            val mmkv = MMKV.mmkvWithID("app")
            if (wxUser == null) {
                mmkv.encode("AddressBean", "")
            } else {
                mmkv.encode("AddressBean", Gson().toJson(wxUser))
            }
        }
    var loginCity: AddressBean?
        get() {
            val mmkv = MMKV.mmkvWithID("app")
            val wxUser = mmkv.decodeString("LoginAddressBean")
            return if (TextUtils.isEmpty(wxUser)) null else Gson().fromJson(wxUser, AddressBean::class.java)
        }
        set(wxUser) {
            val mmkv = MMKV.mmkvWithID("app")
            if (wxUser == null) {
                mmkv.encode("LoginAddressBean", "")
            } else {
                mmkv.encode("LoginAddressBean", Gson().toJson(wxUser))
            }
        }

    /**
     * Exposure history lives in its own "exposure" store; its "history" key does not clash with
     * the search history key of the same name in "cache".
     */
    @JvmStatic
    fun getExposureBean(): ArrayList<ExposureBean1> {
        val json: String? = MMKV.mmkvWithID("exposure").decodeString("history")
        if (!TextUtils.isEmpty(json)) {
            return Gson().fromJson<ArrayList<ExposureBean1>>(
                json,
                object : TypeToken<ArrayList<ExposureBean1>>() {}.type
            )
        }
        return ArrayList()
    }

    @JvmStatic
    fun setExposureBean(exposureBean: ExposureBean1) {
        val mmkv = MMKV.mmkvWithID("exposure")
        val json: String? = mmkv.decodeString("history")
        val list: ArrayList<ExposureBean1>? = if (!TextUtils.isEmpty(json)) {
            Gson().fromJson<ArrayList<ExposureBean1>>(
                json,
                object : TypeToken<ArrayList<ExposureBean1>>() {}.type
            )
        } else {
            ArrayList()
        }
        list?.add(exposureBean)
        mmkv.encode("history", list.toJson())
    }

    /**
     * Clears only the "exposure" store; login, user and other stores are left as they are.
     */
    fun setClearAll() {
        MMKV.mmkvWithID("exposure").clearAll()
    }


    /**
     * Defaults to false. It is written both by setIsLogin and by the user setter, so whichever
     * runs last decides the result.
     */
    fun isLogin(): Boolean {
        return MMKV.mmkvWithID("app").decodeBool("login", false)
    }

    fun setIsLogin(isLogin: Boolean) {
        MMKV.mmkvWithID("app").encode("login", isLogin)
    }


    /**
     * All three flags live in "app". diaLogShow and isXYL default to false, and isIsAllCity
     * defaults to true.
     */
    var diaLogShow: Boolean
        get() = MMKV.mmkvWithID("app").decodeBool("DiaLogShow", false)

        set(v) {
            MMKV.mmkvWithID("app").encode("DiaLogShow", v)
        }

    var isXYL: Boolean
        get() = MMKV.mmkvWithID("app").decodeBool("XYL", false)

        set(v) {
            MMKV.mmkvWithID("app").encode("XYL", v)
        }

    var isIsAllCity: Boolean
        get() = MMKV.mmkvWithID("app").decodeBool("IsAllCity", true)

        set(v) {
            MMKV.mmkvWithID("app").encode("IsAllCity", v)
        }

    /**
     * Reads true until setFirst(false) is stored, so a fresh install counts as a first run.
     */
    fun isFirst(): Boolean {
        return MMKV.mmkvWithID("app").decodeBool("first", true)
    }

    /**
     * Returns MMKV's encode result, which reports whether the write succeeded; consent reads false
     * until it is set.
     */
    fun setConsent(consent: Boolean): Boolean {
        return MMKV.mmkvWithID("app").encode("consent", consent)
    }

    fun isConsent(): Boolean {
        return MMKV.mmkvWithID("app").decodeBool("consent", false)
    }


    /**
     * Writes the flag that isFirst reads, and returns MMKV's success result.
     */
    fun setFirst(first: Boolean): Boolean {
        return MMKV.mmkvWithID("app").encode("first", first)
    }

    /**
     * Defaults to true; the isToufirst property at the end reads and writes the same "toufirst"
     * key through these two functions.
     */
    fun isToufirst(): Boolean {
        return MMKV.mmkvWithID("app").decodeBool("toufirst", true)
    }

    fun setToufirst(first: Boolean): Boolean {
        return MMKV.mmkvWithID("app").encode("toufirst", first)
    }

    /**
     * Defaults to true, so the "top" behaviour is on until setIsNeedTop(false) is stored.
     */
    fun isNeedTop(): Boolean {
        return MMKV.mmkvWithID("app").decodeBool("top", true)
    }
    fun setIsNeedTop(isNeedTop: Boolean): Boolean {
        return MMKV.mmkvWithID("app").encode("top", isNeedTop)
    }

    /**
     * Returns an empty list when no history is stored; the stored text must be a JSON array of
     * strings.
     */
    fun getSearchHistoryData(): ArrayList<String> {
        val json: String? = MMKV.mmkvWithID("cache").decodeString("history")
        if (!TextUtils.isEmpty(json)) {
            return Gson().fromJson<ArrayList<String>>(
                json,
                object : TypeToken<ArrayList<String>>() {}.type
            )
        }
        return ArrayList()
    }

    /**
     * Takes JSON that the caller has already serialized and stores it without checking it.
     */
    fun setSearchHistoryData(json: String) {
        MMKV.mmkvWithID("cache").encode("history", json)
    }

    // Java-style accessors the callers use beside the properties above (JVM names kept apart
    // from the properties' own getters and setters).
    @JvmName("imei0") fun getImei() = imei
    @JvmName("imei0") fun setImei(v: String) { imei = v }
    @JvmName("user0") fun getUser() = user
    @JvmName("user0") fun setUser(v: UserInfo?) { user = v }
    @JvmName("emoji0") fun getEmoji() = emoji
    @JvmName("emoji0") fun setEmoji(v: String) { emoji = v }
    /**
     * Only setters are added for userstate and register; reads go through the properties.
     */
    @JvmName("userstate0") fun setUserstate(v: String) { userstate = v }
    @JvmName("register0") fun setRegister(v: String) { register = v }
    @JvmName("sensitive0") fun getSensitive() = sensitive
    @JvmName("sensitive0") fun setSensitive(v: SensitiveResponse?) { sensitive = v }
    @JvmName("indexAreasBean0") fun getIndexAreasBean() = indexAreasBean
    @JvmName("indexAreasBean0") fun setIndexAreasBean(v: IndexAreasBean?) { indexAreasBean = v }
    @JvmName("pageSize0") fun getPageSize() = pageSize
    @JvmName("pageSize0") fun setPageSize(v: BaseChildConfigBean?) { pageSize = v }
    @JvmName("ban_text0") fun setBan_text(v: BaseChildConfigBean?) { ban_text = v }
    @JvmName("userDetail0") fun getUserDetail() = userDetail
    @JvmName("userDetail0") fun setUserDetail(v: UserDetailBean?) { userDetail = v }
    @JvmName("lastNum0") fun getLastNum() = lastNum
    @JvmName("lastNum0") fun setLastNum(v: Int) { lastNum = v }
    @JvmName("treeList0") fun setTreeList(v: ItemsBeckoningListBean?) { treeList = v }
    @JvmName("treeId0") fun getTreeId() = treeId
    @JvmName("treeId0") fun setTreeId(v: String) { treeId = v }
    @JvmName("treeIdList0") fun getTreeIdList() = treeIdList
    @JvmName("city0") fun getCity() = city
    @JvmName("loginCity0") fun getLoginCity() = loginCity
    @JvmName("loginCity0") fun setLoginCity(v: AddressBean?) { loginCity = v }
    @JvmName("diaLogShow0") fun setDiaLogShow(v: Boolean) { diaLogShow = v }
    /**
     * The function names match the JVM names the properties' own accessors would take, so the
     * JvmName suffix keeps the two sets of signatures from clashing.
     */
    @JvmName("isXYL0") fun isXYL() = isXYL
    @JvmName("isXYL0") fun setXYL(v: Boolean) { isXYL = v }
    @JvmName("isIsAllCity0") fun isIsAllCity() = isIsAllCity
    @JvmName("isIsAllCity0") fun setIsAllCity(v: Boolean) { isIsAllCity = v }
    /**
     * A Boolean property backed by the "toufirst" key through isToufirst() and setToufirst(), so
     * it shares their default of true. Its accessors are renamed so they don't clash with those
     * functions on the JVM.
     */
    var isToufirst: Boolean
        @JvmName("isToufirst0") get() = isToufirst()
        @JvmName("isToufirst0") set(v) { setToufirst(v) }
}
