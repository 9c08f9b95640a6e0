/*
 * A mutable holder, with getters and setters, for an installed app's icon, label, package name and
 * a flag. Its fields stay null or false until they are set.
 */
package com.garmerio.video.application;

import android.graphics.drawable.Drawable;

/** One installed app as the app manager lists it; inStore marks the user's favourites. */
public class AppInfo {

    private Drawable icon;
    private String name;
    private String packageName;
    /**
     * False on a new instance and changed only by setInStore.
     */
    private boolean inStore;

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public boolean isInStore() {
        return inStore;
    }

    public void setInStore(boolean inStore) {
        this.inStore = inStore;
    }
}
