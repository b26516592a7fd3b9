package device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The start command (tools/start.sh, see README): App from the manifest, the stand-in backend and
 * the launcher activity, then one command a line from the input, the screen printed after each:
 *
 *   tap TEXT-OR-ID       taps the shown view with that text or id name (ID#2: the second), or a link in a text
 *   type FIELD TEXT      types TEXT into the field with that id name or hint
 *   key FIELD            the keyboard's action key (search, done, go, next) on that field
 *   scroll down|up [V]   a finger's swipe of about a screen's height (on the view V)
 *   scroll left|right [V] a finger's swipe sideways, of about a screen's width (left shows what is to the right)
 *   finger [wrong]       a finger, known (or wrong), on the showing biometric prompt
 *   link URI             a link to the app opened in another app (the launcher activity with that data)
 *   back                 the back key
 *   restart              the app closed and started again from its icon (the login stays)
 *   wait MS              lets MS milliseconds pass
 *   screen               prints the screen again
 *   quit                 ends
 *
 * Not a test (its name is not one that surefire runs): tools/start.sh runs it with JUnit.
 */
@RunWith(RobolectricTestRunner.class)
public class StartCommand {

    @Test
    public void run() throws Exception {
        Device device = Device.start();
        System.out.print(device.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = prompt(in); line != null; line = prompt(in)) {
            String[] words = line.trim().split("\\s+", 3);
            try {
                switch (words[0]) {
                    case "":
                        continue;
                    case "quit":
                        return;
                    case "tap":
                        device.tap(line.trim().substring(4).trim());
                        break;
                    case "type":
                        device.type(words[1], words.length > 2 ? words[2] : "");
                        break;
                    case "key":
                        device.key(words[1]);
                        break;
                    case "scroll":
                        if (words.length < 2 || !words[1].matches("down|up|left|right")) {
                            throw new IllegalArgumentException("scroll down|up|left|right [VIEW]");
                        }
                        if (words[1].matches("left|right")) {
                            device.scrollSideways(words[1].equals("left"), words.length > 2 ? words[2] : null);
                        } else {
                            device.scroll(words[1].equals("down"), words.length > 2 ? words[2] : null);
                        }
                        break;
                    case "finger":
                        if (words.length > 1 && !words[1].equals("wrong")) {
                            throw new IllegalArgumentException("finger [wrong]");
                        }
                        device.finger(words.length == 1);
                        break;
                    case "link":
                        device.link(words[1]);
                        break;
                    case "back":
                        device.back();
                        break;
                    case "restart":
                        device = device.restart();
                        break;
                    case "wait":
                        device.waitMs(Long.parseLong(words[1]));
                        break;
                    case "screen":
                        break;
                    default:
                        System.out.println("? commands: tap TEXT-OR-ID | type FIELD TEXT | key FIELD | scroll down|up|left|right [VIEW]"
                                + " | finger [wrong] | link URI | back | restart | wait MS | screen | quit");
                        continue;
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            System.out.print(device.screen());
        }
    }

    private static String prompt(BufferedReader in) throws java.io.IOException {
        System.out.print("> ");
        System.out.flush();
        return in.readLine();
    }
}
