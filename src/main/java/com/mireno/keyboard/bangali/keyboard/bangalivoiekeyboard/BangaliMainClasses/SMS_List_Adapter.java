/*
 * Adapter that shows each string of an array as a text row in the sms_list_adapter layout, using
 * the Raleway Light typeface from assets. Unlike SMSAdapter, it sets no per-position card color,
 * so every row keeps the layout's own background.
 */
package com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.BangaliMainClasses;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.R;

public class SMS_List_Adapter extends RecyclerView.Adapter<SMS_List_Adapter.MyViewHolder> {
    String[] name;


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtSMS;
        CardView cardView;
        Typeface light;


        public MyViewHolder(View view) {
            super(view);
            txtSMS = view.findViewById(R.id.txtSMS);
            cardView = view.findViewById(R.id.cardView);
            // Loaded once per holder, so binding only applies the cached typeface.
            light = Typeface.createFromAsset(view.getContext().getAssets(), "fonts/RalewayLight.ttf");

        }
    }


    public SMS_List_Adapter(String[] name) {
        this.name = name;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sms_list_adapter, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {




        // Positions run from 0 to name.length minus 1, because getItemCount returns name.length.
        holder.txtSMS.setText(name[position]);
        holder.txtSMS.setTypeface(holder.light);
    }

    @Override
    public int getItemCount() {
        return name.length;
    }
}
