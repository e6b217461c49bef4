/*
 * Binds a SavedItemsAdapter.ViewHolder to its row views. The constructor looks up the type and
 * values text views and the root view, and sends root clicks to onRootPressed through a debouncing
 * listener. unbind undoes this once: it clears the fields and the listener, and a second call
 * throws.
 */
package cyvovex.agphd.planting.presentation.adapters;

import android.view.View;
import android.widget.TextView;

import cyvovex.agphd.planting.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class SavedItemsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SavedItemsAdapter.ViewHolder target;

    /**
     * Kept only so unbind can detach the click listener that the constructor set on this view.
     */
    private View rootView;

    public SavedItemsAdapter$ViewHolder_ViewBinding(final SavedItemsAdapter.ViewHolder target, View source) {
        this.target = target;

        View view;
        target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
        target.mValues = Utils.findRequiredViewAsType(source, R.id.values, "field 'mValues'", TextView.class);
        view = Utils.findRequiredView(source, R.id.root, "method 'onRootPressed'");
        rootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onRootPressed();
            }
        });
    }

    public void unbind() {
        SavedItemsAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail at the check above instead of touching
        // views that are already released.
        this.target = null;

        target.mType = null;
        target.mValues = null;

        rootView.setOnClickListener(null);
        rootView = null;
    }
}
