/*
 * Builds a plain-text share intent from the product's title, prices, platform and link, and starts
 * it through the system chooser.
 */
package app.ui.category;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import es.mivovan.chollos_moteros.R;

import org.jetbrains.annotations.NotNull;

// Launches the Android picker to share product info
public final class ShareClickListener implements View.OnClickListener {

    public final ProductAdapter host;
    public final String productTitle;
    public final String productUrl;
    public final String priceNow;
    public final String priceBefore;
    public final ProductAdapter.ProductImageHolder holder;
    public final String platform;

    @Override
    public void onClick(@NotNull View v) {
        // Nothing is shared when the holder has no image view.
        ImageView imageView = this.holder.getImage();
        if (imageView != null) {
            Context context = host.getContext();
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, productTitle);
            // With title "Casco", prices "49€" and "79€", and platform "Web", the text reads the
            // share string, then "Casco", then "49€ 79€", then "Ver en Web -> " followed by the
            // URL, each on its own line.
            intent.putExtra(Intent.EXTRA_TEXT,
                    context.getString(R.string.compartir_chollo) + "\n" + productTitle + "\n" + priceNow + " "
                    + priceBefore + "\nVer en " + platform + " -> " + productUrl);
            intent.setType("text/plain");
            // The chooser is shown every time, even when only one app can handle the intent.
            context.startActivity(Intent.createChooser(intent, "Compartir chollo"));
        }

    }

    public ShareClickListener(ProductAdapter host, ProductAdapter.ProductImageHolder holder,
                              String productTitle, String productUrl, String priceNow,
                              String priceBefore, String platform) {

        super();
        this.host = host;
        this.holder = holder;
        this.productTitle = productTitle;
        this.productUrl = productUrl;
        this.priceNow = priceNow;
        this.priceBefore = priceBefore;
        this.platform = platform;
    }
}
