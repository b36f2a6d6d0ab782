/*
 * Declares the listener that receives a downloaded list of deals or an error signal.
 */
package app.domain.deals;

import app.model.Deal;

import java.util.ArrayList;

public interface DealsSource {

    interface DealsSourceListener {
        void onDealsReceived(ArrayList<Deal> chollos);
        void onDealsError();
    }
}
