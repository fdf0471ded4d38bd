/*
 * Holds one module link. Title and URL are fixed by the constructor, while the id, module id and
 * action are filled in afterwards. toString returns the title, so a plain list adapter shows it.
 */
package in.nic.bhopal.mpbse.moreactivities;

/**
 * A link of one module (ModuleUtil); Gson reads the field names as the JSON keys.
 */
public class DynamicAction {
    /**
     * The capitalised name stays as it is, because Gson matches it to the JSON key "Id".
     */
    private int Id;
    private int moduleId;
    private String title;
    private String action;
    private String url;

    public DynamicAction(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getModuleId() {
        return moduleId;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    public String getTitle() {
        return title;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return title;
    }
}
