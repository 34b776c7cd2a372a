/*
 * Declares the app's HTTP endpoints as a Retrofit interface, which Retrofit turns into a working
 * client at runtime from the annotations. Each suspend method maps its arguments onto query
 * parameters, form fields, path segments or a JSON body, then decodes the reply into an
 * ApiResponse wrapper, sometimes with an ApiPagerResponse page inside. Paths are relative and are
 * resolved against the base URL the Retrofit instance is built with; the companion keeps two
 * candidate base URLs. Methods using @Field or @FieldMap also carry @FormUrlEncoded, which
 * Retrofit requires for those annotations. Some paths back several methods that differ only in the
 * parameters they send, such as order/list, order/cancel and article/list/{page}/json.
 */
package bj.android.jetpackmvvm.app.network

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
import bj.android.jetpackmvvm.data.model.bean.BannerResponse
import bj.android.jetpackmvvm.data.model.bean.BaseConfigBean
import bj.android.jetpackmvvm.data.model.bean.BeckoningListBean
import bj.android.jetpackmvvm.data.model.bean.BeckoningResponse
import bj.android.jetpackmvvm.data.model.bean.CanInviteBean
import bj.android.jetpackmvvm.data.model.bean.ClassifyResponse
import bj.android.jetpackmvvm.data.model.bean.CollectResponse
import bj.android.jetpackmvvm.data.model.bean.CollectUrlResponse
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
import bj.android.jetpackmvvm.data.model.bean.IntegralHistoryResponse
import bj.android.jetpackmvvm.data.model.bean.IntegralResponse
import bj.android.jetpackmvvm.data.model.bean.ItemsBean
import bj.android.jetpackmvvm.data.model.bean.JobBean
import bj.android.jetpackmvvm.data.model.bean.NavigationResponse
import bj.android.jetpackmvvm.data.model.bean.NoticeActivityBean
import bj.android.jetpackmvvm.data.model.bean.NoticeUnreadBean
import bj.android.jetpackmvvm.data.model.bean.OrderDetailBean
import bj.android.jetpackmvvm.data.model.bean.OrderListBean
import bj.android.jetpackmvvm.data.model.bean.OtherUserDetailBean
import bj.android.jetpackmvvm.data.model.bean.PayBean
import bj.android.jetpackmvvm.data.model.bean.PostsTopicBean
import bj.android.jetpackmvvm.data.model.bean.RelationLiked
import bj.android.jetpackmvvm.data.model.bean.SearchResponse
import bj.android.jetpackmvvm.data.model.bean.SensitiveResponse
import bj.android.jetpackmvvm.data.model.bean.ServiceBean
import bj.android.jetpackmvvm.data.model.bean.ShareResponse
import bj.android.jetpackmvvm.data.model.bean.SystemListBean
import bj.android.jetpackmvvm.data.model.bean.SystemResponse
import bj.android.jetpackmvvm.data.model.bean.TodoResponse
import bj.android.jetpackmvvm.data.model.bean.TokenBean
import bj.android.jetpackmvvm.data.model.bean.UserDetailBean
import bj.android.jetpackmvvm.data.model.bean.UserInfo

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * apiservice
 */
interface ApiService {
    companion object {
        /**
         * This host uses https, while SERVER_URL1 uses plain http. On Android 9 and later,
         * cleartext HTTP is refused by default unless the app's network security configuration
         * allows it for that host. Only the scheme and host live here, so every relative path
         * below is joined onto this value when this constant is the one chosen for the client.
         */
        const val SERVER_URL = "https://api.app.example/"

        //测试地址
        const val SERVER_URL1 = "http://test.app.example/"
    }

    /**
     * 短信验证码
     */
    @FormUrlEncoded
    @POST("index/sms")
    suspend fun getCode(
        @Field("phone") token: String
    ): ApiResponse<Any>

    /**
     * 验证码登录
     */
    @FormUrlEncoded
    @POST("login/code")
    suspend fun login(
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("device") model: String,
        @Field("imei") imei: String,
        @Field("version") version: String,
    ): ApiResponse<UserInfo>

    /**
     * 密码登录
     */
    @FormUrlEncoded
    @POST("login/login")
    suspend fun psdLogin(
        @Field("phone") phone: String,
        @Field("password") password: String,
        @Field("device") model: String,
        @Field("imei") imei: String,
        @Field("version") version: String,
    ): ApiResponse<UserInfo>

    @FormUrlEncoded
    @POST("user/feedback-like")
    suspend fun FeedBackLike(
        @Field("id") img: Int,
    ): ApiResponse<Any>

    /**
     * 获取基础配置
     */
    @GET("index/config")
    suspend fun indexConfig(
        @Query("keywords") keywords: String
    ): ApiResponse<BaseConfigBean>

    /**
     * 获取BANNER
     */
    @GET("index/banner")
    suspend fun getBanner(
        @Query("id") id: String
    ): ApiResponse<ArrayList<BannerBean>>

    /**
     * 获取底部配置
     */
    @GET("index/areas")
    suspend fun indexAreas(
        @Query("updated_at") id: String
    ): ApiResponse<IndexAreasBean>

    /**
     * 职业列表
     */
    @GET("index/job")
    suspend fun getJob(
    ): ApiResponse<ArrayList<JobBean>>

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("user/register")
    suspend fun register(
        @Field("username") username: String,
        @Field("password") pwd: String,
        @Field("repassword") rpwd: String
    ): ApiResponse<Any>

    /**
     * 首页文章列表
     */
    @GET("article/list")
    suspend fun articleList(
        @QueryMap versionBody: Map<String, String>
    ): ApiResponse<ArticleListBean>

    @FormUrlEncoded
    @POST("login/refresh")
    suspend fun loginRefresh(
        @FieldMap versionBody: Map<String, String>
    ): ApiResponse<UserInfo>

    /**
     * 严选活动列表
     */
    @GET("activity/list")
    suspend fun activityList(
        @Query("page") page: Int
    ): ApiResponse<ActivityListBean>

    /**
     * 发送动态列表
     */
    @FormUrlEncoded
    @POST("article/publish")
    suspend fun articlePublish(
        @FieldMap versionBody: Map<String, String>
    ): ApiResponse<Any>

    /**
     * 同频列表
     */
    @GET("relation/views")
    suspend fun getBeckoning(
        @Query("page") page: Int
    ): ApiResponse<BeckoningResponse>

    /**
     * 同频详情
     */
    @GET("beckoning/index")
    suspend fun beckoningIndex(
        @Query("id") id: String
    ): ApiResponse<BeckoningListBean>

    /**
     * 喜欢列表 1喜欢 2同频
     */
    @GET("relation/liked")
    suspend fun getRelationLiked(
        @Query("page") page: Int,
        @Query("type") type: Int,
    ): ApiResponse<RelationLiked>

    /**
     * 喜欢我列表
     */
    @GET("relation/liked-me")
    suspend fun getRelationLikeMe(
        @Query("page") page: Int
    ): ApiResponse<RelationLiked>

    /**
     * 喜欢 同频icon
     */
    @FormUrlEncoded
    @POST("relation/like")
    suspend fun relation_Like(
        @Field("id") id: String,
        @Field("is_super") is_super: String
    ): ApiResponse<Any>
    /**
     * 曝光上报
     */
    @POST("relation/exposure")
    suspend fun relationExposure(
        @Body versionBody: Map<String, ExposureBean1>
    ): ApiResponse<Any>
    /**
     * 用户详情
     */
    @GET("user/other")
    suspend fun getUserOther(
        @Query("id") id: String
    ): ApiResponse<OtherUserDetailBean>
    /**
     * 用户详情
     */
    @GET("user/me")
    suspend fun getUserMe(
    ): ApiResponse<UserDetailBean>
    /**
     * 心跳
     */
    @GET("relation/heartbeat")
    suspend fun relationHeartbeat(
        @Query("page") page: Int
    ): ApiResponse<HeartbeatBean>
    /**
     * im用户信息
     */
    @GET("user/get-users-info")
    suspend fun userInfoList(
        @Query("users") users: String
    ): ApiResponse<ImUserBean>
    /**
     * 获取敏感词发表时
     */
    @GET("index/sensitive")
    suspend fun getSensitive(
        @Query("updated_at") updated_at: String
    ): ApiResponse<SensitiveResponse>
    /**
     * 上传后
     */
    @GET("upload/sign")
    suspend fun getToken(
        @Query("content") updated_at: String
    ): ApiResponse<TokenBean>
    /**
     * 活动点赞
     */
    @FormUrlEncoded
    @POST("activity/like")
    suspend fun activityLike(
        @Field("id") id: String
    ): ApiResponse<Any>
    /**
     * 活动打星
     */
    @FormUrlEncoded
    @POST("activity/star")
    suspend fun activityStar(
        @FieldMap versionBody: Map<String, String>
    ): ApiResponse<Any>
    /**
     * 文章点赞
     */
    @FormUrlEncoded
    @POST("article/like")
    suspend fun articleLike(
        @Field("id") id: String
    ): ApiResponse<Any>
    /**
     * 资讯列表
     */
    @GET("article/titbit")
    suspend fun articleTitbit(
        @QueryMap versionBody: Map<String, String>
    ): ApiResponse<ArticleTitbitBean>
    /**
     * 严选活动详情
     */
    @GET("activity/detail")
    suspend fun activityDetail(
        @Query("id") id: String
    ): ApiResponse<ActivityDetailBean>
    /**
     * Sends a GET to activity/index with type as a query parameter, so passing 2 requests
     * "activity/index?type=2". The payload is decoded straight into an ArrayList of
     * ActivityIndexBean rather than into a paged wrapper. Because the method is suspend, a failed
     * HTTP status or a decoding error is thrown to the calling coroutine instead of being returned
     * inside the wrapper.
     */
    @GET("activity/index")
    suspend fun activityIndex(
        @Query("type") type: Int
    ): ApiResponse<ArrayList<ActivityIndexBean>>
    /**
     * 标签选择
     */
    @FormUrlEncoded
    @POST("activity/chose")
    suspend fun activityChose(
        @Field("id") id: String,
        @Field("name") name: String,
        @Field("type") type: String
    ): ApiResponse<Any>
    /**
     * 手机号登录
     */
    @FormUrlEncoded
    @POST("login/mobile")
    suspend fun registerMobile(
        @Field("token") token: String,
        @Field("device") model: String,
        @Field("imei") imei: String,
        @Field("version") version: String,
    ): ApiResponse<UserInfo>
    /**
     * 用户编辑
     */
    @FormUrlEncoded
    @POST("user/edit")
    suspend fun userEdit(
        @FieldMap versionBody: Map<String, String>
    ): ApiResponse<Any>
    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @POST("login/forget-password")
    suspend fun forgetPassword(
        @Field("phone") token: String,
        @Field("password") password: String,
        @Field("code") code: String
    ): ApiResponse<Any>
    /**
     * 严选活动房间
     */
    @GET("activity/rooms")
    suspend fun activityRooms(
    ): ApiResponse<ArrayList<ActivityHouseBean>>
    /**
     * 严选活动房间信息
     */
    @GET("activity/room-info")
    suspend fun activityRoomsInfo(
        @Query("id") id: String
    ): ApiResponse<ActivityRoomsInfoBean>
    /**
     * im微信一条消息
     */
    @GET("conversation/into")
    suspend fun conversationInto(
        @Query("id") id: String
    ): ApiResponse<ConverSationFirstBean>
    /**
     * im一条消息更新
     */
    @FormUrlEncoded
    @POST("conversation/update")
    suspend fun conversationUpdate(
        @Field("id") id: String,
        @Field("status") status: String
    ): ApiResponse<ConverSationFirstInfoBean>
    /**
     * im根据会话id
     */
    @GET("conversation/is-can-invite")
    suspend fun conversationCanInvite(
        @Query("id") id: String
    ): ApiResponse<CanInviteBean>

    /**
     * 反馈
     */
    @FormUrlEncoded
    @POST("user/feedback")
    suspend fun FeedBack(
        @FieldMap versionBody: Map<String, String>
    ): ApiResponse<Any>
    /**
     * 反馈页面
     */
    @GET("user/feedback-view")
    suspend fun getFeedback(
    ): ApiResponse<FeedBackResponse>
    /**
     * 反馈列表
     */
    @GET("user/feedback-list")
    suspend fun getFeedbackList(
        @Query("page") page: Int,
        @Query("get_me") get_me: Int
    ): ApiResponse<FeedbackListResponse>
    /**
     * 禁用列表
     */
    @GET("user/disable-list")
    suspend fun getDisable(
    ): ApiResponse<ArrayList<DisableBean>>
    /**
     * 验证校园
     */
    @FormUrlEncoded
    @POST("verify/school")
    suspend fun verifySchool(
        @Field("img") img: String,
        @Field("name") name: String
    ): ApiResponse<Any>
    /**
     * 验证家乡
     */
    @FormUrlEncoded
    @POST("verify/home")
    suspend fun verifyHome(
        @Field("img") img: String,
        @Field("name") name: String
    ): ApiResponse<Any>
    /**
     * 验证爱车
     */
    @FormUrlEncoded
    @POST("verify/car")
    suspend fun verifyCar(
        @Field("img") img: String,
        @Field("name") name: String
    ): ApiResponse<Any>
    /**
     * 验证认证
     */
    @FormUrlEncoded
    @POST("verify/verify")
    suspend fun verify_Verify(
        @FieldMap versionBody: Map<String, String>
    ): ApiResponse<Any>
    /**
     * 验证认证
     */
    @FormUrlEncoded
    @POST("verify/verify-plus")
    suspend fun verify_Verifyplus(
        @FieldMap versionBody: Map<String, String>
    ): ApiResponse<Any>
    /**
     * 获取表情
     */
    @GET("index/emoticon")
    suspend fun indexEmoticon(
        @Query("type") type: String,
        @Query("update_at") update_at: String
    ): ApiResponse<EmoticonBean>
    /**
     *评论
     */
    @FormUrlEncoded
    @POST("posts/comment")
    suspend fun posts_Comment(
        @Field("id") id: String,
        @Field("content") content: String
    ): ApiResponse<CommentBean>
    /**
     *评论点赞
     */
    @FormUrlEncoded
    @POST("posts/comment-like")
    suspend fun comment_Like(
        @Field("id") id: String
    ): ApiResponse<Any>
    /**
     *评论列表
     */
    @GET("posts/comment-list")
    suspend fun getCommentList(
        @Query("page") page: Int,
        @Query("id") id: String
    ): ApiResponse<CommentListBean>

    /**
     *个人动态
     */
    @GET("posts/list")
    suspend fun getPost(
        @QueryMap versionBody: Map<String, String>
    ): ApiResponse<DtListBean>
    /**
     *动态详情
     */
    @GET("posts/detail")
    suspend fun getPostDetail(
        @Query("id") id: String
    ): ApiResponse<ItemsBean>
    /**
     *发布动态
     */
    @FormUrlEncoded
    @POST("posts/publish")
    suspend fun postsPublish(
        @FieldMap versionBody: Map<String, String>
    ): ApiResponse<Any>
    /**
     *动态话题
     */
    @GET("posts/topic")
    suspend fun postsTopic(
    ): ApiResponse<PostsTopicBean>
    /**
     *动态删除
     */
    @FormUrlEncoded
    @POST("posts/delete")
    suspend fun postsDelete(
        @Field("id") id: String
    ): ApiResponse<Any>
    /**
     *动态点赞
     */
    @FormUrlEncoded
    @POST("posts/like")
    suspend fun postsLike(
        @Field("id") id: String
    ): ApiResponse<Any>
    /**
     *动态举报
     */
    @FormUrlEncoded
    @POST("posts/report")
    suspend fun postsReport(
        @Field("content") content: String,
        @Field("id") id: String
    ): ApiResponse<Any>
    /**
     *评论举报
     */
    @FormUrlEncoded
    @POST("posts/comment-report")
    suspend fun commentReport(
        @Field("content") content: String,
        @Field("id") id: String
    ): ApiResponse<Any>
    /**
     *资讯评论举报
     */
    @FormUrlEncoded
    @POST("article/report")
    suspend fun articleReport(
        @Field("content") content: String,
        @Field("id") id: String
    ): ApiResponse<Any>
    /**
     *信息会话
     */
    @FormUrlEncoded
    @POST("conversation/collect")
    suspend fun conversationCollect(
        @Field("id") id: String,
        @Field("num") num: String
    ): ApiResponse<Any>
    /**
     *用户协议评论举报
     */
    @FormUrlEncoded
    @POST("verify/report")
    suspend fun verifyReport(
        @Field("content") content: String,
        @Field("id") id: String
    ): ApiResponse<Any>



    /**
     * 首页文章列表
     */
    @GET("article/list/{page}/json")
    suspend fun getAritrilList(@Path("page") pageNo: Int): ApiResponse<ApiPagerResponse<ArrayList<AriticleResponse>>>

    /**
     * 首页文章列表（HttpRequestManger.getHomeData 在 IO 线程上请求）
     */
    @GET("article/list/{page}/json")
    suspend fun getHomeDataBlock(@Path("page") pageNo: Int): ApiResponse<ApiPagerResponse<ArrayList<AriticleResponse>>>

    /**
     * 首页置顶文章
     */
    @GET("article/top/json")
    suspend fun getTopAritrilList(): ApiResponse<ArrayList<AriticleResponse>>

    /**
     * 首页文章列表 最新项目
     */
    @GET("article/listproject/{page}/json")
    suspend fun getProjecNewData(@Path("page") pageNo: Int): ApiResponse<ApiPagerResponse<ArrayList<AriticleResponse>>>

    /**
     * 项目分类标题
     */
    @GET("project/tree/json")
    suspend fun getProjecTitle(): ApiResponse<ArrayList<ClassifyResponse>>

    /**
     * 项目列表数据
     */
    @GET("project/list/{page}/json")
    suspend fun getProjecDataByType(@Path("page") pageNo: Int, @Query("cid") cid: Int): ApiResponse<ApiPagerResponse<ArrayList<AriticleResponse>>>

    /**
     * 体系分类标题
     */
    @GET("tree/json")
    suspend fun getSystemData(): ApiResponse<ArrayList<SystemResponse>>

    /**
     * 体系分类数据
     */
    @GET("article/list/{page}/json")
    suspend fun getSystemChildData(@Path("page") pageNo: Int, @Query("cid") cid: Int): ApiResponse<ApiPagerResponse<ArrayList<AriticleResponse>>>

    /**
     * 导航数据
     */
    @GET("navi/json")
    suspend fun getNavigationData(): ApiResponse<ArrayList<NavigationResponse>>

    /**
     * 公众号标题
     */
    @GET("wxarticle/chapters/json")
    suspend fun getPublicTitle(): ApiResponse<ArrayList<ClassifyResponse>>

    /**
     * 查看某个公众号历史数据
     */
    @GET("wxarticle/list/{id}/{page}/json")
    suspend fun getPublicData(@Path("page") pageNo: Int, @Path("id") id: Int): ApiResponse<ApiPagerResponse<ArrayList<AriticleResponse>>>

    /**
     * 热词
     */
    @GET("hotkey/json")
    suspend fun getSearchData(): ApiResponse<ArrayList<SearchResponse>>

    /**
     * 搜索
     */
    @POST("article/query/{page}/json")
    suspend fun getSearchDataByKey(@Path("page") pageNo: Int, @Query("k") searchKey: String): ApiResponse<ApiPagerResponse<ArrayList<AriticleResponse>>>

    /**
     * 登出
     */
    @GET("user/login-out")
    suspend fun loginOut(
    ): ApiResponse<Any>
    /**
     * 注销
     */
    @GET("user/cancellation")
    suspend fun writeOff(
    ): ApiResponse<Any>
    /**
     * 收藏网站列表
     */
    @GET("lg/collect/usertools/json")
    suspend fun getCollectUrlData(): ApiResponse<ArrayList<CollectUrlResponse>>

    /**
     * 收藏网站
     */
    @POST("lg/collect/addtool/json")
    suspend fun collectUrl(@Query("name") name:String, @Query("link") link:String): ApiResponse<CollectUrlResponse>

    /**
     * 收藏文章列表
     */
    @GET("lg/collect/list/{page}/json")
    suspend fun getCollectData(@Path("page") pageNo: Int): ApiResponse<ApiPagerResponse<ArrayList<CollectResponse>>>

    /**
     * 收藏站内文章
     */
    @POST("lg/collect/{id}/json")
    suspend fun collect(@Path("id") id: Int): ApiResponse<Any?>

    /**
     * 文章取消收藏
     */
    @POST("lg/uncollect_originId/{id}/json")
    suspend fun uncollect(@Path("id") id: Int): ApiResponse<Any?>

    /**
     * 收藏网址编辑
     */
    @POST("lg/collect/deletetool/json")
    suspend fun deletetool(@Query("id") id: Int): ApiResponse<Any>
    /**
     * 分享列表
     */
    @GET("user_article/list/{page}/json")
    suspend fun getSquareData(@Path("page") page: Int): ApiResponse<ApiPagerResponse<ArrayList<AriticleResponse>>>
    /**
     * 添加文章
     */
    @FormUrlEncoded
    @POST("lg/user_article/add/json")
    suspend fun addAriticle(@Field("title") title:String, @Field("link") content:String): ApiResponse<Any>


    /**
     * 删除自己分享的文章
     */
    @POST("lg/user_article/delete/{id}/json")
    suspend fun deleteShareData(@Path("id") id: Int): ApiResponse<Any>

    /**
     * 分享人对应列表数据
     */
    @GET("user/{id}/share_articles/{page}/json")
    suspend fun getShareByidData(@Path("id") id: Int,@Path("page") page: Int): ApiResponse<ShareResponse>

    /**
     * 我的分享列表
     */
    @GET("user/lg/private_articles/{page}/json")
    suspend fun getShareData(@Path("page") page:Int): ApiResponse<ShareResponse>

    /**
     * 个人积分
     */
    @GET("lg/coin/userinfo/json")
    suspend fun getIntegral(): ApiResponse<IntegralResponse>

    /**
     * 个人积分列表
     */
    @GET("lg/coin/list/{page}/json")
    suspend fun getIntegralHistory(@Path("page") page:Int): ApiResponse<ApiPagerResponse<ArrayList<IntegralHistoryResponse>>>

    /**
     * 积分排行榜
     */
    @GET("coin/rank/{page}/json")
    suspend fun getIntegralRank(@Path("page") page:Int): ApiResponse<ApiPagerResponse<ArrayList<IntegralResponse>>>

    /**
     * 问答列表
     */
    @GET("wenda/list/{page}/json")
    suspend fun getAskData(@Path("page") page:Int): ApiResponse<ApiPagerResponse<ArrayList<AriticleResponse>>>

    /**
     * 修改手机号
     */
    @FormUrlEncoded
    @POST("user/edit-phone")
    suspend fun editPhone(
        @Field("code") phone: String,
        @Field("phone") password: String,
        @Field("code_check") model: String
    ): ApiResponse<Any>

    /**
     * Overloads the getBanner(id) declared earlier. Kotlin chooses which method runs by the
     * arguments given, and Retrofit reads each overload's own annotations, so the two never mix.
     * This version takes no arguments, requests "banner/json" and decodes a list of
     * BannerResponse. The other version requests "index/banner?id=…" and decodes a list of
     * BannerBean, so the two return different types.
     */
    @GET("banner/json")
    suspend fun getBanner(): ApiResponse<ArrayList<BannerResponse>>

    /**
     * 获取验证码
     */
    @GET("user/sms")
    suspend fun getNoCode(
    ): ApiResponse<Any>
    /**
     * 活动通知列表
     */
    @GET("notice/activity")
    suspend fun noticeActivity(
        @Query("page") page:Int
    ): ApiResponse<NoticeActivityBean>
    /**
     * 系统公告列表
     */
    @GET("notice/system")
    suspend fun noticeSystem(
        @Query("page") page:Int
    ): ApiResponse<SystemListBean>
    /**
     * 开屏未读
     */
    @GET("notice/unread")
    suspend fun noticeUnread(
    ): ApiResponse<NoticeUnreadBean>
    /**
     * 推荐将客服
     */
    @GET("user/customer-service")
    suspend fun getService(
    ): ApiResponse<ServiceBean>
    /**
     * 支付
     */
    @FormUrlEncoded
    @POST("pay/sign")
    suspend fun paySign(
        @Field("id") id: String,
        @Field("pay_type") pay_type: String,
        @Field("type") type: String
    ): ApiResponse<PayBean>

    /**
     * 订单详情
     */
    @FormUrlEncoded
    @POST("order/detail")
    suspend fun orderDetail(
        @FieldMap versionBody: Map<String, String>
    ): ApiResponse<OrderDetailBean>
    /**
     * 订单列表
     */
    @GET("order/list")
    suspend fun orderList(
        @Query("page") page:Int,
        @Query("status") status:String
    ): ApiResponse<OrderListBean>
    /**
     * 订单列表
     */
    @GET("order/list")
    suspend fun orderListAll(
        @Query("page") page:Int,
    ): ApiResponse<OrderListBean>
    /**
     * 订单取消
     */
    @FormUrlEncoded
    @POST("order/cancel")
    suspend fun orderCancel1(
        @Field("id") id: String,
        @Field("confirm_repeat") confirm_repeat: String
    ): ApiResponse<Any>
    /**
     * 订单取消
     */
    @FormUrlEncoded
    @POST("order/cancel")
    suspend fun orderCancel(
        @Field("id") id: String
    ): ApiResponse<Any>
    /**
     * 拒绝邀请
     */
    @FormUrlEncoded
    @POST("order/reject")
    suspend fun orderReject(
        @Field("id") id: String
    ): ApiResponse<Any>
    /**
     * 订单退款
     */
    @FormUrlEncoded
    @POST("order/agree")
    suspend fun orderAgree(
        @Field("id") id: String
    ): ApiResponse<Any>
    /**
     * 订单删除
     */
    @FormUrlEncoded
    @POST("order/delete")
    suspend fun orderDelete(
        @Field("id") id: String
    ): ApiResponse<Any>
    /**
     * 订单售后
     */
    @FormUrlEncoded
    @POST("order/after-sale")
    suspend fun orderAfterSale(
        @Field("id") id: String,
        @Field("reason") reason: String
    ): ApiResponse<Any>
    /**
     * 订单评价
     */
    @FormUrlEncoded
    @POST("order/evaluate")
    suspend fun orderEvaluate(
        @FieldMap versionBody: Map<String, String>
    ): ApiResponse<Any>
    /**
     * 活动订单
     */
    @FormUrlEncoded
    @POST("order/activity")
    suspend fun orderActivity(
        @FieldMap versionBody: Map<String, String>
    ): ApiResponse<ActivityOrderBean>
    /**
     * 开屏去掉
     */
    @FormUrlEncoded
    @POST("notice/del-system")
    suspend fun noticeDelSystem(
        @Field("id") id: String
    ): ApiResponse<Any>
    /**
     * 动态通知列表
     */
    @GET("notice/posts")
    suspend fun noticePosts(
        @Query("page") page:Int
    ): ApiResponse<ActivityListMsgBean>
    /**
     * 开屏动态去掉
     */
    @FormUrlEncoded
    @POST("notice/del-posts")
    suspend fun noticeDelPosts(
        @Field("id") id: String
    ): ApiResponse<Any>
    /**
     * 开屏活动去掉
     */
    @FormUrlEncoded
    @POST("notice/del-activity")
    suspend fun noticeDelActivity(
        @Field("id") id: String
    ): ApiResponse<Any>

    @GET("/lg/todo/v2/list/{page}/json")
    suspend fun getTodoData(@Path("page") page: Int): ApiResponse<ApiPagerResponse<ArrayList<TodoResponse>>>

    /**
     * Sends the five values as form fields. The Int fields type and priority are written as
     * decimal text, so type 1 and priority 0 become "type=1&priority=0". The date is sent exactly
     * as the caller formats it, with no conversion here. updateTodo below sends the same five
     * fields to an id-specific path, so callers can build both requests from one set of values.
     */
    @FormUrlEncoded
    @POST("/lg/todo/add/json")
    suspend fun addTodo(
        @Field("title") title: String,
        @Field("content") content: String,
        @Field("date") date: String,
        @Field("type") type: Int,
        @Field("priority") priority: Int,
    ): ApiResponse<Any>

    /**
     * 删除TODO　lg/todo/delete/45/json
     */
    @POST("/lg/todo/delete/{id}/json")
    suspend fun deleteTodo(@Path("id") id: Int): ApiResponse<Any>

    /**
     * 完成TODO　lg/todo/done/10/json
     */
    @FormUrlEncoded
    @POST("/lg/todo/done/{id}/json")
    suspend fun doneTodo(@Path("id") id: Int, @Field("status") status: Int): ApiResponse<Any>

    /**
     * 更新TODO　lg/todo/update/11/json
     */
    @FormUrlEncoded
    @POST("/lg/todo/update/{id}/json")
    suspend fun updateTodo(
        @Field("title") title: String,
        @Field("content") content: String,
        @Field("date") date: String,
        @Field("type") type: Int,
        @Field("priority") priority: Int,
        @Path("id") id: Int,
    ): ApiResponse<Any>
    /**
     * 获取名片信息
     */
    @GET("user/get-card")
    suspend fun userGetCard(
    ): ApiResponse<GetCardBean>
}
