/*
 * Display-only adapter that binds DetailItem values into single_pak_details rows. Each bind copies
 * seven string fields into seven text views and sets one font on all of them. Rows have no click
 * handling. The list is held by reference and read on every bind.
 */
package app.feed.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.renriren.ekisan.R;

import app.model.DetailItem;

import java.util.ArrayList;

public class PakDetailsAdapter extends RecyclerView.Adapter {

    /**
     * Used for inflating rows and for loading the font asset on each bind.
     */
    public Context context;
    /**
     * Held by reference, so the caller must notify the adapter after changing it.
     */
    public ArrayList<DetailItem> items;

    public class PakDetailsViewHolder extends RecyclerView.ViewHolder{
        /**
         * Seven views, each filled from one DetailItem field in onBindViewHolder.
         */
        public TextView cityView,cityEnglishView, dateView, pakView, minPriceView, maxPriceView, rupeeView;

        public PakDetailsViewHolder(@NonNull View itemView) {
            super(itemView);
            cityEnglishView = (TextView)itemView.findViewById(R.id.city_eng);
            cityView = (TextView)itemView.findViewById(R.id.city);
            dateView =(TextView) itemView.findViewById(R.id.date);
            pakView = (TextView) itemView.findViewById(R.id.pak);
            minPriceView = (TextView) itemView.findViewById(R.id.min_price);
            maxPriceView = (TextView) itemView.findViewById(R.id.max_price);
            rupeeView = (TextView) itemView.findViewById(R.id.ru_man);

        }
    }

    public  PakDetailsAdapter(Context context, ArrayList<DetailItem> items){
        this.context = context;
        this.items = items;
    }
    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView recycles a holder only for the
        // same position.
        return position;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to parent; RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.single_pak_details,parent,false);
        return  new PakDetailsViewHolder((view));
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PakDetailsViewHolder pakDetailsViewHolder = (PakDetailsViewHolder)holder;
        // The position must be in range of the list; a list changed without notifying the adapter
        // can throw IndexOutOfBoundsException.
        final DetailItem item = items.get(position);
        // Field-to-view mapping: title to city_eng, subtitle to city, imageUrl to date, summary to
        // pak, author to min_price, url to ru_man, and date to max_price.
        pakDetailsViewHolder.cityEnglishView.setText(item.title);
        pakDetailsViewHolder.cityView.setText(item.subtitle);
        pakDetailsViewHolder.dateView.setText(item.imageUrl);
        pakDetailsViewHolder.pakView.setText(item.summary);
        pakDetailsViewHolder.minPriceView.setText(item.author);
        // rupeeView shows url, and it is filled before maxPriceView, which shows date.
        pakDetailsViewHolder.rupeeView.setText(item.url);
        pakDetailsViewHolder.maxPriceView.setText(item.date);

        //Font
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "HindVadodara-SemiBold.ttf");
        pakDetailsViewHolder.cityEnglishView.setTypeface(typeface);
        pakDetailsViewHolder.cityView.setTypeface(typeface);
        pakDetailsViewHolder.dateView.setTypeface(typeface);
        pakDetailsViewHolder.pakView.setTypeface(typeface);
        pakDetailsViewHolder.minPriceView.setTypeface(typeface);
        pakDetailsViewHolder.rupeeView.setTypeface(typeface);
        pakDetailsViewHolder.maxPriceView.setTypeface(typeface);

    }

    @Override
    public int getItemCount() {
        // Follows the live list size, so an empty list shows no rows.
        return items.size();
    }
}
