/*
 * Holds one video row (image path, displayed title and link) as public, non-final fields that the
 * constructor fills.
 */
package app.model;

/**
 * The adapter prefixes imagePath with the media base URL; url opens in a Custom Tab.
 */
public class VideoItem {
    public String imagePath;
    public String title;
    public String url;

    public VideoItem(String imagePath, String title, String url) {
        this.imagePath = imagePath;
        this.title = title;
        this.url = url;
    }
}
