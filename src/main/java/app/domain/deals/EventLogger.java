package app.domain.deals;

import app.deals.remote.VisitTracker;
import app.deals.remote.VisitTrackerContract;

import app.model.CategoryEvent;
import app.model.ProductEvent;

import es.mivovan.chollos_moteros.presentation.App;

import i.p.c.f_2;
import i.p.c.h_2;

/**
 * Static entry point sending category and product events to one shared VisitTracker.
 */
public final class EventLogger {
    public static final Companion Companion = new Companion(null);
    /**
     * Mutable static so another tracker can be swapped in, but Companion casts it to VisitTracker.
     */
    public static VisitTrackerContract tracker = new VisitTracker();

    public static final class Companion {
        /**
         * The argument is ignored; it only separates this constructor.
         */
        public Companion(f_2 marker) {}

        /**
         * Logs a category visit tagged with the app country and language; null event id or app
         * throws.
         */
        public final void log(String evento, App app) {
            if (evento == null) {
                h_2.a("idCategoria");
                throw null;
            }
            if (app == null) {
                h_2.a("app");
                throw null;
            }
            CategoryEvent categoryEvent = new CategoryEvent( evento, app.getCountry(), app.getLanguage());
            ((VisitTracker) EventLogger.tracker).logCategoryVisit(categoryEvent);
        }

        /**
         * Reports a product error; the message names "idProducto" because the id is a product id.
         */
        public final void registerError(String evento, App app) {
            if (evento == null) {
                h_2.a("idProducto");
                throw null;
            }
            if (app == null) {
                h_2.a("app");
                throw null;
            }
            ProductEvent productEvent = new ProductEvent(evento, app.getCountry(), app.getLanguage());
            ((VisitTracker) EventLogger.tracker).logProductError(productEvent);
        }

        /**
         * Logs a product visit, same tags and null checks as registerError.
         */
        public final void logClick(String evento, App app) {
            if (evento == null) {
                h_2.a("idProducto");
                throw null;
            }
            if (app == null) {
                h_2.a("app");
                throw null;
            }
            ProductEvent productEvent = new ProductEvent(evento, app.getCountry(), app.getLanguage());
            ((VisitTracker) EventLogger.tracker).logProductVisit(productEvent);
        }
    }

}
