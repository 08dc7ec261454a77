/*
 * RecyclerView adapter that shows a list of CropItem values in single_city_layout rows. Each bind
 * writes the name into the name view and maxPrice into the firstlatter view, tags the row layout
 * with unit, and attaches a PriceClickListener that opens PriceAcivity for that item. The list is
 * held by reference, so callers must notify the adapter after changing it.
 */
package app.feed.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import in.renriren.ekisan.R;

import app.model.CropItem;

import java.util.ArrayList;

public class CityAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Shared with the caller. The adapter reads it on each bind and count but never changes it.
     */
    public ArrayList<CropItem> items;

    public class CityViewHolder extends RecyclerView.ViewHolder{
        public TextView nameView;
        public LinearLayout cardView;
        public TextView firstLetterView;
        public CityViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = (TextView)itemView.findViewById(R.id.name);
            cardView =(LinearLayout) itemView.findViewById(R.id.mainLayout);
            firstLetterView = (TextView) itemView.findViewById(R.id.firstlatter);

        }
    }

    public  CityAdapter(Context context, ArrayList<CropItem> items){
        this.context = context;
        this.items = items;
    }
    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type makes RecyclerView recycle a holder only for the
        // same position. onCreateViewHolder ignores the type anyway.
        return position;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The third argument, false, lets RecyclerView attach the row itself while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.single_city_layout,parent,false);
        return  new CityViewHolder((view));
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CityViewHolder cityViewHolder = (CityViewHolder)holder;
        final CropItem item = items.get(position);
        cityViewHolder.nameView.setText(item.name);
        // The row layout's tag carries unit, the same value PriceClickListener later sends as the
        // LINK extra.
        cityViewHolder.cardView.setTag(item.unit);
        cityViewHolder.firstLetterView.setText(item.maxPrice);

        // A new listener is made on every bind, so a recycled row always opens the item now bound
        // to it.
        cityViewHolder.cardView.setOnClickListener(new PriceClickListener(item));

        //set fonts
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "HindVadodara-SemiBold.ttf");
        cityViewHolder.firstLetterView.setTypeface(typeface);
        cityViewHolder.nameView.setTypeface(typeface);

    }

    @Override
    public int getItemCount() {
        // Follows the live list size, so an empty list shows no rows.
        return items.size();
    }
}
