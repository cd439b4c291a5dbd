/*
 * Shows a web page in a WebView and lets that page's script open other Android apps. onCreate
 * colors the bars, enables JavaScript, registers a JsBridge under the name calljava, reports page
 * load errors as toasts and loads the page with the appname intent extra as a query parameter.
 * When the page's script calls openLink, the bridge passes the package name to openApp, which
 * starts the app if it can be launched, or opens its store listing if not.
 */
package com.zennozo.swizher.calendar;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class OtherAppActivity extends AppCompatActivity {

    Context context;

    String appName = "";

    /**
     * On API 21 and up, the status bar gets its own color and the title is drawn white through an
     * HTML font tag. Older versions only color the action bar.
     */
    private void setupStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // setStatusBarColor only takes effect when the window draws system bar backgrounds and
            // translucent status is off, so both flags are set first.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
            ActionBar actionBar = this.getSupportActionBar();
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.primary)));
            actionBar.setTitle(Html.fromHtml("<font color='#ffffff'>" + getResources().getString(R.string.other_app) + " </font>"));
        } else {
            ActionBar actionBar = this.getSupportActionBar();
            actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimaryDark)));
        }
    }

    // Opens the installed app, or its store page when it is not installed
    public void openApp(String packagename) {
        PackageManager pm = this.getPackageManager();
        // A null result means the package has no launchable activity on this device, for example
        // because it is not installed.
        Intent newIntent = pm.getLaunchIntentForPackage(packagename);
        if (newIntent != null) {
            newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            newIntent = new Intent(Intent.ACTION_VIEW);
            newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            newIntent.setData(Uri.parse("market://details?id=" + packagename));
        }
        try {
            startActivity(newIntent);
        } catch (ActivityNotFoundException e) {
            // no app store on the device to show the store page
        }
    }

    /**
     * The page's script reaches this object as calljava, so calljava.openLink(name) passes the
     * name straight to the enclosing activity's openApp.
     */
    public class JsBridge {

        Context context;

        JsBridge(Context context ) {
            this.context = context;
        }

        /**
         * On API 17 and later, only methods with this annotation can be called from the page's
         * JavaScript.
         */
        @JavascriptInterface
        public void openLink(String link) {
            openApp(link);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_other_app);
        context = this;

        setupStatusBar();
        WebView myWebView = findViewById(R.id.webview);
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.addJavascriptInterface(new JsBridge(context), "calljava");

        myWebView.setWebViewClient(new WebViewClient() {
          @Override
          public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Toast.makeText(OtherAppActivity.this, description, Toast.LENGTH_SHORT).show();
          }
          // This overload is called on API 23 and later, so both overloads end in the same toast
          // showing the error description.
          @Override
          public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Forward to the older overload
            onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
          }
    });

        // A missing extra gives null, which the concatenation below writes into the query as the
        // text null.
        appName =  getIntent().getStringExtra("appname");

        myWebView.loadUrl("https://203.0.113.10/otherapp/otherapp.html?appname=" + appName);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_other_app, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
