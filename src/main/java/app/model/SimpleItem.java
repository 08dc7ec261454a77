/*
 * Holds an image address, title, date and link as public, mutable strings, stored without any
 * checks.
 */
package app.model;

public class SimpleItem {
    public String imageUrl;
    public String title;
    public String date;
    public String link;

    public SimpleItem(String imageUrl, String title, String date, String link) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.date = date;
        this.link = link;
    }
}
