/*
 * Feeds NetManager.method ready-made ResponseData objects or errors through an RxJava Observable.
 * A fake ICommonView records which callbacks fire and in what order, and AppDriver.settle lets the
 * scheduled work finish before any assertion. The checks cover result "-1" (a toast, plus logout
 * only for the two session messages), result "2" (a Base64 BZip2 payload decoded back to JSON
 * text), other results passed through unchanged, and the ApiException message each failure type
 * produces. The first test instead runs a real screen after the server forgets the session.
 */
package com.example.bbwpatriarch.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import com.example.bbwpatriarch.R;
import com.example.bbwpatriarch.activity.Login.Log_inActivity;
import com.example.bbwpatriarch.bean.EventBusBan.EventBan;
import com.example.bbwpatriarch.mvp.View.ICommonView;
import com.example.bbwpatriarch.okhttp.Exception.ApiException;
import com.example.bbwpatriarch.okhttp.NetManager;
import com.example.bbwpatriarch.okhttp.bean.ResponseData;
import com.example.bbwpatriarch.testing.AppDriver;
import com.example.bbwpatriarch.utils.sp.SettingUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.apache.commons.compress.compressors.bzip2.BZip2CompressorOutputStream;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/** NetManager's rules for result "-1", result "2" and failures, which every screen relies on. */
@RunWith(RobolectricTestRunner.class)
public class NetRulesTest {
    private final AppDriver app = new AppDriver();
    /**
     * Callback names are kept in call order, and tests compare the list's toString, so both order
     * and count matter.
     */
    private final List<String> calls = new ArrayList<>();
    private Object answer;
    private final ICommonView view = new ICommonView() {
        public void onResponse(int whichApi, Object... value) {
            calls.add("response " + whichApi);
            // Keeps the payload so tests can check exactly what a screen receives after decoding.
            answer = ((ResponseData) value[0]).getData();
        }
        public void onError(int whichApi, Throwable e) {
            calls.add("error " + whichApi);
        }
        public void hideLoadingDialog() {
            calls.add("hide");
        }
        public void finishs() {
            calls.add("finish");
        }
    };

    @After
    public void tearDown() {
        // Sticky events stay in the default bus across tests unless they are removed here.
        EventBus.getDefault().removeAllStickyEvents();
        app.close();
    }

    private void send(String json) {
        // The id 7 is echoed back through the callbacks, which lets tests check it reaches
        // onResponse.
        NetManager.getInstance().method(Observable.just(new Gson().fromJson(json, ResponseData.class)), view, 7);
        AppDriver.settle();
    }

    @Test
    public void anExpiredSessionOnAScreenLeadsBackToLogin() {
        app.login();
        // Resetting the server state makes the current token unknown, so the next request, made
        // when the My tab opens, is refused.
        AppDriver.server().reset(); // the stand-in forgets the session: the token is no longer known
        ((BottomNavigationView) app.current().findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_my);
        AppDriver.settle();
        app.follow();
        assertEquals(Log_inActivity.class, app.current().getClass());
        assertFalse(SettingUtil.getEnter());
    }

    @Test
    public void resultMinusOneEndsTheSessionOnlyForItsTwoMessages() {
        SettingUtil.setEnter(true);
        // A "-1" with any other message only shows a toast and hides the loader. The enter flag
        // stays set and no 500 event is posted.
        send("{\"result\":\"-1\",\"msg\":\"参数错误\"}");
        assertEquals("参数错误", ShadowToast.getTextOfLatestToast());
        assertTrue(SettingUtil.getEnter());
        assertNull(EventBus.getDefault().getStickyEvent(EventBan.class));
        assertEquals("[hide]", calls.toString());
        // Only these two messages end the session. Each clears the enter flag, posts a sticky
        // EventBan with code 500, and calls finishs after hideLoadingDialog.
        for (String msg : new String[]{"登录失效", "token不能为空"}) {
            calls.clear();
            SettingUtil.setEnter(true);
            send("{\"result\":\"-1\",\"msg\":\"" + msg + "\"}");
            assertFalse(SettingUtil.getEnter());
            assertEquals(500L, EventBus.getDefault().getStickyEvent(EventBan.class).getCode());
            assertEquals("[hide, finish]", calls.toString());
        }
    }

    @Test
    public void resultTwoIsDecodedAndOtherResultsPassThrough() throws Exception {
        String json = "{\"BabyName\":\"小明\"}";
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        // Builds the payload the way result "2" expects it: JSON text compressed with BZip2, then
        // Base64 encoded without line wrapping. Closing the stream in the try block writes the
        // BZip2 end marker before toByteArray is read.
        try (BZip2CompressorOutputStream out = new BZip2CompressorOutputStream(packed)) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        send("{\"result\":\"2\",\"data\":\"" + Base64.encodeToString(packed.toByteArray(), Base64.NO_WRAP) + "\"}");
        assertEquals(json, answer);
        // Result "0" and a missing result both pass their data through unchanged. Only the last
        // answer is asserted, but all three sends must reach onResponse.
        send("{\"result\":\"0\",\"data\":\"x\"}");
        send("{\"data\":\"y\"}");
        assertEquals("y", answer);
        assertEquals("[response 7, response 7, response 7]", calls.toString());
    }

    @Test
    public void failuresReachTheScreenWithTheirMessages() {
        // Each row pairs a failure with the message ApiException must hold afterward.
        // IllegalStateException covers any error not matched by the earlier types.
        Object[][] cases = {
                {new ConnectException(), "网络异常"},
                {new UnknownHostException(), "网络链接异常"},
                {new SocketTimeoutException(), "网络链接超时请刷新重试"},
                {new JsonParseException("bad"), "后台异常"},
                {new IllegalStateException(), "刷新重试"}};
        for (Object[] c : cases) {
            calls.clear();
            NetManager.getInstance().method(Observable.error((Throwable) c[0]), view, 9);
            AppDriver.settle();
            assertEquals(c[1], ApiException.getInstance().getMessage());
            // onError comes before hideLoadingDialog, and onResponse is never called.
            assertEquals("[error 9, hide]", calls.toString());
        }
    }
}
