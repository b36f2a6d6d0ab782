/*
 * Marker interface with no methods; VisitTracker implements it.
 */
package app.deals.remote;

public interface VisitTrackerContract {

}
