/*
 * Holds a product name with its low and high prices as public, non-final fields that the
 * constructor fills.
 */
package app.model;

/**
 * One row of a yard's price table. Prices are kept as text and shown as given.
 */
public class PriceItem {
    public String name;
    public String minPrice;
    public String maxPrice;

    public PriceItem(String name, String minPrice, String maxPrice) {
        this.name = name;
        this.minPrice = minPrice;
        this.maxPrice = maxPrice;
    }
}
