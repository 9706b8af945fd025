/*
 * Binds a list of Users into rows with avatar, username and name, an optional native ad bar, and a
 * UsersClickListener on each row. Only view type 1 is built and bound. The holder sizes its views
 * once from AdConfig's width and height against a 720 by 1280 reference. Each bind fills in
 * per-user text, the listener and the ad bar's visibility. It inflates the same friends_list_item
 * layout as UserStatAdapter but leaves the like views as the layout defines them.
 */
package app.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdManager;
import app.download.AdConfig;
import app.ui.binding.ProfileItemBindingBase;

import com.bralario.app.App;
import com.bralario.data.Users;
import com.bralario.fullanalyzer.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class UsersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<Users> users;

    public AdConfig settings = AdConfig.getInstance();

    public UsersAdapter(Context context, ArrayList<Users> users) {
        this.context = context;
        this.users = users;
    }

    @Override
    public int getItemViewType(int position) {
        return users.get(position).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int type = users.get(position).getType();
        // 1 is the list row view type
        if (type == 1) {
            UsersViewHolder castHolder = (UsersViewHolder) holder;
            Glide.with(context).load(users.get(position).getProfilePicture()).dontAnimate().into(castHolder.binding.profileImage);

            castHolder.binding.usernameText.setText(users.get(position).getUsername());
            castHolder.binding.nameText.setText(users.get(position).getFullName());

            // A blank full name, after trimming, is replaced by the username so the second line
            // shows it instead of nothing.
            if (users.get(position).getFullName().trim().equals("")) {
                castHolder.binding.nameText.setText(users.get(position).getUsername());
            }

            // A new listener is made on every bind, carrying the position current at that bind.
            castHolder.binding.mainLayout.setOnClickListener(new UsersClickListener(castHolder, position));

            // Visibility is set in every branch because holders are recycled. When no ad is ready,
            // a load is requested and the bar stays hidden until a later bind sees adReady.
            if (users.get(position).hasAd()) {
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
            ProfileItemBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.friends_list_item, parent, false);
            return new UsersViewHolder(binding);
        }

        return null;
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public class UsersViewHolder extends RecyclerView.ViewHolder {
        public ProfileItemBindingBase binding;
        /**
         * Lets UsersClickListener reach users and context through the holder.
         */
        final UsersAdapter adapter;

        public UsersViewHolder(ProfileItemBindingBase binding) {
            super(binding.getRoot());
            adapter = UsersAdapter.this;
            this.binding = binding;

            // Sizes multiply before dividing. A 1280 by 720 screen gives a 160 px row with 5 px
            // vertical and 15 px side margins, and a 100 px avatar frame.
            int heightLi = settings.height * 160 / 1280;

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heightLi);
            lp.topMargin = lp.bottomMargin = settings.height * 5 / 1280;
            lp.leftMargin = lp.rightMargin = settings.width * 15 / 720;
            this.binding.mainLayout.setLayoutParams(lp);

            // adBar gets the same LayoutParams object as mainLayout, so both follow one height and
            // margin set.
            this.binding.adBar.setLayoutParams(lp);
            this.binding.adBar.setPadding(settings.width * 10 / 720, 0, settings.width * 10 / 720, 0);

            int mainPic = settings.height * 100 / 1280;

            LinearLayout.LayoutParams ldf = new LinearLayout.LayoutParams(mainPic, mainPic);
            ldf.leftMargin = settings.width * 38 / 720;
            ldf.rightMargin = settings.width * 30 / 720;
            this.binding.imageFrame.setLayoutParams(ldf);

            this.binding.usernameText.setTypeface(settings.typeface);
            // Text sizes are raw pixels scaled by width, so a screen 1080 pixels wide gives 42 px.
            this.binding.usernameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.width * 28 / 720);

            this.binding.nameText.setTypeface(settings.typeface);
            this.binding.nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.width * 28 / 720);
        }
    }
}
