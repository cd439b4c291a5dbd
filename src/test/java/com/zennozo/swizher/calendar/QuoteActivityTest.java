/*
 * Robolectric tests for QuoteActivity. They check that the package's launch intent resolves to it
 * and that its quote and joke views each show one entry from the activity's quotes and jokes lists
 * under a heading. They also check that the status bar and action bar use the app colours and that
 * the close button finishes the activity. actionBarColor is package-visible so
 * OtherAppActivityTest can reuse it.
 */
package com.zennozo.swizher.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import model.Quote;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class QuoteActivityTest {

    private QuoteActivity start() {
        return Robolectric.buildActivity(QuoteActivity.class).setup().get();
    }

    /**
     * Looks up the framework's action_bar_container id and reads the view's private mBackground
     * field by reflection; the cast requires the bar background to be a ColorDrawable.
     */
    static int actionBarColor(android.app.Activity activity) {
        int id = Resources.getSystem().getIdentifier("action_bar_container", "id", "android");
        View bar = activity.getWindow().getDecorView().findViewById(id);
        return ((ColorDrawable) ReflectionHelpers.getField(bar, "mBackground")).getColor();
    }

    /**
     * Returns true when shown equals heading, a blank line, the body and a newline for some item.
     * For example, heading "Quote", text "Be" and author "Ann" with withAuthor give "Quote\n\nBe
     * <Ann>\n". Every item is cast to Quote.
     */
    private static boolean shownFrom(String shown, String heading, Iterable<?> items, boolean withAuthor) {
        for (Object item : items) {
            Quote q = (Quote) item;
            String body = withAuthor ? q.getText() + "  <" + q.getAuthor() + ">" : q.getText();
            if (shown.equals(heading + "\n\n" + body + "\n")) {
                return true;
            }
        }
        return false;
    }

    // The launcher opens the quote screen with a random quote and joke under their headings
    @Test
    public void launcherShowsQuoteAndJokeInTheAppColours() {
        QuoteActivity activity = start();
        String launcher = activity.getPackageManager()
                .getLaunchIntentForPackage(activity.getPackageName()).getComponent().getClassName();
        assertEquals(QuoteActivity.class.getName(), launcher);

        String quote = ((TextView) activity.findViewById(R.id.textviewQuote)).getText().toString();
        String joke = ((TextView) activity.findViewById(R.id.textviewJoke)).getText().toString();
        // The shown text is passed as the assertion message, so a failure reports what was
        // displayed.
        assertTrue(quote, shownFrom(quote, activity.getString(R.string.todays_quote), activity.quotes, true));
        // A Quote built without an author would print "<null>" through string concatenation, so
        // this rejects quotes with a null author.
        assertFalse(quote, quote.endsWith("<null>\n"));
        assertTrue(joke, shownFrom(joke, activity.getString(R.string.todays_joke), activity.jokes, false));

        assertEquals(activity.getColor(R.color.colorPrimaryDark), activity.getWindow().getStatusBarColor());
        assertEquals(activity.getColor(R.color.primary), actionBarColor(activity));
    }

    // The close button finishes the screen
    @Test
    public void closeButtonFinishes() {
        QuoteActivity activity = start();
        activity.findViewById(R.id.buttonClose).performClick();
        assertTrue(activity.isFinishing());
    }
}
