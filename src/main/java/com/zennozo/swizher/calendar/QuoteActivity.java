/*
 * Shows one randomly picked quote and one randomly picked joke on a screen with a close button.
 * onCreate sets the layout, binds the views, colors the bars and fills the two in-memory lists,
 * and only then picks the entries, because picking from an empty list fails. The lists are rebuilt
 * each time the activity is created and last only as long as it does.
 */
package com.zennozo.swizher.calendar;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import model.Quote;

import java.util.ArrayList;
import java.util.Random;

public class QuoteActivity extends AppCompatActivity {

    /**
     * Ends the screen when tapped. It is wired up in bindViews.
     */
    Button closeButton;
    /**
     * These are raw lists of Quote objects, so every read needs a cast to Quote. loadQuotes and
     * loadJokes are the only code that fills them: quote entries carry a text and an author, joke
     * entries only a text.
     */
    ArrayList quotes = new ArrayList();
    ArrayList jokes = new ArrayList();
    /**
     * Both views must be bound before showRandomQuoteAndJoke writes into them.
     */
    TextView quoteView;
    TextView jokeView;

    /**
     * Appends 50 jokes, each built with the one-argument Quote constructor because a joke has no
     * author. Calling this method a second time would append a second copy of every joke.
     */
    private void loadJokes() {
        jokes.add(new Quote("Warum hat der Mathematikbuch so schlechte Laune? Weil es zu viele Probleme hat!"));
        jokes.add(new Quote("Was sagt ein Ork zu einem anderen Ork? \"Du bist Orc-ward!\""));
        jokes.add(new Quote("Warum können Elefanten keine Computer benutzen? Weil sie immer nur im RAM-pel herumstochern!"));
        jokes.add(new Quote("Was macht ein Clown im Büro? Faxen!"));
        jokes.add(new Quote("Warum hat der Teddybär keinen Kuchen gegessen? Weil er schon gestopft ist!"));
        jokes.add(new Quote("Warum gehen Vampire nicht in die Pizzeria? Weil sie Knoblauch-Hass!"));
        jokes.add(new Quote("Warum tragen Geister nie Lügen? Weil sie durchschauen!"));
        jokes.add(new Quote("Was ist ein Keks unter einem Baum? Ein schattiges Plätzchen!"));
        jokes.add(new Quote("Warum hat das Tomatensoßenkostüm keinen Preis gewonnen? Weil es kein Ketchup geschafft hat!"));
        jokes.add(new Quote("Warum hat der Staubsauger keinen Abschluss gemacht? Weil er immer nur gesaugt hat, statt zu büffeln!"));
        jokes.add(new Quote("Warum hat der Apfelbaum schlechte Noten bekommen? Weil er immer nur faul rumhing!"));
        jokes.add(new Quote("Was sagt ein Staubkorn zum anderen? \"Lass uns Staub aufwirbeln!\""));
        jokes.add(new Quote("Warum hat die Schere geweint? Weil sie sich geschnitten hat!"));
        jokes.add(new Quote("Warum konnte der Teddybär nicht einschlafen? Weil er nicht den rechten Bären im Bauch hatte!"));
        jokes.add(new Quote("Warum hat der Computer gestottert? Weil er sich ein Virus eingefangen hat!"));
        jokes.add(new Quote("Warum hat der Kühlschrank immer gute Laune? Weil er immer gut gekühlt ist!"));
        jokes.add(new Quote("Was sagt eine Banane, die ins Gefängnis muss? \"Ich glaube, ich habe mich geschält!\""));
        jokes.add(new Quote("Warum sind Fußballer nie hungrig? Weil sie immer Tore schießen!"));
        jokes.add(new Quote("Warum tragen Vögel keine Hosen? Weil sie Fliegen können!"));
        jokes.add(new Quote("Warum hat das Buch nie im Internet recherchiert? Weil es immer nur aus erster Hand Informationen haben wollte!"));
        jokes.add(new Quote("Warum hat der Keks geweint? Weil er sich zerbröckelt fühlte!"));
        jokes.add(new Quote("Warum können Vampire kein Tennis spielen? Weil sie Angst vor dem Netz haben!"));
        jokes.add(new Quote("Was ist gelb und kann nicht schwimmen? Ein Bagger!"));
        jokes.add(new Quote("Warum bekommen Geister nie Ärger? Weil sie immer über den Dingen stehen!"));
        jokes.add(new Quote("Warum hat der Stuhl keinen Freunden? Weil er immer alle sitzen lässt!"));
        jokes.add(new Quote("Was ist der Lieblingsfilm der Uhr? Uhrwerk Orange!"));
        jokes.add(new Quote("Warum tragen Bleistifte einen Radiergummi? Weil sie immer wieder Fehler machen!"));
        jokes.add(new Quote("Warum war der Besen so ein schlechter Freund? Weil er immer den Staub aufwirbelte!"));
        jokes.add(new Quote("Warum hat die Wand keine Freunde? Weil sie immer rumsteht!"));
        jokes.add(new Quote("Warum war der Schneemann so traurig? Weil er sich geschmolzen fühlte!"));
        jokes.add(new Quote("Warum hat die Schubkarre keine Räder? Weil sie einen Platten hatte!"));
        jokes.add(new Quote("Was sagt ein Maulwurf zu einem anderen Maulwurf? \"Graben wir's an!\""));
        jokes.add(new Quote("Warum war der Besen so glücklich? Weil er immer sauber durchkam!"));
        jokes.add(new Quote("Was macht ein Buch, wenn es fertig gelesen wurde? Es schlägt die letzte Seite zu!"));
        jokes.add(new Quote("Warum hat der Hund keinen Telefonanschluss? Weil er immer bellt, statt zu klingeln!"));
        jokes.add(new Quote("Warum hat der Teddybär einen Pass? Weil er ein Weltreisender ist!"));
        jokes.add(new Quote("Was ist der Lieblingsdrink des Baumes? Baumsaft!"));
        jokes.add(new Quote("Warum hat die Banane keine Uhr? Weil sie immer apfelzeitlich ist!"));
        jokes.add(new Quote("Was sagt eine Schraube zu einer anderen Schraube? \"Wir halten zusammen!\""));
        jokes.add(new Quote("Warum kann der Stift nicht tanzen? Weil er immer nur rumkritzelt!"));
        jokes.add(new Quote("Warum hat die Katze einen Fernseher? Weil sie gerne Mäuse-Filme anschaut!"));
        jokes.add(new Quote("Was sagt ein Astronaut, wenn er müde ist? \"Ich bin im Orbit!\""));
        jokes.add(new Quote("Warum hat der Käse immer gute Laune? Weil er immer gut aufgelegt ist!"));
        jokes.add(new Quote("Was sagt eine Wand zur anderen Wand? \"Wir treffen uns in der Ecke!\""));
        jokes.add(new Quote("Warum tragen Frösche immer rote Hosen? Weil die grünen im Teich sind!"));
        jokes.add(new Quote("Warum hat der Clown immer einen roten Nasenknochen? Weil er immer über sich selbst stolpert!"));
        jokes.add(new Quote("Was ist ein Pirat ohne Schiff? Ein Landratte!"));
        jokes.add(new Quote("Warum sind Dinosaurier nie hungrig? Weil sie schon ausgestorben sind!"));
        jokes.add(new Quote("Was macht ein Cowboy auf dem Computer? Er reitet den Cursor!"));
        jokes.add(new Quote("Warum hat die Milch Angst? Weil sie den Kühlschrank offen gelassen hat und denkt, sie wird sauer!"));
    }
    /**
     * Appends 51 quotes, each with a text and an author. Entries are picked by list position, so a
     * text that appears at two positions is drawn twice as often as a text that appears once.
     */
    private void loadQuotes() {
        quotes.add(new Quote("La vie est un défi à relever, un bonheur à mériter, une aventure à tenter.", "Mère Teresa"));
        quotes.add(new Quote("Die größte Entdeckung aller Zeiten ist, dass ein Mensch seine Zukunft ändern kann, indem er seine Einstellung ändert.", "Oprah Winfrey"));
        quotes.add(new Quote("Das Leben ist wie Fahrrad fahren. Um das Gleichgewicht zu halten, musst du in Bewegung bleiben.", "Albert Einstein"));
        quotes.add(new Quote("Das Glück deines Lebens hängt von der Beschaffenheit deiner Gedanken ab.", "Marc Aurel"));
        quotes.add(new Quote("Die Zukunft gehört denen, die an die Wahrhaftigkeit ihrer Träume glauben.", "Eleanor Roosevelt"));
        quotes.add(new Quote("Man muss das Unmögliche versuchen, um das Mögliche zu erreichen.", "Hermann Hesse"));
        quotes.add(new Quote("Das größte Vergnügen im Leben besteht darin, Dinge zu tun, die die Leute für unmöglich halten.", "Walter Bagehot"));
        quotes.add(new Quote("Sei du selbst; alle anderen sind bereits vergeben.", "Oscar Wilde"));
        quotes.add(new Quote("Wenn du immer das tust, was du immer getan hast, wirst du immer das bekommen, was du immer bekommen hast.", "Tony Robbins"));
        quotes.add(new Quote("Das Geheimnis des Erfolgs ist, den Standpunkt des anderen zu verstehen.", "Henry Ford"));
        quotes.add(new Quote("Das einzige, was zwischen dir und deinen Träumen steht, ist die Geschichte, die du dir immer wieder darüber erzählst, warum du sie nicht verwirklichen kannst.", "Jordan Belfort"));
        quotes.add(new Quote("Die größten Freuden im Leben kommen nicht aus materiellem Besitz, sondern aus den Beziehungen, die wir zu anderen Menschen haben.", "Dalai Lama"));
        quotes.add(new Quote("Das Leben ist kein Problem, das gelöst werden muss, sondern eine Realität, die erfahren werden muss.", "Søren Kierkegaard"));
        quotes.add(new Quote("Der Weg zur Freiheit führt durch Selbsterkenntnis.", "Jiddu Krishnamurti"));
        quotes.add(new Quote("Zwei Dinge sind unendlich: Das Universum und die menschliche Dummheit. Aber beim Universum bin ich mir noch nicht ganz sicher.", "Albert Einstein"));
        quotes.add(new Quote("Nichts auf der Welt ist so mächtig wie eine Idee, deren Zeit gekommen ist.", "Victor Hugo"));
        quotes.add(new Quote("Das Schönste, was wir erleben können, ist das Geheimnisvolle.", "Albert Einstein"));
        quotes.add(new Quote("Die Zukunft hängt davon ab, was du heute tust.", "Mahatma Gandhi"));
        quotes.add(new Quote("Glaube daran, dass Träume wahr werden können, denn das ist der erste Schritt zur Realisierung.", "Katharine Lee Bates"));
        quotes.add(new Quote("Das Leben ist zu kurz, um sich Sorgen zu machen über Dinge, die außerhalb unserer Kontrolle liegen.", "Epiktet"));
        quotes.add(new Quote("Die einzige Konstante im Leben ist die Veränderung.", "Heraklit"));
        quotes.add(new Quote("Sei dankbar für das, was du hast; du wirst mehr haben. Wenn du dich darauf konzentrierst, was du nicht hast, wirst du nie genug haben.", "Oprah Winfrey"));
        quotes.add(new Quote("Die größte Ehre im Leben liegt nicht darin, niemals zu fallen, sondern jedes Mal wieder aufzustehen.", "Nelson Mandela"));
        quotes.add(new Quote("Die größte Schwäche liegt im Aufgeben. Der sicherste Weg zum Erfolg ist immer, es noch einmal zu versuchen.", "Thomas Edison"));
        quotes.add(new Quote("Wer kämpft, kann verlieren. Wer nicht kämpft, hat schon verloren.", "Bertolt Brecht"));
        quotes.add(new Quote("Das Glück besteht darin, zu erkennen, wie glücklich man im Augenblick ist.", "Unbekannt"));
        quotes.add(new Quote("Nichts kann dir die Tür öffnen, außer dein eigener Wille.", "Unbekannt"));
        quotes.add(new Quote("Der beste Weg, um sich selbst zu finden, ist, sich in den Dienst anderer zu stellen.", "Mahatma Gandhi"));
        quotes.add(new Quote("In der Mitte von Schwierigkeiten liegen Möglichkeiten.", "Albert Einstein"));
        quotes.add(new Quote("Glück ist, was passiert, wenn Vorbereitung auf Gelegenheit trifft.", "Seneca"));
        quotes.add(new Quote("Das Leben ist eine Reise, keine Ziellinie.", "Ralph Waldo Emerson"));
        quotes.add(new Quote("Der Mensch ist das einzige Tier, das über sein eigenes Verhalten nachdenkt.", "Anthony Robbins"));
        quotes.add(new Quote("Wer sich selbst und andere kennt, wird auch hier erkennen: Orient und Okzident sind nicht mehr zu trennen.", "Johann Wolfgang von Goethe"));
        quotes.add(new Quote("Glück entsteht oft durch Aufmerksamkeit in kleinen Dingen, Unglück oft durch Vernachlässigung kleiner Dinge.", "Wilhelm Busch"));
        quotes.add(new Quote("Das Geheimnis des Glücks liegt nicht im Besitz, sondern im Geben. Wer andere glücklich macht, wird glücklich.", "André Gide"));
        quotes.add(new Quote("Nichts auf der Welt ist so ansteckend wie Gelächter und gute Laune.", "Charles Dickens"));
        quotes.add(new Quote("Die Zukunft hat viele Namen: Für die Schwachen ist sie das Unerreichbare, für die Furchtsamen das Unbekannte, für die Mutigen die Chance.", "Victor Hugo"));
        quotes.add(new Quote("Die Grenzen deiner Sprache bedeuten die Grenzen deiner Welt.", "Ludwig Wittgenstein"));
        quotes.add(new Quote("Alles, was du dir vorstellen kannst, ist real.", "Pablo Picasso"));
        quotes.add(new Quote("Die größte Offenbarung ist die Stille.", "Laozi"));
        quotes.add(new Quote("Wer die Vergangenheit kontrolliert, kontrolliert die Zukunft. Wer die Gegenwart kontrolliert, kontrolliert die Vergangenheit.", "George Orwell"));
        quotes.add(new Quote("Mut steht am Anfang des Handelns, Glück am Ende.", "Demokrit"));
        quotes.add(new Quote("Die Zukunft gehört denen, die an die Wahrhaftigkeit ihrer Träume glauben.", "Eleanor Roosevelt"));
        quotes.add(new Quote("Die höchste Form des Glücks ist ein Leben mit einem gewissen Grad an Verrücktheit.", "Erasmus von Rotterdam"));
        quotes.add(new Quote("Man sieht nur mit dem Herzen gut. Das Wesentliche ist für die Augen unsichtbar.", "Antoine de Saint-Exupéry"));
        quotes.add(new Quote("Das Leben ist zu kurz, um aufzugeben, um traurig zu sein und um sich zu beschweren. Finde einen Grund, glücklich zu sein, und nutze ihn, um deine Träume zu leben.", "Unbekannt"));
        quotes.add(new Quote("Wer immer tut, was er schon kann, bleibt immer das, was er schon ist.", "Henry Ford"));
        quotes.add(new Quote("Das Leben ist wie Fahrrad fahren. Um das Gleichgewicht zu halten, musst du in Bewegung bleiben.", "Albert Einstein"));
        quotes.add(new Quote("Nichts ist so stark wie eine Idee, deren Zeit gekommen ist.", "Victor Hugo"));
        quotes.add(new Quote("Die Kunst des Lebens besteht darin, zu lernen, wie man im Regen tanzt, anstatt auf die Sonne zu warten.", "Unbekannt"));
        quotes.add(new Quote("Die größte Freiheit ist, zu sein, wer du wirklich bist.", "Jim Morrison"));
    }

    /**
     * Must run after setContentView, because findViewById searches the inflated layout and finds
     * nothing before it exists.
     */
    private void bindViews() {
        quoteView = findViewById(R.id.textviewQuote);
        jokeView = findViewById(R.id.textviewJoke);
        closeButton = findViewById(R.id.buttonClose);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish ends only this activity, which returns the user to whatever screen
                // started it.
                finish();
            }
        });
    }


    /**
     * Picks one quote and one joke independently, so any quote can appear with any joke.
     */
    private void showRandomQuoteAndJoke() {
        try {
            // A new Random gets a fresh seed on each call, so results vary between launches
            // without any stored state.
            Random r = new Random();
            // nextInt(n) returns a value from 0 to n-1, so with 51 quotes i lies in 0..50 and
            // every index is valid. nextInt throws if the list is empty.
            int i = r.nextInt(quotes.size());
            Quote q = (Quote) quotes.get(i);
            // The text is the todays_quote resource, a blank line, the quote text, then the author
            // in angle brackets. For text T by author A, the second part reads "T  <A>" followed
            // by a newline.
            quoteView.setText(getString(R.string.todays_quote) + "\n\n" + q.getText() + "  <" + q.getAuthor() + ">\n");
            // i is reused for a separate draw, which ranges over 0..49 for the 50 jokes.
            i = r.nextInt(jokes.size());
            // The cast succeeds because loadJokes adds only Quote instances. Any other element
            // would throw ClassCastException and send control to the catch block.
            Quote j = (Quote) jokes.get(i);
            // Jokes leave out the author and use the todays_joke resource as their header.
            jokeView.setText(getString(R.string.todays_joke) + "\n\n" +  j.getText() + "\n");
        } catch (Exception e) {
            // Any exception in the random path lands here, and the fallback shows the entry at
            // index 1 of each list, which is the second one loaded. Each list therefore needs at
            // least two entries.
            Quote q = (Quote) quotes.get(1);
            // The fallback uses fixed header text instead of the string resources and sets the
            // author off with " - " instead of angle brackets, so its layout differs from the
            // normal path.
            quoteView.setText("Quote Hari ini\n\n" + q.getText() + " - " + q.getAuthor() + "\n");
            Quote j = (Quote) jokes.get(1);
            jokeView.setText("Joke Hari ini\n\n" +  j.getText() + "\n");
        }

    }

    /**
     * On API 21 and up, the status bar uses colorPrimaryDark and the action bar uses primary.
     * Below that, only the action bar is colored, with colorPrimaryDark. The title is left as the
     * theme sets it.
     */
    private void setupStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // Both flags must be set for setStatusBarColor to paint the bar.
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
            // getSupportActionBar returns the bar supplied by the activity theme, so this call
            // relies on the theme providing one.
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.primary)));
        } else {
            getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimaryDark)));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quote);
        // Views are bound right after the layout is set, before anything reads or writes them.
        bindViews();
        setupStatusBar();
        // Both lists must be filled before showRandomQuoteAndJoke runs, since drawing from an
        // empty list throws and the fallback reads index 1.
        loadQuotes();
        loadJokes();
        showRandomQuoteAndJoke();
    }
}
