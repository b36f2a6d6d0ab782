/*
 * Abstract fragment whose subclasses supply a layout id, which onCreateView inflates as the
 * fragment's view. Each time the fragment starts, onStart calls the initViews hook, which does
 * nothing by default.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseFragment extends Fragment implements ListItem {

    /**
     * Default of no subtitle; subclasses override to return a string resource id.
     */
    @Override
    @Nullable
    public Integer getSubtitleRes() {
        return null;
    }

    @Override
    @Nullable
    public android.view.View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
        }

        int layoutId = this.getLayoutId();
        android.view.View view = inflater.inflate(layoutId, container, false);
        android.view.View result;
        // A zero layout id or a null inflation result falls back to the platform call, and the
        // fragment then has no view.
        if (view != null && layoutId != 0) {
            result = view;
        } else {

            super.onCreateView(
                    inflater,
                    container,
                    savedInstanceState
            );

            result = null;
        }

        return result;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, including a return from the background, so overrides must
        // tolerate repeated calls.
        this.initViews();
    }

    public void initViews() {}

    public abstract int getLayoutId();
}
