/*
 * Binds a list of app records to grid cells and reports each tap to the caller's RecyclerClick as
 * a position. The caller can then look that position up in the same list it passed in.
 */
package com.veldebex.newsapp.firebase;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldebex.newsapp.R;

import java.util.List;

/**
 * Grid of the maker's apps, one cell with the app's name each. A tap is handed to the RecyclerClick
 * with the cell's position. The context is not needed: cells inflate from their parent's.
 */
public class Love_Recycler_Adapter extends RecyclerView.Adapter<Love_Recycler_Adapter.ViewHolder> {

    public interface RecyclerClick {
        void onItemClick(int position);
    }

    private final List<Love_ImageUp_Info> apps;
    private final RecyclerClick recyclerClick;

    public Love_Recycler_Adapter(Context context, List<Love_ImageUp_Info> apps, RecyclerClick recyclerClick) {
        // The list is kept as given, not copied, so the caller's later changes show once it
        // notifies the adapter.
        this.apps = apps;
        this.recyclerClick = recyclerClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.appName.setText(apps.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition is read when the tap happens, not when the cell is bound, so
                // the index stays right after items move. It is RecyclerView.NO_POSITION (-1) if
                // the holder is being removed.
                recyclerClick.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView appName;

        ViewHolder(View itemView) {
            super(itemView);
            // The cast needs app_item's root view to be the TextView itself; any other root makes
            // cell creation throw ClassCastException.
            appName = (TextView) itemView;
        }
    }
}
