/*
 * Shows the activity_more_services layout. It implements the click and DataDownloadStatus roles,
 * and as a BaseActivity it meets both casts in the DynamicActionService constructor. Its onClick,
 * started, completed and error methods have no statements.
 */
package in.nic.bhopal.mpbse.moreactivities;

import android.os.Bundle;
import android.view.View;

import in.nic.bhopal.mpbse.R;
import in.nic.bhopal.mpbse.activity.BaseActivity;
import in.nic.bhopal.mpbse.helper.EnumUtil;
import in.nic.bhopal.mpbse.services.DataDownloadStatus;

public class MoreLinks extends BaseActivity implements View.OnClickListener, DataDownloadStatus {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_services);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void started(String message, EnumUtil.ApiTask apiTask) {

    }

    @Override
    public void completed(Object object, EnumUtil.ApiTask apiTask) {

    }

    @Override
    public void error(String msg, EnumUtil.ApiTask apiTask) {

    }
}
