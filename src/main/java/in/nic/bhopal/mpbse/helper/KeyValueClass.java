package in.nic.bhopal.mpbse.helper;

/**
 * A label and its value, one row of MemberAdapter.
 */
public class KeyValueClass {
    private final String key;
    private final String value;

    /**
     * Either part may be null; the constructor takes both as given and checks neither.
     */
    public KeyValueClass(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
