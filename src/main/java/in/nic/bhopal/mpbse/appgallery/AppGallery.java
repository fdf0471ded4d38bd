/*
 * Holds one app listed in the app gallery, used both as a Room table row and as an item parsed by
 * Gson from the server's JSON. Gson matches the JSON keys given in @SerializedName, while Room
 * stores each field under its own Java name, so JSON key id lands in column appID and
 * Application_ID in column module_id. appID is the primary key, and the DAO's INSERT OR REPLACE
 * overwrites any row that already has the same id.
 */
package in.nic.bhopal.mpbse.appgallery;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity
public class AppGallery {

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public boolean isIs_Global() {
        return Is_Global;
    }

    public void setIs_Global(boolean is_global) {
        Is_Global = is_global;
    }

    public String getPkg_id() {
        return Pkg_id;
    }

    public void setPkg_id(String pkg_id) {
        this.Pkg_id = pkg_id;
    }

    public int getModule_id() {
        return module_id;
    }

    public void setModule_id(int module_id) {
        this.module_id = module_id;
    }

    public String getApplication_Name() {
        return Application_Name;
    }

    public void setApplication_Name(String application_Name) {
        this.Application_Name = application_Name;
    }

    public int getAppID() {
        return appID;
    }

    public void setAppID(int appID) {
        this.appID = appID;
    }

    public String getStore_Url() {
        return Store_Url;
    }

    public void setStore_Url(String store_Url) {
        Store_Url = store_Url;
    }

    @SerializedName("id")
    @PrimaryKey
    private int appID;

    @SerializedName("Application_Name")
    private String Application_Name;

    @SerializedName("Application_ID")
    private int module_id;

    /**
     * Package name used by HorizontalPhotosAdapter to launch the app or build its store link.
     */
    @SerializedName("Pkg_Name")
    private String Pkg_id;

    @SerializedName("Is_Global")
    private boolean Is_Global;

    /**
     * Base64-encoded image that HorizontalPhotosAdapter decodes for the tile; null or blank
     * selects the default logo.
     */
    @SerializedName("App_icon")
    private String icon;

    @SerializedName("App_Url")
    private String Store_Url;

    @Override
    public String toString() {
        // Only the name and package appear in the text.
        return "AppGallery{" +
                "Application_Name = '" + Application_Name + '\'' +
                ",Pkg_id = '" + Pkg_id + '\'' +
                "}";
    }
}
