package app.ui.category;

import android.view.View;
import android.widget.ImageView;

import org.jetbrains.annotations.NotNull;

// Callback que hace visible la imagen del producto
public final class ShowImageAction implements g.d.b.e_2 {

    /**
     * The holder whose image is made visible when this callback runs.
     */
    public final ProductAdapter.ProductImageHolder holder;

    /**
     * Skips silently when the holder has no image view, so a row without one is left unchanged.
     */
    public void a() {
        ImageView imageView = this.holder.imageView;
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
        }

    }

    public ShowImageAction(@NotNull ProductAdapter.ProductImageHolder holder) {
        super();
        this.holder = holder;
    }
}
