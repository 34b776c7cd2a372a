/*
 * Wraps the shared apiService in suspend methods that each make one network call and hand back the
 * server's ApiResponse. Most methods check isSucces and turn a failed response into an
 * AppException built from the response's code and message, so callers get either a successful
 * response or an exception. The rest return the response unchecked, and their callers must test
 * isSucces themselves. The class holds no state; the only shared state it touches is CacheUtil,
 * which getSensitive and indexConfig write only after a successful call. Calls can be made in any
 * order, and getHomeData is the one method that switches dispatcher itself.
 */
package bj.android.jetpackmvvm.data.repository.request

import android.jetpackmvvm.network.AppException

import bj.android.jetpackmvvm.app.network.apiService
import bj.android.jetpackmvvm.app.util.CacheUtil
import bj.android.jetpackmvvm.data.model.bean.ActivityDetailBean
import bj.android.jetpackmvvm.data.model.bean.ActivityHouseBean
import bj.android.jetpackmvvm.data.model.bean.ActivityIndexBean
import bj.android.jetpackmvvm.data.model.bean.ActivityListBean
import bj.android.jetpackmvvm.data.model.bean.ActivityListMsgBean
import bj.android.jetpackmvvm.data.model.bean.ActivityOrderBean
import bj.android.jetpackmvvm.data.model.bean.ActivityRoomsInfoBean
import bj.android.jetpackmvvm.data.model.bean.ApiPagerResponse
import bj.android.jetpackmvvm.data.model.bean.ApiResponse
import bj.android.jetpackmvvm.data.model.bean.AriticleResponse
import bj.android.jetpackmvvm.data.model.bean.ArticleListBean
import bj.android.jetpackmvvm.data.model.bean.ArticleTitbitBean
import bj.android.jetpackmvvm.data.model.bean.BannerBean
import bj.android.jetpackmvvm.data.model.bean.BaseConfigBean
import bj.android.jetpackmvvm.data.model.bean.BeckoningListBean
import bj.android.jetpackmvvm.data.model.bean.BeckoningResponse
import bj.android.jetpackmvvm.data.model.bean.CanInviteBean
import bj.android.jetpackmvvm.data.model.bean.CommentBean
import bj.android.jetpackmvvm.data.model.bean.CommentListBean
import bj.android.jetpackmvvm.data.model.bean.ConverSationFirstBean
import bj.android.jetpackmvvm.data.model.bean.ConverSationFirstInfoBean
import bj.android.jetpackmvvm.data.model.bean.DisableBean
import bj.android.jetpackmvvm.data.model.bean.DtListBean
import bj.android.jetpackmvvm.data.model.bean.EmoticonBean
import bj.android.jetpackmvvm.data.model.bean.ExposureBean1
import bj.android.jetpackmvvm.data.model.bean.FeedBackResponse
import bj.android.jetpackmvvm.data.model.bean.FeedbackListResponse
import bj.android.jetpackmvvm.data.model.bean.GetCardBean
import bj.android.jetpackmvvm.data.model.bean.HeartbeatBean
import bj.android.jetpackmvvm.data.model.bean.ImUserBean
import bj.android.jetpackmvvm.data.model.bean.IndexAreasBean
import bj.android.jetpackmvvm.data.model.bean.ItemsBean
import bj.android.jetpackmvvm.data.model.bean.JobBean
import bj.android.jetpackmvvm.data.model.bean.NoticeActivityBean
import bj.android.jetpackmvvm.data.model.bean.NoticeUnreadBean
import bj.android.jetpackmvvm.data.model.bean.OrderDetailBean
import bj.android.jetpackmvvm.data.model.bean.OrderListBean
import bj.android.jetpackmvvm.data.model.bean.OtherUserDetailBean
import bj.android.jetpackmvvm.data.model.bean.PayBean
import bj.android.jetpackmvvm.data.model.bean.PostsTopicBean
import bj.android.jetpackmvvm.data.model.bean.RelationLiked
import bj.android.jetpackmvvm.data.model.bean.SensitiveResponse
import bj.android.jetpackmvvm.data.model.bean.ServiceBean
import bj.android.jetpackmvvm.data.model.bean.SystemListBean
import bj.android.jetpackmvvm.data.model.bean.TokenBean
import bj.android.jetpackmvvm.data.model.bean.UserDetailBean
import bj.android.jetpackmvvm.data.model.bean.UserInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Has no fields and no constructor parameters, so every instance behaves identically and several
 * can be used side by side. All traffic goes through the top-level apiService, and none of the
 * methods catches exceptions.
 */
class HttpRequestManger {

    /**
     * The four strings reach apiService in the same order they arrive here. A response with
     * isSucces false is not returned: it becomes an AppException, so the caller's error path
     * receives the server's code and message instead of a UserInfo payload.
     */
    suspend fun registerMobile(
        token: String,
        model: String,
        imei: String,
        version: String
    ): ApiResponse<UserInfo> {
        val response = apiService.registerMobile(token, model, imei, version)
        // Throwing here lets callers of the checked methods read response data without testing
        // isSucces again. There is no try/catch, so any exception apiService raises on its own,
        // such as a transport failure, passes through unchanged alongside the AppException case.
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }

    /**
     * The map is forwarded as the request body exactly as built by the caller, with no keys added,
     * renamed or dropped, so every field the server expects must already be in it. An empty map is
     * sent as is.
     */
    suspend fun loginRefresh(versionBody:Map<String,String>)
            : ApiResponse<UserInfo> {
        val response = apiService.loginRefresh(versionBody)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }

    /**
     * Only the phone string is sent. The ApiResponse<Any> result carries no typed payload, so
     * callers rely on the normal return versus the thrown AppException to know whether the request
     * went through.
     */
    suspend fun getCode(phone: String)
            : ApiResponse<Any> {
        val response = apiService.getCode(phone)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }
    /**
     * Arguments are passed positionally as phone, password, code. Because all three are Strings,
     * swapping two of them at a call site still compiles but sends the wrong values.
     */
    suspend fun forgetPassword(phone: String,password: String,code: String)
            : ApiResponse<Any> {
        val response = apiService.forgetPassword(phone,password,code)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }

    /**
     * Takes no arguments. Like getCode, its payload is untyped, so success is signalled only by
     * returning rather than throwing.
     */
    suspend fun getNoCode()
            : ApiResponse<Any> {
        val response = apiService.getNoCode()
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }

    /**
     * Differs from psdLogin only in sending a code where psdLogin sends a password. Both share the
     * model, imei and version device fields that registerMobile also sends.
     */
    suspend fun login(phone: String,code: String,model: String,imei:String,version:String)
            : ApiResponse<UserInfo> {
        val response = apiService.login(phone,code,model,imei,version)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }
    /**
     * Uses the same failure check as login, so a wrong password arrives at the caller as an
     * AppException carrying the server's code and message.
     */
    suspend fun psdLogin(phone: String,password: String,model: String,imei:String,version:String)
            : ApiResponse<UserInfo> {
        val response = apiService.psdLogin(phone,password,model,imei,version)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }
    /**
     * Sends code, password and model in that order. No local data is changed here after success.
     */
    suspend fun editPhone(code: String,password: String,model: String)
            : ApiResponse<Any> {
        val response = apiService.editPhone(code,password,model)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }

    /**
     * Runs the success check before touching the cache, so a failed call throws and leaves the
     * previously cached sensitive data in place.
     */
    suspend fun getSensitive(updated_at: String)
            : ApiResponse<SensitiveResponse> {
        val response = apiService.getSensitive(updated_at)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        // Stores response.responseData, not response.data, and replaces whatever CacheUtil held
        // before. The full response is still returned, so callers can also use it directly.
        CacheUtil.setSensitive(response.responseData)
        return response
    }

    /**
     * Takes the same kind of updated_at argument as getSensitive but writes nothing to CacheUtil,
     * so keeping the token is left to the caller.
     */
    suspend fun getToken(updated_at: String)
            : ApiResponse<TokenBean> {
        val response = apiService.getToken(updated_at)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }

    /**
     * Like loginRefresh, forwards the caller's map untouched as the request body.
     */
    suspend fun userEdit(versionBody:Map<String,String>)
            : ApiResponse<Any> {
        val response = apiService.userEdit(versionBody)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }

    /**
     * The list is returned inside the response as delivered, with no sorting or filtering here.
     */
    suspend fun getJob()
            : ApiResponse<ArrayList<JobBean>> {
        val response = apiService.getJob()
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }

    /**
     * keywords is sent to the server unchanged and is also inspected locally, after the success
     * check, to decide whether to cache the page size.
     */
    suspend fun indexConfig(keywords: String)
            : ApiResponse<BaseConfigBean> {
        val response = apiService.indexConfig(keywords)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        // This is a plain substring test. "page_size" and "a,page_size,b" both cache
        // response.data.page_size, while "size" does not. Any longer word that contains
        // "page_size" would also match.
        if (keywords.contains("page_size")) {
            CacheUtil.setPageSize(response.data.page_size)
        }
        return response
    }

    /**
     * Only the server call happens here; any local session or cache cleanup must be done by the
     * caller after this returns.
     */
    suspend fun loginOut()
            : ApiResponse<Any> {
        val response = apiService.loginOut()
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }

    /**
     * Same shape as loginOut: a failed response throws, and a successful one is returned with
     * nothing cached or cleared locally.
     */
    suspend fun writeOff()
            : ApiResponse<Any> {
        val response = apiService.writeOff()
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }

    /**
     * Unchecked: a response with isSucces false comes back as an ordinary return value, so the
     * caller must test it. Only exceptions raised inside apiService reach the caller as
     * exceptions.
     */
    suspend fun getBeckoning(page: Int)
            : ApiResponse<BeckoningResponse>{
        return apiService.getBeckoning(page)
    }

    /**
     * Both Int arguments go straight through in the order page, type. Like getBeckoning, a failed
     * response is returned rather than thrown.
     */
    suspend fun getRelationLiked(page: Int,type:Int)
            : ApiResponse<RelationLiked>{
        return apiService.getRelationLiked(page,type)
    }

    suspend fun getRelationLikeMe(page: Int)
            : ApiResponse<RelationLiked>{
        return apiService.getRelationLikeMe(page)
    }

    /**
     * verifyCar, verifySchool and verifyHome share the same (img, name) signature and return their
     * responses unchecked. Only the apiService method called differs, so a caller picking the
     * wrong one still compiles.
     */
    suspend fun verifyCar(img: String,name:String)
        : ApiResponse<Any>{
        return apiService.verifyCar(img,name)
    }
    suspend fun verifySchool(img: String,name:String)
        : ApiResponse<Any>{
        return apiService.verifySchool(img,name)
    }
    suspend fun verifyHome(img: String,name:String)
        : ApiResponse<Any>{
        return apiService.verifyHome(img,name)
    }

    /**
     * Takes an Int id, while most other like calls here take a String id. It returns unchecked
     * like the other feedback methods.
     */
    suspend fun FeedBackLike(id: Int)
        : ApiResponse<Any>{
        return apiService.FeedBackLike(id)
    }

    /**
     * status is sent as a String alongside the page. orderListAll below sends only the page, and
     * both return unchecked.
     */
    suspend fun orderList(page:Int,status:String)
        : ApiResponse<OrderListBean>{
        return apiService.orderList(page,status)
    }
    suspend fun orderListAll(page:Int)
        : ApiResponse<OrderListBean>{
        return apiService.orderListAll(page)
    }

    /**
     * Takes no arguments and returns the response unchecked, so a server-side failure must be
     * detected by the caller.
     */
    suspend fun getFeedback()
            : ApiResponse<FeedBackResponse> {
        return apiService.getFeedback()
    }

    /**
     * get_me is forwarded as an Int with no validation here; any value the caller passes reaches
     * the server.
     */
    suspend fun getFeedbackList(page: Int,get_me:Int)
            : ApiResponse<FeedbackListResponse> {
        return apiService.getFeedbackList(page,get_me)
    }

    /**
     * The map is forwarded as is and the response returned unchecked, unlike postsPublish and
     * articlePublish, which throw on failure.
     */
    suspend fun FeedBack(map: Map<String,String>)
            : ApiResponse<Any> {
        return apiService.FeedBack(map)
    }

    /**
     * Uses the same failure check as the other list getters, so an empty list only ever arrives
     * inside a successful response.
     */
    suspend fun getDisable()
            : ApiResponse<ArrayList<DisableBean>> {
        val response = apiService.getDisable()
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }

    /**
     * The query map is passed through unchanged. Paging or filter keys are the caller's
     * responsibility.
     */
    suspend fun getPost(map: Map<String,String>)
            : ApiResponse<DtListBean> {
        val response =apiService.getPost(map)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }

    /**
     * Takes no arguments. A failed response becomes an AppException, so the caller's success path
     * always sees a response with isSucces true.
     */
    suspend fun getUserMe()
            : ApiResponse<UserDetailBean> {
        val response = apiService.getUserMe()
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }

    suspend fun getService()
            : ApiResponse<ServiceBean> {
        val response = apiService.getService()
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }

    /**
     * The id is a String, passed as is, and a failed lookup throws an AppException rather than
     * returning an empty bean.
     */
    suspend fun getUserOther(id: String)
            : ApiResponse<OtherUserDetailBean> {
        val response = apiService.getUserOther(id)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }

    /**
     * The comment id goes straight to the server; a rejected like throws instead of returning.
     */
    suspend fun comment_Like(id:String)
            : ApiResponse<Any> {
        val response = apiService.comment_Like(id)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }

    /**
     * Returns the created comment as a CommentBean inside the response, so callers can show it
     * without reloading the list.
     */
    suspend fun posts_Comment(id:String,content:String)
            : ApiResponse<CommentBean> {
        val response = apiService.posts_Comment(id,content)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }

    /**
     * Same shape as comment_Like but for a post id.
     */
    suspend fun postsLike(id:String)
            : ApiResponse<Any> {
        val response = apiService.postsLike(id)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }

    /**
     * Deletion failure throws. Nothing local is removed here, so callers update their own lists
     * after it returns.
     */
    suspend fun postsDelete(id:String)
            : ApiResponse<Any> {
        val response = apiService.postsDelete(id)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }

    /**
     * A missing or failed post arrives as an AppException, not as an empty ItemsBean.
     */
    suspend fun getPostDetail(id: String)
            : ApiResponse<ItemsBean> {
        val response = apiService.getPostDetail(id)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }

    /**
     * Arguments are ordered page, id here, whereas most single-item calls take id alone.
     */
    suspend fun getCommentList(page:Int,id: String)
            : ApiResponse<CommentListBean> {
        val response = apiService.getCommentList(page,id)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }

    /**
     * Argument order is content, then id, and that order is kept when calling apiService. The
     * report methods return unchecked, so callers must test isSucces.
     */
    suspend fun commentReport(content:String,id: String)
            : ApiResponse<Any> {
        return apiService.commentReport(content,id)

    }

    /**
     * Same order and unchecked return as commentReport, but aimed at a post id.
     */
    suspend fun postsReport(content:String,id: String)
            : ApiResponse<Any> {
        return apiService.postsReport(content,id)

    }

    /**
     * Same (content, id) order and unchecked return as the other report calls.
     */
    suspend fun verifyReport(content:String,id: String)
            : ApiResponse<Any> {
        return apiService.verifyReport(content,id)

    }

    /**
     * Same (content, id) order and unchecked return as the other report calls, aimed at an article
     * id.
     */
    suspend fun articleReport(content:String,id: String)
            : ApiResponse<Any> {
        return apiService.articleReport(content,id)

    }

    /**
     * Takes id first and reason second, the reverse of the report methods' text-then-id order. The
     * response is returned unchecked.
     */
    suspend fun orderAfterSale(id:String,reason: String)
            : ApiResponse<Any> {
        return apiService.orderAfterSale(id,reason)
    }

    /**
     * Takes no arguments; a failed topic fetch throws instead of returning an empty bean.
     */
    suspend fun postsTopic()
            : ApiResponse<PostsTopicBean> {
        val response = apiService.postsTopic()
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }

    /**
     * The map goes through unchanged as the publish body, and a rejected post throws.
     */
    suspend fun postsPublish(versionBody:Map<String, String>)
            : ApiResponse<Any> {
        val response = apiService.postsPublish(versionBody)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }

    /**
     * The caller's map is forwarded as the query, so any paging keys must already be in it.
     */
    suspend fun articleList(map:Map<String,String>)
            : ApiResponse<ArticleListBean> {
        val response = apiService.articleList(map)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }

    /**
     * Unlike FeedBack, a rejected publish here throws an AppException.
     */
    suspend fun articlePublish(map:Map<String,String>)
            : ApiResponse<Any> {
        val response = apiService.articlePublish(map)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }

    /**
     * Uses an updated_at argument like getSensitive but caches nothing; the areas bean goes back
     * to the caller only.
     */
    suspend fun indexAreas(updated_at:String)
            : ApiResponse<IndexAreasBean> {
        val response = apiService.indexAreas(updated_at)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }

    /**
     * Returns unchecked, unlike postsLike and activityLike, which throw on failure.
     */
    suspend fun articleLike(id: String)
            : ApiResponse<Any> {
        return apiService.articleLike(id)
    }

    /**
     * The id string is passed through, and the banner list comes back unchecked, so a failure is
     * an ordinary return value.
     */
    suspend fun getBanner(id: String)
            : ApiResponse<ArrayList<BannerBean>>{
        return apiService.getBanner(id)
    }

    /**
     * The id string is forwarded as is; a failed response becomes an AppException.
     */
    suspend fun beckoningIndex(id: String)
            : ApiResponse<BeckoningListBean> {
        val response = apiService.beckoningIndex(id)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }

    /**
     * verify_Verify and verify_Verifyplus forward their maps unchanged and throw on failure.
     */
    suspend fun verify_Verify(map: Map<String,String>)
            : ApiResponse<Any> {
        val response = apiService.verify_Verify(map)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }

    /**
     * Same shape as verify_Verify; only the apiService method called differs.
     */
    suspend fun verify_Verifyplus(map: Map<String,String>)
            : ApiResponse<Any> {
        val response = apiService.verify_Verifyplus(map)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }

    /**
     * is_super is a String passed straight through, with no conversion or check here.
     */
    suspend fun relation_Like(id:String,is_super: String)
            : ApiResponse<Any> {
        val response = apiService.relation_Like(id,is_super)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }

    /**
     * A failed check throws, so the caller only sees a CanInviteBean from a successful response.
     */
    suspend fun conversationCanInvite(id:String)
            : ApiResponse<CanInviteBean> {
        val response = apiService.conversationCanInvite(id)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }

    /**
     * The map's values are ExposureBean1 objects rather than strings. The map is passed on
     * unchanged.
     */
    suspend fun relationExposure(versionBody:Map<String,ExposureBean1>)
            : ApiResponse<Any> {
        val response = apiService.relationExposure(versionBody)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }

    /**
     * Takes no arguments; a failed response throws instead of returning an empty unread bean.
     */
    suspend fun noticeUnread()
            : ApiResponse<NoticeUnreadBean> {
        val response = apiService.noticeUnread()
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }

    /**
     * The list is sent as a single string, not as separate values.
     */
    suspend fun userInfoList(users: ArrayList<String>)
            : ApiResponse<ImUserBean> {
        // This uses the standard list toString. For example, ["12", "34"] becomes "[12, 34]":
        // elements are joined by a comma and space inside brackets, without quotes. An empty list
        // becomes "[]".
        val map = users.toString()
        val response = apiService.userInfoList(map)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }

    /**
     * Paged by a single Int page, and a failed response throws.
     */
    suspend fun noticePosts(page: Int)
            : ApiResponse<ActivityListMsgBean> {
        val response = apiService.noticePosts(page)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }

    /**
     * noticeDelPosts, noticeDelSystem and noticeDelActivity share one shape: each forwards an id
     * and throws on failure.
     */
    suspend fun noticeDelPosts(id:String)
            : ApiResponse<Any> {
        val response = apiService.noticeDelPosts(id)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }

    suspend fun noticeDelSystem(id:String)
            : ApiResponse<Any> {
        val response = apiService.noticeDelSystem(id)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }

    suspend fun noticeDelActivity(id:String)
            : ApiResponse<Any> {
        val response = apiService.noticeDelActivity(id)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }

    /**
     * The id is forwarded as is, and a missing activity surfaces as an AppException.
     */
    suspend fun activityDetail(id:String)
            : ApiResponse<ActivityDetailBean> {
        val response = apiService.activityDetail(id)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }

    suspend fun activityLike(id:String)
            : ApiResponse<Any> {
        val response = apiService.activityLike(id)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }

    /**
     * type is an Int forwarded as is, and the list comes back inside a checked response.
     */
    suspend fun activityIndex(type:Int)
            : ApiResponse<ArrayList<ActivityIndexBean>> {
        val response = apiService.activityIndex(type)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }

    suspend fun activityList(page:Int)
            : ApiResponse<ActivityListBean> {
        val response = apiService.activityList(page)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }

    /**
     * relationHeartbeat, noticeSystem and noticeActivity are checked page fetches that differ only
     * in the call and payload type.
     */
    suspend fun relationHeartbeat(page:Int)
            : ApiResponse<HeartbeatBean> {
        val response = apiService.relationHeartbeat(page)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }
    suspend fun noticeSystem(page:Int)
            : ApiResponse<SystemListBean> {
        val response = apiService.noticeSystem(page)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }
    suspend fun noticeActivity(page:Int)
            : ApiResponse<NoticeActivityBean> {
        val response = apiService.noticeActivity(page)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }
    /**
     * Three Strings are passed in the order id, pay_type, type. Swapping two at a call site
     * compiles but sends the wrong values.
     */
    suspend fun paySign(id:String,pay_type: String,type:String)
            : ApiResponse<PayBean> {
        val response = apiService.paySign(id,pay_type,type)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }
    /**
     * Takes no arguments; a failed response throws.
     */
    suspend fun userGetCard()
            : ApiResponse<GetCardBean> {
        val response = apiService.userGetCard()
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }
    /**
     * Forwards the order id, and a failed response throws.
     */
    suspend fun orderAgree(id:String)
            : ApiResponse<Any> {
        val response = apiService.orderAgree(id)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }

    /**
     * Adds a fixed second argument "1" that callers cannot change, and throws on failure.
     * orderCancel below sends the id alone and does not throw.
     */
    suspend fun orderCancel1(id:String)
            : ApiResponse<Any> {
        val response = apiService.orderCancel1(id,"1")
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }
    /**
     * Unchecked: a refused cancel comes back as a normal response, which the caller must test.
     */
    suspend fun orderCancel(id:String)
            : ApiResponse<Any> {
        return apiService.orderCancel(id)
    }
    /**
     * Unchecked like orderCancel, so failures arrive as return values.
     */
    suspend fun orderReject(id:String)
            : ApiResponse<Any> {
        return apiService.orderReject(id)
    }
    /**
     * orderDelete and orderEvaluate throw on failure; orderEvaluate forwards its map unchanged.
     */
    suspend fun orderDelete(id:String)
            : ApiResponse<Any> {
        val response = apiService.orderDelete(id)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }
    suspend fun orderEvaluate(map:Map<String,String>)
            : ApiResponse<Any> {
        val response = apiService.orderEvaluate(map)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }

    /**
     * The order is identified through the caller's map rather than a single id argument.
     */
    suspend fun orderDetail(map:Map<String,String>)
            : ApiResponse<OrderDetailBean> {
        val response = apiService.orderDetail(map)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }
    /**
     * Takes no arguments; a failed response throws rather than returning an empty list.
     */
    suspend fun activityRooms()
            : ApiResponse<ArrayList<ActivityHouseBean>> {
        val response = apiService.activityRooms()
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }
    /**
     * The id is forwarded as is; a failed response throws.
     */
    suspend fun activityRoomsInfo(id:String)
            : ApiResponse<ActivityRoomsInfoBean> {
        val response = apiService.activityRoomsInfo(id)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }

    /**
     * The three Strings keep the order id, name, type when passed on, and a failed response
     * throws.
     */
    suspend fun activityChose(id:String,name:String,type:String)
            : ApiResponse<Any> {
        val response = apiService.activityChose(id,name,type)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }

    /**
     * activityStar, articleTitbit and orderActivity each forward a caller-built map unchanged and
     * throw on failure.
     */
    suspend fun activityStar(map:Map<String,String>)
            : ApiResponse<Any> {
        val response = apiService.activityStar(map)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }
    suspend fun articleTitbit(map:Map<String,String>)
            : ApiResponse<ArticleTitbitBean> {
        val response = apiService.articleTitbit(map)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }
    suspend fun orderActivity(map:Map<String,String>)
            : ApiResponse<ActivityOrderBean> {
        val response = apiService.orderActivity(map)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }
    /**
     * The id is forwarded as is; a failed response throws.
     */
    suspend fun conversationInto(id:String)
            : ApiResponse<ConverSationFirstBean> {
        val response = apiService.conversationInto(id)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }
    /**
     * status is forwarded as a String, and the updated conversation info is returned inside the
     * response.
     */
    suspend fun conversationUpdate(id:String,status: String)
            : ApiResponse<ConverSationFirstInfoBean> {
        val response = apiService.conversationUpdate(id,status)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }
    /**
     * num is sent as a String, with no numeric check here.
     */
    suspend fun conversationCollect(id:String,num: String)
            : ApiResponse<Any> {
        val response = apiService.conversationCollect(id,num)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }
    /**
     * Arguments keep the order type, update_at, and a failed response throws.
     */
    suspend fun indexEmoticon(type: String,update_at: String)
            : ApiResponse<EmoticonBean> {
        val response = apiService.indexEmoticon(type,update_at)
        if (!response.isSucces) {
            throw AppException(response.code, response.message)
        }
        return response
    }


    /**
     * Unchecked, and the only method that switches dispatcher itself.
     */
    suspend fun getHomeData(pageNo:Int) : ApiResponse<ApiPagerResponse<ArrayList<AriticleResponse>>>
            =  withContext(Dispatchers.IO){
        // withContext runs this call on the Dispatchers.IO pool and resumes the caller on its own
        // context with the result. The result, including a failed response, is returned as is.
        apiService.getHomeDataBlock(pageNo)
    }

    /**
     * With the defaults, getProjectData(1) fetches by type with cid 0. Both branches return
     * unchecked.
     */
    suspend fun getProjectData(pageNo:Int, cid:Int = 0, isNew:Boolean = false) : ApiResponse<ApiPagerResponse<ArrayList<AriticleResponse>>>
    {
        // When isNew is true, cid is ignored. For example, getProjectData(2, 294, true) calls
        // getProjecNewData(2), while getProjectData(2, 294) calls getProjecDataByType(2, 294).
        if (isNew) {
            return apiService.getProjecNewData(pageNo)
        }
        return apiService.getProjecDataByType(pageNo, cid)
    }

}
