/*
 * Single-method contract; implementers fill their UI in fillUI.
 */
package in.nic.bhopal.mpbse.helper;

public interface ProfileEditable {
    void fillUI();
}
