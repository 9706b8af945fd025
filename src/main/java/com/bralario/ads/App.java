/*
 * Plain holder: getImage simply returns logo as last set, which is a web address before the
 * download and a local file path after it.
 */
package com.bralario.ads;

/**
 * A promoted app of the ad setup: its store package and its image, first the logo's address and,
 * once downloaded, the local file.
 */
public class App {
    public String packageName;
    public String logo;

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getImage() {
        return logo;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }
}
