/*
 * Holds the fixed choice lists for a product search form: store domains, categories, minimum and
 * maximum discounts, sort orders and customer ratings. Each list is made of Option objects whose
 * id matches their list position. SearchUrlBuilder turns the values into URL parts and the texts
 * into spinner items, looking each one up by index through the shared Lookup instance.
 */
package app.search;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class SearchOptions {

    public final static class Lookup {

        private Lookup(){

        }

        /**
         * Each getter returns the static list itself rather than a copy, so a caller that adds or
         * removes entries changes every later lookup and spinner.
         */
        public final ArrayList<Option> getCategories() {
            return categories;
        }

        public final ArrayList<Option> getMinDiscounts() {
            return minDiscounts;
        }

        public final ArrayList<Option> getMaxDiscounts() {
            return maxDiscounts;
        }

        public final ArrayList<Option> getSortOrders() {
            return sortOrders;
        }

        public final ArrayList<Option> getDomains() {
            return domains;
        }

        public final ArrayList<Option> getRatings() {
            return ratings;
        }

        /**
         * i is a list position from 0 to 9; for example, index 5 gives "50" here and "60" from
         * getMaxDiscountValue. An index out of range throws IndexOutOfBoundsException.
         */
        public final String getMinDiscountValue(int i) {
            return minDiscounts.get(i).value;
        }

        public final String getMaxDiscountValue(int i) {
            return maxDiscounts.get(i).value;
        }
    }

    /**
     * Each value is the base URL that a search URL starts with; the text is a country name.
     */
    public static final ArrayList<Option> domains = CollectionsKt.arrayListOf(new Option(0, "https://www.amazon.es/", "España"), new Option(1, "https://www.amazon.co.uk/", "Inglaterra"), new Option(2, "https://www.amazon.fr/", "Francia"), new Option(3, "https://www.amazon.it/", "Italia"), new Option(4, "https://www.amazon.de/", "Alemania"));
    /**
     * Entry 0 has an empty value and means no category; SearchUrlBuilder adds a category node only
     * for indexes above 0.
     */
    public static final ArrayList<Option> categories = CollectionsKt.arrayListOf(new Option(0, "", "-"), new Option(1, "1661649031", "Apps y juegos"), new Option(2, "1703495031", "Bebé"), new Option(3, "6198054031", "Belleza"), new Option(4, "2454133031", "Bricolaje y herramientas"), new Option(5, "599373031", "CDs y vinilos"), new Option(6, "3564279031", "Cheques regalo"), new Option(7, "1951051031", "Coche y moto"), new Option(8, "2454136031", "Deportes y aire libre"), new Option(9, "599370031", "Electrónica"), new Option(10, "2454129031", "Equipaje"), new Option(11, "599391031", "Hogar y cocina"), new Option(12, "3564289031", "Iluminación"), new Option(13, "5866088031", "Industria, empresas y ciencia"), new Option(14, "667049031", "Informática"), new Option(15, "3628866031", "Instrumentos musicales"), new Option(16, "1571259031", "Jardín"), new Option(17, "2454126031", "Joyería"), new Option(18, "599385031", "Juguetes y juegos"), new Option(19, "599364031", "Libros"), new Option(20, "599367031", "Libros en idiomas extranjeros"), new Option(21, "1748200031", "Música digital"), new Option(22, "3628728031", "Oficina y papelería"), new Option(23, "599379031", "Películas y TV"), new Option(24, "9699482031", "Productos Handmade"), new Option(25, "599388031", "Relojes"), new Option(26, "2846220031", "Ropa"), new Option(27, "3677430031", "Salud y cuidado personal"), new Option(28, "6198072031", "Supermercado"), new Option(29, "599382031", "Videojuegos"), new Option(30, "1571262031", "Zapatos y complementos"));
    /**
     * Upper bounds run from 10 to 99 and lower bounds from 0 to 90. SearchUrlBuilder joins one of
     * each as min-max, so indexes 2 and 6 give "20-70".
     */
    public static ArrayList<Option> maxDiscounts = CollectionsKt.arrayListOf(new Option(0, "10", "10%"), new Option(1, "20", "20%"), new Option(2, "30", "30%"), new Option(3, "40", "40%"), new Option(4, "50", "50%"), new Option(5, "60", "60%"), new Option(6, "70", "70%"), new Option(7, "80", "80%"), new Option(8, "90", "90%"), new Option(9, "99", "99%"));
    public static ArrayList<Option> minDiscounts = CollectionsKt.arrayListOf(new Option(0, "0", "0%"), new Option(1, "10", "10%"), new Option(2, "20", "20%"), new Option(3, "30", "30%"), new Option(4, "40", "40%"), new Option(5, "50", "50%"), new Option(6, "60", "60%"), new Option(7, "70", "70%"), new Option(8, "80", "80%"), new Option(9, "90", "90%"));
    /**
     * Each value is sent as the sort parameter; the text is the label shown.
     */
    public static final ArrayList<Option> sortOrders = CollectionsKt.arrayListOf(new Option(0, "popularity-rank", "Destacados"), new Option(1, "price-desc-rank", "Precios más altos primero"), new Option(2, "price-asc-rank", "Precios más bajos primero"), new Option(3, "review-rank", "Valoración media de los clientes"), new Option(4, "date-desc-rank", "Novedades"));
    /**
     * Entry 0 means all ratings and is not sent; indexes above 0 add their value as the p_72
     * parameter.
     */
    public static ArrayList<Option> ratings = CollectionsKt.arrayListOf(new Option(0, "", "Todas las valoraciones"), new Option(1, "831283031", "1 estrella o más"), new Option(2, "831282031", "2 estrellas o más"), new Option(3, "831281031", "3 estrellas o más"), new Option(4, "831280031", "4 estrellas o más"));
    public final static Lookup lookup = new Lookup();
}
