// Stand-in for GDCompress's com.wgd.gdcp.gdcplibrary.GDConfig (a JNI library no registry here
// serves): what to compress, and the box the result must fit when setChangeWH(true).
package com.wgd.gdcp.gdcplibrary;

public class GDConfig {
    String mPath;
    boolean changeWH;
    int width;
    int height;

    public GDConfig setmPath(String mPath) {
        this.mPath = mPath;
        return this;
    }

    public GDConfig setChangeWH(boolean changeWH) {
        this.changeWH = changeWH;
        return this;
    }

    public GDConfig setWidth(int width) {
        this.width = width;
        return this;
    }

    public GDConfig setHeight(int height) {
        this.height = height;
        return this;
    }
}
