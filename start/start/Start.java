// The README's start: runs the app as a phone would, under Robolectric, its host here. It
// launches SplashActivity, lets the main looper run past the splash and prints what each screen
// it reaches shows, with a PNG of it in target/start/. It asserts nothing.
//   -Dsignin=<username>  also starts the Instagram stand-in (stubs/instagram) on -Ddata=<file>
//                        (default stubs/instagram/sample.json) and signs that account in
//   -Dtaps=a,b,...       then taps, in order, the view showing that text or with that id name;
//                        "back" presses Back, "drawer" opens the drawer
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;

import app.download.AdConfig;
import app.network.ApiRequest;

import com.bralario.fullanalyzer.LoginActivity;
import com.bralario.fullanalyzer.MainActivity;
import com.bralario.fullanalyzer.R;
import com.bralario.fullanalyzer.SplashActivity;

import instagram.InstagramServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/**
 * Native graphics mode makes drawing produce real pixels for the PNGs. The qualifiers fix a 360 by
 * 640 dp mdpi screen, so every run lays out the same.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class Start {
    final Host host = new Host();
    /**
     * Counts the saved screenshots and gives each PNG a two-digit number, so the files sort in the
     * order they were taken.
     */
    int shots;

    @Test
    public void start() throws Exception {
        // PNGs from the last run are deleted first; listFiles returns null when the folder does
        // not exist yet.
        File[] old = new File("target/start").listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
        InstagramServer server = null;
        // An empty signin property skips both the server and the sign-in.
        String username = System.getProperty("signin", "");
        if (!username.isEmpty()) {
            server = InstagramServer.start(new File(System.getProperty("data", "stubs/instagram/sample.json")));
            System.setProperty("instagram.host", server.base());
        }
        try {
            host.launch(SplashActivity.class, new Intent());
            show();
            host.pass(3000);
            // The wait's result is ignored, and show prints whatever screen is on top by then.
            host.waitFor(() -> !(host.top() instanceof SplashActivity), 10000);
            show();
            // Sign-in uses the main screen's options menu, so it is skipped if the splash led
            // elsewhere.
            if (server != null && host.top() instanceof MainActivity) {
                signIn((MainActivity) host.top(), server, username);
            }
            // Taps run in order after any sign-in; empty entries, such as the one from an unset
            // property, are skipped, and each name is trimmed.
            for (String tap : System.getProperty("taps", "").split(",")) {
                if (!tap.isEmpty()) {
                    tap(tap.trim());
                }
            }
        } finally {
            // Clears the host property and stops the server even when a tap throws.
            System.clearProperty("instagram.host");
            if (server != null) {
                server.stop();
            }
        }
    }

    void signIn(MainActivity main, InstagramServer server, String username) throws Exception {
        signIn(host, main, server, username);
        show();
        // Waits up to 60 s of real time for likes and comments, then passes 1000 ms of looper time
        // before showing the loaded screen.
        host.waitFor(() -> AdConfig.getInstance().interstitialAd.likesLoaded && AdConfig.getInstance().interstitialAd.commentsLoaded, 60000);
        host.pass(1000);
        show();
    }

    // The sign-in: the Login menu item opens LoginActivity, whose page then leaves the session
    // cookie, as Instagram's sign-in page does; LoginActivity sees it and the account starts to
    // load.
    public static void signIn(Host host, MainActivity main, InstagramServer server, String username) {
        shadowOf(main).clickMenuItem(R.id.action_signin);
        host.pass(100);
        LoginActivity login = (LoginActivity) host.top();
        // For example, "a=1; b=2" from server.signIn becomes two cookies, each set for the login
        // page URL built from ApiRequest.web().
        String page = ApiRequest.web() + "accounts/login/";
        for (String cookie : server.signIn(username).split("; ")) {
            CookieManager.getInstance().setCookie(page, cookie);
        }
        WebView webView = login.binding.webView;
        // No page is loaded; calling the WebView client's onPageFinished directly makes
        // LoginActivity check the cookies as it would once the sign-in page had finished.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, page);
        host.pass(100);
    }

    void tap(String what) throws Exception {
        System.out.println("-- tap " + what);
        Activity top = host.top();
        if (what.equals("back")) {
            host.back();
        } else if (what.equals("drawer") && top instanceof MainActivity) {
            ((MainActivity) top).binding.drawerLayout.openDrawer(GravityCompat.START, false);
            // The drawer was opened without animation, so one short pass is enough before it is
            // shown.
            host.pass(100);
        } else {
            View view = find(top.getWindow().getDecorView(), what);
            if (view == null) {
                System.out.println("   nothing shows " + what);
                return;
            }
            host.tap(view);
        }
        // A condition that never holds makes this a fixed 1.5 s of real time, letting background
        // work and looper time run before the screen is shown.
        host.waitFor(() -> false, 1500);
        show();
    }

    View find(View root, String what) {
        // getIdentifier returns 0 for an unknown id name; an id that exists but is not in this
        // window also falls back to the text search.
        int id = root.getResources().getIdentifier(what, "id", root.getContext().getPackageName());
        if (id != 0 && root.findViewById(id) != null) {
            return root.findViewById(id);
        }
        return findText(root, what);
    }

    View findText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && view.isShown()) {
            // A text view that is not clickable hands back its parent, one level up, to be tapped
            // instead; a root with no View parent is returned as it is.
            return view.isClickable() || !(view.getParent() instanceof View) ? view : (View) view.getParent();
        }
        // Searches depth-first in child order, so the first match in layout order wins.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // Prints what the top screen shows, a showing dialog included, and saves its PNG.
    void show() throws Exception {
        Activity top = host.top();
        String name = top.getClass().getSimpleName();
        System.out.println("== " + name);
        if (top instanceof AppCompatActivity && ((AppCompatActivity) top).getSupportActionBar() != null) {
            System.out.println("   title: " + ((AppCompatActivity) top).getSupportActionBar().getTitle());
        }
        System.out.println("   shows: " + Host.texts(top.getWindow().getDecorView()));
        // Only the latest dialog is checked, and it is printed only while it shows.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("   dialog: " + Host.texts(dialog.getWindow().getDecorView()));
        }
        for (Intent intent : host.outside) {
            System.out.println("   opened outside the app: " + intent);
        }
        // Outside intents are cleared once printed, so each one appears under the screen where it
        // was opened.
        host.outside.clear();
        File png = new File("target/start/" + String.format("%02d", ++shots) + "-" + name + ".png");
        Host.screenshot(top.getWindow().getDecorView(), png);
        System.out.println("   png: " + png);
    }
}
