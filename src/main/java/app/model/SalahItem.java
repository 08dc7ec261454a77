/*
 * Holds one card's data; SalahAdapter appends imagePath to its media base and shows both titles.
 */
package app.model;

public class SalahItem {
    public String imagePath;
    public String gujaratiTitle;
    public String englishTitle;
    public String link;

    public SalahItem(String imagePath, String gujaratiTitle, String englishTitle, String link) {
        this.imagePath = imagePath;
        this.gujaratiTitle = gujaratiTitle;
        this.englishTitle = englishTitle;
        this.link = link;
    }
}
