package app.model;

/**
 * The adapter prefixes imagePath with the media base URL, so it stays relative.
 */
public class SalahItem {
    public String imagePath;
    public String gujaratiTitle;
    public String englishTitle;
    public String time;

    public SalahItem(String imagePath, String gujaratiTitle, String englishTitle, String time) {
        this.imagePath = imagePath;
        this.gujaratiTitle = gujaratiTitle;
        this.englishTitle = englishTitle;
        this.time = time;
    }
}
