/*
 * Tests the goods share screens ShareActivity_2 and ShareActivityV3_2, with a local backend
 * started per test to serve the goods pictures. open() passes a "goods" map shaped like one search
 * result, with two picture URLs under the backend's /img/ path, and shows the screen in a window.
 * The tests check the shown text and how the option boxes change the share text in R.id.tishi.
 * They also check copies to the clipboard, toasts, the share intents sent for the selected
 * pictures, and saving pictures to app storage and the device gallery.
 */
package com.by.yuquan.app.shopinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {
    /**
     * The backend is started in setUp and stopped in tearDown. The picture URLs in open() point at
     * it.
     */
    private BackendStub stub;

    @Before
    public void setUp() throws Exception {
        stub = TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        stub.stop();
    }

    /** The stand-in's goods item 1, as the goods search gives it. */
    private <T extends ShareActivity_2> T open(Class<T> screen) {
        // A HashMap is Serializable, so it can go into the Intent as one "goods" extra. The pics
        // list is an ArrayList for the same reason.
        HashMap<String, Object> goods = new HashMap<>();
        goods.put("title", "纯棉T恤 夏季短袖");
        goods.put("price", "59.00");
        goods.put("coupon_price", "39.00");
        goods.put("coupon", "20");
        goods.put("earnings", "3.90");
        // Both URLs point at the backend's /img/ path. The tests later compare saved and shared
        // sizes with goods1.png and goods2.png from stubs/backend/img.
        goods.put("pics", new ArrayList<>(Arrays.asList(stub.url() + "/img/goods1.png", stub.url() + "/img/goods2.png")));
        goods.put("tkl", "￥AbCd123￥");
        goods.put("link", "https://s.click.example/t1");
        goods.put("recommend", "亲肤透气，百搭好穿");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("goods", goods);
        // visible() attaches the activity to a window, so its views take part in layout and
        // clicks.
        return Robolectric.buildActivity(screen, intent).setup().visible().get();
    }

    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip. If nothing has been copied yet, getPrimaryClip
        // gives null and this throws.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static String text(ShareActivity_2 activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsItemBoxesShapeTextAndCopies() {
        ShareActivity_2 activity = open(ShareActivity_2.class);
        assertEquals("纯棉T恤 夏季短袖", text(activity, R.id.title));
        assertTrue(text(activity, R.id.tv_before_price).contains("59.00"));
        assertTrue(text(activity, R.id.tv_after_price).contains("39.00"));
        // The coupon value "20" is shown with a suffix as "20元券".
        assertEquals("20元券", text(activity, R.id.coupon_money_txt));
        // One list item for each of the two picture URLs.
        assertEquals(2, activity.listView.getAdapter().getItemCount());
        String full = text(activity, R.id.tishi);
        // At first the share text holds the earnings, the link, the tkl value and the recommend
        // text.
        assertTrue(full.contains("3.90") && full.contains("https://s.click.example/t1") && full.contains("￥AbCd123￥") && full.contains("亲肤透气"));

        activity.findViewById(R.id.show_shouyi_box).performClick();
        activity.findViewById(R.id.show_tjwa_box).performClick();
        String shown = text(activity, R.id.tishi);
        // Clicking the two boxes removes the earnings and the recommend text from the share text.
        // The link and the tkl value stay.
        assertFalse(shown.contains("3.90") || shown.contains("亲肤透气"));
        assertTrue(shown.contains("https://s.click.example/t1") && shown.contains("￥AbCd123￥"));

        activity.findViewById(R.id.cope_tkl).performClick();
        assertEquals("￥AbCd123￥", clipboard());
        assertEquals("淘口令已复制", ShadowToast.getTextOfLatestToast());
        TestSupport.await(() -> true);
        activity.findViewById(R.id.copy_wenan_button).performClick();
        // The copied share text is the text as now shown, without the two removed parts.
        assertEquals(shown, clipboard());
        assertEquals("文案已复制", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareEntriesHandTheSelectedPicturesAndTextToTheirApps() {
        ShareActivityV3_2 activity = open(ShareActivityV3_2.class);
        // Untick the second picture.
        ViewGroup list = activity.listView;
        // The picture list is measured and laid out by hand at 1080×300 so it has child views.
        // Without this, getChildAt(1) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 300);
        list.getChildAt(1).performClick();
        // Only the first of the two pictures is still selected.
        assertEquals("已选 1 张", text(activity, R.id.selectImg_txt));

        int[] entries = {R.id.weinxin_layout, R.id.pyq_layout, R.id.qq_layout, R.id.qqkongjian_layout,
                R.id.auto_send_paidui_layout, R.id.auto_send_pyq_layout};
        String chat = "com.tencent.mm.ui.tools.ShareImgUI";
        String moments = "com.tencent.mm.ui.tools.ShareToTimeLineUI";
        // apps[i] belongs to entries[i]: the WeChat chat and moments classes appear twice, once
        // for the normal entry and once for the auto-send entry, and QQ and Qzone are checked by
        // package.
        String[] apps = {chat, moments, "com.tencent.mobileqq", "com.qzone", chat, moments};
        for (int i = 0; i < entries.length; i++) {
            activity.findViewById(entries[i]).performClick();
            Intent[] started = new Intent[1];
            TestSupport.await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
            Intent share = started[0];
            assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
            // Some entries name an explicit component and the QQ ones only a package, so the check
            // takes whichever the intent has.
            assertEquals(apps[i], share.getComponent() != null ? share.getComponent().getClassName() : share.getPackage());
            assertEquals(text(activity, R.id.tishi), share.getStringExtra(Intent.EXTRA_TEXT));
            ArrayList<Uri> pictures = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
            // Only the selected picture is sent; the unticked second one is left out.
            assertEquals(1, pictures.size());
            assertTrue(pictures.get(0).getPath().endsWith("goods1.png"));
            // The provider shares cache/share/ as content://…/share/.
            assertEquals(new File("stubs/backend/img/goods1.png").length(), new File(activity.getCacheDir(), pictures.get(0).getPath()).length());
        }
    }

    @Test
    public void saveStoresPicturesAndNoneSelectedSharesNothing() {
        ShareActivity_2 activity = open(ShareActivity_2.class);
        File pictures = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The device's picture collection: each insert into it gets the next id.
        ByteArrayOutputStream[] gallery = new ByteArrayOutputStream[4];
        // Each insert into the gallery gets the next id, so ids 1 to 4 cover the two saves of two
        // pictures each. Writes to each id's URI land in its byte stream.
        for (int i = 0; i < gallery.length; i++) {
            gallery[i] = new ByteArrayOutputStream();
            shadowOf(activity.getContentResolver()).registerOutputStream(
                    ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, i + 1), gallery[i]);
        }
        activity.findViewById(R.id.bc_layout).performClick();
        TestSupport.await(() -> "图片已保存".equals(ShadowToast.getTextOfLatestToast()));
        // The first save writes both pictures to the app's picture folder.
        assertEquals(2, pictures.listFiles().length);

        activity.findViewById(R.id.down_copy_wenan_layout).performClick();
        TestSupport.await(() -> "图片已保存，文案已复制".equals(ShadowToast.getTextOfLatestToast()));
        // The second save adds two more files, giving 4.
        assertEquals(4, pictures.listFiles().length);
        for (int i = 0; i < gallery.length; i++) {
            // i % 2 + 1 maps i = 0, 1, 2, 3 to goods1, goods2, goods1, goods2. This matches two
            // saves of the pictures in list order.
            assertEquals(new File("stubs/backend/img/goods" + (i % 2 + 1) + ".png").length(), gallery[i].size());
        }
        assertEquals(text(activity, R.id.tishi), clipboard());

        activity.quanxuan_box.performClick();
        // All pictures were selected, so clicking the select-all box clears every selection.
        assertEquals("已选 0 张", text(activity, R.id.selectImg_txt));
        activity.findViewById(R.id.weinxin_layout).performClick();
        assertEquals("请至少选择一张图片", ShadowToast.getTextOfLatestToast());
        TestSupport.await(() -> true);
        // null here means the refused share started no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
