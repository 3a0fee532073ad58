/*
 * Adapter that lists SMS category names from a string array, one card per entry, in a Raleway
 * Light typeface loaded from assets. onBindViewHolder gives each of the first nine positions its
 * own fixed card background color. The item count is the array length.
 */
package com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.BangaliMainClasses;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.R;

public class SMSAdapter extends RecyclerView.Adapter<SMSAdapter.MyViewHolder> {
    String[] name;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtSMS;
        CardView cardView;
        Typeface light;

        public MyViewHolder(View view) {
            super(view);
            txtSMS = view.findViewById(R.id.txtSMS);
            cardView = view.findViewById(R.id.cardView);
            // The typeface is loaded from assets once per holder, not on every bind, so recycled
            // holders reuse it.
            light = Typeface.createFromAsset(view.getContext().getAssets(), "fonts/RalewayLight.ttf");
        }
    }

    public SMSAdapter(String[] name) {
        this.name = name;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sms_adapter, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Colors follow the position, not the text, so reordering the names array changes which
        // category gets which color. Positions above 8 have no case and keep the card's existing
        // background; for a recycled holder, that may be a color set for an earlier position.
        switch (position) {
            case 0:
                holder.cardView.setCardBackgroundColor(Color.parseColor("#E53935"));
                break;
            case 1:
                holder.cardView.setCardBackgroundColor(Color.parseColor("#D81B60"));
                break;
            case 2:
                holder.cardView.setCardBackgroundColor(Color.parseColor("#5E35B1"));
                break;
            case 3:
                holder.cardView.setCardBackgroundColor(Color.parseColor("#1E88E5"));
                break;
            case 4:
                holder.cardView.setCardBackgroundColor(Color.parseColor("#00ACC1"));
                break;
            case 5:
                holder.cardView.setCardBackgroundColor(Color.parseColor("#00897B"));
                break;
            case 6:
                holder.cardView.setCardBackgroundColor(Color.parseColor("#FFB300"));
                break;
            case 7:
                holder.cardView.setCardBackgroundColor(Color.parseColor("#FB8C00"));
                break;
            case 8:
                holder.cardView.setCardBackgroundColor(Color.parseColor("#F4511E"));
                break;
        }

        // RecyclerView only asks for positions below getItemCount, which is name.length, so the
        // index stays inside the array.
        holder.txtSMS.setText(name[position]);
        holder.txtSMS.setTypeface(holder.light);
    }

    @Override
    public int getItemCount() {
        return name.length;
    }
}
