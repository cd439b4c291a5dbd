/*
 * Robolectric tests for OtherAppActivity. Each test builds a fresh activity with an "appname"
 * extra, then checks a different part of it: the action bar title and colour, the
 * JavaScript-enabled WebView and its loaded URL, and the "calljava" bridge's openLink for an
 * installed and a missing package. The last two tests cover the WebViewClient's two error
 * callbacks raising toasts and the Settings item in the options menu. The helpers start() and
 * webView() are shared by every test, and the action bar colour is read with QuoteActivityTest's
 * reflective helper.
 */
package com.zennozo.swizher.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupMenu;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OtherAppActivityTest {

    /**
     * Runs the activity through setup (create, start, resume) with appname "kalender", the value
     * the URL check in the first test expects as the query parameter.
     */
    private OtherAppActivity start() {
        Intent intent = new Intent().putExtra("appname", "kalender");
        return Robolectric.buildActivity(OtherAppActivity.class, intent).setup().get();
    }

    private static WebView webView(OtherAppActivity activity) {
        return activity.findViewById(R.id.webview);
    }

    // Titled bar and a JavaScript WebView loading the page for the app name, with the bridge registered
    @Test
    public void loadsOtherAppsPageForTheAppName() {
        OtherAppActivity activity = start();
        // trim() drops surrounding whitespace, so only the string resource's text is compared.
        assertEquals(activity.getString(R.string.other_app), activity.getActionBar().getTitle().toString().trim());
        assertEquals(activity.getColor(R.color.primary), QuoteActivityTest.actionBarColor(activity));

        WebView webView = webView(activity);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(shadowOf(webView).getLastLoadedUrl().matches("https:.*/otherapp.html\\?appname=kalender"));
        // "calljava" is the name the bridge is registered under; the next test fetches it by the
        // same name and casts it to JsBridge.
        assertNotNull(shadowOf(webView).getJavascriptInterface("calljava"));
    }

    // The page's openLink starts the installed app, or its store page when it is missing
    @Test
    public void openLinkStartsInstalledAppOrStorePage() throws Exception {
        OtherAppActivity activity = start();
        ComponentName main = new ComponentName("com.example.other", "com.example.other.Main");
        ShadowPackageManager packages = shadowOf(activity.getPackageManager());
        // Registers a fake activity with a MAIN/LAUNCHER filter, so a launcher query for package
        // "com.example.other" resolves to main.
        packages.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(main, launcher);
        OtherAppActivity.JsBridge bridge =
                (OtherAppActivity.JsBridge) shadowOf(webView(activity)).getJavascriptInterface("calljava");

        bridge.openLink("com.example.other");
        // getNextStartedActivity removes the intent it returns, so the later call sees only the
        // intent started for the missing package.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(main, started.getComponent());
        // The bridge runs outside an activity task context, and the started intent is expected to
        // carry FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        bridge.openLink("com.example.missing");
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("market://details?id=com.example.missing"), started.getData());
    }

    // Both error callbacks show the description in a toast
    @Test
    public void pageErrorsShowToast() {
        OtherAppActivity activity = start();
        WebView webView = webView(activity);
        WebViewClient client = shadowOf(webView).getWebViewClient();

        // Calls the older four-argument callback, which passes the description as a plain string.
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "host not found", "http://page");
        assertEquals("host not found", ShadowToast.getTextOfLatestToast());

        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> Uri.parse("http://page"));
        // Supplies only an error code and a description; the toast is expected to show the
        // description.
        WebResourceError error = new WebResourceError() {
            @Override
            public int getErrorCode() {
                return WebViewClient.ERROR_TIMEOUT;
            }

            @Override
            public CharSequence getDescription() {
                return "timed out";
            }
        };
        // Calls the newer request-based callback; the latest toast must now read "timed out"
        // rather than the earlier text.
        client.onReceivedError(webView, request, error);
        assertEquals("timed out", ShadowToast.getTextOfLatestToast());
    }

    // The options menu holds Settings, and choosing it is consumed
    @Test
    public void optionsMenuHoldsSettings() {
        OtherAppActivity activity = start();
        // The PopupMenu only supplies a real Menu instance to inflate into.
        Menu menu = new PopupMenu(activity, webView(activity)).getMenu();
        assertTrue(activity.onCreateOptionsMenu(menu));
        MenuItem settings = menu.findItem(R.id.action_settings);
        assertEquals(activity.getString(R.string.action_settings), settings.getTitle().toString());
        // A true return means the activity consumed the Settings selection.
        assertTrue(activity.onOptionsItemSelected(settings));
    }
}
