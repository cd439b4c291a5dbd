// Stand-in for AndroidX AppCompat's ActionBar (see AppCompatActivity beside it): only the members that the
// activities call, handed on to the platform's action bar.
package androidx.appcompat.app;

import android.graphics.drawable.Drawable;

public class ActionBar {

    private final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setBackgroundDrawable(Drawable drawable) {
        bar.setBackgroundDrawable(drawable);
    }

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }
}
