// Stand-in for OkGo 3's com.lzy.okgo.model.HttpParams. The app only ever passes an empty one, so a
// request given it posts an empty form body.
package com.lzy.okgo.model;

import java.io.Serializable;

public class HttpParams implements Serializable {
}
