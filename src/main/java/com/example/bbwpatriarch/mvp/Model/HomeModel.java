/*
 * Turns an integer request code plus positional arguments into one call on the network service,
 * and hands that call to a shared NetManager together with the requesting view. getData is a
 * single switch. Each case casts its inputs out of the varargs array and reads the current session
 * values (access token, trial ID, kindergarten ID, class ID, baby ID, user ID and so on) from
 * SettingUtil at the moment of the call. It then passes them either as separate service parameters
 * or as a HashMap that GsonUtils turns into a JSON request body. Upload cases instead build
 * multipart parts through getMulti and getVideo, which rely on getVideoimg, parseRequestBody,
 * getVideoThumbnail and saveImage to attach files and a video still. Every case ends in
 * manager.method with the received view, the same what code and a trailing 0.
 */
package com.example.bbwpatriarch.mvp.Model;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.provider.MediaStore;

import com.example.bbwpatriarch.mvp.View.ICommonView;
import com.example.bbwpatriarch.okhttp.NetManager;
import com.example.bbwpatriarch.utils.gsonu.GsonUtils;
import com.example.bbwpatriarch.utils.sp.SettingUtil;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 网络请求的类
 * 请求 比较 集中化 所以 放在 Model 里进行网络请求
 */


public class HomeModel implements ICommonModel {
    /**
     * Shared network helper used by every request case: getNetService supplies the call for an
     * endpoint, and method receives that call together with the view, the what code and a trailing
     * 0.
     */
    NetManager manager;


    /**
     * The manager is fetched once per model instance, so all getData calls made on this object go
     * through whatever NetManager.getInstance returned at construction.
     */
    public HomeModel() {
        manager = NetManager.getInstance();
    }

    /**
     * The what code picks the endpoint and also fixes how many entries arg must hold and of which
     * type; for example, 5 needs an Integer at arg[0] and 42 needs three Strings. Primitive casts
     * such as (int) arg[0] unbox an Integer, so a String there throws ClassCastException and a
     * null throws NullPointerException. A short array throws ArrayIndexOutOfBoundsException before
     * any request is built. A code with no case, such as 100, falls through the switch and sends
     * nothing.
     */
    @Override
    public void getData(final ICommonView view, final int what, Object... arg) {
        // Cases are matched by value, not by position, so 127 sitting between 99 and 101 behaves
        // like any other case.
        switch (what) {

            // Login sends arg[0] unchanged as the whole body, so the caller must pass text that is
            // already JSON; unlike most cases, nothing from SettingUtil is added.
            case 1:
                //登录的网络请求
                String pa = (String) arg[0];
                // FormBody.create here is the static RequestBody.create inherited from OkHttp, not
                // a form encoder, so the body is the raw JSON text tagged as UTF-8
                // application/json.
                RequestBody body = FormBody.create(MediaType.parse("application/json; charset=utf-8"), pa);
                manager.method(manager.getNetService().getLogin(body), view, what, 0);
                break;
            // Only the token is read from SettingUtil; class ID, type and broadcast ID must all
            // arrive as Strings in arg[0], arg[1] and arg[2], and they are passed ahead of the
            // token.
            case 2:
                //班级点赞接口
                String Kinder_Class_ID = (String) arg[0];//班级ID
                String BabyDemeanorType = (String) arg[1];//类型
                String BabyDemeanorID = (String) arg[2];//广播ID；
                String access_token = SettingUtil.getAccess_token();//token

                manager.method(manager.getNetService().getBadyList(Kinder_Class_ID, BabyDemeanorType, BabyDemeanorID, access_token), view, what, 0);
                break;
            // Takes no arguments: this home-page call is built only from six stored session
            // values, so it reflects whatever child, class and user SettingUtil holds when it
            // runs.
            case 3:
                //首页 宝宝启示 接口
                String KindergartenIDB = SettingUtil.getKindergartenID();
                String TrialIDB = SettingUtil.getTrialID();
                String Kinder_Class_IDB = SettingUtil.getClass_id();
                String NewEnrolmentIDB = SettingUtil.getBady_id();
                String ParentloginIDB = SettingUtil.getUser_id();
                String access_tokenB = SettingUtil.getAccess_token();//token

                manager.method(manager.getNetService().getHome_bady_weather(KindergartenIDB, TrialIDB, Kinder_Class_IDB, NewEnrolmentIDB, ParentloginIDB, access_tokenB), view, what, 0);
                break;
            // Also argument-free, but narrower than case 3: only kindergarten, trial, class and
            // token are sent, with no baby or user ID.
            case 4:
                //首页 宝宝排行榜 接口
                String KindergartenIDR = SettingUtil.getKindergartenID();
                String TrialIDR = SettingUtil.getTrialID();
                String Kinder_Class_IDR = SettingUtil.getClass_id();
                String access_tokenR = SettingUtil.getAccess_token();//token

                manager.method(manager.getNetService().getHome_babyrank(KindergartenIDR, TrialIDR, Kinder_Class_IDR, access_tokenR), view, what, 0);
                break;
            // arg[0] must be an Integer; it is passed last, after the token, while the five scope
            // values come from SettingUtil.
            case 5:
                //首页 宝宝排行榜 列表 接口
                int Appendagetype = (int) arg[0];
                String KindergartenIDRL = SettingUtil.getKindergartenID();
                String TrialIDRL = SettingUtil.getTrialID();
                String Kinder_Class_IDRL = SettingUtil.getClass_id();
                String NewEnrolmentID = SettingUtil.getBady_id();
                String access_tokenRL = SettingUtil.getAccess_token();//token

                manager.method(manager.getNetService().getHome_babyrankList(KindergartenIDRL, TrialIDRL, Kinder_Class_IDRL, NewEnrolmentID, access_tokenRL, Appendagetype), view, what, 0);
                break;
            // The study list is scoped only by kindergarten, trial and token; no class, baby or
            // user ID is sent.
            case 6:
                //首页 宝宝学习  列表 接口
                String KindergartenIDL = SettingUtil.getKindergartenID();
                String TrialIDL = SettingUtil.getTrialID();
                String access_tokenL = SettingUtil.getAccess_token();//token

                manager.method(manager.getNetService().getHome_StudyList(KindergartenIDL, TrialIDL, access_tokenL), view, what, 0);
                break;
            // Argument-free; it sends the same six session values as case 3, but in a different
            // order that starts with the trial ID, matching getHome_GradeList's parameter list.
            case 7:
                //首页 宝宝学习 成绩  接口
                String TrialIDG = SettingUtil.getTrialID();
                String KindergartenIDG = SettingUtil.getKindergartenID();
                String Kinder_Class_IDG = SettingUtil.getClass_id();
                String NewEnrolmentIDG = SettingUtil.getBady_id();
                String ParentloginIDG = SettingUtil.getUser_id();
                String access_tokenG = SettingUtil.getAccess_token();//token

                manager.method(manager.getNetService().getHome_GradeList(TrialIDG, KindergartenIDG, Kinder_Class_IDG, NewEnrolmentIDG, ParentloginIDG, access_tokenG), view, what, 0);
                break;
            // Argument-free and scoped like case 6, but with trial ID first and kindergarten ID
            // second in the call.
            case 8:
                //首页 宝宝学习 课程表   孩子列表 接口
                String TrialIDC = SettingUtil.getTrialID();
                String KindergartenIDC = SettingUtil.getKindergartenID();
                String access_tokenC = SettingUtil.getAccess_token();//token
                manager.method(manager.getNetService().getHome_ChildList(TrialIDC, KindergartenIDC, access_tokenC), view, what, 0);
                break;
            // Needs no arg entries; the six session values plus a fixed attachment type go to
            // getHome_BabyskiList.
            case 9:
                //首页 宝宝学习 课程表 课程列表 接口
                String TrialIDBS = SettingUtil.getTrialID();
                String KindergartenIDBS = SettingUtil.getKindergartenID();
                String Kinder_Class_IDBS = SettingUtil.getClass_id();
                String NewEnrolmentIDBS = SettingUtil.getBady_id();
                String ParentloginIDBS = SettingUtil.getUser_id();
                String access_tokenBS = SettingUtil.getAccess_token();//token
                // The attachment type is hard-wired to 1 rather than taken from arg, so every
                // caller of code 9 gets that one variant.
                int appendagetypetb = 1;
                manager.method(manager.getNetService().getHome_BabyskiList(TrialIDBS, KindergartenIDBS, Kinder_Class_IDBS, NewEnrolmentIDBS, ParentloginIDBS, access_tokenBS, appendagetypetb), view, what, 0);
                break;
            // Argument-free; it sends trial, kindergarten and token only, in that order.
            case 10:
                //首页 宝宝学习 获取选项卡 接口
                String TrialIDTB = SettingUtil.getTrialID();
                String KindergartenIDTB = SettingUtil.getKindergartenID();
                String access_tokenTB = SettingUtil.getAccess_token();//token

                manager.method(manager.getNetService().getStudy_TabList(TrialIDTB, KindergartenIDTB, access_tokenTB), view, what, 0);
                break;
            // Sends nothing but the access token, held in a variable named Study_phases.
            case 11:
                //宝宝学习  成长周期 接口
                String Study_phases = SettingUtil.getAccess_token();//token

                manager.method(manager.getNetService().getStudy_phases(Study_phases), view, what, 0);
                break;
            // Calls the one-argument getStudy_Tab overload; case 13 calls the two-argument
            // overload with a label added.
            case 12:
                //宝宝学习  选项卡 接口
                String ParentloginID = SettingUtil.getAccess_token();//token

                manager.method(manager.getNetService().getStudy_Tab(ParentloginID), view, what, 0);
                break;
            case 13:
                //宝宝学习  选项卡 接口
                String Lable = (String) arg[0];
                String ParentloginID_Tab = SettingUtil.getAccess_token();//token

                manager.method(manager.getNetService().getStudy_Tab(ParentloginID_Tab, Lable), view, what, 0);
                break;
            // arg[0] is an Integer attachment type and arg[1] to arg[3] are the label, count and
            // age IDs as Strings; the service takes the token first and the Integer last.
            case 14:
                //宝宝学习  分类列表 接口
                int appendagetypestc = (int) arg[0];
                String lable_id = (String) arg[1];
                String countid = (String) arg[2];
                String Age_id = (String) arg[3];
                String TrialIdstc = SettingUtil.getKindergartenID();
                String KindergartenIdstc = SettingUtil.getTrialID();
                String access_tokenstc = SettingUtil.getAccess_token();//token

                manager.method(manager.getNetService().getStudy_classify(access_tokenstc, lable_id, countid, Age_id, TrialIdstc, KindergartenIdstc, appendagetypestc), view, what, 0);
                break;
            // Uses the shorter getStudy_classify overload, so only arg[0] (Integer) and arg[1]
            // (age ID String) are read; no label or count ID is sent.
            case 15:
                //宝宝学习  没有标签列表的 分类列表 接口
                int appendagetypestcxx = (int) arg[0];
                String AgeIdstc = (String) arg[1];
                String TrialIdstcxx = SettingUtil.getKindergartenID();
                String KindergartenIdstcxx = SettingUtil.getTrialID();
                String access_tokenstcxx = SettingUtil.getAccess_token();//token

                manager.method(manager.getNetService().getStudy_classify(access_tokenstcxx, AgeIdstc, TrialIdstcxx, KindergartenIdstcxx, appendagetypestcxx), view, what, 0);
                break;
            // arg[0] and arg[1] must both be Integers; arg[0] goes in as classishotlist and arg[1]
            // as the page, and both follow the six session values.
            case 16:
                //圈子动态  列表 接口
                int classishotlist = (int) arg[0];
                int pagelist = (int) arg[1];

                String TrialIdshot = SettingUtil.getTrialID();
                String KindergartenIdshot = SettingUtil.getKindergartenID();
                String access_tokenshot = SettingUtil.getAccess_token();//token
                String Kinder_Class_IDshot = SettingUtil.getClass_id();
                String NewEnrolmentIDshot = SettingUtil.getBady_id();
                String ParentloginIDshot = SettingUtil.getUser_id();

                manager.method(manager.getNetService().getEncircle_ClassdynamicList(access_tokenshot, TrialIdshot, KindergartenIdshot, Kinder_Class_IDshot, NewEnrolmentIDshot, ParentloginIDshot, classishotlist, pagelist), view, what, 0);
                break;
            // arg[0] must be an Integer; it is sent last, after the token and the five scope
            // values.
            case 17:
                //圈子动态  奖状列表 接口
                int PerformanceTyprequest = (int) arg[0];

                String TrialIdshotGT = SettingUtil.getTrialID();
                String KindergartenIdshotGT = SettingUtil.getKindergartenID();
                String access_tokenshotGT = SettingUtil.getAccess_token();//token
                String Kinder_Class_IDshotGT = SettingUtil.getClass_id();
                String NewEnrolmentIDshotGT = SettingUtil.getBady_id();
                String ParentloginIDshotGT = SettingUtil.getUser_id();

                manager.method(manager.getNetService().getEncircle_GettenList(access_tokenshotGT, TrialIdshotGT, KindergartenIdshotGT, Kinder_Class_IDshotGT, NewEnrolmentIDshotGT, ParentloginIDshotGT, PerformanceTyprequest), view, what, 0);
                break;
            // Sends only the access token to fetch the growth-axis tabs.
            case 18:
                //成长轴获取选项卡 列表 接口
                String access_tokenFB = SettingUtil.getAccess_token();//token
                manager.method(manager.getNetService().getEncircle_grow(access_tokenFB), view, what, 0);
                break;
            // Takes a String event type in arg[0] and an Integer page in arg[1]; swapping their
            // order throws ClassCastException at the casts.
            case 19:
                //成长轴列表 接口（分类型的列表）
                String countidtypelist = (String) arg[0];//成长轴事件类型
                int pageint = (int) arg[1];//分页参数
                String access_token_Typelist = SettingUtil.getAccess_token();
                String trialid_typelist = SettingUtil.getTrialID();
                String kindergartenid_typelist = SettingUtil.getKindergartenID();
                manager.method(manager.getNetService().getEncircle_grow_type(access_token_Typelist, trialid_typelist, kindergartenid_typelist, countidtypelist, pageint), view, what, 0);
                break;
            // arg[0] is the one caller value, a String type ID, and it is sent last after five
            // session values.
            case 20:
                //成长轴分类列表 接口（分类型的列表）
                String IDTypedetails = (String) arg[0];
                String access_tokenidtl = SettingUtil.getAccess_token();
                String trialidtl = SettingUtil.getTrialID();
                String kindergartenidtl = SettingUtil.getKindergartenID();
                String newenrolmentidtl = SettingUtil.getUser_id();
                String parenttl = SettingUtil.getBady_id();
                manager.method(manager.getNetService().getEncircle_grow_typeDetails(access_tokenidtl, trialidtl, kindergartenidtl, newenrolmentidtl, parenttl, IDTypedetails), view, what, 0);
                break;

            // Only arg[0] comes from the caller; the page is not taken from arg.
            case 21:
                //圈子动态 成长轴评论列表
                int pagecomment_grow = 1;
                String ParentloginIDClick = (String) arg[0];
                String KindergartenIDhot_grow = SettingUtil.getKindergartenID();
                String Kinder_Class_IDhot_grow = SettingUtil.getTrialID();
                String trialIDcomment_grow = SettingUtil.getAccess_token();//token
                String NewEnrolmentIDClickcomment_grow = SettingUtil.getUser_id();
                String access_tokenhot_grow = SettingUtil.getBady_id();
                manager.method(manager.getNetService().getEncircle_grow_DetailsCommentList(trialIDcomment_grow, Kinder_Class_IDhot_grow, KindergartenIDhot_grow, NewEnrolmentIDClickcomment_grow, access_tokenhot_grow, ParentloginIDClick, pagecomment_grow), view, what, 0);
                break;
            // arg[0] must be an Integer; it is sent last after six session values.
            case 22:
                //艺术家列表 接口（分类型的列表）
                int classIDArt = (int) arg[0];
                String access_tokenidtlArt = SettingUtil.getAccess_token();
                String trialidtlArt = SettingUtil.getTrialID();
                String kindergartenidtlArt = SettingUtil.getKindergartenID();
                String newenrolmentidtlArt = SettingUtil.getClass_id();
                String parenttlArt = SettingUtil.getUser_id();
                String kinder_class_id = SettingUtil.getBady_id();
                manager.method(manager.getNetService().getArtBadyList(access_tokenidtlArt, trialidtlArt, kindergartenidtlArt, newenrolmentidtlArt, parenttlArt, kinder_class_id, classIDArt), view, what, 0);
                break;
            // Argument-free; the five session values are passed in the order getMy_Infor declares.
            case 23:
                //我的孩子信息  接口
                String access_tokenidmi = SettingUtil.getAccess_token();
                String trialidmi = SettingUtil.getTrialID();
                String kindergartenidmi = SettingUtil.getKindergartenID();
                String newenrolmentidmi = SettingUtil.getUser_id();
                String parentmi = SettingUtil.getBady_id();

                manager.method(manager.getNetService().getMy_Infor(access_tokenidmi, trialidmi, kindergartenidmi, newenrolmentidmi, parentmi), view, what, 0);
                break;
            // Argument-free: the phone number sent with the token and user ID comes from
            // SettingUtil.getPhone rather than from arg.
            case 24:
                //我的孩子 脱手续 获取 验证码 接口
                String access_tokenidmd = SettingUtil.getAccess_token();
                String mentidDeopMpGet = SettingUtil.getUser_id();
                String UsrMpGet = SettingUtil.getPhone();

                manager.method(manager.getNetService().getMy_drop(access_tokenidmd, mentidDeopMpGet, UsrMpGet), view, what, 0);
                break;
            case 25:
                //我的重点投放  接口
                java.sql.Date datetime = (java.sql.Date) arg[0];
                String access_tokenidtodayPu = SettingUtil.getAccess_token();
                String trialidtodayPu = SettingUtil.getTrialID();
                String kindergartenidtodayPu = SettingUtil.getKindergartenID();
                String kinderclassIDtodayPu = SettingUtil.getClass_id();
                String newenrolmenttodayPu = SettingUtil.getUser_id();
                String NewEnrolmentIDtodayPu = SettingUtil.getBady_id();


                manager.method(manager.getNetService().getMy_todayPu(access_tokenidtodayPu, trialidtodayPu, kindergartenidtodayPu, kinderclassIDtodayPu, newenrolmenttodayPu, NewEnrolmentIDtodayPu, datetime), view, what, 0);
                break;
            // arg[0] must be an Integer; it is sent last, after five session values.
            case 26:
                //我的文章列表  接口
                int PerformanceTypetodayPu = (int) arg[0];
                String access_tokenMyarticle = SettingUtil.getAccess_token();
                String trialidMyarticle = SettingUtil.getTrialID();
                String kindergartenidMyarticle = SettingUtil.getKindergartenID();
                String newenrolmentidMyarticle = SettingUtil.getUser_id();
                String NewEnrolmentIDarticle = SettingUtil.getBady_id();


                manager.method(manager.getNetService().getMy_Collect_article(access_tokenMyarticle, trialidMyarticle, kindergartenidMyarticle, newenrolmentidMyarticle, NewEnrolmentIDarticle, PerformanceTypetodayPu), view, what, 0);
                break;
            // Cases 27 and 28 send the same six values in the same order and differ only in the
            // endpoint, getEncircle_grow_Details_Collect here and its cancel counterpart in case
            // 28.
            case 27:
                //成长轴ID 点赞接口（点赞 取消点赞接口）
                String idGrowDetails = (String) arg[0];
                String trialidGrowGetGT = SettingUtil.getTrialID();
                String kindergartenidGrowGetGT = SettingUtil.getKindergartenID();
                String access_tokenshotFBGT = SettingUtil.getAccess_token();//token
                String Kinder_Class_IDshotFBGT = SettingUtil.getUser_id();
                String NewEnrolmentIDshotFBGT = SettingUtil.getBady_id();
                manager.method(manager.getNetService().getEncircle_grow_Details_Collect(access_tokenshotFBGT, trialidGrowGetGT, kindergartenidGrowGetGT, Kinder_Class_IDshotFBGT, NewEnrolmentIDshotFBGT, idGrowDetails), view, what, 0);
                break;
            // Mirror of case 27, calling the cancel endpoint with an identical parameter list;
            // arg[0] is again the String growth-axis ID.
            case 28:
                //成长轴ID 点赞接口（点赞 取消点赞接口）
                String idGrowDetailscancel = (String) arg[0];
                String trialidGrowGetc = SettingUtil.getTrialID();
                String kindergartenidGrowGetc = SettingUtil.getKindergartenID();
                String access_tokenshotFBGTGTc = SettingUtil.getAccess_token();//token
                String Kinder_Class_IDshotFBGTGTc = SettingUtil.getUser_id();
                String NewEnrolmentIDshotFBGTc = SettingUtil.getBady_id();
                manager.method(manager.getNetService().getEncircle_grow_Details_cancelCollect(access_tokenshotFBGTGTc, trialidGrowGetc, kindergartenidGrowGetc, Kinder_Class_IDshotFBGTGTc, NewEnrolmentIDshotFBGTc, idGrowDetailscancel), view, what, 0);
                break;
            // Both arg[0] and arg[1] must be Integers, and they are passed in that order as the
            // last two parameters.
            case 29:
                //我的收藏列表接口
                int TypeCollect = (int) arg[0];
                int TypeCollectlist = (int) arg[1];
                String trialidGrowGetCollect = SettingUtil.getTrialID();
                String kindergartenidGrowGetCollect = SettingUtil.getKindergartenID();
                String access_tokenshotFBGTCollect = SettingUtil.getAccess_token();//token
                String Kinder_Class_IDshotFBGTCollect = SettingUtil.getUser_id();
                String NewEnrolmentIDshotFBGTCollect = SettingUtil.getBady_id();
                manager.method(manager.getNetService().getMy_Collect(access_tokenshotFBGTCollect, trialidGrowGetCollect, kindergartenidGrowGetCollect, Kinder_Class_IDshotFBGTCollect, NewEnrolmentIDshotFBGTCollect, TypeCollect, TypeCollectlist), view, what, 0);
                break;
            // Argument-free; the trailing 0 in getMy_redrule is a fixed value, not the 0 that
            // every case passes to manager.method.
            case 30:
                //我的弹珠订单接口
                String trialidGrowGetmyr = SettingUtil.getTrialID();
                String kindergartenidGrowGetmyr = SettingUtil.getKindergartenID();
                String access_tokenshotFBGTmyr = SettingUtil.getAccess_token();//token
                manager.method(manager.getNetService().getMy_redrule(access_tokenshotFBGTmyr, trialidGrowGetmyr, kindergartenidGrowGetmyr, 0), view, what, 0);
                break;
            // arg[0] is an Integer page, sent last.
            case 31:
                //我的弹珠列表接口
                int Redpage = (int) arg[0];
                String trialidRed = SettingUtil.getTrialID();
                String kindergartenidRed = SettingUtil.getKindergartenID();
                String access_tokenshotFBGTRed = SettingUtil.getAccess_token();//token
                String Kinder_Class_IDshotFBGTRed = SettingUtil.getUser_id();
                String NewEnrolmentIDshotFBGTRed = SettingUtil.getBady_id();
                manager.method(manager.getNetService().getMy_redList(access_tokenshotFBGTRed, trialidRed, kindergartenidRed, Kinder_Class_IDshotFBGTRed, NewEnrolmentIDshotFBGTRed, Redpage), view, what, 0);
                break;
            // arg[0] is an Integer and arg[1] a String, and they go last in that order.
            case 32:
                //我的接送卡列表接口
                int Carages = (int) arg[0];
                String Carsex = (String) arg[1];
                String trialidCard = SettingUtil.getTrialID();
                String kindergartenidCard = SettingUtil.getKindergartenID();
                String access_tokenshotFBGTCard = SettingUtil.getAccess_token();//token
                String Kinder_Class_IDshotFBGTCard = SettingUtil.getUser_id();
                String NewEnrolmentIDshotFBGTCard = SettingUtil.getBady_id();
                manager.method(manager.getNetService().getMy_pick_upList(access_tokenshotFBGTCard, trialidCard, kindergartenidCard, Kinder_Class_IDshotFBGTCard, NewEnrolmentIDshotFBGTCard, Carages, Carsex), view, what, 0);
                break;
            // arg[0] is an Integer page, sent after five session values.
            case 33:
                //我的照片列表接口
                int Photopage = (int) arg[0];
                String trialidGrowGetph = SettingUtil.getTrialID();
                String kindergartenidGrowGetph = SettingUtil.getKindergartenID();
                String access_tokenshotFBGTph = SettingUtil.getAccess_token();//token
                String Kinder_Class_IDshotFBGTph = SettingUtil.getUser_id();
                String NewEnrolmentIDshotFBGTph = SettingUtil.getBady_id();
                manager.method(manager.getNetService().getMy_photoList(access_tokenshotFBGTph, trialidGrowGetph, kindergartenidGrowGetph, Kinder_Class_IDshotFBGTph, NewEnrolmentIDshotFBGTph, Photopage), view, what, 0);
                break;
            // arg[0] is a String code, not an Integer, so callers must pass "1" or "2" as text.
            case 34:
                //我的视频列表接口
                String AppendageGroutype = (String) arg[0];//1 老师点赞 2 家长
                String trialidclass = SettingUtil.getTrialID();
                String kindergartenidclass = SettingUtil.getKindergartenID();
                String access_tokenshotFBGTclass = SettingUtil.getAccess_token();//token
                String Kinder_Class_IDshotFBGTclass = SettingUtil.getUser_id();
                String NewEnrolmentIDshotFBGTclass = SettingUtil.getBady_id();
                manager.method(manager.getNetService().getVideo(access_tokenshotFBGTclass, trialidclass, kindergartenidclass, Kinder_Class_IDshotFBGTclass, NewEnrolmentIDshotFBGTclass, AppendageGroutype), view, what, 0);
                break;
            // Cases 35 and 36 share one parameter shape; only the endpoint differs, like and
            // cancel like, and arg[0] must again be a String.
            case 35:
                //视频点赞接口
                String AppendageGroutypevideoCollect = (String) arg[0];//1 老师点赞 2 家长
                String trialidvideoCollect = SettingUtil.getTrialID();
                String kindergartenidvideoCollect = SettingUtil.getKindergartenID();
                String access_tokenshotFBGTvideoCollect = SettingUtil.getAccess_token();//token
                String Kinder_Class_IDshotFBGTvideoCollect = SettingUtil.getUser_id();
                String NewEnrolmentIDshotFBGTvideoCollect = SettingUtil.getBady_id();
                manager.method(manager.getNetService().getVideo_Collect(access_tokenshotFBGTvideoCollect, trialidvideoCollect, kindergartenidvideoCollect, Kinder_Class_IDshotFBGTvideoCollect, NewEnrolmentIDshotFBGTvideoCollect, AppendageGroutypevideoCollect), view, what, 0);
                break;
            // Same inputs as case 35, sent to getVideo_cancelCollect.
            case 36:
                //视频取消点赞接口
                String AppendageGroutypevideoCollectCancel = (String) arg[0];//1 老师点赞 2 家长
                String trialidget = SettingUtil.getTrialID();
                String kindergartenidget = SettingUtil.getKindergartenID();
                String access_tokenshotFBGTget = SettingUtil.getAccess_token();//token
                String Kinder_Class_IDshotFBGTget = SettingUtil.getUser_id();
                String NewEnrolmentIDshotFBGTget = SettingUtil.getBady_id();
                manager.method(manager.getNetService().getVideo_cancelCollect(access_tokenshotFBGTget, trialidget, kindergartenidget, Kinder_Class_IDshotFBGTget, NewEnrolmentIDshotFBGTget, AppendageGroutypevideoCollectCancel), view, what, 0);
                break;
            // arg[0] is a String that selects between the two lists named in its comment; it is
            // sent last.
            case 37:
                //视频点赞列表 观看列表接口
                String AppendageGroutypevideoCommentList = (String) arg[0];//1 留言列表 2 观看列表
                String trialidget_video = SettingUtil.getTrialID();
                String kindergartenidget_video = SettingUtil.getKindergartenID();
                String access_tokenshotFBGTget_video = SettingUtil.getAccess_token();//token
                String Kinder_Class_IDshotFBGTget_video = SettingUtil.getUser_id();
                String NewEnrolmentIDshotFBGTget_video = SettingUtil.getBady_id();
                manager.method(manager.getNetService().getVideo_CommentList(access_tokenshotFBGTget_video, trialidget_video, kindergartenidget_video, Kinder_Class_IDshotFBGTget_video, NewEnrolmentIDshotFBGTget_video, AppendageGroutypevideoCommentList), view, what, 0);
                break;
            // Cases 38 and 39 pair like and unlike for class posts; arg[0] is the String post ID
            // and is sent last, after a fixed Integer.
            case 38:
                //班级动态点赞接口
                String kind = (String) arg[0];
                String trialidclasslike = SettingUtil.getTrialID();
                String kindergartenidclasslike = SettingUtil.getKindergartenID();
                String access_tokenshotFBGTclasslike = SettingUtil.getAccess_token();//token
                String Kinder_Class_IDshotFBGTclasslike = SettingUtil.getBady_id();
                String NewEnrolmentIDshotFBGTclasslike = SettingUtil.getUser_id();
                // Fixed at 0 here, so callers cannot pick the other mode its comment names through
                // arg.
                int Kindinteger = 0;//0 计算 1 返回点赞数量
                manager.method(manager.getNetService().getEncircle_Collect(access_tokenshotFBGTclasslike, trialidclasslike, kindergartenidclasslike, Kinder_Class_IDshotFBGTclasslike, NewEnrolmentIDshotFBGTclasslike, Kindinteger, kind), view, what, 0);
                break;
            // Mirror of case 38 sent to getEncircle_cancelCollect, again with a fixed 0 before the
            // String ID from arg[0].
            case 39:
                //班级动态取消点赞接口
                String kindCancel = (String) arg[0];
                String trialidclasslikeCancel = SettingUtil.getTrialID();
                String kindergartenidclasslikeCancel = SettingUtil.getKindergartenID();
                String access_tokenshotFBGTclasslikeCancel = SettingUtil.getAccess_token();//token
                String Kinder_Class_IDshotFBGTclasslikeCancel = SettingUtil.getBady_id();
                String NewEnrolmentIDshotFBGTclasslikeCancel = SettingUtil.getUser_id();
                int KindintegerCancel = 0;//0 取消点赞 1 点赞取消数量
                manager.method(manager.getNetService().getEncircle_cancelCollect(access_tokenshotFBGTclasslikeCancel, trialidclasslikeCancel, kindergartenidclasslikeCancel, Kinder_Class_IDshotFBGTclasslikeCancel, NewEnrolmentIDshotFBGTclasslikeCancel, KindintegerCancel, kindCancel), view, what, 0);
                break;
            // Reads an Integer and two Strings, in that order; in the service call the two Strings
            // come first and the Integer goes last.
            case 40:
                //亲子家园列表
                int FamilyTyprequest = (int) arg[0];//1 点赞 2 观看 3 留言
                String CommunityType = (String) arg[1];//亲子家园的分区
                String lableID = (String) arg[2];//亲子家园的标签ID

                String access_tokenidRequest = SettingUtil.getAccess_token();
                String trialidRequest = SettingUtil.getTrialID();
                String kindergartenidRequest = SettingUtil.getKindergartenID();
                String kinderclassIDRequest = SettingUtil.getClass_id();
                String newenrolmentRequest = SettingUtil.getBady_id();
                String NewEnrolmentIDRequest = SettingUtil.getUser_id();


                manager.method(manager.getNetService().getPatriarch_dynamic(access_tokenidRequest, trialidRequest, kindergartenidRequest, kinderclassIDRequest, newenrolmentRequest, NewEnrolmentIDRequest, CommunityType, lableID, FamilyTyprequest), view, what, 0);
                break;
            // Argument-free; sends token, trial, kindergarten, baby ID and user ID.
            case 41:
                //我的转卡列表
                String TransferRequest = SettingUtil.getAccess_token();
                String TransfertrialidRequest = SettingUtil.getTrialID();
                String TransferkindergartenidRequest = SettingUtil.getKindergartenID();

                String Transferkinderclass = SettingUtil.getBady_id();
                String Transfernewenrolment = SettingUtil.getUser_id();

                manager.method(manager.getNetService().getMy_transfercardList(TransferRequest, TransfertrialidRequest, TransferkindergartenidRequest, Transferkinderclass, Transfernewenrolment), view, what, 0);
                break;
            // Three caller Strings (card number, phone, code) plus five session values travel
            // together in one JSON body; the token goes under the key Token rather than as a
            // parameter.
            case 42:
                //我的转卡列表  转卡提交接口
                String transfercardnumber = (String) arg[0];
                String TransferUsrMp = (String) arg[1];//手机号
                String Transfervcode = (String) arg[2];//验证码

                String ParentloginIDf_transfer = SettingUtil.getUser_id();
                String NewEnrolmentIDf_transfer = SettingUtil.getBady_id();
                String KindergartenIDf_transfer = SettingUtil.getKindergartenID();
                String TrialIDf_transfer = SettingUtil.getTrialID();
                String access_tokenf_transfer = SettingUtil.getAccess_token();//token
                // Gson writes a HashMap in its iteration order, so field order in the JSON need
                // not match the order of the put calls; the server must read the fields by key.
                Map<String, Object> map_transfer = new HashMap<String, Object>();
                map_transfer.put("transfercardnumber", transfercardnumber);
                map_transfer.put("UsrMp", TransferUsrMp);
                map_transfer.put("vcode", Transfervcode);
                map_transfer.put("ParentloginID", ParentloginIDf_transfer);
                map_transfer.put("NewEnrolmentID", NewEnrolmentIDf_transfer);
                map_transfer.put("KindergartenID", KindergartenIDf_transfer);
                map_transfer.put("TrialID", TrialIDf_transfer);
                map_transfer.put("Token", access_tokenf_transfer);
                String transferjson = GsonUtils.toJson(map_transfer);
                RequestBody transferbody = FormBody.create(MediaType.parse("application/json; charset=utf-8"), transferjson);
                manager.method(manager.getNetService().getMy_transfercard(transferbody), view, what, 0);
                break;
            // arg[0] is the phone number String and arg[1] an Integer SMS type; the user ID is the
            // only session value added.
            case 43:
                //验证码 接口
                String usercode = (String) arg[0];//新的 手机号码 验证码
                int UsrMptype = (int) arg[1];//类型
                Map<String, Object> map_code = new HashMap<String, Object>();
                map_code.put("ParentloginID", SettingUtil.getUser_id());
                map_code.put("UsrMp", usercode);
                // SMSType is stored as an Integer, so Gson writes it as a JSON number rather than
                // as text.
                map_code.put("SMSType", UsrMptype);
                String json_code = GsonUtils.toJson(map_code);
                RequestBody body_code = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json_code);
                manager.method(manager.getNetService().getCode(body_code), view, what, 0);
                break;
            // Argument-free; the last value passed is the baby ID, held in a variable named
            // RelativesinClass_id.
            case 44:
                //亲友 列表
                String Relatives_token = SettingUtil.getAccess_token();
                String Relativesoverided = SettingUtil.getTrialID();
                String RelativesinKindergartenID = SettingUtil.getKindergartenID();

                String RelativesinClass_id = SettingUtil.getBady_id();

                manager.method(manager.getNetService().getMy_relatives(Relatives_token, Relativesoverided, RelativesinKindergartenID, RelativesinClass_id), view, what, 0);
                break;
            // Needs three Strings: phone, relation label and verification code; the label is
            // converted to a number before sending.
            case 45:
                //ives 邀请 列表
                String ParenTel = (String) arg[0];//手机号
                String ParenGendername = (String) arg[1];//亲属称谓
                String ParenCode = (String) arg[2];//验证码

                Map<String, Object> map_ives = new HashMap<String, Object>();
                map_ives.put("inviteUserId", SettingUtil.getUser_id());
                map_ives.put("babyid", SettingUtil.getBady_id());
                // GuardianType carries getTypename's numeric code; for example, "爸爸" sends 1, and
                // any label outside the seven listed sends -1.
                map_ives.put("GuardianType", getTypename(ParenGendername));
                map_ives.put("GuardianTel", ParenTel);
                map_ives.put("vcode", ParenCode);
                map_ives.put("KindergartenID", SettingUtil.getKindergartenID());
                map_ives.put("TrialID", SettingUtil.getTrialID());
                map_ives.put("Token", SettingUtil.getAccess_token());
                String json = GsonUtils.toJson(map_ives);
                RequestBody body_ives = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json);
                manager.method(manager.getNetService().getIves(body_ives), view, what, 0);
                break;
            // Argument-free; five session values in getMy_Badyinfo's order.
            case 46:
                //我的宝宝信息接口
                String ageid_info = SettingUtil.getAccess_token();//token
                String trialid_info = SettingUtil.getTrialID();
                String kindergartenid_info = SettingUtil.getKindergartenID();
                String classID_info = SettingUtil.getBady_id();
                String babyID_info = SettingUtil.getUser_id();
                manager.method(manager.getNetService().getMy_Badyinfo(ageid_info, trialid_info, kindergartenid_info, classID_info, babyID_info), view, what, 0);
                break;
            // arg[0] is the description, arg[1] an Integer IsOpen flag and arg[2] an Integer
            // attachment type; how many more entries are read depends on that type.
            case 47:
                //上传 自己的照片 接口
                String Description = (String) arg[0];
                int isopen = (int) arg[1];//类型
                int babydemeanor_info = (int) arg[2];

                String attachment_info = "";
                String convertphoto_info = "";
                // Attachment type 0 reads nothing more and sends empty strings; any non-zero type
                // reads arg[3]. For example, type 1 needs four entries and type 2 needs five.
                if (babydemeanor_info != 0) {
                    attachment_info = (String) arg[3];
                }
                // Only type 2 also reads a cover image path from arg[4]; for other types
                // converphoto stays "".
                if (babydemeanor_info == 2) {
                    convertphoto_info = (String) arg[4];
                }

                // Passing the real isopen keeps IsOpen in the body; cases 48 and 53 pass -1, which
                // leaves it out.
                RequestBody rbody = getRbody(isopen, Description, attachment_info, babydemeanor_info, convertphoto_info);
                manager.method(manager.getNetService().get_faPhoto(rbody), view, what, 0);

                break;
            // Same attachment rules as case 47 but shifted one slot: arg[1] is the type, arg[2]
            // the attachment and arg[3] the cover.
            case 48:
                //上传 班级的照片 接口
                String Classdescription = (String) arg[0];
                int classVideo = (int) arg[1];//类型

                String classattachment = "";
                String classconvertphoto = "";
                if (classVideo != 0) {
                    classattachment = (String) arg[2];
                }
                if (classVideo == 2) {
                    classconvertphoto = (String) arg[3];
                }
                // -1 makes getRbody skip IsOpen, so class uploads never carry that field.
                RequestBody rbodyclass = getRbody(-1, Classdescription, classattachment, classVideo, classconvertphoto);

                manager.method(manager.getNetService().get_faclass(rbodyclass), view, what, 0);

                break;
            // arg[0] is an Integer and arg[1] a String name; the call sends the name before the
            // Integer.
            case 49:
                //上传 老师列表 接口
                int OfferType = (int) arg[0];
                String OfferName = (String) arg[1];

                String access_token_offer = SettingUtil.getAccess_token();//token
                String trialid_offer = SettingUtil.getTrialID();
                String kindergartenid_offer = SettingUtil.getKindergartenID();

                String kinderclassid_offer = SettingUtil.getClass_id();
                String NewEnrolmentid_offer = SettingUtil.getBady_id();
                String ParenDetailsTcoffer_offer = SettingUtil.getUser_id();

                manager.method(manager.getNetService().getMy_TeachrDy(access_token_offer, trialid_offer, kindergartenid_offer, kinderclassid_offer, NewEnrolmentid_offer, ParenDetailsTcoffer_offer, OfferName, OfferType), view, what, 0);
                break;
            // arg[0] is an Integer page; scope is baby ID and user ID, with no class ID.
            case 50:
                //上传 消息列表 接口
                int MessagePage = (int) arg[0];

                String access_token_msgp = SettingUtil.getAccess_token();//token
                String trialid_msgp = SettingUtil.getTrialID();
                String kindergartenid_msgp = SettingUtil.getKindergartenID();

                String kinderclassid_msgp = SettingUtil.getBady_id();
                String NewEnrolmentid_msgp = SettingUtil.getUser_id();

                manager.method(manager.getNetService().getMy_Badypinklist(access_token_msgp, trialid_msgp, kindergartenid_msgp, kinderclassid_msgp, NewEnrolmentid_msgp, MessagePage), view, what, 0);
                break;
            // arg[0] must be a List of LocalMedia and arg[1] an Integer directory code that
            // getMulti maps to a folder name.
            case 51:
                //单张或多张xuan 上传 的图片
                List<LocalMedia> list = (List<LocalMedia>) arg[0];
                int img = (Integer) arg[1];

                // For an empty list getMulti returns null, and that null is passed on to upLoad as
                // it is.
                List<MultipartBody.Part> parts = getMulti(list, img);
                manager.method(manager.getNetService().upLoad(parts), view, what, 0);
                break;
            // arg[0] is a file path String and arg[1] an Integer folder code for getVideo; only
            // one file is sent.
            case 52:
                //单一视频 上传
                String Videopath = (String) arg[0];
                int videoImg = (Integer) arg[1];
                List<MultipartBody.Part> video_parts = getVideo(Videopath, videoImg);
                manager.method(manager.getNetService().UpVideo(video_parts), view, what, 0);
                break;
            // Three Strings: description, attachment and cover image; the attachment type is fixed
            // at 2 and IsOpen is left out.
            case 53:
                //上传视频  接口
                String Descriptionvideo = (String) arg[0];
                String attachmentvideo = (String) arg[1];
                String Images_photo = (String) arg[2];
                RequestBody Export = getRbody(-1, Descriptionvideo, attachmentvideo, 2, Images_photo);
                manager.method(manager.getNetService().get_favideo(Export), view, what, 0);
                break;
            // Reads content, an Integer comment type and two ID Strings; the JSON adds baby,
            // kindergarten, trial and token.
            case 54:
                //评论 发布 接口
                String comment_content = (String) arg[0];//内容
                int comment_type = (int) arg[1];
                String comment_Id = (String) arg[2];
                String comment_BadyID = (String) arg[3];

                // Commenttype goes in as an Integer, so it is written as a JSON number.
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("Commenttype", comment_type);
                map.put("Commentamdinid", comment_Id);
                map.put("Content", comment_content);
                map.put("BabyDemeanorID", comment_BadyID);
                map.put("NewEnrolmentID", SettingUtil.getBady_id());
                map.put("KindergartenID", SettingUtil.getKindergartenID());
                map.put("TrialID", SettingUtil.getTrialID());
                map.put("Token", SettingUtil.getAccess_token());
                String json_vi = GsonUtils.toJson(map);
                RequestBody comment = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json_vi);
                manager.method(manager.getNetService().getHome_New_Comment(comment), view, what, 0);
                break;
            // Cases 55 and 56 build the same JSON shape except for the target key: knowledgeID
            // here, childcurriculumID in case 56.
            case 55:
                //学习 专区评论发布
                String comment_content_study = (String) arg[0];//评论内容
                String replycommentID_study = (String) arg[1];//评论的ID
                String NewEnrolmentID_study = (String) arg[2];//知识ID；
                Map<String, Object> map_study = new HashMap<String, Object>();
                map_study.put("knowledgeID", NewEnrolmentID_study);
                map_study.put("replycommentID", replycommentID_study);
                map_study.put("commentdetails", comment_content_study);
                map_study.put("NewEnrolmentID", SettingUtil.getBady_id());
                map_study.put("ParentloginID", SettingUtil.getUser_id());
                map_study.put("KindergartenID", SettingUtil.getKindergartenID());
                map_study.put("TrialID", SettingUtil.getTrialID());
                map_study.put("Token", SettingUtil.getAccess_token());
                String json_vix = GsonUtils.toJson(map_study);
                RequestBody comment_study = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json_vix);
                manager.method(manager.getNetService().getStudy_New_Comment(comment_study), view, what, 0);
                break;
            // Same three caller Strings as case 55, with arg[2] sent under childcurriculumID and
            // posted to getGrow_New_Comment.
            case 56:
                //宝宝成长评论发布
                String comment_content_grow = (String) arg[0];//评论内容
                String replycommentID_grow = (String) arg[1];//评论的ID
                String NewEnrolmentID_grow = (String) arg[2];//课程ID；
                Map<String, Object> map_grow = new HashMap<String, Object>();
                map_grow.put("replycommentID", replycommentID_grow);
                map_grow.put("childcurriculumID", NewEnrolmentID_grow);
                map_grow.put("commentdetails", comment_content_grow);
                map_grow.put("NewEnrolmentID", SettingUtil.getBady_id());
                map_grow.put("ParentloginID", SettingUtil.getUser_id());
                map_grow.put("KindergartenID", SettingUtil.getKindergartenID());
                map_grow.put("TrialID", SettingUtil.getTrialID());
                map_grow.put("Token", SettingUtil.getAccess_token());
                String json_grow = GsonUtils.toJson(map_grow);
                RequestBody comment_grow1 = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json_grow);
                manager.method(manager.getNetService().getGrow_New_Comment(comment_grow1), view, what, 0);
                break;
            // Argument-free; sends token, trial, kindergarten, class, baby and user ID to read the
            // unread total.
            case 57:
                //首页头部 信息未读 总数 请求接口
                String access_token_home = SettingUtil.getAccess_token();//token
                String trialid_home = SettingUtil.getTrialID();
                String kindergartenid_home = SettingUtil.getKindergartenID();

                String kinderclassid_home = SettingUtil.getClass_id();
                String NewEnrolmentid_home = SettingUtil.getBady_id();
                String ParenDetailsTcoffer_home = SettingUtil.getUser_id();

                manager.method(manager.getNetService().getMessage_unread(access_token_home, trialid_home, kindergartenid_home, kinderclassid_home, NewEnrolmentid_home, ParenDetailsTcoffer_home), view, what, 0);
                break;
            // Argument-free; the list type is fixed at 0.
            case 58:
                //信息 列表 请求接口
                String access_token_m1 = SettingUtil.getAccess_token();//token
                String trialid_m1 = SettingUtil.getTrialID();
                String kindergartenid_m1 = SettingUtil.getKindergartenID();

                String NewEnrolmentid_m1 = SettingUtil.getBady_id();
                String ParenDetailsTcoffer_m1 = SettingUtil.getUser_id();
                int typeMessage = 0;

                manager.method(manager.getNetService().getMessage_List(access_token_m1, trialid_m1, kindergartenid_m1, NewEnrolmentid_m1, ParenDetailsTcoffer_m1, typeMessage), view, what, 0);
                break;
            // arg[0] is an Integer message type; the extra entries read depend on it, and a value
            // other than 1 or 2 reads nothing more and sends the defaults.
            case 59:
                //信息 2级 列表 请求接口
                int MessageType = (int) arg[0];                //1班级群 2私聊

                String NewEnrolmentID_list = SettingUtil.getBady_id();
                String ParenDetailsTcoffer = SettingUtil.getUser_id();
                String KindergartenID = SettingUtil.getKindergartenID();
                String TrialID = SettingUtil.getTrialID();
                String token = SettingUtil.getAccess_token();

                String Babypackage = "0", parentlogin = "0";
                int Parent_type = 0;
                // Example: type 1 with arg[1]="g7" sends Parent_type 1, Babypackage "g7" and
                // parentlogin "0"; type 2 reads arg[1] and arg[2] and sends Parent_type 0.
                if (MessageType == 1) {
                    Parent_type = 1;
                    Babypackage = (String) arg[1];
                } else if (MessageType == 2) {
                    Parent_type = 0;
                    Babypackage = (String) arg[1];
                    parentlogin = (String) arg[2];
                }
                // The 0 after the kindergarten ID is a fixed value passed in every request of this
                // kind.
                manager.method(manager.getNetService().getMessage_list(token, TrialID, KindergartenID, 0, ParenDetailsTcoffer, NewEnrolmentID_list, Parent_type, Babypackage, parentlogin), view, what, 0);
                break;
            // arg[0] is an Integer subject type and arg[1] a String; in the call the String comes
            // before the Integer.
            case 60:
                //消息2级 主题 列表
                int subjecttype = (int) arg[0];//类型
                String classIDTalent = SettingUtil.getClass_id();//班级ID
                String MessageTalent = (String) arg[1];
                String token_Talent = SettingUtil.getAccess_token();
                String TrialID_Talent = SettingUtil.getTrialID();
                String KindergartenID_Talent = SettingUtil.getKindergartenID();
                String NewEnrolmentID_Talent = SettingUtil.getBady_id();
                String ParenDetailsTcoffer_Talent = SettingUtil.getUser_id();

                manager.method(manager.getNetService().getTalent_list(token_Talent, TrialID_Talent, KindergartenID_Talent, classIDTalent, NewEnrolmentID_Talent, ParenDetailsTcoffer_Talent, MessageTalent, subjecttype), view, what, 0);
                break;
            // arg[0] is the message text and arg[1] an Integer target type; the type decides how
            // many receiver IDs are read.
            case 61:
                //发送 信息 接口
                String subjectmessage = (String) arg[0];
                int MessagetypeSends = (int) arg[1];
                int classgroup = 0;
                String parent_login = "0", NewEnrolment = "0";

                // Type 1 reads one receiver into ReceiveParentloginID and sets Receiveusertype 1;
                // type 2 reads arg[2] and arg[3] and keeps Receiveusertype 0. Any other type sends
                // "0" for both receivers.
                if (MessagetypeSends == 1) {
                    classgroup = 1;
                    parent_login = (String) arg[2];
                } else if (MessagetypeSends == 2) {
                    parent_login = (String) arg[2];
                    NewEnrolment = (String) arg[3];
                }

                Map<String, Object> map_sendm = new HashMap<String, Object>();
                map_sendm.put("Token", SettingUtil.getAccess_token());
                map_sendm.put("TrialID", SettingUtil.getTrialID());
                map_sendm.put("KindergartenID", SettingUtil.getKindergartenID());
                // Sender type and messagetype are hard-wired to 0, so every message from this path
                // goes out with those values.
                map_sendm.put("Sendusertype", 0);
                map_sendm.put("SendParentloginID", SettingUtil.getUser_id());
                map_sendm.put("Sendbabyid", SettingUtil.getBady_id());
                map_sendm.put("Receiveusertype", classgroup);
                map_sendm.put("ReceiveParentloginID", parent_login);
                map_sendm.put("Receivebabyid", NewEnrolment);
                map_sendm.put("MessageObj", subjectmessage);
                map_sendm.put("messagetype", 0);


                String json_vi_sendm = GsonUtils.toJson(map_sendm);
                RequestBody message_send = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json_vi_sendm);


                manager.method(manager.getNetService().getMessage_send(message_send), view, what, 0);
                break;
            // The only case that sends just one caller Integer and reads no session value at all.
            case 62:
                //协议解读
                int what_project = (int) arg[0];

                manager.method(manager.getNetService().getProtocol(what_project), view, what, 0);
                break;
            // arg[0] is the push token String; client is fixed at 1 and the rest is session scope.
            case 63:
                //发送 token
                String rbody_alliestoken = (String) arg[0];
                Map<String, Object> map_noclient = new HashMap<String, Object>();
                map_noclient.put("mobiletoken", rbody_alliestoken);
                map_noclient.put("client", 1);
                map_noclient.put("ParentloginID", SettingUtil.getUser_id());
                map_noclient.put("KindergartenID", SettingUtil.getKindergartenID());
                map_noclient.put("TrialID", SettingUtil.getTrialID());
                map_noclient.put("Token", SettingUtil.getAccess_token());

                String json_noclient = GsonUtils.toJson(map_noclient);
                RequestBody body_client = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json_noclient);

                manager.method(manager.getNetService().getToken_Allies(body_client), view, what, 0);
                break;

            // arg[0] is an Integer sent last; class and baby IDs scope the request.
            case 64:
                //GetChar 接口
                int char_type = (int) arg[0];
                String token_char = SettingUtil.getAccess_token();//token
                String trialid_char = SettingUtil.getTrialID();
                String kindergartenid_char = SettingUtil.getKindergartenID();
                String classID_char = SettingUtil.getClass_id();
                String babyID_char = SettingUtil.getBady_id();
                manager.method(manager.getNetService().getGetChar(token_char, trialid_char, kindergartenid_char, classID_char, babyID_char, char_type), view, what, 0);

                break;
            // arg[0] is a String type and arg[1] an Integer flag whose values are given in its
            // comment; both are sent after the token and IDs.
            case 65:
                //预留  宝宝警告接口
                String Uarttype = (String) arg[0];//申述类型
                int iswarntype = (int) arg[1];//0 不包含警告，1 包含警告
                String access_token_h = SettingUtil.getAccess_token();//token
                String trialid_h = SettingUtil.getTrialID();
                String kindergartenid_h = SettingUtil.getKindergartenID();

                String newenrolmentid_h = SettingUtil.getUser_id();
                String NewEnrolmentid_h = SettingUtil.getBady_id();

                manager.method(manager.getNetService().getHome_Warn(access_token_h, trialid_h, kindergartenid_h, newenrolmentid_h, NewEnrolmentid_h, Uarttype, iswarntype), view, what, 0);
                break;
            // arg[0] is a String type sent last, after token, trial, kindergarten and two session
            // IDs.
            case 66:
                //警告信 申述类型 接口
                String Warnings_type = (String) arg[0];//申述类型
                String access_token_war = SettingUtil.getAccess_token();//token
                String trialid_war = SettingUtil.getTrialID();
                String kindergartenid_war = SettingUtil.getKindergartenID();

                String newenrolmentid_war = SettingUtil.getBady_id();
                String NewEnrolmentid_war = SettingUtil.getUser_id();

                manager.method(manager.getNetService().getWarn_details(access_token_war, trialid_war, kindergartenid_war, newenrolmentid_war, NewEnrolmentid_war, Warnings_type), view, what, 0);
                break;
            // Argument-free; scope ends at the class ID, with no child or user ID.
            case 67:
                //警告信列表
                String access_token_war_list = SettingUtil.getAccess_token();//token
                String trialid_war_list = SettingUtil.getTrialID();
                String kindergartenid_war_list = SettingUtil.getKindergartenID();

                String kinder_war_list = SettingUtil.getClass_id();


                manager.method(manager.getNetService().getWarn_Teacherlist(access_token_war_list, trialid_war_list, kindergartenid_war_list, kinder_war_list), view, what, 0);
                break;
            // Needs at least four entries: Integer type, content, teacher ID and teacher name; a
            // fifth is read only when an attachment is present.
            case 68:
                //警告信 申述接口
                int appendagetype_warn = (int) arg[0];//0 不包含附件，1包含附件
                String content_warn = (String) arg[1];//内容
                String Masterteacherid_warn = (String) arg[2];//老师ID
                String Masterteachername_warn = (String) arg[3];//老师名字
                String filepic = "";
                // Any non-zero type reads arg[4]; case 77 instead checks for exactly 1, so a type
                // of 2 behaves differently in the two cases.
                if (appendagetype_warn != 0) {
                    filepic = (String) arg[4];//附件
                }
                Map<String, Object> map_warn = new HashMap<String, Object>();
                map_warn.put("attachment", filepic);
                map_warn.put("Appendagetype", appendagetype_warn);
                map_warn.put("content", content_warn);
                map_warn.put("Masterteachername", Masterteachername_warn);
                map_warn.put("Masterteacherid", Masterteacherid_warn);
                map_warn.put("ParentloginID", SettingUtil.getUser_id());
                map_warn.put("NewEnrolmentID", SettingUtil.getBady_id());
                map_warn.put("Kinder_Class_ID", SettingUtil.getClass_id());
                map_warn.put("KindergartenID", SettingUtil.getKindergartenID());
                map_warn.put("TrialID", SettingUtil.getTrialID());
                // itemtype is fixed at 0 for every appeal sent from here.
                map_warn.put("itemtype", 0);
                map_warn.put("Token", SettingUtil.getAccess_token());

                String json_war_send = GsonUtils.toJson(map_warn);
                RequestBody war_send = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json_war_send);
                manager.method(manager.getNetService().getWarn_Send(war_send), view, what, 0);
                break;
            // arg[0] is a String teacher name and arg[1] an Integer type, sent in that order after
            // the session scope.
            case 69:
                //预留  宝宝请假列表接口
                String access_token_leave = SettingUtil.getAccess_token();//token
                String trialid_leave = SettingUtil.getTrialID();
                String kindergartenid_leave = SettingUtil.getKindergartenID();

                String kinderclassid_leave = SettingUtil.getClass_id();
                String NewEnrolmentid_leave = SettingUtil.getBady_id();
                String ParenDetailsTcoffer_leave = (String) arg[0];//老师姓名
                int pauperl_leave = (int) arg[1];//类型

                manager.method(manager.getNetService().getHome_Badyleave(access_token_leave, trialid_leave, kindergartenid_leave, kinderclassid_leave, NewEnrolmentid_leave, ParenDetailsTcoffer_leave, pauperl_leave), view, what, 0);
                break;
            // All four health values are cast as Strings, so a temperature goes into the JSON as
            // text such as "36.5", not as a number.
            case 70:
                //宝宝每日健康上报接口
                String temperature_HealtH = (String) arg[0];//温度
                String bodydetails_HealtH = (String) arg[1];//身体传染
                String healthdetails_HealtH = (String) arg[2];//手 传染
                String oraldetails_HealtH = (String) arg[3];//口腔传染
                Map<String, Object> map_health = new HashMap<String, Object>();
                map_health.put("Token", SettingUtil.getAccess_token());
                map_health.put("TrialID", SettingUtil.getTrialID());
                map_health.put("NewEnrolmentID", SettingUtil.getBady_id());
                map_health.put("Kinder_Class_ID", SettingUtil.getClass_id());
                map_health.put("KindergartenID", SettingUtil.getKindergartenID());
                map_health.put("temperature", temperature_HealtH);
                map_health.put("bodydetails", bodydetails_HealtH);
                map_health.put("handexamination_details", healthdetails_HealtH);
                map_health.put("oralcavity_details", oraldetails_HealtH);
                String json_health = GsonUtils.toJson(map_health);
                RequestBody health = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json_health);
                manager.method(manager.getNetService().getHeal_thyr(health), view, what, 0);
                break;
            // arg[0] is a String child ID and arg[1] an Integer page; both follow the token,
            // trial, kindergarten and stored baby ID.
            case 71:
                //预留  成长报告 列表
                String BabyChange_idreport = (String) arg[0];//体检孩子的ID
                int type_reporth = (int) arg[1];//分页
                String access_token_hReport = SettingUtil.getAccess_token();//token
                String trialid_hReport = SettingUtil.getTrialID();
                String kindergartenid_hReport = SettingUtil.getKindergartenID();
                String IDReport = SettingUtil.getBady_id();


                manager.method(manager.getNetService().getMy_Report_history(access_token_hReport, trialid_hReport, kindergartenid_hReport, IDReport, BabyChange_idreport, type_reporth), view, what, 0);
                break;
            // arg[0] is an Integer notice type and arg[1] an Integer page, both sent last in that
            // order.
            case 72:
                //通知列表接口
                int Notice_Type = (int) arg[0];
                int page = (int) arg[1];
                String access_token_Notice = SettingUtil.getAccess_token();//token
                String trialid_Notice = SettingUtil.getTrialID();
                String kindergartenid_Notice = SettingUtil.getKindergartenID();
                String kinderclassid_Notice = SettingUtil.getClass_id();
                String newIdNotice = SettingUtil.getBady_id();
                String parentid_Notice = SettingUtil.getUser_id();

                manager.method(manager.getNetService().getNoticeList(access_token_Notice, trialid_Notice, kindergartenid_Notice, kinderclassid_Notice, newIdNotice, parentid_Notice, Notice_Type, page), view, what, 0);
                break;
            // arg[0] is an Integer page sent after six session values.
            case 73:
                //预留  校园活动列表接口
                int page_activ = (int) arg[0];//分页
                String access_token_activ = SettingUtil.getAccess_token();//token
                String trialid_activ = SettingUtil.getTrialID();
                String kindergartenid_activ = SettingUtil.getKindergartenID();
                String kinderclassid_activ = SettingUtil.getClass_id();
                String newIdactiv = SettingUtil.getBady_id();
                String parentid_activ = SettingUtil.getUser_id();

                manager.method(manager.getNetService().getActiv(access_token_activ, trialid_activ, kindergartenid_activ, kinderclassid_activ, newIdactiv, parentid_activ, page_activ), view, what, 0);
                break;
            // arg[0] is the String evaluation ID, sent after token, trial, kindergarten and baby
            // ID.
            case 74:
                //历史评测列表 接口
                String historyDetails = (String) arg[0];//评测id
                String access_token_historyDetails = SettingUtil.getAccess_token();//token
                String trialid_historyDetails = SettingUtil.getTrialID();
                String kindergartenid_historyDetails = SettingUtil.getKindergartenID();
                String newIdhistoryDetails = SettingUtil.getBady_id();
                manager.method(manager.getNetService().getHistoryDetails(access_token_historyDetails, trialid_historyDetails, kindergartenid_historyDetails, newIdhistoryDetails, historyDetails), view, what, 0);
                break;
            // arg[0] is an Integer page sent last.
            case 75:
                //排行榜接口
                int page_list = (int) arg[0];//分页
                String access_token_list = SettingUtil.getAccess_token();//token
                String trialid_list = SettingUtil.getTrialID();
                String kindergartenid_list = SettingUtil.getKindergartenID();
                String newIdhistorylist = SettingUtil.getBady_id();
                String parentidhistorylist = SettingUtil.getUser_id();
                manager.method(manager.getNetService().getElegant_list(access_token_list, trialid_list, kindergartenid_list, newIdhistorylist, parentidhistorylist, page_list), view, what, 0);
                break;
            // arg[0] is a String ID sent last.
            case 76:
                //排行榜细节接口
                String idDetailsList = (String) arg[0];
                String access_token_Details = SettingUtil.getAccess_token();
                String trialid_Details = SettingUtil.getTrialID();
                String kindergartenid_Details = SettingUtil.getKindergartenID();
                String newIdElegantDetails = SettingUtil.getBady_id();
                manager.method(manager.getNetService().getElegant_details(access_token_Details, trialid_Details, kindergartenid_Details, newIdElegantDetails, idDetailsList), view, what, 0);
                break;
            // Reads arg[6] first because the attachment type decides whether arg[7] exists; the
            // array order is cause, leave type, start, end, teacher ID, teacher name, type, then
            // path.
            case 77:
                //预留  宝宝请假接口
                int AppendagetypeB = (int) arg[6];//0 不包含附件，1包含附件
                String StartTimeB = (String) arg[2];//开始时间
                String EndTimeB = (String) arg[3];//结束时间
                String CauseB = (String) arg[0];//开始事项
                String ageidB = (String) arg[1];//年假 事病假

                String Masterteacheridb = (String) arg[4];//老师ID
                String Masterteachernameb = (String) arg[5];//老师名字
                String filepathb = "";
                // Only a type of exactly 1 reads arg[7]; any other value sends an empty filepath,
                // while Appendagetype still carries the number given.
                if (AppendagetypeB == 1) {
                    filepathb = (String) arg[7];//文件路径
                }

                Map<String, Object> maph_bady_leave = new HashMap<String, Object>();
                maph_bady_leave.put("Token", SettingUtil.getAccess_token());
                maph_bady_leave.put("TrialID", SettingUtil.getTrialID());
                maph_bady_leave.put("Kinder_Class_ID", SettingUtil.getClass_id());
                maph_bady_leave.put("KindergartenID", SettingUtil.getKindergartenID());
                maph_bady_leave.put("NewEnrolmentID", SettingUtil.getBady_id());
                maph_bady_leave.put("ParentloginID", SettingUtil.getUser_id());
                maph_bady_leave.put("Masterteachername", Masterteachernameb);
                maph_bady_leave.put("Masterteacherid", Masterteacheridb);
                maph_bady_leave.put("filepath", filepathb);
                maph_bady_leave.put("Appendagetype", AppendagetypeB);
                maph_bady_leave.put("starttime", StartTimeB);
                maph_bady_leave.put("endtime", EndTimeB);
                maph_bady_leave.put("Holidaytype", ageidB);
                maph_bady_leave.put("Cause", CauseB);

                String json_Bady_leave = GsonUtils.toJson(maph_bady_leave);
                RequestBody avatar = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json_Bady_leave);
                manager.method(manager.getNetService().getBday_leave(avatar), view, what, 0);
                break;
            // arg[0] is a String ID sent last; the two values before it come from getBady_id and
            // getClass_id.
            case 78:
                //预留  请假节点细节
                String idDetailsList_leave = (String) arg[0];//id
                String access_token_DetailsLeave = SettingUtil.getAccess_token();
                String trialid_DetailsLeave = SettingUtil.getTrialID();
                String kindergartenid_DetailsLeave = SettingUtil.getKindergartenID();
                String  ImportClassID= SettingUtil.getBady_id();
                String newIdhistoryDetails_Leave = SettingUtil.getClass_id();
                manager.method(manager.getNetService().getBady_leavedetails(access_token_DetailsLeave, trialid_DetailsLeave, kindergartenid_DetailsLeave, ImportClassID,newIdhistoryDetails_Leave, idDetailsList_leave), view, what, 0);
                break;
            // Two Integers, a step type and a page; both go after the baby ID.
            case 79:
                //打卡轨迹接口
                int stepType = (int) arg[0];//0 表示直接登录
                int page_c = (int) arg[1];//分页
                String access_token_c = SettingUtil.getAccess_token();//token
                String trialid_c = SettingUtil.getTrialID();
                String kindergartenid_c = SettingUtil.getKindergartenID();
                String newIdhistoryc = SettingUtil.getBady_id();
                manager.method(manager.getNetService().getHome_Bady_Clocking(access_token_c, trialid_c, kindergartenid_c, newIdhistoryc, stepType, page_c), view, what, 0);
                break;
            // Argument-free; it sends baby and class ID with the usual scope.
            case 80:
                //体检摘要接口
                String access_token_St = SettingUtil.getAccess_token();//token
                String trialid_St = SettingUtil.getTrialID();
                String kindergartenid_St = SettingUtil.getKindergartenID();
                String newIdhistoryc_St = SettingUtil.getBady_id();
                String Kinder_Class_IDhistoryc_St = SettingUtil.getClass_id();

                manager.method(manager.getNetService().getHome_Examination(access_token_St, trialid_St, kindergartenid_St, newIdhistoryc_St, Kinder_Class_IDhistoryc_St), view, what, 0);
                break;
            // arg[0] is an Integer and arg[1] must be a java.sql.Date; the Date goes last in the
            // call.
            case 81:
                //晨检列表接口
                int Showtype = (int) arg[0];//0 表示直接登录
                java.sql.Date date_morning = (java.sql.Date) arg[1];
                String access_token_Morning = SettingUtil.getAccess_token();//token
                String trialid_Morning = SettingUtil.getTrialID();
                String kindergartenid_Morning = SettingUtil.getKindergartenID();
                String newIdhistoryc_Morning = SettingUtil.getBady_id();
                String Kinder_Class_IDhistoryc_Morning = SettingUtil.getClass_id();

                manager.method(manager.getNetService().getHome_Morning(access_token_Morning, trialid_Morning, kindergartenid_Morning, newIdhistoryc_Morning, Kinder_Class_IDhistoryc_Morning, Showtype, date_morning), view, what, 0);
                break;
            // arg[0] is an Integer and arg[1], arg[2] are start and end time Strings; the call
            // keeps that order after the scope values.
            case 82:
                //10 周 晨检统计接口
                int Showtypemorning = (int) arg[0];
                String Start_time = (String) arg[1];
                String End_time = (String) arg[2];
                String access_token_Morning_s = SettingUtil.getAccess_token();//token
                String trialid_Morning_s = SettingUtil.getTrialID();
                String kindergartenid_Morning_s = SettingUtil.getKindergartenID();
                String newIdhistoryc_Morning_s = SettingUtil.getBady_id();
                String Kinder_Class_IDhistoryc_Morning_s = SettingUtil.getClass_id();

                manager.method(manager.getNetService().getHome_Morningstatistics(access_token_Morning_s, trialid_Morning_s, kindergartenid_Morning_s, newIdhistoryc_Morning_s, Kinder_Class_IDhistoryc_Morning_s, Showtypemorning, Start_time, End_time), view, what, 0);
                break;
            // arg[0] is an Integer that also decides whether three more entries are read.
            case 83:
                //监督反馈 接口
                int anonymous_type = (int) arg[0];
                String content_Back = (String) arg[1];//内容

                Map<String, Object> map_Back = new HashMap<String, Object>();
                map_Back.put("Token", SettingUtil.getAccess_token());
                map_Back.put("TrialID", SettingUtil.getTrialID());
                map_Back.put("Kinder_Class_ID", SettingUtil.getClass_id());
                map_Back.put("KindergartenID", SettingUtil.getKindergartenID());
                map_Back.put("NewEnrolmentID", SettingUtil.getBady_id());
                map_Back.put("CPtype", anonymous_type);
                map_Back.put("context", content_Back);

                // Only type 1 reads an Integer at arg[2] and two Strings at arg[3] and arg[4];
                // every other type sends IsAnonymous 0 and the text "0" for teacher ID and name.
                if (anonymous_type == 1) {
                    map_Back.put("IsAnonymous", (int) arg[2]);
                    map_Back.put("TeachersID", (String) arg[3]);
                    map_Back.put("TeachersName", (String) arg[4]);

                } else {
                    map_Back.put("IsAnonymous", 0);
                    map_Back.put("TeachersID", "0");
                    map_Back.put("TeachersName", "0");
                }
                String json_Back = GsonUtils.toJson(map_Back);
                RequestBody Back = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json_Back);
                manager.method(manager.getNetService().getCcomplain(Back), view, what, 0);
                break;
            // Reads a String and two Integers; the third value decides whether a fourth is read.
            case 84:
                //宝宝表彰接口
                String page_MyE_token = SettingUtil.getAccess_token();//token
                String page_MyE_trialid = SettingUtil.getTrialID();
                String page_MyE_kindergartenid = SettingUtil.getKindergartenID();
                String Kinder_Class_IDhistoryc_MysE = SettingUtil.getClass_id();
                String NewEnrolmentID_Me = SettingUtil.getBady_id();
                String PerformanceType = (String) arg[0];
                int eretype_Me = (int) arg[1];
                int pageint_Me = (int) arg[2];
                String Startime_Me = "";
                // A page value of exactly 1 reads a start time String from arg[3]; other pages
                // send an empty start time.
                if (pageint_Me == 1) {
                    Startime_Me = (String) arg[3];
                }

                // The fixed 3 and 1 sit between PerformanceType and the two caller Integers, so
                // callers cannot change them.
                manager.method(manager.getNetService().getMy_Elegant(page_MyE_token, page_MyE_trialid, page_MyE_kindergartenid, NewEnrolmentID_Me, Kinder_Class_IDhistoryc_MysE, PerformanceType, 3, 1, eretype_Me, pageint_Me, Startime_Me), view, what, 0);
                break;
            // Two Integers, type then page, sent last in that order.
            case 85:
                //情绪图文分类列表
                int DetailType = (int) arg[0];
                int Detailpage = (int) arg[1];
                String Detail_token = SettingUtil.getAccess_token();
                String Detail_trialid = SettingUtil.getTrialID();
                String Detail_kindergartenid = SettingUtil.getKindergartenID();

                String newenrolmentDetail = SettingUtil.getBady_id();
                String ParenDetailsTcoffer_Detail = SettingUtil.getClass_id();
                manager.method(manager.getNetService().getEmilies(Detail_token, Detail_trialid, Detail_kindergartenid, newenrolmentDetail, ParenDetailsTcoffer_Detail, DetailType, Detailpage), view, what, 0);
                break;
            // arg[0] is a String sent last; the class ID goes in just before it.
            case 86:
                //情绪图文ID详情
                String Detailno_type = (String) arg[0];
                String Detailno_token = SettingUtil.getAccess_token();
                String Detailno_trialid = SettingUtil.getTrialID();
                String Detailno_kindergartenid = SettingUtil.getKindergartenID();

                String newenrolmentDetailno = SettingUtil.getBady_id();
                String ParenDetailsTcoffer_Detailno = SettingUtil.getClass_id();
                manager.method(manager.getNetService().getEmiliesDetailsno(Detailno_token, Detailno_trialid, Detailno_kindergartenid, newenrolmentDetailno, ParenDetailsTcoffer_Detailno, Detailno_type), view, what, 0);
                break;
            // arg[0] is a String activity ID, sent after the baby and user IDs.
            case 87:
                //校园活动细节接口
                String DetailsId_Activ = (String) arg[0];
                String Details_Activ_token = SettingUtil.getAccess_token();
                String Details_Activ_trialid = SettingUtil.getTrialID();
                String Details_Activ_kindergartenid = SettingUtil.getKindergartenID();
                String newenrolmentDetails_Activ = SettingUtil.getBady_id();
                String parentidDetails_Activ = SettingUtil.getUser_id();
                manager.method(manager.getNetService().getActivDetails(Details_Activ_token, Details_Activ_trialid, Details_Activ_kindergartenid, newenrolmentDetails_Activ, parentidDetails_Activ, DetailsId_Activ), view, what, 0);
                break;
            // arg[0] is a String ID sent last, after the baby and class IDs.
            case 88:
                //情绪图文细节接口
                String IdDetail = (String) arg[0];
                String Detail_token_D = SettingUtil.getAccess_token();
                String Detail_trialid_D = SettingUtil.getTrialID();
                String Detail_kindergartenid_D = SettingUtil.getKindergartenID();

                String newenrolment_D = SettingUtil.getBady_id();
                String ParenDetails_D = SettingUtil.getClass_id();
                manager.method(manager.getNetService().getEmiliesDetails(Detail_token_D, Detail_trialid_D, Detail_kindergartenid_D, newenrolment_D, ParenDetails_D, IdDetail), view, what, 0);
                break;
            // Reads two Strings and an Integer; a fourth entry is read only when the Integer is 1.
            case 89:
                //情绪图文回复
                String Emilies_content = (String) arg[0];
                String Assignmentid = (String) arg[1];
                int AppendageGrout = (int) arg[2];//0 不包含附件，1包含附件

                String Emilies_path = "";
                // Only 1 reads the attachment path; any other value keeps attachment "" while
                // still sending that number as Appendagetype.
                if (AppendageGrout == 1) {
                    Emilies_path = (String) arg[3];
                }
                Map<String, Object> map_Emilies = new HashMap<String, Object>();
                map_Emilies.put("Token", SettingUtil.getAccess_token());
                map_Emilies.put("TrialID", SettingUtil.getTrialID());
                map_Emilies.put("Kinder_Class_ID", SettingUtil.getClass_id());
                map_Emilies.put("KindergartenID", SettingUtil.getKindergartenID());
                map_Emilies.put("NewEnrolmentID", SettingUtil.getBady_id());
                map_Emilies.put("TaskContext", Emilies_content);
                map_Emilies.put("Appendagetype", AppendageGrout);
                map_Emilies.put("attachment", Emilies_path);
                map_Emilies.put("AssignmentID", Assignmentid);

                String json_Emilies = GsonUtils.toJson(map_Emilies);
                RequestBody Emilies = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json_Emilies);
                manager.method(manager.getNetService().getEmiliesput(Emilies), view, what, 0);
                break;
            // Reads four Strings: phone, code, new password and confirmation. No token or session
            // ID is added, so it can be sent without a stored login.
            case 90:
                //找回密码

                String UsrMpfind = (String) arg[0];
                String vcodefind = (String) arg[1];
                String passwordNew = (String) arg[2];
                String passwordConfirm = (String) arg[3];

                // Both password fields are sent exactly as given; no comparison between them is
                // made here.
                Map<String, Object> map_paw = new HashMap<String, Object>();
                map_paw.put("passwordNew", passwordNew);
                map_paw.put("passwordConfirm", passwordConfirm);
                map_paw.put("UsrMp", UsrMpfind);
                map_paw.put("vcode", vcodefind);

                String json2 = GsonUtils.toJson(map_paw);
                RequestBody requestBody = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json2);
                manager.method(manager.getNetService().getAlter_paw(requestBody), view, what, 0);

                break;
            // Cases 91 and 101 build identical five-field bodies from arg[0]; they differ only in
            // calling getUploading_Head here and getUpload_head in case 101.
            case 91:
                //zidong头像上传

                String Baby_head = (String) arg[0];
                Map<String, Object> map_head = new HashMap<String, Object>();
                map_head.put("Token", SettingUtil.getAccess_token());
                map_head.put("TrialID", SettingUtil.getTrialID());
                map_head.put("KindergartenID", SettingUtil.getKindergartenID());
                map_head.put("NewEnrolmentID", SettingUtil.getBady_id());
                map_head.put("Baby_head", Baby_head);

                String json_head = GsonUtils.toJson(map_head);
                RequestBody head = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json_head);
                manager.method(manager.getNetService().getUploading_Head(head), view, what, 0);
                break;
            // Argument-free; scope is token, trial, kindergarten and baby ID.
            case 92:
                //我的人脸
                String gethuman_access_token = SettingUtil.getAccess_token();//token
                String trialid_gethuman = SettingUtil.getTrialID();
                String kindergartenid_gethuman = SettingUtil.getKindergartenID();

                String NewEnrolmentid_gethuman = SettingUtil.getBady_id();


                manager.method(manager.getNetService().getMyHuman(gethuman_access_token, trialid_gethuman, kindergartenid_gethuman, NewEnrolmentid_gethuman), view, what, 0);
                break;
            // arg[0] is a String notice ID sent last, after baby and user IDs.
            case 93:
                //通知详情接口
                String idDetail_Notice = (String) arg[0];//获取当前ID

                String access_token_DetailNotice = SettingUtil.getAccess_token();//token
                String trialid_DetailNotice = SettingUtil.getTrialID();
                String kindergartenid_DetailNotice = SettingUtil.getKindergartenID();

                String newIdDetailNotice = SettingUtil.getBady_id();
                String parentid_DetailNotice = SettingUtil.getUser_id();

                manager.method(manager.getNetService().getNoticeDetails(access_token_DetailNotice, trialid_DetailNotice, kindergartenid_DetailNotice, newIdDetailNotice, parentid_DetailNotice, idDetail_Notice), view, what, 0);
                break;
            // arg[0] and arg[1] are Strings and arg[2] an Integer; the call reorders them so that
            // the Integer comes before the two Strings.
            case 94:
                //宝宝缴费列表
                String paymenttime=(String)arg[0];
                String PaymentYearmonth=(String)arg[1];
                int  payment_type_get = (int) arg[2];//获取当前分组

                String access_token_payment = SettingUtil.getAccess_token();//token
                String trialid_payment = SettingUtil.getTrialID();
                String kindergartenid_payment = SettingUtil.getKindergartenID();

                String ChargeitemID = SettingUtil.getBady_id();
                String kinderclassid_payment = SettingUtil.getClass_id();


                manager.method(manager.getNetService().getMy_payment(access_token_payment, trialid_payment, kindergartenid_payment, ChargeitemID,kinderclassid_payment,payment_type_get,paymenttime,PaymentYearmonth), view, what, 0);
                break;
            // arg[0] is a local file path; the file and the scope values go as multipart form
            // fields rather than JSON.
            case 95:
                //收藏人脸
                String paths = (String) arg[0];
               String NewEnrolmentIDe = SettingUtil.getBady_id();//收藏人脸人的ID
                // The path is not checked for existence here; the file is only read when the
                // multipart body is written.
                File file = new File(paths);
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                // kate is sent as the text "1", since multipart fields here are strings.
                builder.addFormDataPart("kate", String.valueOf(1));
                builder.addFormDataPart("NewEnrolmentID", NewEnrolmentIDe);//当前宝宝ID
                builder.addFormDataPart("Token", SettingUtil.getAccess_token());
                builder.addFormDataPart("subsidiary_id", SettingUtil.getSubsidiary_idID());
                builder.addFormDataPart("KindergartenID", SettingUtil.getKindergartenID());
                builder.addFormDataPart("TrialID", SettingUtil.getTrialID());
                builder.addFormDataPart("fileName", file.getName());
                // The image part reuses the file name both as its own filename and in the separate
                // fileName field.
                builder.addFormDataPart("img", file.getName(), parseRequestBody(file));

                // Only the parts list is handed on, so the boundary built here is not what the
                // service call uses.
                List<MultipartBody.Part> photo_parts = builder.build().parts();

                manager.method(manager.getNetService().getCollect_face(photo_parts), view, what, 0);

                break;
            // Two Strings, a feature ID and a photo reference, are sent with the scope values;
            // PhoneSystem is fixed at 1.
            case 96:
                //录入人脸信息接口
                String photoID = (String) arg[0];
                String photo = (String) arg[1];
                Map<String, Object> person_map = new HashMap<String, Object>();
                person_map.put("Token", SettingUtil.getAccess_token());
                person_map.put("TrialID", SettingUtil.getTrialID());
                person_map.put("KindergartenID", SettingUtil.getKindergartenID());
                person_map.put("NewEnrolmentID", SettingUtil.getBady_id());
                person_map.put("Kinder_Class_ID", SettingUtil.getClass_id());
                person_map.put("subsidiary_id", SettingUtil.getSubsidiary_idID());
                person_map.put("facial_feature", photoID);
                person_map.put("face_photos", photo);
                person_map.put("PhoneSystem", 1);
                String json_userhuman = GsonUtils.toJson(person_map);
                RequestBody Human = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json_userhuman);
                manager.method(manager.getNetService().getUpload_human(Human), view, what, 0);
                break;
            // arg[0] is a String face ID sent last, after token, trial, kindergarten and baby ID.
            case 97:
                //删除我的人脸
                String IfIdFace = (String) arg[0];

                String access_token_deleteF = SettingUtil.getAccess_token();
                String TrialID_deleteF = SettingUtil.getTrialID();
                String KindergartenID_deleteF = SettingUtil.getKindergartenID();
                String NewEnrolmentID_deleteF = SettingUtil.getBady_id();
                manager.method(manager.getNetService().getHuman_delete(access_token_deleteF, TrialID_deleteF, KindergartenID_deleteF, NewEnrolmentID_deleteF, IfIdFace), view, what, 0);
                break;
            // Argument-free; both values passed to getApp_update are the fixed number 1.
            case 98:
                //更新APP接口
                manager.method(manager.getNetService().getApp_update(1, 1), view, what, 0);
                break;
            // arg[0] is an Integer type and arg[1] a String content ID; the call sends the String
            // first.
            case 99:
                //互动评论列表
                int typeComment = (int) arg[0];
                String contendID = (String) arg[1];

                String access_token_comment = SettingUtil.getAccess_token();
                String trialID_comment = SettingUtil.getTrialID();
                String KindergartenID_comment = SettingUtil.getKindergartenID();
                String Kinder_Class_IDcomment = SettingUtil.getBady_id();
                String NewEnrolmentID_comment = SettingUtil.getClass_id();
                String ParenDetailsTcoffer_comment = SettingUtil.getUser_id();
                manager.method(manager.getNetService().getCommentList(access_token_comment, trialID_comment, KindergartenID_comment, Kinder_Class_IDcomment, NewEnrolmentID_comment, ParenDetailsTcoffer_comment, contendID, typeComment), view, what, 0);

                break;
            // arg[0] is a String content ID sent last, after four session values.
            case 127:
                //宝宝点评列表
                String contendID_Card = (String) arg[0];
                String access_token_Card = SettingUtil.getAccess_token();
                String TrialID_Card = SettingUtil.getTrialID();
                String KidgartenID_Card = SettingUtil.getKindergartenID();
                String kinderID_Card = SettingUtil.getBady_id();
                manager.method(manager.getNetService().getComment_detailsList(access_token_Card, TrialID_Card, KidgartenID_Card, kinderID_Card, contendID_Card), view, what, 0);

                break;
            // Same body as case 91, posted to getUpload_head.
            case 101:
                //头像bing上传
                String Baby_head101 = (String) arg[0];
                Map<String, Object> map_head101 = new HashMap<String, Object>();

                map_head101.put("Token", SettingUtil.getAccess_token());
                map_head101.put("TrialID", SettingUtil.getTrialID());
                map_head101.put("KindergartenID", SettingUtil.getKindergartenID());
                map_head101.put("NewEnrolmentID", SettingUtil.getBady_id());
                map_head101.put("Baby_head", Baby_head101);

                String json_head_head = GsonUtils.toJson(map_head101);
                RequestBody head_head = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json_head_head);
                manager.method(manager.getNetService().getUpload_head(head_head), view, what, 0);
                break;
            // Three Strings for leave ID, questionnaire ID and reply text, each under its own key
            // alongside the session scope.
            case 102:
                //预留  宝宝请假/调查问卷申述接口
                String Leavereply = (String) arg[0];//请假ID
                String LeaveinquiryID = (String) arg[1];//问卷ID
                String Leavemesage = (String) arg[2];//回复内容
                Map<String, Object> map_Leavr_warn = new HashMap<String, Object>();

                map_Leavr_warn.put("Token", SettingUtil.getAccess_token());
                map_Leavr_warn.put("TrialID", SettingUtil.getTrialID());
                map_Leavr_warn.put("KindergartenID", SettingUtil.getKindergartenID());
                map_Leavr_warn.put("NewEnrolmentID", SettingUtil.getBady_id());
                map_Leavr_warn.put("Kinder_Class_ID", SettingUtil.getClass_id());
                map_Leavr_warn.put("inquiryID", LeaveinquiryID);
                map_Leavr_warn.put("replymesage", Leavemesage);
                map_Leavr_warn.put("ApplyleaveID", Leavereply);

                String json_Leave = GsonUtils.toJson(map_Leavr_warn);
                RequestBody War_Leave = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json_Leave);
                manager.method(manager.getNetService().getHfu(War_Leave), view, what, 0);
                break;
            // arg[0] is an Integer page.
            case 103:
                //学校消息列表社会
                int page_system = (int) arg[0];

                String access_token_system = SettingUtil.getAccess_token();
                String TrialID_system = SettingUtil.getTrialID();
                String KindergartenID_system = SettingUtil.getKindergartenID();
                String NewEnrolmentID_system = SettingUtil.getBady_id();

                // The last argument is always 10; only the page varies with arg.
                manager.method(manager.getNetService().getSystemList(access_token_system, TrialID_system, KindergartenID_system, NewEnrolmentID_system, page_system, 10), view, what, 0);
                break;
            // arg[0] is a String news ID sent last.
            case 104:
                //学校消息详情
                String NewsID = (String) arg[0];

                String access_token_details = SettingUtil.getAccess_token();
                String TrialID_details = SettingUtil.getTrialID();
                String KindergartenID_details = SettingUtil.getKindergartenID();
                String NewEnrolmentID_details = SettingUtil.getBady_id();

                manager.method(manager.getNetService().getSystemDetails(access_token_details, TrialID_details, KindergartenID_details, NewEnrolmentID_details, NewsID), view, what, 0);
                break;


        }

    }

    /**
     * Builds the shared JSON body for the post-upload cases 47, 48 and 53. It always adds six
     * session values plus the given description, attachment, type and cover, and adds IsOpen only
     * when isopen is not -1. For example, case 53 with "a" and "b" sends BabyDemeanortype 2,
     * attachment "a", converphoto "b" and no IsOpen key.
     */
    private RequestBody getRbody(int isopen, String Description, String attachment_info, int babydemeanor_info, String convertphoto_info) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("Token", SettingUtil.getAccess_token());
        map.put("TrialID", SettingUtil.getTrialID());
        map.put("KindergartenID", SettingUtil.getKindergartenID());
        map.put("Kinder_Class_ID", SettingUtil.getClass_id());
        map.put("NewEnrolmentID", SettingUtil.getBady_id());
        map.put("ParentloginID", SettingUtil.getUser_id());
        map.put("Description", Description);
        map.put("attachment", attachment_info);
        map.put("BabyDemeanortype", babydemeanor_info);
        map.put("converphoto", convertphoto_info);
        // -1 is the sentinel for leaving IsOpen out; 0, 1 or any other value is written as a JSON
        // number.
        if (isopen != -1) {
            map.put("IsOpen", isopen);
        }


        // The map is a HashMap, so Gson emits the keys in hash order, not in the order they were
        // added.
        String json = GsonUtils.toJson(map);
        return FormBody.create(MediaType.parse("application/json; charset=utf-8"),
                json);
    }

    /**
     * Builds the multipart parts for a single video upload: the file goes under uploadkey0,
     * followed by text fields for the subsidiary, kindergarten, folder, client and app type.
     */
    private List<MultipartBody.Part> getVideo(String Videopath, int videoImg) {
        //                构建表单 创建多个body的类
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        File file = new File(Videopath);
        // The file is attached first and streamed only when the body is written, so a missing path
        // fails at send time, not here.
        builder.addFormDataPart("uploadkey0",
                file.getName(), parseRequestBody(file));
        builder.addFormDataPart("subsidiary_id", SettingUtil.getSubsidiary_idID());         //        传入其他参数
        builder.addFormDataPart("kindergartenID", SettingUtil.getKindergartenID());
        String Directory;
        // Three folder codes are recognised: 0 gives babygrouth, 1 Demeanor and 2 babyskill; any
        // other code sends an empty ImgDir.
        if (videoImg == 0) {
            Directory = "babygrouth";
        } else if (videoImg == 1) {
            Directory = "Demeanor";
        } else if (videoImg == 2) {
            Directory = "babyskill";
        } else {
            Directory = "";
        }

        builder.addFormDataPart("ImgDir", Directory);
        // client and apptype go as the text "1", unlike the JSON cases, where client is a number.
        builder.addFormDataPart("client", "1");
        builder.addFormDataPart("apptype", "1");
        return builder.build().parts();

    }

    /**
     * Builds the multipart parts for picked media: each image becomes uploadkey followed by its
     * list index, while non-images contribute only a video still from getVideoimg. The fixed
     * fields and the folder name are then appended.
     */
    private List<MultipartBody.Part> getMulti(List<LocalMedia> list, int img) {
        //                构建表单 创建多个body的类
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);                          //        添加其他参数
        // An empty list returns null instead of an empty parts list, and case 51 forwards that
        // null unchanged.
        if (list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {                            //遍历file的array数组
                LocalMedia localMedia = list.get(i);
                String pic_video = localMedia.getRealPath();
                // Prefers the real path and falls back to getPath when it is null or empty; the
                // chosen path decides the image check and the uncropped, uncompressed upload.
                String pic = (pic_video != null && !pic_video.isEmpty() ? localMedia.getRealPath() : localMedia.getPath());

                // Image or not is decided by the file suffix of that path, not by the media's
                // stored MIME type.
                if (PictureMimeType.isSuffixOfImage(pic)) {
                    // Upload order of preference: cropped file, then compressed file, then the
                    // original path; only one of the three is attached per item.
                    if (localMedia.isCut()) {    //是剪切
                        String cutPath = localMedia.getCutPath();
                        File file = new File(cutPath);
                        // Example: the third item (i = 2) is attached as uploadkey2, so the part
                        // names follow list positions.
                        builder.addFormDataPart("uploadkey" + i,
                                file.getName(), parseRequestBody(file));
                    } else {                    //不是剪切
                        if (localMedia.isCompressed()) {     //是否压缩
                            String compressPath = localMedia.getCompressPath();
                            File file = new File(compressPath);
                            builder.addFormDataPart("uploadkey" + i,
                                    file.getName(), parseRequestBody(file));
                        } else {                       //不是压缩
                            File file = new File(pic);
                            builder.addFormDataPart("uploadkey" + i,
                                    file.getName(), parseRequestBody(file));


                        }
                    }
                } else {    //不是图片
                    // For a non-image only a still frame may be attached; the video file itself is
                    // not added to these parts.
                    getVideoimg(pic, builder, img);
                }
            }
            // ImgType is always "1" in this builder, whatever the list contains.
            builder.addFormDataPart("ImgType", String.valueOf(1));
            builder.addFormDataPart("subsidiary_id", SettingUtil.getSubsidiary_idID());         //        传入其他参数
            builder.addFormDataPart("kindergartenID", SettingUtil.getKindergartenID());
            String Directory;
            // Eight folder codes, 0 to 7, are recognised; for example, 5 selects babyhead and 7
            // selects applyleave, and any other code sends an empty ImgDir.
            if (img == 0) {
                Directory = "babygrouth";
            } else if (img == 1) {
                Directory = "demeanor";
            } else if (img == 2) {
                Directory = "babyskill";
            } else if (img == 3) {
                Directory = "adore";//照片
            } else if (img == 4) {
                Directory = "activities";  //活动
            } else if (img == 5) {
                Directory = "babyhead";  //头像
            } else if (img == 6) {
                Directory = "babyDemeanor";  //宝宝点赞专区
            } else if (img == 7) {
                Directory = "applyleave";  //请假
            } else {
                Directory = "";
            }

            builder.addFormDataPart("ImgDir", Directory);  //        表单构建完成，解析生成多部分对象，并取出parts对象
            return builder.build().parts();
        } else {
            return null;
        }
    }

    /**
     * Adds a still from the given video to the builder when img is 1 or 2 and the still can be
     * decoded and saved; in every other case it returns without touching the builder.
     */
    private void getVideoimg(String pic_video, MultipartBody.Builder builder, int img) {
        String saveImage;
        Bitmap videoThumbnail = null;
        // Only codes 1 and 2 produce a thumbnail: 150 by 150 for code 1 and 168 by 215 for code 2.
        // Any other img code leaves the bitmap null, and then no still is saved or attached.
        if (img == 1) {
            videoThumbnail = getVideoThumbnail(pic_video, 150,
                    150,
                    MediaStore.Images.Thumbnails.MINI_KIND);
        } else if (img == 2) {//视频选项
            videoThumbnail = getVideoThumbnail(pic_video,
                    168,
                    215,
                    MediaStore.Images.Thumbnails.MINI_KIND);
        }
        if (videoThumbnail == null) {
            return;
        }
        // saveImage returns null when its folder cannot be created or the still cannot be written.
        saveImage = saveImage(videoThumbnail);//保存视频第一帧
        if (saveImage == null) {
            return;
        }
        File file = new File(saveImage);
        // The part name is always uploadkey0, whatever position the video held in the list passed
        // to getMulti.
        builder.addFormDataPart("uploadkey" + 0,
                file.getName(), parseRequestBody(file));
    }

    /**
     * Maps a kinship label to the number sent as GuardianType: 妈妈 (mother) 0, 爸爸 (father) 1, 爷爷
     * and 奶奶 (paternal grandparents) 2 and 3, 外公 and 外婆 (maternal grandparents) 4 and 5, 其他
     * (other) 6. Any other text gives -1, and a null label throws NullPointerException at the
     * string switch.
     */
    private int getTypename(String ParenGendername) {
        int Accept_things;
        switch (ParenGendername) {
            case "妈妈":
                Accept_things = 0;
                break;
            case "爸爸":
                Accept_things = 1;
                break;
            case "爷爷":
                Accept_things = 2;
                break;
            case "奶奶":
                Accept_things = 3;
                break;
            case "外公":
                Accept_things = 4;
                break;
            case "外婆":
                Accept_things = 5;
                break;
            case "其他":
                Accept_things = 6;
                break;
            default:
                Accept_things = -1;
        }
        return Accept_things;
    }

    /**
     * Wraps a file as a request body whose bytes are read from disk when the request is written;
     * the file is not opened or checked here.
     */
    public static RequestBody parseRequestBody(File data) {
        return RequestBody.create(MediaType.parse("multipart/form-data;text/plain;charset=utf-8"), data);
    }

    /**
     * @param videoPath 视频的路劲
     * @param width     指定输出的宽
     * @param height    指定输出的高
     * @param kind      指定输出的类型
     * @return 获取对应的视频的第一帧
     */
    public static Bitmap getVideoThumbnail(String videoPath, int width,
                                           int height, int kind) {
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, kind);
        if (bitmap != null) {
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height,
                    ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        }
        return bitmap;
    }

    /**
     * Grabs a frame near the one-second mark, since getFrameAtTime takes microseconds and 1000000
     * is one second. Bad paths or decoding errors are printed and give null.
     */
    public Bitmap getVideoThumbnai(String filePath) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            bitmap = retriever.getFrameAtTime(1000000);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            // release runs in finally so the retriever is freed on success and failure alike; its
            // own exceptions are printed, not rethrown.
            try {
                retriever.release();
            } catch (RuntimeException | java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    /**
     * Writes the bitmap as a JPEG into a folder derived from the public Pictures directory and
     * returns the absolute path. It returns null without writing when that folder is missing and
     * cannot be created, and returns null when the still cannot be written.
     */
    private String saveImage(Bitmap videoBitmap) {
        // nextInt(100) yields 0 to 99, so names run from jpeg_down0.jpg to jpeg_down99.jpg. A
        // repeated number reuses a name, and FileOutputStream then replaces the earlier file.
        String saveImagePath = null;
        String imagePath = "jpeg_down" + (new Random().nextInt(100)) + ".jpg";
        // The folder path is the Pictures directory's path text with test appended directly to it,
        // no separator added.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "test");
        boolean success = true;
        // mkdirs is only tried when the folder is absent; a false result leaves success false, and
        // the method returns null without writing.
        if (!dir.exists()) {
            success = dir.mkdirs();
        }
        if (success) {
            File imgFile = new File(dir, imagePath);
            // The path is recorded before writing, so the failure branches below must reset it to
            // null to keep the returned value meaningful.
            saveImagePath = imgFile.getAbsolutePath();
            // try-with-resources closes the stream on every exit, including when compress throws.
            try (OutputStream fout = new FileOutputStream(imgFile)) {
                // Quality 100 is the highest JPEG setting; a false return from compress turns the
                // result into null.
                if (!videoBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout)) {
                    saveImagePath = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                saveImagePath = null;
            }
        }
        return saveImagePath;
    }
}
