package es.mivovan.chollos_moteros.presentation.views.fragments;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

public final class RelativeLayoutSliding extends RelativeLayout {
    public ViewTreeObserver.OnPreDrawListener preDrawListener;
    public float yFraction;

    public RelativeLayoutSliding(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final float getYFraction() {
        return this.yFraction;
    }

    /**
     * Shifts the view by fraction times its own height. For example, a height of 800 px and a
     * fraction of -0.5 give a translationY of -400 px.
     */
    public final void setYFraction(float fraction) {
        this.yFraction = fraction;
        if (getHeight() == 0) {
            // Not laid out yet: apply the fraction again right before the first draw.
            if (this.preDrawListener == null) {
                this.preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public final boolean onPreDraw() {
                        // Removed and cleared before re-applying, so it fires once and a later
                        // fraction set before layout registers a new one.
                        getViewTreeObserver().removeOnPreDrawListener(RelativeLayoutSliding.this.preDrawListener);
                        RelativeLayoutSliding.this.preDrawListener = null;
                        // Reads the field, so the last fraction set before layout is the one
                        // applied.
                        setYFraction(yFraction);
                        return true;
                    }
                };
                getViewTreeObserver().addOnPreDrawListener(RelativeLayoutSliding.this.preDrawListener);
                return;
            }
            return;
        }
        setTranslationY(((float) getHeight()) * fraction);
    }
}
