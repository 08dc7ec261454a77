/*
 * Binds ArticleItem values into single_pak_layout cards. Each bind writes description into the
 * Gujarati title view and imageUrl into the English title view, and loads the picture with Glide
 * from a fixed base followed by title. A card tap goes to PakDetailsClickListener, which opens
 * PakDetails with the item's date as the ID. Both the listener and the image load use this
 * adapter's context.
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

import app.model.ArticleItem;

import java.util.ArrayList;

public class PakAdapter extends RecyclerView.Adapter {
    /**
     * Context for inflating, Glide and the font, and the one PakDetailsClickListener uses to start
     * PakDetails.
     */
    public Context context;
    /**
     * Held by reference, so the caller must notify the adapter after changing it.
     */
    public ArrayList<ArticleItem> items;

    public class PakViewHolder extends RecyclerView.ViewHolder{
        public TextView titleView;
        public TextView englishTitleView;
        public ImageView imageView;
        public LinearLayout cardView;
        public PakViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.pakimg);
            titleView = (TextView) itemView.findViewById(R.id.pak_guj_title);
            englishTitleView = (TextView) itemView.findViewById(R.id.pak_eng_title);
            cardView = (LinearLayout) itemView.findViewById(R.id.pakcard);

        }
    }

    public  PakAdapter(Context context, ArrayList<ArticleItem> items){
        this.context = context;
        this.items = items;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflated row is not attached to parent; RecyclerView adds it when laying out.
        View view = LayoutInflater.from(context).inflate(R.layout.single_pak_layout,parent,false);
        return  new PakViewHolder((view));
    }

    @Override
    public int getItemViewType(int position) {
        // Since each position is its own view type, holders are only recycled for the same
        // position.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PakViewHolder pakViewHolder = (PakViewHolder)holder;
        final ArticleItem pak = items.get(position);

        // The text views take description and imageUrl, in that order, not title.
        pakViewHolder.titleView.setText(pak.description);
        pakViewHolder.englishTitleView.setText(pak.imageUrl);
        // The listener is rebuilt on each bind and captures the current item, whose date becomes
        // the ID extra.
        pakViewHolder.cardView.setOnClickListener(new PakDetailsClickListener(this, pak));
        // The image path is title added to a fixed base. For example, a title of "p.jpg" loads
        // .../apps/images/p.jpg.
        Glide.with(context).load("https://content.example/apps/images/" + pak.title).into(pakViewHolder.imageView);

        //Font
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "HindVadodara-SemiBold.ttf");
        pakViewHolder.titleView.setTypeface(typeface);
        pakViewHolder.englishTitleView.setTypeface(typeface);
    }

    @Override
    public int getItemCount() {
        // Follows the live list, so an empty list shows nothing.
        return items.size();
    }
}
