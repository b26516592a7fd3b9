/*
 * Drives the whole app through the Device helper, starting from a seeded logged-in user. It walks
 * three share paths: saving a material's picture to the album, saving it and sharing it to WeChat,
 * and sharing a post's poster. It reads the screen's text dump to check which buttons exist and
 * which toasts appear. It also counts rows of the media store before and after the save to prove
 * that one picture was written.
 */
package app.share2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import device.Device;
import device.SeedUser;

/**
 * A material's share dialog saves its picture into the album, or saves it and offers WeChat, which
 * the phone does not have; a post's share offers its poster to WeChat.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {

    @Test
    public void eachShareButtonDoesWhatItSays() {
        Device device = SeedUser.loggedIn();
        device.tap("米友秀");
        device.tap("评论"); // the material's share
        String screen = device.screen();
        // Button labels appear quoted in the dump, so the check matches the exact label text.
        assertTrue(screen, screen.contains("\"保存到相册\"") && screen.contains("\"保存并分享到微信\""));
        assertFalse(screen, screen.contains("微信好友") || screen.contains("朋友圈"));
        // The count is taken before the save, so the later check compares against this baseline
        // and not against an absolute number.
        int pictures = albumPictures();
        device.tap("保存到相册");
        // The save's toast is awaited only after this second tap, polling for up to 5000 ms.
        device.tap("去授权");
        assertTrue(device.waitFor(() -> device.screen().contains("toast: 素材已全部保存"), 5000));
        assertEquals(pictures + 1, albumPictures());

        device.tap("评论");
        device.tap("保存并分享到微信");
        // A dialog must be open and must show 打开微信 before that button is tapped; waitFor polls for
        // up to 5000 ms.
        assertTrue(device.waitFor(() -> device.dialog() != null && device.screen().contains("\"打开微信\""), 5000));
        device.tap("打开微信");
        screen = device.screen();
        // WeChat is not installed on the test device, so opening it ends in this toast.
        assertTrue(screen, screen.contains("toast: 请先安装微信程序"));

        device.tap("推荐");
        device.tap("开店第一个月");
        device.tap("iv_more"); // the post's share
        device.tap("分享海报");
        assertTrue(device.waitFor(() -> device.screen().contains("toast: 请先安装微信程序"), 5000));
    }

    /**
     * Queries external images with no projection or filter, so the count covers every picture in
     * that store; try-with-resources closes the cursor.
     */
    private static int albumPictures() {
        try (Cursor album = RuntimeEnvironment.getApplication().getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            return album.getCount();
        }
    }
}
