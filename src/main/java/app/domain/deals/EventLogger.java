/*
 * Records category visits, product visits and product errors through one shared tracker. Callers
 * use the static Companion instance. Its three methods reject null arguments and build a
 * CategoryEvent or ProductEvent from the id plus the App's country and language. Each then passes
 * the event to the matching VisitTracker method. All three read the static tracker field, so
 * replacing it changes where every later event goes.
 */
package app.domain.deals;

import app.deals.remote.VisitTracker;
import app.deals.remote.VisitTrackerContract;

import app.model.CategoryEvent;
import app.model.ProductEvent;

import es.mivovan.chollos_moteros.presentation.App;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EventLogger {
    public static final Events Companion = new Events(null);
    /**
     * Mutable and shared. Each Events method casts it to VisitTracker, so assigning any other
     * VisitTrackerContract makes the next call throw ClassCastException.
     */
    public static VisitTrackerContract tracker = new VisitTracker();

    public static final class Events {
        public Events(DefaultConstructorMarker marker) {}

        public final void log(String idCategoria, App app) {
            // A null argument makes checkNotNullParameter throw an exception naming the parameter;
            // every method here opens with the same guard.
            if (idCategoria == null) {
                Intrinsics.checkNotNullParameter(idCategoria, "idCategoria");
                throw null;
            }
            if (app == null) {
                Intrinsics.checkNotNullParameter(app, "app");
                throw null;
            }
            CategoryEvent categoryEvent = new CategoryEvent( idCategoria, app.getCountry(), app.getLanguage());
            ((VisitTracker) EventLogger.tracker).logCategoryVisit(categoryEvent);
        }

        public final void registerError(String idProducto, App app) {
            if (idProducto == null) {
                Intrinsics.checkNotNullParameter(idProducto, "idProducto");
                throw null;
            }
            if (app == null) {
                Intrinsics.checkNotNullParameter(app, "app");
                throw null;
            }
            ProductEvent productEvent = new ProductEvent(idProducto, app.getCountry(), app.getLanguage());
            ((VisitTracker) EventLogger.tracker).logProductError(productEvent);
        }

        public final void logClick(String idProducto, App app) {
            if (idProducto == null) {
                Intrinsics.checkNotNullParameter(idProducto, "idProducto");
                throw null;
            }
            if (app == null) {
                Intrinsics.checkNotNullParameter(app, "app");
                throw null;
            }
            ProductEvent productEvent = new ProductEvent(idProducto, app.getCountry(), app.getLanguage());
            ((VisitTracker) EventLogger.tracker).logProductVisit(productEvent);
        }
    }

}
