/*
 * Holds a quote's text and an optional author, which stays null when the one-argument constructor
 * is used.
 */
package model;

public class Quote {

    String text;
    String author;

    public Quote(String text) {
        this.text = text;
    }

    public Quote(String text, String author) {
        this.text = text;
        this.author = author;
    }

    public String getText() {
        return text;
    }

    public String getAuthor() {
        return author;
    }
}
