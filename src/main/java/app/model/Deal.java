package app.model;

import g.c.c.j_2;

import i.p.c.h_2;

/**
 * Deal shown in the list; every field is public and mutable after construction.
 */
public final class Deal {
    public String coupon;
    public String currentPrice;
    public boolean featured;
    public String imageUrl;
    public String platformUrl;
    public String previousPrice;
    public String purchaseUrl;
    public String title;

    public j_2 createdDate;
    public Number category;

    /**
     * All reference arguments must be non-null, but id, description, hot, onsale and purchase are
     * checked and then not stored.
     */
    public Deal(String id, j_2 fecha, String titulo, String descripcion, Number categoria, String precioActual, String precioAnterior, boolean hot, boolean onsale, boolean purchase, String urlCompra, String urlImagen, String urlPlataforma, String cupon, boolean featured) {
        if (id == null) {
            h_2.a("id");
            throw null;
        } else if (fecha==null) {
            h_2.a("fecha_alta");
            throw null;
        } else if (titulo==null) {
            h_2.a("titulo");
            throw null;
        } else if (descripcion==null) {
            h_2.a("descripcion");
            throw null;
        } else if (categoria==null) {
            h_2.a("categoria");
            throw null;
        } else if (precioActual==null) {
            h_2.a("precioActual");
            throw null;
        } else if (precioAnterior==null) {
            h_2.a("precioAnterior");
            throw null;
        } else if (urlCompra==null) {
            h_2.a("urlCompra");
            throw null;
        } else if (urlImagen==null) {
            h_2.a("urlImagen");
            throw null;
        } else if (urlPlataforma==null) {
            h_2.a("urlPlataforma");
            throw null;
        } else if (cupon==null)  {
            h_2.a("cupon");
            throw null;
        } else {
            // Prices stay strings as received, so no numeric parsing happens here.
            this.createdDate = fecha;
            this.title = titulo;
            this.category = categoria;
            this.currentPrice = precioActual;
            this.previousPrice = precioAnterior;
            this.purchaseUrl = urlCompra;
            this.imageUrl = urlImagen;
            this.platformUrl = urlPlataforma;
            this.coupon = cupon;
            this.featured = featured;
        }
    }

    /**
     * Returns the purchase URL, the eleventh constructor argument.
     */
    public final String component11() {
        return this.purchaseUrl;
    }
}
