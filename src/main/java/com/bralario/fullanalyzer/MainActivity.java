/*
 * Hosts the main screen: a three-tab pager (home, engagement, media), a drawer holding a banner
 * fragment, and the menu and dialogs for login, refresh, rating, sharing and logout. Loading an
 * account runs a chain of background tasks, each started from the previous task's done callback:
 * user info, then media or followers, then the follower check, and then likers and comments
 * together. The tasks and fragments share account data through config.interstitialAd, which is
 * replaced with a fresh object before a menu refresh and on logout. Login is started with request
 * code 7, and a successful result restarts the chain.
 */
package com.bralario.fullanalyzer;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import app.adapter.TabsPagerAdapter;
import app.task.FollowerCheckTask;
import app.task.FollowersTask;
import app.task.LikersTask;
import app.task.MediaCommentsTask;
import app.analyzer.data.task.MediaTask;
import app.task.UserInfoTask;
import app.ui2.LoaderDialog;
import app.ui.EngagementFragment;
import app.ui.MainFragment;
import app.ui.MediaFragment;
import app.ui.SliderFragment;
import app.common.ads.AdDialog;
import app.common.ads.InterstitialAd;
import app.download.AdConfig;
import app.ui3.DrawerToggleSyncTask;
import app.ui3.LogoutClickListener;
import app.ui3.MainDialogDismissListener;
import app.ui3.MainDialogNoOpListener;
import app.ui3.MainDrawerToggle;
import app.ui3.MainExitClickListener;
import app.ui3.MainNoOpClickListener;
import app.ui3.MainTabSelectedListener;
import app.ui3.RateAppClickListener;
import app.ui3.UnityAdsInitListener;
import app.ui.binding.MainDrawerBaseBinding;
import ads.AdManager;
import app.storage.FollowerDatabase;

import com.bralario.app.App;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

/**
 * Implements the listener interface of each task it starts, so every task reports back here. The
 * fragment callbacks also land here, so an action in one fragment can refresh the other fragments.
 */
public class MainActivity extends AppCompatActivity implements UserInfoTask.InfoListener, FollowersTask.FollowListener, MediaTask.MediaTaskListener,
        FollowerCheckTask.CheckListener, MediaCommentsTask.CommentsListener, LikersTask.LikersListener, SliderFragment.SliderActionListener,
        MainFragment.MainCallback, EngagementFragment.EngagementCallback, MediaFragment.MediaCallback, IUnityAdsListener, View.OnClickListener
{
    /**
     * Set in the constructor, so it is available before onCreate runs. It supplies screen width
     * and height, typefaces and the current account data object.
     */
    public AdConfig config;
    /**
     * Task references are kept in fields so that clearAccountData can cancel whichever of them is
     * still running.
     */
    public UserInfoTask infoTask;
    public FollowersTask friendshipTask;
    public FollowerCheckTask blockTask;
    public MediaCommentsTask commentTask;
    public LikersTask likeTask;
    public MediaTask mediaTask;
    /**
     * Fragments are created once in onCreate and reused for the activity's lifetime; the callbacks
     * below call into them directly.
     */
    public SliderFragment bannerFragment;
    public MainFragment homeFragment;
    public EngagementFragment engagementFragment;
    public MediaFragment mediaFragment;
    public MenuItem signInMenuItem;
    /**
     * Custom tab views; onClick compares against these by identity to work out which tab was
     * tapped.
     */
    public Button homeTabButton,engagementTabButton,mediaTabButton;
    public ActionBarDrawerToggle drawerToggle;
    /**
     * Created lazily and reused. Which dialog loadUserInfo shows depends on App.isAdsEnabled at
     * call time, and onCheckDone applies the same test to pick the one to dismiss.
     */
    public AdDialog adDialog;
    public LoaderDialog loaderDialog;
    public MainDrawerBaseBinding binding;


    /**
     * Runs before onCreate, so config is ready for every lifecycle method.
     */
    public MainActivity(){
        config=AdConfig.getInstance();
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before the content view is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding=DataBindingUtil.setContentView(this,R.layout.activity_main);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("Analyzer");
        config.applyToolbarFont(binding.toolbar);

        // Ad setup is wrapped so that a failure only prints a stack trace and onCreate carries on
        // building the screen.
        try{
            c.i.a.a.d_2.a((IUnityAdsListener) this);
            UnityAds.initialize(getApplicationContext(), "YOUR_UNITY_GAME_ID", new UnityAdsInitListener(this));
        }catch (Exception e){
            e.printStackTrace();
        }

        // Starts with an empty account object, which the task chain fills in.
        config.interstitialAd = new InterstitialAd();


        // Each callback field is set right after construction, before the adapter receives the
        // fragment, so the fragments can report back here.
        engagementFragment = new EngagementFragment();
        engagementFragment.listener = this;

        mediaFragment = new MediaFragment();
        mediaFragment.callback = this;

        homeFragment = new MainFragment();
        homeFragment.callback = this;


        TabsPagerAdapter adapter = new TabsPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(homeFragment, "Home");
        adapter.addFragment(engagementFragment, "Engagement");
        adapter.addFragment(mediaFragment, "Media");

        // Sets the offscreen limit to the page count (3), so no tab's fragment is torn down when
        // it is off screen. The cross-fragment calls in onRequest, onMainAction and onMediaAction
        // then reach fragments that still have their views.
        binding.viewPager.setOffscreenPageLimit(adapter.getCount());
        binding.viewPager.setAdapter(adapter);
        // Builds one tab per adapter page from the titles above, so getTabAt(0..2) exist only
        // after this call.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // The button is inflated with no parent, so it has no layout params until setCustomView
        // attaches it to the tab. For that reason the params are read only after that call.
        homeTabButton=(Button)LayoutInflater.from(this).inflate(R.layout.tab_custom, null);
        homeTabButton.setText("Home");
        homeTabButton.setBackgroundResource(R.drawable.btn_selector);
        homeTabButton.setOnClickListener(this);
        binding.tabLayout.getTabAt(0).setCustomView(homeTabButton);
        android.view.ViewGroup.LayoutParams params =homeTabButton.getLayoutParams();
        // Roughly a third of the screen width per tab; for example, a width of 720 gives (int)(720
        // / 3.1) = 232 px.
        params.width = (int) (config.width /3.1);
        // Height scales against a 1280 px reference using integer math; for example, a screen
        // height of 1920 gives 90 * 1920 / 1280 = 135 px.
        params.height = (90 * config.height) / 1280;


        engagementTabButton=(Button)LayoutInflater.from(this).inflate(R.layout.tab_custom, null);
        engagementTabButton.setText("Engagement");
        engagementTabButton.setBackgroundResource(R.drawable.btn_selector);
        engagementTabButton.setTextColor(getResources().getColor(R.color.black));
        engagementTabButton.setOnClickListener(this);
        binding.tabLayout.getTabAt(1).setCustomView(engagementTabButton);
        params =engagementTabButton.getLayoutParams();
        params.width = (int) (config.width /3.1);
        params.height = (90 * config.height) / 1280;

        mediaTabButton=(Button)LayoutInflater.from(this).inflate(R.layout.tab_custom, null);
        mediaTabButton.setText("Media");
        mediaTabButton.setBackgroundResource(R.drawable.btn_selector);
        mediaTabButton.setTextColor(getResources().getColor(R.color.black));
        mediaTabButton.setOnClickListener(this);
        binding.tabLayout.getTabAt(2).setCustomView(mediaTabButton);
        params =mediaTabButton.getLayoutParams();
        params.width = (int) (config.width /3.1);
        params.height = (90 * config.height) / 1280;
        // Text size in raw pixels, scaled against a 720 px reference width; for example, a width
        // of 1080 gives 26 * 1080 / 720 = 39 px.
        homeTabButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, (26 * config.width) / 720);
        engagementTabButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, (26 * config.width) / 720);
        mediaTabButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, (26 * config.width) / 720);

        config.applyTabFont(binding.tabLayout);


        // Adds the banner fragment to the navigation container. commit() is asynchronous, so the
        // listener set just after it is in place before the fragment's lifecycle runs.
        bannerFragment = new SliderFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.navigation, bannerFragment).commit();
        bannerFragment.listener = this;

        drawerToggle = new MainDrawerToggle(this, this,binding.drawerLayout, binding.toolbar,
                R.string.drawer_open, R.string.drawer_close);

        binding.drawerLayout.setDrawerListener(drawerToggle);

        // Posted to the drawer layout's message queue, so it runs after onCreate has returned
        // rather than during it.
        binding.drawerLayout.post(new DrawerToggleSyncTask(this));

        binding.tabLayout.addOnTabSelectedListener(new MainTabSelectedListener(this));



        // An empty user id means no one is logged in, so data is loaded at start-up only for a
        // logged-in user.
        if(!App.getUserId().equals("")){
            loadUserInfo();
        }



    }

    /**
     * Does not call super, so pressing back never closes the activity directly; the dialog's EXIT
     * button handles leaving instead.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setCancelable(true);
        builder.setTitle("Rate us");
        builder.setMessage("Would you like to share your review with us? This will help and motivate us a lot." +
                "\n\n- Alex Sample");
        builder.setPositiveButton("RATE", new RateAppClickListener(this));
        builder.setNegativeButton("NO, THANKS", new MainDialogDismissListener(this));
        builder.setNeutralButton("EXIT", new MainExitClickListener(this));
        AlertDialog dialog = builder.create();
        dialog.show();

        // The framework's alert title view has no public id constant, so it is looked up by name
        // at runtime. The typefaces are applied after show() because the dialog's views exist only
        // once the dialog has been created.
        int titleId = this.getResources().getIdentifier("alertTitle", "id", "android");
        TextView title = (TextView) dialog.findViewById(titleId);

        title.setTypeface(config.typeface);
        TextView textView = (TextView) dialog.findViewById(android.R.id.message);
        textView.setTypeface(config.typeface);
        Button btn = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        btn.setTypeface(config.typeface);
        btn = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        btn.setTypeface(config.typeface);
        btn = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
        btn.setTypeface(config.typeface);
    }

    /**
     * The custom button views take the tap themselves, so the matching tab is selected by hand
     * here.
     */
    @Override
    public void onClick(View view) {
        if(view==homeTabButton){
            binding.tabLayout.getTabAt(0).select();
        }else if(view==engagementTabButton){
            binding.tabLayout.getTabAt(1).select();
        }else if(view==mediaTabButton){
            binding.tabLayout.getTabAt(2).select();
        }
    }


    /**
     * The item is stored so that updateSignInItem can switch it between Login and Refresh later,
     * including after a login result.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);

        signInMenuItem = menu.findItem(R.id.action_signin);
        updateSignInItem();

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The sign-in item doubles as Login when no user id is stored and as Refresh otherwise.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.action_info:
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                builder.setCancelable(true);
                builder.setTitle("Info!");
                builder.setMessage("Please keep this app in your mobile. You will get all latest follower/unfollower list, " +
                        "who blocked you user list, follower gain/lost list in this app.");
                builder.setPositiveButton("OK", new MainDialogNoOpListener(this));
                AlertDialog dialog = builder.create();
                dialog.show();

                int titleId = this.getResources().getIdentifier("alertTitle", "id", "android");
                TextView title = (TextView) dialog.findViewById(titleId);

                title.setTypeface(config.typeface);
                TextView textView = (TextView) dialog.findViewById(android.R.id.message);
                textView.setTypeface(config.typeface);
                Button btn = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                btn.setTypeface(config.typeface);
                break;
            case R.id.action_policy:
                startActivity(new Intent(getApplicationContext(), WebActivity.class));
                break;
            case R.id.action_signin:
                if (App.getUserId().equals("")) {
                    startActivityForResult(new Intent(getApplicationContext(), LoginActivity.class), 7);
                } else {
                    // A refresh starts from a new, empty account object, and the task chain then
                    // fills it again.
                    config.interstitialAd = new InterstitialAd();
                    loadUserInfo();
                }
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onUnityAdsReady(String s) {

    }

    @Override
    public void onUnityAdsStart(String s) {

    }

    /**
     * Finishing the "rewardedVideo" placement posts message 127 to ProActivity's static handler,
     * but only when that handler is set. Any other placement starts the AdManager cooldown
     * instead. The finish state is not checked.
     */
    @Override
    public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
        if(s.equals("rewardedVideo")){
            if(ProActivity.handler!=null){
                Message message=new Message();
                message.what=127;
                ProActivity.handler.sendMessage(message);
            }
        }else{
            AdManager.getInstance().startCooldown();
        }
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

    }

    /**
     * The null check covers calls made before onCreateOptionsMenu has stored the item, such as
     * from the start-up load.
     */
    public final void updateSignInItem() {
        if (signInMenuItem != null) {
            if (App.getUserId().equals("")) {
                signInMenuItem.setIcon(R.drawable.ic_menu_login);
                signInMenuItem.setTitle("Login");
            } else {
                signInMenuItem.setIcon(R.drawable.ic_menu_refresh);
                signInMenuItem.setTitle("Refresh");
            }
        }
    }

    /**
     * Entry point of the loading chain. It shows a blocking dialog and starts UserInfoTask, whose
     * done callback is onInfoDone. The dialog stays up until onCheckDone dismisses it.
     */
    public final void loadUserInfo(){
        if(App.isAdsEnabled()){
            if(adDialog==null) {
                adDialog = new AdDialog(this);
            }
            adDialog.show();
        }else{
            if(loaderDialog==null){
                loaderDialog=new LoaderDialog(this);
            }
            loaderDialog.show();
        }

        // Debug output goes to standard out.
        System.out.println("WWWWWWWW ::USER::"+App.getUserId());
        System.out.println("WWWWWWWWW InfoRequest");
        infoTask=new UserInfoTask(this);
        infoTask.execute();
    }

    /**
     * Second step of the chain. It chooses the next request by looking at the userId that the info
     * step left on the account object.
     */
    @Override
    public void onInfoDone() {
        homeFragment.updateStats(1);
        bannerFragment.updateLoginState();
        System.out.println("WWWWWWWWW MediaRequest");
        // A missing userId, or one equal to "0", skips the media request. In that case the
        // follower list is reset to an empty list with zero counts, and the followers request
        // starts straight away. Any other id, for example "12345", runs MediaTask instead.
        if(config.interstitialAd.userId==null || config.interstitialAd.userId.equals("0")){
            config.interstitialAd.followers=new ArrayList<>();
            config.interstitialAd.newFollowers=0;
            config.interstitialAd.unfollowers=0;
            homeFragment.updateStats(3);
            System.out.println("WWWWWWWWW FriendshipsRequest 11");
            friendshipTask=new FollowersTask(this,this);
            friendshipTask.execute();
        }else{
            mediaTask=new MediaTask(this);
            mediaTask.execute();
        }
    }

    @Override
    public void onInfoFailed() {

    }

    /**
     * Starts the followers request just like the first branch of onInfoDone, but it leaves the
     * existing follower list and counts as they are.
     */
    @Override
    public void startFriendshipRequest() {
        homeFragment.updateStats(3);
        System.out.println("WWWWWWWWW FriendshipsRequest");
        friendshipTask=new FollowersTask(this,this);
        friendshipTask.execute();
    }

    /**
     * Third step of the chain, reached when the followers request finishes.
     */
    @Override
    public void onFollowDone() {

        homeFragment.updateStats(2);
        System.out.println("WWWWWWWWW BlockRequest");
        // The check runs on the lost followers that the followers request found, so it must
        // follow that request.
        blockTask=new FollowerCheckTask(this,config.interstitialAd.lostFollowers);
        blockTask.execute();

    }

    /**
     * Last step of the chain. It hides whichever loading dialog loadUserInfo showed, using the
     * same ads test, and then starts the two remaining requests.
     */
    @Override
    public void onCheckDone() {
        if(App.isAdsEnabled()){
            if(adDialog!=null && adDialog.dialog!=null && adDialog.dialog.isShowing()){
                try{
                    // The dismiss call is wrapped so that a failure only prints a stack trace and
                    // the likers and comments requests still start.
                    adDialog.dialog.dismiss();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }else if(loaderDialog!=null && loaderDialog.dialog!=null && loaderDialog.dialog.isShowing()){
            try{
                loaderDialog.dialog.dismiss();
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        homeFragment.updateStats(4);
        System.out.println("WWWWWWWWW LikeRequest");
        likeTask=new LikersTask(this);
        // Both tasks use the thread pool instead of AsyncTask's default serial executor, so the
        // likers and comments requests run at the same time.
        likeTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        System.out.println("WWWWWWWWW CommentRequest");
        commentTask=new MediaCommentsTask(this);
        commentTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    @Override
    public void onCheckFailed() {

    }

    @Override
    public void onFollowFailed() {

    }

    @Override
    public void onLikersDone() {

    }

    @Override
    public void onLikersFailed() {

    }

    @Override
    public void onCommentsDone() {

    }

    @Override
    public void onCommentsFailed() {

    }

    /**
     * Only a successful result for request code 7, the login screen, refreshes the menu item and
     * reloads. A cancelled login changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==7 && resultCode==RESULT_OK){
            updateSignInItem();
            loadUserInfo();
        }
    }

    /**
     * Logs the user out in this order: wipe the follower and gained tables, cancel running tasks,
     * clear the stored session, replace the account object, and reset the home screen to
     * placeholders. Each database step is wrapped so that a failure there does not stop the rest.
     */
    public final void clearAccountData(){
        try{
            SQLiteOpenHelper helper=new FollowerDatabase(this);
            try{
                SQLiteDatabase db=helper.getReadableDatabase();
                db.execSQL("delete from followers");
                db.execSQL("delete from gained");
            }catch (Exception e){
                e.printStackTrace();
            }
            helper.close();
        }catch (Exception e){
            e.printStackTrace();
        }



        cancelTask(blockTask);
        cancelTask(commentTask);
        cancelTask(friendshipTask);
        cancelTask(infoTask);
        cancelTask(likeTask);
        cancelTask(mediaTask);



        // Each commit() writes to storage synchronously. The user id is cleared before
        // updateSignInItem below reads it, so the menu switches back to Login.
        App.editor.putBoolean("SOUND", false).commit();
        App.editor.putString("Cookie", "").commit();
        App.editor.putString("UserId", "").commit();

        config.interstitialAd=new InterstitialAd();


        updateSignInItem();

        // The "?" placeholders stand in for every statistic until the next load fills them in.
        homeFragment.binding.followersText.setText("?\nFollowers");
        homeFragment.binding.followingText.setText("?\nFollowing");

        homeFragment.binding.postText.setText("?\nPosts");
        homeFragment.binding.likeText.setText("?\nLikes");
        homeFragment.binding.commentText.setText("?\nComments");

        homeFragment.binding.gainedValue.setText("?");
        homeFragment.binding.lostValue.setText("?");
        homeFragment.binding.unfollowerValue.setText("?");
        homeFragment.binding.blockValue.setText("?");
        homeFragment.binding.friendsValue.setText("?");

        homeFragment.binding.fansValue.setText("?");

        homeFragment.binding.profileImage.setImageResource(R.drawable.icon_insta_analy);

        bannerFragment.updateLoginState();
    }

    /**
     * Comes from the banner fragment. Any action other than login refreshes the home and media
     * fragments and reloads the banner ad.
     */
    @Override
    public void onRequest(int action) {
        // 121: login action
        if (action == 121) {
            startActivityForResult(new Intent(getApplicationContext(), LoginActivity.class), 7);
        } else {
            homeFragment.updateVisibility();
            mediaFragment.updateVisibility();
            bannerFragment.loadAd();
        }
    }

    /**
     * Comes from the home fragment. It refreshes the other two fragments and the banner ad, but
     * not the home fragment itself.
     */
    @Override
    public void onMainAction(int action) {
        if (action == 121) {
            startActivityForResult(new Intent(getApplicationContext(), LoginActivity.class), 7);
        } else {
            engagementFragment.refreshBadges();
            mediaFragment.updateVisibility();
            bannerFragment.loadAd();
        }
    }

    /**
     * Comes from the media fragment. It refreshes the home and engagement fragments and the banner
     * ad.
     */
    @Override
    public void onMediaAction(int action) {
        if (action == 121) {
            startActivityForResult(new Intent(getApplicationContext(), LoginActivity.class), 7);
        } else {
            homeFragment.updateVisibility();
            engagementFragment.refreshBadges();
            bannerFragment.loadAd();
        }
    }

    /**
     * Drawer actions. The drawer is closed first, so it is already shut when another screen or
     * dialog opens.
     */
    @Override
    public void onAction(int action) {
        if(binding.drawerLayout!=null){
            binding.drawerLayout.closeDrawers();
        }

        // 122: profile, 117: rate, 118: share, 119: feedback, 120: privacy, 121: login/logout
        if(action==122){
            // Viewing the profile needs a logged-in user, so without one this goes to login
            // instead.
            if(App.getUserId().equals("")){
                startActivityForResult(new Intent(getApplicationContext(),LoginActivity.class),7);
            }else{
                try{
                    // First tries the profile page in the one app package named here. If that
                    // throws, for example because the app is missing, the same page is opened
                    // without a package so that any handler can take it.
                    Intent intent=new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://www.instagram.com/"+config.interstitialAd.username));
                    intent.setPackage("com.instagram.android");
                    startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                    Intent intent=new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://www.instagram.com/"+config.interstitialAd.username));
                    startActivity(intent);
                }
            }
        }else if(action==117){
            // First tries the store's market scheme and falls back to the store's web page when no
            // activity handles it.
            try {
                Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" +
                        getPackageName()));
                startActivity(intent);
            } catch (android.content.ActivityNotFoundException anfe) {
                Intent intent=new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" +
                                getPackageName()));
                startActivity(intent);
            }
        }else if(action==118){
            // Builds the share text with this app's own package name, then offers it through a
            // chooser; a toast is shown when nothing can handle the share.
            String shareBody = "Hey, Get Instagram Follower details like unfollowers, blockers, likes & Comments and so on from this app." +
                    " Get app from here:\n" +
                    "http://play.google.com/store/apps/details?id=" + getPackageName();
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            try {
                startActivity(Intent.createChooser(sharingIntent, "Share App by..."));
            } catch (android.content.ActivityNotFoundException ex) {
                Toast.makeText(getApplicationContext(), "No Application can found", Toast.LENGTH_SHORT).show();
            }
        }else if(action==119){
            try {
                // A SENDTO intent with a mailto URI, so only email apps are offered in the
                // chooser.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", "feedback@analyzer.example", null));
                intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
                startActivity(Intent.createChooser(intent, "Send email..."));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }else if(action==120){
            startActivity(new Intent(getApplicationContext(), WebActivity.class));
        }else if(action==121){
            // The same action means login when logged out and logout when logged in; logout first
            // asks for confirmation.
            if(App.getUserId().equals("")){
                startActivityForResult(new Intent(getApplicationContext(),LoginActivity.class),7);
            }else{
                showLogoutDialog();
            }
        }
    }

    /**
     * Builds the confirmation dialog. Only the Yes button runs the logout listener, and No or
     * cancelling leaves the account untouched.
     */
    public void showLogoutDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
        builder.setCancelable(true);
        builder.setTitle("Log out!");
        builder.setMessage("All of your data will be lost. Are you sure you want to Log out?");
        builder.setPositiveButton("Yes", new LogoutClickListener(this));
        builder.setNegativeButton("NO", new MainNoOpClickListener(this));
        AlertDialog dialog = builder.create();
        dialog.show();


        int titleId = this.getResources().getIdentifier("alertTitle", "id", "android");
        TextView title = (TextView) dialog.findViewById(titleId);

        title.setTypeface(config.typeface);
        TextView textView = (TextView) dialog.findViewById(android.R.id.message);
        textView.setTypeface(config.typeface);
        Button btn = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        btn.setTypeface(config.typeface);
        btn=dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        btn.setTypeface(config.typeface);
    }

    /**
     * Cancels only tasks that are RUNNING, with interruption allowed. A null task, or one that is
     * pending or finished, is left alone, and any exception is printed rather than thrown.
     */
    public final void cancelTask(AsyncTask task){
        try{
            if(task!=null && task.getStatus()== AsyncTask.Status.RUNNING){
                task.cancel(true);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


}
