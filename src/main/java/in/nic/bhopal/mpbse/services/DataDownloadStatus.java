/*
 * Callbacks that each download service fires: started, then either completed or error, each tagged
 * with the calling ApiTask.
 */
package in.nic.bhopal.mpbse.services;

import in.nic.bhopal.mpbse.helper.EnumUtil;

public interface DataDownloadStatus {
    String DATA_DOWNLOAD_FAIL_MSG = "डाटा डाउनलोड बाधित हो गया है, पुनः प्रयास करें";
    void started(String message, EnumUtil.ApiTask apiTask);

    void completed(Object object, EnumUtil.ApiTask apiTask);

    void error(String error, EnumUtil.ApiTask apiTask);
}
