package com.jalmezo.chat.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonElement;
import com.jalmezo.chat.R;
import com.jalmezo.chat.hometab.HomeTabActivity;
import com.jalmezo.chat.login.bean.RegisterFlowEntity;
import com.jalmezo.chat.login.bean.RegisterVo;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.util.DoubleClickUtil;
import com.jalmezo.commonmodule.util.SecurityUtil;
import com.jalmezo.nim.NotificationUtilsTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Collections;
import java.util.Map;
import java.util.function.BooleanSupplier;

import environment.AppEnvironment;
import router.RouterHelper;
import standin.BackendStandIn;

/** Logging in from the login screen: by device and by SMS code; the server's user is kept and the home tabs open. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NotificationUtilsTest.App.class)
public class LoginJobsTest {
    static final String TOKEN_LOGIN = "{\"result\":1000,\"msg\":\"\",\"info\":{\"userid\":77,\"loginToken\":\"token-2\","
            + "\"sessionKey\":\"session-77\",\"sex\":1}}";
    private BackendStandIn backend;

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        User.get().logout();
        backend = BackendStandIn.start(Collections.singletonMap("/pub/login/tokenLogin", TOKEN_LOGIN));
        AppEnvironment.setBaseUrl(backend.baseUrl());
        startRouter();
        forgetTaps();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The intent of the next page started (ARouter starts pages from its interceptor thread). */
    public static Intent startedIntent(Class<? extends Activity> page) throws InterruptedException {
        Intent[] started = new Intent[1];
        await(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null && page.getName().equals(next.getComponent().getClassName())) {
                started[0] = next;
            }
            return started[0] != null;
        });
        assertNotNull(page.getSimpleName() + " was not opened", started[0]);
        return started[0];
    }

    /** The next page started, opened as the system would. */
    public static <T extends Activity> T opened(Class<T> page) throws InterruptedException {
        T opened = Robolectric.buildActivity(page, startedIntent(page)).setup().get();
        // a second on each page, so that its taps are not taken for a double tap of the last page's
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return opened;
    }

    /** The latest toast's text: ErrorInfo.show goes through utilcode's ToastUtils, whose toast carries its own view. */
    public static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** ARouter starts pages from the application it was first started with: as in a fresh process, that is this test's. */
    public static void startRouter() throws ReflectiveOperationException {
        RouterHelper.init(RuntimeEnvironment.getApplication());
        Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        Field context = router.getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        // a page an earlier test opened may have started ARouter by BaseAppActivity's fallback, before the
        // tables were registered (a device scans its dex for them): its interceptors start now that they are
        Field interceptors = router.getDeclaredField("interceptorService");
        interceptors.setAccessible(true);
        if (interceptors.get(null) == null) {
            Method afterInit = router.getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        }
    }

    /** The last tap's time outlives a test while the clock starts again, so a tap of an earlier test would count as a double tap. */
    public static void forgetTaps() throws ReflectiveOperationException {
        Field lastClicks = DoubleClickUtil.class.getDeclaredField("lastClicks");
        lastClicks.setAccessible(true);
        ((Map<?, ?>) lastClicks.get(null)).clear();
    }

    @Test
    public void aDeviceLoginKeepsTheUserTheServerHandsBackAndOpensTheHomeTabs() throws Exception {
        backend.answer("/pub/deviceLogin/deviceLogin", "{\"result\":1000,\"msg\":\"\",\"info\":{\"userid\":77,\"loginToken\":\"token-1\"}}");
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();

        login.getBinding().flDeviceLogin.performClick();

        opened(HomeTabActivity.class);
        assertEquals("token-1", backend.awaitRequest("/pub/login/tokenLogin").params().get("loginToken").getAsString());
        assertEquals(77, User.get().getUserId());
        assertEquals("token-2", User.get().getLoginToken());
        assertEquals("session-77", User.get().getSessionKey());
    }

    private static String ok(String info) {
        return "{\"result\":1000,\"msg\":\"\",\"info\":" + info + "}";
    }

    private static void drag(View view, float fromY, float toY) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, toY, 0));
    }

    @Test
    public void aNewUserWalksTheRegisterStepsAndIsRegisteredWithTheSexBirthdayNickAndLanguageChosen() throws Exception {
        backend.answer("/pub/deviceLogin/deviceLogin", "{\"result\":2102,\"msg\":\"\",\"info\":{}}");
        backend.answer("/pub/login/getShowRegFlowInfo", ok("{\"sexFlag\":1,\"birthdayFlag\":1,\"nickNameFlag\":1,"
                + "\"languageFlag\":1,\"manPosterFlag\":0,\"womanPosterFlag\":1}"));
        backend.answer("/pub/user/getRecommendLanguage", ok("[{\"languageNo\":\"es\",\"languageName\":\"Spanish\"},"
                + "{\"languageNo\":\"fr\",\"languageName\":\"French\"}]"));
        backend.answer("/pub/mobileLogin/checkNickNameIsExist", ok("{\"isExist\":0,\"nickName\":\"\"}"));
        backend.answer("/pub/user/getHeadPic", ok("{\"headPic\":\"https://img.example/head.png\",\"defaultHeadPicId\":3}"));
        backend.answer("/pub/deviceLogin/deviceRegister", ok("{\"userid\":77,\"loginToken\":\"token-1\"}"));
        Robolectric.buildActivity(LoginNewActivity.class).setup().get().getBinding().flDeviceLogin.performClick();

        RegisterSexActivity sex = opened(RegisterSexActivity.class);
        sex.binding.flFemaleSelect.performClick();
        sex.binding.tvConfirm.performClick();

        RegisterLanguageActivity language = opened(RegisterLanguageActivity.class);
        RecyclerView languages = language.getBinding().rvLanguage;
        await(() -> languages.getAdapter() != null && languages.getAdapter().getItemCount() == 3
                && languages.findViewHolderForAdapterPosition(1) != null);
        languages.findViewHolderForAdapterPosition(1).itemView.performClick();
        language.getBinding().tvConfirm.performClick();

        // the youngest birthday the wheels allow: eighteen years back from today
        RegisterBirthActivity birth = opened(RegisterBirthActivity.class);
        View yearWheel = ((ViewGroup) ((ViewGroup) birth.findViewById(R.id.timepicker)).getChildAt(0)).getChildAt(0);
        drag(yearWheel, 0, -100000);
        birth.binding.tvConfirm.performClick();
        Calendar eighteen = Calendar.getInstance();
        eighteen.add(Calendar.YEAR, -18);

        RegisterNickActivity nick = opened(RegisterNickActivity.class);
        nick.binding.editEtNick.setText("Annabel");
        nick.binding.tvConfirm.performClick();

        RegisterUploadAvatarActivity avatar = opened(RegisterUploadAvatarActivity.class);
        backend.awaitRequest("/pub/user/getHeadPic");
        avatar.binding.tvConfirm.performClick();

        Map<String, JsonElement> registered = backend.awaitRequest("/pub/deviceLogin/deviceRegister").params();
        assertEquals(0, registered.get("sex").getAsInt());
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(eighteen.getTime()), registered.get("birthday").getAsString());
        assertEquals("Annabel", registered.get("nickName").getAsString());
        assertEquals("fr", registered.get("selectedLanguage").getAsString());
        opened(HomeTabActivity.class);
        assertEquals("token-1", backend.awaitRequest("/pub/login/tokenLogin").params().get("loginToken").getAsString());
        assertEquals(77, User.get().getUserId());
    }

    @Test
    public void aTakenNickIsReplacedByTheServersSuggestionWhichGoesOnWithoutAnotherCheck() throws Exception {
        backend.answer("/pub/mobileLogin/checkNickNameIsExist", ok("{\"isExist\":1,\"nickName\":\"Annabel7\"}"));
        backend.answer("/pub/deviceLogin/deviceRegister", ok("{\"userid\":77,\"loginToken\":\"token-1\"}"));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), RegisterNickActivity.class).putExtra("sex", 0).putExtra("birthDay", "2000-01-02")
                .putExtra("registerFlow", new RegisterFlowEntity(1, 0, 1, 0, 0, 0)).putExtra("registerVo", new RegisterVo(2, ""));
        RegisterNickActivity nick = Robolectric.buildActivity(RegisterNickActivity.class, open).setup().get();
        nick.binding.editEtNick.setText("Annabel");
        nick.binding.tvConfirm.performClick();
        await(() -> "Annabel7".equals(nick.binding.editEtNick.getText().toString()));
        assertTrue(backend.requests().stream().noneMatch(request -> request.path.equals("/pub/deviceLogin/deviceRegister")));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        nick.binding.tvConfirm.performClick();
        assertEquals("Annabel7", backend.awaitRequest("/pub/deviceLogin/deviceRegister").params().get("nickName").getAsString());
        assertEquals(1, backend.requests().stream().filter(request -> request.path.equals("/pub/mobileLogin/checkNickNameIsExist")).count());
        opened(HomeTabActivity.class);
    }

    private static void typeTheNumber() {
        PhoneLoginActivity phone = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        ((EditText) phone.findViewById(R.id.et_area_code)).setText("44");
        ((EditText) phone.findViewById(R.id.editPhoneNumber)).setText("7700900123");
        phone.findViewById(R.id.tv_next).performClick();
    }

    @Test
    public void thePhoneLoginsCountryListShowsEachCountrysNameBesideItsCodeAndARowPicksItsCode() throws Exception {
        backend.answer("/pub/country/getCountryList", ok("[{\"countryType\":\"A\",\"list\":[{\"countryNo\":1,\"countryName\":\"Argentina\",\"areaCode\":54}]},"
                + "{\"countryType\":\"U\",\"list\":[{\"countryNo\":2,\"countryName\":\"United Kingdom\",\"areaCode\":44}]}]"));
        PhoneLoginActivity phone = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        phone.findViewById(R.id.ll_country).performClick();

        LoginCountryListActivity countries = opened(LoginCountryListActivity.class);
        RecyclerView rows = countries.findViewById(R.id.recycle_country_list);
        await(() -> rows.getChildCount() == 2);
        ViewGroup first = (ViewGroup) rows.getChildAt(0);
        assertEquals("54", ((TextView) first.findViewById(R.id.tv_area_code)).getText().toString());
        assertEquals("Argentina", ((TextView) first.getChildAt(first.getChildCount() - 1)).getText().toString());
        rows.getChildAt(1).performClick();
        await(() -> "44".equals(((EditText) phone.findViewById(R.id.et_area_code)).getText().toString()));
        assertEquals("44", ((EditText) phone.findViewById(R.id.et_area_code)).getText().toString());
    }

    @Test
    public void aNumberWithAPasswordLogsInWithThePasswordAndOpensTheHomeTabs() throws Exception {
        backend.answer("/pub/isSetPassword", ok("\"1\""));
        backend.answer("/pub/passwordLoginV2", ok("{\"userid\":77,\"loginToken\":\"token-1\"}"));
        typeTheNumber();

        PhoneLoginPasswordActivity password = opened(PhoneLoginPasswordActivity.class);
        password.getBinding().editPassword.setText("secret1");
        password.getBinding().tvLogin.performClick();
        Map<String, JsonElement> sent = backend.awaitRequest("/pub/passwordLoginV2").params();
        assertEquals("447700900123", sent.get("mobile").getAsString());
        assertEquals(SecurityUtil.MD5("secret1"), sent.get("passwordEncr").getAsString());
        opened(HomeTabActivity.class);
        assertEquals("session-77", User.get().getSessionKey());
    }

    private PhoneSMSEditActivity askForTheCode() throws Exception {
        backend.answer("/pub/isSetPassword", "{\"result\":1000,\"msg\":\"\",\"info\":\"0\"}");
        backend.answer("/pub/sms/sendLoginSms", "{\"result\":1000,\"msg\":\"\",\"info\":{\"isRegister\":1,\"sendChannel\":\"SMS\"}}");
        typeTheNumber();
        PhoneSMSEditActivity sms = opened(PhoneSMSEditActivity.class);
        assertEquals("447700900123", backend.awaitRequest("/pub/sms/sendLoginSms").params().get("mobile").getAsString());
        return sms;
    }

    private static void typeCode(PhoneSMSEditActivity sms, String code) {
        ((EditText) ((ViewGroup) sms.findViewById(R.id.edit_sms_code)).getChildAt(0)).setText(code);
    }

    @Test
    public void theSmsCodeLogsInAndOpensTheHomeTabsAndAWrongCodeShowsTheServersMessage() throws Exception {
        PhoneSMSEditActivity sms = askForTheCode();

        backend.answer("/pub/sms/checkSms", "{\"result\":2031,\"msg\":\"Wrong code\",\"info\":{}}");
        typeCode(sms, "1111");
        backend.awaitRequest("/pub/sms/checkSms");
        await(() -> ShadowToast.getLatestToast() != null && "Wrong code".equals(toastText()));
        assertEquals("Wrong code", toastText());
        assertTrue(backend.requests().stream().noneMatch(request -> request.path.equals("/pub/login/tokenLogin")));

        backend.answer("/pub/sms/checkSms", "{\"result\":1000,\"msg\":\"\",\"info\":{\"userid\":77,\"loginToken\":\"token-1\",\"isRegister\":1}}");
        typeCode(sms, "1234");
        opened(HomeTabActivity.class);
        BackendStandIn.Request check = backend.requests().stream().filter(r -> r.path.equals("/pub/sms/checkSms"))
                .reduce((first, second) -> second).get();
        assertEquals("1234", check.params().get("code").getAsString());
        assertEquals("447700900123", check.params().get("mobile").getAsString());
        assertEquals(77, User.get().getUserId());
        assertEquals("session-77", User.get().getSessionKey());
    }
}
