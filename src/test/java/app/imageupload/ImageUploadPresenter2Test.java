/*
 * Drives ImageUploadPresenter2 with a fake ImageUploadApi that answers before it returns, and with
 * a Robolectric activity that acts as the ImagePickView and records URLs and loading counts. In
 * the first test, an item already holding a URL is kept and only a real file is sent; its URL is
 * written back, and the view gets both URLs in list order. In the second test, every upload fails,
 * and loading must still be shown once and hidden once.
 */
package app.imageupload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.activity.ComponentActivity;

import com.android.solove.yuncang.network.ApiBaseCallback;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.MultipartBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Uploading picked media goes one item after another: an item already holding a URL is kept, a
 * file is sent and the server's first URL written back; the view gets every URL in order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageUploadPresenter2Test {

    @Test
    public void uploadsInOrderAndReportsEveryUrl() throws Exception {
        // The activity is only created, not resumed. It serves as both context and view for the
        // presenter.
        PickActivity activity = Robolectric.buildActivity(PickActivity.class).create().get();
        List<String> sentFiles = new ArrayList<>();
        // The callback runs inside uploadImage, so the whole batch finishes within startUpload and
        // the checks can follow right away.
        ImageUploadApi api = new ImageUploadApi() {
            @Override
            public void uploadImage(MultipartBody.Part body, boolean isShowLoading, ApiBaseCallback<List<String>> callback) {
                // The Content-Disposition header of the multipart part carries the file name,
                // which is checked later.
                sentFiles.add(body.headers().get("Content-Disposition"));
                callback.onSuccess(Collections.singletonList("https://img.example/" + sentFiles.size()));
            }

            @Override
            public void clear() {
            }
        };
        ImageUploadPresenter2 presenter = new ImageUploadPresenter2(activity, api);

        // The custom data already holds a URL. The single send counted below shows that this item
        // was not uploaded.
        LocalMedia uploaded = new LocalMedia();
        uploaded.setPath("/none.jpg");
        uploaded.setCustomData("https://img.example/old.jpg");
        // A real temp file with three bytes gives the second item an existing, non-empty path.
        File file = File.createTempFile("pick", ".jpg");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {1, 2, 3});
        }
        LocalMedia picked = new LocalMedia();
        picked.setPath(file.getAbsolutePath());

        // The list order is kept: the uploaded item first, the picked file second.
        presenter.startUpload(new ArrayList<>(Arrays.asList(uploaded, picked)));

        assertEquals(1, sentFiles.size());
        // The part names the temp file, so the sent item is the picked one.
        assertTrue(sentFiles.get(0).contains(file.getName()));
        // The server's first URL is written back into the picked item's custom data.
        assertEquals("https://img.example/1", picked.getCustomData());
        // The view gets the old URL and then the new one, in the order of the list.
        assertEquals(Arrays.asList("https://img.example/old.jpg", "https://img.example/1"), activity.urls);
        // One show and one hide cover the whole batch, not one pair for each item.
        assertEquals(1, activity.loadingShown);
        assertEquals(1, activity.loadingHidden);
    }

    @Test
    public void aFailedUploadInABatchHidesTheLoading() throws Exception {
        PickActivity activity = Robolectric.buildActivity(PickActivity.class).create().get();
        ImageUploadApi api = new ImageUploadApi() {
            @Override
            public void uploadImage(MultipartBody.Part body, boolean isShowLoading, ApiBaseCallback<List<String>> callback) {
                // Every upload fails with the same message.
                callback.onFailed("网络异常");
            }

            @Override
            public void clear() {
            }
        };
        List<LocalMedia> picked = new ArrayList<>();
        // Two files give the batch more than one item.
        for (int i = 0; i < 2; i++) {
            File file = File.createTempFile("pick", ".jpg");
            file.deleteOnExit();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[] {1, 2, 3});
            }
            LocalMedia media = new LocalMedia();
            media.setPath(file.getAbsolutePath());
            picked.add(media);
        }

        new ImageUploadPresenter2(activity, api).startUpload(picked);

        // The failure ends the loading exactly once: it is shown once and hidden once.
        assertEquals(1, activity.loadingShown);
        assertEquals(1, activity.loadingHidden);
    }

    /**
     * A public static nested activity, so Robolectric can create it by reflection.
     */
    public static class PickActivity extends ComponentActivity implements ImagePickView {
        /**
         * Stays null until onUploadComplete runs, and then holds a copy of the reported list.
         */
        List<String> urls;
        /**
         * Incremented on each show and each hide so the tests can count the pairs.
         */
        int loadingShown;
        int loadingHidden;

        @Override
        public void showSelectedMedia(List<LocalMedia> list) {
        }

        @Override
        public void onUploadComplete(List<String> uploadUrls) {
            urls = new ArrayList<>(uploadUrls);
        }

        @Override
        public void onSelectionCancelled() {
        }

        @Override
        public void showLoadingView() {
            loadingShown++;
        }

        @Override
        public void hideLoadingView() {
            loadingHidden++;
        }

        @Override
        public void showToastMsg(String msg) {
        }

        @Override
        public void showToastMsgLong(String msg) {
        }

        @Override
        public void showToastMsg(int msgId) {
        }
    }
}
