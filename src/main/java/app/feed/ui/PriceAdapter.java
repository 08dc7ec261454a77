/*
 * Shows a list of PriceItem entries in a RecyclerView, one single_price_layout row per item with a
 * name, a minimum price and a maximum price. RecyclerView calls onCreateViewHolder to inflate a
 * row and wrap its three TextViews in a PriceHolder. It then calls onBindViewHolder to copy the
 * item at that position into those views and apply the bundled font.
 */
package app.feed.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.PriceItem;

import in.renriren.ekisan.R;

import java.util.ArrayList;

public class PriceAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Holds the caller's list itself, not a copy, so changes to that list show up through
     * getItemCount and later binds.
     */
    public ArrayList<PriceItem> items;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemview = LayoutInflater.from(context).inflate(R.layout.single_price_layout,parent,false);
        return new PriceHolder(itemview);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PriceHolder h = (PriceHolder)holder;
        PriceItem scheme = items.get(position);
        h.nameView.setText(scheme.name);
        h.minPriceView.setText(scheme.minPrice);
        h.maxPriceView.setText(scheme.maxPrice);
        // The typeface is built from the bundled asset again on each bind and then set on all
        // three text fields.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(),"HindVadodara-SemiBold.ttf");
        h.nameView.setTypeface(typeface);
        h.minPriceView.setTypeface(typeface);
        h.maxPriceView.setTypeface(typeface);
    }

    public class PriceHolder extends RecyclerView.ViewHolder{

        public TextView nameView,minPriceView,maxPriceView;


        public PriceHolder(View view){
            super(view);

            nameView = view.findViewById(R.id.name);
            minPriceView = view.findViewById(R.id.minprice);
            maxPriceView = view.findViewById(R.id.maxprice);


        }
    }

    public PriceAdapter(Context context, ArrayList<PriceItem> items){
        this.context = context;
        this.items = items;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports its own view type, so RecyclerView pools holders per position;
        // onCreateViewHolder ignores viewType and always inflates the same layout.
        return position;
    }
}
