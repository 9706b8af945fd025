/*
 * Binds a list of Media items into RecyclerView rows that show a thumbnail, two counts, a date and
 * a one-based index, with an optional native ad bar. Each item's getType picks the view type, and
 * only type 1 is built and bound here. Row geometry and text sizes are computed once per holder
 * from AdConfig's screen width and height, scaled against a 720 by 1280 reference. Binding then
 * fills in per-item values and decides the ad bar's visibility from the item's flag, App.isAdFree
 * and AdConfig.adReady.
 */
package app.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdManager;
import app.download.AdConfig;
import app.ui.binding.FeedItemBindingBase;

import com.bralario.app.App;
import com.bralario.model.Media;
import com.bralario.fullanalyzer.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<Media> media;

    public AdConfig settings = AdConfig.getInstance();

    public MediaAdapter(Context context, ArrayList<Media> media) {
        this.context = context;
        this.media = media;
    }

    /**
     * Media timestamps are in seconds, so they are scaled to milliseconds. For example, 86400
     * becomes 86,400,000 ms, which prints as 02-01-1970 when the default time zone is UTC.
     */
    public final String formatDate(long mediaDate) {
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(mediaDate * 1000);
        return DateFormat.format("dd-MM-yyyy", cal).toString();
    }

    @Override
    public int getItemViewType(int position) {
        return media.get(position).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int type = media.get(position).getType();
        // 1 is the list row view type
        if (type == 1) {
            MediaViewHolder castHolder = (MediaViewHolder) holder;

            Glide.with(context).load(media.get(position).getImageUrl()).dontAnimate().into(castHolder.binding.profileImage);

            // likeValue shows getTop and commentValue shows getHeight. The empty-string prefix
            // turns each number into text for setText.
            castHolder.binding.likeValue.setText("" + media.get(position).getTop());
            castHolder.binding.commentValue.setText("" + media.get(position).getHeight());

            castHolder.binding.dateText.setText("" + formatDate(media.get(position).getTimestamp()));
            castHolder.binding.indexText.setText("" + (position + 1));

            // Every branch sets adBar's visibility because holders are recycled: without it, a row
            // reused from an ad row would keep showing the old bar. When no ad is ready yet, a
            // load is requested and the bar stays hidden until a later bind finds adReady set.
            if (media.get(position).hasAd()) {
                if (App.isAdFree()) {
                    castHolder.binding.adBar.setVisibility(View.GONE);
                } else {
                    if (settings.adReady) {
                        castHolder.binding.adBar.setVisibility(View.VISIBLE);
                        AdManager.getInstance().populateNativeAd(context, castHolder.binding.adBar, R.layout.googe_ad_list);
                    } else {
                        AdManager.getInstance().loadNativeAd(context);
                        castHolder.binding.adBar.setVisibility(View.GONE);
                    }
                }
            } else {
                castHolder.binding.adBar.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            FeedItemBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.media_list_item, parent, false);
            return new MediaViewHolder(binding);
        }

        return null;
    }

    @Override
    public int getItemCount() {
        return media.size();
    }



    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public FeedItemBindingBase binding;

        public MediaViewHolder(FeedItemBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;

            this.binding.profileImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // Sizes multiply before dividing so integer division truncates only once. On a
            // 1920-pixel-high screen the row is 1920 * 180 / 1280 = 270 px and the vertical margin
            // is 1920 * 5 / 1280 = 7 px.
            int heightLi = settings.height * 180 / 1280;

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heightLi);
            lp.topMargin = lp.bottomMargin = settings.height * 5 / 1280;
            lp.leftMargin = lp.rightMargin = settings.width * 18 / 720;
            this.binding.mainLayout.setLayoutParams(lp);

            // adBar receives the same LayoutParams object as mainLayout, so both share one height
            // and margin set, and a later change to lp would reach both views.
            this.binding.adBar.setLayoutParams(lp);
            this.binding.adBar.setPadding(settings.width * 10 / 720, 0, settings.width * 10 / 720, 0);

            int mainPic = settings.height * 120 / 1280;

            LinearLayout.LayoutParams ldf = new LinearLayout.LayoutParams(mainPic, mainPic);
            ldf.leftMargin = settings.width * 15 / 720;
            ldf.rightMargin = settings.width * 15 / 720;
            this.binding.imageFrame.setLayoutParams(ldf);

            this.binding.imageFrame.setPadding(settings.width * 1 / 720, settings.width * 1 / 720, settings.width * 1 / 720, settings.width * 1 / 720);

            int iconSize = settings.height * 40 / 1280;
            LinearLayout.LayoutParams lip = new LinearLayout.LayoutParams(iconSize, iconSize);
            lip.rightMargin = settings.width * 10 / 720;
            this.binding.likeIcon.setLayoutParams(lip);
            this.binding.commentIcon.setLayoutParams(lip);

            LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams((settings.width * 50 / 720), LinearLayout.LayoutParams.WRAP_CONTENT);
            mParams.rightMargin = settings.width * 2 / 720;
            mParams.leftMargin = settings.width * 25 / 720;
            this.binding.indexText.setLayoutParams(mParams);

            this.binding.indexText.setTypeface(settings.typeface);
            // Text sizes are raw pixels derived from the width, not scaled sp. A 1080-pixel-wide
            // screen gives 1080 * 28 / 720 = 42 px.
            this.binding.indexText.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.width * 28 / 720);

            this.binding.dateText.setTypeface(settings.typeface);
            this.binding.dateText.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.width * 28 / 720);

            this.binding.likeValue.setTypeface(settings.typeface);
            this.binding.likeValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.width * 28 / 720);

            this.binding.commentValue.setTypeface(settings.typeface);
            this.binding.commentValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.width * 28 / 720);
        }
    }

}
