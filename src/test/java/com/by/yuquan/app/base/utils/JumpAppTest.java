/*
 * Robolectric tests of JumpApp.openApp, which takes a rule, a platform key, an app link, a web
 * link and a WeChat mini-program name and path; each call is judged by the next activity the test
 * activity started. Installing packages into the shadow PackageManager switches between the app
 * and web branches, and WeChat is played by a content provider that records the OpenSDK's
 * mini-program launch requests. The JD test also builds the web page that opens, checking it loads
 * the link and takes the page's title.
 */
package com.by.yuquan.app.base.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.app.webview.google.AutoTitleWeb_googel_ViewActiuvity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JumpAppTest {
    private Activity activity;

    @Before
    public void setUp() {
        // One plain activity per test is JumpApp's context and records the intents started from
        // it.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Registers the package so getPackageInfo finds it; signatures are supplied only for WeChat,
     * whose SDK compares them.
     */
    private void install(String packageName, Signature... signatures) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.signatures = signatures;
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    /**
     * Returns the intent openApp started, or null if none; getNextStartedActivity consumes it, so
     * each call sees only its own.
     */
    private Intent open(String rule, String platform, String appUrl, String webUrl, String wxName, String wxPath) {
        JumpApp.getInstance(activity).openApp(rule, platform, appUrl, webUrl, wxName, wxPath);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertPage(Class<?> page, String url, Intent intent) {
        assertEquals(page.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra("url"));
    }

    private static void assertView(String packageName, String data, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(packageName, intent.getPackage());
        assertEquals(data, intent.getDataString());
    }

    @Test
    public void jdOpensItsAppOrItsWebPageTitledByThePage() {
        // Rule 1 with JD not installed falls back to the web link in the plain web page.
        Intent web = open("1", "jump_jd", "https://item.jd.com/1.html", "https://m.jd.com/1", "", "");
        assertPage(AutoTitleWebViewActivity1.class, "https://m.jd.com/1", web);

        AutoTitleWebViewActivity1 page = Robolectric.buildActivity(AutoTitleWebViewActivity1.class, web).setup().get();
        WebView webView = page.findViewById(R.id.webview);
        assertEquals("https://m.jd.com/1", shadowOf(webView).getLastLoadedUrl());
        // Calling the chrome client the page installed mimics the page reporting its title.
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "京东商品");
        assertEquals("京东商品", ((TextView) page.findViewById(R.id.title_name)).getText().toString());
        page.findViewById(R.id.title_back).performClick();
        assertTrue(page.isFinishing());

        install("com.jingdong.app.mall");
        Intent app = open("1", "jump_jd", "https://item.jd.com/1.html", "https://m.jd.com/1", "", "");
        // The app link is put into a JSON object with category jump and des m, its slashes escaped
        // as \/, and the whole object URI-encoded into params.
        assertView("com.jingdong.app.mall", "openapp.jdmobile://virtual?params="
                + Uri.encode("{\"category\":\"jump\",\"des\":\"m\",\"url\":\"https:\\/\\/item.jd.com\\/1.html\"}"), app);
    }

    @Test
    public void pddAndTaobaoOpenTheirAppsWhenInstalledElseTheirWebPages() {
        // Nothing installed: PDD under rule 1 opens its web link.
        assertPage(AutoTitleWebViewActivity1.class, "https://pdd.example/1",
                open("1", "jump_pdd", "https://mobile.yangkeduo.com/goods.html?id=1", "https://pdd.example/1", "", ""));
        // rule 2 without a WeChat name opens the web link too
        assertPage(AutoTitleWebViewActivity1.class, "https://pdd.example/1",
                open("2", "jump_pdd", "https://mobile.yangkeduo.com/goods.html?id=1", "https://pdd.example/1", "", ""));
        assertPage(AutoTitleWebViewActivity1.class, "https://m.jd.com/1",
                open("2", "jump_jd", "https://item.jd.com/1.html", "https://m.jd.com/1", "", ""));
        // Taobao's fallback opens the subclass page instead, with the same url extra.
        assertPage(AutoTitleWeb_googel_ViewActiuvity.class, "https://tb.example/1",
                open("1", "jump_tb", "https://item.taobao.com/item.htm?id=1", "https://tb.example/1", "", ""));

        install("com.xunmeng.pinduoduo");
        install("com.taobao.taobao");
        Intent pdd = open("1", "jump_pdd", "https://mobile.yangkeduo.com/goods.html?id=1", "https://pdd.example/1", "", "");
        assertEquals("pinduoduo://mobile.yangkeduo.com/goods.html?id=1", pdd.getDataString());
        assertPage(AutoTitleWebViewActivity1.class, "https://pdd.example/1",
                open("1", "jump_pdd", "null", "https://pdd.example/1", "", ""));
        // Taobao installed: its app link is handed over unchanged as the VIEW data.
        assertView("com.taobao.taobao", "https://item.taobao.com/item.htm?id=1",
                open("1", "jump_tb", "https://item.taobao.com/item.htm?id=1", "https://tb.example/1", "", ""));
    }

    /**
     * Static because Robolectric creates the provider instance, not the test; cleared at the start
     * of the WeChat test.
     */
    static List<String[]> miniProgramRequests = new ArrayList<>();

    /** Plays WeChat's side of the OpenSDK: records the mini-program launch requests. */
    public static class WeChatProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Launch requests arrive as queries on this path, their fields in the selection args;
            // other paths are ignored.
            if ("/launchWXMiniprogram".equals(uri.getPath())) {
                miniProgramRequests.add(args);
            }
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void wechatRulesHandNameAndPathToTheMiniProgramRequest() throws Exception {
        miniProgramRequests.clear();
        // Registers the provider under the authority the OpenSDK queries.
        Robolectric.setupContentProvider(WeChatProvider.class, "com.tencent.mm.sdk.comm.provider");
        open("4", "jump_jd", "", "", "gh_jd", "pages/item");
        assertTrue("without WeChat the SDK sends nothing", miniProgramRequests.isEmpty());

        // Reads the signature the SDK expects, so the installed WeChat passes its check.
        String weChatSignature = ReflectionHelpers.getStaticField(
                Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm"), "WX_APP_SIGNATURE");
        install("com.tencent.mm", new Signature(weChatSignature));
        // Rule 2 with a WeChat name sends a mini-program request instead of starting an activity,
        // hence null.
        assertNull(open("2", "jump_jd", "https://item.jd.com/1.html", "https://m.jd.com/1", "gh_jd", "pages/item"));
        open("3", "jump_pdd", "", "", "gh_pdd", "pages/goods");
        open("4", "jump_tb", "", "", "gh_tb", "pages/tb");
        // Rule 3 with jump_tb sends nothing: only three requests are expected.
        open("3", "jump_tb", "", "", "gh_x", "ignored");
        // An unknown rule starts nothing and sends nothing.
        assertNull(open("x", "jump_jd", "https://item.jd.com/1.html", "https://m.jd.com/1", "", ""));

        String appId = activity.getString(R.string.wx_app_id);
        assertEquals(3, miniProgramRequests.size());
        // Fields: the app id from resources, the mini-program name and path, then "0" and an empty
        // string.
        assertArrayEquals(new String[]{appId, "gh_jd", "pages/item", "0", ""}, miniProgramRequests.get(0));
        assertArrayEquals(new String[]{appId, "gh_pdd", "pages/goods", "0", ""}, miniProgramRequests.get(1));
        assertArrayEquals(new String[]{appId, "gh_tb", "pages/tb", "0", ""}, miniProgramRequests.get(2));
    }
}
