/*
 * ButterKnife binding for SavedFragment: the constructor fills mSavedList from the layout,
 * throwing if saved_list is missing or not a RecyclerView, and unbind() nulls it once, throwing
 * IllegalStateException on a second call.
 */
package cyvovex.agphd.planting.presentation.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cyvovex.agphd.planting.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Finds the saved list of SavedFragment's layout; unbind() releases it.
 */
public class SavedFragment_ViewBinding implements Unbinder {
    private SavedFragment target;

    public SavedFragment_ViewBinding(SavedFragment target, View source) {
        this.target = target;

        target.mSavedList = Utils.findRequiredViewAsType(source, R.id.saved_list, "field 'mSavedList'", RecyclerView.class);
    }

    public void unbind() {
        SavedFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSavedList = null;
    }
}
