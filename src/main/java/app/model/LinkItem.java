package app.model;

/**
 * All fields are public, mutable text. Nothing validates the link or imageUrl.
 */
public class LinkItem {
    public String imageUrl;
    public String title;
    public String subtitle;
    public String link;

    public LinkItem(String imageUrl, String title, String subtitle, String link) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.subtitle = subtitle;
        this.link = link;
    }
}
