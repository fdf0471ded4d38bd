/*
 * FileProvider subclass that adds nothing and gives the app its own provider class.
 */
package in.nic.bhopal.mpbse.helper;

import androidx.core.content.FileProvider;

public class MyFileProvider extends FileProvider {

}
