package device;

import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The SMS code that the stand-in backend prints for a phone, in place of the SMS gateway. */
public final class SmsCode {
    private SmsCode() {
    }

    /** Takes the user's step that asks for a code (a tap on 获取验证码) and reads the code sent to the phone. */
    public static String sentTo(String phone, Runnable step) {
        Matcher code = Pattern.compile("backend: SMS code for " + phone + ": (\\d+)")
                .matcher(Device.printedDuring(step));
        assertTrue("no code was sent to " + phone, code.find());
        return code.group(1);
    }
}
