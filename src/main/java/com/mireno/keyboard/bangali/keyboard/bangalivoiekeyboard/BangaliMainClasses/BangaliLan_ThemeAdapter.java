/*
 * Adapter for the theme grid. It renders each model in the list either as a theme preview card
 * (view type 1) or as a banner ad slot (view type 2), following the model's getViewType. The list
 * is the caller's own instance, so its order and size set the positions directly. Each banner
 * holder creates an AdView in its constructor and stores it in the adapter's adView field. It then
 * loads an adaptive banner at once through loadBanner, which uses getAdSize to fit the screen
 * width.
 */
package com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.BangaliMainClasses;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.mireno.keyboard.bangali.keyboard.bangalivoiekeyboard.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class BangaliLan_ThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Most recently created banner view. loadBanner works on this field, so ViewHolderAdMob must
     * assign it before calling loadBanner.
     */
    AdView adView;
    BangaliLan_ThemeModel model;
    private List<BangaliLan_ThemeModel> themeList;
    private Context context;

    BangaliLan_ThemeAdapter(List<BangaliLan_ThemeModel> themeList, Context context) {
        this.themeList = themeList;
        this.context = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder holder = null;
        // Only view types 1 and 2 produce a holder here.
        switch (viewType){
            case 1:
                View itemView = inflater.inflate(R.layout.bangalilan_themeadapter, parent, false);
                holder = new MyViewHolder(itemView);
                break;

            case 2:
                itemView = inflater.inflate(R.layout.bangali_list_banner, parent, false);
                holder = new ViewHolderAdMob(itemView);
                break;
        }

            return holder;


    }

    /**
     * Method to load banner ad.
     */
    private void loadBanner() {
        // Create an ad request. Check your logcat output for the hashed device ID to
        // get test ads on a physical device.
        AdRequest adRequest =
                new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();

        AdSize adSize = getAdSize();
        // Set the adSize for the AdView.
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Determine the screen width to use for the ad width.
     */
    private AdSize getAdSize() {
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Screen width in dp, for example 720 px at density 2.0 gives 360.
        int adWidth = (int) (widthPixels / density);

        // Return the max allowed size.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);

    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        CardView cardView;
        ImageView view_theme;

        MyViewHolder(View view) {
            super(view);
            view_theme = view.findViewById(R.id.view_theme);
            cardView = view.findViewById(R.id.cardView);

        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only theme cards need binding. The banner holder loaded its ad when it was constructed,
        // so type 2 has no case.
        switch (holder.getItemViewType()) {
            case 1:
                model = themeList.get(holder.getAdapterPosition());
                MyViewHolder myViewHolder=(MyViewHolder)holder;
                myViewHolder.view_theme.setImageResource(model.getDrawableId());
                break;

        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the model itself, so the activity that builds the list decides
        // which positions are banners.
        return themeList .get(position) .getViewType();
    }

    @Override
    public int getItemCount() {
        return themeList.size();
    }
    public class ViewHolderAdMob extends RecyclerView.ViewHolder {
        FrameLayout banner_container;
        ViewHolderAdMob(View view) {
            super(view);
            banner_container = view.findViewById(R.id.banner_container);
            // Each banner holder gets a new AdView with the banner ad unit id from resources. The
            // view is added to the container before the load starts.
            adView = new AdView(view.getContext());
            adView.setAdUnitId(view.getResources().getString(R.string.banner));
            banner_container.addView(adView);
            loadBanner();

        }
    }
}
