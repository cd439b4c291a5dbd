// Stand-in for AndroidX AppCompat's AppCompatActivity, which no registry here serves in a form that can be
// built (its resources need aapt2). It is a plain platform Activity whose support action bar hands on to
// the platform's own action bar.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {

    public ActionBar getSupportActionBar() {
        android.app.ActionBar bar = getActionBar();
        return bar == null ? null : new ActionBar(bar);
    }
}
