/*
 * Plain data holder that Gson fills from the slider API's Masters list and that is stored through
 * sliderDAO.
 */
package in.nic.bhopal.mpbse.helper;

public class Slider {
    private int id;
    /**
     * With no serialized-name mapping, Gson matches JSON keys to these field names exactly,
     * capital letters included.
     */
    private String Caption;
    private String Image;
    private int Type;
    private int AppScreenId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCaption() {
        return Caption;
    }

    public void setCaption(String caption) {
        Caption = caption;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getAppScreenId() {
        return AppScreenId;
    }

    public void setAppScreenId(int appScreenId) {
        AppScreenId = appScreenId;
    }

    @Override
    public String toString() {
        // Returns the Image text, so adapters or string joins display it; it is null when the JSON
        // had no Image.
        return Image;
    }
}
