/*
 * Shows SalahItem cards in a RecyclerView, each with a Gujarati title, an English title, a remote
 * image and a click handler. onCreateViewHolder inflates single_salah_layout into a SalahHolder
 * that keeps references to the four views. onBindViewHolder fills those views from the item at
 * that position and loads the image with Glide. It also gives the card a SalahLinkClickListener
 * built from this adapter and that item.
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

import androidx.recyclerview.widget.RecyclerView;

import app.model.SalahItem;

import com.bumptech.glide.Glide;

import in.renriren.ekisan.R;

import java.util.ArrayList;

public class SalahAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<SalahItem> items;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(context).inflate(R.layout.single_salah_layout,parent,false);
        return new SalahHolder(itemview);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SalahHolder h = (SalahHolder) holder;
        SalahItem news = items.get(position);


        h.gujaratiTitleView.setText(news.gujaratiTitle);
        h.englishTitleView.setText(news.englishTitle);

        // The image address is a fixed media base with imagePath appended as is. For imagePath
        // "x.jpg" the result ends in "/media/x.jpg", and a null imagePath becomes the text "null".
        String imgurl = "https://cdn.example/APPS/media/" + news.imagePath;
        // load the remote image into the card
        Glide.with(context).load(imgurl).into(h.imageView);
        // A new listener is attached on every bind, so a recycled card always refers to the item
        // now at its position.
        h.cardView.setOnClickListener(new SalahLinkClickListener(this,news));

        Typeface typeface = Typeface.createFromAsset(context.getAssets(),"HindVadodara-SemiBold.ttf");
        h.gujaratiTitleView.setTypeface(typeface);
        h.englishTitleView.setTypeface(typeface);
    }

    public class SalahHolder extends RecyclerView.ViewHolder{

        public TextView gujaratiTitleView,englishTitleView;
        public ImageView imageView;
        public LinearLayout cardView;

        public SalahHolder(View view){
            super(view);

            gujaratiTitleView = view.findViewById(R.id.title_guj);
            englishTitleView = view.findViewById(R.id.title_eng);
            cardView = view.findViewById(R.id.salahcard);
            imageView = view.findViewById(R.id.salah_img);
        }
    }

    public SalahAdapter(Context context, ArrayList<SalahItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so holders are pooled per
        // position.
        return position;
    }
}
