// Stand-in for the WeChat Open SDK's com.tencent.mm.opensdk.openapi.IWXAPI: the link to the WeChat app.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);
}
