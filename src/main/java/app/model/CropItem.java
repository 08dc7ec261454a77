/*
 * Holds a crop's name, price range, unit and season; the prices stay strings, so nothing here
 * parses or compares them.
 */
package app.model;

public class CropItem {
    public String name;
    public String minPrice;
    public String maxPrice;
    public String unit;
    public String season;

    public CropItem(String name, String minPrice, String maxPrice, String unit, String season) {
        this.name = name;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
        this.unit = unit;
        this.season = season;
    }
}
