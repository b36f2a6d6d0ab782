/*
 * Carries a product id with country and language for product visit and error events, stored
 * unchecked.
 */
package app.model;

public final class ProductEvent {
    public final String country;
    public final String language;
    public final String productId;

    public ProductEvent(String idProducto, String pais, String idioma) {
        this.productId = idProducto;
        this.country = pais;
        this.language = idioma;
    }
}
