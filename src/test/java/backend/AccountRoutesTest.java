package backend;

import static backend.Client.api;
import static backend.Client.body;
import static backend.Client.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.android.solove.yuncang.entity.api.ApiBaseResponse;
import com.android.solove.yuncang.entity.user.ApplyAgentRegister;
import com.android.solove.yuncang.entity.user.LoginBean;
import com.android.solove.yuncang.entity.user.UserInfo;
import com.android.solove.yuncang.network.NetUtil;
import com.android.solove.yuncang.network.api.UserApi;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Accounts and sessions through the app's UserApi, by the host's name over TLS. */
@RunWith(RobolectricTestRunner.class)
public class AccountRoutesTest {

    @Test
    public void passwordLoginGivesASessionThatRefreshesAndEndsOnLogOut() {
        Client.login("13800000001", "123456");
        UserApi users = api(UserApi.class);
        UserInfo info = call(users.getUserInfo(body())).getData();
        assertEquals("王云", info.getRealName());

        String before = Client.token;
        Client.token = call(users.refreshToken(body())).getData().getAccessToken();
        assertNotEquals(before, Client.token);
        assertEquals(NetUtil.HTTP_SUCCESS, call(users.unBindUmeng(body())).getCode());
        assertEquals(NetUtil.TOKEN_INVALID, call(users.getUserInfo(body())).getCode());
        Client.token = null;
    }

    @Test
    public void smsLoginTakesOnlyThePrintedCode() {
        UserApi users = api(UserApi.class);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            call(users.sendSms(body("mobile", "13900000009", "smsType", "9")));
        } finally {
            System.setOut(out);
        }
        Matcher code = Pattern.compile("SMS code for 13900000009: (\\d{6})").matcher(printed.toString());
        assertTrue(code.find());

        ApiBaseResponse<LoginBean> wrong = call(users.tryLogin(body("phone", "13900000009", "loginType", 2,
                "smsCode", code.group(1).equals("000000") ? "111111" : "000000")));
        assertEquals(AccountRoutes.WRONG_CODE, wrong.getCode());
        LoginBean fresh = call(users.tryLogin(body("phone", "13900000009", "loginType", 2,
                "smsCode", code.group(1)))).getData();
        // a phone with no account goes on to the agent application
        assertEquals("INIT", fresh.getStepType());
    }

    @Test
    public void anAgentApplicationWaitsForTheFeesOfItsLevel() {
        ApplyAgentRegister applied = call(api(UserApi.class).agentRegister(body("phone", "13900000010",
                "realName", "赵新", "idCardNo", "110101199501011234", "password", Backend.md5("123456").toLowerCase(),
                "cwareStoreId", 1, "agentLevelId", 2))).getData();
        assertEquals("NEW_AGENT_INIT_PAY", applied.getStepType());
        assertEquals(100000, applied.getCwareStoreLevel().getLevelAmount());
        Client.login("13900000010", "123456");
        assertEquals(0, call(api(UserApi.class).getUserInfo(body())).getData().getAgentLevel());
    }

    @Test
    public void wrongPasswordAndWrongSignAreRefused() {
        UserApi users = api(UserApi.class);
        ApiBaseResponse<LoginBean> wrong = call(users.tryLogin(body("phone", "13800000002", "loginType", 1,
                "password", Backend.md5("654321").toLowerCase())));
        assertEquals(NetUtil.HTTP_FAIL_PWD_ERROR, wrong.getCode());
        ApiBaseResponse<LoginBean> unsigned = call(users.tryLogin(Client.signed("not-the-secret",
                "phone", "13800000002", "loginType", 1, "password", Backend.md5("123456").toLowerCase())));
        assertEquals(NetUtil.API_PARAM_ERROR, unsigned.getCode());
    }
}
