/*
 * Binds a list of Users into rows showing avatar, username, name and a count chosen by statType,
 * with an optional native ad bar. Each row opens that user's Instagram profile through
 * InstagramClickListener. Only view type 1 is built and bound. The holder constructor sizes every
 * view from AdConfig's width and height against a 720 by 1280 reference and picks the stat icon
 * once from statType, so statType must be set before holders are created. Binding then writes the
 * per-user text, the click listener and the ad bar's visibility.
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

public class UserStatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public ArrayList<Users> users;
    public int statType; //1-like  2-comment  3-both

    public AdConfig settings = AdConfig.getInstance();

    public UserStatAdapter(Context context, ArrayList<Users> users, int statType) {
        this.context = context;
        this.users = users;
        this.statType = statType;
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
            UserStatViewHolder castHolder = (UserStatViewHolder) holder;
            Glide.with(context).load(users.get(position).getProfilePicture()).dontAnimate().into(castHolder.binding.profileImage);

            castHolder.binding.usernameText.setText(users.get(position).getUsername());
            castHolder.binding.nameText.setText(users.get(position).getFullName());

            // When the full name is blank after trimming, the name line repeats the username
            // instead of staying empty.
            if (users.get(position).getFullName().trim().equals("")) {
                castHolder.binding.nameText.setText(users.get(position).getUsername());
            }

            // For mode 3 only likeValueAlt is written here, with a trailing space. likeValue keeps
            // the "& " text the holder constructor gave it, since no branch overwrites it in that
            // mode.
            if (statType == 1) {
                castHolder.binding.likeValue.setText("" + users.get(position).getLikeCount());
            } else if (statType == 2) {
                castHolder.binding.likeValue.setText("" + users.get(position).getCommentCount());
            } else if (statType == 3) {
                castHolder.binding.likeValueAlt.setText("" + users.get(position).getLikeCount() + " ");
            }

            // A new listener is made on each bind with the current position, which onClick uses to
            // look up users at click time.
            castHolder.binding.mainLayout.setOnClickListener(new InstagramClickListener(castHolder, position));

            // Every branch sets adBar's visibility because holders are recycled. When no ad is
            // ready, a load is requested and the bar stays hidden until a later bind sees adReady.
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
            return new UserStatViewHolder(binding);
        }

        return null;
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public class UserStatViewHolder extends RecyclerView.ViewHolder {
        public ProfileItemBindingBase binding;
        /**
         * Gives InstagramClickListener the adapter's context and users list through the holder.
         */
        final UserStatAdapter adapter;

        public UserStatViewHolder(ProfileItemBindingBase binding) {
            super(binding.getRoot());
            adapter = UserStatAdapter.this;

            this.binding = binding;

            this.binding.likeLayout.setVisibility(View.VISIBLE);

            // On a 1280-pixel-high screen the row is 160 px and the avatar frame is 100 px.
            // Integer division truncates, and a 1920 height gives 240 and 150.
            int heightLi = settings.height * 160 / 1280;
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heightLi);
            lp.topMargin = lp.bottomMargin = settings.height * 5 / 1280;
            lp.leftMargin = lp.rightMargin = settings.width * 15 / 720;
            this.binding.mainLayout.setLayoutParams(lp);

            // adBar shares mainLayout's LayoutParams object, so both use one height and margin
            // set.
            this.binding.adBar.setLayoutParams(lp);
            this.binding.adBar.setPadding(settings.width * 10 / 720, 0, settings.width * 10 / 720, 0);

            int mainPic = settings.height * 100 / 1280;
            LinearLayout.LayoutParams ldf = new LinearLayout.LayoutParams(mainPic, mainPic);
            ldf.leftMargin = settings.width * 38 / 720;
            ldf.rightMargin = settings.width * 30 / 720;
            this.binding.imageFrame.setLayoutParams(ldf);

            int likeIconSize = settings.height * 30 / 1280;
            LinearLayout.LayoutParams lL = new LinearLayout.LayoutParams(likeIconSize, likeIconSize);
            lL.rightMargin = settings.width * 10 / 720;
            this.binding.likeIcon.setLayoutParams(lL);
            // likeIcon and profileImageIcon share one square LayoutParams, which is 30 px on a
            // 1280-pixel-high screen.
            this.binding.profileImageIcon.setLayoutParams(lL);

            this.binding.usernameText.setTypeface(settings.typeface);
            this.binding.usernameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.width * 28 / 720);

            this.binding.nameText.setTypeface(settings.typeface);
            this.binding.nameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.width * 28 / 720);

            this.binding.likeValue.setTypeface(settings.typeface);
            this.binding.likeValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.width * 28 / 720);

            this.binding.likeValueAlt.setTypeface(settings.typeface);
            this.binding.likeValueAlt.setTextSize(TypedValue.COMPLEX_UNIT_PX, settings.width * 28 / 720);

            // Icons and the extra views are chosen once per holder, so changing statType later
            // leaves existing holders unchanged.
            if (statType == 1) {
                this.binding.likeIcon.setImageResource(R.drawable.like_icon);
            } else if (statType == 2) {
                this.binding.likeIcon.setImageResource(R.drawable.comment_icon);
            } else if (statType == 3) {
                this.binding.likeValueAlt.setVisibility(View.VISIBLE);
                this.binding.likeValue.setText("& ");

                this.binding.profileImageIcon.setVisibility(View.VISIBLE);
            }
        }
    }
}
