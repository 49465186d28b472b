/*
 * Adapter over two parallel lists, flag drawable ids and country names, matched by index. Each
 * bound row keeps its name, and a tap starts MainActivity with that name as the "name" extra
 * through the stored context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldebex.newsapp.MainActivity;
import com.veldebex.newsapp.R;

import java.util.ArrayList;

/**
 * Shows each country's flag and name from the two parallel lists. Tapping one opens its headlines in
 * MainActivity, as the flags of Select_Contary do.
 */
public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.ViewHolder> {

    private final Context context;
    /**
     * Raw list of drawable resource ids. Each element must be an Integer, and there must be at
     * least as many elements as names, or binding throws.
     */
    private final ArrayList imageIds;
    private final ArrayList<String> names;

    public CountryAdapter(Context context, ArrayList imageIds, ArrayList<String> names) {
        this.context = context;
        this.imageIds = imageIds;
        this.names = names;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.country_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final String name = names.get(position);
        // Unchecked unboxing from the raw list; a non-Integer element fails here with
        // ClassCastException.
        holder.flag.setImageResource((Integer) imageIds.get(position));
        holder.name.setText(name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity is started from the adapter's own context without
                // FLAG_ACTIVITY_NEW_TASK, so that context has to be an activity for the start to
                // succeed.
                Intent i = new Intent(context, MainActivity.class);
                i.putExtra("name", name);
                context.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows names only. An imageIds list longer than names is never fully read,
        // while a shorter one fails at the first missing index.
        return names.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView flag;
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            flag = itemView.findViewById(R.id.flag);
            name = itemView.findViewById(R.id.name);
        }
    }
}
