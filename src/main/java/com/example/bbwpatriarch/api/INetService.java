/*
 * Declares the HTTP endpoints of a parent-facing kindergarten app server for Retrofit, which
 * builds the implementation from the annotations at runtime. Read calls use GET with @Query
 * parameters. Most of them carry a caller-supplied Token plus ids such as TrialID, KindergartenID
 * and NewEnrolmentID. Write calls use POST with a RequestBody that the caller builds, and file
 * uploads send multipart parts to absolute URLs. Every method returns an RxJava Observable of
 * ResponseData wrapping the typed payload. The interface holds no state and enforces no call
 * order, so each request depends only on the arguments passed in.
 */
package com.example.bbwpatriarch.api;

import com.example.bbwpatriarch.adapter.my.ElegantDetails;
import com.example.bbwpatriarch.bean.encircle.Bady_pinkbean;
import com.example.bbwpatriarch.bean.encircle.EncircleGrowBean;
import com.example.bbwpatriarch.bean.encircle.GrowCommentList;
import com.example.bbwpatriarch.bean.encircle.GrowTypeDetails;
import com.example.bbwpatriarch.bean.encircle.GrowTypelist;
import com.example.bbwpatriarch.bean.encircle.ImgBeanU;
import com.example.bbwpatriarch.bean.home.App_Update;
import com.example.bbwpatriarch.bean.home.ArtBadyBean;
import com.example.bbwpatriarch.bean.home.Bady_leaveDetails;
import com.example.bbwpatriarch.bean.home.Badyleavelist;
import com.example.bbwpatriarch.bean.home.Badyrank;
import com.example.bbwpatriarch.bean.home.BadyrankList;
import com.example.bbwpatriarch.bean.home.ChildBean;
import com.example.bbwpatriarch.bean.home.ClockingBean;
import com.example.bbwpatriarch.bean.home.ExaminationBean;
import com.example.bbwpatriarch.bean.home.FemiliesBean;
import com.example.bbwpatriarch.bean.home.FemiliesDetails;
import com.example.bbwpatriarch.bean.home.Homebadyweather;
import com.example.bbwpatriarch.bean.home.MorningBean;
import com.example.bbwpatriarch.bean.home.MorningStatisBean;
import com.example.bbwpatriarch.bean.home.Studybean;
import com.example.bbwpatriarch.bean.home.TalentBeanList;
import com.example.bbwpatriarch.bean.home.warnBean;
import com.example.bbwpatriarch.bean.home.warnteacherbean;
import com.example.bbwpatriarch.bean.login.Loginbean;
import com.example.bbwpatriarch.bean.message.MessListBean;
import com.example.bbwpatriarch.bean.message.NoticeActivityBean;
import com.example.bbwpatriarch.bean.message.NoticeActivityDetails;
import com.example.bbwpatriarch.bean.message.NoticeBean;
import com.example.bbwpatriarch.bean.message.NoticeDetailsBean;
import com.example.bbwpatriarch.bean.message.SystemMssageBean;
import com.example.bbwpatriarch.bean.message.SystemMssageDetails;
import com.example.bbwpatriarch.bean.message.UserMessageList;
import com.example.bbwpatriarch.bean.message.unreadBean;
import com.example.bbwpatriarch.bean.my.BadyInfor;
import com.example.bbwpatriarch.bean.my.Badyinfo;
import com.example.bbwpatriarch.bean.my.CardBean;
import com.example.bbwpatriarch.bean.my.CollBean;
import com.example.bbwpatriarch.bean.my.CollectBean;
import com.example.bbwpatriarch.bean.my.Collect_articleBean;
import com.example.bbwpatriarch.bean.my.HistoryBean;
import com.example.bbwpatriarch.bean.my.HumanBean;
import com.example.bbwpatriarch.bean.my.Humanimg;
import com.example.bbwpatriarch.bean.my.InforUser;
import com.example.bbwpatriarch.bean.my.My_redrule;
import com.example.bbwpatriarch.bean.my.PaymentBean;
import com.example.bbwpatriarch.bean.my.PaymentDetailsBean;
import com.example.bbwpatriarch.bean.my.PuBean;
import com.example.bbwpatriarch.bean.my.RedlistBean;
import com.example.bbwpatriarch.bean.my.RelatBean;
import com.example.bbwpatriarch.bean.my.ReportHistory;
import com.example.bbwpatriarch.bean.my.TransfersBean;
import com.example.bbwpatriarch.bean.my.TvesBean;
import com.example.bbwpatriarch.bean.my.warndetailsbean;
import com.example.bbwpatriarch.bean.study.CommBeanlist;
import com.example.bbwpatriarch.bean.study.CommDetailListBean;
import com.example.bbwpatriarch.bean.study.StudyAllBean;
import com.example.bbwpatriarch.bean.study.StudyBean;
import com.example.bbwpatriarch.bean.study.StudyBeanyears;
import com.example.bbwpatriarch.bean.study.StudyTabBean;
import com.example.bbwpatriarch.bean.study.VideoDetailsBean;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;

import io.reactivex.Observable;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface INetService {

    //上传文件个人信息修改
    @POST("api/Login/PA_UpdateBabyInformation")
    Observable<ResponseData<String>> getUpload_head(@Body RequestBody requestBody);

    //上传文件  个人特征
    @POST("api/HXBY_KinderClass/AppUpdateBabyCharacteristicPhoto")
    Observable<ResponseData<String>> getUpload_human(@Body RequestBody bady_humanparam);

    //上传文件头像
    @POST("api/Login/PA_UpdateBabyInformation")
    Observable<ResponseData<String>> getUploading_Head(@Body RequestBody bady_humanparam);

    //班级动态 视频上传
    @POST("api/BabyDemeanor/PA_Uploadbabyskill")
    Observable<ResponseData<CollBean>> get_favideo(@Body RequestBody bady_humanparam);

    //班级动态 图片上传
    @POST("api/BabyDemeanor/PA_UploadBabyDemeanor")
    Observable<ResponseData<CollBean>> get_faclass(@Body RequestBody bady_humanparam);

    //成长相册
    @POST("api/BabyDemeanor/PA_UploadgrouthBabyDemeanor")
    Observable<ResponseData<CollBean>> get_faPhoto(@Body RequestBody bady_humanparam);

    //人脸识别 采集图片
    @Multipart
    @POST("https://faceReg.parentapp.example:8003/match")
    Observable<ResponseData<Humanimg>> getCollect_face(@Part List<MultipartBody.Part> picture);

    /**
     * Posts the caller-built body to the parent login path and maps the reply into
     * ResponseData<Loginbean>. The interface does not set the body's media type or encoding.
     * Whoever creates the RequestBody decides both, and they must match what the server parses.
     * Like every method here, the call returns an Observable. The request is performed when that
     * Observable is subscribed, not when this method is invoked. Each new subscription issues its
     * own request, so subscribing twice to one returned Observable sends the login twice. Nothing
     * in this interface stores the result. Any Token used by later calls must be kept by the
     * caller.
     */
    @POST("api/Login/PA_ParentLogin")
    Observable<ResponseData<Loginbean>> getLogin(@Body RequestBody registerparam);

    //宝宝列表
    @GET("api/Login/PA_GetBabyList")
    Observable<ResponseData<List<Badyinfo>>> getBadyList(@Query("ParentloginID") String ParentloginID,
                                                         @Query("KindergartenID") String KindergartenID,
                                                         @Query("TrialID") String TrialID,
                                                         @Query("Token") String Token);

    /**
     * Posts the caller-built body to the SMS send path and returns ResponseData<CollBean>. The
     * interface fixes neither the field names nor the phone number format inside the body. Both
     * come from whoever builds the RequestBody. Several other write calls reuse the same CollBean
     * reply type, including getAlter_paw on the password-change-by-code path. A caller can
     * therefore handle their replies with the same code. Because the request runs per
     * subscription, retry or resubscribe operators applied to this Observable repeat the whole
     * POST, and each repeat sends another message request to the server.
     */
    @POST("api/SMS/PA_SendSMS")
    Observable<ResponseData<CollBean>> getCode(@Body RequestBody registerparam);

    //找回密码
    @POST("api/Login/PA_ChangePasswordByvcode")
    Observable<ResponseData<CollBean>> getAlter_paw(@Body RequestBody registerparam);

    //设置别名或者推送消息
    @POST("api/Login/PA_Changemobiletoken")
    Observable<ResponseData<CollBean>> getToken_Allies(@Body RequestBody registerparam);

    //邀请亲属
    @POST("api/Parentlogin/PA_InviterelativesPost")
    Observable<ResponseData<TvesBean>> getIves(@Body RequestBody getivesparam);

    //投诉，建议
    @POST("api/ComplaintProposal/PA_ReleaseComplaintProposal")
    Observable<ResponseData<String>> getCcomplain(@Body RequestBody getivesparam);

    /***
     *接送卡
     */
    //接送卡列表
    @GET("api/TR_transfercard/PA_GetBabytransfercardList")
    Observable<ResponseData<CardBean>> getMy_transfercardList(@Query("Token") String token,
                                                              @Query("TrialID") String trialId,
                                                              @Query("KindergartenID") String kindergartenID,
                                                              @Query("NewEnrolmentID") String newEnrolmentID,
                                                              @Query("ParentloginID") String parentloginID);

    //添加接送卡
    @POST("api/TR_transfercard/PA_Bindtransfercard")
    Observable<ResponseData<CollBean>> getMy_transfercard(@Body RequestBody getivesparam);


    //幼儿个人成长记录
    @GET("api/BabyDemeanor/PA_GetTeacherDemeanor")
    Observable<ResponseData<Object>> getMy_TeachrDy(@Query("Token") String Token,
                                                    @Query("TrialID") String TrialID,
                                                    @Query("KindergartenID") String KindergartenID,
                                                    @Query("Kinder_Class_ID") String Kinder_Class_ID,
                                                    @Query("NewEnrolmentID") String NewEnrolmentID,
                                                    @Query("ParentloginID") String ParentloginID,
                                                    @Query("visiteduserID") String visiteduserID,
                                                    @Query("pageIndex") int pageIndex);

    //菁英个人风采记录
    @GET("api/BabyDemeanor/PA_GetBabyskillDemeanor")
    Observable<ResponseData<Object>> getArtBadyList(@Query("Token") String Token,
                                                    @Query("TrialID") String TrialID,
                                                    @Query("KindergartenID") String KindergartenID,
                                                    @Query("Kinder_Class_ID") String Kinder_Class_ID,
                                                    @Query("ParentloginID") String ParentloginID,
                                                    @Query("NewEnrolmentID") String NewEnrolmentID,
                                                    @Query("pageIndex") int pageIndex);

    //成长相册个人成长记录
    @GET("api/BabyDemeanor/PA_GetBabygrouthDemeanor")
    Observable<ResponseData<Object>> getMy_photoList(@Query("Token") String Token,
                                                     @Query("TrialID") String TrialID,
                                                     @Query("KindergartenID") String KindergartenID,
                                                     @Query("ParentloginID") String Kinder_Class_ID,
                                                     @Query("NewEnrolmentID") String NewEnrolmentID,
                                                     @Query("pageIndex") int pageIndex);

    //孩子接送情况
    @GET("api/TR_transfercard/PA_transferrecordList")
    Observable<ResponseData<TransfersBean>> getMy_pick_upList(@Query("Token") String Token,
                                                              @Query("TrialID") String TrialID,
                                                              @Query("KindergartenID") String KindergartenID,
                                                              @Query("ParentloginID") String Kinder_Class_ID,
                                                              @Query("NewEnrolmentID") String NewEnrolmentID,
                                                              @Query("pageIndex") int pageIndex,
                                                              @Query("recordtime") String recordtime);

    //缴费订单
    @GET("api/Common/PA_GetddRegistrationOrder")
    Observable<ResponseData<PaymentDetailsBean>> getMy_payment(@Query("Token") String Token,
                                                               @Query("TrialID") String TrialID,
                                                               @Query("KindergartenID") String KindergartenID,
                                                               @Query("NewEnrolmentID") String NewEnrolmentID,
                                                               @Query("Kinder_Class_ID") String Kinder_Class_ID,
                                                               @Query("OrderType") int pageIndex,
                                                               @Query("RegistrationOrder") String RegistrationOrder,
                                                               @Query("IncidentalID") String IncidentalID);

    //红心明细
    @GET("api/redheart/PA_redheartrecordList")
    Observable<ResponseData<RedlistBean>> getMy_redList(@Query("Token") String Token,
                                                        @Query("TrialID") String TrialID,
                                                        @Query("KindergartenID") String KindergartenID,
                                                        @Query("ParentloginID") String ParentloginID,
                                                        @Query("NewEnrolmentID") String NewEnrolmentID,
                                                        @Query("pageIndex") int pageIndex);

    //红心规则说明
    @GET("api/redheart/PUB_redheartruleList")
    Observable<ResponseData<My_redrule>> getMy_redrule(@Query("Token") String Token,
                                                       @Query("TrialID") String TrialID,
                                                       @Query("KindergartenID") String KindergartenID,
                                                       @Query("type") int KindergartenID2);


    //亲属列表
    @GET("api//Parentlogin/PA_GetBabyrelativesList")
    Observable<ResponseData<RelatBean>> getMy_relatives(@Query("Token") String Token,
                                                        @Query("TrialID") String TrialID,
                                                        @Query("KindergartenID") String KindergartenID,
                                                        @Query("NewEnrolmentID") String NewEnrolmentID);

    //查看今日食谱
    @GET("api/NutritionCare/PA_GetRecipesList")
    Observable<ResponseData<PuBean>> getMy_todayPu(@Query("Token") String Token,
                                                   @Query("TrialID") String TrialID,
                                                   @Query("KindergartenID") String KindergartenID,
                                                   @Query("Kinder_Class_ID") String Kinder_Class_ID,
                                                   @Query("ParentloginID") String ParentloginID,
                                                   @Query("NewEnrolmentID") String NewEnrolmentID,
                                                   @Query("RecipesDate") Date RecipesDate);


    //获取家长信息--修改信息
    @GET("api/Parentlogin/PA_GetParentInformation")
    Observable<ResponseData<InforUser>> getMy_Infor(@Query("Token") String Token,
                                                    @Query("TrialID") String TrialID,
                                                    @Query("KindergartenID") String KindergartenID,
                                                    @Query("ParentloginID") String ParentloginID,
                                                    @Query("NewEnrolmentID") String NewEnrolmentID);

    //1 获取幼儿信息
    @GET("api/Login/PA_GetBybyBasicInformation")
    Observable<ResponseData<BadyInfor>> getMy_Badyinfo(@Query("Token") String Token,
                                                       @Query("TrialID") String TrialID,
                                                       @Query("KindergartenID") String KindergartenID,
                                                       @Query("NewEnrolmentID") String NewEnrolmentID,
                                                       @Query("ParentloginID") String ParentloginID);

    //2 孩子粉丝列表
    @GET("api/Parentlogin/PA_GetparentfansList")
    Observable<ResponseData<Bady_pinkbean>> getMy_Badypinklist(@Query("Token") String Token,
                                                               @Query("TrialID") String TrialID,
                                                               @Query("KindergartenID") String KindergartenID,
                                                               @Query("NewEnrolmentID") String NewEnrolmentID,
                                                               @Query("ParentloginID") String ParentloginID,
                                                               @Query("pageIndex") int pageIndex);

    //3 我的收藏---知识
    @GET("api/knowledge/PA_MyfavoritesknowledgeList")
    Observable<ResponseData<CollectBean>> getMy_Collect(@Query("Token") String Token,
                                                        @Query("TrialID") String TrialID,
                                                        @Query("KindergartenID") String KindergartenID,
                                                        @Query("ParentloginID") String ParentloginID,
                                                        @Query("NewEnrolmentID") String NewEnrolmentID,
                                                        @Query("knowledgetype") int knowledgetype,
                                                        @Query("pageIndex") int pageIndex);

    //3 我的收藏---文章
    @GET("api/childcurriculum/PA_MyfavoriteschildcurriculumList")
    Observable<ResponseData<Collect_articleBean>> getMy_Collect_article(@Query("Token") String Token,
                                                                         @Query("TrialID") String TrialID,
                                                                         @Query("KindergartenID") String KindergartenID,
                                                                         @Query("ParentloginID") String ParentloginID,
                                                                         @Query("NewEnrolmentID") String NewEnrolmentID,
                                                                         @Query("pageIndex") int pageIndex);


    //4 简历上传修改
    @GET("api/BabyDemeanor/PUB_UploadBabyDemeanor")
    Observable<ResponseData<String>> getMy_Elegant(@Query("Token") String Token,
                                                   @Query("TrialID") String TrialID,
                                                   @Query("KindergartenID") String KindergartenID,
                                                   @Query("NewEnrolmentID") String NewEnrolmentID,
                                                   @Query("Kinder_Class_ID") String Kinder_Class_ID,
                                                   @Query("Description") String Description,
                                                   @Query("BDType") int BDType,
                                                   @Query("BabyStyleID") int BabyStyleID,
                                                   @Query("IsOpen") int IsOpen,
                                                   @Query("BabyDemeanortype") int BabyDemeanortype,
                                                   @Query("attachment") String attachment);

    //5 个人风采简介详情
    @GET("api/BabyDemeanor/PA_GetBabyGrowthArchivesInfo")
    Observable<ResponseData<ElegantDetails>> getElegant_details(@Query("Token") String Token,
                                                                @Query("TrialID") String TrialID,
                                                                @Query("KindergartenID") String KindergartenID,
                                                                @Query("NewEnrolmentID") String NewEnrolmentID,
                                                                @Query("BabyDemeanorID") String BabyDemeanorID);

    //6 个人风采简历列表
    @GET("api/BabyDemeanor/PA_GetBabyGrowthArchives")
    Observable<ResponseData<Object>> getElegant_list(@Query("Token") String Token,
                                                     @Query("TrialID") String TrialID,
                                                     @Query("KindergartenID") String KindergartenID,
                                                     @Query("NewEnrolmentID") String NewEnrolmentID,
                                                     @Query("ParentloginID") String ParentloginID,
                                                     @Query("pageIndex") int pageIndex);

    //7 缴费列表
    @GET("api/Charge/PA_GetChargeList")
    Observable<ResponseData<ArrayList<PaymentBean>>> getGetChar(@Query("Token") String Token,
                                                                @Query("TrialID") String TrialID,
                                                                @Query("KindergartenID") String KindergartenID,
                                                                @Query("Kinder_Class_ID") String Kinder_Class_ID,
                                                                @Query("NewEnrolmentID") String NewEnrolmentID,
                                                                @Query("cType") int cType);

    //8 系统配置信息
    @GET("api/Common/PUB_AppConfig")
    Observable<ResponseData<String>> getProtocol(@Query("type") int cType);

    //9 我的历史报告查询
    @GET("api/healthyreport/PA_GethealthyreportList")
    Observable<ResponseData<ReportHistory>> getMy_Report_history(@Query("Token") String Token,
                                                                 @Query("TrialID") String TrialID,
                                                                 @Query("KindergartenID") String KindergartenID,
                                                                 @Query("NewEnrolmentID") String NewEnrolmentID,
                                                                 @Query("reportdate") String reportdate,
                                                                 @Query("pageIndex") int pageIndex);

    //提交健康报告
    @POST("api/healthyreport/PA_Releasehealthyreport")
    Observable<ResponseData<String>> getHeal_thyr(@Body RequestBody requestBody);

    //10历史报告详细页面
   /* Token：令牌字符串
   TrialID：试用参数
   KindergartenID：幼儿园编号
   NewEnrolmentID：入园登记ID
   healthyreportID：健康报告ID*/
    @GET("api/healthyreport/PA_GethealthyreportInfo")
    Observable<ResponseData<HistoryBean>> getHistoryDetails(@Query("Token") String Token,
                                                            @Query("TrialID") String TrialID,
                                                            @Query("KindergartenID") String KindergartenID,
                                                            @Query("NewEnrolmentID") String NewEnrolmentID,
                                                            @Query("healthyreportID") String healthyreportID);

    //退出当前登录
    @GET("api/login/PA_ParentLogout")
    Observable<ResponseData<String>> getMy_drop(@Query("Token") String Token,
                                                @Query("ParentloginID") String ParentloginID,
                                                @Query("UsrMp") String UsrMp);


    //知识分类列表
    @GET("api/knowledge/PUB_knowledgetypeList")
    Observable<ResponseData<StudyBean>> getStudy_Tab(@Query("Token") String Token);

    //知识子分类列表
    @GET("api/knowledge/PUB_knowledgetypeList")
    Observable<ResponseData<StudyBean>> getStudy_Tab(@Query("Token") String Token,
                                                     @Query("ParentID") String ParentID);


    //首页孩子荣誉
    @GET("api/redheart/PA_indexbabyrankList")
    Observable<ResponseData<Badyrank>> getHome_babyrank(@Query("KindergartenID") String KindergartenID,
                                                        @Query("TrialID") String TrialID,
                                                        @Query("Kinder_Class_ID") String Kinder_Class_ID,
                                                        @Query("Token") String Token);

    //首頁頒奖
    @GET("api/redheart/PA_babyrankList")
    Observable<ResponseData<BadyrankList>> getHome_babyrankList(@Query("KindergartenID") String KindergartenID,
                                                                @Query("TrialID") String TrialID,
                                                                @Query("Kinder_Class_ID") String Kinder_Class_ID,
                                                                @Query("NewEnrolmentID") String NewEnrolmentID,
                                                                @Query("Token") String Token,
                                                                @Query("type") int type);

    //首页天气
    @GET("api/Common/PA_GetWeatherBabyInfomation")
    Observable<ResponseData<Homebadyweather>> getHome_bady_weather(@Query("KindergartenID") String KindergartenID,
                                                                   @Query("TrialID") String TrialID,
                                                                   @Query("Kinder_Class_ID") String Kinder_Class_ID,
                                                                   @Query("NewEnrolmentID") String NewEnrolmentID,
                                                                   @Query("ParentloginID") String ParentloginID,
                                                                   @Query("Token") String Token);

    //首页班级动态
    @GET("api/BabyDemeanor/PA_indexBabyskillDemeanorList")
    Observable<ResponseData<ArtBadyBean>> getHome_BabyskiList(@Query("TrialID") String TrialID,
                                                              @Query("KindergartenID") String KindergartenID,
                                                              @Query("Kinder_Class_ID") String Kinder_Class_ID,
                                                              @Query("NewEnrolmentID") String NewEnrolmentID,
                                                              @Query("ParentloginID") String ParentloginID,
                                                              @Query("Token") String Token,
                                                              @Query("pageIndex") int pageIndex);

    ////首页 幼儿园置顶动态
    @GET("api/BabyDemeanor/PA_GetIndexKinderClassDemeanor")
    Observable<ResponseData<Object>> getHome_GradeList(@Query("TrialID") String TrialID,
                                                       @Query("KindergartenID") String KindergartenID,
                                                       @Query("Kinder_Class_ID") String Kinder_Class_ID,
                                                       @Query("NewEnrolmentID") String NewEnrolmentID,
                                                       @Query("ParentloginID") String ParentloginID,
                                                       @Query("Token") String Token);

    //获取首页健康检测
    //获取已存在晨检记录
    @GET("api/MorningCheck/PA_GetBabydetectionrecordByDay")
    Observable<ResponseData<MorningBean>> getHome_Morning(@Query("Token") String Token,
                                                          @Query("TrialID") String TrialID,
                                                          @Query("KindergartenID") String KindergartenID,
                                                          @Query("NewEnrolmentID") String NewEnrolmentID,
                                                          @Query("Kinder_Class_ID") String Kinder_Class_ID,
                                                          @Query("testingtype") int testingtype,
                                                          @Query("testingdate") Date testingdate);

    //获取首页签到
    @GET("api/Attendance/PA_GetBabyToddlerssigninByMonth")
    Observable<ResponseData<ClockingBean>> getHome_Bady_Clocking(@Query("Token") String Token,
                                                                 @Query("TrialID") String TrialID,
                                                                 @Query("KindergartenID") String KindergartenID,
                                                                 @Query("NewEnrolmentID") String NewEnrolmentID,
                                                                 @Query("month") int Kinder_Class_ID,
                                                                 @Query("year") int NewEnrolmentID2);

    //首页宝贝请假
    @GET("api/Attendance/PUB_BabyApplyLeaveList")
    Observable<ResponseData<Badyleavelist>> getHome_Badyleave(@Query("Token") String Token,
                                                              @Query("TrialID") String TrialID,
                                                              @Query("KindergartenID") String KindergartenID,
                                                              @Query("Kinder_Class_ID") String Kinder_Class_ID,
                                                              @Query("NewEnrolmentID") String NewEnrolmentID,
                                                              @Query("leavedate") String leavedate,
                                                              @Query("pageIndex") int pageIndex);

    //家长修改请假状态
    @POST("api/Attendance/PA_ReleaseApplyleaveinquiryreply")
    Observable<ResponseData<String>> getHfu(@Body RequestBody requestBody);

    //首页宝宝体检报告
    @GET("api/examreport/PA_GetBabyexamreportInfo")
    Observable<ResponseData<ExaminationBean>> getHome_Examination(@Query("Token") String Token,
                                                                  @Query("TrialID") String TrialID,
                                                                  @Query("KindergartenID") String KindergartenID,
                                                                  @Query("NewEnrolmentID") String NewEnrolmentID,
                                                                  @Query("Kinder_Class_ID") String Kinder_Class_ID);


    //告警信息
    @GET("api/Adore/PA_GetAdoreList")
    Observable<ResponseData<warnBean>> getHome_Warn(@Query("Token") String Token,
                                                    @Query("TrialID") String TrialID,
                                                    @Query("KindergartenID") String KindergartenID,
                                                    @Query("ParentloginID") String ParentloginID,
                                                    @Query("NewEnrolmentID") String Kinder_Class_ID,
                                                    @Query("AdoreDate") String AdoreDate,
                                                    @Query("pageIndex") int pageIndex);

    //发布告警信息
    @POST("api/Adore/PA_ReleaseAdore")
    Observable<ResponseData<CollBean>> getWarn_Send(@Body RequestBody registerparam);

    //班级老师列表
    @GET("api/Common/PA_GetClassTeacherList")
    Observable<ResponseData<ArrayList<warnteacherbean>>> getWarn_Teacherlist(@Query("Token") String Token,
                                                                             @Query("TrialID") String TrialID,
                                                                             @Query("KindergartenID") String KindergartenID,
                                                                             @Query("Kinder_Class_ID") String Kinder_Class_ID);

    //告警信息详情
    @GET("api/Adore/PA_GetAdoreInfo")
    Observable<ResponseData<warndetailsbean>> getWarn_details(@Query("Token") String Token,
                                                              @Query("TrialID") String TrialID,
                                                              @Query("KindergartenID") String KindergartenID,
                                                              @Query("NewEnrolmentID") String NewEnrolmentID,
                                                              @Query("ParentloginID") String ParentloginID,
                                                              @Query("AdoreID") String AdoreID);

    //健康晨检图标统计
    @GET("api/MorningCheck/PA_GetBabydetectionrecordStatistics")
    Observable<ResponseData<MorningStatisBean>> getHome_Morningstatistics(@Query("Token") String Token,
                                                                          @Query("TrialID") String TrialID,
                                                                          @Query("KindergartenID") String KindergartenID,
                                                                          @Query("NewEnrolmentID") String NewEnrolmentID,
                                                                          @Query("Kinder_Class_ID") String Kinder_Class_ID,
                                                                          @Query("testingtype") int testingtype,
                                                                          @Query("start") String start,
                                                                          @Query("end") String end);

    //首页儿童成长
    @GET("api/childcurriculum/PA_indexchildcurriculumList")
    Observable<ResponseData<ChildBean>> getHome_ChildList(@Query("TrialID") String TrialID,
                                                          @Query("KindergartenID") String KindergartenID,
                                                          @Query("Token") String Token);

    //首页儿童知识
    @GET("api/knowledge/PA_indexknowledgeList")
    Observable<ResponseData<Studybean>> getHome_StudyList(@Query("KindergartenID") String KindergartenID,
                                                          @Query("TrialID") String TrialID,
                                                          @Query("Token") String Token);

    //TrialID：试用参数
    //KindergartenID：幼儿园编号
    //Token：令牌字符串
    @GET("api/knowledge/PA_channelknowledgeList")
    Observable<ResponseData<StudyTabBean>> getStudy_TabList(@Query("TrialID") String TrialID,
                                                            @Query("KindergartenID") String KindergartenID,
                                                            @Query("Token") String Token);

    //分页 查询知识列表
    @GET("api/knowledge/PA_GetknowledgeList")
    Observable<ResponseData<StudyAllBean>> getStudy_classify(@Query("Token") String Token,
                                                             @Query("ParentID") String ParentID,
                                                             @Query("KindergartenID") String KindergartenID,
                                                             @Query("TrialID") String TrialID,
                                                             @Query("pageIndex") int pageIndex);

    /**
     * The second overload of getStudy_classify hits the same PA_GetknowledgeList path as the
     * first. It adds knowledgeageID and knowledgetypeID between ParentID and KindergartenID. Query
     * parameters with a null String value are left out of the URL by Retrofit. Passing null for
     * both new ids therefore produces the same query keys as the shorter overload. The int
     * pageIndex is a primitive, so it is always sent, 0 included. Argument order here differs from
     * the first overload, and all ids are Strings. Swapping two of them still compiles, so
     * checking call sites against this order matters.
     */
    @GET("api/knowledge/PA_GetknowledgeList")
    Observable<ResponseData<StudyAllBean>> getStudy_classify(@Query("Token") String Token,
                                                             @Query("ParentID") String ParentID,
                                                             @Query("knowledgeageID") String knowledgeageID,
                                                             @Query("knowledgetypeID") String knowledgetypeID,
                                                             @Query("KindergartenID") String KindergartenID,
                                                             @Query("TrialID") String TrialID,
                                                             @Query("pageIndex") int pageIndex);

    //知识年龄段列表
    @GET("api/knowledge/PUB_knowledgeageList")
    Observable<ResponseData<StudyBeanyears>> getStudy_phases(@Query("Token") String Token);


    //系统消息列表
    @GET("api/StudentMesCenter/PA_SystemMessageList")
    Observable<ResponseData<SystemMssageBean>> getSystemList(@Query("Token") String Token,
                                                             @Query("TrialID") String TrialID,
                                                             @Query("KindergartenID") String KindergartenID,
                                                             @Query("NewEnrolmentID") String NewEnrolmentID,
                                                             @Query("pageIndex") int pageIndex,
                                                             @Query("pageSize") int pageSize);

    /**
     * Fetches one system message by StudentMesCenterID, the detail counterpart of getSystemList
     * just above. That list call is the only method in this interface that takes an explicit
     * pageSize, next to pageIndex. Both are ints and are always sent. The other paginated calls
     * pass only pageIndex and leave page size to the server. Token, TrialID, KindergartenID and
     * NewEnrolmentID repeat here in the same order as in the list call. A caller can reuse the
     * same values, adding only the message id taken from a list item.
     */
    @GET("api/StudentMesCenter/PA_SystemMessageInfo")
    Observable<ResponseData<SystemMssageDetails>> getSystemDetails(@Query("Token") String Token,
                                                                   @Query("TrialID") String TrialID,
                                                                   @Query("KindergartenID") String KindergartenID,
                                                                   @Query("NewEnrolmentID") String NewEnrolmentID,
                                                                   @Query("StudentMesCenterID") String StudentMesCenterID);

    //未读消息
    @GET("api/common/PA_GetNoReadCount")
    Observable<ResponseData<unreadBean>> getMessage_unread(@Query("Token") String Token,
                                                           @Query("TrialID") String TrialID,
                                                           @Query("KindergartenID") String KindergartenID,
                                                           @Query("Kinder_Class_ID") String Kinder_Class_ID,
                                                           @Query("NewEnrolmentID") String NewEnrolmentID,
                                                           @Query("ParentloginID") String ParentloginID);

    //公告列表
    @GET("api/KinderNotice/PA_GetKinderNoticeList")
    Observable<ResponseData<NoticeBean>> getNoticeList(@Query("Token") String Token,
                                                       @Query("TrialID") String TrialID,
                                                       @Query("KindergartenID") String KindergartenID,
                                                       @Query("Kinder_Class_ID") String Kinder_Class_ID,
                                                       @Query("NewEnrolmentID") String NewEnrolmentID,
                                                       @Query("ParentloginID") String ParentloginID,
                                                       @Query("type") int type,
                                                       @Query("pageIndex") int pageIndex);

    //公告详情
    @GET("api/KinderNotice/PA_GetKinderNoticeInfo")
    Observable<ResponseData<NoticeDetailsBean>> getNoticeDetails(@Query("Token") String Token,
                                                                 @Query("TrialID") String TrialID,
                                                                 @Query("KindergartenID") String KindergartenID,
                                                                 @Query("NewEnrolmentID") String NewEnrolmentID,
                                                                 @Query("ParentloginID") String ParentloginID,
                                                                 @Query("KinderNoticeID") String KinderNoticeID);

    //留言--发送
    @POST("api/parentmessage/PUB_sendmessage")
    Observable<ResponseData<CollBean>> getMessage_send(@Body RequestBody registerparam);

    //用户聊天列表
    @GET("api/parentmessage/PUB_messageuserlist")
    Observable<ResponseData<MessListBean>> getMessage_List(@Query("Token") String Token,
                                                           @Query("TrialID") String TrialID,
                                                           @Query("KindergartenID") String KindergartenID,
                                                           @Query("Receivebabyid") String Receivebabyid,
                                                           @Query("ReceiveParentloginID") String ReceiveParentloginID,
                                                           @Query("Receiveusertype") int Receiveusertype);

    //用户聊天记录
    @GET("api/parentmessage/PUB_chatmessagelist")
    Observable<ResponseData<UserMessageList>> getMessage_list(@Query("Token") String Token,
                                                              @Query("TrialID") String TrialID,
                                                              @Query("KindergartenID") String KindergartenID,
                                                              @Query("Receiveusertype") int Receiveusertype,
                                                              @Query("ReceiveParentloginID") String ReceiveParentloginID,
                                                              @Query("Receivebabyid") String Receivebabyid,
                                                              @Query("Sendusertype") int Sendusertype,
                                                              @Query("SendParentloginID") String SendParentloginID,
                                                              @Query("Sendbabyid") String Sendbabyid);


    //班级风采3-1
    @GET("api/BabyDemeanor/PA_GetkinderclassDemeanor")
    Observable<ResponseData<Object>> getEncircle_ClassdynamicList(@Query("Token") String Token,
                                                                  @Query("TrialID") String TrialID,
                                                                  @Query("KindergartenID") String KindergartenID,
                                                                  @Query("Kinder_Class_ID") String Kinder_Class_ID,
                                                                  @Query("NewEnrolmentID") String NewEnrolmentID,
                                                                  @Query("ParentloginID") String ParentloginID,
                                                                  @Query("onlyteacher") int onlyteacher,
                                                                  @Query("pageIndex") int pageIndex);
    //幼儿园风采3-2

    /* Token：令牌字符串
TrialID：试用参数
KindergartenID：幼儿园编号
Kinder_Class_ID：班级编号
NewEnrolmentID：入园登记ID
ParentloginID：家长账号登陆ID
pageIndex：分页索引*/
    @GET("api/BabyDemeanor/PA_GetKindergartenDemeanor")
    Observable<ResponseData<Object>> getEncircle_GettenList(@Query("Token") String Token,
                                                            @Query("TrialID") String TrialID,
                                                            @Query("KindergartenID") String KindergartenID,
                                                            @Query("Kinder_Class_ID") String Kinder_Class_ID,
                                                            @Query("NewEnrolmentID") String NewEnrolmentID,
                                                            @Query("ParentloginID") String ParentloginID,
                                                            @Query("pageIndex") int pageIndex);


    //班级风采点赞
    @GET("api/BabyDemeanor/PUB_FabulousBabyDemeanor")
    Observable<ResponseData<CollectBean>> getEncircle_Collect(@Query("Token") String Token,
                                                              @Query("TrialID") String TrialID,
                                                              @Query("KindergartenID") String KindergartenID,
                                                              @Query("NewEnrolmentID") String NewEnrolmentID,
                                                              @Query("FabulousUserID") String FabulousUserID,
                                                              @Query("Commenttype") int Commenttype,
                                                              @Query("BabyDemeanorID") String BabyDemeanorID);

    //班级风采取消点赞

    @GET("api/BabyDemeanor/PUB_RemoveFabulousBabyDemeanor")
    Observable<ResponseData<CollectBean>> getEncircle_cancelCollect(@Query("Token") String Token,
                                                                    @Query("TrialID") String TrialID,
                                                                    @Query("KindergartenID") String KindergartenID,
                                                                    @Query("NewEnrolmentID") String NewEnrolmentID,
                                                                    @Query("FabulousUserID") String FabulousUserID,
                                                                    @Query("Commenttype") int Commenttype,
                                                                    @Query("BabyDemeanorID") String BabyDemeanorID);

    //班级风采评论
    /*
     Token:令牌字符串
TrialID:试用参数
KindergartenID:幼儿园编号
NewEnrolmentID:入园登记ID
Kinder_Class_ID:班级编号
ParentloginID:家长登陆ID
BabyDemeanorID:家长点评风采id
pageIndex:分页索引*/
    @GET("api/BabyDemeanor/PA_GetBabyskillDemeanorCommentlist")
    Observable<ResponseData<CommBeanlist>> getCommentList(@Query("Token") String Token,
                                                          @Query("TrialID") String TrialID,
                                                          @Query("KindergartenID") String KindergartenID,
                                                          @Query("NewEnrolmentID") String NewEnrolmentID,
                                                          @Query("Kinder_Class_ID") String Kinder_Class_ID,
                                                          @Query("ParentloginID") String ParentloginID,
                                                          @Query("BabyDemeanorID") String BabyDemeanorID,
                                                          @Query("pageIndex") int pageIndex);

    //个人风采 无评论列表
    @GET("api/BabyDemeanor/PA_GetBabyskillDemeanorInfo")
    Observable<ResponseData<TalentBeanList>> getTalent_list(@Query("Token") String Token,
                                                            @Query("TrialID") String TrialID,
                                                            @Query("KindergartenID") String KindergartenID,
                                                            @Query("Kinder_Class_ID") String Kinder_Class_ID,
                                                            @Query("NewEnrolmentID") String NewEnrolmentID,
                                                            @Query("ParentloginID") String ParentloginID,
                                                            @Query("BabyDemeanorID") String BabyDemeanorID,
                                                            @Query("pageIndex") int pageIndex);

    //班级风采管理信息
  /*  Token：令牌字符串
    TrialID：试用参数
    KindergartenID：幼儿园编号
    Kinder_Class_ID：班级编号
    NewEnrolmentID：入园登记ID
    ParentloginID：家长账号登陆ID
    visiteduserID：籍访问人员ID
    pageIndex：分页索引*/
    @GET("api/BabyDemeanor/PA_GetParentDemeanor")
    Observable<ResponseData<Object>> getPatriarch_dynamic(@Query("Token") String Token,
                                                          @Query("TrialID") String TrialID,
                                                          @Query("KindergartenID") String KindergartenID,
                                                          @Query("Kinder_Class_ID") String Kinder_Class_ID,
                                                          @Query("NewEnrolmentID") String NewEnrolmentID,
                                                          @Query("ParentloginID") String ParentloginID,
                                                          @Query("visiteduserID") String visiteduserID,
                                                          @Query("visitedbabyID") String visitedbabyID,
                                                          @Query("pageIndex") int pageIndex);

    //留言--添加评论--知识
    @POST("api/knowledge/PA_commentknowledge")
    Observable<ResponseData<CollBean>> getStudy_New_Comment(@Body RequestBody registerparam);

    //留言--添加评论--班级风采
    @POST("api/BabyDemeanor/PUB_NewCommentBabyDemeanor")
    Observable<ResponseData<CollBean>> getHome_New_Comment(@Body RequestBody registerparam);

    //留言--添加评论--成长
    @POST("api/childcurriculum/PA_commentchildcurriculum")
    Observable<ResponseData<CollBean>> getGrow_New_Comment(@Body RequestBody registerparam);

    //知识收藏
    @GET("api/knowledge/PA_favoritesknowledge")
    Observable<ResponseData<CollectBean>> getVideo_Collect(@Query("Token") String Token,
                                                           @Query("TrialID") String TrialID,
                                                           @Query("KindergartenID") String KindergartenID,
                                                           @Query("ParentloginID") String ParentloginID,
                                                           @Query("NewEnrolmentID") String NewEnrolmentID,
                                                           @Query("knowledgeID") String knowledgeID);

    //儿童成长收藏
    @GET("api/childcurriculum/PA_favoriteschildcurriculum")
    Observable<ResponseData<CollBean>> getEncircle_grow_Details_Collect(@Query("Token") String Token,
                                                                        @Query("TrialID") String TrialID,
                                                                        @Query("KindergartenID") String KindergartenID,
                                                                        @Query("ParentloginID") String ParentloginID,
                                                                        @Query("NewEnrolmentID") String NewEnrolmentID,
                                                                        @Query("childcurriculumID") String childcurriculumID);

    //儿童成长取消收藏
    @GET("api/childcurriculum/PA_removefavoriteschildcurriculum")
    Observable<ResponseData<CollBean>> getEncircle_grow_Details_cancelCollect(@Query("Token") String Token,
                                                                              @Query("TrialID") String TrialID,
                                                                              @Query("KindergartenID") String KindergartenID,
                                                                              @Query("ParentloginID") String ParentloginID,
                                                                              @Query("NewEnrolmentID") String NewEnrolmentID,
                                                                              @Query("childcurriculumID") String childcurriculumID);

    //知识取消收藏
    @GET("api/knowledge/PA_removefavoritesknowledge")
    Observable<ResponseData<CollectBean>> getVideo_cancelCollect(@Query("Token") String Token,
                                                                 @Query("TrialID") String TrialID,
                                                                 @Query("KindergartenID") String KindergartenID,
                                                                 @Query("ParentloginID") String ParentloginID,
                                                                 @Query("NewEnrolmentID") String NewEnrolmentID,
                                                                 @Query("knowledgeID") String knowledgeID);

    //获取知识 评论列表
    @GET("api/knowledge/PA_knowledgeCommentList")
    Observable<ResponseData<GrowCommentList>> getVideo_CommentList(@Query("Token") String Token,
                                                                   @Query("TrialID") String TrialID,
                                                                   @Query("KindergartenID") String KindergartenID,
                                                                   @Query("ParentloginID") String ParentloginID,
                                                                   @Query("NewEnrolmentID") String NewEnrolmentID,
                                                                   @Query("knowledgeID") String knowledgeID);

    //获取详情
    @GET("api/knowledge/PA_GetknowledgeDetails")
    Observable<ResponseData<VideoDetailsBean>> getVideo(@Query("Token") String Token,
                                                        @Query("TrialID") String TrialID,
                                                        @Query("KindergartenID") String KindergartenID,
                                                        @Query("ParentloginID") String ParentloginID,
                                                        @Query("NewEnrolmentID") String NewEnrolmentID,
                                                        @Query("knowledgeID") String knowledgeID);

    //成长类列表
    @GET("api/childcurriculum/PUB_childcurriculumtypeList")
    Observable<ResponseData<EncircleGrowBean>> getEncircle_grow(@Query("Token") String AgeTypeID);

    //成长List
    @GET("api/childcurriculum/PA_GetchildcurriculumList")
    Observable<ResponseData<GrowTypelist>> getEncircle_grow_type(@Query("Token") String Token,
                                                                 @Query("TrialID") String TrialID,
                                                                 @Query("KindergartenID") String KindergartenID,
                                                                 @Query("childcurriculumtypeID") String childcurriculumtypeID,
                                                                 @Query("pageIndex") int pageIndex);

    //成长详情
    @GET("api/childcurriculum/PA_GetchildcurriculumDetails")
    Observable<ResponseData<GrowTypeDetails>> getEncircle_grow_typeDetails(@Query("Token") String Token,
                                                                           @Query("TrialID") String TrialID,
                                                                           @Query("KindergartenID") String KindergartenID,
                                                                           @Query("ParentloginID") String ParentloginID,
                                                                           @Query("NewEnrolmentID") String NewEnrolmentID,
                                                                           @Query("childcurriculumID") String childcurriculumID);

    //成长评论
    @GET("api/childcurriculum/PA_childcurriculumCommentList")
    Observable<ResponseData<GrowCommentList>> getEncircle_grow_DetailsCommentList(@Query("Token") String Token,
                                                                                  @Query("TrialID") String TrialID,
                                                                                  @Query("KindergartenID") String KindergartenID,
                                                                                  @Query("ParentloginID") String ParentloginID,
                                                                                  @Query("NewEnrolmentID") String NewEnrolmentID,
                                                                                  @Query("childcurriculumID") String childcurriculumID,
                                                                                  @Query("pageIndex") int pageIndex);


    //作业列表
    @GET("api/Assignment/PA_GetBabyAssignmentList")
    Observable<ResponseData<FemiliesBean>> getEmilies(@Query("Token") String Token,
                                                      @Query("TrialID") String TrialID,
                                                      @Query("KindergartenID") String KindergartenID,
                                                      @Query("NewEnrolmentID") String NewEnrolmentID,
                                                      @Query("Kinder_Class_ID") String Kinder_Class_ID,
                                                      @Query("DeliveriesState") int DeliveriesState,
                                                      @Query("pageIndex") int pageIndex);

    //老师发的功课
    @GET("api/Assignment/PA_GetNoDoBabyAssignmentInfo")
    Observable<ResponseData<ArrayList<FemiliesBean.ListBean>>> getEmiliesDetails(@Query("Token") String Token,
                                                                                 @Query("TrialID") String TrialID,
                                                                                 @Query("KindergartenID") String KindergartenID,
                                                                                 @Query("NewEnrolmentID") String NewEnrolmentID,
                                                                                 @Query("Kinder_Class_ID") String Kinder_Class_ID,
                                                                                 @Query("AssignmentID") String AssignmentID);

    //布置作业已提交列表
    @GET("api/Assignment/PUB_GetDeliveriesList")
    Observable<ResponseData<FemiliesDetails>> getEmiliesDetailsno(@Query("Token") String Token,
                                                                   @Query("TrialID") String TrialID,
                                                                   @Query("KindergartenID") String KindergartenID,
                                                                   @Query("NewEnrolmentID") String NewEnrolmentID,
                                                                   @Query("Kinder_Class_ID") String Kinder_Class_ID,
                                                                   @Query("AssignmentID") String AssignmentID);

    //提交作业
    @POST("api/Assignment/PA_ReleaseDeliveries")
    Observable<ResponseData<String>> getEmiliesput(@Body RequestBody requestBody);


    //活动列表
    @GET("api/KindeActivities/PA_GetActivitiesList")
    Observable<ResponseData<NoticeActivityBean>> getActiv(@Query("Token") String Token,
                                                          @Query("TrialID") String TrialID,
                                                          @Query("KindergartenID") String KindergartenID,
                                                          @Query("Kinder_Class_ID") String Kinder_Class_ID,
                                                          @Query("NewEnrolmentID") String NewEnrolmentID,
                                                          @Query("ParentloginID") String ParentloginID,
                                                          @Query("pageIndex") int pageIndex);

    //活动详情
    @GET("api/KindeActivities/PA_GetActivitiesInfo")
    Observable<ResponseData<NoticeActivityDetails>> getActivDetails(@Query("Token") String Token,
                                                                    @Query("TrialID") String TrialID,
                                                                    @Query("KindergartenID") String KindergartenID,
                                                                    @Query("NewEnrolmentID") String NewEnrolmentID,
                                                                    @Query("ParentloginID") String ParentloginID,
                                                                    @Query("KindeActivitiesID") String KindeActivitiesID);


    //请假申请
    @POST("api/Attendance/PA_ApplyLeave")
    Observable<ResponseData<CollBean>> getBday_leave(@Body RequestBody registerparam);


    //请假详情
    @GET("api/Attendance/PA_GetApplyleaveModel")
    Observable<ResponseData<Bady_leaveDetails>> getBady_leavedetails(@Query("Token") String Token,
                                                                     @Query("TrialID") String TrialID,
                                                                     @Query("KindergartenID") String KindergartenID,
                                                                     @Query("NewEnrolmentID") String NewEnrolmentID,
                                                                     @Query("Kinder_Class_ID") String Kinder_Class_ID,
                                                                     @Query("ApplyleaveID") String ApplyleaveID);

    /**
     * Checks for an app update with two ints, client and apptype, and no Token. It can therefore
     * run before any login. Both parameters are primitives, so they always appear in the query
     * string, as client=0 even when zero. That differs from the String parameters elsewhere, which
     * Retrofit drops when null. The meaning of particular client or apptype values is not set
     * anywhere in this interface, so callers must pass whatever the server expects. The reply is
     * mapped into ResponseData<App_Update>.
     */
    @GET("api/Common/Appupdate")
    Observable<ResponseData<App_Update>> getApp_update(@Query("client") int client, @Query("apptype") int apptype);

    /**
     * Lists the face photos stored for one enrolment and returns
     * ResponseData<ArrayList<HumanBean>>. Retrofit keeps the full generic type from the method
     * signature, so the converter sees the element type and can build HumanBean items. A raw list
     * would leave the elements untyped. Related calls on the same HXBY_KinderClass path prefix are
     * getUpload_human, which posts a photo body, and getHuman_delete, which removes an entry by
     * student_face_id. The interface itself does not tie these three together. Callers supply the
     * ids each one needs.
     */
    @GET("api/HXBY_KinderClass/GetAPPStudentFacePhotoList")
    Observable<ResponseData<ArrayList<HumanBean>>> getMyHuman(@Query("Token") String Token,
                                                              @Query("TrialID") String TrialID,
                                                              @Query("KindergartenID") String KindergartenID,
                                                              @Query("NewEnrolmentID") String NewEnrolmentID);


    //请假回复列表
    @GET("api/Attendance/PUB_GetApplyleaveinquirylist")
    Observable<ResponseData<CommDetailListBean>> getComment_detailsList(@Query("Token") String Token,
                                                                        @Query("TrialID") String TrialID,
                                                                        @Query("KindergartenID") String KindergartenID,
                                                                        @Query("NewEnrolmentID") String NewEnrolmentID,
                                                                        @Query("ApplyleaveID") String ApplyleaveID);

    //删除人脸信息
    @GET("api/HXBY_KinderClass/APPremovestudentface")
    Observable<ResponseData<String>> getHuman_delete(@Query("Token") String Token,
                                                     @Query("TrialID") String TrialID,
                                                     @Query("KindergartenID") String KindergartenID,
                                                     @Query("NewEnrolmentID") String NewEnrolmentID,
                                                     @Query("student_face_id") String student_face_id);


    //上传文件
    @Multipart
    @POST("https://image.parentapp.example/ChatPostFile.ashx")
    Observable<ResponseData<List<ImgBeanU>>> upLoad(@Part List<MultipartBody.Part> picture);

    //上传图片
    @POST("study/public/file_upload.php")
    Observable<ResponseData<ImgBeanU>> uploadImage(@Body RequestBody image);

    //上传视频
    @Multipart
    @POST("https://tv.parentapp.example/UpVideo.ashx")
    Observable<ResponseData<ImgBeanU>> UpVideo(@Part List<MultipartBody.Part> picture);
}
