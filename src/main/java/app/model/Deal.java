/*
 * Holds one deal's display and purchase data in public mutable fields. The constructor takes
 * fifteen arguments and keeps ten of them. The creation time is a Firebase Timestamp and the
 * category a Number, while prices, URLs, platform and coupon are kept as strings.
 */
package app.model;

import com.google.firebase.Timestamp;

import kotlin.jvm.internal.Intrinsics;

public final class Deal {
    public String coupon;
    public String currentPrice;
    public boolean flashOffer;
    public String imageUrl;
    public String platform;
    public String previousPrice;
    public String purchaseUrl;
    public String title;

    /**
     * Neither this nor category is final, like every field of Deal, so holders can overwrite them
     * after construction.
     */
    public Timestamp createdDate;
    public Number category;

    /**
     * All reference arguments must be non-null; id, descripcion, esRegaloOriginal, esChollo and
     * estaDisponible are not stored.
     */
    public Deal(String id, Timestamp fecha, String titulo, String descripcion, Number categoria, String precioActual, String precioAnterior, boolean esRegaloOriginal, boolean esChollo, boolean estaDisponible, String urlCompra, String urlImagen, String plataforma, String cupon, boolean esOfertaFlash) {
        // Null checks run in argument order and stop at the first null. If both titulo and cupon
        // are null, only titulo is reported; fecha is reported under the name fecha_alta.
        if (id == null) {
            Intrinsics.checkNotNullParameter(id, "id");
            throw null;
        } else if (fecha==null) {
            Intrinsics.checkNotNullParameter(fecha, "fecha_alta");
            throw null;
        } else if (titulo==null) {
            Intrinsics.checkNotNullParameter(titulo, "titulo");
            throw null;
        } else if (descripcion==null) {
            Intrinsics.checkNotNullParameter(descripcion, "descripcion");
            throw null;
        } else if (categoria==null) {
            Intrinsics.checkNotNullParameter(categoria, "categoria");
            throw null;
        } else if (precioActual==null) {
            Intrinsics.checkNotNullParameter(precioActual, "precioActual");
            throw null;
        } else if (precioAnterior==null) {
            Intrinsics.checkNotNullParameter(precioAnterior, "precioAnterior");
            throw null;
        } else if (urlCompra==null) {
            Intrinsics.checkNotNullParameter(urlCompra, "urlCompra");
            throw null;
        } else if (urlImagen==null) {
            Intrinsics.checkNotNullParameter(urlImagen, "urlImagen");
            throw null;
        } else if (plataforma==null) {
            Intrinsics.checkNotNullParameter(plataforma, "plataforma");
            throw null;
        } else if (cupon==null)  {
            Intrinsics.checkNotNullParameter(cupon, "cupon");
            throw null;
        } else {
            // Fields are assigned only once every check has passed. The boolean esOfertaFlash
            // needs no check and is copied as flashOffer.
            this.createdDate = fecha;
            this.title = titulo;
            this.category = categoria;
            this.currentPrice = precioActual;
            this.previousPrice = precioAnterior;
            this.purchaseUrl = urlCompra;
            this.imageUrl = urlImagen;
            this.platform = plataforma;
            this.coupon = cupon;
            this.flashOffer = esOfertaFlash;
        }
    }

    /**
     * Returns purchaseUrl, which holds urlCompra, the eleventh constructor argument counting from
     * id.
     */
    public final String component11() {
        return this.purchaseUrl;
    }
}
