/*
 * Holds the seven text fields of one detail entry as public, mutable strings; the constructor
 * copies its arguments in order and keeps null or empty values unchanged.
 */
package app.model;

public class DetailItem {
    public String title;
    public String subtitle;
    public String imageUrl;
    public String summary;
    public String author;
    public String date;
    public String url;

    public DetailItem(String title, String subtitle, String imageUrl, 
                      String summary, String author, String date, String url) {
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.summary = summary;
        this.author = author;
        this.date = date;
        this.url = url;
    }
}
