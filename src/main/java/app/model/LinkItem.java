package app.model;

/**
 * All fields are public, mutable text. Nothing validates the url or imageUrl.
 */
public class LinkItem {
    public String label;
    public String url;
    public String imageUrl;
    public String category;

    public LinkItem(String label, String url, String imageUrl, String category) {
        this.label = label;
        this.url = url;
        this.imageUrl = imageUrl;
        this.category = category;
    }
}
