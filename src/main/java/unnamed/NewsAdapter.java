/*
 * Binds Article objects to news_item rows showing each one's title and description. A tap on a row
 * starts FullDatawebview with that article's url as the "url" extra, through the context the
 * creator passed in.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldebex.newsapp.Activity.FullDatawebview;
import com.veldebex.newsapp.R;

import java.util.List;

/**
 * Lists the headlines with their title and description. Tapping one opens its url in FullDatawebview.
 */
public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {

    private final Context context;
    private final List<Article> articles;

    public NewsAdapter(Context context, List<Article> articles) {
        this.context = context;
        this.articles = articles;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.news_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The article is held final for the listener, and each bind sets a fresh listener. A
        // recycled row therefore always opens the article it currently shows.
        final Article article = articles.get(position);
        holder.title.setText(article.getTitle());
        holder.description.setText(article.getDescription());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(context, FullDatawebview.class);
                // A null url is passed through unchanged, so the page screen receives whatever
                // getUrl returns.
                i.putExtra("url", article.getUrl());
                // MainActivity hands in the application context, which starts activities only in a
                // new task.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is taken from the list as given; the adapter never copies it, so the creator
        // must notify after changing it.
        return articles.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView description;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            description = itemView.findViewById(R.id.description);
        }
    }
}
