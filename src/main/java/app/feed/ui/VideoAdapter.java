/*
 * Shows VideoItem cards in a RecyclerView, each with a title, a remote thumbnail and a click
 * handler. onCreateViewHolder inflates single_video_layout into a VideoHolder that keeps the
 * title, card and image views. onBindViewHolder sets the title and loads the thumbnail through
 * Glide. It then attaches a VideoTabClickListener made from this adapter and the bound item, and
 * applies the bundled font to the title.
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

import app.model.VideoItem;

import com.bumptech.glide.Glide;

import in.renriren.ekisan.R;

import java.util.ArrayList;

public class VideoAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<VideoItem> items;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(context).inflate(R.layout.single_video_layout,parent,false);
        return new VideoHolder(itemview);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoHolder h = (VideoHolder)holder;
        VideoItem news = items.get(position);
        h.titleView.setText(news.title);

        // imagePath is appended unchanged to the fixed media base; a value of "v.png" yields an
        // address ending in "/media/v.png".
        String imgurl = "https://cdn.example/APPS/media/" + news.imagePath;
        // load the remote thumbnail into the card
        Glide.with(context).load(imgurl).into(h.imageView);
        // A fresh listener per bind keeps the click tied to the item currently shown;
        // VideoAdapter.this is the same adapter as this here.
        h.cardView.setOnClickListener(new VideoTabClickListener(VideoAdapter.this,news));
        Typeface typeface = Typeface.createFromAsset(context.getAssets(),"HindVadodara-SemiBold.ttf");
        h.titleView.setTypeface(typeface);
    }

    public class VideoHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public LinearLayout cardView;
        public ImageView imageView;

        public VideoHolder(View view){
            super(view);

            titleView = view.findViewById(R.id.videotitle);
            cardView = view.findViewById(R.id.cardvideo);
            imageView = view.findViewById(R.id.videoimg);
        }
    }

    public VideoAdapter(Context context, ArrayList<VideoItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so holders are reused only for
        // the same position.
        return position;
    }
}
