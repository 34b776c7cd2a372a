// Stand-in for Aliyun number-auth's com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate: binds the
// views of a custom XML layout when the auth page shows it (this stand-in shows no page).
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {
    public abstract void onViewCreated(View view);
}
