/*
 * Holds one article's title, description, image address, link and date as public, mutable strings,
 * set by the constructor with no checks.
 */
package app.model;

public class ArticleItem {
    public String title;
    public String description;
    public String imageUrl;
    public String link;
    public String date;

    public ArticleItem(String title, String description, String imageUrl, String link, String date) {
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.link = link;
        this.date = date;
    }
}
