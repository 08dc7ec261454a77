/*
 * Binds SimpleItem values into single_news_layout rows. Each bind sets title and date, attaches a
 * NewsTabClickListener that holds this adapter and the item, and has Glide load the row image. The
 * adapter's context is used for inflating, for Glide, for the font asset and, through the
 * listener, for starting the viewer.
 */
package app.feed.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import in.renriren.ekisan.R;

import app.model.SimpleItem;

import java.util.ArrayList;

/**
 * News cards show title and date. A tap opens link in a Custom Tab.
 */
public class NewsAdapter extends RecyclerView.Adapter {
    /**
     * Used by NewsTabClickListener to read colorPrimary and to start the viewer, so it must stay
     * valid while rows can be tapped.
     */
    public Context context;
    /**
     * Held by reference, so the caller owns changes and must notify the adapter after making them.
     */
    public ArrayList<SimpleItem> items;

    public class NewsViewHolder extends RecyclerView.ViewHolder{
        public TextView titleView;
        public ImageView imageView;
        public TextView dateView;
        public LinearLayout cardView;
        public NewsViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.pak_guj_title);
            imageView = (ImageView) itemView.findViewById(R.id.newsimg);
            dateView = (TextView) itemView.findViewById(R.id.newsdate);
            cardView = (LinearLayout) itemView.findViewById(R.id.newscard);

        }
    }

    public  NewsAdapter(Context context, ArrayList<SimpleItem> items){
        this.context = context;
        this.items = items;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With false the inflated row is not added to parent; RecyclerView attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.single_news_layout,parent,false);
        return  new NewsViewHolder((view));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only recycled for the position it
        // was made for.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NewsViewHolder newsViewHolder = (NewsViewHolder)holder;
        // The item at this position must exist. A list shorter than getItemCount reported throws
        // IndexOutOfBoundsException.
        final SimpleItem video = items.get(position);

        newsViewHolder.titleView.setText(video.title);
        newsViewHolder.dateView.setText(video.date);
        // The listener is rebuilt on every bind, so a tap always uses the item now shown.
        newsViewHolder.cardView.setOnClickListener(new NewsTabClickListener(this, video));
        // The image URL is the fixed base plus imageUrl, so imageUrl must be a path under that base.
        // For example, "a.jpg" loads .../apps/images/a.jpg.
        Glide.with(context).load("https://content.example/apps/images/" + video.imageUrl).into(newsViewHolder.imageView);

        //Font
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "HindVadodara-SemiBold.ttf");
        // The font is reloaded from assets on every bind and set on both text views.
        newsViewHolder.titleView.setTypeface(typeface);
        newsViewHolder.dateView.setTypeface(typeface);
    }

    @Override
    public int getItemCount() {
        // Reflects the live list. Changes show up only after the caller notifies the adapter.
        return items.size();
    }
}
