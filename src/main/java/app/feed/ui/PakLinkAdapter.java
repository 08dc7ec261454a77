/*
 * Binds LinkItem values into single_pak_layout cards, using the same layout and view IDs as
 * PakAdapter. Each bind writes title and subtitle into the two text views and loads the image with
 * Glide from imageUrl. It attaches a PakLinkClickListener that opens the link in WebViewActivity.
 * The adapter's context serves inflating, Glide, the font and the listener's startActivity.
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

import app.model.LinkItem;

import java.util.ArrayList;

public class PakLinkAdapter extends RecyclerView.Adapter {
    /**
     * Also the context PakLinkClickListener uses to start WebViewActivity.
     */
    public Context context;
    /**
     * Held by reference, so the caller must notify the adapter after changing it.
     */
    public ArrayList<LinkItem> items;

    public class PakLinkViewHolder extends RecyclerView.ViewHolder{
        public TextView titleView;
        public TextView englishTitleView;
        public ImageView imageView;
        public LinearLayout cardView;
        public PakLinkViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.pakimg);
            titleView = (TextView) itemView.findViewById(R.id.pak_guj_title);
            englishTitleView = (TextView) itemView.findViewById(R.id.pak_eng_title);
            cardView = (LinearLayout) itemView.findViewById(R.id.pakcard);

        }
    }

    public  PakLinkAdapter(Context context, ArrayList<LinkItem> items){
        this.context = context;
        this.items = items;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same row layout as PakAdapter, so the holder looks up the same view IDs
        // (pakimg, pak_guj_title, pak_eng_title, pakcard).
        View view = LayoutInflater.from(context).inflate(R.layout.single_pak_layout,parent,false);
        return  new PakLinkViewHolder((view));
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only recycled for the same position.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PakLinkViewHolder pakViewHolder = (PakLinkViewHolder)holder;
        // Throws IndexOutOfBoundsException if the list shrank without the adapter being notified.
        final LinkItem pak = items.get(position);

        pakViewHolder.titleView.setText(pak.title);
        pakViewHolder.englishTitleView.setText(pak.subtitle);
        // The listener is rebuilt per bind and captures the current item's link and title.
        pakViewHolder.cardView.setOnClickListener(new PakLinkClickListener(this, pak));
        // The image path comes from imageUrl. For example, "c.jpg" loads
        // .../apps/images/c.jpg.
        Glide.with(context).load("https://content.example/apps/images/" + pak.imageUrl).into(pakViewHolder.imageView);

        //Font
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "HindVadodara-SemiBold.ttf");
        pakViewHolder.titleView.setTypeface(typeface);
        pakViewHolder.englishTitleView.setTypeface(typeface);
    }

    @Override
    public int getItemCount() {
        // Follows the live list size.
        return items.size();
    }
}
