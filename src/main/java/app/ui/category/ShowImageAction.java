package app.ui.category;

import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Callback;

import org.jetbrains.annotations.NotNull;

// Callback que hace visible la imagen del producto
public final class ShowImageAction implements Callback {

    /**
     * The holder whose image is made visible when this callback runs.
     */
    public final ProductAdapter.ProductImageHolder holder;

    /**
     * Skips silently when the holder has no image view, so a row without one is left unchanged.
     */
    public void onSuccess() {
        ImageView imageView = this.holder.getImage();
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * A failed load leaves the image hidden.
     */
    public void onError(Exception e) {
    }

    public ShowImageAction(@NotNull ProductAdapter.ProductImageHolder holder) {
        super();
        this.holder = holder;
    }
}
