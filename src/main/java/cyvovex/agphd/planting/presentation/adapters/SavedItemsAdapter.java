/*
 * Shows a list of SavedField records in a RecyclerView, one row each, and reports row taps to an
 * optional listener. onCreateViewHolder inflates a row, and the ViewHolder binds its views through
 * ButterKnife. onBindViewHolder then fills those views from the item at that position. The list is
 * held by reference and replaced only through setItems, which does nothing more than swap it.
 */
package cyvovex.agphd.planting.presentation.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cyvovex.agphd.planting.R;
import cyvovex.agphd.planting.data.SavedField;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

public class SavedItemsAdapter extends RecyclerView.Adapter<SavedItemsAdapter.ViewHolder> {

    public interface ItemClickListener {
        void onItemClicked(SavedField item);
    }

    private List<SavedField> items;
    private ItemClickListener itemClickListener;

    private Context context;

    public SavedItemsAdapter(Context context, List<SavedField> items) {
        this.context = context;
        this.items = items;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItems(List<SavedField> items) {
        this.items = items;
    }

    public SavedItemsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.saved_item_layout, parent, false);
        return new ViewHolder(item);
    }


    public void onBindViewHolder(SavedItemsAdapter.ViewHolder holder, int position) {

        holder.mType.setText((items.get(position).getType()));
        // The values column is input1 and input2 joined by a slash, in that order.
        holder.mValues.setText(items.get(position).getInput1() + "/" + items.get(position).getInput2());
    }

    @Override
    public int getItemCount() {
        // The count is read from the current list, so a null list passed to the constructor or
        // setItems throws here.
        return items.size();
    }


    final class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.type)
        TextView mType;
        @BindView(R.id.values)
        TextView mValues;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.root)
        public void onRootPressed() {

            // Taps made before setItemClickListener is called are ignored.
            if (SavedItemsAdapter.this.itemClickListener != null) {
                // The item is looked up when the tap happens, from the current list at the
                // holder's adapter position, not captured at bind time.
                SavedItemsAdapter.this.itemClickListener.onItemClicked(SavedItemsAdapter.this.items.get(getAdapterPosition()));

            }
        }
    }

}
