/*
 * Background task that downloads each app's image URL into the cache directory as a file named
 * after its package. It streams the data in 8192-byte chunks and, on success, records the file
 * path through setLogo. Apps are handled in list order, one at a time, and a failure on one app
 * does not stop the rest.
 */
package app.download;

import android.content.Context;
import android.os.AsyncTask;

import com.bralario.ads.App;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * Saves the promoted apps' images to files, where AdManager.showImageAd reads them, and points
 * each app at its file.
 */
public class ImageDownloadTask extends AsyncTask {
    public Context context;
    public ArrayList<App> apps;

    public ImageDownloadTask(Context context, ArrayList<App> apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public Object doInBackground(Object[] params) {
        for (App app : apps) {
            // A failed download is logged and leaves that app's image address as it was.
            try {
                // Named by package, so a later run overwrites the same file, and two apps with the
                // same package name share one file.
                File file = new File(context.getCacheDir(), app.getPackageName() + ".png");
                InputStream in = new URL(app.getImage()).openStream();
                FileOutputStream out = new FileOutputStream(file);
                byte[] buffer = new byte[8192];
                for (int read = in.read(buffer); read != -1; read = in.read(buffer)) {
                    out.write(buffer, 0, read);
                }
                out.close();
                in.close();
                // Reached only after both streams closed without error, so a partial download is
                // never recorded as the logo path.
                app.setLogo(file.getAbsolutePath());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
