package app.model;

/**
 * All fields are public and mutable. Nothing is checked for null.
 */
public class SimpleItem {
    public String title;
    public String titleEnglish;
    public String imageUrl;
    public String link;

    public SimpleItem(String title, String titleEnglish, String imageUrl, String link) {
        this.title = title;
        this.titleEnglish = titleEnglish;
        this.imageUrl = imageUrl;
        this.link = link;
    }
}
