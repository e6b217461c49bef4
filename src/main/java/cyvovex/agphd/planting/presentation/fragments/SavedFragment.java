/*
 * Fragment that shows every saved calculation in a vertical list and hands a tapped item to the
 * listener set by the host.
 */
package cyvovex.agphd.planting.presentation.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cyvovex.agphd.planting.R;
import cyvovex.agphd.planting.data.SavedField;
import cyvovex.agphd.planting.presentation.adapters.SavedItemsAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Lists every saved calculation and hands a tapped one to the listener.
 */
public class SavedFragment extends Fragment {

    /**
     * Implemented by the host to reopen a tapped calculation.
     */
    public interface ItemClickedEvent extends SavedItemsAdapter.ItemClickListener {
    }

    @BindView(R.id.saved_list)
    RecyclerView mSavedList;

    /**
     * Read only in onCreateView, so setListener must come before the view is created; a later call
     * does not reach the adapter already built, and a null listener is passed on unchanged.
     */
    private ItemClickedEvent listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_saved_layout, container, false);

        ButterKnife.bind(this, view);

        // Reads the whole table synchronously each time the view is created, so the list includes
        // rows saved since the last visit.
        SavedItemsAdapter adapter = new SavedItemsAdapter(getActivity(), SavedField.getAll());
        adapter.setItemClickListener(listener);
        mSavedList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSavedList.setAdapter(adapter);

        return view;
    }

    public void setListener(ItemClickedEvent listener) {
        this.listener = listener;
    }

}
