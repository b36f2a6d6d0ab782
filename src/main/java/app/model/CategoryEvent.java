/*
 * Carries a category id with country and language for a visit event; the values are stored without
 * checks.
 */
package app.model;

public final class CategoryEvent {
    public final String categoryId;
    public final String country;
    public final String language;

    public CategoryEvent(String idCategoria, String pais, String idioma) {
        this.categoryId = idCategoria;
        this.country = pais;
        this.language = idioma;
    }
}
